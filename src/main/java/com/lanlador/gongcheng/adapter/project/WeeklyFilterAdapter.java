/*
 * Reuses the single-check row for SelectMenuEntity options: the text comes from getName and the
 * tick from isCheck, so moving the choice means editing the entities' flags and notifying the
 * adapter.
 */
package com.lanlador.gongcheng.adapter.project;

import android.content.Context;

import com.lanlador.gongcheng.adapter.SingleCheckAdapter;
import com.lanlador.gongcheng.response.SelectMenuEntity;

import java.util.List;

/**
 * Single-choice rows of filter options: each entry's name with a check mark when it is checked;
 * a tap is reported with the row's position (the caller moves the check and redraws).
 */
public class WeeklyFilterAdapter extends SingleCheckAdapter<SelectMenuEntity> {

    public WeeklyFilterAdapter(Context context, List<SelectMenuEntity> data) {
        super(context, data);
    }

    @Override
    protected String nameOf(SelectMenuEntity entity) {
        return entity.getName();
    }

    @Override
    protected boolean isChecked(SelectMenuEntity entity) {
        return entity.isCheck();
    }
}
