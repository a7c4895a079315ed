/*
 * Base for centred dialogs. On show they drop in from 2000 px above while fading in, and on
 * dissmissAnimal they move back up before dismissing. With a 5 ms duration both animations finish
 * almost at once.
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

public abstract class CenterDialog extends BaseDialog {


    public CenterDialog(Context context) {
        // The super call runs init and the subclass's onInit before the animator is set up below.
        super(context, android.R.style.Theme_Translucent_NoTitleBar, Gravity.CENTER);
        setPaserInterFace(new CenterPaserAnimalInterFace());
        // At 5 ms the motion is barely visible, but dissmissAnimal still waits for the exit
        // animation to end before dismissing.
        setDurationTime(5).setRepeatCount(0).setInterpolator(new DecelerateInterpolator());
    }


    class CenterPaserAnimalInterFace implements PaserAnimalInterFace {

        @Override
        public Animator paserAnimalComeIn(View view, int duration, int repeat, Interpolator interpolator) {
            AnimatorSet set = new AnimatorSet();
            // A negative offset starts the view above its place. The fade uses the configured
            // interpolator and never repeats.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", -2000f, 0f);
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
            // The exit only moves the view upward, with no fade.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, -2000f);
            objectAnimator.setDuration(duration);
            objectAnimator.setRepeatCount(repeat);
            objectAnimator.setInterpolator(interpolator);
            return objectAnimator;
        }
    }
}
