// Stand-in for the AMap SDK class com.amap.api.maps.CameraUpdateFactory: builds camera changes
// (centre and zoom, or fit a LatLngBounds with padding, computed in Web Mercator pixels).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((c, w, h) -> position);
    }

    /** Fits the bounds into the map view less padding pixels on every side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> fit(c, bounds, w, h, padding, padding, padding, padding));
    }

    /** Fits the bounds into a width x height box (pixels) less padding on every side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((c, w, h) -> fit(c, bounds, width, height, padding, padding, padding, padding));
    }

    /** Fits the bounds into the map view less the given left, right, top and bottom padding. */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        return new CameraUpdate((c, w, h) -> fit(c, bounds, w, h, left, right, top, bottom));
    }

    private static CameraPosition fit(CameraPosition c, LatLngBounds bounds, int width, int height,
                                      int left, int right, int top, int bottom) {
        double x1 = Projection.worldX(bounds.southwest.longitude, 0);
        double x2 = Projection.worldX(bounds.northeast.longitude, 0);
        double y1 = Projection.worldY(bounds.northeast.latitude, 0);
        double y2 = Projection.worldY(bounds.southwest.latitude, 0);
        double boxW = Math.max(1, width - left - right);
        double boxH = Math.max(1, height - top - bottom);
        double spanX = Math.max(1e-9, x2 - x1);
        double spanY = Math.max(1e-9, y2 - y1);
        double zoom = Math.log(Math.min(boxW / spanX, boxH / spanY)) / Math.log(2);
        zoom = Math.max(3, Math.min(20, zoom));
        double scale = Math.pow(2, zoom);
        // The box centre sits (left - right) / 2, (top - bottom) / 2 pixels off the view centre.
        double cx = (x1 + x2) / 2 * scale - (left - right) / 2.0;
        double cy = (y1 + y2) / 2 * scale - (top - bottom) / 2.0;
        LatLng target = new LatLng(Projection.latitudeOf(cy, zoom), Projection.longitudeOf(cx, zoom));
        return new CameraPosition(target, (float) zoom, c.tilt, c.bearing);
    }
}
