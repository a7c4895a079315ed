/*
 * Same binding lifecycle as the dialog base, for plain fragments: the context is captured on
 * attach, the layout inflated and bound, then initView and initData run; the binding is released
 * with the view, not the fragment.
 */
package com.lanlador.gongcheng.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's tab fragments: inflates the layout, binds it with ButterKnife, then sets up the
 * views and loads the data. Loading goes through the hosting screen's dialog.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept after detach as well, since nothing clears it.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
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
            // The view can be destroyed and rebuilt while the fragment lives, for example pages
            // leaving a state pager, so each view gets its own binding.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
