// Plain stand-in for the Baidu map SDK's BaiduMap: keeps the overlays (in the order added), the info
// window and the map status of one map view, draws them plainly, and calls the listeners on the main
// thread through a main-Looper Handler.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private OnMapClickListener mapClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMapLoadedCallback loadedCallback;
    private InfoWindow infoWindow;
    private MapStatus status = new MapStatus(12f, new LatLng(39.915, 116.404), 0, 0);
    private boolean loaded;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private int mapType = MAP_TYPE_NORMAL;

    BaiduMap(View view) {
        this.view = view;
    }

    int width() {
        return view.getWidth();
    }

    int height() {
        return view.getHeight();
    }

    void invalidate() {
        view.invalidate();
    }

    public final MapStatus getMapStatus() {
        return status;
    }

    public final void setMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    /** Moves at once (this plain map does not animate), with the same callbacks as setMapStatus. */
    public final void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    /**
     * Status changes reach the listener only through setMapStatus and animateMapStatus, so it
     * never sees REASON_GESTURE. The real SDK also reports pans and pinches that way.
     */
    private void changeStatus(MapStatusUpdate update) {
        status = update.apply(status, width(), height());
        final MapStatus requested = status;
        invalidate();
        handler.post(() -> {
            OnMapStatusChangeListener listener = statusChangeListener;
            if (listener != null) {
                // bounds at the view's size now (a status set before the first layout has none)
                MapStatus changed = new MapStatus(requested.zoom, requested.target, width(), height());
                listener.onMapStatusChangeStart(changed);
                listener.onMapStatusChangeStart(changed, OnMapStatusChangeListener.REASON_API_ANIMATION);
                listener.onMapStatusChange(changed);
                listener.onMapStatusChangeFinish(changed);
            }
        });
    }

    public final void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener != null && !markerClickListeners.contains(listener)) {
            markerClickListeners.add(listener);
        }
    }

    public final void removeMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.remove(listener);
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public final Projection getProjection() {
        return new Projection(this);
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.getOverlay();
        overlay.map = this;
        overlays.add(overlay);
        invalidate();
        return overlay;
    }

    public final List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
        invalidate();
    }

    /** Removes every overlay and the info window. */
    public final void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        infoWindow = null;
        invalidate();
    }

    /** Replaces the info window shown before, if any. */
    public final void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        invalidate();
    }

    public final void hideInfoWindow() {
        infoWindow = null;
        invalidate();
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        invalidate();
    }

    public final void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        invalidate();
    }

    public final void setMapType(int type) {
        mapType = type;
        invalidate();
    }

    public final int getMapType() {
        return mapType;
    }

    /** From the view's onLayout: the status takes the view's size; the first layout reports the map loaded. */
    void onLayout() {
        // Loaded is reported right after the first layout here, while the real SDK waits until the
        // map itself has loaded.
        status = new MapStatus(status.zoom, status.target, width(), height());
        if (!loaded) {
            loaded = true;
            handler.post(() -> {
                if (loadedCallback != null) {
                    loadedCallback.onMapLoaded();
                }
            });
        }
    }

    /** A tap at view pixel (x, y): the info window, else the top-most marker under it, else the map. */
    void onTap(int x, int y) {
        Projection projection = getProjection();
        InfoWindow window = infoWindow;
        if (window != null && window.listener != null && contains(window.bitmapDescriptor,
                projection.toScreenLocation(window.position), window.yOffset, x, y)) {
            handler.post(window.listener::onInfoWindowClick);
            return;
        }
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (overlays.get(i) instanceof Marker) {
                Marker marker = (Marker) overlays.get(i);
                if (contains(marker.getIcon(), projection.toScreenLocation(marker.getPosition()), 0, x, y)) {
                    handler.post(() -> {
                        for (OnMarkerClickListener listener : new ArrayList<>(markerClickListeners)) {
                            if (listener.onMarkerClick(marker)) {
                                break;
                            }
                        }
                    });
                    return;
                }
            }
        }
        LatLng point = projection.fromScreenLocation(new Point(x, y));
        handler.post(() -> {
            if (mapClickListener != null) {
                mapClickListener.onMapClick(point);
            }
        });
    }

    /** Whether (x, y) lies on a bitmap whose bottom centre sits at anchor (20 px around it without a bitmap). */
    private static boolean contains(BitmapDescriptor descriptor, Point anchor, int yOffset, int x, int y) {
        Bitmap bitmap = descriptor == null ? null : descriptor.getBitmap();
        int halfWidth = bitmap == null ? 20 : bitmap.getWidth() / 2;
        int top = anchor.y + yOffset - (bitmap == null ? 20 : bitmap.getHeight());
        int bottom = anchor.y + yOffset + (bitmap == null ? 20 : 0);
        return x >= anchor.x - halfWidth && x <= anchor.x + halfWidth && y >= top && y <= bottom;
    }

    /** A light fill, polylines as lines, markers as dots, the device position and the info window. */
    void draw(Canvas canvas) {
        // The same plain fill is drawn for every map type, so the mapType set earlier changes
        // nothing. The real SDK draws map tiles, and satellite imagery for MAP_TYPE_SATELLITE.
        canvas.drawColor(0xFFF2EFE9);
        Projection projection = getProjection();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Polyline) {
                Polyline line = (Polyline) overlay;
                Path path = new Path();
                for (LatLng latLng : line.getPoints()) {
                    Point p = projection.toScreenLocation(latLng);
                    if (path.isEmpty()) {
                        path.moveTo(p.x, p.y);
                    } else {
                        path.lineTo(p.x, p.y);
                    }
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(line.getWidth());
                paint.setColor(line.getColor());
                canvas.drawPath(path, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                Point p = projection.toScreenLocation(((Marker) overlay).getPosition());
                paint.setColor(0xFFE53935);
                // Every marker is drawn as a fixed red dot whatever its icon, yet taps are still
                // tested against the icon's bounds; the real SDK draws the icon itself.
                canvas.drawCircle(p.x, p.y, 8, paint);
            }
        }
        if (myLocationEnabled && myLocationData != null) {
            Point p = projection.toScreenLocation(new LatLng(myLocationData.latitude, myLocationData.longitude));
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(p.x, p.y, 10, paint);
        }
        InfoWindow window = infoWindow;
        if (window != null && window.bitmapDescriptor != null && window.bitmapDescriptor.getBitmap() != null) {
            Bitmap bitmap = window.bitmapDescriptor.getBitmap();
            Point p = projection.toScreenLocation(window.position);
            canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y + window.yOffset - bitmap.getHeight(), null);
        }
    }

    /** From the view's onDestroy: drops pending callbacks, overlays and listeners. */
    void destroy() {
        handler.removeCallbacksAndMessages(null);
        clear();
        markerClickListeners.clear();
        mapClickListener = null;
        statusChangeListener = null;
        loadedCallback = null;
    }
}
