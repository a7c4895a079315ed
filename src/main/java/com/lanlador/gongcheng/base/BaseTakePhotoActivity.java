/*
 * Wraps PhotoPicker for activities: the activity is the result target, the last dialog shown is
 * kept so dismissDialog can close it, and results reach the subclass's cameraCallBack.
 */
package com.lanlador.gongcheng.base;

import android.app.Dialog;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Base of the screens that take a photo or pick pictures: the picked ones arrive in cameraCallBack.
 */
public abstract class BaseTakePhotoActivity extends BaseActivity {

    private Dialog pickDialog;

    protected void openPickImageDialog() {
        // One picture: with maxCount 1 the gallery opens in single mode.
        openPickImageDialog(1);
    }

    protected void openPickImageDialog(int maxCount) {
        pickDialog = PhotoPicker.show(this, this, null, maxCount, this::cameraCallBack);
    }

    protected abstract void cameraCallBack(List<LocalMedia> images);

    /** Closes the pick dialog and the loading dialog. */
    protected void dismissDialog() {
        if (pickDialog != null && pickDialog.isShowing()) {
            pickDialog.dismiss();
        }
        closeLoading();
    }
}
