/*
 * Hosts a single DoorWayPicFragment over an otherwise empty layout and passes the project_id extra
 * on as the fragment's argument. initView shows the fragment once. It then watches the fragment
 * manager and finishes the activity when that fragment is destroyed, except during a configuration
 * change.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.ui.fragment.main.DoorWayPicFragment;

/**
 * Route "/doorway/add_doorway_pic" (string extra project_id): the store's doorway pictures, shown
 * in DoorWayPicFragment (upload, delete, pick the cover). The screen closes with the fragment.
 */
public class DoorwayPictureActivity extends BaseActivity {

    private static final String TAG = "doorway_pic";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doorway_picture;
    }

    @Override
    protected void initView() {
        super.initView();
        FragmentManager fm = getSupportFragmentManager();
        // After a rotation the fragment manager restores the fragment under TAG, so only a fresh
        // start creates and shows a new one.
        if (fm.findFragmentByTag(TAG) == null) {
            DoorWayPicFragment fragment = new DoorWayPicFragment();
            Bundle args = new Bundle();
            args.putString("project_id", getIntent().getStringExtra("project_id"));
            fragment.setArguments(args);
            fragment.show(fm, TAG);
        }
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager manager, @NonNull Fragment f) {
                // The isChangingConfigurations check keeps a rotation, which also destroys the
                // fragment, from closing the screen.
                if (f instanceof DoorWayPicFragment && !isChangingConfigurations()) {
                    finish();
                }
            }
        }, false);
    }
}
