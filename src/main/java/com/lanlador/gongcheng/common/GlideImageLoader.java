/*
 * Static helpers that load an image into an ImageView with Glide, each choosing its own crop,
 * placeholder and transform. loadImage is overloaded for String and URI sources, and
 * loadNormalImage for a caller-given or fixed placeholder.
 */
package com.lanlador.gongcheng.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.utils.GlideCircleTransform;
import com.lanlador.gongcheng.utils.GlideRoundTransform;

import java.net.URI;

public class GlideImageLoader {

    /**
     * Loads a circular image, caches all variants on disk, keeps the memory cache on and skips the
     * load animation.
     */
    public static void loadImage(Context context, String path, ImageView imageView) {
        RequestOptions myOptions = new RequestOptions();
        myOptions.transform(new GlideCircleTransform());
        myOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        myOptions.skipMemoryCache(false);
        myOptions.dontAnimate();
        Glide.with(context).load(path).apply(myOptions).into(imageView);
    }

    /**
     * @param context      上下文
     * @param path         图片地址
     * @param imageView    当前imageView
     * @param defaultPlace 默认图
     */
    public static void loadNormalImage(Context context, String path, ImageView imageView, int defaultPlace) {
        // Center-cropped, with the caller's placeholder shown while loading; the overload below
        // uses ic_error instead.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(defaultPlace);
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    public static void loadNormalImage(Context context, String path, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_error);
        Glide.with(context).load(path).apply(options).into(imageView);
    }


    public static void loadPicList(Context context,
                                   String path, ImageView im) {
        // Rounds all four corners with radius 5 and asks Glide to prefer ARGB_8888 decoding.
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(5, GlideRoundTransform.CornerType.ALL))
                .format(DecodeFormat.PREFER_ARGB_8888);
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(im);
    }

    /**
     * Takes a java.net.URI instead of a string, and shows ic_default while loading the circular
     * result.
     */
    public static void loadImage(Context context, URI url, ImageView imageView) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default)
                .transform(new GlideCircleTransform());
        Glide.with(context).load(url).apply(options).apply(options).into(imageView);
    }

    /**
     * Sets only a placeholder; no explicit crop or transform is requested.
     */
    public static void loadImageStandard(Context context, String path, ImageView imageView) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default);
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
