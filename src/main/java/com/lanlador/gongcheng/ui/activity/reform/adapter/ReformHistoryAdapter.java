/*
 * Binds one rectification-history record per row of a BaseQuickAdapter list: submitter, time,
 * status badge, optional label, remark, address, problem category, a three-column image grid, an
 * optional voice clip and a completion or deadline time. Each optional text view is hidden when
 * its field is empty, so a recycled row does not show text left from an earlier record. A dot
 * button toggles an edit/delete strip. Edit routes to a creation screen with the record and the
 * adapter's projectId, while delete is left to the host through the adapter's child-click
 * callback. Voice playback goes through the shared MediaManager and swaps the row icon between an
 * animation and a static image.
 */
package com.lanlador.gongcheng.ui.activity.reform.adapter;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.TEPIHistoryBean;
import com.lanlador.gongcheng.common.GlideImageLoader;
import com.lanlador.gongcheng.manager.MediaManager;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for TEPIHistoryBean.RectifyHistoryListGsonCityBean rows; the layout id comes from the
 * caller, and every view id read in convert must exist in that layout.
 */
public class ReformHistoryAdapter extends BaseQuickAdapter<TEPIHistoryBean.RectifyHistoryListGsonCityBean, BaseViewHolder> {
    /**
     * Set once in the constructor and passed unchanged into the edit route.
     */
    private String projectId;

