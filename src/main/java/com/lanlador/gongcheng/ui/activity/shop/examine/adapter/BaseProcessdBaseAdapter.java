/*
 * Maps the rows of a two-level grouped list to layout resources for the base ImageShowAdapter.
 * Each group's header type comes from its GroupEntity's getType, and each child's type comes from
 * that child's getChildType. getHeaderLayout and getItemChildTYpeView then turn those integer
 * codes into layouts through chains of equality tests. Many codes share one layout. An unlisted
 * header code falls back to check_box_right_item and an unlisted child code falls back to
 * item_outer_wall. onBindOnther is left empty, so this subclass adds no binding of its own.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.content.Context;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

import java.util.List;

public class BaseProcessdBaseAdapter extends ImageShowAdapter {

    /**
     * The groups go to the base adapter, and the type lookups below read them back through its
     * mGroups field.
     */
    public BaseProcessdBaseAdapter(Context context, List<GroupEntity> groups) {
        super(context, groups);
    }

    @Override
    public int getHeaderViewType(int groupPosition) {

        // groupPosition indexes mGroups directly, so a position outside the list makes get throw
        // rather than returning a default type.
        return mGroups.get(groupPosition).getType();
    }

    @Override
    public int getChildViewTypeIMP(int position, int childPosition) {
        // A two-step lookup: position picks the group and childPosition picks the entry in that
        // group's children list. The children list must be present and long enough for the index.
        return mGroups.get(position).getChildren().get(childPosition).getChildType();
    }

    @Override
    public int getHeaderLayout(int viewType) {


        // Each code is matched by equality in turn, so the order of the branches does not change
        // the result. The codes are not contiguous: 15, 17 to 22 and 36 to 38, for example, have
        // no branch. Tracing 15, it passes every test and reaches the final else, giving
        // check_box_right_item.
        if (viewType == 1) {//车型
            return R.layout.left_right_edit_item;
        } else if (viewType == 2) {//分区盘点 左右列表+左右编辑框
            return R.layout.type4_edit_item;
        } else if (viewType == 3) {//自定义list+左右列表
            return R.layout.type4_edit_item;
        } else if (viewType == 4) {// 下拉
            return R.layout.left_one_txt_item;
        } else if (viewType == 5) {// 左右列表+左右编辑
            return R.layout.type4_edit_item;
        } else if (viewType == 6) {//自定义可编辑单选框
            return R.layout.check_box_right_item;
        } else if (viewType == 7) {//自定义不可编辑单选框
            return R.layout.check_box_right_item;
        } else if (viewType == 8) {//下拉列表
            return R.layout.type8_one_txt_item;
        } else if (viewType == 9) {//已整备详情
            return R.layout.type9_item;
        } else if (viewType == 10) {//单选框
            return R.layout.check_box_right_item;
        } else if (viewType == 11) {//整备状态 输入+标题
            return R.layout.type4_edit_item;
        } else if (viewType == 12) {//自定义可编辑单选框
            return R.layout.check_box_right_item;
        } else if (viewType == 13) {//自定义可编辑单选框
            return R.layout.check_box_right_item;
        } else if (viewType == 14) {//下拉列表
            return R.layout.left_one_txt_item;
        } else if (viewType == 16) {//上传图片-整备前后对比
            return R.layout.type16_already_item;
        } else if (viewType == 21) {//自定义可编辑单选框
            return R.layout.check_box_right_item;
        } else if (viewType == 23) {//区域名称
            return R.layout.left_right_edit_item;
        } else if (viewType == 24) {// 自定义list+单选框+左右列表
            return R.layout.check_box_right_item;
        } else if (viewType == 25) {// 左右编辑框+自定义list+单选框+左右列表
            return R.layout.check_box_right_item;
        } else if (viewType == 26) {//自定义可编辑单选框
            return R.layout.check_box_right_item;
        } else if (viewType == 27) {//自定义可编辑单选框
            return R.layout.check_box_right_item;
        } else if (viewType == 28) {//自定义可编辑单选框
            return R.layout.check_box_right_item;
        } else if (viewType == 29) {//自定义可编辑单选框
            return R.layout.check_box_right_item;
        } else if (viewType == 30) {
            return R.layout.double_pick_item;
        } else if (viewType == 31) {
            return R.layout.double_btn_item;
        } else if (viewType == 32) {
            return R.layout.double_btn_item;
        } else if (viewType == 33) {
            return R.layout.type33_already_item;
        } else if (viewType == 34) {
            return R.layout.type34_already_item;
        } else if (viewType == 35) {//input
            return R.layout.type35_already_item;
        }  else if (viewType == 90) {//单选框
            return R.layout.check_box_right_item;
        }  else if (viewType == 40) {//自定义已质检13
            return R.layout.type40_already_item;
        } else if (viewType == 39) {//滑动块12
            return R.layout.type39_already_item;
        } else if (viewType == 44) {//自定义可编辑单选框
            return R.layout.type44_already_item;
        } else if (viewType == 43) {//自定义可编辑单选框
            return R.layout.type43_already_item;
        } else if (viewType == 41) {//自定义
            return R.layout.type41_already_item;
        }  else if (viewType == 45) {//自定义
            return R.layout.type45_already_item;
        } else if (viewType == 46) {//自定义
            return R.layout.type46_already_item;
        } else if (viewType == 47) {//自定义
            return R.layout.type47_already_item;
        }   else if (viewType == 48) {//自定义
            return R.layout.type48_already_item;
        }  else if (viewType == 60) {//自定义input
            return R.layout.type60_already_item;
        } else if (viewType == 61) {//自定义zid's 分区
            return R.layout.type61_already_item;
        }  else if (viewType == 62) {//自定义zid's 电量
            return R.layout.type62_already_item;
        }  else if (viewType == 63) {//自定义zid's  input
            // Code 63 reuses the code 62 layout rather than one of its own.
            return R.layout.type62_already_item;
        }  else if (viewType == 64) {//自定义zid's 卡片图片
            return R.layout.type64_already_item;
        } else if (viewType == 71) {//自定义zid's 卡片图片
            return R.layout.type71_already_item;
        } else if (viewType == 73) {//自定义zid's 卡片图片爆胎记录
            return R.layout.type73_already_item;
        } else if (viewType == 91) {//自定义zid's  留言
            return R.layout.already61_item;
        } else if (viewType == 92) {//自定义zid's  留言
            return R.layout.already62_item;
        } else if (viewType == 93) {//自定义zid's  留言
            return R.layout.already63_item;
        } else {
            return R.layout.check_box_right_item;
        }


    }

    @Override
    protected int getItemChildTYpeView(int childType) {
        // Child codes are written in hex and tested the same way, by equality. Values inside the
        // listed range but without a branch, such as 0x405 or 0x409 to 0x40C, drop through to the
        // default below.
        if (childType == 0x403) {//设备型号
            return R.layout.item_outer_wall;
        } else if (childType == 0x404) {//上传图片
            return R.layout.type_child2;
        } else if (childType == 0x406) {//空list
            return R.layout.left_one_txt_item;
        } else if (childType == 0x407) {//左-input 右-只显示  允许编辑
            return R.layout.left_one_edit;
        } else if (childType == 0x408) {//左-input 右-只显示  允许编辑
            return R.layout.left_one_edit;
        } else if (childType == 0x40D) {// 左右列表+左右编辑
            return R.layout.left_right_edit_item;
        } else if (childType == 0x40E) {// 左右列表+左右编辑
            return R.layout.left_right_edit_item;
        } else if (childType == 0x40F) {// 右边不可编辑的自定义list（盘点用）+ 左边是可编辑的自定义list（只选）+只显示
            return R.layout.check_box_right_item;
        } else if (childType == 0x410) {// 滑动块
            return R.layout.left_right_edit_item;
        } else if (childType == 0x411) {// plugin 必显
            return R.layout.left_right_edit_item;
        } else if (childType == 0x412) {// 左右列表
            return R.layout.left_right_edit_item;
        } else if (childType == 0x413) {// 左右列表
            return R.layout.type_child17;
        } else if (childType == 0x414) {// 左右编辑+自定义右边list
            return R.layout.left_right_edit_item;
        } else if (childType == 0x415) {// 左右编辑+自定义右边list
            return R.layout.left_right_edit_item;
        } else if (childType == 0x416) {
            return R.layout.type4_edit_item;
        } else if (childType == 0x417) {// 左右编辑+自定义右边list
            return R.layout.left_right_edit_item;
        } else if (childType == 0x418) {
            return R.layout.left_right_edit_item;
        }  else if (childType == 0x1F4) {//单选  外可编辑,内可编辑件辑
            return R.layout.typ28_child_item;
        }  else if (childType == 0x1FE) {//整备详情中的已整备的子列表
            return R.layout.type25_child_item;
        }  else if (childType == 0x208) {//滑动块
            return R.layout.left_right_edit_item;
        }  else if (childType == 0x209) {//滑动块
            return R.layout.type27_show_item;
        }

        // The fallback is the same layout as code 0x403, so an unknown child code renders like
        // that code.
        return R.layout.item_outer_wall;
    }

    /**
     * Left empty on purpose, so child binding is whatever the base adapter already does.
     */
    @Override
    protected void onBindOnther(GroupViewHolder holder, int groupPosition, int childPosition) {

    }


}
