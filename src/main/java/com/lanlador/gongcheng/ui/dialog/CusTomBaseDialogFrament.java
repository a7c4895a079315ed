/*
 * Base dialog fragment that inflates the layout a subclass names, binds its views with
 * ButterKnife, and stretches the window to full width and height with a transparent background.
 * Chainable setters store the animation helper, duration, repeat count, interpolator and gravity,
 * normally from subclass constructors. When the view is created, the stored PaserAnimalInterFace,
 * if any, builds and starts an entry animation, and dissmissAnimal plays its exit animation before
 * dismissing. onDestroy releases the binding made in onCreateView.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nineoldandroids.animation.Animator;

public abstract class CusTomBaseDialogFrament extends DialogFragment {
    private View rootView;
    private Unbinder unbinder;
    /**
     * Builds the entry and exit animators; when it is null the dialog appears without animation
     * and dissmissAnimal does nothing.
     */
    protected PaserAnimalInterFace paserInterFace;
    private Interpolator interpolator;
    private int durationTime;
    private int repeatCount;
    /**
     * -100 means no gravity was set, so onStart falls back to getGravity().
     */
    private int gravity = -100;

    public CusTomBaseDialogFrament setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public CusTomBaseDialogFrament setPaserInterFace(PaserAnimalInterFace paserInterFace) {
        this.paserInterFace = paserInterFace;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉系统的title
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Kept so that onDestroy can unbind; onDestroy assumes this line has run.
        unbinder = ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        // For example, if setGravity was never called, gravity is still -100 and the subclass's
        // getGravity() is used.
        params.gravity = gravity==-100?getGravity():gravity;
        // -1 is MATCH_PARENT, so the window fills the screen height; the width is the display
        // width in pixels.
        params.height=-1;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Animates the subclass's content view if it provides one, otherwise the whole root view.
        if (null!=paserInterFace) paserInterFace.paserAnimalComeIn(getContetView()==null?rootView:getContetView(),durationTime, repeatCount,interpolator).start();
    }

    protected abstract int getLayoutId();

    protected abstract int getGravity();

    /**
     * Subclasses override this to choose the view the animations move; null means rootView.
     */
    protected View getContetView(){
        return null;
    }

    protected void setRootViewL(View rootView){
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);


    }

    /**
     * Dismisses only after the exit animation ends; with no animation helper set, nothing happens
     * and the dialog stays open.
     */
    public void dissmissAnimal(){
        if (null!=paserInterFace){
            Animator animator=paserInterFace.paserAnimalComeOut(getContetView()==null?rootView:getContetView(),durationTime, repeatCount,interpolator);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }
    }

    /**
     * Like the other setters, it returns this so calls can be chained.
     */
    public CusTomBaseDialogFrament setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public CusTomBaseDialogFrament setDurationTime(int durationTime) {
        this.durationTime = durationTime;
        return this;
    }

    public CusTomBaseDialogFrament setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }
}
