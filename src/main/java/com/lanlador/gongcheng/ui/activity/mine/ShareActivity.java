/*
 * A share screen titled "推荐好友" that renders a QR code for a fixed download address into ivPicture.
 * The view model is obtained in initData. takeScreenShotOfView turns a given view into a Bitmap
 * through its drawing cache.
 */
package com.lanlador.gongcheng.ui.activity.mine;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.client.android.utils.ZXingUtils;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseTopBarActivity;
import com.lanlador.gongcheng.viewmodel.ShareActivityViewModel;

public class ShareActivity extends BaseTopBarActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.img_src)
    ImageView imgSrc;
    private String title = "工程小助";
    private String desc = "专业 高效 进程可视化\n专注连锁酒店集团工程筹建管理";
    /**
     * The fixed address that initData encodes into the QR code.
     */
    private String url = "http://download.example/app";

    private ShareActivityViewModel viewModel;

    @Override
    protected String getTopBarTitle() {
        return "推荐好友";
    }

    @Override
    protected void initView() {
        super.initView();


    }


    @Override
    protected void initData() {
        super.initData();
        viewModel = ViewModelProviders.of(this).get(ShareActivityViewModel.class);


        // ZXingUtils encodes url into a QR bitmap synchronously, before the image view receives
        // it.
        Bitmap bitmap = ZXingUtils.createQRCodeImage(url);
        ivPicture.setImageBitmap(bitmap);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }



    @OnClick(R.id.tv_url)
    public void onViewClicked(View view) {
        view.getId();
    }

    /**
     * 保存当前视图中内容的Bitmap
     *
     * @param v
     * @return
     */
    public Bitmap takeScreenShotOfView(View v) {
        // 设置是否可以进行绘图缓存
        v.setDrawingCacheEnabled(true);
        // 如果绘图缓存无法，强制构建绘图缓存
        v.buildDrawingCache(true);
        // 返回这个缓存视图
        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
        // 清空视图缓存图片
        v.setDrawingCacheEnabled(false);
        // The bitmap was copied from the drawing cache before the cache was disabled, so it stays
        // valid after the view releases its cache. A view with zero width or height produces no
        // cache to copy.
        return bitmap;
    }
}
