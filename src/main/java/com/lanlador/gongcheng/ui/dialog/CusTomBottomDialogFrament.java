/*
 * Base for dialogs pinned to the bottom of the screen that slide up into place and slide back down
 * when closed. Its constructor fills in the base class's animation settings: 100 ms duration, no
 * repeat, a decelerating interpolator, BottomPaserAnimalInterFace and bottom gravity.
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

public abstract class CusTomBottomDialogFrament extends CusTomBaseDialogFrament {

    public CusTomBottomDialogFrament(){
        // Runs before any lifecycle callback, so onViewCreated finds the helper already set and
        // animates the entry.
        setDurationTime(100)
                .setRepeatCount(0)
                .setInterpolator(new DecelerateInterpolator())
                .setPaserInterFace(new BottomPaserAnimalInterFace())
        .setGravity(Gravity.BOTTOM);
    }
    @Override
    protected int getGravity() {
        // Used only if gravity is set back to -100, since the constructor already sets BOTTOM.
        return Gravity.BOTTOM;
    }

    class  BottomPaserAnimalInterFace implements PaserAnimalInterFace {
        @Override
        public Animator paserAnimalComeIn(View rootView, int duration, int repeatCount, Interpolator interpolator) {
            AnimatorSet animatorSet=new AnimatorSet();
            // The view starts 2000 pixels below its place and moves up to 0 while fading in from
            // alpha 0 to 1 over the same duration; the slide uses its own interpolator, the fade
            // uses the one passed in.
            ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "translationY",2000, 0).setDuration(duration);
            animator.setRepeatCount(repeatCount);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            ObjectAnimator colorAnimator = ObjectAnimator.ofFloat(rootView, "alpha", 0, 1).setDuration(duration);
            colorAnimator.setRepeatCount(0);
            colorAnimator.setInterpolator(interpolator);
            animatorSet.playTogether(animator,colorAnimator);
            return animatorSet;
        }

        @Override
        public Animator paserAnimalComeOut(View rootView, int duration, int repeatCount, Interpolator interpolator) {
            // The exit only slides down 2000 pixels with no fade; dissmissAnimal dismisses when it
            // ends.
            ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "translationY",  0,2000).setDuration(duration);
            animator.setRepeatCount(repeatCount);
            animator.setInterpolator(interpolator);
            return animator;
        }
    }
}
