// Plain stand-in for the Baidu map SDK's MapStatus: zoom, centre and the visible bounds. The bounds come
// from the view size with a Web-Mercator-like scale: 256 * 2^zoom pixels span 360 degrees of longitude.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {
    public final float zoom;
    public final LatLng target;
    public final LatLngBounds bound;
    // a status from the Builder may leave the zoom unset: an update made from it keeps the zoom
    final transient boolean zoomSet;

    MapStatus(float zoom, LatLng target, int width, int height) {
        this.zoom = zoom;
        this.target = target;
        this.zoomSet = true;
        double halfLng = width / 2.0 * lngPerPixel(zoom);
        double halfLat = height / 2.0 * latPerPixel(zoom, target.latitude);
        this.bound = new LatLngBounds(new LatLng(target.latitude - halfLat, target.longitude - halfLng),
                new LatLng(target.latitude + halfLat, target.longitude + halfLng));
    }

    private MapStatus(Builder builder) {
        this.zoom = builder.zoom == null ? 0 : builder.zoom;
        this.zoomSet = builder.zoom != null;
        this.target = builder.target;
        this.bound = null;
    }

    static double lngPerPixel(float zoom) {
        return 360.0 / (256.0 * Math.pow(2, zoom));
    }

    static double latPerPixel(float zoom, double latitude) {
        return lngPerPixel(zoom) * Math.cos(Math.toRadians(latitude));
    }

    public static final class Builder {
        private Float zoom;
        private LatLng target;

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(this);
        }
    }
}
