// Stand-in for JVerification (JiGuang one-tap login): click callback of a custom view on the login page. Not the real library.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {

    void onClicked(Context context, View view);
}
