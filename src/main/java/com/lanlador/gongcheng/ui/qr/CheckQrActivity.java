/*
 * Shows a titled screen built from intent extras: a list of sub-title lines followed by a footer
 * with an image grid and an optional voice recording. initView fills the sub-title adapter and
 * appends the footer, then initFootView sets up a three-column image grid inside it. When a voice
 * path is present it also shows a play button whose width depends on the recording length. Tapping
 * play starts a frame animation and playback through MediaManager, and the static icon returns
 * when playback completes.
 */
package com.lanlador.gongcheng.ui.qr;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.manager.MediaManager;
import com.lanlador.gongcheng.ui.activity.reform.adapter.RectifyImgAdapter;
import com.lanlador.gongcheng.utils.DisplayUtil;

import java.util.ArrayList;

public class CheckQrActivity extends BaseActivity {

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.mTitleView)
    TextView mTitleView;

    private SubTitleAdapter adapter;
    /**
     * Both lists are replaced by the intent's array extras in initView.
     */
    private ArrayList<String> subTitle = new ArrayList<>();
    private ArrayList<String> img = new ArrayList<>();
    private RectifyImgAdapter imgAdapter;
    /**
     * Not bound like the other views, because it lives inside the footer and is found there in
     * initFootView.
     */
    RecyclerView rcyImg;
    private String voice;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_qr;
    }

    @Override
    protected void initView() {
        super.initView();
        String title = getIntent().getStringExtra("title");
        voice = getIntent().getStringExtra("voice");

        subTitle = getIntent().getStringArrayListExtra("sub_title");
        img = getIntent().getStringArrayListExtra("img");
        mTitleView.setText(title);
        adapter = new SubTitleAdapter(R.layout.item_sub_title_item, subTitle);
        rcy.setAdapter(adapter);
        // Inflated without a parent and added as the adapter's footer before initFootView looks up
        // views inside it.
        View head = View.inflate(this, R.layout.qr_foot_item, null);
        adapter.addFooterView(head);

        initFootView(head);

    }

    private void initFootView(View head) {
        rcyImg = head.findViewById(R.id.rcy_pic);
        imgAdapter = new RectifyImgAdapter(R.layout.rectify_img_item, img);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rcyImg.setLayoutManager(gridLayoutManager);
        rcyImg.setAdapter(imgAdapter);


        FrameLayout mainBtnPlaySound = head.findViewById(R.id.main_btn_play_sound);
        ImageView soundIv = (ImageView) head.findViewById(R.id.sound_iv);
        LinearLayout playSoundLL = (LinearLayout) head.findViewById(R.id.play_sound_ll);
        TextView playSoundTimeTv = (TextView) head.findViewById(R.id.play_sound_time_tv);
        // With no voice path the method returns before the play row is shown, leaving only the
        // image grid set up.
        if (TextUtils.isEmpty(voice)){
            return;
        }
        playSoundLL.setVisibility(View.VISIBLE);
        // The prepared value is treated as milliseconds and integer-divided, so 2500 gives "2s"
        // and 800 gives 0, which is shown as "1s".
        int prepare = (int) MediaManager.prepare(voice)/1000;
        playSoundTimeTv.setText(prepare<=0?"1s" : prepare+"s");
        // Recordings of 10 seconds or more get a 200dp-wide button and shorter ones get 105dp;
        // 9999 gives 9 and so 105dp.
        if (prepare>=10){
            ViewGroup.LayoutParams lp = mainBtnPlaySound.getLayoutParams();
            lp.width = DisplayUtil.dipTopx(this, 200);
            mainBtnPlaySound.setLayoutParams(lp);
        }else {
            ViewGroup.LayoutParams lp = mainBtnPlaySound.getLayoutParams();
            lp.width = DisplayUtil.dipTopx(this, 105);
            mainBtnPlaySound.setLayoutParams(lp);
        }

        // 播放录音
        mainBtnPlaySound.setOnClickListener(view -> {
            // play_anim must be an AnimationDrawable for the cast on the next line.
            soundIv.setImageResource(R.drawable.play_anim);
            AnimationDrawable anim = (AnimationDrawable) soundIv.getDrawable();
            anim.start();
            MediaManager.playSound(voice,new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // On completion the static icon replaces the animation drawable, which ends
                    // the animated display.
                    if(soundIv != null){
                        soundIv.setImageResource(R.drawable.icon_voice3);
                    }
                }
            });
        });
    }


    /**
     * Only the back icon is routed here.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
