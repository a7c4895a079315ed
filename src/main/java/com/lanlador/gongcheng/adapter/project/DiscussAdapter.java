/*
 * Lists the comments of a LogInfoEntity, showing each one either as a plain comment with its
 * author and message or as a reply that also names the user being answered. Rows read straight
 * from the list passed in, and a row tap goes to the listener with the row's current layout
 * position.
 */
package com.lanlador.gongcheng.adapter.project;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.response.LogInfoEntity;
import com.lanlador.gongcheng.utils.StringUtils;

import java.util.List;

public class DiscussAdapter extends RecyclerView.Adapter<DiscussAdapter.DiscussViewHolder> {
    private Context context;
    private List<LogInfoEntity.CommentBean> data;
    private OnItemClickListener listener;

    /**
     * The list is kept by reference, so later changes show only after the adapter is notified.
     */
    public DiscussAdapter(Context context, List<LogInfoEntity.CommentBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public DiscussViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_discuss_layout, parent, false);
        DiscussViewHolder discussViewHolder = new DiscussViewHolder(view);
        return discussViewHolder;
    }

    @Override
    public void onBindViewHolder(DiscussViewHolder holder, int position) {
        // A reply target that StringUtils.isEmpty treats as empty makes a plain comment: the colon
        // follows the author, and tvUsername1 is cleared so a reused row shows no old target.
        if (StringUtils.isEmpty(data.get(position).getToUserRealName())) {
            holder.tvReply.setVisibility(View.GONE);
            holder.tvUsername.setText(data.get(position).getUserRealName() + ":");
            holder.tvUsername1.setText("");
            holder.tvContent.setText(data.get(position).getMessage());
        } else {
            // For a reply, the colon moves to the target name, so author A answering B shows "A",
            // the reply label, "B:" and then the message.
            holder.tvReply.setVisibility(View.VISIBLE);
            holder.tvUsername.setText(data.get(position).getUserRealName());
            holder.tvUsername1.setText(data.get(position).getToUserRealName() + ":");
            holder.tvContent.setText(data.get(position).getMessage());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // The layout position is read at click time, so it matches where the row sits
                    // when tapped.
                    listener.onClick(holder.itemView,holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * With no listener set, row taps are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
    public class DiscussViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.tv_username1)
        TextView tvUsername1;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public DiscussViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
