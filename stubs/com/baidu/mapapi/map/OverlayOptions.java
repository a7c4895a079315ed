// Stand-in for Baidu Map SDK (com.baidu.mapapi.map): options of something drawn on the map. Not the real library.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    OverlayOptions() {
    }

    /** Makes the overlay that BaiduMap keeps for these options. */
    abstract Overlay createOverlay();
}
