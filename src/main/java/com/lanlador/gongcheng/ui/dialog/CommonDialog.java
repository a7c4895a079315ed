/*
 * Shows a centred dialog with an optional title, a message and two text buttons. The setters only
 * store values. initView runs from onCreateView, finds the views and calls setText, which picks
 * the button colours by dialogType and copies the stored strings into the views, so every setter
 * must be called before the view is created. A click on either button calls the matching listener
 * method, if a listener is set, and then dismisses the dialog.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanlador.gongcheng.R;

/**
 * DIALOG_TYPE_CANCEL_DEFAULT：两个按钮，取消灰色，确定蓝色
 * DIALOG_TYPE_TIPS：只有确定按钮，蓝色
 */
public class CommonDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Type codes compared in setText: CANCEL_DEFAULT is 1 and CONFIRM_DEFAULT is 1 << 1, which is
     * 2. NORMAL (3) matches no branch there, so its buttons keep the layout's colours.
     */
    public static int DIALOG_TYPE_CANCEL_DEFAULT = 0x01;
    public static int DIALOG_TYPE_CONFIRM_DEFAULT = DIALOG_TYPE_CANCEL_DEFAULT << 1;
    public static int DIALOG_TYPE_NORMAL = 3;
    /**
     * Has no initializer, so it starts at 0, the same value as dialogType's default; a dialog
     * whose type is never set takes the tips branch in setText.
     */
    public static int DIALOG_TYPE_TIPS;

    //按钮颜色配置
    private int[] colors = new int[]{R.color.color_909399,R.color.appColor,R.color.color_ff3233, };

    private String title;
    private String message;
    private String leftButtonText;
    private String rightButtonText;
    private OnButtonsItemClickListener listener;

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvLeftButton;
    private TextView tvRightButton;
    private View viewButon;

    private int dialogType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's own layout params are not applied; the
        // window size is set from code instead.
        View view = inflater.inflate(R.layout.view_common_dialog,null);
        initView(view);
        // requestWindowFeature must run before the dialog gets its content view, which the
        // DialogFragment sets after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉系统的title
        // onStart later sets the width to WRAP_CONTENT, so this MATCH_PARENT width does not last
        // once the dialog starts.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return view;
    }

    private void initView(View view){
        this.tvTitle = view.findViewById(R.id.tv_title);
        this.tvContent = view.findViewById(R.id.tv_content);
        this.tvLeftButton = view.findViewById(R.id.tv_left_button);
        this.tvRightButton = view.findViewById(R.id.tv_right_button);
        this.viewButon = view.findViewById(R.id.view_btn);

        this.tvLeftButton.setOnClickListener(this);
        this.tvRightButton.setOnClickListener(this);
        // Needs the views found above. Because it runs only here, setters called after the view
        // exists do not reach the screen unless setText is called again.
        setText();
    }

    public void setText(){
        // Tips style hides the view_btn view and the left button, leaving only the right button,
        // in the app colour.
        if (dialogType == DIALOG_TYPE_TIPS){
            viewButon.setVisibility(View.GONE);
            //只显示确定按钮
            tvLeftButton.setVisibility(View.GONE);
            tvRightButton.setTextColor(getContext().getResources().getColor(colors[1]));
        }else if (dialogType == DIALOG_TYPE_CANCEL_DEFAULT){
            tvLeftButton.setTextColor(getContext().getResources().getColor(colors[0]));
            tvRightButton.setTextColor(getContext().getResources().getColor(colors[1]));
        }else if (dialogType == DIALOG_TYPE_CONFIRM_DEFAULT){
            tvLeftButton.setTextColor(Color.parseColor("#909399"));
            tvRightButton.setTextColor(Color.parseColor("#FF3233"));
        }

        // A null or empty title hides the title view and gives the message the color_000000
        // resource as its text colour; otherwise the title text is set and the title view stays as
        // laid out.
        if (TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.GONE);
            tvContent.setTextColor(getContext().getResources().getColor(R.color.color_000000));
        }else {
            tvTitle.setText(title);
        }

        // These run for every type; a null button text leaves that button's label empty.
        tvContent.setText(message);
        tvLeftButton.setText(leftButtonText);
        tvRightButton.setText(rightButtonText);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the dialog is built, so these attributes override the size set in
        // onCreateView: centred, WRAP_CONTENT wide, with a transparent window background so only
        // the layout's own background shows.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View v) {
        // The listener is optional; either button dismisses the dialog after the callback returns,
        // and any other id is ignored.
        switch (v.getId()){
            case R.id.tv_left_button:
                if (listener != null)
                    listener.onLeftClick();
                dismiss();
                break;
            case R.id.tv_right_button:
                if (listener != null)
                    listener.onRightClick();
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Read only in setText, so call it before show().
     */
    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setLeftButtonText(String leftButtonText) {
        this.leftButtonText = leftButtonText;
    }

    public void setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
    }

    public void setOnButtonsItemClickListener(OnButtonsItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * onLeftClick is called for tv_left_button and onRightClick for tv_right_button, each just
     * before the dialog dismisses.
     */
    public interface OnButtonsItemClickListener{
        void onLeftClick();
        void onRightClick();
    }
}
