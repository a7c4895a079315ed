/*
 * Describes one kind of grouped list view: its item view id, binding for a group header and for a
 * child row at a group and child position, a data check against a view, and optional handling of
 * activity results.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.port;

import android.content.Intent;
import android.view.View;

import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

public interface ViewType {
    /**
     * 获取itemViewType
     *
     * @return
     */
    int getItemViewID();

    /**
     * group的view绑定数据
     *
     * @param holder
     * @param p
     */
    void onBindHeaderViewHolder(final GroupViewHolder holder, final int p);

    /**
     * child的view绑定数据
     *
     * @param holder
     * @param p
     */
    void onBindChildViewHolder(final GroupViewHolder holder, final int p, final int cp);

    /**
     * Checks the given data object against the given view and returns whether the check passes.
     */
    boolean chekData(Object map , View view);

    /**
     * Optional hook for passing activity results to this view type; it does nothing unless an
     * implementation overrides it.
     */
    default void onActivityResult(int requestCode, int resultCode, Intent data){

    }
}
