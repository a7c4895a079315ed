/*
 * Displays a list of project log entries: each row shows the author, avatar, publish time, a
 * status badge, an optional audio clip with its text, a 3-column grid of media, a likes line,
 * comments and a location. setData swaps the backing list and rebinds everything, and
 * onBindViewHolder hands each entity to the holder's updateUi, which rewrites every view because
 * holders are recycled. Row taps go through one OnItemClickListener, looked up when the tap
 * happens. That same listener is handed to each row's nested media adapter when the row is bound.
 * The callers drive the audio animation and translation box from outside by passing a holder this
 * adapter created.
 */
package com.lanlador.gongcheng.adapter.project;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.common.GlideImageLoader;
import com.lanlador.gongcheng.response.LogInfoEntity;
import com.lanlador.gongcheng.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectLogAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied. A null list counts as empty. Click handlers index it with the
     * holder's layout position.
     */
    private List<LogInfoEntity> mData;

    /**
     * May be null; every row callback checks it before calling.
     */
    private OnItemClickListener mListener;

    /**
     * Starts at -1 and is set back to -1, with a full rebind, by the default branch of the row
     * click handler.
     */
    private int mSelectedPosition = -1;

    /**
     * Half the screen width in pixels, computed once when the adapter is built.
     */
    private final int maxItemWidth;

    /**
     * Colors are resolved once from the application context, so the application must be
     * initialized before the adapter is constructed.
     */
    private final int mRed = ContextCompat.getColor(LanladorApplication.getAppContext(), R.color.color_ff4949);
    private final int mColor_orange = ContextCompat.getColor(LanladorApplication.getAppContext(), R.color.color_orange);
    private final int mTextColorNormal = ContextCompat.getColor(LanladorApplication.getAppContext(), R.color.textColorNormal);

    public ProjectLogAdapter() {
        WindowManager wm = (WindowManager) LanladorApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // The cast truncates, so a 1080-pixel-wide display gives 540 and a 1081-pixel one also
        // gives 540.
        maxItemWidth = (int) (metrics.widthPixels * 0.50f);
    }

    /**
     * Passing null empties the list, since getItemCount treats null as zero rows.
     */
    public void setData(List<LogInfoEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<LogInfoEntity> getData() {
        // Returns the live list, so changes to it show only after a notify call.
        return mData;
    }

    /**
     * There is only one row type, so viewType is ignored. The row is inflated with attachToRoot
     * false because RecyclerView attaches it itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View root = inflater.inflate(R.layout.item_projectlog, parent, false);
        return new LogContentVH(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LogInfoEntity logContentEntity = mData.get(position);
        // The cast holds because onCreateViewHolder only ever creates LogContentVH.
        LogContentVH vh = (LogContentVH) holder;
        vh.updateUi(logContentEntity);
    }

    //开始播放录音动画
    public void startPlayAni(RecyclerView.ViewHolder holder) {
        LogContentVH vh = (LogContentVH) holder;
        // The animated drawable must be installed first, because the cast below needs getDrawable
        // to return an AnimationDrawable.
        vh.audioIv.setImageResource(R.drawable.play_anim);
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) vh.audioIv.getDrawable();
        mAnimationDrawable.start();

    }

    //停止播放录音动画
    public void stopPlayAni(RecyclerView.ViewHolder holder) {
        LogContentVH vh = (LogContentVH) holder;
        // Must follow startPlayAni on the same holder, since the cast needs the animation drawable
        // that call installed. Afterwards the static voice icon is put back.
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) vh.audioIv.getDrawable();
        mAnimationDrawable.stop();
        vh.audioIv.setImageResource(R.drawable.icon_voice3);
    }

    //开始翻译
    public void startTranslate(RecyclerView.ViewHolder holder) {
        LogContentVH vh = (LogContentVH) holder;
        // Only hides the text box; endTranslate shows it again without setting new text.
        vh.txtChangeLl.setVisibility(View.GONE);
    }

    //结束翻译
    public void endTranslate(RecyclerView.ViewHolder holder) {
        LogContentVH vh = (LogContentVH) holder;
        vh.txtChangeLl.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so the adapter can be attached before setData is called.
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickLIstener(OnItemClickListener listener) {
        // The row's own clicks read this field when they happen, but nested media adapters get
        // whatever value it holds when their row is bound.
        mListener = listener;
    }

    /**
     * Is an inner class, so it reads the adapter's mData and mListener directly. Acts as the click
     * and long-click handler for the row's fixed child views.
     */
    class LogContentVH extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {
        TextView tvUserName;   //编辑人
        TextView tvStatus;  //状态
        TextView txtLocation; //定位地址

        //删除，更多
        ImageView ivDel, ivOption;

        /**
         * 文字
         */
        TextView txtRemake;    //文字描述
        /**
         * 音频
         */
        ImageView audioIv;
        TextView idTime;
        TextView videoTimeTv;
        TextView txtChangeTitle;
        TextView txtChangeContent;
        LinearLayout txtChangeLl;
        LinearLayout llAudioChange;

        RecyclerView imgRecyclerView;

        LinearLayout contentLl;
        TextView tvPublishTime;
        ImageView ivHeader;
        //赞
        ImageView ivAgree;
        TextView tvAgreeUser;
        LinearLayout llRoot;
        RecyclerView rvDiscuss; //评论
        LinearLayout llDiscuss, llAgree;
        View viewDiscuss;

        LinearLayout llTranslateView,llTranslate,llPlay;

        public LogContentVH(View view) {
            super(view);
            tvUserName = view.findViewById(R.id.tv_username);
            tvStatus = view.findViewById(R.id.tv_status);
            ivDel = view.findViewById(R.id.iv_del);
            txtRemake = view.findViewById(R.id.txt_remake);
            audioIv = view.findViewById(R.id.audio_iv);
            idTime = view.findViewById(R.id.id_time);
            txtChangeTitle = view.findViewById(R.id.txt_change_title);
            txtChangeContent = view.findViewById(R.id.txt_change_content);
            txtChangeLl = view.findViewById(R.id.txt_change_ll);
            llAudioChange = view.findViewById(R.id.ll_audio_change);


            imgRecyclerView = view.findViewById(R.id.imgRecyclerView);
            videoTimeTv = view.findViewById(R.id.video_time_tv);
            txtLocation = view.findViewById(R.id.tv_location);

            contentLl = view.findViewById(R.id.content_ll);
            tvPublishTime = view.findViewById(R.id.tv_publish_time);
            ivHeader = view.findViewById(R.id.iv_header);
            ivOption = view.findViewById(R.id.iv_option);
            ivAgree = view.findViewById(R.id.iv_agree);
            llRoot = view.findViewById(R.id.ll_root);
//            赞
            tvAgreeUser = view.findViewById(R.id.tv_agree_user);
            // Both nested lists have nested scrolling turned off so the outer list alone scrolls
            // them.
            imgRecyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
//            禁止滑动
            imgRecyclerView.setNestedScrollingEnabled(false);
            rvDiscuss = view.findViewById(R.id.rv_discuss);
            llDiscuss = view.findViewById(R.id.ll_discuss);
            viewDiscuss = view.findViewById(R.id.view_discuss);
            llAgree = view.findViewById(R.id.ll_agree);

            llTranslateView = view.findViewById(R.id.ll_translate_view);
            llTranslate = view.findViewById(R.id.ll_translate);
            llPlay = view.findViewById(R.id.ll_play);
            rvDiscuss.setLayoutManager(new LinearLayoutManager(view.getContext()));
//            禁止滚动
            rvDiscuss.setNestedScrollingEnabled(false);
            // These views share one handler that dispatches on view id. ivOption gets its own
            // listener per bind in updateUi instead.
            ivDel.setOnClickListener(this);
            audioIv.setOnClickListener(this);
            audioIv.setOnLongClickListener(this);
            txtChangeTitle.setOnClickListener(this);
            llTranslate.setOnClickListener(this);
            llPlay.setOnClickListener(this);
            llAudioChange.setOnClickListener(this);

        }

        public void updateUi(final LogInfoEntity entity) {
            // Every view is set on each bind so nothing is left over from the entry this recycled
            // holder showed before.
            tvPublishTime.setText(entity.getTime());

            tvUserName.setText(entity.getName());
            txtRemake.setText(entity.getRemark());

            if (!TextUtils.isEmpty(entity.getStatus())) {

                // "0" and "1" share the same colors and background and differ only in label. "2"
                // uses the warning colors with an empty label.
                if ("0".equals(entity.getStatus())) {
                    tvStatus.setTextColor(LanladorApplication.getAppContext().getResources().getColor(R.color.color_start));
                    tvStatus.setText("进行中");
                    tvStatus.setBackground(LanladorApplication.getAppContext().getResources().getDrawable(R.drawable.shape_start_bg));
                } else if ("1".equals(entity.getStatus())) {
                    tvStatus.setTextColor(LanladorApplication.getAppContext().getResources().getColor(R.color.color_start));
                    tvStatus.setText("完成");
                    tvStatus.setBackground(LanladorApplication.getAppContext().getResources().getDrawable(R.drawable.shape_start_bg));
                } else if ("2".equals(entity.getStatus())) {
                    tvStatus.setTextColor(LanladorApplication.getAppContext().getResources().getColor(R.color.color_warning));
                    tvStatus.setText("");
                    tvStatus.setBackground(LanladorApplication.getAppContext().getResources().getDrawable(R.drawable.shape_warning_bg));
                }
            } else {
                // An empty status clears both the text and the badge background.
                tvStatus.setText("");
                tvStatus.setBackground(null);
            }
            String portrait = entity.getPortrait();
            GlideImageLoader.loadImage(ivHeader.getContext(), portrait, ivHeader);
            // The audio block appears only when the clip has a file URL. getAudio() must not be
            // null here.
            if (StringUtils.isEmpty(entity.getAudio().getFileUrl())) {
                llAudioChange.setVisibility(View.GONE);
            } else {
                llAudioChange.setVisibility(View.VISIBLE);
                String times = entity.getAudio().getTimes();

                idTime.setText(times);

                // The text box is shown only when the clip carries non-empty text.
                if (!StringUtils.isEmpty(entity.getAudio().getMean())) {
                    txtChangeLl.setVisibility(View.VISIBLE);
                    txtChangeContent.setText(entity.getAudio().getMean());
                } else {
                    txtChangeLl.setVisibility(View.GONE);
                }
            }

            /**
             * 图片和视频
             */
            LogImageAdapter adapter = new LogImageAdapter(entity.getFiles());
            // New child adapters are built on every bind, each taking the current listener and
            // this entry's lists.
            adapter.setOnItemClickLIstener(mListener);
            imgRecyclerView.setAdapter(adapter);
            DiscussAdapter discussAdapter = new DiscussAdapter(itemView.getContext(), entity.getComments());
            rvDiscuss.setAdapter(discussAdapter);
            // The listener captures this bound entity and reports the comment at the tapped index
            // together with the whole row view.
            discussAdapter.setOnItemClickListener(new DiscussAdapter.OnItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    if (mListener != null) {
                        mListener.onDiscuss(itemView, entity.getRecordId(), entity.getComments().get(position));

                    }
                }
            });

            showLocation(entity.getFloorAddress(), entity.getAddress());

            // The delete icon follows the entity's isDelete flag.
            if (entity.isDelete()) {
                ivDel.setVisibility(View.VISIBLE);
            } else {
                ivDel.setVisibility(View.GONE);
            }

            // The listener is replaced on each bind. The entity is captured at bind time, while
            // the position is read when the tap happens.
            ivOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onOptionClick(ivOption, getLayoutPosition(), entity);
                    }
                }
            });
            // The likes line appears only when at least one like exists.
            if (entity.getThumbs() == null || entity.getThumbs().size() == 0) {
                llAgree.setVisibility(View.GONE);
            } else {
                llAgree.setVisibility(View.VISIBLE);
            }
            // The discussion section is hidden only when there are neither likes nor comments.
            if ((entity.getThumbs() == null || entity.getThumbs().size() == 0) && (entity.getComments() == null || entity.getComments().size() == 0)) {
                llDiscuss.setVisibility(View.GONE);
            } else {
                llDiscuss.setVisibility(View.VISIBLE);

            }
            // The divider shows only when both likes and comments exist, to separate the two.
            if (entity.getThumbs() != null && entity.getThumbs().size() != 0
                    && entity.getComments() != null && entity.getComments().size() != 0) {
                viewDiscuss.setVisibility(View.VISIBLE);
            } else {
                viewDiscuss.setVisibility(View.GONE);
            }

            //赞
            String agreeUserStr = "";
            // Joins the names with ", ". For ["A","B"] this builds "A, B, ", and the trim below
            // cuts it to "A, B".
            if (entity.getThumbs() != null) {
                for (String userName : entity.getThumbs()) {
                    agreeUserStr += userName + ", ";
                }
            }
            // With no likes the string stays empty, length 0, so nothing is trimmed.
            if (agreeUserStr.length() > 1) {
                agreeUserStr = agreeUserStr.substring(0, agreeUserStr.length() - 2);
            }
            tvAgreeUser.setText(agreeUserStr);
        }

        public void showLocation(String floorAddress, String address) {
            // Made visible first so a GONE left by a previously bound entry is undone in the three
            // cases that show text.
            txtLocation.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(floorAddress) && StringUtils.isEmpty(address)) {
                //不显示位置
                txtLocation.setVisibility(View.GONE);
                txtLocation.setText("");
            } else if (StringUtils.isEmpty(floorAddress) && !StringUtils.isEmpty(address)) {
                //楼层为空，地址不为空
                txtLocation.setText(address);
            } else if (!StringUtils.isEmpty(floorAddress) && StringUtils.isEmpty(address)) {
                //楼层不为空，地址为空
                txtLocation.setText(floorAddress);
            } else {
                String locationAddress = null;
                // Addresses longer than 10 characters keep their first 11 characters plus "...". A
                // 15-character address shows as its first 11 characters, then "...", then " - "
                // and the floor text. An 11-character address is kept whole but still gets "...".
                if (address.length() > 10) {
                    locationAddress = address.substring(0, 11) + "...";
                } else {
                    locationAddress = address;
                }
                String location = locationAddress + " - " + floorAddress;
                txtLocation.setText(location);
            }
        }

        @Override
        public void onClick(View v) {
            // With no listener, even the menu-hiding branches do nothing.
            if (mListener == null) {
                return;
            }
            // The position comes from the layout when the tap happens and is used directly as an
            // index into mData.
            int clickPosition = getLayoutPosition();
            switch (v.getId()) {
                case R.id.iv_del:
                    mListener.onDeleteClick(clickPosition, mData.get(clickPosition));
                    break;

                case R.id.audio_iv:
                    mListener.onPlayAudioClick(clickPosition, mData.get(clickPosition).getAudio());
                    break;
                // A tap on the audio row only closes the play/translate menu that a long press
                // opened.
                case R.id.ll_audio_change:
                    llTranslateView.setVisibility(View.GONE);
                    break;
                // Play and translate close the menu before reporting the clip.
                case R.id.ll_play:
                    llTranslateView.setVisibility(View.GONE);
                    mListener.onPlayAudioClick(clickPosition, mData.get(clickPosition).getAudio());
                    break;
                case R.id.ll_translate:
                    llTranslateView.setVisibility(View.GONE);
                    mListener.onTranslateAudioCLick(clickPosition, mData.get(clickPosition).getAudio());
                    break;

                // Of the views registered in the constructor, only txtChangeTitle has no case of
                // its own, so its taps land here.
                default:
                    mSelectedPosition = -1;
                    notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (mListener != null) {
                int clickPosition = getLayoutPosition();
                switch (view.getId()) {
                    case R.id.audio_iv:
                        llTranslateView.setVisibility(View.VISIBLE);
                        break;
                }
            }
            // Returns true even when no listener is set, which consumes the long press.
            return true;
        }
    }

    /**
     * The row calls the delete, translate, play-audio, option and discuss callbacks. The same
     * listener is also handed to each row's media adapter.
     */
    public interface OnItemClickListener {
        void onDeleteClick(int position, LogInfoEntity entity);

        void onTranslateAudioCLick(int position, LogInfoEntity.AudioBean audioInfo);

        void onPlayAudioClick(int position, LogInfoEntity.AudioBean audioInfo);

        void onPlayVideoClick(int position, List<LogInfoEntity.FilesBean> mMediaInfos);

        void onShowBigPic(int position, ArrayList<String> listImg);

        void onTransformTextClick(int position, LogInfoEntity entity);

        void onOptionClick(View ivOption, int layoutPosition, LogInfoEntity entity);

        /**
         * Receives the row view, the entry's record id and the tapped comment.
         */
        void onDiscuss(View itemView, String recordId, LogInfoEntity.CommentBean comment);
    }


}
