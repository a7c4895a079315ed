/*
 * Concrete grouped adapter that turns each group's type into a header layout and each child's type
 * into a child layout, falling back to a default layout for types it does not list. On header
 * binding it shows the required-star view when the group's is_fill is 1. For checkbox-style groups
 * it also copies the selection from the group's typed model into the checkbox and styles certain
 * types with a framed background. When the user toggles a checkbox, the listener first writes the
 * new state back to the model. It then expands or collapses that group, reversing the rule for
 * models flagged as contrary, and finally notifies checkCallBack.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.utils.UiUtils;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

import java.util.List;

/**
 * The group and child type constants and expand/collapse helpers come from BaseImageAdapter
 * through ImageAddAdapter.
 */
public class BasePending_Adapter extends ImageAddAdapter {

    public BasePending_Adapter(Context context, List<GroupEntity> groups) {
        super(context, groups);
    }

    @Override
    public int getHeaderViewType(int groupPosition) {
        // The header view type is the group type itself, so getHeaderLayout receives the same
        // TYPE_Group_* values.
        return mGroups.get(groupPosition).getType();
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, int groupPosition) {
        int headerViewType = mGroups.get(groupPosition).getType();
        // The star view is visible only when is_fill equals 1; any other value hides it.
        holder.setVisible(R.id.tv_xing, mGroups.get(groupPosition).is_fill == 1);
        // Only these checkbox-style types (TYPE_Group_42 is 90) get a label and checkbox listener;
        // every other header type gets nothing from this method beyond the star visibility.
        if (headerViewType == TYPE_Group_6 || headerViewType == TYPE_Group_10 || headerViewType == TYPE_Group_12 || headerViewType == TYPE_Group_13 || headerViewType == TYPE_Group_28 || headerViewType == TYPE_Group_29 || headerViewType == TYPE_Group_37 ||
                headerViewType == TYPE_Group_42) {
            // 带选框
            holder.setText(R.id.tv_lable2, mGroups.get(groupPosition).getLable());
            // The listener is cleared before any setChecked below. On a recycled holder, restoring
            // the saved state would otherwise fire the previous listener, write to another group's
            // model and toggle its expansion.
            CheckBox checkBox = (CheckBox) holder.get(R.id.check_Box);
            checkBox.setOnCheckedChangeListener(null);
            // Only the type 6, 37 and 42 models are held in locals, because their styling depends
            // on model flags.
            WorkOrderBaseActivity.Type6 type6Entity = null;
            WorkOrderBaseActivity.Type42 type42 = null;
            WorkOrderBaseActivity.Type37 type37 = null;
            if (headerViewType == TYPE_Group_6) {
                // The cast relies on every TYPE_Group_6 entity carrying a Type6 object.
                type6Entity = (WorkOrderBaseActivity.Type6) mGroups.get(groupPosition).getObjectType();

                // With the background flag set, the row gets the framed drawable, 10dp horizontal
                // and 5dp vertical margins, and a hidden divider; otherwise it gets a plain white
                // background.
                if (type6Entity.isIs_background_color()) {
                    holder.get(R.id.rl_type6).setBackgroundResource(R.drawable.type6_head_frame);
                    // The cast assumes the list uses GridLayoutManager; the margins are changed on
                    // the existing params object in place.
                    GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.get(R.id.rl_type6).getLayoutParams();
                    layoutParams.setMargins(UiUtils.dpToPx(10), UiUtils.dpToPx(5), UiUtils.dpToPx(10), UiUtils.dpToPx(5));
                    holder.get(R.id.line).setVisibility(View.GONE);
                } else {
                    holder.get(R.id.rl_type6).setBackgroundColor(Color.parseColor("#ffffff"));

                }
                // is_button_change picks between the two checkbox button drawables.
                if (type6Entity.is_button_change) {
                    ((CheckBox) holder.get(R.id.check_Box)).setButtonDrawable(R.drawable.pending_company_check);
                } else {
                    ((CheckBox) holder.get(R.id.check_Box)).setButtonDrawable(R.drawable.pending_check);
                }
                ((CheckBox) holder.get(R.id.check_Box)).setChecked(type6Entity.getValue().isIs_select());
            } else if (headerViewType == TYPE_Group_12) {
                // Types 12, 13, 28 and 29 only copy their model's is_select into the checkbox,
                // with no background styling.
                WorkOrderBaseActivity.Type12 type12Entity = (WorkOrderBaseActivity.Type12) mGroups.get(groupPosition).getObjectType();
                ((CheckBox) holder.get(R.id.check_Box)).setChecked(type12Entity.getValue().isIs_select());
            } else if (headerViewType == TYPE_Group_13) {
                WorkOrderBaseActivity.Type13 type13Entity = (WorkOrderBaseActivity.Type13) mGroups.get(groupPosition).getObjectType();
                ((CheckBox) holder.get(R.id.check_Box)).setChecked(type13Entity.getValue().isIs_select());
            } else if (headerViewType == TYPE_Group_28) {
                WorkOrderBaseActivity.Type28 type28Entity = (WorkOrderBaseActivity.Type28) mGroups.get(groupPosition).getObjectType();
                ((CheckBox) holder.get(R.id.check_Box)).setChecked(type28Entity.getValue().isIs_select());
            } else if (headerViewType == TYPE_Group_29) {
                WorkOrderBaseActivity.Type29 type29Entity = (WorkOrderBaseActivity.Type29) mGroups.get(groupPosition).getObjectType();
                ((CheckBox) holder.get(R.id.check_Box)).setChecked(type29Entity.getValue().isIs_select());
            } else if (headerViewType == TYPE_Group_37) {
                // Same framing rule as type 6, driven by isBackgroundColor and read from
                // getValue().isSelect().
                type37 = (WorkOrderBaseActivity.Type37) mGroups.get(groupPosition).getObjectType();
                if (type37.isBackgroundColor()) {
                    holder.get(R.id.rl_type6).setBackgroundResource(R.drawable.type6_head_frame);
                    GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.get(R.id.rl_type6).getLayoutParams();
                    layoutParams.setMargins(UiUtils.dpToPx(10), UiUtils.dpToPx(5), UiUtils.dpToPx(10), UiUtils.dpToPx(5));
                    holder.get(R.id.line).setVisibility(View.GONE);
                } else {
                    holder.get(R.id.rl_type6).setBackgroundColor(Color.parseColor("#ffffff"));

                }
                ((CheckBox) holder.get(R.id.check_Box)).setChecked(type37.getValue().isSelect());
            } else if (headerViewType == TYPE_Group_42) {
                // Type 42 is always framed, with no flag check.
                type42 = (WorkOrderBaseActivity.Type42) mGroups.get(groupPosition).getObjectType();
                holder.get(R.id.rl_type6).setBackgroundResource(R.drawable.type6_head_frame);
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.get(R.id.rl_type6).getLayoutParams();
                layoutParams.setMargins(UiUtils.dpToPx(10), UiUtils.dpToPx(5), UiUtils.dpToPx(10), UiUtils.dpToPx(5));
                holder.get(R.id.line).setVisibility(View.GONE);
                ((CheckBox) holder.get(R.id.check_Box)).setChecked(type42.getValue().isIs_select());
            }

            // Captured at bind time; the listener acts on the group that sat at this position when
            // the row was bound.
            final int position = groupPosition;
            final int grouptype = headerViewType;
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Filled only for types 6, 37 and 42, the types whose contrary flag is read below.
                WorkOrderBaseActivity.Type6 checkedType6 = null;
                WorkOrderBaseActivity.Type42 checkedType42 = null;
                WorkOrderBaseActivity.Type37 checkedType37 = null;
                // The model is updated first, so a later re-bind or full refresh restores the box
                // from the new value.
                if (grouptype == TYPE_Group_6) {
                    checkedType6 = (WorkOrderBaseActivity.Type6) mGroups.get(position).getObjectType();
                    checkedType6.getValue().setIs_select(isChecked);
                } else if (grouptype == TYPE_Group_12) {
                    ((WorkOrderBaseActivity.Type12) mGroups.get(position).getObjectType()).getValue().setIs_select(isChecked);
                } else if (grouptype == TYPE_Group_13) {
                    ((WorkOrderBaseActivity.Type13) mGroups.get(position).getObjectType()).getValue().setIs_select(isChecked);
                } else if (grouptype == TYPE_Group_28) {
                    ((WorkOrderBaseActivity.Type28) mGroups.get(position).getObjectType()).getValue().setIs_select(isChecked);
                } else if (grouptype == TYPE_Group_29) {
                    ((WorkOrderBaseActivity.Type29) mGroups.get(position).getObjectType()).getValue().setIs_select(isChecked);
                } else if (grouptype == TYPE_Group_37) {
                    checkedType37 = (WorkOrderBaseActivity.Type37) mGroups.get(position).getObjectType();
                    checkedType37.getValue().setSelect(isChecked);
                } else if (grouptype == TYPE_Group_42) {
                    checkedType42 = (WorkOrderBaseActivity.Type42) mGroups.get(position).getObjectType();
                    checkedType42.getValue().setIs_select(isChecked);
                }
                if (isChecked) {
                    // With && binding tighter than ||, each type test guards its own local, which
                    // is non-null only for that type. Checking a box normally expands its group,
                    // but a contrary model collapses it instead; for example, a type 37 group with
                    // isContrary true collapses when checked.
                    if (grouptype == TYPE_Group_6 && checkedType6.is_contrary || grouptype == TYPE_Group_37 && checkedType37.isContrary() || grouptype == TYPE_Group_42 && checkedType42.isIs_contrary()) {
                        // Animated collapse, which clears the flag and sends the group's remove
                        // notification.
                        collapseGroup(position, true);
                    } else {
                        expandGroup(position, true);
                    }
                } else {
                    // The reverse of the checked case: unchecking collapses unless the model is
                    // contrary, in which case it expands.
                    if (grouptype == TYPE_Group_6 && checkedType6.is_contrary || grouptype == TYPE_Group_37 && checkedType37.isContrary() || grouptype == TYPE_Group_42 && checkedType42.isIs_contrary()) {
                        expandGroup(position, true);
                    } else {
                        collapseGroup(position, true);
                    }
                }
                // Fired after the expand state has changed, so the callback sees the updated model
                // and layout; a null callback is skipped.
                if (checkCallBack != null) {
                    checkCallBack.CheckCallBack();
                }

            });
        }
    }


    //子rv2的type
    @Override
    public int getChildViewTypeIMP(int groupPosition, int childPosition) {
        // Requires the group's children list to be non-null and childPosition to be in range; the
        // returned value is matched against TYPE_CHILD_* in getItemChildTYpeView.
        return mGroups.get(groupPosition).getChildren().get(childPosition).getChildType();
    }


    @Override
    public int getHeaderLayout(int viewType) {
        // Many types share a layout, for example 2, 3, 5 and 11 all use type4_edit_item. Types
        // with no branch here (15–20, 22, 36–38, 50, 51, 60) use the check_box_right_item default,
        // which is how TYPE_Group_37 gets the check_Box view its binding needs.
        if (viewType == TYPE_Group_1) {
            return R.layout.left_right_edit_item;
        } else if (viewType == TYPE_Group_2) {
            return R.layout.type4_edit_item;
        } else if (viewType == TYPE_Group_3) {
            return R.layout.type4_edit_item;
        } else if (viewType == TYPE_Group_4) {
            return R.layout.left_one_txt_item;
        } else if (viewType == TYPE_Group_5) {
            return R.layout.type4_edit_item;
        } else if (viewType == TYPE_Group_6) {
            //6,7 带选框
            return R.layout.check_box_right_item;
        } else if (viewType == TYPE_Group_7) {
            return R.layout.check_box_right_item;
        } else if (viewType == TYPE_Group_8) {
            return R.layout.type8_one_txt_item;
        } else if (viewType == TYPE_Group_9) {
            return R.layout.type9_edit_item;
        } else if (viewType == TYPE_Group_10) {
            return R.layout.check_box_right_item;
        } else if (viewType == TYPE_Group_11) {
            return R.layout.type4_edit_item;
        } else if (viewType == TYPE_Group_12) {
            return R.layout.check_box_right_item;
        } else if (viewType == TYPE_Group_13) {
            return R.layout.check_box_right_item;
        } else if (viewType == TYPE_Group_14) {
            return R.layout.left_one_txt_item;
        } else if (viewType == TYPE_Group_21) {
            return R.layout.check_box_right_item;
        } else if (viewType == TYPE_Group_23) {
            return R.layout.left_right_edit_item;
        } else if (viewType == TYPE_Group_24) {
            return R.layout.check_box_right_item;
        } else if (viewType == TYPE_Group_25) {
            return R.layout.check_box_right_item;
        } else if (viewType == TYPE_Group_26) {
            return R.layout.check_box_right_item;
        } else if (viewType == TYPE_Group_27) {
            return R.layout.check_box_right_item;
        } else if (viewType == TYPE_Group_28) {
            return R.layout.check_box_right_item;
        } else if (viewType == TYPE_Group_30) {
            return R.layout.double_pick_item;
        } else if (viewType == TYPE_Group_31) {
            return R.layout.btn_confrim_item;
        } else if (viewType == TYPE_Group_32) {
            return R.layout.type32_item;
        } else if (viewType == TYPE_Group_29) {
            return R.layout.check_box_right_item;
        } else if (viewType == TYPE_Group_33) {
            return R.layout.type33_edit_item;
        } else if (viewType == TYPE_Group_34) {
            return R.layout.type34_edit_item;
        } else if (viewType == TYPE_Group_35) {
            return R.layout.type35_edit_item;
        } else if (viewType == TYPE_Group_39) {
            return R.layout.type39_edit_item;
        } else if (viewType == TYPE_Group_41) {
            return R.layout.type41_edit_item;
        } else if (viewType == TYPE_Group_40) {
            return R.layout.type40_edit_item;
        } else if (viewType == TYPE_Group_42) {
            return R.layout.check_box_right_item;
        } else if (viewType == TYPE_Group_43) {
            return R.layout.type43_edit_item;
        } else if (viewType == TYPE_Group_44) {
            return R.layout.type44_edit_item;
        } else if (viewType == TYPE_Group_45) {
            return R.layout.type45_edit_item;
        } else if (viewType == TYPE_Group_46) {
            return R.layout.type46_edit_item;
        } else if (viewType == TYPE_Group_47) {
            return R.layout.type47_edit_item;
        } else if (viewType == TYPE_Group_48) {
            return R.layout.type48_edit_item;
        } else if (viewType == TYPE_Group_61) {
//扩展
            return R.layout.type61_edit_item;
        } else if (viewType == TYPE_Group_62) {
            // Types 62 and 63 share one layout.
            return R.layout.type62_edit_item;
        } else if (viewType == TYPE_Group_63) {
            return R.layout.type62_edit_item;
        } else if (viewType == TYPE_Group_64) {
            return R.layout.type64_edit_item;
        } else if (viewType == TYPE_Group_91) {
            // Types 91–93 use the pending-item layouts rather than the edit-item ones.
            return R.layout.type61_pending_item;
        } else if (viewType == TYPE_Group_92) {
            return R.layout.type62_pending_item;
        } else if (viewType == TYPE_Group_93) {
            return R.layout.type63_pending_item;
        } else if (viewType == TYPE_Group_70) {
            return R.layout.type70_edit_item;
        } else if (viewType == TYPE_Group_72) {
            return R.layout.type72_edit_item;
        } else if (viewType == TYPE_Group_73) {
            return R.layout.type73_edit_item;
        } else if (viewType == TYPE_Group_71) {
            return R.layout.type71_edit_item;
        } else if (viewType == TYPE_Group_300) {
            return R.layout.type300_edit_item;
        } else if (viewType == TYPE_Group_301) {
            return R.layout.type301_edit_item;
        } else if (viewType == TYPE_Group_302) {
            return R.layout.type302_edit_item;
        } else if (viewType == TYPE_Group_100) {
            return R.layout.type100_edit_item;
        }
        // Fallback for every header type not matched above.
        return R.layout.check_box_right_item;
    }


    @Override
    public int getItemChildTYpeView(int type) {
        // Child types with no branch here (TYPE_CHILD_3, 6–10 and 24) fall to the same
        // item_outer_wall layout as TYPE_CHILD_1.
        if (type == TYPE_CHILD_1) {
            return R.layout.item_outer_wall;
        } else if (type == TYPE_CHILD_2) {
            return R.layout.type_child2;
        } else if (type == TYPE_CHILD_4) {
//            单个选择项
            return R.layout.type8_one_txt_item;
        } else if (type == TYPE_CHILD_5) {
//            单个输入项
            return R.layout.left_one_edit;
        } else if (type == TYPE_CHILD_11) {
            return R.layout.left_right_edit_item;
        } else if (type == TYPE_CHILD_12) {
            return R.layout.left_right_edit_item;
        } else if (type == TYPE_CHILD_13) {
            return R.layout.check_box_right_item;
        } else if (type == TYPE_CHILD_14) {
            return R.layout.left_right_edit_item;
        } else if (type == TYPE_CHILD_15) {
            return R.layout.left_right_edit_item;
        } else if (type == TYPE_CHILD_16) {
            return R.layout.left_right_edit_item;
        } else if (type == TYPE_CHILD_17) {
            return R.layout.type_child17;
        } else if (type == TYPE_CHILD_18) {
            return R.layout.left_right_edit_item;
        } else if (type == TYPE_CHILD_19) {
            return R.layout.left_right_edit_item;
        } else if (type == TYPE_CHILD_21) {
            return R.layout.left_right_edit_item;
        } else if (type == TYPE_CHILD_22) {
            return R.layout.left_right_edit_item;
        } else if (type == TYPE_CHILD_23) {
            return R.layout.multity_item;
        } else if (type == TYPE_CHILD_25) {
            return R.layout.typ25_child_item;
        } else if (type == TYPE_CHILD_26) {
            return R.layout.left_right_edit_item;
        } else if (type == TYPE_CHILD_27) {
            return R.layout.type27_edit_item;
        } else if (type == TYPE_CHILD_20) {
            // TYPE_CHILD_20 reuses a header layout, type4_edit_item, for a child row.
            return R.layout.type4_edit_item;
        }
        // Fallback for any child type not matched above.
        return R.layout.item_outer_wall;
    }



    /**
     * Binds nothing for these rows in this adapter.
     */
    @Override
    public void onBindOnther(GroupViewHolder holder, int groupPosition, int childPosition) {

    }


}
