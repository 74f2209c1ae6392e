// Stand-in for the AMap SDK class com.amap.api.maps.model.Circle: a circle overlay created by
// AMap.addCircle. contains() compares the great-circle distance with the radius.
package com.amap.api.maps.model;

import com.amap.api.maps.AMapUtils;

public final class Circle extends Overlay {
    private final CircleOptions options;

    public Circle(Host host, CircleOptions options) {
        super(host, "Circle");
        this.options = options == null ? new CircleOptions() : options.clone();
    }

    public boolean contains(LatLng point) {
        LatLng center = options.getCenter();
        if (center == null || point == null) return false;
        return AMapUtils.calculateLineDistance(center, point) <= options.getRadius();
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public void setCenter(LatLng center) {
        options.center(center);
        changed();
    }

    public double getRadius() {
        return options.getRadius();
    }

    public void setRadius(double radius) {
        options.radius(radius);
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
