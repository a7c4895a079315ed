/*
 * Shows a project's source list in a RecyclerView, where the entity's type decides whether each
 * row is drawn as a folder or a file. Folder rows open on tap and, when renamable, carry a
 * single-choice select toggle. File rows show view and download buttons, or a delete button when
 * edit mode is on. Taps go to one OnItemClickListener as the row's layout position, and the
 * adapter keeps the caller's list, so select flags are written into those same entities.
 */
package com.lanlador.gongcheng.adapter.project;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.response.ProjectSourceEntity;

import java.util.List;

public class ProjectSourceAdapter extends RecyclerView.Adapter<ProjectSourceAdapter.ProjectSourceViewHolder> {
    private Context context;
    /**
     * The caller's list itself, stored without a copy; getItemCount and every bind read it, so it
     * must not be null and changes need a notify call.
     */
    private List<ProjectSourceEntity> data;
    /**
     * Edit mode only affects file rows: true swaps view and download for delete.
     */
    private boolean isEdit = false;
    private OnItemClickListener listener;

    public ProjectSourceAdapter(Context context, List<ProjectSourceEntity> data) {
        this.context = context;
        this.data = data;
    }

    public ProjectSourceAdapter(Context context, List<ProjectSourceEntity> data, boolean isEdit) {
        this.context = context;
        this.data = data;
        this.isEdit = isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // Rebinds every row so file rows already on screen switch their buttons at once.
        notifyDataSetChanged();
    }

