/*
 * Renders each standard item as a single row that sets only tv_name to the item's standard_name.
 * The caller supplies the layout and the backing list, so the activity's own list is what appears
 * on screen.
 */
package com.lanlador.gongcheng.ui.projectstandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.response.ProjectStandardEntity;

import java.util.List;

public class ProjectStandardAdapter extends BaseQuickAdapter<ProjectStandardEntity.ItemEntity, BaseViewHolder> {
    public ProjectStandardAdapter(int layoutResId, List<ProjectStandardEntity.ItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectStandardEntity.ItemEntity item) {
        helper.setText(R.id.tv_name, item.standard_name);
    }
}
