/*
 * Shows a list of department names as a single-choice list. Each row's text view is marked
 * selected when its position matches the stored selected index. Tapping a row updates that index,
 * reports the position and name to an optional listener, and then rebinds every row so that only
 * the new choice appears selected. Callers supply the names through setData and read the choice
 * back through getSelectedPosition.
 */
package com.lanlador.gongcheng.ui.activity.personnel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;

import java.util.List;

public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.DepartmentVH> {

    /**
     * Null until setData is called; getItemCount treats null as an empty list.
     */
    private List<String> mData;

    public void setData(List<String> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Starts at 0, so the first row shows as selected before any tap. setData leaves it unchanged,
     * so replacing the list keeps the old index.
     */
    private int mSelectedPosition;

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    @NonNull
    @Override
    public DepartmentVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department, parent, false);
        return new DepartmentVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DepartmentVH holder, int position) {
        holder.departmentTv.setText(mData.get(position));
        // Exactly one bound row can match the stored index, so at most one row shows the selected
        // state.
        holder.departmentTv.setSelected(mSelectedPosition == position);
    }

    @Override
    public int getItemCount() {
        return null == mData ? 0 : mData.size();
    }

    /**
     * Inner rather than static so the click handler can write mSelectedPosition and call the outer
     * adapter's notifyDataSetChanged.
     */
    class DepartmentVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView departmentTv;

        public DepartmentVH(@NonNull View itemView) {
            super(itemView);
            departmentTv = itemView.findViewById(R.id.department_tv);
            departmentTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            mSelectedPosition = getAdapterPosition();
            if (mListener != null) {
                mListener.onItemClick(mSelectedPosition, mData.get(mSelectedPosition));
            }
            // A full rebind is needed because the previously selected row must also lose its
            // selected state; refreshing only the tapped row would leave two rows marked.
            notifyDataSetChanged();
        }
    }

    /**
     * Optional; when it is null, clicks still change the selection.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String item);
    }
}
