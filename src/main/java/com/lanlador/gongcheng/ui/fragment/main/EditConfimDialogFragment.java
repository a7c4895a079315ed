/*
 * Asks for a text label in a centred dialog and hands it to a listener. Back and outside taps
 * can't cancel it, so only the two buttons close it. Confirm trims the input and rejects empty
 * text with a toast, leaving the dialog open; otherwise it passes the text on and closes. onStart
 * sets the window to 300 dp wide with a transparent background.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseDialogFragment;
import com.lanlador.gongcheng.utils.ScreenUtils;
import com.lanlador.gongcheng.utils.ToastUtils;

public class EditConfimDialogFragment extends BaseDialogFragment {


    @BindView(R.id.et_build_name)
    EditText etBuildName;
    private OnListener mListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_confirm;
    }

    protected void initView(View view) {
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    protected void initData() {


    }

    @Override
    public void onStart() {
        super.onStart();
        //获取当前的Window
        Window mWindow = getDialog().getWindow();

        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.gravity = Gravity.CENTER;
        // The width is converted from dp to pixels so the dialog keeps the same physical size
        // across screen densities.
        mParams.width = ScreenUtils.dip2px(getContext(), 300);
        mWindow.setAttributes(mParams);

        //设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景即可。
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();

                break;
            case R.id.tv_confirm:
                // Trimming makes blank input count as empty; for example " A1 " is passed on as
                // "A1".
                String name = etBuildName.getText().toString().trim();
                if (TextUtils.isEmpty(name)){
                    ToastUtils.showShort("标签不能为空");
                    return;

                }

                // The listener is optional; without one, confirm just closes the dialog.
                if (mListener != null) {
                    mListener.onConfirm(name);
                }
                dismiss();

                break;


        }


    }


    public void setListener(OnListener listener) {
        mListener = listener;
    }


    public interface OnListener {
        void onConfirm(String buildName);
    }
}
