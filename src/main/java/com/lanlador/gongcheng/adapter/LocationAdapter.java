/*
 * Plugs LocationBean into the shared single-check row, reading the row text from getName and the
 * tick from isCheck; layout, binding and tap dispatch all come from SingleCheckAdapter.
 */
package com.lanlador.gongcheng.adapter;

import android.content.Context;

import com.lanlador.gongcheng.bean.LocationBean;

import java.util.List;

/**
 * Rows of cached addresses, each with a check mark shown when its bean is checked; a tap is
 * reported with the row's position (the caller changes the checks and redraws).
 */
public class LocationAdapter extends SingleCheckAdapter<LocationBean> {

    public LocationAdapter(Context context, List<LocationBean> data) {
        super(context, data);
    }

    @Override
    protected String nameOf(LocationBean bean) {
        return bean.getName();
    }

    @Override
    protected boolean isChecked(LocationBean bean) {
        return bean.isCheck();
    }
}
