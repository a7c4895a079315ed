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
        // added" error. A show still queued by an earlier call is run first so it counts as added;
        // while the manager is itself running transactions (a fragment lifecycle callback) it
        // refuses, and the queued show then runs right after.
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException ignored) {
        }
        if (dialog != null && dialog.isAdded()) {
            fm.beginTransaction().remove(dialog).commitNow(); // 移除后提交
        } else {
            // The new dialog carries over the cancelable setting of the previous one.
            boolean cancelable = dialog == null || dialog.isCancelable();
            dialog = new LoadingDialogFragment();
            dialog.setCancelable(cancelable);
        }
        dialog.show(fm, tag);
    }


    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
