/*
 * Holds a list of DoorwayRoleItemEntity rows, inflates an item_personnel layout for each, and
 * reports row clicks to an optional listener with the clicked position and entity. The data is set
 * through setData and read back through getData, which returns the adapter's current list.
 */
package com.lanlador.gongcheng.ui.activity.personnel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.response.DoorwayRoleItemEntity;

import java.util.List;

public class PersonnelAdapter extends RecyclerView.Adapter<PersonnelAdapter.PersonnelVH> {

    /**
     * Null until setData is called; getItemCount then reports zero rows.
     */
    private List<DoorwayRoleItemEntity> mData;

    public List<DoorwayRoleItemEntity> getData() {
        // Returns the same list instance the adapter uses, not a snapshot.
        return mData;
    }

    public void setData(List<DoorwayRoleItemEntity> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PersonnelVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personnel, parent, false);
        return new PersonnelVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonnelVH holder, int position) {

    }

    @Override
    public int getItemCount() {
        return null == mData ? 0 : mData.size();
    }

    /**
     * Each holder looks up its checkbox and four text views once, when it is created. It registers
     * itself both as the checkbox's checked-change listener and as the whole row's click listener.
     */
    class PersonnelVH extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        CheckBox workerCb;
        TextView departmentTv;
        TextView positionTv;
        TextView nameTv;
        TextView phoneTv;

        public PersonnelVH(@NonNull View itemView) {
            super(itemView);
            workerCb = itemView.findViewById(R.id.worker_cb);
            departmentTv = itemView.findViewById(R.id.department_tv);
            positionTv = itemView.findViewById(R.id.position_tv);
            nameTv = itemView.findViewById(R.id.name_tv);
            phoneTv = itemView.findViewById(R.id.phone_tv);
            workerCb.setOnCheckedChangeListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it reflects the row's current place in the
            // adapter rather than the place it had when bound.
            int position = getAdapterPosition();
            if (mListener != null) {
                // The entity passed on is looked up from mData by that position.
                mListener.onItemClick(position, mData.get(position));
            }
            // Every row is rebound after each click, whether or not a listener is set.
            notifyDataSetChanged();
        }
    }

    /**
     * Optional; when it is null, clicks only trigger the rebind.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, DoorwayRoleItemEntity item);
    }
}
