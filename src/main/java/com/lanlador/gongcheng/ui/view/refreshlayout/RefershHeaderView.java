/*
 * A loading header for the pull-to-refresh layout: a LinearLayout holding one ImageView, centred
 * horizontally and aligned to the bottom, that shows R.drawable.loading_ani. startAni and stopAni
 * run and halt that drawable as a frame animation.
 */
package com.lanlador.gongcheng.ui.view.refreshlayout;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanlador.gongcheng.R;

public class RefershHeaderView extends LinearLayout {
    public RefershHeaderView(Context context) {
        super(context);
        init(context);
    }

    public RefershHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RefershHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    Context context;
    AnimationDrawable animator;
    ImageView imageView;

    /**
     * Called by every constructor, so each instance holds exactly one image child.
     */
    public void init(Context context) {
        this.context = context;
        setGravity(Gravity.CENTER_HORIZONTAL);
        imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.loading_ani);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        addView(imageView, layoutParams);
    }

    public void startAni() {
        // Needs loading_ani to be an animation-list, because the drawable is cast to
        // AnimationDrawable.
        animator = (AnimationDrawable) imageView.getDrawable();
        animator.start();
    }

    /**
     * Must follow startAni, which is the only place animator gets assigned.
     */
    public void stopAni() {
        animator.stop();
    }
}
