/*
 * Pages through a list of image URLs, building one zoomable PhotoView per page and loading it with
 * Glide. A tap on a page asks the listener to dismiss. A long press hands that page's URL to the
 * listener's save method. Both are skipped while no listener is set.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.OnPhotoTapListener;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    private List<String> mUrls;
    private OnDismissListener listener;

    public ImagePagerAdapter(ArrayList<String> urls) {
        this.mUrls = urls;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return mUrls == null ? 0 : mUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        PhotoView view = new PhotoView(container.getContext());
        Glide.with(container.getContext()).load(mUrls.get(position)).into(view);
        view.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                if (listener != null)
                    listener.dismiss();
            }
        });
        // The URL is read at press time from the stored list at the captured position; returning
        // true consumes the press.
        view.setOnLongClickListener(v -> {
            String url = mUrls.get(position);
            if (listener != null) {
                listener.save(url);
            }
            return true;
        });
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // -1 is MATCH_PARENT, so each photo fills the page in both directions.
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so a
        // changed list is reloaded.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the PhotoView itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }

    public interface OnDismissListener {
        void dismiss();
        void save(String url);
    }
}
