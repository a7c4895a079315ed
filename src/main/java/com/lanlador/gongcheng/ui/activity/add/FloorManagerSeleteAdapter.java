/*
 * Built on HeaderRecyclerViewAdapter: each entry of data is a section whose header is the storey
 * and whose items are its rooms, counted through getHeaderCount and getItemCountForSection. State
 * lives in the caller's StoreysBean objects (isShow for folding, isSeleted per room), so the
 * caller's list and this adapter share it. Every tap flips a flag and calls notifyDataSetChanged
 * to rebuild all rows, and getSeletedeAddress reads the same flags back to build the chosen
 * location text.
 */
package com.lanlador.gongcheng.ui.activity.add;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eicky.HeaderRecyclerViewAdapter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.response.FloorListBean;

import java.util.List;

/**
 * Floor/room grid for picking where a problem is (Selete_LocationActivity): one section per storey
 * with its rooms as cells. The caller puts a "新建" (new room) entry first in every storey; tapping
 * it reports addRoom, tapping any other room toggles its selection (RoomsBean.isSeleted). Tapping
 * a storey header folds or unfolds its rooms.
 */
public class FloorManagerSeleteAdapter extends HeaderRecyclerViewAdapter<FloorManagerSeleteAdapter.TitleViewHolder, FloorManagerSeleteAdapter.BodyViewHolder> {
    /**
     * The caller's list itself, not a copy; changes the caller makes appear after a notify call.
     */
    private final List<FloorListBean.StoreysBean> data;
    /**
     * Null until setAddRoom is called; taps on a new-room cell are ignored until then.
     */
    private AddRoomListener addRoom;

    public FloorManagerSeleteAdapter(RecyclerView.LayoutManager layoutManager, List<FloorListBean.StoreysBean> data) {
        super(layoutManager);
        this.data = data;
    }

    public void setAddRoom(AddRoomListener addRoom) {
        this.addRoom = addRoom;
    }

    /**
     * The picked rooms as "storey room" texts joined by "、", in list order; "" when none is picked.
     */
    public String getSeletedeAddress() {
        StringBuilder sb = new StringBuilder();
        for (FloorListBean.StoreysBean storey : data) {
            // Storeys without a room list are skipped.
            if (storey.rooms == null) {
                continue;
            }
            // Folded storeys are scanned too, so a room stays picked while its storey is folded.
            for (FloorListBean.StoreysBean.RoomsBean room : storey.rooms) {
                if (room.isSeleted) {
                    // The separator goes only between entries, never before the first.
                    if (sb.length() > 0) {
                        sb.append("、");
                    }
                    // Storey and room names are joined with no space: storey "3F" with rooms "301"
                    // and "302" picked, then "4F" with "401", gives "3F301、3F302、4F401".
                    sb.append(storey.storey_name).append(room.room_name);
                }
            }
        }
        return sb.toString();
    }

    @Override
    protected int getHeaderCount() {
        // One header per storey, including storeys with no rooms.
        return data.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        FloorListBean.StoreysBean storey = data.get(section);
        // A folded storey, or one without rooms, shows only its header.
        if (!storey.isShow || storey.rooms == null) {
            return 0;
        }
        return storey.rooms.size();
    }

    @Override
    protected TitleViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_floor_manger_header, parent, false));
    }

    @Override
    protected BodyViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_floor_manager_content, parent, false));
    }

    @Override
    protected void onBindHeaderViewHolder(TitleViewHolder holder, int section) {
        FloorListBean.StoreysBean storey = data.get(section);
        holder.txtHouseSort.setText(storey.storey_name);
        // The arrow shows the state: up while the rooms are visible, down while folded.
        holder.iv.setImageResource(storey.isShow ? R.drawable.up : R.drawable.down);
        // The edit icon of the shared header layout is always hidden here.
        holder.txtUpdateFloor.setVisibility(View.GONE);
        // The listener captures this storey object, so it toggles the right storey even after
        // rebinding.
        holder.itemView.setOnClickListener(v -> {
            storey.isShow = !storey.isShow;
            // A full refresh is needed because the section's item count changes and every later
            // position moves.
            notifyDataSetChanged();
        });
    }

    @Override
    protected void onBindItemViewHolder(BodyViewHolder holder, int section, int position) {
        // rooms is never null here, because getItemCountForSection returns 0 for a null list.
        FloorListBean.StoreysBean.RoomsBean room = data.get(section).rooms.get(position);
        // The number and log labels of the shared cell layout are not used here and are hidden on
        // every bind.
        holder.tvNumber.setVisibility(View.GONE);
        holder.tvLog.setVisibility(View.GONE);
        // Only a first cell named 新建 becomes the add cell; the same name at another position is
        // treated as an ordinary room.
        if (position == 0 && "新建".equals(room.room_name)) {
            holder.ivAddRoom.setVisibility(View.VISIBLE);
            holder.tvRoomNumber.setVisibility(View.GONE);
            // Each branch sets every view it changes, because recycled holders may still show the
            // other kind of cell.
            holder.flContent.setBackground(null);
            holder.itemView.setOnClickListener(v -> {
                if (addRoom != null) {
                    // roomIndex is always 0 here.
                    addRoom.addRoom(section, position);
                }
            });
            // Skips the room binding below, so the add cell never gets a selection toggle.
            return;
        }
        holder.ivAddRoom.setVisibility(View.GONE);
        holder.tvRoomNumber.setVisibility(View.VISIBLE);
        holder.tvRoomNumber.setText(room.room_name);
        // Selected rooms get white text on the highlight fill; the others get dark text on
        // floor_shape.
        holder.tvRoomNumber.setTextColor(room.isSeleted ? Color.WHITE : Color.parseColor("#333333"));
        if (room.isSeleted) {
            holder.flContent.setBackgroundColor(Color.parseColor("#FD6835"));
        } else {
            holder.flContent.setBackgroundResource(R.drawable.floor_shape);
        }
        // Each tap flips this room only; other picked rooms stay picked, so several can be chosen.
        holder.itemView.setOnClickListener(v -> {
            // The new state appears only after the full refresh on the next line.
            room.setSeleted(!room.isSeleted);
            notifyDataSetChanged();
        });
    }

    /** Called for the "新建" cell of a storey. */
    public interface AddRoomListener {
        /**
         * floorIndex is the storey's index in data, and roomIndex is the position of the cell
         * within it.
         */
        void addRoom(int floorIndex, int roomIndex);
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        final TextView txtHouseSort;
        /**
         * Named like a text view but holds an ImageView; this adapter always hides it.
         */
        final ImageView txtUpdateFloor;
        final ImageView iv;

        TitleViewHolder(View itemView) {
            super(itemView);
            txtHouseSort = itemView.findViewById(R.id.txt_houseSort);
            txtUpdateFloor = itemView.findViewById(R.id.txt_update_floor);
            iv = itemView.findViewById(R.id.iv);
        }
    }

    public static class BodyViewHolder extends RecyclerView.ViewHolder {
        final FrameLayout flContent;
        final TextView tvRoomNumber;
        final ImageView ivAddRoom;
        final TextView tvNumber;
        final TextView tvLog;

        BodyViewHolder(View itemView) {
            super(itemView);
            flContent = itemView.findViewById(R.id.fl_content);
            tvRoomNumber = itemView.findViewById(R.id.tv_room_number);
            ivAddRoom = itemView.findViewById(R.id.iv_add_room);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvLog = itemView.findViewById(R.id.tv_log);
        }
    }
}
