/*
 * Single-field input dialog for editing a value such as a user name, phone, email, part price or
 * password. setMessageType picks the title and must be called before the view is created, since
 * onCreateView reads the type to choose the keyboard. setMessage called afterwards replaces that
 * title. Confirm passes the trimmed text and the type to the confirm listener, cancel passes the
 * type to the dismiss listener, and either tap then closes the dialog.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanlador.gongcheng.R;

public class ModifyDialogFragment extends DialogFragment implements View.OnClickListener {
    public static final int USER_NAME = 1;
    public static final int COMPANY_NAME = 2;
    public static final int COMPANY_TEL = 3;
    public static final int COMPANY_ADDRESS = 4;
    public static final int USER_EMAIL = 5;
    public static final int PART_ALIAS = 6;
    public static final int PART_PRICE = 7;
    public static final int FINGERPRINT_WITHDRAW = 8;
    public static final int FINGERPRINT_LOGIN = 9;
    public static final int USER_PHONE = 10;
    public EditText etEMail;
    private String mTitleMessage;
    private EditText etPassword;
    private OnConfirmClickListener mListener;
    private OnDismissClickListener mDismissListener;

    /**
     * Holds one of the constants above. It stays 0 unless setMessageType is called, and 0 matches
     * none of the input-type branches in onCreateView.
     */
    private int mMessageType;

    public void setMessageType(int messageType) {
        mMessageType = messageType;
        switch (messageType) {
            case USER_NAME:
                mTitleMessage = "请输入新的用户名";
                break;
            case COMPANY_NAME:
                mTitleMessage = "请输入新的公司名称";
                break;
            case COMPANY_TEL:
                mTitleMessage = "请输入新的公司电话";
                break;
            case COMPANY_ADDRESS:
                mTitleMessage = "请输入新的公司地址";
                break;
            case USER_EMAIL:
                mTitleMessage = "邮箱绑定";
                break;
            case PART_ALIAS:
                mTitleMessage = "请输入零件名称";
                break;
            case PART_PRICE:
                mTitleMessage = "请输入价格";
                break;
            case FINGERPRINT_WITHDRAW:
                mTitleMessage = "请输入提现密码";
                break;
            case FINGERPRINT_LOGIN:
                mTitleMessage = "请输入登陆密码";
                break;
            case USER_PHONE:
                mTitleMessage = "请输入新的手机号";
                break;
            default:
                // Unknown types get an empty title instead of keeping an earlier one.
                mTitleMessage = "";
                break;
        }
    }

    public void setMessage(String message) {
        // Overwrites whatever title setMessageType chose, so call it after setMessageType to show
        // a custom title.
        mTitleMessage = message;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets a frameless style with the DialogRadius theme; this has to happen in onCreate,
        // before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogRadius);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and the window sizing is
        // then skipped.
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            // Screen metrics feed the width set below: 75% of widthPixels, truncated, so 1080 px
            // gives 810 px, while the height wraps the content.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            //设置宽度
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_modify_user, container, false);
        TextView tvMessage = view.findViewById(R.id.message);
        etEMail = view.findViewById(R.id.et_e_mail);
        etPassword = view.findViewById(R.id.et_password);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
        // Only the price, phone and email types change the keyboard; every other type keeps the
        // input type from the layout.
        if (mMessageType == PART_PRICE) {
            etEMail.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (mMessageType == USER_PHONE || mMessageType == COMPANY_TEL) {
            etEMail.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (mMessageType == USER_EMAIL) {
            etEMail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            etEMail.setHint("请输入邮箱地址");
        }
        tvMessage.setText(mTitleMessage);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                if (mDismissListener != null) {
                    mDismissListener.onDismiss(mMessageType);
                }
                break;
            case R.id.confirm:
                if (mListener != null) {
                    // The text is trimmed before it is passed on, and the field is cleared only
                    // when a confirm listener exists.
                    String content = etEMail.getText().toString().trim();
                    mListener.onConfirmClick(mMessageType, content);
                    etEMail.setText("");
                }
                break;
            default:
                break;
        }
        // Runs after every click, so both buttons close the dialog whether or not a listener was
        // set.
        dismiss();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mListener = listener;
    }

    public void setOnDismissClickListener(OnDismissClickListener listener) {
        mDismissListener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(int msgType, String name);
    }

    public interface OnDismissClickListener {
        void onDismiss(int msgType);
    }
}
