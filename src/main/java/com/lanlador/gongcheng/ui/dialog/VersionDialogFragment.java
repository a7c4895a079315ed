/*
 * Shows a version-update prompt whose title and log come from the arguments. It has a confirm
 * button and, unless the update is forced, a cancel button and a close icon. The force flag lives
 * in a field that setForceConfirm sets before showing; onSaveInstanceState and onCreate carry it
 * across re-creation, and onCreateView turns it into button visibility and cancelability. The
 * listener is either set directly or found in onAttach from the parent fragment or the host
 * activity, and only confirm reaches it.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.content.Context;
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
 * 版本更新对话框: a title, the update log of the new version and a confirm button that reports to
 * the listener. Built like ConfirmDialogFragment; a forced update has no cancel or close button
 * and can't be cancelled.
 */
public class VersionDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_MESSAGE = "message";
    /**
     * Key for the saved-state bundle only; the force flag is never put into the arguments.
     */
    private static final String EXTRA_FORCE_CONFIRM = "force_confirm";

    private String mTitleStr;
    private String mMessageStr;
    /**
     * Set through setPositiveButton before the view is built and not saved, so after re-creation
     * the layout's default button text shows.
     */
    private String mPositive;
    private boolean mForceConfirm;

    private OnConfirmClickListener mListener;

    public VersionDialogFragment() {
        super();
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogRadius);
    }

    /**
     * Title and message (the update log) go into the arguments, so they survive re-creation.
     */
    public static VersionDialogFragment newInstance(String title, String message) {
        Bundle args = new Bundle();
        VersionDialogFragment fragment = new VersionDialogFragment();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in ConfirmDialogFragment, the arguments win over an earlier setMessage.
        if (getArguments() != null) {
            mTitleStr = getArguments().getString(EXTRA_TITLE);
            mMessageStr = getArguments().getString(EXTRA_MESSAGE);
        }
        // Restores the force flag, keeping the current value when the bundle lacks the key.
        if (savedInstanceState != null) {
            mForceConfirm = savedInstanceState.getBoolean(EXTRA_FORCE_CONFIRM, mForceConfirm);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_FORCE_CONFIRM, mForceConfirm);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The lookup runs only when no listener was set directly. After re-creation the field is
        // null again, so the parent fragment is tried first and then the host activity.
        if (mListener == null) {
            if (getParentFragment() instanceof OnConfirmClickListener) {
                mListener = (OnConfirmClickListener) getParentFragment();
            } else if (context instanceof OnConfirmClickListener) {
                mListener = (OnConfirmClickListener) context;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        int width = DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dipTopx(getContext(), 90);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_version, container, false);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.message);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView confirm = view.findViewById(R.id.confirm);
        ImageView imgClose = view.findViewById(R.id.img_close);
        title.setText(mTitleStr);
        message.setText(mMessageStr);
        // A null label keeps whatever text the layout gives the confirm button.
        if (mPositive != null) {
            confirm.setText(mPositive);
        }
        // A forced update can only be confirmed.
        cancel.setVisibility(mForceConfirm ? View.GONE : View.VISIBLE);
        imgClose.setVisibility(mForceConfirm ? View.GONE : View.VISIBLE);
        // Reapplied here because setForceConfirm is not called again after re-creation, and only
        // the restored flag remains.
        if (mForceConfirm) {
            setCancelable(false);
        }
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        return view;
    }

    @Deprecated
    public void setMessage(String message) {
        mMessageStr = message;
    }

    public void setPositiveButton(String positive) {
        mPositive = positive;
    }

    public void setForceConfirm(boolean forceConfirm) {
        mForceConfirm = forceConfirm;
        // Cancelability follows the flag at once, so back presses and outside touches are blocked
        // before the view exists.
        setCancelable(!forceConfirm);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mListener = listener;
    }

    /**
     * Confirm reports to the listener; every click then dismisses.
     */
    @Override
    public void onClick(View v) {
        // Cancel and the close icon only dismiss; the listener is not told in those cases.
        if (v.getId() == R.id.confirm && mListener != null) {
            mListener.onConfirmClick();
        }
        dismiss();
    }

    public interface OnConfirmClickListener {

        void onConfirmClick();
    }
}
