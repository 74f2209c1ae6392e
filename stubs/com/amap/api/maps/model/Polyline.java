// Stand-in for the AMap SDK class com.amap.api.maps.model.Polyline: a line overlay created by
// AMap.addPolyline. Keeps its options; changes repaint the map.
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline extends Overlay {
    private final PolylineOptions options;

    public Polyline(Host host, PolylineOptions options) {
        super(host, "Polyline");
        this.options = options == null ? new PolylineOptions() : options.clone();
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public void setPoints(List<LatLng> points) {
        options.setPoints(points);
        changed();
    }

    public float getWidth() {
        return options.getWidth();
    }

    public void setWidth(float width) {
        options.width(width);
        changed();
    }

    public int getColor() {
        return options.getColor();
    }

    public void setColor(int color) {
        options.color(color);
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

    @Override
    public boolean isVisible() {
        return options.isVisible();
    }

    public void setVisible(boolean visible) {
        options.visible(visible);
        changed();
    }

    public boolean isDottedLine() {
        return options.isDottedLine();
    }

    public void setDottedLine(boolean dottedLine) {
        options.setDottedLine(dottedLine);
        changed();
    }

    public void setCustomTexture(BitmapDescriptor texture) {
        options.setCustomTexture(texture);
        changed();
    }

    public PolylineOptions getOptions() {
        return options.clone();
    }

    public void setOptions(PolylineOptions newOptions) {
        if (newOptions == null) return;
        options.setPoints(newOptions.getPoints()).width(newOptions.getWidth()).color(newOptions.getColor())
                .zIndex(newOptions.getZIndex()).visible(newOptions.isVisible())
                .setDottedLine(newOptions.isDottedLine()).setCustomTexture(newOptions.getCustomTexture());
        changed();
    }
}
