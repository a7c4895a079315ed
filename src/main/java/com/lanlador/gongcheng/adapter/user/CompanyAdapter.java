/*
 * Lists companies by org name, marking the first row as the master and offering a set action on
 * every other row. Taps on that action are passed to an OnItemClickListener with the row's layout
 * position. Holders get their views from ButterKnife in their constructor.
 */
package com.lanlador.gongcheng.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.response.CompanyEntity;

import java.util.List;

/**
 * 公司列表
 */

public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.CompanyViewHolder> {


    private Context context;
    private List<CompanyEntity> data;

    /**
     * The list is held by reference and must not be null, because getItemCount reads its size
     * directly.
     */
    public CompanyAdapter(Context context, List<CompanyEntity> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public CompanyAdapter.CompanyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_company_layout, viewGroup, false);
        return new CompanyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyViewHolder viewHolder, int i) {
        // Both branches set both views, so a recycled holder never keeps the other position's
        // state: row 0 shows only the master label, and every other row shows only the set button.
        if (i == 0) {
            viewHolder.tvSetCompany.setVisibility(View.GONE);
            viewHolder.tvMaster.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvSetCompany.setVisibility(View.VISIBLE);
            viewHolder.tvMaster.setVisibility(View.GONE);
        }
        viewHolder.tvCompanyName.setText(data.get(i).getOrgName());
        // A new listener is set on every bind; it reads the layout position when the tap happens
        // rather than capturing i.
        viewHolder.tvSetCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(viewHolder.tvSetCompany, viewHolder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class CompanyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_set_company)
        TextView tvSetCompany;
        @BindView(R.id.tv_master)
        TextView tvMaster;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public CompanyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through CompanyAdapter$CompanyViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    // 选择公司的自定义点击事件监听器
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    /**
     * Stays null until setOnItemClickListener is called; taps are ignored until then.
     */
    private OnItemClickListener listener;

    // 设置监听
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
