/*
 * Common lifecycle for the app's dialog fragments: onCreateView strips the title and binds the
 * layout, onViewCreated runs the subclass's view and data hooks, and onDestroyView unbinds;
 * loading requests go to the host activity.
 */
package com.lanlador.gongcheng.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's dialog fragments: a title-less dialog with the subclass's layout, bound with
 * ButterKnife; the subclass sets up its views and data, and sizes its window in onStart.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Done here because the dialog already exists but its content is not set yet;
            // getDialog is null when the fragment is used as a plain embedded fragment.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    protected abstract int getLayoutId();

    protected void initView(View view) {
    }

    protected void initData() {
    }

    public void showLoading() {
        BaseActivity.showLoading(getActivity());
    }

    public void closeLoading() {
        BaseActivity.closeLoading(getActivity());
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so each new view gets its own binding and a second destroy does not unbind
            // twice.
            unbinder = null;
        }
        super.onDestroyView();
    }
}
