/*
 * Feeds a list of plain strings into HighlightNameAdapter: each string is its own row label, and a
 * tap is forwarded with the row's adapter position.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.content.Context;
import android.view.View;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.HighlightNameAdapter;

import java.util.List;

/**
 * Rows of ProjectVersionDialogFragment: one name per row, the row at clickPos highlighted; a tap
 * reports the row's position.
 */
public class ProjectVersionBuildAdapter extends HighlightNameAdapter<String, ProjectVersionBuildAdapter.OnItemClickListener> {

    public ProjectVersionBuildAdapter(Context context, List<String> data) {
        super(context, data, R.layout.item_project_version_build);
    }

    @Override
    protected String nameOf(String name) {
        return name;
    }

    @Override
    protected void onItemClick(OnItemClickListener listener, ViewHolder holder) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed
        // or laid out, and the listener receives that value unchanged.
        listener.onCLick(holder.itemView, holder.getAdapterPosition());
    }

    public interface OnItemClickListener {
        void onCLick(View view, int pos);
    }
}
