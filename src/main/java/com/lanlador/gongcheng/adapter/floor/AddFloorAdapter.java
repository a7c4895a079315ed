/*
 * Shows an editable list of FloorBean entries, each row holding a label built from the entry's id,
 * an editable name field and a remove icon. Text typed into a row is written back into the list
 * passed to the constructor, and getData returns that same list, so the caller reads edited names
 * from it. Remove clicks are only reported to the listener with the row's layout position; the
 * adapter removes nothing itself.
 */
package com.lanlador.gongcheng.adapter.floor;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.FloorBean;
import com.lanlador.gongcheng.widget.ClearEditText;

import java.util.List;

public class AddFloorAdapter extends RecyclerView.Adapter<AddFloorAdapter.AddFloorViewHolder> {
   private List<FloorBean> data;
   private Context context;
   private OnItemClickListener listener;
   /**
    * The list is kept by reference, not copied, so the adapter and the caller read and edit the
    * same entries.
    */
   public AddFloorAdapter(Context context, List<FloorBean> data) {
      this.context = context;
      this.data = data;
   }

   @Override
   public AddFloorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(context).inflate(R.layout.item_add_floor_layout, parent, false);
      AddFloorViewHolder addFloorViewHolder = new AddFloorViewHolder(view);
      return addFloorViewHolder;
   }

   @Override
   public void onBindViewHolder(AddFloorViewHolder holder, int position) {
      // Marking the holder not recyclable keeps RecyclerView from putting it in the recycle pool
      // for reuse at another position.
      holder.setIsRecyclable(false);
      // The label is the specific_location string, a colon and a space, then the entry's id, so an
      // entry with id 3 shows that text followed by ": 3".
      holder.tvNo.setText(context.getResources().getString(R.string.specific_location)+": "+data.get(position).getId());
      // The previous watcher is kept in the tag and removed before a new one is added; otherwise
      // setText below and later typing would fire watchers bound to older positions.
      if (holder.etNo.getTag() != null && holder.etNo .getTag() instanceof TextWatcher) {
         holder.etNo.removeTextChangedListener((TextWatcher) holder.etNo.getTag());
      }
      holder.etNo.setText(data.get(position).getName());
      holder.ivRemove.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (listener!=null){
               // The layout position is read at click time, not taken from the position bound
               // here, so it matches where the row sits when tapped.
               listener.onClick(holder.ivRemove,holder.getLayoutPosition());
            }
         }
      });
      TextWatcher watcher = new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {

         }

         @Override
         public void afterTextChanged(Editable s) {
            // Uses the position captured when this watcher was bound and copies the field's whole
            // current text into that entry; set stores the same object back at that index.
            FloorBean floorBean = data.get(position);
            floorBean.setName(holder.etNo.getText().toString());
            data.set(position,floorBean);
         }
      };
      holder.etNo.addTextChangedListener(watcher);
      // Keeps this watcher on the view so the next bind of this holder can remove it before adding
      // its own.
      holder.etNo.setTag(watcher);
   }

   public List<FloorBean> getData() {
      return data;
   }

   @Override
   public int getItemCount() {
      return data.size();
   }
   /**
    * With no listener set, remove clicks are ignored.
    */
   public void setOnClickListener(OnItemClickListener listener){
      this.listener=listener;
   }
   public interface OnItemClickListener {
      void onClick(View view, int position);
   }
   public class AddFloorViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.tv_no)
      TextView tvNo;
      @BindView(R.id.et_no)
      ClearEditText etNo;
      @BindView(R.id.iv_remove)
      ImageView ivRemove;

      public AddFloorViewHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
      }
   }

}
