// Stand-in for the AMap SDK class com.amap.api.maps.AMap: the map controller of a MapView. It keeps
// what it is given (markers, lines, polygons, circles, arcs, camera, settings, listeners), answers
// from that state, and fires listeners where the SDK does: map loaded once the view is attached,
// camera change on moveCamera / animateCamera / drag, marker click and map click on taps, my
// location (from the location stand-in) once enabled on a loaded map.
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.DevicePosition;
import com.amap.api.maps.model.Arc;
import com.amap.api.maps.model.ArcOptions;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Overlay;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap implements Overlay.Host {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;
    public static final int MAP_TYPE_NAVI = 4;
    public static final int MAP_TYPE_BUS = 5;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private CameraPosition camera;
    private float minZoom = 3f;
    private float maxZoom = 20f;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private CustomMapStyleOptions customMapStyle;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private Location myLocation;
    private boolean loaded;

    private OnMapLoadedListener mapLoadedListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapTouchListener mapTouchListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private final List<OnMyLocationChangeListener> myLocationChangeListeners = new ArrayList<>();

    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    AMap(MapView view) {
        this.view = view;
        double[] start = DevicePosition.position();
        camera = new CameraPosition(new LatLng(start[0], start[1]), 10f, 0f, 0f);
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null) return;
        setCamera(update);
        if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(camera);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 250, callback);
    }

    /** The camera is at its new place at once; the finish callbacks follow on the main looper. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        if (update == null) return;
        // The durationMs argument is ignored in this stub, whereas the SDK spreads the camera move
        // over that many milliseconds.
        setCamera(update);
        final CameraPosition end = camera;
        handler.post(() -> {
            if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(end);
            if (callback != null) callback.onFinish();
        });
    }

    /**
     * The body is empty because camera changes here finish at once, whereas the SDK halts an
     * animation that is still running.
     */
    public void stopAnimation() {
    }

    private void setCamera(CameraUpdate update) {
        CameraPosition next = update.change.apply(camera, width(), height());
        if (next == null || next.target == null) return;
        camera = new CameraPosition(next.target, clampZoom(next.zoom), next.tilt, next.bearing);
        if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
        view.invalidate();
    }

    private float clampZoom(float zoom) {
        return Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    public Projection getProjection() {
        return new Projection(camera, width(), height());
    }

    /** Metres per screen pixel at the camera's centre. */
    public float getScalePerPixel() {
        return (float) Projection.metersPerPixel(camera.target.latitude, camera.zoom);
    }

    public float getMinZoomLevel() {
        return minZoom;
    }

    public void setMinZoomLevel(float zoom) {
        minZoom = Math.max(3f, Math.min(zoom, maxZoom));
        camera = new CameraPosition(camera.target, clampZoom(camera.zoom), camera.tilt, camera.bearing);
    }

    public float getMaxZoomLevel() {
        return maxZoom;
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoom = Math.min(20f, Math.max(zoom, minZoom));
        camera = new CameraPosition(camera.target, clampZoom(camera.zoom), camera.tilt, camera.bearing);
    }

    public void resetMinMaxZoomPreference() {
        minZoom = 3f;
        maxZoom = 20f;
    }

    int width() {
        int w = view.getWidth();
        return w > 0 ? w : view.getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        int h = view.getHeight();
        return h > 0 ? h : view.getResources().getDisplayMetrics().heightPixels;
    }

    // ---- overlays ----

    public Marker addMarker(MarkerOptions options) {
        return add(new Marker(this, options));
    }

    /** Adds the markers; with moveToCenter the camera fits them all. */
    public ArrayList<Marker> addMarkers(List<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> markers = new ArrayList<>();
        if (options == null) return markers;
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (MarkerOptions o : options) {
            Marker marker = addMarker(o);
            markers.add(marker);
            if (o != null && o.getPosition() != null) bounds.include(o.getPosition());
        }
        if (moveToCenter && !markers.isEmpty()) {
            try {
                moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0));
            } catch (IllegalStateException ignored) {
                // no marker had a position
            }
        }
        return markers;
    }

    public Polyline addPolyline(PolylineOptions options) {
        return add(new Polyline(this, options));
    }

    public Polygon addPolygon(PolygonOptions options) {
        return add(new Polygon(this, options));
    }

    public Circle addCircle(CircleOptions options) {
        return add(new Circle(this, options));
    }

    public Arc addArc(ArcOptions options) {
        return add(new Arc(this, options));
    }

    private <T extends Overlay> T add(T overlay) {
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    /** The visible markers whose position is inside the view. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> result = new ArrayList<>();
        Projection projection = getProjection();
        int w = width();
        int h = height();
        for (Overlay o : overlays) {
            if (o instanceof Marker && o.isVisible() && ((Marker) o).getPosition() != null) {
                Point p = projection.toScreenLocation(((Marker) o).getPosition());
                if (p.x >= 0 && p.y >= 0 && p.x <= w && p.y <= h) result.add((Marker) o);
            }
        }
        return result;
    }

    /** Removes every overlay (the my-location dot stays). */
    public void clear() {
        clear(true);
    }

    public void clear(boolean keepMyLocationOverlay) {
        for (Overlay o : new ArrayList<>(overlays)) {
            o.remove();
        }
        overlays.clear();
        if (!keepMyLocationOverlay) myLocation = null;
        view.invalidate();
    }

    @Override
    public void overlayChanged() {
        view.invalidate();
    }

    @Override
    public void overlayRemoved(Overlay overlay) {
        overlays.remove(overlay);
        view.invalidate();
    }

    @Override
    public float topMarkerZIndex() {
        float top = 0f;
        for (Overlay o : overlays) {
            if (o instanceof Marker) top = Math.max(top, o.getZIndex());
        }
        return top;
    }

    List<Overlay> overlays() {
        return overlays;
    }

    // ---- settings ----

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        view.invalidate();
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }

    public CustomMapStyleOptions getCustomMapStyle() {
        return customMapStyle;
    }

    // ---- my location ----

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        if (style != null) myLocationStyle = style;
        view.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        boolean was = myLocationEnabled;
        myLocationEnabled = enabled;
        if (!enabled) {
            myLocation = null;
            view.invalidate();
        } else if (!was && loaded) {
            // Enabling gives one fix per call here, whereas the SDK keeps updating my location at
            // the interval set in MyLocationStyle.
            handler.post(this::locate);
        }
    }

    public Location getMyLocation() {
        return myLocation;
    }

    private void locate() {
        if (!myLocationEnabled) return;
        AMapLocation fix = DevicePosition.locate(false);
        if (fix.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            myLocation = fix;
            int type = myLocationStyle.getMyLocationType();
            boolean centre = type >= MyLocationStyle.LOCATION_TYPE_LOCATE
                    && type <= MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE;
            if (centre) {
                moveCamera(CameraUpdateFactory.newLatLng(new LatLng(fix.getLatitude(), fix.getLongitude())));
            }
            view.invalidate();
        }
        if (myLocationChangeListener != null) myLocationChangeListener.onMyLocationChange(fix);
        for (OnMyLocationChangeListener l : new ArrayList<>(myLocationChangeListeners)) {
            l.onMyLocationChange(fix);
        }
    }

    // ---- listeners ----

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void addOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        if (listener != null && !myLocationChangeListeners.contains(listener)) {
            myLocationChangeListeners.add(listener);
        }
    }

    public void removeOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListeners.remove(listener);
    }

    /** Called by the MapView once it is attached: the map is loaded (once). */
    void onAttached() {
        if (loaded) return;
        handler.post(() -> {
            if (loaded) return;
            loaded = true;
            if (mapLoadedListener != null) mapLoadedListener.onMapLoaded();
            if (myLocationEnabled) locate();
        });
    }

    boolean isLoaded() {
        return loaded;
    }

    void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    // ---- gestures ----

    boolean onTouchEvent(MotionEvent event) {
        if (mapTouchListener != null) mapTouchListener.onTouch(event);
        float slop = 8 * view.getResources().getDisplayMetrics().density;
        // Only single-finger drags (pan) and taps are handled in this stub, whereas the SDK also
        // zooms, rotates and tilts on multi-finger gestures when UiSettings allows them.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    dragging = true;
                }
                if (dragging && uiSettings.isScrollGesturesEnabled()) {
                    Point centre = new Point(Math.round(width() / 2f - (event.getX() - lastX)),
                            Math.round(height() / 2f - (event.getY() - lastY)));
                    LatLng target = getProjection().fromScreenLocation(centre);
                    camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
                    if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
                    view.invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(camera);
                } else {
                    tap(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void tap(float x, float y) {
        Marker hit = markerAt(x, y);
        if (hit != null) {
            boolean consumed = markerClickListener != null && markerClickListener.onMarkerClick(hit);
            if (!consumed) {
                hit.showInfoWindow();
                animateCamera(CameraUpdateFactory.newLatLng(hit.getPosition()));
            }
            return;
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(getProjection().fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    /** The top-most visible marker whose icon covers the point. */
    private Marker markerAt(float x, float y) {
        Projection projection = getProjection();
        Marker best = null;
        float density = view.getResources().getDisplayMetrics().density;
        for (Overlay o : overlays) {
            if (!(o instanceof Marker) || !o.isVisible()) continue;
            Marker m = (Marker) o;
            if (m.getPosition() == null) continue;
            Point p = projection.toScreenLocation(m.getPosition());
            BitmapDescriptor icon = m.getIcon();
            float w = icon != null && icon.getWidth() > 0 ? icon.getWidth() : 24 * density;
            float h = icon != null && icon.getHeight() > 0 ? icon.getHeight() : 36 * density;
            float left = p.x - w * m.getAnchorU();
            float top = p.y - h * m.getAnchorV();
            if (x >= left && x <= left + w && y >= top && y <= top + h) {
                if (best == null || m.getZIndex() >= best.getZIndex()) best = m;
            }
        }
        return best;
    }
}
