/*
 * Abstract binding for the store-picking dialog layout. It exposes the search box, letter index,
 * list and cancel text as final fields and keeps the dialog variable. Its static inflate and bind
 * entry points all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.select_store_dialog, and SelectStoreDialogBindingImpl is its concrete subclass.
 */
package com.lanlador.gongcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.dialog.SelectStoreDialog;
import com.lanlador.uilibrary.charIndex.CharIndexView;

import java.lang.Deprecated;
import java.lang.Object;

/**
 * Binding of layout select_store_dialog (variable {@code dialog}), written by hand in the style
 * the data binding compiler generates; the layout's root carries the tag
 * {@code layout/select_store_dialog_0}.
 */
public abstract class SelectStoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CharIndexView ivMain;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView selectCancelTv;

  /**
   * Set through setDialog in the subclass and returned by getDialog; null until set.
   */
  @Bindable
  protected SelectStoreDialog mDialog;

  /**
   * The subclass calls this with the views already found by id; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected SelectStoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, CharIndexView ivMain, RecyclerView rvMain, TextView selectCancelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivMain = ivMain;
    this.rvMain = rvMain;
    this.selectCancelTv = selectCancelTv;
  }

  /**
   * Abstract, so the subclass decides how a new dialog is stored and whether setting it triggers a
   * rebind.
   */
  public abstract void setDialog(@Nullable SelectStoreDialog dialog);

  @Nullable
  public SelectStoreDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static SelectStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static SelectStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to this binding; with attachToRoot true the
    // new view is also added to root.
    return ViewDataBinding.<SelectStoreDialogBinding>inflateInternal(inflater, R.layout.select_store_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectStoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectStoreDialogBinding>inflateInternal(inflater, R.layout.select_store_dialog, null, false, component);
  }

  public static SelectStoreDialogBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must come from this layout, because the root tag
    // is checked during binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectStoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectStoreDialogBinding)bind(component, view, R.layout.select_store_dialog);
  }
}
