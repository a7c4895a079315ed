// Stand-in for Baidu Map SDK (com.baidu.mapapi.map): a change to the map status. Not the real library.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Holds a new centre and/or zoom; a null part leaves that part of the current status as it is. */
public final class MapStatusUpdate {

    final LatLng target;
    final Float zoom;

    MapStatusUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus current) {
        return new MapStatus(target != null ? target : current.target, zoom != null ? zoom : current.zoom);
    }
}
