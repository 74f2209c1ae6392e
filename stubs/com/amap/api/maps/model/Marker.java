// Stand-in for the AMap SDK class com.amap.api.maps.model.Marker: a point overlay on the map,
// created by AMap.addMarker. Keeps its options and an app object; changes repaint the map.
package com.amap.api.maps.model;

import java.util.ArrayList;

public final class Marker extends Overlay {
    private MarkerOptions options;
    private Object object;
    private boolean infoWindowShown;

    public Marker(Host host, MarkerOptions options) {
        super(host, "Marker");
        this.options = options == null ? new MarkerOptions() : options.clone();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setPosition(LatLng position) {
        options.position(position);
        changed();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void setTitle(String title) {
        options.title(title);
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void setSnippet(String snippet) {
        options.snippet(snippet);
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
        changed();
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return options.getIcons();
    }

    public void setIcons(ArrayList<BitmapDescriptor> icons) {
        options.icons(icons);
        changed();
    }

    public void setAnchor(float u, float v) {
        options.anchor(u, v);
        changed();
    }

    public float getAnchorU() {
        return options.getAnchorU();
    }

    public float getAnchorV() {
        return options.getAnchorV();
    }

    public float getRotateAngle() {
        return options.getRotateAngle();
    }

    public void setRotateAngle(float angle) {
        options.rotateAngle(angle);
        changed();
    }

    public void setAlpha(float alpha) {
        options.alpha(alpha);
        changed();
    }

    public float getAlpha() {
        return options.getAlpha();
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

    /** Puts this marker above all others by raising its z-index past the highest one. */
    public void setToTop() {
        float top = host() == null ? options.getZIndex() : host().topMarkerZIndex();
        if (top >= options.getZIndex()) {
            options.zIndex(top + 1f);
        }
        changed();
    }

    public boolean isDraggable() {
        return options.isDraggable();
    }

    public void setDraggable(boolean draggable) {
        options.draggable(draggable);
    }

    public boolean isFlat() {
        return options.isFlat();
    }

    public void setFlat(boolean flat) {
        options.setFlat(flat);
    }

    public MarkerOptions getOptions() {
        return options.clone();
    }

    public void setMarkerOptions(MarkerOptions markerOptions) {
        if (markerOptions == null) return;
        this.options = markerOptions.clone();
        changed();
    }

    public boolean isInfoWindowEnable() {
        return options.isInfoWindowEnable();
    }

    public void setInfoWindowEnable(boolean enable) {
        options.infoWindowEnable(enable);
        if (!enable) infoWindowShown = false;
    }

    /**
     * Only sets the flag that isInfoWindowShown reports; this stub draws no info window, unlike
     * the AMap SDK, which shows the marker's info window on the map.
     */
    public void showInfoWindow() {
        if (options.isInfoWindowEnable()) infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker && ((Marker) o).getId().equals(getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }
}
