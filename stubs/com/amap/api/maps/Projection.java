// Stand-in for the AMap SDK class com.amap.api.maps.Projection: converts between screen pixels and
// coordinates for the current camera (Web Mercator, 256-pixel tiles, no tilt or rotation).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    /**
     * Converts with flat Web Mercator maths around the camera target and ignores the camera's tilt
     * and bearing, unlike the SDK's projection, which follows a tilted or rotated map, so
     * off-centre points differ once the map is turned.
     */
    public LatLng fromScreenLocation(Point point) {
        double z = camera.zoom;
        double cx = worldX(camera.target.longitude, z);
        double cy = worldY(camera.target.latitude, z);
        double x = cx + (point.x - width / 2.0);
        double y = cy + (point.y - height / 2.0);
        return new LatLng(latitudeOf(y, z), longitudeOf(x, z));
    }

    public Point toScreenLocation(LatLng latLng) {
        double z = camera.zoom;
        double x = worldX(latLng.longitude, z) - worldX(camera.target.longitude, z) + width / 2.0;
        double y = worldY(latLng.latitude, z) - worldY(camera.target.latitude, z) + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    /** The coordinates at the view's corners. */
    public LatLngBounds getMapBounds() {
        LatLng nw = fromScreenLocation(new Point(0, 0));
        LatLng se = fromScreenLocation(new Point(width, height));
        return new LatLngBounds(new LatLng(se.latitude, nw.longitude), new LatLng(nw.latitude, se.longitude));
    }

    /** Metres that the given number of pixels spans at the camera's latitude. */
    public float toMapLenWithWin(int pixels) {
        return (float) (pixels * metersPerPixel(camera.target.latitude, camera.zoom));
    }

    static double metersPerPixel(double latitude, double zoom) {
        return 156543.03392 * Math.cos(Math.toRadians(latitude)) / Math.pow(2, zoom);
    }

    static double worldX(double longitude, double zoom) {
        return (longitude + 180.0) / 360.0 * 256.0 * Math.pow(2, zoom);
    }

    static double worldY(double latitude, double zoom) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double s = Math.sin(Math.toRadians(lat));
        double y = 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
        return y * 256.0 * Math.pow(2, zoom);
    }

    static double longitudeOf(double worldX, double zoom) {
        return worldX / (256.0 * Math.pow(2, zoom)) * 360.0 - 180.0;
    }

    static double latitudeOf(double worldY, double zoom) {
        double y = 0.5 - worldY / (256.0 * Math.pow(2, zoom));
        return 90.0 - Math.toDegrees(2 * Math.atan(Math.exp(-y * 2 * Math.PI)));
    }
}
