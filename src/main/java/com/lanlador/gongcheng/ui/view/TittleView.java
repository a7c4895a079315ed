/*
 * A reusable title bar that inflates R.layout.tittle_view and shows a centre title, a back arrow
 * and a right-hand action that is either an image or a text. Pressing back either finishes the
 * hosting Activity at once or, after setShowDialog(true), opens a ConfirmDialogFragment built from
 * the message set by setMessge and the close-button flag. Confirming that dialog finishes the
 * Activity, and cancelling it only dismisses it. Both right-hand views report clicks through
 * CallBack.confirm(1). The styling setters return this so calls can be chained.
 */
package com.lanlador.gongcheng.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.dialog.ConfirmDialogFragment;

/**
 * 自定义Tittle的view
 */
public class TittleView extends FrameLayout {

    TextView txtCenter;
    ImageView goBack;
    ImageView rightImg;
    TextView rightTxt;
    /**
     * A new instance is created on every showConfirmDialog call, and its cancel listener dismisses
     * whatever instance this field holds when the click happens.
     */
    private ConfirmDialogFragment commonDialog;

    public interface CallBack {
        void confirm(int type);
    }

    /**
     * Fed by both the right text and the right image with the same value 1, so the receiver cannot
     * tell the two apart; while it is null, those clicks are ignored.
     */
    private CallBack callBack;

    //判断当前界面是否展示dialog
    private boolean isShowDialog = false;
    //判断当前dialog是否展示关闭按钮
    private boolean isShowClose = false;

    /**
     * Starts empty, so the dialog shows no message until setMessge is called; it is read each time
     * a dialog is built.
     */
    private String messge = "";

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The flag is read on every back click, so it can be switched at any time and takes effect on
     * the next press.
     */
    public void setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
    }

    /**
     * Only dialogs built after this call pick up the flag; a dialog already on screen keeps its
     * close button state.
     */
    public void isShowClose(boolean isShowClose) {
        this.isShowClose = isShowClose;
    }

    public interface DraftsCallBack {
        void draftsCallBack();
    }

    public DraftsCallBack getDraftsCallBack() {
        return draftsCallBack;
    }

    public void setDraftsCallBack(DraftsCallBack draftsCallBack) {
        this.draftsCallBack = draftsCallBack;
    }

    private DraftsCallBack draftsCallBack;

    public TittleView(Context context) {
        this(context, null);
    }

    public TittleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TittleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is inflated without a parent and then added with MATCH_PARENT so it fills
        // this FrameLayout; the findViewById lookups below only work after that addView.
        View view = View.inflate(getContext(), R.layout.tittle_view, null);
        addView(view, new LayoutParams
                (LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        txtCenter = (TextView) findViewById(R.id.txt_center);
        goBack = (ImageView) findViewById(R.id.go_back);
        rightImg = (ImageView) findViewById(R.id.right_img);
        rightTxt = (TextView) findViewById(R.id.txt_right);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the context is not an Activity, the back arrow does nothing at all.
                if (getContext() instanceof Activity) {
                    if (isShowDialog) {
                        showConfirmDialog();
                    } else {
                        ((Activity) getContext()).finish();
                    }
                }
            }
        });

        rightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.confirm(1);
                }

            }
        });

        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.confirm(1);
                }

            }
        });

    }

    /**
     * 展示提示对话框
     */
    public void showConfirmDialog() {
        // Needs the context to be an AppCompatActivity, because the show call below casts it to
        // one to get the support fragment manager.
        commonDialog = new ConfirmDialogFragment();
        commonDialog.setMessage(messge);
        commonDialog.setShowClose(isShowClose);
        // Only a message containing this phrase relabels the positive button; any other message
        // keeps the dialog's default label.
        if (messge.contains("是否保存信息")) {
            commonDialog.setPositiveButton("保存");
        }
        commonDialog.setOnCancelClickListener(new ConfirmDialogFragment.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                commonDialog.dismiss();
            }
        });

        // Confirming finishes the Activity; the dialog itself is not dismissed here.
        commonDialog.setmListener(new ConfirmDialogFragment.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                ((Activity) getContext()).finish();
            }
        });

        commonDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "commonDialog");

    }

    public void setMessge(String messge) {
        this.messge = messge;
    }

    /**
     * Both overloads call setText; the CharSequence form keeps spans such as colours inside the
     * title.
     */
    public TittleView setTxtCenter(String txt) {
        this.txtCenter.setText(txt);
        return this;
    }

    public TittleView setTxtCenter(CharSequence text) {
        this.txtCenter.setText(text);
        return this;
    }

    public TittleView setTxtCenterColor(int color) {
        this.txtCenter.setTextColor(color);
        return this;
    }

    public TittleView setTxtCenterSize(float size) {
        this.txtCenter.setTextSize(size);
        return this;
    }

    /**
     * These setters style the right text even while it is hidden; whether it shows is decided by
     * swichRight, setRightGone and setRightVisibility.
     */
    public TittleView setright_txt(String txt) {
        this.rightTxt.setText(txt);
        return this;
    }

    public TittleView setright_txtColor(int color) {
        this.rightTxt.setTextColor(color);
        return this;
    }

    public TittleView setright_txtrSize(float size) {
        this.rightTxt.setTextSize(size);
        return this;
    }

    public TittleView setright_BackGround(int res) {
        this.rightTxt.setBackgroundResource(res);
        return this;
    }

    public TittleView setImgRight(int res) {
        this.rightImg.setImageResource(res);
        return this;
    }

    /**
     * 交换右侧按钮，0为imgRight,其他为TxtRight
     */
    public TittleView swichRight(int which) {
        if (which == 0) {
            // Here which is 0, which equals View.VISIBLE, so the image is shown and the text is
            // hidden.
            rightImg.setVisibility(which);
            rightTxt.setVisibility(View.GONE);
        } else {
            rightImg.setVisibility(View.GONE);
            rightTxt.setVisibility(View.VISIBLE);
        }
        return this;
    }


    /**
     * Only the right text's selected state is stored or read; the right image has none here.
     */
    public boolean isRightSeleted(){
        return rightTxt.isSelected();
    }
    public TittleView setRightSeleted(boolean b){
        rightTxt.setSelected(b);
        return this;
    }


    /**
     * A disabled TextView does not fire its click listener, so confirm(1) stops coming from the
     * text while the image still sends it.
     */
    public TittleView setRightEnbaled(boolean b){
        rightTxt.setEnabled(b);
        return this;
    }

    public TittleView setRightGone(){
        rightImg.setVisibility(GONE);
        rightTxt.setVisibility(GONE);
        return this;
    }


    /**
     * Shows only the right text and leaves the image's visibility as it was.
     */
    public TittleView setRightVisibility(){
        rightTxt.setVisibility(VISIBLE);
        return this;
    }

}
