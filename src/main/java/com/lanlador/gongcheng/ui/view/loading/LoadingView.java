package com.lanlador.gongcheng.ui.view.loading;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * Wraps a LoadingDialogFragment under a fixed tag in one FragmentManager.
 */
public class LoadingView {


    private LoadingDialogFragment dialog;
    private FragmentManager fm;
    private String tag;

    public LoadingView(FragmentManager fragmentManager, String tag) {
        fm = fragmentManager;
        this.tag = tag;
        initDialog();
    }

    private void initDialog() {
        dialog = new LoadingDialogFragment();
    }

    /**
     * Does nothing; the view argument is ignored.
     */
    public void setView(View view) {
    }

    public void setCancelable(boolean mCancelable) {
        dialog.setCancelable(mCancelable);
    }

    public void show() {
        // An added dialog is removed synchronously so show() can add it again without an "already
        // added" error.
        if (dialog != null && dialog.isAdded()) {
            fm.beginTransaction().remove(dialog).commitNow(); // 移除后提交
        } else {
            // setCancelable applies only to the first dialog; this new one does not carry it over.
            dialog = new LoadingDialogFragment();
        }
        dialog.show(fm, tag);
    }


    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
