/*
 * Contract for building entry and exit animators for a view from a duration, start delay and
 * interpolator.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.view.View;
import android.view.animation.Interpolator;

import com.nineoldandroids.animation.Animator;

public interface PaserAnimalInterFace {


    Animator paserAnimalComeIn(View view, int duration, int delay, Interpolator interpolator);
    Animator paserAnimalComeOut(View view, int duration, int delay, Interpolator interpolator);
}
