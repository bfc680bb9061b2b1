// Plain stand-in for the Baidu map SDK's MapStatusUpdate: a change of centre and/or zoom, or a fit to bounds.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    static final float MIN_ZOOM = 4f, MAX_ZOOM = 21f;
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, Float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    MapStatus apply(MapStatus current, int width, int height) {
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = zoom != null ? zoom : current.zoom;
        if (bounds != null) {
            newTarget = bounds.getCenter();
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            double latSpan = (bounds.northeast.latitude - bounds.southwest.latitude) / Math.cos(Math.toRadians(newTarget.latitude));
            double span = Math.max(lngSpan / Math.max(width, 1), latSpan / Math.max(height, 1));
            if (span > 0 && width > 0 && height > 0) {
                // the zoom at which one pixel covers `span` degrees of longitude
                newZoom = (float) (Math.log(360.0 / (256.0 * span)) / Math.log(2));
            }
        }
        newZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom));
        return new MapStatus(newZoom, newTarget, width, height);
    }
}
