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

/**
 * Centered dialog asking for the name of a new doorway; a non-empty name is handed to the
 * listener on confirm and the dialog closes. Cancel just closes it.
 */
public class AddDoorWayDialogFragment extends BaseDialogFragment {

    @BindView(R.id.et_build_name)
    EditText etBuildName;
    private OnListener mListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_confirm;
    }

    @Override
    protected void initView(View view) {
        etBuildName.setHint("请输入门头名称");
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ScreenUtils.dip2px(getContext(), 300);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                String name = etBuildName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("名称不能为空");
                    return;
                }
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
        void onConfirm(String name);
    }
}
