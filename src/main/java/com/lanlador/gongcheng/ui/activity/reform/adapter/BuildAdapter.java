/*
 * Maps each BuildingEntity to its name for the highlighting base adapter, and turns a row tap into
 * one of two listener calls chosen by the row's position.
 */
package com.lanlador.gongcheng.ui.activity.reform.adapter;

import android.content.Context;
import android.view.View;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.HighlightNameAdapter;
import com.lanlador.gongcheng.response.BuildingEntity;

import java.util.List;

/**
 * Building names for the building picker (BuildingDialogFragment). Row 0 is the caller's
 * "new building" entry and reports onAddBuild; the other rows report onCLick with their adapter
 * position. The row at clickPos (current building) is highlighted.
 */
public class BuildAdapter extends HighlightNameAdapter<BuildingEntity, BuildAdapter.OnItemClickListener> {

    public BuildAdapter(Context context, List<BuildingEntity> data) {
        super(context, data, R.layout.item_build_name);
    }

    @Override
    protected String nameOf(BuildingEntity entity) {
        // A null name is passed on as is.
        return entity.getName();
    }

    @Override
    protected void onItemClick(OnItemClickListener listener, ViewHolder holder) {
        // The layout position is the row as currently drawn. Row 0 belongs to the data, so the
        // position given to onCLick indexes that same list; for example, tapping the third row
        // reports 2.
        int pos = holder.getLayoutPosition();
        if (pos == 0) {
            listener.onAddBuild();
        } else {
            listener.onCLick(holder.itemView, pos);
        }
    }

    public interface OnItemClickListener {
        void onAddBuild();

        void onCLick(View view, int position);
    }
}
