/*
 * A bottom dialog where the user draws a signature, ticks a check box confirming they have read
 * the report, and then saves. Saving writes the drawing through SignView.save, turns the returned
 * Uri into a file path, and hands that path to the registered callback before dismissing. The
 * views are filled in by the ButterKnife binding class. The canvas is cleared by the clear button
 * and each time the dialog resumes.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.SignView;
import com.lanlador.gongcheng.utils.FileUtil;
import com.lanlador.gongcheng.utils.ToastUtils;

public class SignNameDialog extends CusTomBottomDialogFrament {
    @BindView(R.id.tittle_txt)
    TextView tittleTxt;
    @BindView(R.id.quxiao)
    TextView quxiao;
    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.huaban)
    SignView signView;
    @BindView(R.id.check)
    CheckBox check;
    /**
     * Mirrors the check box; it starts false, so save is refused until the box is ticked.
     */
    private boolean isChecked;

    @Override
    protected int getLayoutId() {
        return R.layout.sign_name_dialog;
    }

    /**
     * Optional; when it is null, save still writes the file, but no one receives the path.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // quxiao closes through dissmissAnimal, while a successful save calls dismiss
                // directly.
                dissmissAnimal();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                if(!isChecked){
                    ToastUtils.showShort("请先确定已阅读此报告");
                    return;
                }
                // Current millis followed by "sign" gives each save its own name.
                String path = System.currentTimeMillis() + "sign";
                Uri save = signView.save(getContext(), path);
                // The Uri returned by SignView.save is turned into a path, which is what the
                // callback receives.
                String filePath = FileUtil.uriToFileApiQ(getContext(), save);
                if (callBack != null) {
                    callBack.callBack(filePath);
                }
                dismiss();
            }
        });
    }

    /**
     * Does nothing if called before binding sets signView or after unbind clears it.
     */
    public void clear() {
        if (signView != null) {
            signView.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing on every resume means a drawing is wiped whenever the dialog comes back to the
        // foreground.
        signView.clear();
    }

    public interface CallBack {
        /**
         * Receives the file path of the saved signature.
         */
        void callBack(String path);
    }
}
