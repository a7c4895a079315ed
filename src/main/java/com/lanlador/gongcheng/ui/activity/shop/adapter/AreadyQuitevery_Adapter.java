/*
 * A grouped list adapter over GroupEntity items in which each group's own expand flag decides
 * whether its children are counted. A collapsed group therefore contributes only its header row.
 * expandGroup and collapseGroup flip that flag and then tell the base adapter to refresh, either
 * with a targeted insert/remove notice when animating or with a full refresh. Every group has a
 * header using aready_header and no footer, and all children use reform_body_item2. The bind
 * methods are empty, so rows show their layouts exactly as inflated.
 */
package com.lanlador.gongcheng.ui.activity.shop.adapter;

import android.content.Context;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.uilibrary.typeadapter.AbsGroupAdapter;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

import java.util.List;

public class AreadyQuitevery_Adapter extends AbsGroupAdapter {




    /**
     * The adapter keeps the caller's list reference, so expand flags set here land on the caller's
     * GroupEntity objects.
     */
    private List<GroupEntity> mGroups;

    public AreadyQuitevery_Adapter(Context context, List<GroupEntity> mGroups) {
        super(context);
        this.mGroups = mGroups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }





    @Override
    public int getChildrenCount(int groupIndex) {
        // A collapsed group reports 0 children, which is how collapsing hides its rows. isExpand
        // reads mGroups before the null check below, so the list must be non-null whenever this is
        // called with any index.
        if (!isExpand(groupIndex)) {
            return 0;
        }
        int size = 0;
        if (mGroups != null) {
            // A group whose children list is null counts as empty. For example, an expanded group
            // with null children returns 0, and one with 3 children returns 3.
            List<ChildEntity> children = mGroups.get(groupIndex).getChildren();
            size = children == null ? 0 : children.size();
        }
        return size;
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, int groupIndex) {

    }

    @Override
    public void onBindFooterViewHolder(GroupViewHolder holder, int groupIndex) {

    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, int groupIndex, int childIndex) {

    }

    @Override
    public boolean hasHeader(int groupIndex) {
        return true;
    }

    /**
     * The expand state is stored on the GroupEntity itself, not in the adapter, so it follows the
     * entity when the list is reused.
     */
    public boolean isExpand(int groupIndex) {
        return mGroups.get(groupIndex).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition,false);
    }



    /**
     * The flag is set before notifying, so any child count read during the notification already
     * reflects the expanded state. animate=true reports only this group's children as inserted,
     * while false refreshes everything.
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
     * Mirror of expandGroup: the flag is cleared first, then either this group's children are
     * reported removed or a full refresh is done.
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
     * Collapses every group and issues one full refresh rather than one notification per group.
     */
    public void collapseGroup(){
        for(int groupPosition=0; groupPosition<mGroups.size(); groupPosition++){
            mGroups.get(groupPosition).setExpand(false);
        }
        notifyDataChanged();

    }


    @Override
    public boolean hasFooter(int groupIndex) {
        return false;
    }



    /**
     * viewType is ignored, so every child row shares reform_body_item2.
     */
    @Override
    public int getChildLayout(int viewType) {
        return R.layout.reform_body_item2;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.aready_header;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.aready_header;
    }
}
