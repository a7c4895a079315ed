/*
 * Base for dialogs pinned to the bottom of the screen. On show they slide up from 2000 px below
 * and fade in over 100 ms, and on dissmissAnimal they slide back down before dismissing.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

public abstract class BottomDialog extends BaseDialog {

    public BottomDialog(Context context) {
        // The super call already runs init and the subclass's onInit, so the animator settings
        // below are only in place from show() onward.
        super(context, android.R.style.Theme_Translucent_NoTitleBar, Gravity.BOTTOM);
        setPaserInterFace(new BottomPaserAnimalInterFace());
        // 100 ms with no repeat. The interpolator set here drives only the fade in and the slide
        // out.
        setDurationTime(100).setRepeatCount(0).setInterpolator(new DecelerateInterpolator());
    }

    class BottomPaserAnimalInterFace implements PaserAnimalInterFace {

        @Override
        public Animator paserAnimalComeIn(View view, int duration, int repeat, Interpolator interpolator) {
            AnimatorSet set = new AnimatorSet();
            // Starting 2000 px below its place usually puts the view off-screen. The slide uses
            // its own accelerate-decelerate curve and the repeat count, while the fade never
            // repeats.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY",2000f, 0f);
            objectAnimator.setDuration(duration);
            objectAnimator.setRepeatCount(repeat);
            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, "alpha",0f, 1f);
            objectAnimator2.setDuration(duration);
            objectAnimator2.setRepeatCount(0);
            objectAnimator2.setInterpolator(interpolator);
            set.playTogether(objectAnimator,objectAnimator2);
            return set;
        }

        @Override
        public Animator paserAnimalComeOut(View view, int duration, int repeat, Interpolator interpolator) {
            // The exit only moves the view down. Alpha stays at 1, so the view slides out without
            // fading.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY",0f,2000f);
            objectAnimator.setDuration(duration);
            objectAnimator.setRepeatCount(repeat);
            objectAnimator.setInterpolator(interpolator);
            return objectAnimator;
        }
    }
}
