// Plain stand-in for the Baidu map SDK's Projection: screen pixels of the map view to and from LatLng,
// at the map's current status.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        MapStatus status = map.getMapStatus();
        double lng = status.target.longitude + (point.x - map.width() / 2.0) * MapStatus.lngPerPixel(status.zoom);
        double lat = status.target.latitude - (point.y - map.height() / 2.0) * MapStatus.latPerPixel(status.zoom, status.target.latitude);
        return new LatLng(lat, lng);
    }

    public Point toScreenLocation(LatLng latLng) {
        MapStatus status = map.getMapStatus();
        double x = map.width() / 2.0 + (latLng.longitude - status.target.longitude) / MapStatus.lngPerPixel(status.zoom);
        double y = map.height() / 2.0 - (latLng.latitude - status.target.latitude) / MapStatus.latPerPixel(status.zoom, status.target.latitude);
        return new Point((int) Math.round(x), (int) Math.round(y));
    }
}
