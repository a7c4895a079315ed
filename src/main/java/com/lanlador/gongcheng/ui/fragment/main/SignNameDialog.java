/*
 * A bottom dialog that collects a handwritten signature. Saving is refused with a short toast
 * until the checkbox has been ticked. After that, the pad's drawing is saved under a
 * timestamp-based name, the returned Uri is turned into a path string, and that path goes to the
 * registered CallBack before the dialog closes. Cancel closes through dissmissAnimal, clear wipes
 * the pad, and every resume also wipes it. The annotated view fields are assigned and later nulled
 * by SignNameDialog_ViewBinding.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.dialog.CusTomBottomDialogFrament;
import com.lanlador.gongcheng.ui.view.SignView;
import com.lanlador.gongcheng.utils.FileUtil;
import com.lanlador.gongcheng.utils.ToastUtils;

/**
 * 用途:签字
 */

public class SignNameDialog extends CusTomBottomDialogFrament {
    /**
     * Receives the path string produced on save; it is not called on cancel or when saving is
     * refused.
     */
    public interface CallBack {
        public void callBack(String url);
    }
    @BindView(R.id.tittle_txt)
    TextView tittleTxt;
    @BindView(R.id.quxiao)
    TextView quxiao;//取消
    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.huaban)
    SignView signView;
    private CallBack callBack;
    @BindView(R.id.check)
    CheckBox check;
    /**
     * Mirrors the checkbox through its change listener and starts false, so a fresh dialog refuses
     * to save until the box is ticked.
     */
    private boolean isChecked;

    /**
     * Optional; if no callback is set, save still writes the file and dismisses the dialog.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
    public void clear() {
        // signView is null before binding and again after unbind, so an external call at those
        // times does nothing instead of failing.
        if (signView != null) {
            signView.clear();
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissAnimal();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signView.clear();
            }
        });
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SignNameDialog.this.isChecked = isChecked;
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field kept by the checkbox listener rather than querying the CheckBox
                // itself.
                if(!isChecked){
                    ToastUtils.showShort("请先确定已阅读此报告");
                    return;
                }
                // The current millisecond count plus a suffix, for example 12345sign, so separate
                // saves get different names.
                String fileName = System.currentTimeMillis()+"sign";
                Uri localPath = signView.save(getContext(),fileName);
                // The callback receives this converted path, not the Uri returned by save.
                String path = FileUtil.uriToFileApiQ(getContext(),localPath);
                if (callBack != null) {
                    callBack.callBack(path);
                }
                // Plain dismiss here, unlike the cancel button, which goes through dissmissAnimal.
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the dialog drops any strokes drawn earlier.
        signView.clear();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_name_dialog;
    }
}
