// Stand-in for the AMap SDK class com.amap.api.maps.model.ArcOptions: an arc through a start, a
// passed and an end point. A plain builder that keeps its values.
package com.amap.api.maps.model;

public final class ArcOptions implements Cloneable {
    private LatLng start;
    private LatLng passed;
    private LatLng end;
    private float strokeWidth = 10f;
    private int strokeColor = 0xFF000000;
    private float zIndex;
    private boolean visible = true;

    public ArcOptions point(LatLng start, LatLng passed, LatLng end) {
        this.start = start;
        this.passed = passed;
        this.end = end;
        return this;
    }

    public ArcOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public ArcOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public ArcOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public ArcOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public LatLng getStart() { return start; }
    public LatLng getPassed() { return passed; }
    public LatLng getEnd() { return end; }
    public float getStrokeWidth() { return strokeWidth; }
    public int getStrokeColor() { return strokeColor; }
    public float getZIndex() { return zIndex; }
    public boolean isVisible() { return visible; }

    @Override
    public ArcOptions clone() {
        try {
            return (ArcOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
