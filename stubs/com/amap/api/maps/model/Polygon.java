// Stand-in for the AMap SDK class com.amap.api.maps.model.Polygon: an area overlay created by
// AMap.addPolygon. Keeps its options, answers contains() by a ray-casting point-in-polygon test.
package com.amap.api.maps.model;

import java.util.List;

public final class Polygon extends Overlay {
    private final PolygonOptions options;

    public Polygon(Host host, PolygonOptions options) {
        super(host, "Polygon");
        this.options = options == null ? new PolygonOptions() : options.clone();
    }

    public boolean contains(LatLng point) {
        return contains(options.getPoints(), point);
    }

    static boolean contains(List<LatLng> ring, LatLng point) {
        if (point == null || ring == null || ring.size() < 3) return false;
        boolean inside = false;
        double x = point.longitude;
        double y = point.latitude;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            double xi = ring.get(i).longitude, yi = ring.get(i).latitude;
            double xj = ring.get(j).longitude, yj = ring.get(j).latitude;
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public void setPoints(List<LatLng> points) {
        options.setPoints(points);
        changed();
    }

    public List<BaseHoleOptions> getHoleOptions() {
        return options.getHoleOptions();
    }

    public void setHoleOptions(List<BaseHoleOptions> holes) {
        options.setHoleOptions(holes);
        changed();
    }

    public int getFillColor() {
        return options.getFillColor();
    }

    public void setFillColor(int color) {
        options.fillColor(color);
        changed();
    }

    public int getStrokeColor() {
        return options.getStrokeColor();
    }

    public void setStrokeColor(int color) {
        options.strokeColor(color);
        changed();
    }

    public float getStrokeWidth() {
        return options.getStrokeWidth();
    }

    public void setStrokeWidth(float width) {
        options.strokeWidth(width);
        changed();
    }

    @Override
    public boolean isVisible() {
        return options.isVisible();
    }

    public void setVisible(boolean visible) {
        options.visible(visible);
        changed();
    }

    @Override
    public float getZIndex() {
        return options.getZIndex();
    }

    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
        changed();
    }
}
