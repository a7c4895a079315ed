/*
 * Center dialog that asks the user to confirm quitting. Agreeing records consent in MMKV and
 * closes the dialog, while quitting closes it and notifies the OnFinish callback if one is set;
 * taps outside do nothing.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlador.gongcheng.R;
import com.tencent.mmkv.MMKV;

public class IsNoQuitDialog extends CenterDialog {

    @BindView(R.id.quik)
    TextView quik;
    @BindView(R.id.agree)
    TextView agree;


    private OnFinish onFinish;

    public void setOnFinish(OnFinish onFinish) {
        this.onFinish = onFinish;
    }

    public IsNoQuitDialog(Context context) {
        super(context);
    }


    @Override
    public void onInit() {
        setCanceledOnTouchOutside(false);

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores consent under the same key that LoginAgreementDialog writes, so either
                // dialog's agree button marks it as given.
                MMKV.defaultMMKV().encode("IS_Agree_LOGIN", true);
                dissmissAnimal();
            }
        });
        quik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dissmissAnimal();
                // The close animation is started before the callback runs; with no callback set,
                // quitting only closes the dialog.
                if (onFinish != null)
                    onFinish.onFinish();
            }
        });

    }

    @Override
    public int getViewID() {
        return R.layout.isno_quit_dialog;
    }

    public interface OnFinish {
        void onFinish();

        void onAgree();
    }

}
