/*
 * Help popup built on CenterDialog that shows a text and an optional title and is closed by its
 * cancel view. The texts are copied into the views in show() rather than at construction, and null
 * or empty values keep the layout's own text.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlador.gongcheng.R;

public class HelpDialog extends CenterDialog {
    /**
     * These three fields are filled by HelpDialog_ViewBinding from the dialog window's views.
     */
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.center_txt)
    TextView centerTxt;
    private String txt;
    private String title;
    private CallBack callBack;

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public HelpDialog(Context context, String txt) {
        super(context);
        this.txt=txt;
    }

    public HelpDialog(Context context,String txt,String title){
        super(context);
        this.txt=txt;
        this.title=title;
    }

    @Override
    protected View getContetView() {
        return null;
    }

    @Override
    public int getViewID() {
        return R.layout.help_dialog;
    }

    @Override
    public void onInit() {
        // The cancel view closes the dialog without any callback.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // Applied on every show, just before super.show(), so the constructor's values reach views
        // that must already be bound.
        if (!TextUtils.isEmpty(txt))
        centerTxt.setText(txt);
        if (!TextUtils.isEmpty(title))
        tvTitle.setText(title);
        super.show();

    }

    public interface CallBack{
        void callBack();
    }
}
