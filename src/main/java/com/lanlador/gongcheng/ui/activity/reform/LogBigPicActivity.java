/*
 * Shows the images of one process log entry in a swipeable pager, with a page counter in the title
 * bar and a panel of the entry's details. initView reads the starting page and the log bean from
 * the launching Intent, builds one fragment per image URL and keeps the counter in step with the
 * selected page. It then fills the detail texts and positions the panel by scaling stored
 * coordinates to the screen size.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.response.ProcessLogsEntity;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicAdapter;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicRectifyFragment;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class LogBigPicActivity extends BaseActivity {
    /**
     * Holds one fragment per image URL, in URL order, so pager index i shows img_urls.get(i).
     */
    private List<Fragment> fragments = new ArrayList<>();

    private BigPicAdapter mImagePagerAdapter;
    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.banner_vp)
    ViewPager mBannerVp;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rl_pic)
    RelativeLayout rlPic;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_time)
    TextView tvPhoneTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_log)
    LinearLayout llLog;
    private int position;

    private ProcessLogsEntity.LogsBean item;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_big_pic;
    }

    @Override
    protected void initView() {
        super.initView();
        // The bean extra must be present with a non-null img_urls list, because its size is read
        // at once. The position extra defaults to 0.
        position = getIntent().getIntExtra("position", 0);
        item = getIntent().getParcelableExtra("bean");

        tittleControl.setRightGone();
        // The counter is one-based: position 2 with five URLs shows 3/5.
        tittleControl.setTxtCenter((position+1) + "/" + item.img_urls.size());

        // The loop index shadows the position field, so the field still holds the Intent value
        // when setCurrentItem runs below.
        for (int position = 0; position < item.img_urls.size(); position++) {
            fragments.add(BigPicRectifyFragment.newInstance(item.img_urls.get(position)));
        }
        mImagePagerAdapter = new BigPicAdapter(getSupportFragmentManager(), fragments);
        mBannerVp.setAdapter(mImagePagerAdapter);
        // setCurrentItem runs before the listener is added, so the first counter text comes from
        // the line above.
        mBannerVp.setCurrentItem(position);
        mBannerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset,
                                       final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                if (item.img_urls != null) {
                    tittleControl.setTxtCenter((position + 1) + "/" + item.img_urls.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });
        Glide.with(this).load(item.logo).into(imgLogo);
        tvPhoneTime.setText("拍摄时间:" + DateUtil.getFormatTime(String.valueOf(item.add_time),
                "yyyy-MM-dd  HH:mm:ss"));
        tvName.setText("工序名称:" + item.plan_detail_name);
        tvContent.setText("日志内容:" + item.content);
        tvStatus.setText("状  态:" + item.status_words);
        tvAddress.setText("位  置:" + item.address);

        //设置日志位置
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llLog.getLayoutParams();
        // x and y are parsed as doubles, so a non-numeric string throws NumberFormatException. The
        // cast above requires llLog's parent to be a RelativeLayout.
        if (item.location != null) {
            //门店图片 375*667

            int xLocation = (int) (Double.parseDouble(item.location.x) * DisplayUtil.getScreenWidth(getBaseContext()) / 375);//门店图片宽
            // Example: x of 187.5 on a screen 1080 pixels wide gives 187.5 * 1080 / 375 = 540 as
            // the left margin.
            int yLocation = (int) (Double.parseDouble(item.location.y) * DisplayUtil.getScreenHeight(getBaseContext()) / 667);//门店图片高
            params.leftMargin = xLocation;
            params.topMargin = yLocation;
            llLog.setLayoutParams(params);
        } else {
            // With no location, on a 1080 by 1920 screen the integer division gives 30 * 1080 /
            // 375 = 86 and 300 * 1920 / 667 = 863.
            int xLocation = DisplayUtil.getScreenWidth(getBaseContext()) * 30 / 375;
            int yLocation = DisplayUtil.getScreenHeight(getBaseContext()) * 300 / 667;
            params.leftMargin = xLocation;
            params.topMargin = yLocation;
            llLog.setLayoutParams(params);
        }

    }
}
