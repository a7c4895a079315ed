// Stand-in for Baidu Map SDK (com.baidu.mapapi.map): the map view, an empty FrameLayout holding a BaiduMap. Not the real library.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();
    private boolean zoomControlsShown = true;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    /**
     * Empty in this stub; the real MapView resumes map rendering here.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /** Drops the map's overlays, listeners and pending status reports. */
    public void onDestroy() {
        map.destroy();
    }
}
