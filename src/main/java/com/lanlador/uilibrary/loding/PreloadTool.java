/*
 * Overlays a status-page view on an activity's decor view or on a given container and switches
 * which page it shows. PreloadToolBuild collects the four layout IDs, and build creates the
 * PreloadTool with its container and a fresh PreLodingView. show then attaches that view
 * full-size, copies the IDs in and runs its init once. switchover stores a state and refreshes the
 * pages, dissMiss detaches the view, and showView re-attaches the same instance, with the tag
 * "preLodingView" marking whether it is already in the container.
 */
package com.lanlador.uilibrary.loding;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class PreloadTool {

    /**
     * These state values are matched by PreLodingView.showPage, and LODING is also its starting
     * state.
     */
    public static final int NO_WIFI = 1;
    public static final int NO_DATA = 2;
    public static final int LODING = 3;
    public static final int SERVER_ERROR = 4;
    private ViewGroup decorView;
    private int emptyID, loadingID, no_wifiID, serverErrorID;
    private PreLodingView preLodingView;
    /**
     * Set after the first init, so re-attaching the overlay keeps its existing pages instead of
     * adding them again.
     */
    private boolean inited;


    /**
     * @param state : set page
     */
    private void switchover(int state) {
        // This works even before show, because the state is kept and the showPage call inside init
        // applies it.
        preLodingView.setState(state);
        preLodingView.showPage();
    }


    /**
     * These getters return null until init has run, or when that page's ID was zero.
     */
    private View getLoadingView() {
        return preLodingView.loadingView;
    }


    private View getNoWifiView() {
        return preLodingView.noWifiView;
    }


    private View getEmptyView() {
        return preLodingView.emptyView;
    }


    private View getServerErrorView() {
        return preLodingView.serverErrorView;
    }


    /**
     * @param context get current context
     */
    private void createPreloadView(Context context) {
        preLodingView = new PreLodingView(context);

    }

    private void show() {
        // findViewWithTag searches the container and its descendants, so a second show while the
        // overlay is attached does nothing.
        if (decorView.findViewWithTag("preLodingView") == null) {
            preLodingView.loadingID = loadingID;
            preLodingView.serverErrorID = serverErrorID;
            preLodingView.no_wifiID = no_wifiID;
            preLodingView.emptyID = emptyID;
            preLodingView.setTag("preLodingView");
            decorView.addView(preLodingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // After dissMiss and a new show, the view is re-added without inflating its pages
            // again, and the re-copied IDs go unused.
            if (!inited) {
                preLodingView.init();
                inited = true;
            }
        }

    }

    private void showView() {
        // Unlike show, this never calls init, so if it attaches the overlay first, no pages exist
        // and a later show finds the tag and skips init too.
        if (decorView.findViewWithTag("preLodingView") == null) {

            preLodingView.setTag("preLodingView");
            decorView.addView(preLodingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        }

    }

    private void dissMissView() {
        // The instance and its pages are kept, so show or showView can put it back.
        decorView.removeView(preLodingView);
    }

    /***
     * add preloadTool to the view to be tracked, restore each time you use it.
     */
    public static final class PreloadToolBuild {
        private PreloadTool preloadTool;
        private int emptyID, loadingID, no_wifiID, serverErrorID;

        public PreloadToolBuild createLoadingView(int loadingID) {
            this.loadingID = loadingID;
            return this;
        }

        public PreloadToolBuild createNoWifiView(int no_wifiID) {
            this.no_wifiID = no_wifiID;
            return this;
        }

        public PreloadToolBuild createServerErrorView(int serverErrorID) {
            this.serverErrorID = serverErrorID;
            return this;
        }

        public PreloadToolBuild creatEmptyView(int emptyID) {
            this.emptyID = emptyID;
            return this;
        }


        /***
         * add preloadTool to the view to be tracked, restore each time you use it.
         * @param activity activity
         * @return build
         */
        public PreloadToolBuild build(Activity activity) {
            // Each build makes a new PreloadTool and overlay, and the IDs are copied at this
            // point, so the create methods must be called before build.
            preloadTool = new PreloadTool();
            preloadTool.decorView = (ViewGroup) activity.getWindow().getDecorView();
            preloadTool.loadingID = loadingID;
            preloadTool.no_wifiID = no_wifiID;
            preloadTool.serverErrorID = serverErrorID;
            preloadTool.emptyID = emptyID;
            preloadTool.createPreloadView(activity);
            return this;
        }

        public PreloadToolBuild build(View view) {
            preloadTool = new PreloadTool();
            // The given view must be a ViewGroup, or this cast throws ClassCastException.
            preloadTool.decorView = (ViewGroup) view;
            preloadTool.loadingID = loadingID;
            preloadTool.no_wifiID = no_wifiID;
            preloadTool.serverErrorID = serverErrorID;
            preloadTool.emptyID = emptyID;
            preloadTool.createPreloadView(view.getContext());
            return this;
        }

        public PreloadToolBuild show() {
            // Every action does nothing, and each getter returns null, until build has been
            // called.
            if (preloadTool != null) preloadTool.show();
            return this;
        }


        public PreloadToolBuild switchover(int status) {
            if (preloadTool != null) preloadTool.switchover(status);
            return this;
        }

        public PreloadToolBuild dissMiss() {
            if (preloadTool != null) preloadTool.dissMissView();
            return this;
        }

        public View getLoadingView() {
            return preloadTool == null ? null : preloadTool.getLoadingView();
        }

        public View getNoWifiView() {
            return preloadTool == null ? null : preloadTool.getNoWifiView();
        }

        public void showView() {
            if (preloadTool != null) preloadTool.showView();
        }

        public View getEmptyView() {
            return preloadTool == null ? null : preloadTool.getEmptyView();
        }

        public View getServerErrorView() {
            return preloadTool == null ? null : preloadTool.getServerErrorView();
        }


    }


}
