// Stand-in for the AMap SDK class com.amap.api.maps.MapView: the map view. A plain FrameLayout whose
// AMap keeps the map's state; it draws that state flatly (background, areas, lines, markers, the
// my-location dot) and passes touches to the AMap (drag, tap). The lifecycle calls are accepted.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Arc;
import com.amap.api.maps.model.ArcOptions;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Overlay;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MapView extends FrameLayout {
    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean created;
    private boolean resumed;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
        map = init(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = init(context, null);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = init(context, null);
    }

    public MapView(Context context, AMapOptions options) {
        super(context);
        map = init(context, options);
    }

    private AMap init(Context context, AMapOptions options) {
        MapsInitializer.remember(context);
        setWillNotDraw(false);
        AMap aMap = new AMap(this);
        if (options != null) {
            if (options.getCamera() != null) {
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(options.getCamera()));
            }
            aMap.getUiSettings().setLogoPosition(options.getLogoPosition());
        }
        return aMap;
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        destroyed = false;
        if (isAttachedToWindow()) map.onAttached();
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        destroyed = true;
        resumed = false;
        map.onDestroy();
    }

    /**
     * Does nothing in this stub, whereas the SDK's view uses this call to release cached map data.
     */
    public void onLowMemory() {
    }

    /**
     * Writes nothing into outState, and onCreate ignores its bundle, so no map state is carried
     * across recreation here as it is with the SDK's view.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    /** Stand-in only: whether onCreate ran and onDestroy has not. */
    public boolean isCreated() {
        return created && !destroyed;
    }

    /** Stand-in only: whether the view is between onResume and onPause. */
    public boolean isResumed() {
        return resumed;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!destroyed) map.onAttached();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return map.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only a flat background is painted, dark for the night map type and light for every other
        // type; unlike the SDK's view, which renders map tiles with roads and labels for the
        // chosen type, no base map is drawn under the overlays.
        canvas.drawColor(map.getMapType() == AMap.MAP_TYPE_NIGHT ? 0xFF1F2A36 : 0xFFF3F1EC);
        Projection projection = map.getProjection();
        List<Overlay> overlays = new ArrayList<>(map.overlays());
        overlays.sort(Comparator.comparingDouble(Overlay::getZIndex));
        for (Overlay o : overlays) {
            if (!o.isVisible()) continue;
            if (o instanceof Polygon) {
                drawPolygon(canvas, projection, (Polygon) o);
            } else if (o instanceof Circle) {
                drawCircle(canvas, projection, (Circle) o);
            } else if (o instanceof Polyline) {
                drawPolyline(canvas, projection, (Polyline) o);
            } else if (o instanceof Arc) {
                drawArc(canvas, projection, ((Arc) o).getOptions());
            } else if (o instanceof Marker) {
                drawMarker(canvas, projection, (Marker) o);
            }
        }
        drawMyLocation(canvas, projection);
    }

    private Path path(Projection projection, List<LatLng> points) {
        Path path = new Path();
        boolean first = true;
        for (LatLng p : points) {
            Point s = projection.toScreenLocation(p);
            if (first) path.moveTo(s.x, s.y);
            else path.lineTo(s.x, s.y);
            first = false;
        }
        return path;
    }

    private void drawPolygon(Canvas canvas, Projection projection, Polygon polygon) {
        if (polygon.getPoints().size() < 2) return;
        Path path = path(projection, polygon.getPoints());
        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(polygon.getFillColor());
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(polygon.getStrokeWidth());
        paint.setColor(polygon.getStrokeColor());
        canvas.drawPath(path, paint);
    }

    private void drawCircle(Canvas canvas, Projection projection, Circle circle) {
        if (circle.getCenter() == null) return;
        Point c = projection.toScreenLocation(circle.getCenter());
        float r = (float) (circle.getRadius() / Projection.metersPerPixel(circle.getCenter().latitude,
                map.getCameraPosition().zoom));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circle.getFillColor());
        canvas.drawCircle(c.x, c.y, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(circle.getStrokeWidth());
        paint.setColor(circle.getStrokeColor());
        canvas.drawCircle(c.x, c.y, r, paint);
    }

    private void drawPolyline(Canvas canvas, Projection projection, Polyline line) {
        if (line.getPoints().size() < 2) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(line.getWidth());
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        int color = line.getColor();
        BitmapDescriptor texture = line.getOptions().getCustomTexture();
        Bitmap bitmap = texture == null ? null : texture.getBitmap();
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            // A textured line is drawn in the colour at the middle of its texture.
            color = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) | 0xFF000000;
        }
        paint.setColor(color);
        canvas.drawPath(path(projection, line.getPoints()), paint);
    }

    private void drawArc(Canvas canvas, Projection projection, ArcOptions arc) {
        if (arc.getStart() == null || arc.getPassed() == null || arc.getEnd() == null) return;
        Point a = projection.toScreenLocation(arc.getStart());
        Point m = projection.toScreenLocation(arc.getPassed());
        Point b = projection.toScreenLocation(arc.getEnd());
        // The quadratic curve through a, m and b has its control point at 2m - (a + b) / 2.
        float cx = 2 * m.x - (a.x + b.x) / 2f;
        float cy = 2 * m.y - (a.y + b.y) / 2f;
        Path path = new Path();
        path.moveTo(a.x, a.y);
        path.quadTo(cx, cy, b.x, b.y);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(arc.getStrokeWidth());
        paint.setColor(arc.getStrokeColor());
        canvas.drawPath(path, paint);
    }

    private void drawMarker(Canvas canvas, Projection projection, Marker marker) {
        if (marker.getPosition() == null) return;
        Point p = projection.toScreenLocation(marker.getPosition());
        BitmapDescriptor icon = marker.getIcon();
        Bitmap bitmap = icon == null ? null : icon.getBitmap();
        // A marker with no icon, or one whose resource could not be decoded, is drawn as a small
        // red dot above its point, where the SDK shows its default pin icon.
        if (bitmap == null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFE53935);
            canvas.drawCircle(p.x, p.y - 12, 10, paint);
            return;
        }
        float left = p.x - bitmap.getWidth() * marker.getAnchorU();
        float top = p.y - bitmap.getHeight() * marker.getAnchorV();
        canvas.save();
        canvas.rotate(-marker.getRotateAngle(), p.x, p.y);
        paint.setAlpha(Math.round(255 * marker.getAlpha()));
        canvas.drawBitmap(bitmap, left, top, paint);
        paint.setAlpha(255);
        canvas.restore();
    }

    private void drawMyLocation(Canvas canvas, Projection projection) {
        Location location = map.getMyLocation();
        if (location == null || !map.isMyLocationEnabled() || !map.getMyLocationStyle().isMyLocationShowing()) {
            return;
        }
        Point p = projection.toScreenLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        BitmapDescriptor icon = map.getMyLocationStyle().getMyLocationIcon();
        Bitmap bitmap = icon == null ? null : icon.getBitmap();
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() * map.getMyLocationStyle().getAnchorU(),
                    p.y - bitmap.getHeight() * map.getMyLocationStyle().getAnchorV(), paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(p.x, p.y, 12, paint);
            paint.setColor(0xFF3C82F0);
            canvas.drawCircle(p.x, p.y, 9, paint);
        }
    }
}
