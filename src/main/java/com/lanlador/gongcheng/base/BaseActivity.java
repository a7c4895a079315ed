/*
 * Fixes the start-up order every screen goes through and offers shared helpers. onCreate calls the
 * subclass hooks in a set sequence around setContentView and binding, registers the screen with
 * AppManager, and onDestroy removes it; fragments reach the loading dialog through the static
 * helpers.
 */
package com.lanlador.gongcheng.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlador.gongcheng.common.AppManager;
import com.lanlador.gongcheng.ui.view.loading.LoadingView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: window setup, the subclass's own set-up, its layout bound with
 * ButterKnife, then its views and its data; a loading dialog and a toast for the subclasses.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;
    private LoadingView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both hooks run before setContentView: window features can no longer be requested once
        // content is set, and extras read in init are ready by initView.
        initFillWindow();
        init(savedInstanceState);
        setContentView(getLayoutId());
        // Binding needs the inflated layout, and initView follows it so the bound fields are
        // already filled.
        unbinder = ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    /** Runs before the layout is set: subclasses read their extras here. */
    protected void init(Bundle savedInstanceState) {
    }

    /** Window flags and status bar; runs first. */
    protected void initFillWindow() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    public void showLoading() {
        if (loadingView == null) {
            // Built once on first use and reused for every later show and close.
            loadingView = new LoadingView(getSupportFragmentManager(), "loading");
        }
        // Skipped while finishing or after the state is saved, when the fragment manager no longer
        // accepts changes.
        if (!isFinishing() && !getSupportFragmentManager().isStateSaved()) {
            loadingView.show();
        }
    }

    public void closeLoading() {
        // After the state is saved the dismiss is skipped, so the dialog can stay up until a later
        // call.
        if (loadingView != null && !getSupportFragmentManager().isStateSaved()) {
            loadingView.dismiss();
        }
    }

    /** Shows the loading dialog of host when it is one of the app's screens (the fragments' loading). */
    static void showLoading(Activity host) {
        // A null host, or one that is not a BaseActivity, does nothing.
        if (host instanceof BaseActivity) {
            ((BaseActivity) host).showLoading();
        }
    }

    /** Closes the loading dialog of host when it is one of the app's screens. */
    static void closeLoading(Activity host) {
        if (host instanceof BaseActivity) {
            ((BaseActivity) host).closeLoading();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void hideKeyboard(IBinder token) {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null token, as from a view not yet attached to a window, does nothing.
        if (im != null && token != null) {
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().finishActivity(this);
        // Unbinding clears the bound view fields before the activity is torn down.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
