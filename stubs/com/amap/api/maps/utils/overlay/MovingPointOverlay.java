// Stand-in for the AMap SDK class com.amap.api.maps.utils.overlay.MovingPointOverlay: moves a
// marker smoothly along points. startSmoothMove walks the marker along the path over the total
// duration (seconds) in steps on the main looper; the marker's position is the moving point.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    private static final long STEP_MS = 50;

    public interface MoveListener {
        /** Metres left to go. */
        void move(double distance);
    }

    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Marker marker;
    private final List<LatLng> points = new ArrayList<>();
    private int totalDurationSeconds = 10;
    private long elapsedMs;
    private boolean moving;
    private MoveListener moveListener;

    public MovingPointOverlay(AMap map, Marker marker) {
        this.map = map;
        this.marker = marker;
    }

    public void setPoints(List<LatLng> points) {
        stopMove();
        this.points.clear();
        if (points != null) {
            for (LatLng p : points) {
                if (p != null) this.points.add(p);
            }
        }
        elapsedMs = 0;
        if (!this.points.isEmpty() && marker != null) marker.setPosition(this.points.get(0));
    }

    public void setTotalDuration(int seconds) {
        this.totalDurationSeconds = Math.max(0, seconds);
    }

    public void setMoveListener(MoveListener listener) {
        this.moveListener = listener;
    }

    public void startSmoothMove() {
        if (moving || points.size() < 2) return;
        moving = true;
        handler.post(this::step);
    }

    public void stopMove() {
        moving = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void resetIndex() {
        elapsedMs = 0;
    }

    public LatLng getPosition() {
        return marker == null ? null : marker.getPosition();
    }

    public Marker getObject() {
        return marker;
    }

    public void setVisible(boolean visible) {
        if (marker != null) marker.setVisible(visible);
    }

    public void setRotate(float rotate) {
        if (marker != null) marker.setRotateAngle(rotate);
    }

    public void removeMarker() {
        stopMove();
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }

    public void destroy() {
        removeMarker();
        points.clear();
    }

    private void step() {
        if (!moving || marker == null) return;
        long total = totalDurationSeconds * 1000L;
        elapsedMs = total <= 0 ? total : Math.min(total, elapsedMs + STEP_MS);
        double fraction = total <= 0 ? 1.0 : (double) elapsedMs / total;
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            length += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
        }
        double target = length * fraction;
        LatLng at = points.get(points.size() - 1);
        double walked = 0;
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1);
            LatLng b = points.get(i);
            double seg = AMapUtils.calculateLineDistance(a, b);
            if (walked + seg >= target && seg > 0) {
                double t = (target - walked) / seg;
                at = new LatLng(a.latitude + (b.latitude - a.latitude) * t,
                        a.longitude + (b.longitude - a.longitude) * t);
                break;
            }
            walked += seg;
        }
        // The marker is only moved and never turned toward the segment it is on, unlike the AMap
        // SDK, which rotates the moving marker to follow the direction of travel.
        marker.setPosition(at);
        if (moveListener != null) moveListener.move(length - target);
        if (fraction >= 1.0) {
            moving = false;
        } else {
            handler.postDelayed(this::step, STEP_MS);
        }
    }
}
