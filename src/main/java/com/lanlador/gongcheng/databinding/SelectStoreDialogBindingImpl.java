/*
 * Concrete binding. A static table maps each view id to a slot, mapBindings fills an array of five
 * views with the root LinearLayout in slot 0, and the private constructor hands slots 1 to 4 to
 * the superclass fields. Setting the dialog variable only stores it, and executeBindings just
 * clears the dirty flags, so binding never changes any view.
 */
package com.lanlador.gongcheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.BR;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.dialog.SelectStoreDialog;
import com.lanlador.uilibrary.charIndex.CharIndexView;

/**
 * Implementation of SelectStoreDialogBinding in the generated style. The layout has no binding
 * expressions, so executeBindings has nothing to apply; the views are found by id.
 */
public class SelectStoreDialogBindingImpl extends SelectStoreDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is none to list.
        sIncludes = null;
        // Slot numbers must match the indexes cast in the private constructor. For example,
        // R.id.et_search goes to slot 2, is read as bindings[2] and is passed on as etSearch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_cancel_tv, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.rv_main, 3);
        sViewsWithIds.put(R.id.iv_main, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SelectStoreDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root at 0 plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectStoreDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since no observable values are bound; the arguments follow the
        // superclass constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (CharIndexView) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the root, and setRootTag then stores this binding on
        // the root so later lookups on the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, not the 0x1 dialog flag, so this marks a
                // pending pass without naming a variable.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty flag remains set; executeBindings resets them to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.dialog is the id of the layout variable dialog; any other id returns false, telling
        // the caller this binding has no such variable.
        if (BR.dialog == variableId) {
            setDialog((SelectStoreDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable SelectStoreDialog Dialog) {
        // Stores the dialog only and sets no dirty flag, since no binding expression reads it.
        this.mDialog = Dialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every change notice is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock invalidateAll uses, so a concurrent
        // invalidate is either seen now or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
