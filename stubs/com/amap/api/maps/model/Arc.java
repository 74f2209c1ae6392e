// Stand-in for the AMap SDK class com.amap.api.maps.model.Arc: an arc overlay created by
// AMap.addArc. Keeps its options.
package com.amap.api.maps.model;

public final class Arc extends Overlay {
    private final ArcOptions options;

    public Arc(Host host, ArcOptions options) {
        super(host, "Arc");
        this.options = options == null ? new ArcOptions() : options.clone();
    }

    public ArcOptions getOptions() {
        return options.clone();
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
