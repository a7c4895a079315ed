/*
 * Dialog whose layout comes from getViewID, with cancel and send text views bound by annotation.
 * Both buttons dismiss it, and send then notifies the optional CallBack.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlador.gongcheng.R;

public class Work_Order_Dialog extends CenterDialog{


    private CallBack callBack;

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.send)
    TextView send;
    public Work_Order_Dialog(Context context) {
        super(context);
    }

    @Override
    protected View getContetView() {
        return null;
    }

    @Override
    public int getViewID() {
        return R.layout.work_order_dialog;
    }


    /**
     * Both bound views are dereferenced without a check, so this relies on the bindings being in
     * place before it runs.
     */
    @Override
    public void onInit() {


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            dismiss();
            // The null check lets the dialog be used without a callback; send still dismisses it.
            if (callBack!=null){
                callBack.callBack();
            }
            }
        });
    }

    public interface CallBack{
        public void callBack();
    }
}
