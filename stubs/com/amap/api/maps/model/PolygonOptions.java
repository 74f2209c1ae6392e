// Stand-in for the AMap SDK class com.amap.api.maps.model.PolygonOptions: the outline and look of
// an area. A plain builder that keeps its values.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions implements Cloneable {
    private ArrayList<LatLng> points = new ArrayList<>();
    private List<BaseHoleOptions> holeOptions = new ArrayList<>();
    private float strokeWidth = 10f;
    private int strokeColor = 0xFF000000;
    private int fillColor = 0xFF000000;
    private float zIndex;
    private boolean visible = true;
    private AMapPara.LineJoinType lineJoinType = AMapPara.LineJoinType.LineJoinBevel;

    public PolygonOptions add(LatLng point) {
        if (point != null) points.add(point);
        return this;
    }

    public PolygonOptions add(LatLng... points) {
        if (points != null) for (LatLng p : points) add(p);
        return this;
    }

    public PolygonOptions addAll(Iterable<LatLng> points) {
        if (points != null) for (LatLng p : points) add(p);
        return this;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>();
        addAll(points);
    }

    public PolygonOptions setHoleOptions(List<BaseHoleOptions> holes) {
        this.holeOptions = holes == null ? new ArrayList<>() : new ArrayList<>(holes);
        return this;
    }

    public PolygonOptions addHoles(BaseHoleOptions... holes) {
        if (holes != null) for (BaseHoleOptions h : holes) holeOptions.add(h);
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public PolygonOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolygonOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolygonOptions lineJoinType(AMapPara.LineJoinType type) {
        if (type != null) this.lineJoinType = type;
        return this;
    }

    public List<LatLng> getPoints() { return points; }
    public List<BaseHoleOptions> getHoleOptions() { return holeOptions; }
    public float getStrokeWidth() { return strokeWidth; }
    public int getStrokeColor() { return strokeColor; }
    public int getFillColor() { return fillColor; }
    public float getZIndex() { return zIndex; }
    public boolean isVisible() { return visible; }
    public AMapPara.LineJoinType getLineJoinType() { return lineJoinType; }

    @Override
    public PolygonOptions clone() {
        try {
            PolygonOptions copy = (PolygonOptions) super.clone();
            copy.points = new ArrayList<>(points);
            copy.holeOptions = new ArrayList<>(holeOptions);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
