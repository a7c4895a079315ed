/*
 * A centered dialog that shows a message passed at construction and closes when cancel is tapped.
 * It also stores an optional callback that callers can set and read back. The text is applied in
 * show, so it is written afresh each time the dialog appears.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlador.gongcheng.R;

public class SubMit_Dialog extends CenterDialog {

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.center_txt)
    TextView centerTxt;
    /**
     * Kept from construction and written into centerTxt only when show runs.
     */
    private String txt;

    public CallBack getCallBack() {
        return callBack;
    }

    /**
     * Null until setCallBack is called; getCallBack returns whatever was set.
     */
    private CallBack callBack;


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public SubMit_Dialog(Context context, String txt) {
        super(context);
        this.txt = txt;
    }


    @Override
    public void onInit() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // Setting the text before super.show means the message is already in place when the dialog
        // appears.
        centerTxt.setText(txt);
        super.show();
    }

    @Override
    protected View getContetView() {
        return null;
    }

    @Override
    public int getViewID() {
        return R.layout.submit_dialog;
    }

    /**
     * A callback with no arguments, reached through getCallBack.
     */
    public interface CallBack {
        void callBack();
    }
}
