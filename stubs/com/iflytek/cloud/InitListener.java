// Stand-in for iFlytek MSC (com.iflytek.cloud): told when a recogniser is set up. Not the real library.
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