    @Override
    public ProjectSourceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_project_source_layout, viewGroup, false);
        return new ProjectSourceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProjectSourceViewHolder holder, int position) {

        // Both type icons get the same left_icon, since only one of the two roots is visible for a
        // given row.
        Glide.with(context).load(data.get(position).left_icon).into(holder.imgLeft1);
        Glide.with(context).load(data.get(position).left_icon).into(holder.imgLeft2);
        // The type must be non-null; any value other than folder, including a different case, is
        // drawn as a file.
        if (data.get(position).getType().equals("folder")) {
            holder.llRoot1.setVisibility(View.VISIBLE);
            holder.llRoot2.setVisibility(View.GONE);


            holder.tvFolderName.setText(data.get(position).getTitle());
            // A folder row reports onSee with the folder root as the view.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {

                        listener.onSee(holder.llRoot1, holder.getLayoutPosition());
                    }
                }
            });
            // A folder with can_rename 0 shows only an arrow and its select listener is cleared,
            // since a recycled holder may still carry the listener from an earlier folder row; the
            // select area is made non-clickable again so a tap there still opens the folder.
            if (data.get(position).can_rename==0){
                holder.rlSelect.setOnClickListener(null);
                holder.rlSelect.setClickable(false);
                Glide.with(context).setDefaultRequestOptions(new RequestOptions().centerCrop())
                        .load(R.drawable.ic_dark_right).into(holder.imgSelect);
            }else {
                if (data.get(position).isSelect) {
                    Glide.with(context).setDefaultRequestOptions(new RequestOptions().centerCrop())
                            .load(R.drawable.xuanzhong).into(holder.imgSelect);
                } else {
                    Glide.with(context).setDefaultRequestOptions(new RequestOptions().centerCrop())
                            .load(R.drawable.ic_no_select).into(holder.imgSelect);
                }
                // Selection is single-choice over the whole list, and file entities are cleared
                // too. Example with three folders where index 1 is tapped: if it was unselected it
                // becomes true, indexes 0 and 2 become false, and onRevise gets true. A second tap
                // sets it back to false and onRevise gets false, leaving nothing selected.
                holder.rlSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggle this folder and clear the selection of all others
                        for (int i = 0; i < data.size(); i++) {
                            // The comparison uses the position captured when this row was bound,
                            // while the listener is given the holder's current layout position.
                            if (i == position) {
                                data.get(i).isSelect = !data.get(i).isSelect;
                                if (listener != null) {
                                    listener.onRevise(data.get(i).isSelect, holder.getLayoutPosition());
                                }
                            } else {
                                data.get(i).isSelect = false;
                            }
                        }
                        // A full refresh is needed because the toggle may have cleared the icon of
                        // any other visible row.
                        notifyDataSetChanged();
                    }
                });
            }

        } else {
            holder.llRoot1.setVisibility(View.GONE);
            holder.llRoot2.setVisibility(View.VISIBLE);
            // Every branch sets all three views, so a recycled holder never keeps the buttons of
            // an earlier mode.
            if (isEdit) {
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.ivDownload.setVisibility(View.GONE);
                holder.ivSee.setVisibility(View.GONE);
            } else {
                holder.tvDelete.setVisibility(View.GONE);
                holder.ivDownload.setVisibility(View.VISIBLE);
                holder.ivSee.setVisibility(View.VISIBLE);
            }
            holder.tvName.setText(data.get(position).getTitle());
            holder.tvTime.setText(data.get(position).submit_time );
            holder.tvSize.setText(data.get(position).getFileSize());

            // A file row reports onSee with the view icon as the view, in both modes.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {

                        listener.onSee(holder.ivSee, holder.getLayoutPosition());
                    }
                }
            });

            // Download and delete listeners are set on every file bind, though edit mode makes
            // only one of them visible.
            holder.ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDownLoad(holder.ivDownload, holder.getLayoutPosition());
                    }
                }
            });

            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDelete(holder.tvDelete, holder.getLayoutPosition());
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * ButterKnife fills the fields in the constructor, so they are usable as soon as the holder
     * exists.
     */
    public class ProjectSourceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_title)
        LinearLayout llTitle;
        @BindView(R.id.tv_name)
        TextView tvName;  //标题名
        @BindView(R.id.tv_folder_name)
        TextView tvFolderName;
        @BindView(R.id.tv_size)
        TextView tvSize;  //文件大小
        @BindView(R.id.iv_see)
        ImageView ivSee;  //查看
        @BindView(R.id.iv_download)
        ImageView ivDownload;  //下载
        @BindView(R.id.tv_username)
        TextView tvUsername;  //提交人
        @BindView(R.id.tv_time)
        TextView tvTime;  //时间
        @BindView(R.id.tv_add_person)
        TextView tvDelete;  //删除
        @BindView(R.id.img_left1)
        ImageView imgLeft1;  // 类型
        @BindView(R.id.img_left2)
        ImageView imgLeft2;  // 类型
        @BindView(R.id.img_select)
        ImageView imgSelect;  // 文件夹 选中
        @BindView(R.id.rl_select)
        RelativeLayout rlSelect;
        @BindView(R.id.ll_root1)
        LinearLayout llRoot1;
        @BindView(R.id.ll_root2)
        LinearLayout llRoot2;
        public ProjectSourceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Picks the largest unit with a non-zero whole count, using integer division, so the result is
     * truncated. Example: 5,000,000 gives K 4882, M 4, G 0, so it returns 4MB; 1023 gives K 0 and
     * returns 1023B.
     */
    public String setFileText(int fileSize) {
        int K = fileSize / 1024;
        int M = K / 1024;
        int G = M / 1024;
        if (G > 0) {
            return G + "GB";
        } else if (M > 0) {
            return M + "MB";
        } else if (K > 0) {
            return K + "KB";
        } else {
            return fileSize + "B";
        }
    }

    /**
     * Callbacks receive the clicked view and the holder's layout position; onRevise receives the
     * folder's new select state in place of a view.
     */
    public interface OnItemClickListener {
        void onSee(View view, int position);

        void onDownLoad(View view, int position);

        void onDelete(View view, int position);

        void onRevise(boolean isSelect, int position);
    }

    /**
     * Only one listener is held; a later call replaces it, and with none set all taps are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
