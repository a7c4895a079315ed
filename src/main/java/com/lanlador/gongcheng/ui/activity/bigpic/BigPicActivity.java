/*
 * Shows a list of picture or video URLs from the launching Intent in a swipeable pager, starting
 * at a given index, with a "current/total" title. The static factories build that Intent. initView
 * reads the extras, creates one BigPicVideoFragment per URL and keeps currentPosition in step with
 * the pager. When type is 1, a delete button removes the current URL, rebuilds the pages, posts
 * the remaining list as a PicEvent on EventBus and closes the screen once none remain. Delete
 * events that the page fragments post on LiveDataBus also close the screen.
 */
package com.lanlador.gongcheng.ui.activity.bigpic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.PicEvent;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.DelPicEvent;
import com.lanlador.gongcheng.ui.activity.doorWay.PicUploadEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BigPicActivity extends BaseActivity {
    private TextView tittle;
    /**
     * Zero-based index of the page on screen; onPageSelected and the delete handler keep it
     * current, and delete removes the URL at this index.
     */
    private int currentPosition = 0;
    private ImageView back;
    private ImageView imgDel;
    private BigPicAdapter mImagePagerAdapter;
    /**
     * Handed to every page fragment as its mode string; initView replaces this default with the
     * extra, which is null when the Intent came from the first two factories.
     */
    private String from = "";
    private int id = 0;
    private String projectId ;


    private ViewPager mBannerVp;
    private List<String> imgs = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * A value of 1 shows the delete button; any other value, including the 0 read when the extra
     * is absent, hides it.
     */
    private int type = 0;
    /**
     * No type, from or id extras, so the viewer opens without a delete button and its pages carry
     * no mode or id.
     */
    public static Intent getBigPicIntent(Context context, ArrayList<String> imgsList, int position) {
        Intent intent = new Intent(context,BigPicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imgs",imgsList);
        bundle.putInt("position",position);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent getBigPicIntent(Context context, ArrayList<String> imgsList, int position,int type) {
        Intent intent = new Intent(context,BigPicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imgs",imgsList);
        bundle.putInt("position",position);
        bundle.putInt("type",type);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * The fragments receive from and id, so a page's delete action can post an event that carries
     * this id.
     */
    public static Intent getBigPicIntent(Context context, ArrayList<String> imgsList, int position, String from, int id) {
        Intent intent = new Intent(context,BigPicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imgs",imgsList);
        bundle.putInt("position",position);
        bundle.putString("from",from);
        bundle.putInt("id",id);
        bundle.putInt("id",id);
        intent.putExtras(bundle);
        return intent;
    }


    @Override
    protected void initView() {
        super.initView();
        tittle = (TextView) findViewById(R.id.tittle);
        imgDel = (ImageView) findViewById(R.id.img_del);

        mBannerVp = (ViewPager) findViewById(R.id.banner_vp);
        back = (ImageView) findViewById(R.id.back);

        Bundle bundle = getIntent().getExtras();
        currentPosition = bundle.getInt("position");
        imgs = bundle.getStringArrayList("imgs");
        from = bundle.getString("from");
        projectId = bundle.getString("projectId");
        id = bundle.getInt("id",0);
        type = bundle.getInt("type");
        if (type == 1) {
            imgDel.setVisibility(View.VISIBLE);
        } else {
            imgDel.setVisibility(View.GONE);
        }
        if (imgs != null){
            // currentPosition+1 is added as ints before the string join, so index 2 of 5 URLs
            // reads "3/5", not "21/5".
            tittle.setText(currentPosition+1+"/"+imgs.size());
        }

        // One page per URL, in list order, so a pager index is also an index into imgs.
        for (int i = 0; i < imgs.size(); i++) {
            fragments.add(BigPicVideoFragment.newInstance(imgs.get(i),from,id));
        }
        mImagePagerAdapter=new BigPicAdapter(getSupportFragmentManager(),fragments);
        mBannerVp.setAdapter(mImagePagerAdapter);
        mBannerVp.setCurrentItem(currentPosition);
        mBannerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
                if (imgs != null){
                    tittle.setText((i + 1 )+"/"+imgs.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Any DelPicEvent closes the viewer, whatever id it carries; the activity is passed as the
        // observer's owner.
        LiveDataBus.get().with(DelPicEvent.class.getSimpleName()).observe(BigPicActivity.this, new Observer<DelPicEvent>() {
            @Override
            public void onChanged(DelPicEvent delPicEvent) {
                finish();
            }
        });
        LiveDataBus.get().with(PicUploadEvent.class.getSimpleName()).observe(BigPicActivity.this, new Observer<PicUploadEvent>() {
            @Override
            public void onChanged(PicUploadEvent delPicEvent) {
                finish();
            }
        });
        imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a single URL the list is only emptied; the pages are not rebuilt because
                // the empty-list check below finishes the activity.
                if (imgs.size() == 1){
                    imgs.clear();
                }else {
                    // Example: 3 URLs shown at index 2; removal leaves 2, the index is clamped to
                    // 1 and the title becomes "2/2".
                    imgs.remove(currentPosition);
                    // keep the position valid when the last picture was removed
                    if (currentPosition >= imgs.size()) {
                        currentPosition = imgs.size() - 1;
                    }
                    // The pages are rebuilt from scratch with the one-argument factory, so the new
                    // pages carry no mode or id.
                    fragments.clear();
                    for (int i = 0; i < imgs.size(); i++) {
                        fragments.add(BigPicVideoFragment.newInstance(imgs.get(i)));
                    }
                    mImagePagerAdapter.notifyDataSetChanged();
                    mBannerVp.setCurrentItem(currentPosition);
                    if (imgs != null){
                        tittle.setText(currentPosition+1+"/"+imgs.size());
                    }
                }
                PicEvent picEvent = new PicEvent();
                // The event gets the activity's own list object, not a copy, so receivers see this
                // same list.
                picEvent.list = imgs;
                EventBus.getDefault().post(picEvent);
                // The PicEvent is posted before finishing, so subscribers also learn that the list
                // is empty.
                if (imgs.size() == 0){
                    finish();
                }

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_pic;
    }

}
