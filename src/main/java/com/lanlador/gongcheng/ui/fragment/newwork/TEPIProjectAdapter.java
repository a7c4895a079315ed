/*
 * Binds each TEPIBean to one row of a BaseQuickAdapter list: convert fills the submitter avatar,
 * name and update time, a status badge, several optional text lines, a three-column picture grid,
 * an optional voice clip and a completion or deadline date. Clicks on the history, follow-up,
 * reply, point and edit/delete views are only registered here, so the host handles them through
 * the base adapter's child-click listener. Because rows are recycled, every optional view is set
 * to VISIBLE or GONE on each bind. The rect_type values 1001 and 1002 change how the remark and
 * the date line are labelled, and status and is_pass pick the badge style.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.TEPIBean;
import com.lanlador.gongcheng.manager.MediaManager;
import com.lanlador.gongcheng.ui.activity.reform.adapter.RectifyImgAdapter;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class TEPIProjectAdapter extends BaseQuickAdapter<TEPIBean, BaseViewHolder> {
    /**
     * layoutResId is the row layout, and it must contain every view id that convert looks up
     * below.
     */
    public TEPIProjectAdapter(int layoutResId, List<TEPIBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TEPIBean mBean) {
        // These views get no handlers here; registering them makes the base adapter forward their
        // clicks to the host's child-click listener.
        helper.addOnClickListener(R.id.fl_history)
                .addOnClickListener(R.id.fl_create_rectify)
                .addOnClickListener(R.id.fl_reply)
                .addOnClickListener(R.id.img_point)
                .addOnClickListener(R.id.ll_edit_del);
        FrameLayout frameLayout = helper.getView(R.id.fl_create_rectify);
        TextView create_rectify_tv = helper.getView(R.id.create_rectify_tv);
        int rect_type = mBean.getRect_type();
        RecyclerView rcy_img = helper.getView(R.id.rcy_img);
        List<String> strings = new ArrayList<>();
        // A null picture list gives an empty grid, so a recycled row never keeps the previous
        // item's images.
        if (mBean.getPic() != null) {
            for (int z = 0; z < mBean.getPic().size(); z++) {
                strings.add(mBean.getPic().get(z));
            }
        }
        // A new image adapter and a three-column GridLayoutManager replace whatever the recycled
        // holder had. The grid gets its own list built from the bean's pictures, not the bean's
        // list itself.
        RectifyImgAdapter imgAdapter = new RectifyImgAdapter(R.layout.rectify_img_item, strings);
        rcy_img.setLayoutManager(new GridLayoutManager(mContext, 3));
        rcy_img.setAdapter(imgAdapter);
        // The avatar is loaded through Glide with GlideRoundTransform(20f) applied to all corners.
        Glide.with(mContext).load(mBean.getSubmit_icon()).apply(new RequestOptions().transform(new GlideRoundTransform(20f, GlideRoundTransform.CornerType.ALL))).into((ImageView) helper.getView(R.id.civ_icon));
        TextView tv_need_rectify = helper.getView(R.id.tv_need_rectify);
        tv_need_rectify.setText(mBean.getStatus_desc());
        // Status 1 shows the outlined badge with text colour #FD6835 and the follow-up button
        // labelled 跟进. Any other status hides that button and uses white badge text on a
        // background chosen by whether is_pass is -1.
        if (mBean.getStatus() == 1) {
            tv_need_rectify.setBackgroundResource(R.drawable.need_rectify_frame);
            tv_need_rectify.setTextColor(Color.parseColor("#FD6835"));
            frameLayout.setVisibility(View.VISIBLE);
            create_rectify_tv.setText("跟进");
        } else {
            frameLayout.setVisibility(View.GONE);
            if (mBean.is_pass == -1)
                tv_need_rectify.setBackgroundResource(R.drawable.has_no_pass_frame);
            else
                tv_need_rectify.setBackgroundResource(R.drawable.has_sup_frame);
            tv_need_rectify.setTextColor(Color.parseColor("#ffffff"));
        }
        helper.setText(R.id.tv_name, mBean.getSubmit_name());
        helper.setText(R.id.tv_rectify_time, DateUtil.getFormatTime(String.valueOf(mBean.getUpdate_time()), "yyyy-MM-dd HH:mm:ss"));

        //问题
        TextView question = helper.getView(R.id.tv_question);
        if (TextUtils.isEmpty(mBean.getLabel()))
            question.setVisibility(View.GONE);
        else {
            question.setVisibility(View.VISIBLE);
            // When rectify_source is set, the label is prefixed with 工单来源 (work-order source);
            // otherwise it is shown as is.
            if (mBean.isRectify_source()) {
                question.setText("工单来源： " + mBean.getLabel());
            } else
                question.setText(mBean.getLabel());
        }

        //整改方案
        TextView treatment_plan = helper.getView(R.id.tv_treatment_plan);
        if (TextUtils.isEmpty(mBean.getRemark()))
            treatment_plan.setVisibility(View.GONE);
        else {
            treatment_plan.setVisibility(View.VISIBLE);
            // Types 1001 and 1002 show the remark bare, and every other type prefixes it with
            // 整改方案.
            if (rect_type == 1001 || rect_type == 1002) {
                treatment_plan.setText(mBean.getRemark());
            } else
                treatment_plan.setText(String.format("整改方案: %s", mBean.getRemark()));
        }

        //位置
        TextView location = helper.getView(R.id.tv_location);
        if (TextUtils.isEmpty(mBean.getAddress()))
            location.setVisibility(View.GONE);
        else {
            location.setVisibility(View.VISIBLE);
            location.setText(String.format("位置: %s", mBean.getAddress()));
        }

        //问题类型
        TextView question_type = helper.getView(R.id.tv_question_type);
        if (TextUtils.isEmpty(mBean.getProblem_category()))
            question_type.setVisibility(View.GONE);
        else {
            question_type.setVisibility(View.VISIBLE);
            question_type.setText(String.format("问题类型: %s", mBean.getProblem_category()));
        }

        //语音
        LinearLayout sound_liner = helper.getView(R.id.sound_liner);
        if (TextUtils.isEmpty(mBean.getVoice())) {
            sound_liner.setVisibility(View.GONE);
        } else {
            sound_liner.setVisibility(View.VISIBLE);
            // The value from prepare is treated as milliseconds and truncated to whole seconds,
            // with anything under a second shown as 1s. For example, 800 gives 0 and shows "1s",
            // while 12500 gives 12 and shows "12s".
            int time = MediaManager.prepare(mBean.getVoice());
            int secend = time / 1000;
            helper.setText(R.id.play_sound_time_tv, (secend <= 0 ? 1 : secend) + "s");
            View voice = helper.getView(R.id.main_btn_play_sound);
            ViewGroup.LayoutParams param = voice.getLayoutParams();
            // Clips of 10 seconds or more get a 200dp-wide button and shorter ones get 105dp. The
            // width is set on every bind so a recycled row never keeps the previous clip's width.
            if (secend >= 10) {
                param.width = DisplayUtil.dipTopx(mContext, 200);
            } else {
                param.width = DisplayUtil.dipTopx(mContext, 105);
            }
            voice.setLayoutParams(param);
            ImageView soundIv = helper.getView(R.id.sound_iv);
            // A bean not marked as playing has any animation still running on the recycled image
            // stopped, and the static icon put back. A bean marked as playing keeps whatever
            // drawable the view already shows.
            if (!mBean.isPlay()) {
                if (soundIv.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) soundIv.getDrawable();
                    if (animationDrawable.isRunning()) {
                        animationDrawable.stop();  //先停止动画
                    }
                }
                soundIv.setImageResource(R.drawable.icon_voice3);
            }
            // Tapping marks the bean as playing, swaps in play_anim and starts it, then plays the
            // clip. The completion callback restores the static icon. The cast requires play_anim
            // to be an animation drawable.
            helper.getView(R.id.main_btn_play_sound).setOnClickListener(v -> {
                mBean.setPlay(true);
                soundIv.setImageResource(R.drawable.play_anim);
                AnimationDrawable start_ad = (AnimationDrawable) soundIv.getDrawable();
                start_ad.start();
                MediaManager.playSound(mBean.getVoice(), mediaPlayer -> soundIv.setImageResource(R.drawable.icon_voice3));
            });
        }


        final TextView tv_addtime = helper.getView(R.id.tv_add_time);//整改完成时间
        final TextView tv_endtime = helper.getView(R.id.tv_end_time);//截止日

        // A success_time of 0 or less hides both date lines. Otherwise at most one is shown: a
        // deadline (截止日) for types 1001/1002, or a completion time (整改完成时间) for the rest.
        if (mBean.getSuccess_time() > 0) {
            String time = DateUtil.getFormatTime("" + mBean.getSuccess_time());
            if (rect_type == 1001 || rect_type == 1002) {
                tv_addtime.setVisibility(View.GONE);
                tv_endtime.setVisibility(View.VISIBLE);
                tv_endtime.setText(String.format("截止日：%s", time));
            } else {
                tv_endtime.setVisibility(View.GONE);
                tv_addtime.setVisibility(View.VISIBLE);
                tv_addtime.setText(String.format("整改完成时间: %s", time));
            }
        } else {
            tv_endtime.setVisibility(View.GONE);
            tv_addtime.setVisibility(View.GONE);
        }

        // The reply button shows only when both is_reply and is_show are true.
        helper.getView(R.id.fl_reply).setVisibility(mBean.isIs_reply() && mBean.isIs_show() ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_history, " 历史");
        // The edit/delete area and the point icon are hidden in every row, even though their
        // clicks are registered above.
        helper.setVisible(R.id.ll_edit_del, false);
        helper.setVisible(R.id.img_point, false);


    }
}
