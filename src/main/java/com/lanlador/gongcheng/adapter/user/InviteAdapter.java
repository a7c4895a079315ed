/*
 * Shows invite records, with each row giving a bitmap, a name, a phone number and a status label
 * chosen from the numeric invite status. Holders fill their views through ButterKnife. The list is
 * held by reference and must be non-null, because getItemCount reads its size directly.
 */
package com.lanlador.gongcheng.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.InviteBean;

import java.util.List;

/**
 * 记录邀请记录
 */

public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.InviteViewHolder> {

    private Context context;
    private List<InviteBean> data;

    public InviteAdapter(Context context, List<InviteBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public InviteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_invite_layout, viewGroup, false);
        return new InviteViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull InviteViewHolder viewHolder, int i) {
        // The bitmap comes straight from the bean; nothing is loaded or scaled here.
        viewHolder.iv.setImageBitmap(data.get(i).getImg());
        viewHolder.tvName.setText(data.get(i).getName());
        viewHolder.tvNumber.setText(data.get(i).getPhone());

        // Status 0 shows "not invited", 1 shows "invited" and 2 shows "registered".
        if (data.get(i).getInviteStatus() == 0) {
            viewHolder.tvStatus.setText("未邀请");
        } else if (data.get(i).getInviteStatus() == 1) {
            viewHolder.tvStatus.setText("已邀请");
        } else if (data.get(i).getInviteStatus() == 2) {
            viewHolder.tvStatus.setText("已注册");
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Views are filled by ButterKnife.bind in the constructor through
     * InviteAdapter$InviteViewHolder_ViewBinding.
     */
    class InviteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public InviteViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
