/*
 * Shows floors as collapsible sections through HeaderRecyclerViewAdapter: each StoreysBean gives
 * one header, and a floor whose isShow is true also gives an add-room cell followed by one cell
 * per room. The base class passes section and item indices, and item index 0 is always the add
 * cell, so room data is read at finalI - 1. Header taps, the edit icon and cell taps are only
 * reported to OnItemClickListener; the adapter never changes isShow itself. Cell margins are
 * chosen by column, as if each row holds three cells.
 */
package com.lanlador.gongcheng.adapter.floor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eicky.HeaderRecyclerViewAdapter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.response.FloorListBean;

import java.util.List;

public class FloorManagerAdapter extends HeaderRecyclerViewAdapter<FloorManagerAdapter.FloorManagerTitleViewHolder, FloorManagerAdapter.FloorManagerBodyViewHolder> {
   private List<FloorListBean.StoreysBean> data;
   /**
    * Base spacing in pixels for dp_5, read once from the application's resources.
    */
   private int margin;
   private OnItemClickListener listener;

   /**
    * The layout manager goes to the base class; the floor list is kept by reference.
    */
   public FloorManagerAdapter(RecyclerView.LayoutManager layoutManager, List<FloorListBean.StoreysBean> data) {
      super(layoutManager);
      this.data = data;
      margin = LanladorApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.dp_5);
   }

   @Override
   protected int getHeaderCount() {
      // One header for every floor, whether expanded or collapsed.
      return data.size();
   }

   @Override
   protected int getItemCountForSection(int section) {
      // An expanded floor gives its rooms plus one for the add cell, so 4 rooms give 5 items and
      // no rooms give 1; a collapsed floor gives 0, leaving only its header.
      if (data.get(section).isShow){
         return  data.get(section).rooms.size()+1;
      }else {
         return 0;
      }
   }

   @Override
   protected FloorManagerTitleViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_floor_manger_header, parent, false);
      FloorManagerTitleViewHolder floorMangerHeaderViewHolder = new FloorManagerTitleViewHolder(view);
      return floorMangerHeaderViewHolder;
   }

   @Override
   protected FloorManagerBodyViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_floor_manager_content, parent, false);
      FloorManagerBodyViewHolder floorManagerBodyViewHolder = new FloorManagerBodyViewHolder(view);
      return floorManagerBodyViewHolder;
   }

   @Override
   protected void onBindHeaderViewHolder(FloorManagerTitleViewHolder holder, int position) {
      holder.txtHouseSort.setText(data.get(position).storey_name);
      // The arrow shows up while the floor is expanded and down while it is collapsed.
      if (data.get(position).isShow){
         holder.iv.setImageResource(R.drawable.up);
      }else {
         holder.iv.setImageResource(R.drawable.down);
      }
      holder.txtUpdateFloor.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (listener!=null){
               // position is the header's section index as passed by the base class, which is also
               // the floor's index in data.
               listener.onUpdateFloor(holder.txtUpdateFloor,position);
            }
         }
      });
      holder.txtHouseSort.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (listener!=null){
               // Tapping the floor name or the arrow both report onTitleClick with the whole
               // header view.
               listener.onTitleClick(holder.itemView,position);
            }
         }
      });
      holder.iv.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (listener!=null){
               listener.onTitleClick(holder.itemView,position);
            }
         }
      });
   }

   @Override
   protected void onBindItemViewHolder(FloorManagerBodyViewHolder floorManagerBodyViewHolder, int section, int finalI) {
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) floorManagerBodyViewHolder.flContent.getLayoutParams();
      // The column comes from finalI % 3: the first column gets a double left margin, the third a
      // double right margin, the middle single margins on both sides. With a 10px margin, finalI 5
      // is the third column, so left 10 and right 20.
      if (finalI % 3 == 0) {
         layoutParams.leftMargin = margin * 2;
         layoutParams.rightMargin = margin ;
      } else if (finalI % 3 == 1) {
         layoutParams.leftMargin = margin;
         layoutParams.rightMargin =margin;
      } else if (finalI % 3 == 2) {
         layoutParams.leftMargin = margin;
         layoutParams.rightMargin = margin*2;
      }
      floorManagerBodyViewHolder.flContent.setLayoutParams(layoutParams);
      // Index 0 is the add cell: only the add icon shows, the background is cleared and both
      // counters are hidden.
      if (finalI==0){
         floorManagerBodyViewHolder.ivAddRoom.setVisibility(View.VISIBLE);
         floorManagerBodyViewHolder.tvRoomNumber.setVisibility(View.GONE);
         floorManagerBodyViewHolder.flContent.setBackground(null);
         floorManagerBodyViewHolder.tvNumber.setVisibility(View.GONE);
         floorManagerBodyViewHolder.tvLog.setVisibility(View.GONE);
      }else {
         floorManagerBodyViewHolder.ivAddRoom.setVisibility(View.GONE);
         floorManagerBodyViewHolder.tvRoomNumber.setVisibility(View.VISIBLE);
         // finalI - 1 skips the add cell, so finalI 1 shows the first room.
         floorManagerBodyViewHolder.tvRoomNumber.setText(data.get(section).rooms.get(finalI-1).room_name);
         // Each counter shows only when non-zero, as a fixed character followed by the count;
         // otherwise it is hidden so a reused cell shows no old value.
         if (data.get(section).rooms.get(finalI-1).rectify_count!=0){
            floorManagerBodyViewHolder.tvNumber.setVisibility(View.VISIBLE);
            floorManagerBodyViewHolder.tvNumber.setText("整"+data.get(section).rooms.get(finalI-1).rectify_count);
         }else {
            floorManagerBodyViewHolder.tvNumber.setVisibility(View.GONE);
         }
         if (data.get(section).rooms.get(finalI-1).plan_log_count!=0){
            floorManagerBodyViewHolder.tvLog.setVisibility(View.VISIBLE);
            floorManagerBodyViewHolder.tvLog.setText("工"+data.get(section).rooms.get(finalI-1).plan_log_count);
         }else {
            floorManagerBodyViewHolder.tvLog.setVisibility(View.GONE);
         }
         // The background is set again on every room bind because the add-cell branch clears it
         // and holders can be reused.
         floorManagerBodyViewHolder.flContent.setBackgroundResource(R.drawable.floor_shape);
      }
      floorManagerBodyViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
                if (listener!=null){
                   // child is the raw item index, so 0 means the add cell and n means room n - 1.
                   listener.onBodyClick(floorManagerBodyViewHolder.itemView,section,finalI);
                }
         }
      });
   }

   /**
    * Holds a header's views, found by id; each cast throws if the layout has a different view type
    * at that id.
    */
   public class FloorManagerTitleViewHolder extends RecyclerView.ViewHolder {
      TextView txtHouseSort;
      ImageView txtUpdateFloor;
      ImageView iv;

      public FloorManagerTitleViewHolder(View itemView) {
         super(itemView);
         txtHouseSort = (TextView) itemView.findViewById(R.id.txt_houseSort);
         txtUpdateFloor = (ImageView) itemView.findViewById(R.id.txt_update_floor);
         iv = (ImageView) itemView.findViewById(R.id.iv);
      }
   }

   public class FloorManagerBodyViewHolder extends RecyclerView.ViewHolder {
      TextView tvRoomNumber;
      ImageView ivAddRoom;
      View imageBack;
      FrameLayout flContent;
      TextView tvNumber, tvLog;

      /**
       * Each cast throws if the layout holds another view type at that id.
       */
      public FloorManagerBodyViewHolder(View itemView) {
         super(itemView);
         flContent = (FrameLayout) itemView.findViewById(R.id.fl_content);
         tvRoomNumber = (TextView) itemView.findViewById(R.id.tv_room_number);
         ivAddRoom = (ImageView) itemView.findViewById(R.id.iv_add_room);
         imageBack = itemView.findViewById(R.id.imageBack);
         tvNumber = (TextView) itemView.findViewById(R.id.tv_number);
         tvLog = (TextView) itemView.findViewById(R.id.tv_log);
      }
   }
   public void setOnItemClickListener(OnItemClickListener listener){
      this.listener=listener;
   }
   /**
    * section is an index into data; child 0 is the add cell, and higher values are room indices
    * plus one.
    */
   public interface OnItemClickListener {
      void onTitleClick(View view, int section);
      void onUpdateFloor(View view,int section);
      void onBodyClick(View view, int section, int child);
   }
}
