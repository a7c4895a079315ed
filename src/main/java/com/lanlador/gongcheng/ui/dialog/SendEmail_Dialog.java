/*
 * Centered dialog that asks for an email address. onInit makes cancel close the dialog and makes
 * send pass the typed text to the callback and close. It also fills the field with the email from
 * the UserBean stored in MMKV under "USERBEAN".
 */
package com.lanlador.gongcheng.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

/**
 * 发送邮箱
 */
public class SendEmail_Dialog extends CenterDialog {
    @BindView(R.id.email_txt)
    EditText emailTxt;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private CallBack callBack;

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Writes straight to tvTitle, so it works only after the views are bound.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public interface CallBack {
        void callBack(String s);
    }

    public SendEmail_Dialog(Context context) {
        super(context);
    }

    /**
     * Returns no view; getViewID supplies the layout id instead.
     */
    @Override
    protected View getContetView() {
        return null;
    }

    @Override
    public int getViewID() {
        return R.layout.send_email;
    }

    @Override
    public void onInit() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissAnimal();
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and keeps the dialog open; the callback is optional,
                // but the dialog closes either way once text is present.
                if (TextUtils.isEmpty(emailTxt.getText())) {
                    ToastUtils.showShort("请先填写邮箱地址");
                    return;
                }
                if (callBack != null) {
                    callBack.callBack(emailTxt.getText().toString());
                }
                dissmissAnimal();
            }
        });
        // Reads the stored user record to show its email as the starting value.
        UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        emailTxt.setText(userBean.email);
    }
}
