/*
 * A grouped list adapter for the work-order review screen whose groups expand and collapse through
 * a flag stored on each GroupEntity. Each header shows an arrow icon chosen from that flag. Each
 * child's ChildEntity.getChildType code (5 to 12) maps to a view-type constant, and that constant
 * in turn selects the child layout; unknown codes fall back to the first type. Children are
 * counted only while their group is expanded. Binding of child data is dispatched by view type to
 * per-type helpers.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.content.Context;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.uilibrary.typeadapter.AbsGroupAdapter;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

import java.util.List;

/***审核工单的ABS**/
public class Check_OrderAdapter extends AbsGroupAdapter {

    /**
     * The constants equal the childType codes they come from (5 through 12), so known codes map to
     * themselves in getChildViewType.
     */
    public static final int TYPE_CHILD_1 = 5;
    public static final int TYPE_CHILD_2 = 6;
    public static final int TYPE_CHILD_3 = 7;
    public static final int TYPE_CHILD_4 = 8;
    public static final int TYPE_CHILD_5 = 9;
    public static final int TYPE_CHILD_6 = 10;
    public static final int TYPE_CHILD_7 = 11;
    public static final int TYPE_CHILD_8 = 12;

    /**
     * The caller's list reference is kept, so expand flags written here are visible to whoever
     * holds the list.
     */
    private List<GroupEntity> mGroups;

    public Check_OrderAdapter(Context context, List<GroupEntity> mGroups) {
        super(context);
        this.mGroups = mGroups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupIndex) {
        // Collapsed groups report 0 children, which hides their rows. isExpand indexes mGroups
        // before the null check below, so the list must be non-null here.
        if (!isExpand(groupIndex)) {
            return 0;
        }
        int size = 0;
        if (mGroups != null) {
            // Null children count as an empty group: an expanded group with null children yields
            // 0, and one with 4 children yields 4.
            List<ChildEntity> children = mGroups.get(groupIndex).getChildren();
            size = children == null ? 0 : children.size();
        }
        return size;
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, int groupIndex) {
        // Every header hides work_img. The arrow is set in both branches, zhankai2 when expanded
        // and shouqi1 when collapsed, so each bind shows only the current group's state, whatever
        // the holder displayed before.
        holder.setVisible(R.id.work_img, false);
        if (mGroups.get(groupIndex).isExpand()) {
            holder.setImageResource(R.id.fuzhu, R.drawable.zhankai2);
        } else {
            holder.setImageResource(R.id.fuzhu, R.drawable.shouqi1);
        }
    }
    @Override
    public int getChildViewType(int groupIndex, int childIndex) {
        // Example: childType 7 gives TYPE_CHILD_3 (7). childType 3 or 20 falls through to
        // TYPE_CHILD_1 (5) and so is laid out with left_two_txt_item.
        ChildEntity moertemp = mGroups.get(groupIndex).getChildren().get(childIndex);
        if (moertemp.getChildType() == 5) {
            return TYPE_CHILD_1;
        } else if (moertemp.getChildType() == 6) {
            return TYPE_CHILD_2;
        } else if (moertemp.getChildType() == 7) {
            return TYPE_CHILD_3;
        } else if (moertemp.getChildType() == 8) {
            return TYPE_CHILD_4;
        } else if (moertemp.getChildType() == 9) {
            return TYPE_CHILD_5;
        } else if (moertemp.getChildType() == 10) {
            return TYPE_CHILD_6;
        } else if (moertemp.getChildType() == 11) {
            return TYPE_CHILD_7;
        } else if (moertemp.getChildType() == 12) {
            return TYPE_CHILD_8;
        } else {
            return TYPE_CHILD_1;
        }

    }
    @Override
    public void onBindFooterViewHolder(GroupViewHolder holder, int groupIndex) {

    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, int groupIndex, int childIndex) {
        // The entity is looked up before dispatch. Only TYPE_CHILD_1 and TYPE_CHILD_2 reach a
        // helper, and the helpers receive the entity but not the holder. The other six types do
        // nothing here.
        ChildEntity moertemp = mGroups.get(groupIndex).getChildren().get(childIndex);
        int viewType = getChildViewType(groupIndex, childIndex);
        if (viewType == TYPE_CHILD_1) {
            onBindChild1(moertemp);
        } else if (viewType == TYPE_CHILD_2) {
            onBindChild2(moertemp);
        }
    }

    @Override
    public boolean hasHeader(int groupIndex) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupIndex) {
        return false;
    }

    /**
     * Reads the flag stored on the GroupEntity, which is the single source of expand state for
     * this adapter.
     */
    public boolean isExpand(int groupIndex) {
        return mGroups.get(groupIndex).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition,false);
    }



    /**
     * The flag is set before notifying, so a child count read during the notification already sees
     * the group as expanded. animate selects a targeted insert notice instead of a full refresh.
     */
    public void expandGroup(int groupPosition, boolean animate) {

        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }

    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition,false);
    }

    /**
     * The flag is cleared first, then either this group's children are reported removed or the
     * whole list refreshes.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Collapses all groups and refreshes once, rather than once per group.
     */
    public void collapseGroup(){
        for(int groupPosition=0; groupPosition<mGroups.size(); groupPosition++){
            mGroups.get(groupPosition).setExpand(false);
        }
        notifyDataChanged();
    }


    @Override
    public int getChildLayout(int viewType) {
        // TYPE_CHILD_1 uses left_two_txt_item and TYPE_CHILD_2 uses room_edit_item, while types 3
        // through 8 all share reform_body_item2. reform_body_item1 is returned only for a viewType
        // outside 5 to 12, which getChildViewType itself never produces.
        if (viewType == TYPE_CHILD_1) {
            return R.layout.left_two_txt_item;
        } else if (viewType == TYPE_CHILD_2) {
            return R.layout.room_edit_item;
        } else if (viewType == TYPE_CHILD_3) {
            return R.layout.reform_body_item2;
        } else if (viewType == TYPE_CHILD_4) {
            return R.layout.reform_body_item2;
        } else if (viewType == TYPE_CHILD_5) {
            return R.layout.reform_body_item2;
        } else if (viewType == TYPE_CHILD_6) {
            return R.layout.reform_body_item2;
        } else if (viewType == TYPE_CHILD_7) {
            return R.layout.reform_body_item2;
        } else if (viewType == TYPE_CHILD_8) {
            return R.layout.reform_body_item2;
        }
        return R.layout.reform_body_item1;
    }

    private void onBindChild1(ChildEntity childEntity) {

    }

    private void onBindChild2(ChildEntity childEntity) {

    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.reform_history_header;
    }

    /**
     * Headers and footers share reform_history_header, although hasFooter is false for every
     * group.
     */
    @Override
    public int getHeaderLayout(int viewType) {

        return R.layout.reform_history_header;


    }
}
