// Stand-in for Baidu Speech SDK (com.baidu.speech): receives recogniser events. Not the real library.
package com.baidu.speech;

public interface EventListener {

    void onEvent(String name, String params, byte[] data, int offset, int length);
}
