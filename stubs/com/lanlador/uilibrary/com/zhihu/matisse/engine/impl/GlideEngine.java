// Stand-in for Matisse (zhihu media picker, kept in com.lanlador.uilibrary): image loading through Glide. Not the real library.
package com.lanlador.uilibrary.com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanlador.uilibrary.com.zhihu.matisse.engine.ImageEngine;

/** Loads images with Glide. */
public class GlideEngine implements ImageEngine {
    @Override
    public void loadImage(Context context, ImageView imageView, Uri uri) {
        // Loads without Matisse's resize override and fitCenter.
        Glide.with(context).load(uri).into(imageView);
    }
}
