/*
 * Gives ViewType implementations a shared base that stores the image adapter and an edit flag for
 * subclasses. It adds defaults: chekData reports false and onActivityResult does nothing.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.impl;

import android.content.Intent;
import android.view.View;

import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.extend.port.ViewType;

public abstract class BaseViewHodler implements ViewType {
    protected BaseImageAdapter madpter;
    protected boolean isEdit;
    public BaseViewHodler(BaseImageAdapter madpter, boolean isEdit) {
        this.madpter = madpter;
        this.isEdit = isEdit;
    }

    @Override
    public boolean chekData(Object map, View view) {
        // Unless a subclass overrides it, no data check passes.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
