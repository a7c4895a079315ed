/*
 * Base for dialogs centred on screen. Its constructor sets a 1000 ms duration, no repeat and a
 * decelerating interpolator, but no animation helper and no gravity. The base class therefore
 * falls back to getGravity(), and the dialog appears without an entry animation unless a
 * CenterPaserAnimalInterFace is passed through setPaserInterFace.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

public abstract class CusTomCenterDialogFrament extends CusTomBaseDialogFrament {

    public CusTomCenterDialogFrament(){
        setDurationTime(1000)
                .setRepeatCount(0)
                .setInterpolator(new DecelerateInterpolator());
    }

    /**
     * Reached because the constructor leaves gravity at the -100 default.
     */
    @Override
    protected int getGravity() {
        // Returns CENTER, so this dialog sits in the middle of the screen.
        return Gravity.CENTER;
    }


    /**
     * Drops the view in from above rather than raising it from below.
     */
    class  CenterPaserAnimalInterFace implements PaserAnimalInterFace {

        @Override
        public Animator paserAnimalComeIn(View rootView, int duration, int repeatCount, Interpolator interpolator) {
            AnimatorSet animatorSet=new AnimatorSet();
            // The slide runs for the given duration from 2000 pixels above down to 0, while the
            // fade is fixed at 500 ms; with the default 1000 ms the view is fully opaque halfway
            // through the slide.
            ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "translationY",-2000, 0).setDuration(duration);
            animator.setRepeatCount(repeatCount);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            ObjectAnimator colorAnimator = ObjectAnimator.ofFloat(rootView, "alpha", 0, 1).setDuration(500);
            colorAnimator.setRepeatCount(0);
            colorAnimator.setInterpolator(interpolator);
            animatorSet.playTogether(animator,colorAnimator);
            return animatorSet;
        }

        @Override
        public Animator paserAnimalComeOut(View rootView, int duration, int repeatCount, Interpolator interpolator) {
            // The exit moves the view 2000 pixels up with no fade.
            ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "translationY",  0,-2000).setDuration(duration);
            animator.setRepeatCount(repeatCount);
            animator.setInterpolator(interpolator);
            return animator;
        }
    }
}
