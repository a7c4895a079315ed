/*
 * Binds a child row with a single label: the child is cast to OneTittlePicEntity and its image
 * title is put into txt1 of left_one_txt_item. The header binding is empty and the edit flag is
 * not read, so the row looks the same in edit and read-only modes.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.module;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.OneTittlePicEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.extend.impl.BaseViewHodler;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

/** 单个图片 **/
public class ViewChildHodler4 extends BaseViewHodler  {

    public ViewChildHodler4(BaseImageAdapter madpter,boolean isEdit) {
        super(madpter,isEdit);
    }

    @Override
    public int getItemViewID() {
        return R.layout.left_one_txt_item;
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, int groupIndex) {

    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, int groupIndex, int childIndex) {
        final GroupEntity group = madpter.getmGroups().get(groupIndex);
        // Children of groups using this holder must be OneTittlePicEntity instances; any other
        // ChildEntity subtype fails this cast.
        OneTittlePicEntity onetittle = (OneTittlePicEntity) group.getChildren().get(childIndex);
        holder.setText(R.id.txt1,onetittle.getImg_title());
    }

}
