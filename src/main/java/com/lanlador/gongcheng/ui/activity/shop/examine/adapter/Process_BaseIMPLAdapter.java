/*
 * Binds a grouped form's read-only display into a RecyclerView. Each GroupEntity has a numeric
 * type and a typed payload from getObjectType(). onBindHeaderViewHolder switches on that type to
 * fill the header row, and onBindOnther switches on each child's getChildType(), sometimes also on
 * the group type, to fill child rows from the same payload. Most text fields are filled and then
 * disabled. Beans change only through the image-grid callbacks and the child 520 text watcher,
 * which then call the inherited checkCallBack. setProjectData supplies route extras read when the
 * type 31 and 32 buttons are tapped, and the SoundCompletionListener classes restore the speaker
 * icon after playback.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.manager.MediaManager;
import com.lanlador.gongcheng.ui.activity.project.AppendixDetailActivity;
import com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.MoreTittlePicEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.OneTittle;
import com.lanlador.gongcheng.ui.activity.reform.bean.OneTittlePicEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type10;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type13;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type16;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type23;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type24;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type25;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type26;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type27;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type28;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type29;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type30;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type33;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type34;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type35;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type37;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type39;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type40;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type41;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type42;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type43;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type44;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type45;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type46;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type47;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type48;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type6;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type60;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type61;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type62;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type63;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type64;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type71;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type73;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type91;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type92;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type93;
import com.lanlador.gongcheng.ui.dialog.HelpDialog;
import com.lanlador.gongcheng.ui.dialog.SelfValueDialog;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.ShareUtils;
import com.lanlador.gongcheng.utils.UiUtils;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Process_BaseIMPLAdapter extends BaseProcessdBaseAdapter {

    /**
     * Route parameters stored by setProjectData. They are read only inside the click listeners of
     * header types 31 and 32, so the values present at the moment of the tap are sent, not those
     * present at bind time. show_user_id goes only to the type 31 history screen.
     */
    private int project_id;
    private int typea;
    private int item_id;
    private String table_name;
    private int show_user_id; //历史记录 id
    private String lable;

    /**
     * Hands the context and group list to the base adapter, which exposes them here as mContext
     * and mGroups.
     */
    public Process_BaseIMPLAdapter(Context context, List<GroupEntity> list) {
        super(context, list);
    }

    /**
     * Plain setter for the six route fields, with nothing validated. If it is never called, the
     * int fields stay 0 and the strings stay null when the type 31 and 32 buttons build their
     * routes.
     */
    public void setProjectData(int project_id,String table_name,int typea, int item_id,int show_user_id,String lable) {
        this.project_id = project_id;
        this.typea = typea;
        this.item_id = item_id;
        this.table_name = table_name;
        this.show_user_id = show_user_id;
        this.lable = lable;
    }

    /**
     * Calls the base binding first, then fills the header row for the group at groupPosition
     * according to GroupEntity.getType(). Each branch casts getObjectType() to the Type class
     * matching that number, so a payload of another class throws ClassCastException. Types with no
     * branch get only the base binding and the star visibility below.
     */
    @Override
    public void onBindHeaderViewHolder(GroupViewHolder groupViewHolder, int groupPosition) {
        super.onBindHeaderViewHolder(groupViewHolder, groupPosition);
        GroupEntity groupEntity = mGroups.get(groupPosition);
        int type = groupEntity.getType();
        // The required-field star is shown only when is_fill equals 1, for every type. The type 37
        // and 90 branches hide it again afterwards regardless of is_fill.
        groupViewHolder.setVisible(R.id.tv_xing, mGroups.get(groupPosition).is_fill == 1);
        if (type == 1) {

            // Type 1 shows the label beside a disabled EditText holding the group's value.
            groupViewHolder.setText(R.id.fuzhu3, groupEntity.getLable());
            EditText mEt = groupViewHolder.get(R.id.edit3);
            mEt.setText(groupEntity.getValue());
            mEt.setEnabled(false);
            groupViewHolder.setVisible(R.id.fuzhu3, !TextUtils.isEmpty(groupEntity.getLable()));
            // With a label, the value is right-aligned next to it. With an empty or null label,
            // the label view is hidden and the value starts at the left edge.
            mEt.setGravity(!TextUtils.isEmpty(groupEntity.getLable()) ? Gravity.END : Gravity.START);
        } else if (type == 2) {
            // Types 2, 3, 5 and 11 bind identically. Label and value are both set, but only txt1
            // with the value stays visible, while go2 and the label view txt are hidden.
            groupViewHolder.setText(R.id.txt, groupEntity.getLable());
            groupViewHolder.setText(R.id.txt1, groupEntity.getValue());
            groupViewHolder.setVisible(R.id.go2, false);
            groupViewHolder.setVisible(R.id.txt, false);
            groupViewHolder.setVisible(R.id.txt1, true);
        } else if (type == 3) {
            groupViewHolder.setText(R.id.txt, groupEntity.getLable());
            groupViewHolder.setText(R.id.txt1, groupEntity.getValue());
            groupViewHolder.setVisible(R.id.go2, false);
            groupViewHolder.setVisible(R.id.txt, false);
            groupViewHolder.setVisible(R.id.txt1, true);
        } else if (type == 5) {

            groupViewHolder.setText(R.id.txt, groupEntity.getLable());

            groupViewHolder.setText(R.id.txt1, groupEntity.getValue());
            groupViewHolder.setVisible(R.id.go2, false);
            groupViewHolder.setVisible(R.id.txt, false);
            groupViewHolder.setVisible(R.id.txt1, true);

        } else if (type == 4) {
            // Type 4 is a title row: the label goes into txt1 and the add button iv_add is hidden.
            groupViewHolder.setText(R.id.txt1, groupEntity.getLable());
            groupViewHolder.get(R.id.iv_add).setVisibility(View.GONE);

            // The extra divider lines are made visible only when the label text equals the
            // meeting_content string resource.
            if (groupEntity.getLable().equals(mContext.getResources().getString(R.string.meeting_content))){
                groupViewHolder.get(R.id.line1).setVisibility(View.VISIBLE);
                groupViewHolder.get(R.id.line2).setVisibility(View.VISIBLE);
            }

        } else if (type == 7) {
            // Type 7 replaces the checkbox with text showing the yes or no string resource, chosen
            // by isChecked().
            groupViewHolder.setText(R.id.txt, groupEntity.getLable());
            groupViewHolder.setVisible(R.id.check_Box, false);
            groupViewHolder.setVisible(R.id.check_Box_txt, true);
            if (groupEntity.isChecked()) {
                groupViewHolder.setText(R.id.check_Box_txt, mContext.getResources().getString(R.string.yes));
            } else {
                groupViewHolder.setText(R.id.check_Box_txt,  mContext.getResources().getString(R.string.no));
            }
        } else if (type == 8) {
            groupViewHolder.setText(R.id.txt1, groupEntity.getLable());
        } else if (type == 9) {
            groupViewHolder.setText(R.id.txt1, groupEntity.getValue());
        } else if (type == 10) {
            // Type 10 reads its yes/no state from the Type10 payload's getValue().isIs_select()
            // instead of GroupEntity.isChecked().
            groupViewHolder.setText(R.id.txt, groupEntity.getLable());
            Type10 type10 = (Type10) groupEntity.getObjectType();
            groupViewHolder.setVisible(R.id.check_Box, false);
            groupViewHolder.get(R.id.check_Box_txt).setVisibility(View.VISIBLE);

            groupViewHolder.setText(R.id.check_Box_txt, type10.getValue().isIs_select() ? mContext.getResources().getString(R.string.yes) :  mContext.getResources().getString(R.string.no));
        }else if (type == 11) {
            groupViewHolder.setText(R.id.txt, groupEntity.getLable());
            groupViewHolder.setText(R.id.txt1, groupEntity.getValue());
            groupViewHolder.setVisible(R.id.go2, false);
            groupViewHolder.setVisible(R.id.txt, false);
            groupViewHolder.setVisible(R.id.txt1, true);
        } else if (type == 6 || type == 12 || type == 13 || type == 28 || type == 29
                || type == 37 || type == 90) {
            // These types share a checkbox-as-text header using the hard-coded literals 是 and 否
            // chosen by isChecked(). Types 6, 37 and 90 then add their own styling below, while
            // types 12, 13, 28 and 29 use only this common part.
            groupViewHolder.setText(R.id.txt, groupEntity.getLable());
            TextView mItAddTxt = groupViewHolder.get(R.id.txt);
            groupViewHolder.setVisible(R.id.check_Box, false);
            groupViewHolder.setVisible(R.id.check_Box_txt, true);
            if (groupEntity.isChecked()) {
                groupViewHolder.setText(R.id.check_Box_txt, "是");
            } else {
                groupViewHolder.setText(R.id.check_Box_txt, "否");
            }

            // For type 6 the text is chosen again. When is_button_change is set, the pair 个人/公司
            // replaces 是/否; otherwise the same 是/否 as above is written.
            if (type == 6) {
                Type6 item6 = (Type6) groupEntity.getObjectType();
                if (item6.is_button_change) {
                    if (groupEntity.isChecked()) {
                        groupViewHolder.setText(R.id.check_Box_txt, "个人");
                    } else {
                        groupViewHolder.setText(R.id.check_Box_txt, "公司");
                    }
                } else {
                    if (groupEntity.isChecked()) {
                        groupViewHolder.setText(R.id.check_Box_txt, "是");
                    } else {
                        groupViewHolder.setText(R.id.check_Box_txt, "否");
                    }
                }
                // The highlighted style swaps in the type6_head_frame drawable, sets 10dp side
                // margins and 5dp top and bottom margins, hides the divider and turns the label
                // red. The cast requires the row's layout params to be
                // GridLayoutManager.LayoutParams, so the row must sit in a RecyclerView laid out
                // by a GridLayoutManager.
                if (item6.isIs_background_color()) {
                    groupViewHolder.get(R.id.rl_type6).setBackgroundResource(R.drawable.type6_head_frame);
                    ((GridLayoutManager.LayoutParams) groupViewHolder.get(R.id.rl_type6).getLayoutParams()).setMargins(UiUtils.dpToPx(10), UiUtils.dpToPx(5), UiUtils.dpToPx(10), UiUtils.dpToPx(5));
                    groupViewHolder.get(R.id.line).setVisibility(View.GONE);
                    mItAddTxt.setTextColor(Color.parseColor("#eb584A"));
                } else {
                    groupViewHolder.get(R.id.rl_type6).setBackgroundColor(Color.parseColor("#ffffff"));
                }

            } else if (type == 37) {
                // Type 37 applies the same highlight as type 6, chosen by isBackgroundColor(), and
                // always hides the required star.
                Type37 item37 = (Type37) groupEntity.getObjectType();
                Type37.ValueBean value = item37.getValue();
                if (item37.isBackgroundColor()) {
                    groupViewHolder.get(R.id.rl_type6).setBackgroundResource(R.drawable.type6_head_frame);
                    ((GridLayoutManager.LayoutParams) groupViewHolder.get(R.id.rl_type6).getLayoutParams()).setMargins(UiUtils.dpToPx(10), UiUtils.dpToPx(5), UiUtils.dpToPx(10), UiUtils.dpToPx(5));
                    groupViewHolder.get(R.id.line).setVisibility(View.GONE);
                    mItAddTxt.setTextColor(Color.parseColor("#eb584A"));
                } else {
                    groupViewHolder.get(R.id.rl_type6).setBackgroundColor(Color.parseColor("#ffffff"));
                }
                groupViewHolder.setVisible(R.id.tv_xing, false);
            } else if (type == 90) {

                // Type 90 always gets the highlighted frame, margins and red label, and always
                // hides the required star.
                groupViewHolder.get(R.id.rl_type6).setBackgroundResource(R.drawable.type6_head_frame);
                ((GridLayoutManager.LayoutParams) groupViewHolder.get(R.id.rl_type6).getLayoutParams()).setMargins(UiUtils.dpToPx(10), UiUtils.dpToPx(5), UiUtils.dpToPx(10), UiUtils.dpToPx(5));
                groupViewHolder.get(R.id.line).setVisibility(View.GONE);
                mItAddTxt.setTextColor(Color.parseColor("#eb584A"));

                groupViewHolder.setVisible(R.id.tv_xing, false);
            }

        } else if (type == 14) {
            groupViewHolder.setText(R.id.txt1, groupEntity.getLable());
            groupViewHolder.get(R.id.iv_add).setVisibility(View.GONE);
        } else if (type == 23) {
            // Type 23 shows the payload's remark, not GroupEntity.getValue(), in a disabled
            // EditText under the label.
            groupViewHolder.setText(R.id.fuzhu3, groupEntity.getLable());
            Type23 item23 = (Type23) groupEntity.getObjectType();
            Type23.ValueBean value = item23.getValue();
            EditText mEt = groupViewHolder.get(R.id.edit3);
            mEt.setText(value.remark);
            groupViewHolder.get(R.id.edit3).setEnabled(false);
        } else if (type == 24 || type == 25 || type == 26 || type == 27 ) {
            groupViewHolder.setText(R.id.txt, groupEntity.getLable());
            groupViewHolder.setVisible(R.id.check_Box, false);
            groupViewHolder.setVisible(R.id.check_Box_txt, true);
            if (groupEntity.isChecked()) {
                groupViewHolder.setText(R.id.check_Box_txt, mContext.getResources().getString(R.string.yes));
            } else {
                groupViewHolder.setText(R.id.check_Box_txt, mContext.getResources().getString(R.string.no));
            }

        }else if (type == 30) {
            groupViewHolder.setText(R.id.txt1, groupEntity.getLable());
        } else if (type == 31) {
            // Type 31 wires two buttons. The charge button opens the route
            // /PENDING_/BASEACTIVITY/TEPI with the table name, label, typea, item id and project
            // id stored by setProjectData.
            groupViewHolder.get(R.id.tv_charge).setOnClickListener(view -> {
                ARouter.getInstance().build("/PENDING_/BASEACTIVITY/TEPI")
                        .withString("TABLE_NAME", table_name)
                        .withString("lable",lable)
                        .withInt("type", typea)
                        .withInt("ITEM_ID", item_id)
                        .withInt("PROJECT_ID", project_id)
                        .navigation();
                // After starting navigation, posts the plain String "close" on the default
                // EventBus; what reacts depends on subscribers registered elsewhere for String
                // events.
                EventBus.getDefault().post("close");
            });
            // Type 31's history button opens /base/invest/history keyed by show_user_id and the
            // project id.
            groupViewHolder.get(R.id.tv_history).setOnClickListener(view -> {
                ARouter.getInstance().build("/base/invest/history")
                        .withInt("show_user_id", show_user_id)
                        .withInt("PROJECT_ID", project_id)
                        .navigation();
            });

        } else if ( type == 32) {
            // Type 32 overrides both button labels with literal text and uses the same charge
            // route and close event as type 31. Its history button opens /base/special/history
            // keyed by item_id instead of show_user_id.
            groupViewHolder.setText(R.id.tv_charge, "新建特批");
            groupViewHolder.setText(R.id.tv_history, "特批历史记录");
            groupViewHolder.get(R.id.tv_charge).setOnClickListener(view -> {
                ARouter.getInstance().build("/PENDING_/BASEACTIVITY/TEPI")
                        .withString("TABLE_NAME", table_name)
                        .withString("lable",lable)
                        .withInt("type", typea)
                        .withInt("ITEM_ID", item_id)
                        .withInt("PROJECT_ID", project_id)
                        .navigation();
                EventBus.getDefault().post("close");
            });
            groupViewHolder.get(R.id.tv_history).setOnClickListener(view -> {
                ARouter.getInstance().build("/base/special/history")
                        .withInt("item_id", item_id)
                        .withInt("PROJECT_ID", project_id)
                        .navigation();
            });
        } else if (type == 33) {
            // Type 33 builds a selection header from the Type33 value bean: an image grid, an
            // optional voice clip and remark/recommendation text. A null label is shown as an
            // empty string.
            Type33 bean33 = ((Type33) groupEntity.getObjectType());
            groupViewHolder.setText(R.id.txt, groupEntity.getLable() != null ? groupEntity.getLable() : "");
            Type33.ValueBean value = bean33.value;
            groupViewHolder.setText(R.id.tv_select_title, value.remark_title);
            // When is_select is true, "Y" is shown in green #75BF2E; otherwise "N" is shown in red
            // #EB5B4E.
            groupViewHolder.setText(R.id.tv_select, value.is_select ? "Y" : "N");
            groupViewHolder.setTextColor(R.id.tv_select, Color.parseColor(value.is_select ? "#75BF2E" : "#EB5B4E"));
            /**图片区域*/
            groupViewHolder.setVisible(R.id.ll_child, true);
            //拍照水印
            if(bean33.is_watermark == 1){
                // is_watermark 1 shows ic_a and 2 shows ic_b. Any other value passes resource id
                // 0, replacing whatever icon the reused view held.
                groupViewHolder.setImageResource(R.id.iv_watermark,R.drawable.ic_a);
            }else if(bean33.is_watermark == 2){
                groupViewHolder.setImageResource(R.id.iv_watermark,R.drawable.ic_b);
            }else{
                groupViewHolder.setImageResource(R.id.iv_watermark,0);
            }
            // A fresh ImageRowAdapter is created on every bind around value.img and shown as a
            // three-column grid.
            RecyclerView rv = groupViewHolder.get(R.id.rv_pic_list);
            ImageRowAdapter adapter = new ImageRowAdapter(mContext, value.img);
            // When the image adapter reports a change, the bean's img list is rebuilt from the
            // adapter's data and the outer checkCallBack, if any, is notified.
            adapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    List<String> mData = new ArrayList<>();
                    mData.addAll(adapter.getData());
                    // Drops null or empty entries from the copy; i-- revisits the index that the
                    // next item shifted into. Example: ["a", "", "", "b"] removes index 1 twice (i
                    // goes 1→0→1) and ends as ["a", "b"].
                    for (int i = 0; i < mData.size(); i++) {
                        if (TextUtils.isEmpty(mData.get(i))) {
                            mData.remove(i);
                            i--;
                        }
                    }
                    // value.img now points to the filtered copy, a different list object from the
                    // one the adapter was built with.
                    value.img = mData;
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            });
            rv.setAdapter(adapter);
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));

            //声音区域
            FrameLayout main_btn_play_sound = groupViewHolder.get(R.id.main_btn_play_sound);
            ImageView sound_iv = groupViewHolder.get(R.id.sound_iv);
            TextView play_sound_time_tv = groupViewHolder.get(R.id.play_sound_time_tv);
            // The voice row is visible only when value.voice is non-empty. The block below,
            // including the click listener, runs only in that case.
            groupViewHolder.setVisible(R.id.play_sound_ll, !TextUtils.isEmpty(value.voice));
            if (!TextUtils.isEmpty(value.voice)) { // 本地语音参数不为空
                // The result of MediaManager.prepare is integer-divided by 1000 and shown in
                // seconds, with anything at or below 0 shown as "1s". Clips of 10 seconds or more
                // get a 200dp-wide button, shorter ones 105dp. Example: 12500 gives 12, "12s" and
                // 200dp; 800 gives 0, "1s" and 105dp.
                int duration = MediaManager.prepare(value.voice) / 1000;
                play_sound_time_tv.setText((duration <= 0 ? "1s" : (duration + "s")));
                // 改变长度
                if (duration >= 10) {
                    ViewGroup.LayoutParams layoutParams = main_btn_play_sound.getLayoutParams();
                    layoutParams.width = DisplayUtil.dipTopx(mContext, 200);
                    main_btn_play_sound.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams layoutParams = main_btn_play_sound.getLayoutParams();
                    layoutParams.width = DisplayUtil.dipTopx(mContext, 105);
                    main_btn_play_sound.setLayoutParams(layoutParams);
                }
                // 播放点击
                main_btn_play_sound.setOnClickListener(v -> {
                    // Sets play_anim and casts it to AnimationDrawable, so that drawable must be
                    // an animation list. The completion listener later replaces it with the static
                    // icon_voice3, which ends the visible animation.
                    sound_iv.setImageResource(R.drawable.play_anim);
                    AnimationDrawable recordingAnimation = (AnimationDrawable) sound_iv.getDrawable();
                    recordingAnimation.start();
                    // A new listener is created on each tap and holds this row's ImageView.
                    MediaManager.playSound(value.voice, new Type33SoundCompletionListener(Process_BaseIMPLAdapter.this, sound_iv));
                });
            }
            /**备注amd建议*/
            groupViewHolder.setVisible(R.id.relayout_volice, !TextUtils.isEmpty(value.remark));
            groupViewHolder.setText(R.id.edit_remake, value.remark);

            // relayout_volice shows only with a non-empty remark, and edit_recommendations shows
            // only with non-empty recommendations.
            groupViewHolder.setVisible(R.id.line, !TextUtils.isEmpty(value.recommendations));
            groupViewHolder.setVisible(R.id.edit_recommendations, !TextUtils.isEmpty(value.recommendations));
            // The separator line needs both texts. A remark of "x" with empty recommendations
            // hides it, even though the line above made it visible.
            if(TextUtils.isEmpty(value.recommendations) || TextUtils.isEmpty(value.remark)){
                groupViewHolder.setVisible(R.id.line, false);
            }
            groupViewHolder.setText(R.id.edit_recommendations, value.recommendations);
        } else if (type == 34) {
            // Type 34 is a score header with the same image, voice and remark/recommendation
            // sections as type 33, plus help_text shown in tv_desc.
            Type34 bean34 = ((Type34) groupEntity.getObjectType());
            groupViewHolder.setText(R.id.txt, groupEntity.getLable() != null ? groupEntity.getLable() : "");
            Type34.ValueBean value = bean34.value;
            groupViewHolder.setText(R.id.tv_score_title, value.remark_title);
            groupViewHolder.setText(R.id.et_input_score, value.input_score);
            groupViewHolder.setText(R.id.tv_default_score, value.default_score);
            groupViewHolder.setText(R.id.tv_desc, bean34.help_text);
            // Compares input_score and default_score as doubles. An input of "7.5" against a
            // default of "10" gives true, so the score turns red #EB5B4E and the child area
            // ll_child is shown; an equal or higher score is green and hides it.
            try{
                boolean flag = Double.parseDouble(value.input_score) < Double.parseDouble(value.default_score);//低于默认分时，字体颜色变为红色，并显示子项
                groupViewHolder.setTextColor(R.id.et_input_score, Color.parseColor(flag ? "#EB5B4E" : "#75BF2E"));
                groupViewHolder.setVisible(R.id.ll_child, flag);
            }catch(NumberFormatException e){
                // A non-numeric score throws NumberFormatException, which is only printed, so the
                // score color and ll_child visibility are not set on this bind.
                e.printStackTrace();
            }
            /**图片区域*/
            //拍照水印
            if(bean34.is_watermark == 1){
                groupViewHolder.setImageResource(R.id.iv_watermark,R.drawable.ic_a);
            }else if(bean34.is_watermark == 2){
                groupViewHolder.setImageResource(R.id.iv_watermark,R.drawable.ic_b);
            }else{
                groupViewHolder.setImageResource(R.id.iv_watermark,0);
            }
            RecyclerView rv = groupViewHolder.get(R.id.rv_pic_list);
            // Same filtered write-back of value.img as type 33.
            ImageRowAdapter adapter = new ImageRowAdapter(mContext, value.img);
            adapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    List<String> mData = new ArrayList<>();
                    mData.addAll(adapter.getData());
                    for (int i = 0; i < mData.size(); i++) {
                        if (TextUtils.isEmpty(mData.get(i))) {
                            mData.remove(i);
                            i--;
                        }
                    }
                    value.img = mData;
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            });
            rv.setAdapter(adapter);
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));

            //声音区域
            FrameLayout main_btn_play_sound = groupViewHolder.get(R.id.main_btn_play_sound);
            ImageView sound_iv = groupViewHolder.get(R.id.sound_iv);
            TextView play_sound_time_tv = groupViewHolder.get(R.id.play_sound_time_tv);
            groupViewHolder.setVisible(R.id.play_sound_ll, !TextUtils.isEmpty(value.voice));
            if (!TextUtils.isEmpty(value.voice)) { // 本地语音参数不为空
                // Same duration and button-width rule as type 33.
                int duration = MediaManager.prepare(value.voice) / 1000;
                play_sound_time_tv.setText((duration <= 0 ? "1s" : (duration + "s")));
                // 改变长度
                if (duration >= 10) {
                    ViewGroup.LayoutParams layoutParams = main_btn_play_sound.getLayoutParams();
                    layoutParams.width = DisplayUtil.dipTopx(mContext, 200);
                    main_btn_play_sound.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams layoutParams = main_btn_play_sound.getLayoutParams();
                    layoutParams.width = DisplayUtil.dipTopx(mContext, 105);
                    main_btn_play_sound.setLayoutParams(layoutParams);
                }
                // 播放点击
                main_btn_play_sound.setOnClickListener(v -> {
                    sound_iv.setImageResource(R.drawable.play_anim);
                    AnimationDrawable recordingAnimation = (AnimationDrawable) sound_iv.getDrawable();
                    recordingAnimation.start();
                    // The type 34 listener, like the type 33 one, only restores icon_voice3.
                    MediaManager.playSound(value.voice, new Type34SoundCompletionListener(Process_BaseIMPLAdapter.this, sound_iv));
                });
            }
            /**备注amd建议*/
            groupViewHolder.setVisible(R.id.relayout_volice, !TextUtils.isEmpty(value.remark));
            groupViewHolder.setText(R.id.edit_remake, value.remark);
            groupViewHolder.setVisible(R.id.line, !TextUtils.isEmpty(value.recommendations));
            groupViewHolder.setVisible(R.id.edit_recommendations, !TextUtils.isEmpty(value.recommendations));
            if(TextUtils.isEmpty(value.recommendations) || TextUtils.isEmpty(value.remark)){
                groupViewHolder.setVisible(R.id.line, false);
            }
            groupViewHolder.setText(R.id.edit_recommendations, value.recommendations);
        } else if (type == 45){
            // Type 45 copies value.A, value.B and value.C into the views a, b and c.
            Type45 bean45 = (Type45) groupEntity.getObjectType();
            groupViewHolder.setText(R.id.txt, groupEntity.getLable() != null ? groupEntity.getLable() : "");
            Type45.ValueBean value = bean45.value;
            groupViewHolder.setText(R.id.a, value.A);
            groupViewHolder.setText(R.id.b, value.B);
            groupViewHolder.setText(R.id.c, value.C);
        } else if (type == 43){
            // Types 43 and 47 load the payload's icon with Glide into img and show the payload's
            // value as the score text.
            Type43 bean43 = (Type43) groupEntity.getObjectType();
            groupViewHolder.setText(R.id.txt, groupEntity.getLable() != null ? groupEntity.getLable() : "");
            Glide.with(mContext).load(bean43.icon).into((ImageView) groupViewHolder.get(R.id.img));
            groupViewHolder.setText(R.id.tv_score, bean43.value);
        } else if (type == 47){
            Type47 bean47 = (Type47) groupEntity.getObjectType();
            groupViewHolder.setText(R.id.txt, groupEntity.getLable() != null ? groupEntity.getLable() : "");
            Glide.with(mContext).load(bean47.icon).into((ImageView) groupViewHolder.get(R.id.img));
            groupViewHolder.setText(R.id.tv_score, bean47.value);
        } else if (type == 44){
            // Type 44 uses the same icon row but shows remark_holder as the description and puts
            // is_select into the score view.
            Type44 bean44 = (Type44) groupEntity.getObjectType();
            groupViewHolder.setText(R.id.txt, groupEntity.getLable() != null ? groupEntity.getLable() : "");
            Glide.with(mContext).load(bean44.icon).into((ImageView) groupViewHolder.get(R.id.img));
            Type44.ValueBean value = bean44.value;
            groupViewHolder.setText(R.id.tv_desc, value.remark_holder);
            groupViewHolder.setText(R.id.tv_score, value.is_select);
        } else if (type == 39){
            // Type 39 reads the same fields through getters: remark as the description and
            // is_select as the score.
            Type39 bean39 = (Type39) groupEntity.getObjectType();
            groupViewHolder.setText(R.id.txt, groupEntity.getLable() != null ? groupEntity.getLable() : "");
            Glide.with(mContext).load(bean39.getIcon()).into((ImageView) groupViewHolder.get(R.id.img));
            groupViewHolder.setText(R.id.tv_desc, bean39.getValue().getRemark());
            groupViewHolder.setText(R.id.tv_score, bean39.getValue().getIs_select());
        } else if (type == 40){
            // Type 40 shows remark as the description and score in the score view.
            Type40 bean40 = (Type40) groupEntity.getObjectType();
            groupViewHolder.setText(R.id.txt, groupEntity.getLable() != null ? groupEntity.getLable() : "");
            Glide.with(mContext).load(bean40.icon).into((ImageView) groupViewHolder.get(R.id.img));
            Type40.ValueBean value = bean40.value;
            groupViewHolder.setText(R.id.tv_desc, value.remark);
            groupViewHolder.setText(R.id.tv_score, value.score);
        } else if (type == 16) {
            // The Type16 label must contain at least one comma. "A,B" puts A into check_tittle1
            // and B into check_tittle3, and any parts after the second are ignored. With no comma,
            // split[1] throws ArrayIndexOutOfBoundsException.
            String lable = ((Type16) groupEntity.getObjectType()).getLable();
            String[] split = lable.split(",");
            groupViewHolder.setText(R.id.check_tittle1, split[0]);
            groupViewHolder.setText(R.id.check_tittle3, split[1]);
        } else if (type == 41) {
            // Types 41, 46 and 48 bind identically from their own value beans: three titles, then
            // choice content, level and input content, with each null shown as empty.
            Type41 type41 = (Type41) groupEntity.getObjectType();
            groupViewHolder.setText(R.id.txt, groupEntity.getLable() == null ? "" : groupEntity.getLable());
            Type41.ValueBean value = type41.value;
            groupViewHolder.setText(R.id.tv1, value.choice_title);
            groupViewHolder.setText(R.id.tv2, value.level_title);
            groupViewHolder.setText(R.id.tv3, value.input_title);
            groupViewHolder.setText(R.id.tv1_content, type41.value.choice_content == null ? "" : type41.value.choice_content);
            groupViewHolder.setText(R.id.level, TextUtils.isEmpty(type41.value.level)?"":type41.value.level);
            groupViewHolder.setText(R.id.tv2_content, type41.value.input_content == null ? "" : type41.value.input_content);
        } else if (type == 46) {
            Type46 type46 = (Type46) groupEntity.getObjectType();
            groupViewHolder.setText(R.id.txt, groupEntity.getLable() == null ? "" : groupEntity.getLable());
            Type46.ValueBean value = type46.value;
            groupViewHolder.setText(R.id.tv1, value.choice_title);
            groupViewHolder.setText(R.id.tv2, value.level_title);
            groupViewHolder.setText(R.id.tv3, value.input_title);
            groupViewHolder.setText(R.id.tv1_content, type46.value.choice_content == null ? "" : type46.value.choice_content);
            groupViewHolder.setText(R.id.level, TextUtils.isEmpty(type46.value.level)?"":type46.value.level);
            groupViewHolder.setText(R.id.tv2_content, type46.value.input_content == null ? "" : type46.value.input_content);
        } else if (type == 48) {
            Type48 type48 = (Type48) groupEntity.getObjectType();
            groupViewHolder.setText(R.id.txt, groupEntity.getLable() == null ? "" : groupEntity.getLable());
            Type48.ValueBean valueBean = type48.value;
            groupViewHolder.setText(R.id.tv1, valueBean.choice_title);
            groupViewHolder.setText(R.id.tv2, valueBean.level_title);
            groupViewHolder.setText(R.id.tv3, valueBean.input_title);
            groupViewHolder.setText(R.id.tv1_content, type48.value.choice_content == null ? "" : type48.value.choice_content);
            groupViewHolder.setText(R.id.level, TextUtils.isEmpty(type48.value.level)?"":type48.value.level);
            groupViewHolder.setText(R.id.tv2_content, type48.value.input_content == null ? "" : type48.value.input_content);
        } else if (type == 60) {

            // Type 60 shows the payload label (null as empty), an online/offline text from string
            // resources, the item title and the icon loaded with Glide.
            Type60 type60 = (Type60) groupEntity.getObjectType();
            groupViewHolder.setText(R.id.txt_name, type60.getLable() != null ? type60.getLable() : "");
            Type60.ValueBean valueBean = type60.value;

            // Online entries show "standard/value", so a standard of "S1" and a value of "5" give
            // "S1/5". An empty standard shows the fixed placeholder 未选择/未选择, and offline entries
            // show the value alone.
            if (valueBean.is_online) {
                groupViewHolder.setText(R.id.txt, mContext.getResources().getString(R.string.on_line));
                if (TextUtils.isEmpty(valueBean.standard)) {
                    groupViewHolder.setText(R.id.txt_select, "未选择/未选择");
                } else {
                    groupViewHolder.setText(R.id.txt_select, valueBean.standard + "/" + valueBean.value);
                }


            } else {
                groupViewHolder.setText(R.id.txt, mContext.getResources().getString(R.string.offline));
                groupViewHolder.setText(R.id.txt_select, valueBean.value);
            }
            groupViewHolder.setText(R.id.tv_title2, valueBean.title);
            Glide.with(mContext).load(type60.icon).into((ImageView) groupViewHolder.get(R.id.img_icon));

        } else if (type == 61) {
            // Type 61 is a score header with label, score fields, image grid and
            // remark/recommendation text, and no voice section.
            Type61 type61 = (Type61) groupEntity.getObjectType();
            groupViewHolder.setText(R.id.txt, type61.getLable() != null ? type61.getLable() : "");
            Type61.ValueBean value61 = type61.value;
            // The help icon opens a HelpDialog with help_text and a fixed title string; the
            // listener captures type61 from this bind.
            groupViewHolder.get(R.id.iv_help).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new HelpDialog(mContext, type61.help_text, "标准评判").show();
                }
            });

            groupViewHolder.setText(R.id.tv_score_title, value61.remark_title);
            ((EditText) groupViewHolder.get(R.id.et_input_score)).setText(value61.input_score);
            groupViewHolder.setText(R.id.tv_default_score, value61.default_score);
            /**图片区域*/
            RecyclerView rv = groupViewHolder.get(R.id.rv_pic_list);
            // Same filtered write-back into value61.img as type 33.
            ImageRowAdapter adapter61 = new ImageRowAdapter(mContext, value61.img);
            adapter61.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    List<String> mData = new ArrayList<>();
                    mData.addAll(adapter61.getData());
                    for (int i = 0; i < mData.size(); i++) {
                        if (TextUtils.isEmpty(mData.get(i))) {
                            mData.remove(i);
                            i--;
                        }
                    }
                    value61.img = mData;
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            });
            rv.setAdapter(adapter61);
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));

            /**备注amd建议*/
            groupViewHolder.setText(R.id.tv_remake, value61.remark);
            groupViewHolder.setText(R.id.tv_recommendations, value61.recommendations);
        } else if (type == 62) {
            // Type 62 is a scored row: help text with an optional clickable keyword, a
            // self-assessment badge, a share button, the score and images.
            Type62 type62 = (Type62) groupEntity.getObjectType();
            groupViewHolder.setText(R.id.txt, type62.getLable() == null ? "" : type62.getLable());
            Type62.ValueBean value62 = type62.value;
            groupViewHolder.setText(R.id.tv_info, type62.help_text == null ? "" : type62.help_text);
            TextView taxt = groupViewHolder.get(R.id.tv_info);

            // When help_text contains the keyword, only its first occurrence becomes an orange
            // (#FD6835), underlined link. Tapping it opens AppendixDetailActivity with the keyword
            // as title and the payload's url.
            String str = type62.help_text;
            String keyword = type62.keyword;
            if (str.contains(keyword)) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
                // Example: help_text "Read the guide first" with keyword "guide" gives index 9, so
                // both spans cover characters 9 to 14.
                int index = str.indexOf(keyword);
                ForegroundColorSpan su = new ForegroundColorSpan(Color.parseColor("#FD6835"));
                ClickableSpan sp = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(mContext, AppendixDetailActivity.class);
                        intent.putExtra("title", type62.keyword);
                        intent.putExtra("url", type62.url);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(true);
                    }
                };
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing if text is inserted at
                // either edge.
                spannableStringBuilder.setSpan(sp, index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(su, index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                taxt.setText(spannableStringBuilder);
                // LinkMovementMethod routes taps to the ClickableSpan, and the transparent
                // highlight removes the colored background shown while the link is pressed.
                taxt.setMovementMethod(LinkMovementMethod.getInstance());
                taxt.setHighlightColor(Color.TRANSPARENT);  //将选中背景设为透明
            } else {
                groupViewHolder.setText(R.id.tv_info, type62.help_text);
            }
            // The self-score badge is visible only with a non-empty self_input_score, but its text
            // is always set with the 自评: prefix.
            groupViewHolder.setVisible(R.id.tv_self_score, !TextUtils.isEmpty(value62.self_input_score));
            groupViewHolder.setText(R.id.tv_self_score, "自评:" + value62.self_input_score);
            // tv_self_y_n turns green (text color_53891E, background color_3375BF2E) when
            // self_input_score equals default_score as strings, and red otherwise. "10" against
            // "10" is green; "10" against "10.0" is red. The background cast needs a
            // GradientDrawable, such as a shape drawable.
            groupViewHolder.setTextColor(R.id.tv_self_y_n, value62.default_score.equals(value62.self_input_score) ? LanladorApplication.getAppContext().getColor(R.color.color_53891E) :  LanladorApplication.getAppContext().getColor(R.color.color_EB584A));
            ((GradientDrawable) ((TextView) groupViewHolder.get(R.id.tv_self_y_n)).getBackground()).setColor(
                    value62.default_score.equals(value62.self_input_score) ? LanladorApplication.getAppContext().getColor(R.color.color_3375BF2E) :  LanladorApplication.getAppContext().getColor(R.color.color_33eb584A)
            );

            // Tapping the badge opens SelfValueDialog with the group label, help_text and the
            // payload's self_value.
            groupViewHolder.get(R.id.tv_self_y_n).setOnClickListener(new View.OnClickListener() { //自评的弹窗
                @Override
                public void onClick(View v) {
                    new SelfValueDialog(mContext, groupEntity.getLable(), type62.help_text, type62.value.self_value).show();
                }
            });
            // This help icon shares rather than explains: it passes the payload's share title,
            // content, path and username to ShareUtils.shareMin.
            groupViewHolder.get(R.id.iv_help).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils.shareMin(mContext, type62.share.title, type62.share.content, type62.share.path, type62.share.username);
                }
            });
            groupViewHolder.setText(R.id.tv_score_title, value62.remark_title);
            // If default_score contains 达标, the score shows one of two fixed words: 不达标 when
            // input_score contains 不, otherwise 达标. If default_score does not contain it,
            // input_score itself is shown, not default_score.
            if(value62.default_score.contains("达标")){
                if(value62.input_score.contains("不")){
                    groupViewHolder.setText(R.id.tv_default_score,"不达标");
                }else{
                    groupViewHolder.setText(R.id.tv_default_score,"达标");
                }
            }else{
                groupViewHolder.setText(R.id.tv_default_score, value62.input_score);
            }

            /**图片区域*/
            RecyclerView rv = groupViewHolder.get(R.id.rv_pic_list);
            // The grid is hidden when img is empty, but its adapter is still created and attached
            // below.
            if (value62.img.isEmpty()) { //只有有图数据 才会显示图片区域
                rv.setVisibility(View.GONE);
            } else {
                rv.setVisibility(View.VISIBLE);
            }
            // Same filtered write-back into value62.img as type 33.
            ImageRowAdapter adapter62 = new ImageRowAdapter(mContext, value62.img);
            adapter62.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    List<String> mData = new ArrayList<>();
                    mData.addAll(adapter62.getData());
                    for (int i = 0; i < mData.size(); i++) {
                        if (TextUtils.isEmpty(mData.get(i))) {
                            mData.remove(i);
                            i--;
                        }
                    }
                    value62.img = mData;
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            });
            rv.setAdapter(adapter62);
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));

            ((TextView) groupViewHolder.get(R.id.tv_recommendations)).setText(value62.recommendations);
            ((TextView)groupViewHolder.get(R.id.tv_remake)).setText(value62.remark);
        } else if (type == 64) {
            // Type 64 lists the payload's value through Type64AlreadyItemAdapter in the nested
            // rv_list_item.
            Type64 type64 = (Type64) groupEntity.getObjectType();
            RecyclerView rvt64 = groupViewHolder.get(R.id.rv_list_item);
            rvt64.setAdapter(new Type64AlreadyItemAdapter(R.layout.type64_already_items, type64.value));
        } else if (type == 63) {
            // Type 63 repeats type 62's binding with two differences. The self-score text ends
            // with 分, and the green/red styling and the dialog go on tv_self_score itself rather
            // than on tv_self_y_n.
            Type63 type63 = (Type63) groupEntity.getObjectType();
            groupViewHolder.setText(R.id.txt, type63.getLable() == null ? "" : type63.getLable());
            Type63.ValueBean value63 = type63.value;
            groupViewHolder.setText(R.id.tv_info, type63.help_text == null ? "" : type63.help_text);
            TextView taxt = groupViewHolder.get(R.id.tv_info);

            String str = type63.help_text;
            String keyword = type63.keyword;
            if (str.contains(keyword)) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
                int index = str.indexOf(keyword);
                ForegroundColorSpan su = new ForegroundColorSpan(Color.parseColor("#FD6835"));
                ClickableSpan sp = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(mContext, AppendixDetailActivity.class);
                        intent.putExtra("title", type63.keyword);
                        intent.putExtra("url", type63.url);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(true);
                    }
                };
                spannableStringBuilder.setSpan(sp, index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(su, index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                taxt.setText(spannableStringBuilder);
                taxt.setMovementMethod(LinkMovementMethod.getInstance());
                taxt.setHighlightColor(Color.TRANSPARENT);  //将选中背景设为透明
            } else {
                groupViewHolder.setText(R.id.tv_info, type63.help_text);
            }
            groupViewHolder.setVisible(R.id.tv_self_score, !TextUtils.isEmpty(value63.self_input_score));
            groupViewHolder.setText(R.id.tv_self_score, "自评:" + value63.self_input_score + "分");
            groupViewHolder.setTextColor(R.id.tv_self_score, value63.default_score.equals(value63.self_input_score) ? LanladorApplication.getAppContext().getColor(R.color.color_53891E) :  LanladorApplication.getAppContext().getColor(R.color.color_EB584A));
            ((GradientDrawable) ((TextView) groupViewHolder.get(R.id.tv_self_score)).getBackground()).setColor(
                    value63.default_score.equals(value63.self_input_score) ? LanladorApplication.getAppContext().getColor(R.color.color_3375BF2E) :  LanladorApplication.getAppContext().getColor(R.color.color_33eb584A)
            );

            groupViewHolder.get(R.id.tv_self_score).setOnClickListener(new View.OnClickListener() { //自评的弹窗
                @Override
                public void onClick(View v) {
                    new SelfValueDialog(mContext, groupEntity.getLable(), type63.help_text, type63.value.self_value).show();
                }
            });
            groupViewHolder.get(R.id.iv_help).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils.shareMin(mContext, type63.share.title, type63.share.content, type63.share.path, type63.share.username);
                }
            });
            groupViewHolder.setText(R.id.tv_score_title, value63.remark_title);
            // Same fixed-word rule as type 62.
            if(value63.default_score.contains("达标")){
                if(value63.input_score.contains("不")){
                    groupViewHolder.setText(R.id.tv_default_score,"不达标");
                }else{
                    groupViewHolder.setText(R.id.tv_default_score,"达标");
                }
            }else{
                groupViewHolder.setText(R.id.tv_default_score, value63.input_score);
            }

            /**图片区域*/
            RecyclerView rv = groupViewHolder.get(R.id.rv_pic_list);
            if (value63.img.isEmpty()) { //只有有图数据 才会显示图片区域
                rv.setVisibility(View.GONE);
            } else {
                rv.setVisibility(View.VISIBLE);
            }
            // Same filtered write-back into value63.img as type 33.
            ImageRowAdapter adapter63 = new ImageRowAdapter(mContext, value63.img);
            adapter63.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    List<String> mData = new ArrayList<>();
                    mData.addAll(adapter63.getData());
                    for (int i = 0; i < mData.size(); i++) {
                        if (TextUtils.isEmpty(mData.get(i))) {
                            mData.remove(i);
                            i--;
                        }
                    }
                    value63.img = mData;
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            });
            rv.setAdapter(adapter63);
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));

            ((TextView) groupViewHolder.get(R.id.tv_recommendations)).setText(value63.recommendations);
            ((TextView)groupViewHolder.get(R.id.tv_remake)).setText(value63.remark);
        } else if (type == 91) {
            // Type 91 shows the title, an image grid built with example_image as an extra
            // argument, and the content text. No change callback is registered on this grid.
            Type91 bean91 = (Type91) groupEntity.getObjectType();
            groupViewHolder.setText(R.id.title, bean91.getLable());
            Type91.ValueBean value = bean91.value;
            RecyclerView rv = groupViewHolder.get(R.id.rv_list_item);
            ImageRowAdapter adapter = new ImageRowAdapter(mContext, value.img, bean91.example_image);
            rv.setAdapter(adapter);
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));
            groupViewHolder.setText(R.id.tv_content, value.content);
        } else if (type == 92) {
            // Type 92 binds like type 91 but without the content text.
            Type92 bean92 = (Type92) groupEntity.getObjectType();
            groupViewHolder.setText(R.id.title, bean92.getLable());
            Type92.ValueBean value = bean92.value;
            RecyclerView rv = groupViewHolder.get(R.id.rv_list_item);
            ImageRowAdapter adapter = new ImageRowAdapter(mContext, value.img, bean92.example_image);
            rv.setAdapter(adapter);
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else if (type == 93) {
            // Type 93 shows only the title and the content.
            Type93 bean93 = (Type93) groupEntity.getObjectType();
            groupViewHolder.setText(R.id.title, bean93.getLable());
            Type93.ValueBean value = bean93.value;
            groupViewHolder.setText(R.id.tv_content, value.content);
        } else if (type == 71) {
            // Type 71 shows the label and lists value.items through Type71AlreadyItemsAdapter.
            Type71 type71 = (Type71) groupEntity.getObjectType();
            groupViewHolder.setText(R.id.txt_name, type71.getLable() != null ? type71.getLable() : "");

            RecyclerView rvt71 = groupViewHolder.get(R.id.rv_list_item);
            rvt71.setAdapter(new Type71AlreadyItemsAdapter(R.layout.type71_already_items, type71.value.items));
        } else if (type == 73) {
            // Type 73 shows only value.img, in a three-column grid through Image73AlreadyAdapter.
            Type73 type73 = (Type73) groupEntity.getObjectType();

            RecyclerView rvt71 = groupViewHolder.get(R.id.rcy_img);
            Image73AlreadyAdapter adapter = new Image73AlreadyAdapter(R.layout.uoload_piclist_73_adapter, type73.value.img);
            rvt71.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvt71.setAdapter(adapter);
        } else if (type == 35) {
            // Type 35 is a graded score header: score fields, a level letter with its own color,
            // the image, voice and remark sections of type 33, and a help dialog.
            Type35 type35 = (Type35) groupEntity.getObjectType();
            groupViewHolder.setText(R.id.txt, groupEntity.getLable() != null ? groupEntity.getLable() : "");
            Type35.ValueBean value = type35.value;
            groupViewHolder.setText(R.id.tv_score_title, value.remark_title);
            groupViewHolder.setText(R.id.et_input_score, value.input_score);
            groupViewHolder.setText(R.id.tv_default_score, value.default_score);

            groupViewHolder.setText(R.id.tv_select_title, value.level_title);
            groupViewHolder.setText(R.id.tv_select, value.level);
            // Level colors: "A" is #EB5B4E, "B" is #F39C95, "C" is #F3A926, and anything else,
            // including "D", empty or null, is #75BF2E.
            int color = TextUtils.equals("A", value.level) ? Color.parseColor("#EB5B4E") : TextUtils.equals("B", value.level) ? Color.parseColor("#F39C95") : TextUtils.equals("C", value.level) ? Color.parseColor("#F3A926") : Color.parseColor("#75BF2E");
            // 得分等于默认得分时为绿色，否则为红色
            boolean isSelected = value.default_score.equals(value.input_score);
            // The score is green only when input_score equals default_score as text. "8" against
            // "10" is red, and so is "10.0" against "10".
            if (isSelected) {
                groupViewHolder.setTextColor(R.id.et_input_score, Color.parseColor("#75BF2E"));
            } else {
                groupViewHolder.setTextColor(R.id.et_input_score, Color.parseColor("#EB5B4E"));
            }


            groupViewHolder.setTextColor(R.id.tv_select, color);
            groupViewHolder.setText(R.id.tv_desc, value.desc);
            // The child area is hidden only for level "D"; a null or any other level keeps it
            // shown.
            groupViewHolder.setVisible(R.id.ll_child, !TextUtils.equals("D", value.level));
            /**图片区域*/
            RecyclerView rv = groupViewHolder.get(R.id.rv_pic_list);
            // Same filtered write-back into value.img as type 33.
            ImageRowAdapter adapter = new ImageRowAdapter(mContext, value.img);
            adapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
                @Override
                public void CheckCallBack() {
                    List<String> mData = new ArrayList<>();
                    mData.addAll(adapter.getData());
                    for (int i = 0; i < mData.size(); i++) {
                        if (TextUtils.isEmpty(mData.get(i))) {
                            mData.remove(i);
                            i--;
                        }
                    }
                    value.img = mData;
                    if (checkCallBack != null) {
                        checkCallBack.CheckCallBack();
                    }
                }
            });
            rv.setAdapter(adapter);
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));

            //声音区域
            FrameLayout main_btn_play_sound = groupViewHolder.get(R.id.main_btn_play_sound);
            ImageView sound_iv = groupViewHolder.get(R.id.sound_iv);
            TextView play_sound_time_tv = groupViewHolder.get(R.id.play_sound_time_tv);
            groupViewHolder.setVisible(R.id.play_sound_ll, !TextUtils.isEmpty(value.voice));
            if (!TextUtils.isEmpty(value.voice)) { // 本地语音参数不为空
                int duration = MediaManager.prepare(value.voice) / 1000;
                play_sound_time_tv.setText((duration <= 0 ? "1s" : (duration + "s")));
                // 改变长度
                if (duration >= 10) {
                    ViewGroup.LayoutParams layoutParams = main_btn_play_sound.getLayoutParams();
                    layoutParams.width = DisplayUtil.dipTopx(mContext, 200);
                    main_btn_play_sound.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams layoutParams = main_btn_play_sound.getLayoutParams();
                    layoutParams.width = DisplayUtil.dipTopx(mContext, 105);
                    main_btn_play_sound.setLayoutParams(layoutParams);
                }
                // 播放点击
                main_btn_play_sound.setOnClickListener(v -> {
                    sound_iv.setImageResource(R.drawable.play_anim);
                    AnimationDrawable recordingAnimation = (AnimationDrawable) sound_iv.getDrawable();
                    recordingAnimation.start();
                    MediaManager.playSound(value.voice, new Type35SoundCompletionListener(Process_BaseIMPLAdapter.this, sound_iv));
                });
            }
            /**备注amd建议*/
            groupViewHolder.setVisible(R.id.relayout_volice, !TextUtils.isEmpty(value.remark));
            groupViewHolder.setText(R.id.edit_remake, value.remark);
            groupViewHolder.setVisible(R.id.line, !TextUtils.isEmpty(value.recommendations));
            groupViewHolder.setVisible(R.id.edit_recommendations, !TextUtils.isEmpty(value.recommendations));
            if(TextUtils.isEmpty(value.recommendations) || TextUtils.isEmpty(value.remark)){
                groupViewHolder.setVisible(R.id.line, false);
            }
            groupViewHolder.setText(R.id.edit_recommendations, value.recommendations);

            // The help icon opens a HelpDialog with only help_text, unlike type 61, which also
            // passes a title.
            groupViewHolder.get(R.id.iv_help).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new HelpDialog(mContext, type35.help_text).show();
                }
            });
        }
    }

    /**
     * Fills a child row. The child's type selects the branch and the cast, and several branches
     * read the parent group's payload rather than the child entity. The child type must therefore
     * match both the child subclass and the group's Type class. Child types without a branch bind
     * nothing here.
     */
    @Override
    protected void onBindOnther(GroupViewHolder groupViewHolder, int groupPosition, int childPosition) {
        // childEntity and type come from the same list lookup. type1 is the parent group's type,
        // used where one child type serves several group types.
        ChildEntity childEntity = mGroups.get(groupPosition).getChildren().get(childPosition);
        int type = mGroups.get(groupPosition).getChildren().get(childPosition).getChildType();
        GroupEntity groupEntity = mGroups.get(groupPosition);
        int type1 = groupEntity.getType();
        // Child 1027 shows a MoreTittlePicEntity's remark title, sub title, remark (in a disabled
        // field) and image title.
        if (type == 1027) {
            MoreTittlePicEntity entity = (MoreTittlePicEntity) childEntity;
            groupViewHolder.setText(R.id.txt1, entity.getRemark_title());
            groupViewHolder.setText(R.id.fuzhu3, entity.getSub_title());
            groupViewHolder.setText(R.id.edit3, entity.getRemark());
            groupViewHolder.get(R.id.edit3).setEnabled(false);
            groupViewHolder.setText(R.id.txt2, entity.getImg_title());
        } else if (type == 1028) {
            // Child 1028 shows Type10's remark, area, and a yes/no from isIs_btn_select(), with
            // both text fields disabled.
            Type10 type10 = (Type10) mGroups.get(groupPosition).getObjectType();
            groupViewHolder.setText(R.id.xiang_mu_txt, type10.getValue().getRemark_title());

            EditText mTextView = (EditText) groupViewHolder.get(R.id.project_explan);
            EditText mTextViewTxt = (EditText) groupViewHolder.get(R.id.txt2);
            mTextView.setText(type10.getValue().getRemark());
            mTextView.setEnabled(false);
            mTextViewTxt.setEnabled(false);
            mTextViewTxt.setText(type10.getValue().getArea());

            groupViewHolder.setVisible(R.id.check_Box1, false);
            groupViewHolder.setVisible(R.id.check_Box1_txt, true);
            groupViewHolder.setText(R.id.check_Box1_txt, type10.getValue().isIs_btn_select() ? mContext.getResources().getString(R.string.yes) :  mContext.getResources().getString(R.string.no));


        } else if (type == 1030) {
            // Child 1030 is an image title row. The star is shown except for group type 37, where
            // it follows imgIsFill.
            boolean isFill = true;
            if (type1 == 37) {
                Type37 item37 = (Type37) mGroups.get(groupPosition).getObjectType();
                isFill = item37.getValue().isImgIsFill();
            }
            groupViewHolder.setVisible(R.id.tv_xing, isFill);
            OneTittlePicEntity entity = (OneTittlePicEntity) childEntity;
            groupViewHolder.setText(R.id.txt1, entity.getImg_title());
        } else if (type == 1031) {
            // Child 1031 expects a type 13 parent group; bean13 is set only then, and its remark
            // is shown in a disabled field.
            EditText textView = groupViewHolder.get(R.id.edit_txt);
            Type13 bean13 = mGroups.get(groupPosition).getType() == 13 ?
                    (Type13) mGroups.get(groupPosition).getObjectType() : null;
            textView.setEnabled(false);
            textView.setText(bean13.getValue().getRemark());
        } else if (type == 1032) {
            // Child 1032 shows the OneTittle child's own remark, read-only.
            OneTittle entity = (OneTittle) childEntity;
            groupViewHolder.get(R.id.edit_txt).setEnabled(false);
            groupViewHolder.setText(R.id.edit_txt, entity.getRemark());

        } else if (type == 1037) {
            //备注
            EditText textView = groupViewHolder.get(R.id.edit3);

            // Child 1037 is a remark row whose title and text come from the parent's payload.
            // Group type 6 uses Type6, 29 uses its first remark pair, 37 uses Type37, and 90 uses
            // a Type42 payload. For any other group type the field is only disabled.
            Type6.ValueGsonCityBean remarkValue = null;

            if (type1 == 6) {

                Type6 type6 = (Type6) mGroups.get(groupPosition).getObjectType();
                remarkValue = type6.getValue();
                groupViewHolder.setVisible(R.id.tv_xing, true);
                groupViewHolder.setText(R.id.fuzhu3, remarkValue.getRemark_title());
                textView.setText(remarkValue.getRemark());

            } else if (type1 == 29) {
                Type29 type29 = (Type29) mGroups.get(groupPosition).getObjectType();
                Type29.ValueGsonCityBean remarkValue29 = type29.getValue();
                groupViewHolder.setVisible(R.id.tv_xing, true);
                groupViewHolder.setText(R.id.fuzhu3, remarkValue29.getRemark_title_1());
                textView.setText(remarkValue29.getRemark_1());
            } else if (type1 == 37) {
                Type37 type37 = (Type37) mGroups.get(groupPosition).getObjectType();
                Type37.ValueBean remarkValue37 = type37.getValue();
                // Types 37 and 90 show the star from the bean's remark fill flag, while 6 and 29
                // always show it.
                groupViewHolder.setVisible(R.id.tv_xing, remarkValue37.isRemarkIsFill());
                groupViewHolder.setText(R.id.fuzhu3, remarkValue37.getRemarkTitle());
                textView.setText(remarkValue37.getRemark());
            } else if (type1 == 90) {
                Type42 type42 = (Type42) mGroups.get(groupPosition).getObjectType();
                Type42.ValueBean remarkValue42 = type42.getValue();
                groupViewHolder.setVisible(R.id.tv_xing, remarkValue42.isRemark_is_fill());
                groupViewHolder.setText(R.id.fuzhu3,remarkValue42.getRemark_title());
                textView.setText(remarkValue42.getRemark());
            }
            // Disabled after filling, so the row stays read-only whichever branch ran.
            textView.setEnabled(false);
        } else if (type == 1038) {
            // Child 1038 shows Type23's content, not the remark the type 23 header shows, under
            // remark_title.
            EditText textView = groupViewHolder.get(R.id.edit3);
            Type23 type23 = (Type23) mGroups.get(groupPosition).getObjectType();
            Type23.ValueBean name = type23.getValue();
            groupViewHolder.setVisible(R.id.tv_xing, true);
            groupViewHolder.setText(R.id.fuzhu3, name.getRemark_title());
            textView.setText(name.getContent());
            textView.setEnabled(false);
        } else if (type == 1039) {
            // Child 1039 renders Type24's is_btn_select as yes/no text in place of a checkbox.
            Type24 type24 = (Type24) mGroups.get(groupPosition).getObjectType();
            Type24.ValueBean name = type24.getValue();
            groupViewHolder.setVisible(R.id.tv_xing, true);
            groupViewHolder.setText(R.id.txt, name.getRemark_title());
            groupViewHolder.setVisible(R.id.check_Box, false);
            groupViewHolder.setVisible(R.id.check_Box_txt, true);
            groupViewHolder.setText(R.id.check_Box_txt, name.isIs_btn_select() ? mContext.getResources().getString(R.string.yes) :  mContext.getResources().getString(R.string.no));
        } else if (type == 1040) {
            // Children 1040, 1041 and 1042 each show one title/remark pair of the parent Type25
            // bean: desc, distance and fee respectively. Each is read-only with the star shown.
            Type25 type27 = (Type25) mGroups.get(groupPosition).getObjectType();
            Type25.ValueBean value = type27.getValue();
            groupViewHolder.setVisible(R.id.tv_xing, true);
            groupViewHolder.setText(R.id.fuzhu3, value.remark_title_desc);
            EditText editText1 = groupViewHolder.get(R.id.edit3);
            editText1.setText(value.remark_desc);
            editText1.setEnabled(false);
        } else if (type == 1041) {
            Type25 type27 = (Type25) mGroups.get(groupPosition).getObjectType();
            Type25.ValueBean value = type27.getValue();
            //增加施工距离
            groupViewHolder.setVisible(R.id.tv_xing, true);
            groupViewHolder.setText(R.id.fuzhu3, value.remark_title_distance);
            EditText editText2 = groupViewHolder.get(R.id.edit3);
            editText2.setText(value.remark_distance);
            editText2.setEnabled(false);
        } else if (type == 1042) {
            Type25 type27 = (Type25) mGroups.get(groupPosition).getObjectType();
            Type25.ValueBean value = type27.getValue();
            //增加工费用
            groupViewHolder.setVisible(R.id.tv_xing, true);
            groupViewHolder.setText(R.id.fuzhu3, value.remark_title_fee);
            EditText editText3= groupViewHolder.get(R.id.edit3);
            editText3.setText(value.remark_fee);
            editText3.setEnabled(false);
        } else if (type == 1043) {
            // Child 1043 fills a multi-field block from the parent Type26 bean: use, brand, remark
            // and public-use fields plus an org title, all disabled.
            Type26 type28 = (Type26) mGroups.get(groupPosition).getObjectType();
            // is_select picks the visible block: true shows liner1 and hides liner2, and false
            // does the reverse.
            groupViewHolder.setVisible(R.id.liner1, type28.getValue().is_select);
            groupViewHolder.setVisible(R.id.liner2, !type28.getValue().is_select);
            groupViewHolder.setText(R.id.xiang_mu_txt, type28.getValue().remark_title_user);
            groupViewHolder.setText(R.id.pin_pai_txt, type28.getValue().remark_title_brand);
            groupViewHolder.setText(R.id.zai_zhong_txt, type28.getValue().remark_title);
            groupViewHolder.setText(R.id.gong_yong_txt, type28.getValue().remark_title_public_use);
            groupViewHolder.setText(R.id.tittle1, type28.getValue().remark_title_org);

            EditText mTextView = (EditText) groupViewHolder.get(R.id.project_explan);
            mTextView.setText(type28.getValue().getRemark_use());
            mTextView.setEnabled(false);
            EditText mTextView2 = (EditText) groupViewHolder.get(R.id.pin_pai_et);
            mTextView2.setText(type28.getValue().getRemark_brand());
            mTextView2.setEnabled(false);
            EditText mTextView3 = (EditText) groupViewHolder.get(R.id.zai_zhong_et);
            mTextView3.setText(type28.getValue().getRemark());
            mTextView3.setEnabled(false);
            EditText mTextView4 = (EditText) groupViewHolder.get(R.id.gong_yong_et);
            mTextView4.setText(type28.getValue().remark_public_use);
            mTextView4.setEnabled(false);

            groupViewHolder.setVisible(R.id.check_Box1, false);
            groupViewHolder.setVisible(R.id.check_Box1_txt, true);
            groupViewHolder.setText(R.id.check_Box1_txt, type28.getValue().isIs_btn_select() ? mContext.getResources().getString(R.string.yes) :  mContext.getResources().getString(R.string.no));

            groupViewHolder.setText(R.id.txt1, type28.getValue().remark_no_title);
            // remark_no and its title go into txt2 and txt1, below the yes/no text from
            // isIs_btn_select().
            EditText mTextView5 = (EditText) groupViewHolder.get(R.id.txt2);
            mTextView5.setText(type28.getValue().remark_no);
            mTextView5.setEnabled(false);
        } else if (type == 1044) {
            // Children 1044 and 1045 show Type27's room_in_pass and room_out_pass titles with
            // their remarks, read-only.
            Type27 type27 = (Type27) mGroups.get(groupPosition).getObjectType();
            Type27.ValueBean value = type27.getValue();
            groupViewHolder.setVisible(R.id.tv_xing, true);
            groupViewHolder.setText(R.id.fuzhu3, value.room_in_pass);
            EditText editText1 = groupViewHolder.get(R.id.edit3);
            editText1.setText(value.remark_room_in_pass);
            editText1.setEnabled(false);
        } else if (type == 1045) {
            Type27 type27 = (Type27) mGroups.get(groupPosition).getObjectType();
            Type27.ValueBean value = type27.getValue();
            groupViewHolder.setVisible(R.id.tv_xing, true);
            groupViewHolder.setText(R.id.fuzhu3, value.room_out_pass);
            EditText editText2 = groupViewHolder.get(R.id.edit3);
            editText2.setText(value.remark_room_out_pass);
            editText2.setEnabled(false);
        } else if (type == 1046) {
            // Child 1046 shows a title and a date string chosen by parent type. Type 27 shows its
            // stored remark string as is, while 37 and 90 format a success time. Any other parent
            // leaves both empty.
            String remarkDate = "";
            String title = "";
            if (type1 == 27) {

                Type27 type27 = (Type27) mGroups.get(groupPosition).getObjectType();
                Type27.ValueBean value = type27.getValue();
                title = value.construct_time_range;
                remarkDate = value.remark_construct_time_range;
            } else if (type1 == 37) {
                Type37 type37 = (Type37) mGroups.get(groupPosition).getObjectType();
                Type37.ValueBean value = type37.getValue();
                title = value.getTimeTitle();
                groupViewHolder.setVisible(R.id.tv_xing, value.isTimeIsFill());
                // The time is in seconds. Multiplying by 1000L makes the product a long in
                // milliseconds before formatting as yyyy-MM-dd, so 5,000,000 s becomes
                // 5,000,000,000 ms, beyond the int maximum of 2,147,483,647.
                remarkDate = DateUtil.longToString(value.getSuccessTime() * 1000L, "yyyy-MM-dd");
            } else if (type1 == 90) {

                Type42 bean =  (Type42) mGroups.get(groupPosition).getObjectType();
                Type42.ValueBean value = bean.getValue();
                title = value.getTime_title();
                TextView mtv = groupViewHolder.get(R.id.tv_xing);
                // For group type 90, a date that is not required hides the star with INVISIBLE,
                // which keeps its space; type 37 uses setVisible instead.
                if (value.isTime_is_fill()){
                    mtv.setVisibility(View.VISIBLE);
                }else {
                    mtv.setVisibility(View.INVISIBLE);
                }

                remarkDate = DateUtil.longToString(value.getSuccess_time() * 1000L, "yyyy-MM-dd");

            }


            // The title is set on txt, but txt is hidden, so only the date in txt1 shows.
            groupViewHolder.setText(R.id.txt, title);
            groupViewHolder.setVisible(R.id.txt, false);
            groupViewHolder.setVisible(R.id.go2, false);
            groupViewHolder.setVisible(R.id.txt1, true);
            groupViewHolder.setText(R.id.txt1, remarkDate);
        } else if (type == 520) {
            // Child 520 is the one field whose edits are written back: an EditText bound to
            // Type29's second remark.
            EditText textView = groupViewHolder.get(R.id.edit3);
            groupViewHolder.setVisible(R.id.tv_xing, true);
            Type29.ValueGsonCityBean unitBean = ((Type29) mGroups.get(groupPosition).getObjectType()).getValue();
            groupViewHolder.setText(R.id.fuzhu3, unitBean.getRemark_title_2());
            //删除之前的监听
            Object textWatcher = textView.getTag(R.id.edit3);

            // The previous watcher is kept as a tag on the EditText. Removing it first stops a
            // reused view from writing into an earlier row's bean, and from writing during the
            // setText below.
            if(textWatcher instanceof TextWatcher){
                textView.removeTextChangedListener((TextWatcher) textWatcher);
            }
            //填充值
            if (!TextUtils.isEmpty(unitBean.getRemark_2())) {
                textView.setText(unitBean.getRemark_2());
            } else {
                // An empty remark clears the text explicitly, so a reused view does not keep an
                // earlier row's text, and shows the group's placeholder as hint.
                textView.setText("");
                textView.setHint(groupEntity.getPlaceholder());
            }
            //获得焦点时光标移到末尾
            textView.setOnFocusChangeListener((view1, b)->{
                // On gaining focus, the cursor moves to the end of the text.
                if(b){
                    textView.setSelection(textView.getText().toString().length());
                }
            });
            //新的监听
            TextWatcher textWatcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each edit is stored with setRemark_2 on the bean captured at bind time, then
                    // the check callback is notified.
                    unitBean.setRemark_2(editable.toString());
                    if (getCheckCallBack() != null) {
                        getCheckCallBack().CheckCallBack();
                    }
                }
            };
            // Added only after the text is set, so filling the field does not trigger a
            // write-back.
            textView.addTextChangedListener(textWatcher1);
            // Stored under the R.id.edit3 key so the next bind of this view can find and remove
            // it.
            textView.setTag(R.id.edit3,textWatcher1);

            //是否需要整改
        } else if (type == 521) {
            // Child 521 shows the literal 是/否 from is_add_rectify. Only when it is true is the
            // details block shown, with category text, voice clip, address and date.
            LinearLayout linearLayout = groupViewHolder.get(R.id.lin_rectify);
            Type42.ValueBean bean = ((Type42) mGroups.get(groupPosition).getObjectType()).getValue();
            groupViewHolder.setVisible(R.id.tv_xing, bean.isRectify_is_fill());
            groupViewHolder.setText(R.id.txt, "是否需要整改");
            groupViewHolder.setVisible(R.id.txt, false);
            groupViewHolder.setVisible(R.id.go2, false);
            groupViewHolder.setVisible(R.id.txt1, true);
            groupViewHolder.setText(R.id.txt1, bean.isIs_add_rectify() ? "是" : "否");
            if (bean.isIs_add_rectify()) {
                linearLayout.setVisibility(View.VISIBLE);
                RelativeLayout rl_time = groupViewHolder.get(R.id.rl_time);
                RelativeLayout rl_address = groupViewHolder.get(R.id.rl_address);
                groupViewHolder.setText(R.id.tv_type_content, bean.getProblem_category());
                FrameLayout audio_filame = groupViewHolder.get(R.id.main_btn_play_sound);
                ImageView audio_iv = groupViewHolder.get(R.id.sound_iv);
                TextView audio_tv = groupViewHolder.get(R.id.play_sound_time_tv);
                RelativeLayout rl_sound = groupViewHolder.get(R.id.rl_sound);
                TextView tv_suggstions =  groupViewHolder.get(R.id.edit_recommendations);
                // The sound block is hidden only when both the problem category and the voice are
                // empty.
                if (TextUtils.isEmpty(bean.getProblem_category()) && TextUtils.isEmpty(bean.rectify_voice)){
                    rl_sound.setVisibility(View.GONE);
                }else {
                    rl_sound.setVisibility(View.VISIBLE);
                }

                groupViewHolder.setVisible(R.id.play_sound_ll, !TextUtils.isEmpty(bean.rectify_voice));

                groupViewHolder.setVisible(R.id.edit_recommendations, !TextUtils.isEmpty(bean.getProblem_category()) );

                // With a voice clip, the category text view is hidden again even if the line above
                // made it visible, so the voice takes precedence. Duration and button width follow
                // the same rule as type 33.
                if (!TextUtils.isEmpty(bean.rectify_voice)){
                    tv_suggstions.setVisibility(View.GONE);
                    int duration = MediaManager.prepare(bean.rectify_voice) / 1000;
                    audio_tv.setText((duration <= 0 ? "1s" : (duration + "s")));
                    if (duration >= 10) {
                        ViewGroup.LayoutParams layoutParams = audio_filame.getLayoutParams();
                        layoutParams.width = DisplayUtil.dipTopx(mContext, 200);
                        audio_filame.setLayoutParams(layoutParams);
                    } else {
                        ViewGroup.LayoutParams layoutParams = audio_filame.getLayoutParams();
                        layoutParams.width = DisplayUtil.dipTopx(mContext, 105);
                        audio_filame.setLayoutParams(layoutParams);
                    }
                    audio_filame.setOnClickListener(view -> {
                        // The click rechecks the voice path because the listener reads the bean
                        // when tapped, not when bound.
                        if (TextUtils.isEmpty(bean.rectify_voice)){
                            return;
                        }
                        audio_iv.setImageResource(R.drawable.play_anim);
                        AnimationDrawable recordingAnimation = (AnimationDrawable) audio_iv.getDrawable();
                        recordingAnimation.start();
                        // Unlike the header listeners, the type 42 listener also notifies
                        // checkCallBack when playback ends.
                        MediaManager.playSound(bean.rectify_voice, new Type42SoundCompletionListener(Process_BaseIMPLAdapter.this, audio_iv));
                    });
                }
                if ( !TextUtils.isEmpty(bean.getProblem_category())){
                    tv_suggstions.setText(bean.getProblem_category());
                }

                // The address row appears only with a non-empty address.
                if (! TextUtils.isEmpty(bean.getAddress())){
                    rl_address.setVisibility(View.VISIBLE);
                    groupViewHolder.setText(R.id.tv_address_content, bean.getAddress());
                }else {
                    rl_address.setVisibility(View.GONE);
                }
                // The date row appears only for a positive rectify_success_time, which is treated
                // as seconds as in child 1046.
                if (bean.getRectify_success_time() > 0){
                    rl_time.setVisibility(View.VISIBLE);
                    groupViewHolder.setText(R.id.tv_time_content, DateUtil.longToString(bean.getRectify_success_time() *1000L, "yyyy-MM-dd"));
                }else {
                    rl_time.setVisibility(View.GONE);
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        }  else if (type == 1047) {
            // Children 1047 and 1048 show Type27's property_safety_estimate and
            // around_public_relation titles with their remarks, read-only.
            Type27 type27 = (Type27) mGroups.get(groupPosition).getObjectType();
            Type27.ValueBean value = type27.getValue();
            groupViewHolder.setVisible(R.id.tv_xing, true);
            groupViewHolder.setText(R.id.fuzhu3, value.property_safety_estimate);
            EditText editText5 = groupViewHolder.get(R.id.edit3);
            editText5.setText(value.remark_property_safety_estimate);
            editText5.setEnabled(false);
        }  else if (type == 1048) {
            Type27 type27 = (Type27) mGroups.get(groupPosition).getObjectType();
            Type27.ValueBean value = type27.getValue();
            //周边公关--建议
            groupViewHolder.setVisible(R.id.tv_xing, true);
            groupViewHolder.setText(R.id.fuzhu3, value.around_public_relation);
            EditText editText6 = groupViewHolder.get(R.id.edit3);
            editText6.setText(value.remark_around_public_relation);
            editText6.setEnabled(false);
        } else if (type == 500) {
            // Child 500 shows Type28's name and contact. When is_btn_select is true, it shows the
            // literal 是 and rows rl_4 and rl_5 with the out name and address; otherwise it shows 否
            // and hides both rows.
            Type28.ValueBean value = ((Type28) mGroups.get(groupPosition).getObjectType()).getValue();
            groupViewHolder.setText(R.id.tv_name, value.getRemark_name());
            groupViewHolder.setText(R.id.tv_phone, value.getRemark_contact());

            RelativeLayout relativeLayout4 = groupViewHolder.get(R.id.rl_4);
            RelativeLayout relativeLayout5 = groupViewHolder.get(R.id.rl_5);
            if (value.isIs_btn_select()) {
                groupViewHolder.setText(R.id.tv_out, "是");
                relativeLayout4.setVisibility(View.VISIBLE);
                relativeLayout5.setVisibility(View.VISIBLE);
                groupViewHolder.setText(R.id.tv_company, value.getRemark_out_name());
                groupViewHolder.setText(R.id.tv_buy, value.getRemark_out_address());
            } else {
                groupViewHolder.setText(R.id.tv_out, "否");
                relativeLayout4.setVisibility(View.GONE);
                relativeLayout5.setVisibility(View.GONE);
            }

        } else if (type == 510) {
            // Child 510 shows Type30's start and end remarks as given, without date formatting.
            Type30.ValueBean value = ((Type30) mGroups.get(groupPosition).getObjectType()).getValue();
            groupViewHolder.setText(R.id.tv_start_time, value.getRemark_start());
            groupViewHolder.setText(R.id.tv_end_time, value.getRemark_end());
        }
    }

    public interface DateCallBack {
        void dateCallBack(String data);
    }

}
