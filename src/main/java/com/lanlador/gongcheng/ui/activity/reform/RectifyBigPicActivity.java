/*
 * Reads the "bean" extra, copies whichever bean type it holds into local values, then builds the
 * pager, the title counter, the text overlay and the overlay's position from those locals. Both
 * bean types feed the same display code, so adding another source only means adding another
 * branch. The page listener keeps the counter in step while swiping. Nothing is fetched from the
 * network except the logo image.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.ui.activity.add.bean.HitoryBean;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicAdapter;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicRectifyFragment;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFormListBean;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Full-screen pager over one rectification's pictures, with its details (time, problem, plan,
 * type, place, deadline) laid over them at the spot where they were placed when taken. Extras:
 * "position" (the picture shown first) and "bean", either a ReFormListBean (rectify lists) or a
 * HitoryBean.RectifyHistoryListGsonCityBean (rectify history).
 */
public class RectifyBigPicActivity extends BaseActivity {

    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.banner_vp)
    ViewPager mBannerVp;
    @BindView(R.id.tv_phone_time)
    TextView tvPhoneTime;
    @BindView(R.id.tv_problem_desc)
    TextView tvProblemDesc;
    @BindView(R.id.tv_rectify)
    TextView tvRectify;
    @BindView(R.id.tv_problem_type)
    TextView tvProblemType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_over_time)
    TextView tvOverTime;
    @BindView(R.id.ll_rectify)
    LinearLayout llRectify;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.rl_pic)
    RelativeLayout rlPic;

    /**
     * Holds one BigPicRectifyFragment per picture URL, in the same order as pics.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Read by the page listener as well as by initView, so it is a field and not a local.
     */
    private List<String> pics = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rectify_big_pic;
    }

    @Override
    protected void initView() {
        super.initView();
        int position = getIntent().getIntExtra("position", 0);
        Parcelable bean = getIntent().getParcelableExtra("bean");
        String time = "";
        String label = "";
        String remark = "";
        String problemType = "";
        String address = "";
        long successTime = 0;
        String logo = null;
        String x = null;
        String y = null;
        // The two bean types name their time differently: lists use getUpdate_time and history
        // uses getDate.
        if (bean instanceof ReFormListBean) {
            ReFormListBean item = (ReFormListBean) bean;
            pics = item.getPic();
            time = item.getUpdate_time();
            label = item.getLabel();
            remark = item.getRemark();
            problemType = item.problem_category;
            address = item.getAddress();
            successTime = item.getSuccess_time();
            logo = item.logo;
            if (item.location != null) {
                x = item.location.x;
                y = item.location.y;
            }
        } else if (bean instanceof HitoryBean.RectifyHistoryListGsonCityBean) {
            HitoryBean.RectifyHistoryListGsonCityBean item = (HitoryBean.RectifyHistoryListGsonCityBean) bean;
            pics = item.getPic();
            time = item.getDate();
            label = item.getLabel();
            remark = item.getRemark();
            problemType = item.getProblem_category();
            address = item.getAddress();
            successTime = item.getSuccess_time();
            logo = item.logo;
            if (item.location != null) {
                x = item.location.x;
                y = item.location.y;
            }
        }
        // A null picture list becomes empty, so the counter and the loop below still work.
        if (pics == null) {
            pics = new ArrayList<>();
        }

        tittleControl.setRightGone();
        // For example, position 2 of five pictures shows "3/5"; with no pictures it shows "1/0".
        tittleControl.setTxtCenter((position + 1) + "/" + pics.size());
        for (String url : pics) {
            fragments.add(BigPicRectifyFragment.newInstance(url));
        }
        mBannerVp.setAdapter(new BigPicAdapter(getSupportFragmentManager(), fragments));
        // The pager opens on the picture that was tapped.
        mBannerVp.setCurrentItem(position);
        mBannerVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int p) {
                // Page p is zero-based, so the counter adds 1.
                tittleControl.setTxtCenter((p + 1) + "/" + pics.size());
            }
        });

        // Without a logo URL the image view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(logo)) {
            Glide.with(this).load(logo).into(imgLogo);
        }
        tvPhoneTime.setText("拍摄时间:" + DateUtil.getFormatTime(time, "yyyy-MM-dd  HH:mm:ss"));
        tvProblemDesc.setText("问题描述:" + StringUtils.nonNull(label));
        tvRectify.setText("整改方案:" + StringUtils.nonNull(remark));
        tvProblemType.setText("问题类型:" + StringUtils.nonNull(problemType));
        tvAddress.setText("位  置:" + StringUtils.nonNull(address));
        // A deadline of 0 shows an empty value after the label.
        tvOverTime.setText("完成期限:" + (successTime > 0 ? DateUtil.getFormatTime(successTime + "") : ""));

        // The details sit where they were placed on the photo (x, y on a 375 x 667 screen), or
        // low on the left when the entry has no place.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llRectify.getLayoutParams();
        // Screen size in pixels is the scale used to map the stored spot onto this device.
        int width = DisplayUtil.getScreenWidth(getBaseContext());
        int height = DisplayUtil.getScreenHeight(getBaseContext());
        if (!TextUtils.isEmpty(x) && !TextUtils.isEmpty(y)) {
            // For example, x "187.5" on a 1080-pixel-wide screen gives a margin of 540, and y
            // "333.5" on a 1920-pixel-high screen gives 960.
            params.leftMargin = (int) (Double.parseDouble(x) * width / 375);
            params.topMargin = (int) (Double.parseDouble(y) * height / 667);
        } else {
            // On a 1080 x 1920 screen this gives 32400/375 = 86 and 576000/667 = 863, using
            // integer division.
            params.leftMargin = width * 30 / 375;
            params.topMargin = height * 300 / 667;
        }
        // The margins take effect only once the params are set back on the view.
        llRectify.setLayoutParams(params);
    }
}
