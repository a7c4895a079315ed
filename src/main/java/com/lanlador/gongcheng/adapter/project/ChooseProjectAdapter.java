/*
 * Hands BaseQuickAdapter the row layout for ProjectItemEntity items and holds an
 * OnSelectCountChangeListener set by the caller; convert writes nothing into the row.
 */
package com.lanlador.gongcheng.adapter.project;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.response.ProjectItemEntity;

public class ChooseProjectAdapter extends BaseQuickAdapter<ProjectItemEntity, BaseViewHolder> {
    public ChooseProjectAdapter() {
        // The layout id goes to the base class, which inflates that layout for every row.
        super(R.layout.item_choose_project_layout);
    }

    private OnSelectCountChangeListener listener;
    public void setOnSelectCountChangeListener(OnSelectCountChangeListener listener){
        this.listener=listener;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProjectItemEntity projectItemEntity) {

    }

    public interface OnSelectCountChangeListener{
        void onChanged(int selectCount);
    }
}
