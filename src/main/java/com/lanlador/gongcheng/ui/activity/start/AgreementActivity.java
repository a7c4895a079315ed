/*
 * Shows the agreement text, rendered from an HTML string resource, on a screen that closes when
 * its close control is tapped. Other screens open it with the static start helper.
 */
package com.lanlador.gongcheng.ui.activity.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;

public class AgreementActivity extends BaseActivity {
    @BindView(R.id.content)
    TextView mContentView;

    @OnClick(R.id.close)
    public void onViewClicked() {
        // Finishes the screen and plays any reverse shared-element transition, instead of simply
        // closing it.
        this.supportFinishAfterTransition();

    }

    public static void start(Context context) {
        Intent _Intent = new Intent();
        _Intent.setClass(context, AgreementActivity.class);
        context.startActivity(_Intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContentView is used right after super.onCreate, so the view binding must already be in
        // place by then, or this line throws a NullPointerException.
        mContentView.setText(Html.fromHtml(getString(R.string.agreement_desc)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

}
