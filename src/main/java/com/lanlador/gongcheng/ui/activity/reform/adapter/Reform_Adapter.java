/*
 * Drives an expandable, grouped history list on top of AbsGroupAdapter. Each GroupEntity holds
 * ChildEntity rows that are either text/voice history entries (type 5) or picture/video tiles
 * (type 6). The expand flag on each group decides whether its children are counted, so the expand
 * and collapse methods flip that flag and then notify the base adapter. Text rows show the entry's
 * fields, play its voice clip through MediaManager and open an edit/delete strip. Edit starts
 * CreateWorkRectifyActivity or FlowRectifyActivity with a copied ReFormListBean, and delete posts
 * a DelReformEvent on the default EventBus. Picture tiles load through Glide with shared
 * RequestOptions and open BigPicActivity on the group's images.
 */
package com.lanlador.gongcheng.ui.activity.reform.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.DelReformEvent;
import com.lanlador.gongcheng.common.GlideImageLoader;
import com.lanlador.gongcheng.manager.MediaManager;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.ui.activity.reform.CreateWorkRectifyActivity;
import com.lanlador.gongcheng.ui.activity.reform.FlowRectifyActivity;
import com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.HistroyBean;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFormListBean;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.GlideRoundTransform;
import com.lanlador.uilibrary.typeadapter.AbsGroupAdapter;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Reform_Adapter extends AbsGroupAdapter {
    /**
     * Child type codes read from ChildEntity.getChildType and used both as view types and as
     * layout selectors; any other code falls back to TYPE_CHILD_1.
     */
    public static final int TYPE_CHILD_1 = 5;// 文字
    public static final int TYPE_CHILD_2 = 6;// 图片

    /**
     * Groups are kept by reference from the caller, and the expand flags stored in them are the
     * only expand state this adapter holds.
     */
    private List<GroupEntity> mGroups;
    private String projectId;
    /**
     * A single options object is shared by all tiles and configured once in the constructor with a
     * GlideRoundTransform over all corners.
     */
    private RequestOptions requestOptions = new RequestOptions();

    public Reform_Adapter(Context context, List<GroupEntity> data, String id) {
        super(context);
        requestOptions.transform(new GlideRoundTransform(0, GlideRoundTransform.CornerType.ALL));
        this.mGroups = data;
        this.projectId = id;
    }

    @Override
    public int getGroupCount() {
        // A null list is treated as no groups.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports zero children, and this is how collapsing hides its rows.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        if (mGroups != null) {
            ArrayList<ChildEntity> child = mGroups.get(groupPosition).getChildren();
            return child == null ? 0 : child.size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group reports no header or footer, so the header/footer layout getters and the
        // empty bind methods below carry no content for this list.
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.reform_history_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.reform_history_header;
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(GroupViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, int groupPosition, int childPosition) {
        // The entity is fetched from mGroups and dispatched by the same view type that chose the
        // layout, so each row binds with the method that matches its inflated layout.
        final ChildEntity entity = mGroups.get(groupPosition).getChildren().get(childPosition);
        int childType = getChildViewType(groupPosition, childPosition);
        if (childType == TYPE_CHILD_1) {
            onBindChild1(entity, holder);
        } else if (childType == TYPE_CHILD_2) {
            onBindChild2(entity, holder, groupPosition);

        }
    }

    private void onBindChild2(ChildEntity entity, GroupViewHolder holder, int groupPosition) {


        holder.get(R.id.img_src).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the gallery at click time from the group's current children. Only type-6
                // entries are collected, and position is the index of the clicked URL among them.
                // For example, children [text, A, B, text, C] and a click on B give [A, B, C] with
                // position 1. If a URL appears twice, the last match wins.
                List<ChildEntity> mList1 = mGroups.get(groupPosition).getChildren();
                String imgUrl = entity.getImgUrl();
                int position = 0;
                ArrayList<String> slideshows1 = new ArrayList<>();
                for (ChildEntity mEntity : mList1) {
                    if (mEntity.getChildType() == 6) {
                        if (imgUrl.equals(mEntity.getImgUrl())) {
                            position = slideshows1.size();
                        }
                        slideshows1.add(mEntity.getImgUrl());
                    }
                }
                Intent intent;
                intent = BigPicActivity.getBigPicIntent(mContext, slideshows1, position);
                mContext.startActivity(intent);
            }
        });
        Glide.with(mContext)
                .load(entity.getImgUrl())
                .apply(requestOptions)
                .into(((ImageView) holder.get(R.id.img_src)));
        // Video files get the play overlay. The test is a substring match on exactly ".mp4" or
        // ".MP4", so other letter cases show as plain images.
        if (entity.getImgUrl().contains(".mp4") || entity.getImgUrl().contains(".MP4")) {
            holder.setVisible(R.id.video_play_button, View.VISIBLE);
        } else {
            holder.setVisible(R.id.video_play_button, View.GONE);
        }
    }

    private void onBindChild1(ChildEntity entity, GroupViewHolder holder) {
        // Type-5 children must be HistroyBean instances, because this cast fails for any other
        // ChildEntity subclass.
        final HistroyBean history = (HistroyBean) entity;
        // Without voice, the description is visible only when the remark is non-empty, though its
        // text is set either way with the localized prefix. With voice, the description is hidden
        // and the voice strip is shown instead.
        if (TextUtils.isEmpty(history.getVoice())) {
            if (TextUtils.isEmpty(history.getRemark())) {
                holder.setVisible(R.id.txt3, false);
            } else {
                holder.setVisible(R.id.txt3, true);
            }
            holder.setText(R.id.txt3, mContext.getResources().getString(R.string.problem_description) + " : " + history.getRemark());
            //没有语音
            holder.setVisible(R.id.sound_liner, false);
        } else {
            holder.setVisible(R.id.txt3, false);
            holder.setVisible(R.id.sound_liner, true);
            // The duration is the entry's getTime divided by 1000: 9800 gives "9s" and a 105dp
            // button, 12000 gives "12s" and a 200dp button, and anything under 1000 shows "1s".
            int secnod = history.getTime() / 1000;
            //主体语音按钮长度有需求来设置
            final View btnPlaySound = holder.get(R.id.main_btn_play_sound);
            holder.setText(R.id.play_sound_time_tv, secnod <= 0 ? "1s" : secnod + "s");
            if (secnod >= 10) {
                ViewGroup.LayoutParams layoutParams = btnPlaySound.getLayoutParams();
                layoutParams.width = DisplayUtil.dipTopx(mContext, 200);
                btnPlaySound.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = btnPlaySound.getLayoutParams();
                layoutParams.width = DisplayUtil.dipTopx(mContext, 105);
                btnPlaySound.setLayoutParams(layoutParams);
            }

            final ImageView iamgeView = holder.get(R.id.sound_iv);
            // When the entry is not flagged as playing, any animation still running on the reused
            // icon is stopped and the static icon restored, so a recycled row does not keep
            // animating.
            if (!history.isPlay()) {
                //动画
                if (iamgeView.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable animation = (AnimationDrawable) iamgeView.getDrawable();
                    if (animation.isRunning()) {
                        animation.stop();
                    }
                }
                iamgeView.setImageResource(R.drawable.icon_voice3);
            }

            // A click flags the entry as playing, swaps in and starts play_anim, then plays the
            // clip; the completion callback restores the static icon.
            holder.get(R.id.main_btn_play_sound).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    history.setPlay(true);
                    iamgeView.setImageResource(R.drawable.play_anim);
                    final AnimationDrawable animation = (AnimationDrawable) iamgeView.getDrawable();
                    animation.start();
                    MediaManager.playSound(((HistroyBean) entity).getVoice(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (iamgeView != null) {
                                iamgeView.setImageResource(R.drawable.icon_voice3);
                            }
                        }
                    });
                }
            });
        }

        // signed or status 2 entries get no edit menu
        final LinearLayout llEditDel = holder.get(R.id.ll_edit_del);
        // Hidden on every bind, so an open strip does not carry over to the record the row now
        // shows.
        llEditDel.setVisibility(View.GONE);
        ImageView imgPoint = holder.get(R.id.img_point);
        if (history.is_signed || history.getStatus() == 2) {
            imgPoint.setVisibility(View.GONE);
        } else {
            imgPoint.setVisibility(View.VISIBLE);
        }

        holder.get(R.id.img_point).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llEditDel.getVisibility() == View.VISIBLE) {
                    llEditDel.setVisibility(View.GONE);
                } else {
                    llEditDel.setVisibility(View.VISIBLE);
                }
            }
        });

        holder.get(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llEditDel.setVisibility(View.GONE);
                // The edit screen receives a copy of the fields together with the adapter's
                // projectId: a master entry opens the work-rectify editor, any other the flow editor.
                ReFormListBean bean = new ReFormListBean();
                bean.setVoice(history.getVoice());
                bean.setLabel(history.getLabel());
                bean.problem_category = history.getProblem_category();
                bean.setAddress(history.getAddress());
                bean.setSuccess_time(history.getSuccess_time());
                bean.setRemark(history.getRemark());
                bean.relation_item_id = history.relation_item_id;
                bean.relation_table_name = history.relation_table_name;
                bean.relation_name = history.relation_name;
                bean.setPic(history.getPic());
                bean.is_master = history.is_master;
                bean.rectify_history_id = history.rectify_history_id;
                bean.setProject_id(projectId);
                Intent intent = new Intent();
                intent.setClass(mContext, history.is_master ? CreateWorkRectifyActivity.class : FlowRectifyActivity.class);
                intent.putExtra("ReFormListBean", bean);
                mContext.startActivity(intent);

            }
        });

        // Delete does no removal here. It closes the strip and posts a DelReformEvent with
        // is_master and rectify_history_id on the default EventBus, leaving removal to a
        // registered subscriber.
        holder.get(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llEditDel.setVisibility(View.GONE);
                DelReformEvent delEvent = new DelReformEvent();
                delEvent.is_master = history.is_master;
                delEvent.rectify_history_id = history.rectify_history_id;
                EventBus.getDefault().post(delEvent);
            }
        });

        holder.setText(R.id.time, DateUtil.getFormatTime(history.getDate(), "yyyy-MM-dd HH:mm:ss"));

        holder.setText(R.id.tv_name, history.getSubmit_name());

        TextView tvQuestion = holder.get(R.id.tv_question);
        if (TextUtils.isEmpty(history.getLabel())) {
            tvQuestion.setVisibility(View.GONE);
        } else {
            tvQuestion.setVisibility(View.VISIBLE);
            tvQuestion.setText(history.getLabel());
        }

        TextView txtAddress = holder.get(R.id.txt1);
        if (TextUtils.isEmpty(history.getAddress())) {
            txtAddress.setVisibility(View.GONE);
        } else {
            txtAddress.setVisibility(View.VISIBLE);
            txtAddress.setText(mContext.getResources().getString(R.string.position) + " : " + history.getAddress());
        }

        TextView txtProblemType = holder.get(R.id.txt2);
        if (TextUtils.isEmpty(history.getProblem_category())) {
            txtProblemType.setVisibility(View.GONE);
        } else {
            txtProblemType.setVisibility(View.VISIBLE);
            txtProblemType.setText(mContext.getResources().getString(R.string.problem_type) + " : " + history.getProblem_category());
        }

        TextView tvAddTime = holder.get(R.id.tv_add_time);
        // Only a positive success_time is shown, formatted by DateUtil from its string form.
        if (history.getSuccess_time() > 0) {
            tvAddTime.setVisibility(View.VISIBLE);
            tvAddTime.setText(mContext.getResources().getString(R.string.estimated_completion_time) + ": " + DateUtil.getFormatTime(history.getSuccess_time() + ""));
        } else {
            tvAddTime.setVisibility(View.GONE);
        }

        GlideImageLoader.loadImage(mContext, history.getSubmit_icon(), holder.get(R.id.icon));

    }


    //-----------------------------------------展开合并-----------------------------------------
    public boolean isExpand(int groupPosition) {
        // Reads the flag straight from the group, which is why expandGroup and collapseGroup must
        // set it before notifying: getChildrenCount consults it.
        return mGroups.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * The flag is set before notifying, because the base adapter re-counts children through
     * getChildrenCount. With animate true, only this group's children are announced as inserted;
     * otherwise the whole list refreshes.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * Mirror of expandGroup: the flag is cleared first, then either this group's children are
     * announced as removed or everything refreshes.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 收起所有组
     */
    public void collapseGroup() {
        // Clears every group's flag and refreshes once rather than notifying per group.
        for (int i = 0; i < mGroups.size(); i++) {
            mGroups.get(i).setExpand(false);
        }
        notifyDataChanged();
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // Maps the child's stored type to a view type; any code other than 5 or 6 becomes
        // TYPE_CHILD_1, which onBindChild1 then casts to HistroyBean.
        ChildEntity chuildBean = mGroups.get(groupPosition).getChildren().get(childPosition);
        if (chuildBean.getChildType() == TYPE_CHILD_1) {
            return TYPE_CHILD_1;
        } else if (chuildBean.getChildType() == TYPE_CHILD_2) {
            return TYPE_CHILD_2;
        } else {
            return TYPE_CHILD_1;
        }
    }

    @Override
    public int getChildLayout(int childViewType) {
        // Picks the layout per view type, with the same fallback to the text layout as
        // getChildViewType.
        if (childViewType == TYPE_CHILD_1) {
            return R.layout.reform_body_item1;
        } else if (childViewType == TYPE_CHILD_2) {
            return R.layout.reform_body_item2;
        } else {
            return R.layout.reform_body_item1;
        }
    }
}
