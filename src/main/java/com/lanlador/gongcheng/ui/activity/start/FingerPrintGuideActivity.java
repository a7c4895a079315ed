/*
 * Shows a fixed guide text and two actions; both end with finish(), so the guide never stays under
 * the screen it leads to.
 */
package com.lanlador.gongcheng.ui.activity.start;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;

/**
 * Guide to fingerprint sign-in (route /finder/guide): "start" opens the fingerprint setting page,
 * "skip" closes the guide. Views come from FingerPrintGuideActivity_ViewBinding.
 */
public class FingerPrintGuideActivity extends BaseActivity {

    TextView goNext;
    TextView text1;
    TextView startFinger;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finger_print_guide;
    }

    @Override
    protected void initView() {
        super.initView();
        text1.setText(R.string.act1_finger_guide);
        // Skipping simply closes the guide; no choice is saved here.
        goNext.setOnClickListener(v -> finish());
        startFinger.setOnClickListener(v -> {
            ARouter.getInstance().build("/lanlador/finger_print_page").navigation(this);
            // Closing after navigating means back from the setting page does not return to the
            // guide.
            finish();
        });
    }
}
