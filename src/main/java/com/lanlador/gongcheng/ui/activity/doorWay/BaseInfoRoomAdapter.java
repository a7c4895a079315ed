/*
 * Binds each BaseInfoActivity.BaseInforBean to a list row with two alternative layouts. The item
 * type picks the layout: type 1 shows a title and a value, plus an info icon that opens an
 * EditBaseInfoDialog, and any other type shows a name, a description, a value and an optional
 * green badge. All texts used for matching and for the dialogs come from string resources.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;

import java.util.List;

public class BaseInfoRoomAdapter extends BaseQuickAdapter<BaseInfoActivity.BaseInforBean, BaseViewHolder> {
    public BaseInfoRoomAdapter(int layoutResId, List<BaseInfoActivity.BaseInforBean> data) {
        super(layoutResId, data);
    }

    /**
     * Both layouts sit in the same row view. Each branch sets the visibility of both because a
     * recycled holder keeps whatever the previous item left visible.
     */
    @Override
    protected void convert(BaseViewHolder helper, final BaseInfoActivity.BaseInforBean item) {
        RelativeLayout rl_1 = helper.getView(R.id.rl_1);
        RelativeLayout rl_2 = helper.getView(R.id.rl_2);
        if (item.getItemType() == 1) {
            rl_1.setVisibility(View.VISIBLE);
            rl_2.setVisibility(View.GONE);
            helper.setText(R.id.tv_title1, item.getTittle_Name());
            helper.setText(R.id.tv_num, item.desc);
            // The dialog text comes from four cases. A title containing the darkroom string picks
            // the darkroom percentage heading; any other title picks the single-to-double ratio
            // heading. Then a really-name containing the design_word string picks the first
            // explanation line, and any other picks the total-rooms line.
            helper.getView(R.id.img_dialog).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getTittle_Name().contains(mContext.getResources().getString(R.string.darkroom))) {
                        if (item.getReally_Name().contains(mContext.getResources().getString(R.string.design_word))) {
                            new EditBaseInfoDialog(mContext, mContext.getResources().getString(R.string.percentage_of_darkroom) + "：\n" + mContext.getResources().getString(R.string.base_dialog_dark_room_down)).show();
                        } else {
                            new EditBaseInfoDialog(mContext, mContext.getResources().getString(R.string.percentage_of_darkroom) + "：\n" + mContext.getResources().getString(R.string.total_number_of_darkroomstotal_number_of_rooms)).show();
                        }
                    } else {
                        if (item.getReally_Name().contains(mContext.getResources().getString(R.string.design_word))) {
                            new EditBaseInfoDialog(mContext, mContext.getResources().getString(R.string.single_to_double_ratio) + "：\n" + mContext.getResources().getString(R.string.base_dialog_down)).show();
                        } else {
                            new EditBaseInfoDialog(mContext, mContext.getResources().getString(R.string.single_to_double_ratio) + "：\n" + mContext.getResources().getString(R.string.total_number_of_double_roomstotal_number_of_double_roomsntotal_number_of_double_roomstotal_number_of_rooms)).show();
                        }

                    }

                }
            });
        } else {
            rl_1.setVisibility(View.GONE);
            rl_2.setVisibility(View.VISIBLE);
            helper.setText(R.id.type_name, item.getTittle_Name());
            helper.setText(R.id.tv_desc, item.getReally_Name());
            helper.setText(R.id.zhenshi_name, item.desc);
            // The green icon is shown only when the really-name contains the clean_rooms string.
            // It is hidden in every other case so that a recycled row does not keep it.
            ImageView img_green = helper.getView(R.id.img_green);
            if (item.getReally_Name().contains(mContext.getResources().getString(R.string.clean_rooms))) {
                img_green.setVisibility(View.VISIBLE);
            } else {
                img_green.setVisibility(View.GONE);
            }
        }

    }
}