    public ReformHistoryAdapter(int layoutResId, List<TEPIHistoryBean.RectifyHistoryListGsonCityBean> data, String projectId) {
        super(layoutResId, data);
        this.projectId = projectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, TEPIHistoryBean.RectifyHistoryListGsonCityBean item) {
        int rect_type = item.getRect_type();

        // Registers the delete view with BaseQuickAdapter's child-click mechanism, so deletion is
        // handled by whatever item-child click listener the hosting screen sets, not inside this
        // adapter.
        helper.addOnClickListener(R.id.tv_del);

        // The nested image grid is reused with the row, so when getPic() is null the previous
        // row's adapter is detached and its images are not shown.
        RecyclerView imgRecycler = (RecyclerView) helper.getView(R.id.rcy_img);
        // Raw list copy of the record's pictures, handed to a fresh RectifyImgAdapter for this
        // bind.
        List list = new ArrayList<>();

        helper.setText(R.id.tv_rectify_time, DateUtil.getFormatTime(item.getDate(), "yyyy-MM-dd HH:mm:ss"));

        if (item.getPic() != null) {
            for (int j = 0; j < item.getPic().size(); j++) {
                list.add(item.getPic().get(j));
            }
            RectifyImgAdapter rectifyImgAdapter = new RectifyImgAdapter(R.layout.rectify_img_item, list);
            // Three columns: a record with 7 pictures fills rows of 3, 3 and 1.
            imgRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
            imgRecycler.setAdapter(rectifyImgAdapter);
        } else {
            imgRecycler.setAdapter(null);
        }
        GlideImageLoader.loadImage(mContext, item.getSubmit_icon(), helper.getView(R.id.icon));


        TextView tvNeedRectify = helper.getView(R.id.tv_need_rectify);
        tvNeedRectify.setText(item.getStatus_desc());
        LinearLayout llEditDel = helper.getView(R.id.ll_edit_del);
        TextView tvEdit = helper.getView(R.id.tv_edit);
        ImageView imgPoint = helper.getView(R.id.img_point);
        // Only records with is_self equal to 1 show the dot that opens the edit/delete strip.
        if (item.is_self == 1) { //是自己的
            imgPoint.setVisibility(View.VISIBLE);
        } else {
            imgPoint.setVisibility(View.GONE);
        }

        // Edit closes the strip first, then navigates with route extras from = 7, the adapter's
        // projectId and the whole item as a Parcelable.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llEditDel.setVisibility(View.GONE);
                ARouter.getInstance().build("/CREATE/WORKORDERACTIVITY")
                        .withInt("from", 7)
                        .withString("project_id", projectId)
                        .withParcelable("data", item)
                        .navigation();
            }
        });
        // The strip starts hidden on every bind, so a strip opened on the row's previous record
        // does not carry over.
        llEditDel.setVisibility(View.GONE);

        // The toggle listener is replaced on each bind, so it always acts on this row's llEditDel.
        helper.getView(R.id.img_point).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llEditDel.getVisibility() == View.VISIBLE) {
                    llEditDel.setVisibility(View.GONE);
                } else {
                    llEditDel.setVisibility(View.VISIBLE);
                }
            }
        });

        // Status 1 gets the outlined badge with coloured text; any other status gets white text on
        // a filled frame chosen by is_pass, where -1 selects the not-passed frame.
        if (item.getStatus() == 1) {
            tvNeedRectify.setBackgroundResource(R.drawable.need_rectify_frame);
            tvNeedRectify.setTextColor(Color.parseColor("#FD6835"));
        } else {
            if (item.is_pass == -1) {
                tvNeedRectify.setBackgroundResource(R.drawable.has_no_pass_frame);
            } else {
                tvNeedRectify.setBackgroundResource(R.drawable.has_sup_frame);
            }
            tvNeedRectify.setTextColor(Color.parseColor("#ffffff"));
        }

        helper.setText(R.id.tv_name, item.getSubmit_name());

        TextView tvQuestion = helper.getView(R.id.tv_question);
        if (TextUtils.isEmpty(item.getLabel())) {
            tvQuestion.setVisibility(View.GONE);
        } else {
            tvQuestion.setVisibility(View.VISIBLE);
            tvQuestion.setText(item.getLabel());
        }

        TextView tvTreatmentPlan = helper.getView(R.id.tv_treatment_plan);
        if (TextUtils.isEmpty(item.getRemark())) {
            tvTreatmentPlan.setVisibility(View.GONE);
        } else {
            tvTreatmentPlan.setVisibility(View.VISIBLE);
            // For rect_type 1001 or 1002 the remark is shown as is; for any other type it gets the
            // treatment-plan prefix.
            if (rect_type == 1001 || rect_type == 1002) {
                tvTreatmentPlan.setText(item.getRemark());
            } else {
                tvTreatmentPlan.setText(String.format("整改方案: %s", item.getRemark()));
            }
        }

        TextView tvLocation = helper.getView(R.id.tv_location);
        if (TextUtils.isEmpty(item.getAddress())) {
            tvLocation.setVisibility(View.GONE);
        } else {
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(String.format("位置: %s", item.getAddress()));
        }

        TextView tvQuestionType = helper.getView(R.id.tv_question_type);
        if (TextUtils.isEmpty(item.getProblem_category())) {
            tvQuestionType.setVisibility(View.GONE);
        } else {
            tvQuestionType.setVisibility(View.VISIBLE);
            tvQuestionType.setText(String.format("问题类型: %s", item.getProblem_category()));
        }

        LinearLayout soundLiner = helper.getView(R.id.sound_liner);
        if (TextUtils.isEmpty(item.getVoice())) {
            soundLiner.setVisibility(View.GONE);
        } else {
            soundLiner.setVisibility(View.VISIBLE);
            // The value from MediaManager.prepare is divided by 1000 and truncated: 9800 gives 9,
            // shown as "9s" on a 105dp button; 12000 gives 12 and a 200dp button; anything under
            // 1000 shows "1s".
            int secnod = MediaManager.prepare(item.getVoice()) / 1000;
            helper.setText(R.id.play_sound_time_tv, secnod <= 0 ? "1s" : secnod + "s");
            //主体语音按钮长度有需求来设置
            View btnPlaySound = helper.getView(R.id.main_btn_play_sound);
            ViewGroup.LayoutParams layoutParams = btnPlaySound.getLayoutParams();
            //根据语音长度做长度变化
            if (secnod >= 10) {
                layoutParams.width = DisplayUtil.dipTopx(mContext, 200);
            } else {
                layoutParams.width = DisplayUtil.dipTopx(mContext, 105);
            }
            btnPlaySound.setLayoutParams(layoutParams);

            ImageView soundIv = helper.getView(R.id.sound_iv);
            // When the item is flagged as playing, a running animation left on the reused icon is
            // stopped and the static voice icon is restored.
            if (item.isPlay()) {
                //动画
                if (soundIv.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable animation = (AnimationDrawable) soundIv.getDrawable();
                    if (animation.isRunning()) {
                        animation.stop();
                    }
                }
                soundIv.setImageResource(R.drawable.icon_voice3);
            }
            // A click marks the item as playing, starts play_anim on the icon and hands the clip
            // to MediaManager, whose completion callback puts the static icon back.
            helper.getView(R.id.main_btn_play_sound).setOnClickListener(v -> {
                item.setPlay(true);
                soundIv.setImageResource(R.drawable.play_anim);
                final AnimationDrawable animation = (AnimationDrawable) soundIv.getDrawable();
                animation.start();
                MediaManager.playSound(item.getVoice(), player -> {
                    soundIv.setImageResource(R.drawable.icon_voice3);
                });
            });
        }

        TextView tvAddTime = helper.getView(R.id.tv_add_time);//整改完成时间
        TextView tvEndTime = helper.getView(R.id.tv_end_time);//督办完成时间
        // A positive success_time is formatted once and shown in one of two slots: rect_type 1001
        // or 1002 uses the deadline text, and every other type uses the completion-time text. Zero
        // or negative hides both.
        if (item.getSuccess_time() > 0) {
            String endTime = DateUtil.getFormatTime("" + item.getSuccess_time());
            if (rect_type == 1001 || rect_type == 1002) {
                tvAddTime.setVisibility(View.GONE); //督办时间
                tvEndTime.setVisibility(View.VISIBLE);
                tvEndTime.setText(String.format("截止日：%s", endTime));
            } else {
                tvEndTime.setVisibility(View.GONE);
                tvAddTime.setVisibility(View.VISIBLE);
                tvAddTime.setText(String.format("整改完成时间: %s", endTime));
            }

        } else {
            tvEndTime.setVisibility(View.GONE);
            tvAddTime.setVisibility(View.GONE);
        }
    }
}
