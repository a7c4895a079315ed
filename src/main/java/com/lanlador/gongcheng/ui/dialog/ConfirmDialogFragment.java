/*
 * Confirmation dialog showing a message with a confirm button, an optional cancel button and an
 * optional close icon. The message travels in the fragment arguments through newInstance and is
 * read back in onCreate. Button labels, flags and listeners live only in fields that must be set
 * before showing. onCreateView applies those fields to the views, onStart sizes the window, and
 * each click runs at most one listener and then dismisses.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.utils.DisplayUtil;

/**
 * 确认对话框
 */
public class ConfirmDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Argument key under which newInstance stores the message and onCreate reads it back.
     */
    private static final String EXTRA_MESSAGE = "message";

    private String mMessageStr;
    private String mNegative;
    private String mPositive;
    /**
     * When true, the close icon is shown; a tap on it only dismisses the dialog.
     */
    private boolean showClose;

    private OnConfirmClickListener mListener;

    private OnCancelClickListener mCancelListener;

    /**
     * When true, the cancel button is hidden, leaving confirm and the close icon as the ways out.
     */
    private boolean mForceConfirm;

    public OnConfirmClickListener getmListener() {
        return mListener;
    }

    public void setmListener(OnConfirmClickListener mListener) {
        this.mListener = mListener;
    }

    public ConfirmDialogFragment(){
        super();
        // Set in the constructor so the no-frame DialogRadius style is in place before the dialog
        // is created.
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.DialogRadius);
    }

    /**
     * The message goes into the arguments, which the fragment manager keeps when it recreates the
     * fragment; fields set through the other setters are not stored there.
     */
    public static ConfirmDialogFragment newInstance(String message) {

        Bundle args = new Bundle();
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        args.putString(EXTRA_MESSAGE,message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments are present, this replaces any message passed earlier through setMessage.
        if (getArguments() != null) {
            mMessageStr = getArguments().getString(EXTRA_MESSAGE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is the screen width DisplayUtil reports minus dipTopx(context, 90); for
        // example, 1080 minus 270 gives 810. The height wraps the content.
        int width = DisplayUtil.getScreenWidth(getContext())-DisplayUtil.dipTopx(getContext(),90);
        getDialog().getWindow().setLayout(width,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm,container);
        TextView message = view.findViewById(R.id.message);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView confirm = view.findViewById(R.id.confirm);
        ImageView imgClose = view.findViewById(R.id.img_close);
        message.setText(mMessageStr);
        // Null labels leave the layout's default button texts.
        if (mNegative != null) {
            cancel.setText(mNegative);
        }
        if (mPositive != null) {
            confirm.setText(mPositive);
        }
        cancel.setVisibility(mForceConfirm ? View.GONE : View.VISIBLE);
        imgClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        return view;
    }

    /**
     * A value set before onCreate is replaced by the argument whenever arguments exist.
     */
    @Deprecated
    public void setMessage(String message) {
        mMessageStr = message;
    }

    /**
     * 显示关闭按钮
     */
    public void setShowClose(boolean showClose){
        this.showClose = showClose;
    }

    public void setNegativeButton(String negative) {
        mNegative = negative;
    }

    public void setPositiveButton(String positive) {
        mPositive = positive;
    }

    @Override
    public void onClick(View v) {
        // The close icon falls through to default, so it dismisses without calling any listener.
        switch (v.getId()) {
            case R.id.cancel:
                if (mCancelListener != null) {
                    mCancelListener.onCancelClick();
                }
                break;

            case R.id.confirm:
                if (mListener != null) {
                    mListener.onConfirmClick();
                }
                break;

            default:
                break;
        }
        // Runs for every click, after any listener.
        dismiss();
    }

    public interface OnConfirmClickListener {

        public void onConfirmClick();
    }

    /**
     * Writes the same field as setmListener, so whichever is called last wins.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mListener = listener;
    }

    public interface OnCancelClickListener {

        public void onCancelClick();

    }

    public void setForceConfirm(boolean forceConfirm) {
        mForceConfirm = forceConfirm;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        mCancelListener = listener;
    }
}
