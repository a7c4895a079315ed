/*
 * Keeps one guide page's view and its place in the chain. getView makes the view on first use and
 * keeps it in view. head, next and controller are only stored here and are set from outside.
 * goNext and dismiss just forward to the controller, so they do nothing until setController has
 * been called.
 */
package com.lanlador.uilibrary.easyguide.layer;

import android.content.Context;
import android.view.View;

import com.lanlador.uilibrary.easyguide.client.ILayerController;

/**
 * One page of a step-by-step guide shown over a screen by EasyGuideManager. A subclass makes the
 * page's view; the manager links the layers into a chain (head = first layer, next = following
 * layer) and gives each layer the controller that shows it, which the page uses to move on
 * ({@link #goNext()}) or close the guide ({@link #dismiss()}).
 */
public abstract class AbsGuideLayer {

    /**
     * Null until set; goNext and dismiss then return without effect.
     */
    private ILayerController controller;
    private AbsGuideLayer head;
    private AbsGuideLayer next;
    private View view;

    /** Makes this page's view; called once, the first time the view is needed. */
    protected abstract View onCreateView(Context context);

    /**
     * This page's view. The same view is returned on every call, so the client can add it and
     * later remove it again.
     */
    public View getView(Context context) {
        // Later calls ignore context and return the first view, even when a different context is
        // passed.
        if (view == null) {
            view = onCreateView(context);
        }
        return view;
    }

    /** Called right after the view was added to the screen. */
    public void onShow() {
    }

    /** Called just before the view is taken off the screen. */
    public void onDismiss() {
    }

    /** Shows the next page, or closes the guide after the last one. */
    public void goNext() {
        if (controller != null) {
            controller.goNext();
        }
    }

    /** Closes the guide at this page. */
    public void dismiss() {
        if (controller != null) {
            controller.dismiss();
        }
    }

    public ILayerController getController() {
        return controller;
    }

    public void setController(ILayerController controller) {
        this.controller = controller;
    }

    /** The first layer of the chain this layer belongs to. */
    public AbsGuideLayer getHead() {
        return head;
    }

    public void setHead(AbsGuideLayer head) {
        this.head = head;
    }

    /** The layer shown after this one, or null for the last. */
    public AbsGuideLayer getNext() {
        return next;
    }

    public void setNext(AbsGuideLayer next) {
        this.next = next;
    }
}
