/*
 * Recycler view holder for a section header row. It looks up tv_header once, when the holder is
 * built, so binding only sets its text.
 */
package com.lanlador.gongcheng.ui.activity.messge.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;

public class HeaderHolder extends RecyclerView.ViewHolder {

    public final TextView tv_header;


    public HeaderHolder(View itemView) {
        super(itemView);
        // The item layout must contain a view with id tv_header, or the field stays null.
        tv_header=itemView.findViewById(R.id.tv_header);
    }
}
