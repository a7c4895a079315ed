/*
 * Stacks up to four full-size status pages, each inflated from a layout resource ID, in one
 * FrameLayout and shows only the page that matches the current state. The IDs are assigned from
 * outside before init runs, and init inflates and adds each page whose ID is non-zero. setState
 * only stores the value, so showPage must follow it to apply the change.
 */
package com.lanlador.uilibrary.loding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PreLodingView extends FrameLayout {
    private int state = 3;//values are the PreloadTool state constants; starts as loading
    View emptyView, loadingView, noWifiView, serverErrorView;
    /**
     * Copied in by PreloadTool.show before init; zero means that page is not created and its view
     * field stays null.
     */
    int emptyID, loadingID, no_wifiID, serverErrorID;

    public PreLodingView(Context context) {
        super(context);
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Pages are added in this order, so the empty page is drawn above the others.
     */
    void init() {
        loadingView = createLoadingView();
        if (loadingView != null) addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        noWifiView = createNoWifiView();
        if (noWifiView != null) addView(noWifiView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        serverErrorView = createServerErrorView();
        if (serverErrorView != null) addView(serverErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = createEmptyView();
        if (emptyView != null) addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showPage();
    }

    /**
     * empty page
     */
    private View createEmptyView() {
        // A zero ID skips inflation and returns null, which both init and showPage check for.
        if (emptyID != 0) {
            return inflate(getContext(), emptyID, null);
        }
        return null;
    }

    /**
     * @return view
     */
    private View createServerErrorView() {
        if (serverErrorID != 0) {
            return inflate(getContext(), serverErrorID, null);
        }
        return null;
    }


    /**
     * @return view
     */
    private View createNoWifiView() {
        if (no_wifiID != 0) {
            return inflate(getContext(), no_wifiID, null);
        }
        return null;

    }

    /**
     * @return lodingView
     */
    private View createLoadingView() {
        if (loadingID != 0) {
            return inflate(getContext(), loadingID, null);
        }
        return null;
    }

    /**
     * switchover page state
     */
    public void showPage() {

        // For example, state 4 shows only the server error page, and a value outside 1 to 4 hides
        // every page; hidden pages stay INVISIBLE, so they keep their layout space.
        if (loadingView != null) loadingView.setVisibility(state == PreloadTool.LODING ? View.VISIBLE : View.INVISIBLE);
        if (noWifiView != null) noWifiView.setVisibility(state == PreloadTool.NO_WIFI ? View.VISIBLE : View.INVISIBLE);
        if (serverErrorView != null)
            serverErrorView.setVisibility(state == PreloadTool.SERVER_ERROR ? View.VISIBLE : View.INVISIBLE);

        if (emptyView != null) emptyView.setVisibility(state == PreloadTool.NO_DATA ? View.VISIBLE : View.INVISIBLE);

    }
}
