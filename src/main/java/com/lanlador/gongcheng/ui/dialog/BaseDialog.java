/*
 * Base dialog that puts a subclass layout into a FrameLayout from base_dialog and places it by
 * gravity. It binds ButterKnife views to the dialog and can play enter and exit animations through
 * a PaserAnimalInterFace, using a set duration, repeat count and interpolator. The three-argument
 * constructor does all the setup: it inflates getViewID() and calls onInit() inside the superclass
 * constructor. show() plays the enter animation, and dissmissAnimal() plays the exit animation
 * before dismissing. The single-argument constructor skips that setup.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nineoldandroids.animation.Animator;
import com.lanlador.gongcheng.R;

public abstract class BaseDialog extends Dialog {
    /**
     * Must be set before init() runs, because init reads it for the content frame.
     */
    private int gravity;
    private FrameLayout rootView;
    private Unbinder unbinder;
    private Interpolator interpolator;
    private int durationTime;
    private int repeatCount;
    protected PaserAnimalInterFace paserInterFace;

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public BaseDialog setPaserInterFace(PaserAnimalInterFace paserInterFace) {
        this.paserInterFace = paserInterFace;
        return this;
    }

    /**
     * Because init() runs here, the subclass's getViewID and onInit run before the subclass
     * constructor body and its field initializers.
     */
    public BaseDialog(Context context, int style, int gravity) {
        super(context, style);
        this.gravity = gravity;
        init();

    }

    /**
     * No init() here, so rootView stays null and show() does not bind views.
     */
    public BaseDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract int getViewID();


    public abstract void onInit();


    public void setContentViewBase(int id) {
        addViewDialog(getLayoutInflater().inflate(id, null));
    }

    /**
     * Any earlier content is removed first, so the frame holds a single child. show() relies on
     * this when it takes child 0.
     */
    private void addViewDialog(View content) {
        if (rootView.getChildCount() > 0) {
            rootView.removeAllViews();
        }
        rootView.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setContentViewBase(View view) {
        addViewDialog(view);
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.base_dialog);
        rootView = findViewById(R.id.frame_root);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // The cast needs frame_root's parent in base_dialog to supply FrameLayout.LayoutParams.
        if (layoutParams != null) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = gravity;
        }

        setContentViewBase(getViewID());

        WindowManager.LayoutParams lay = getWindow().getAttributes();
        // Assigning the value instead of OR-ing it replaces every window flag the theme set with
        // this one value.
        lay.flags = 2;

        lay.dimAmount = 0.5f;
        Window window = getWindow();
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        window.setLayout(-1, -1);
        window.setAttributes(lay);

        // Binding happens after the content is inflated so the annotated views can be found.
        // onInit then runs with fields already bound.
        unbinder = ButterKnife.bind(this);
        onInit();

    }

    @Override
    public void show() {

        // Re-binds if onDetachedFromWindow cleared the unbinder, so a dialog shown again gets its
        // views back.
        if (unbinder == null && rootView != null) unbinder = ButterKnife.bind(this);
        super.show();

        if (paserInterFace != null) {
            // Animates the view from getContetView() if a subclass provides one, and otherwise the
            // inflated layout.
            Animator animator = paserInterFace.paserAnimalComeIn(getContetView() == null ? rootView.getChildAt(0) : getContetView(), durationTime, repeatCount, interpolator);
            animator.start();
        }


    }

    /**
     * Without a PaserAnimalInterFace this does nothing, not even dismiss. The listener dismisses
     * whether the animation ends or is cancelled.
     */
    public void dissmissAnimal() {
        if (paserInterFace != null) {
            Animator animator = paserInterFace.paserAnimalComeOut(getContetView() == null ? rootView.getChildAt(0) : getContetView(), durationTime, repeatCount, interpolator);
            animator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    dismiss();
                }

                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }


            });
            animator.start();
        }
    }


    /**
     * 重复次数
     */
    public BaseDialog setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }


    /**
     * The value goes to ObjectAnimator.setDuration, so it is in milliseconds.
     */
    public BaseDialog setDurationTime(int durationTime) {
        this.durationTime = durationTime;
        return this;
    }


    @Override
    public void onDetachedFromWindow() {

        super.onDetachedFromWindow();
        // the single-argument constructor does not bind views
        if (unbinder != null) {
            unbinder.unbind();
            // Resetting to null lets show() bind again after a later re-attach.
            unbinder = null;
        }

    }

    /**
     * Returns null by default, so the first child of the frame is animated. Subclasses override
     * this to animate one specific view.
     */
    protected View getContetView() {

        return null;
    }
}
