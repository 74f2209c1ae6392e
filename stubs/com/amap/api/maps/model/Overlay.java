// Part of the AMap stand-in (no SDK counterpart by this name): what every overlay that the
// stand-in map keeps (marker, polyline, polygon, circle, arc) shares: its id, z-index, visibility,
// and the map it tells when it changes or is removed.
package com.amap.api.maps.model;

public abstract class Overlay {
    private static int nextId = 1;

    /** The map side of an overlay: told when an overlay changes or leaves. */
    public interface Host {
        void overlayChanged();

        void overlayRemoved(Overlay overlay);

        /** The highest z-index among the host's markers. */
        float topMarkerZIndex();
    }

    private final Host host;
    private final String id;
    private boolean removed;

    protected Overlay(Host host, String prefix) {
        this.host = host;
        synchronized (Overlay.class) {
            this.id = prefix + nextId++;
        }
    }

    public String getId() {
        return id;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        if (host != null) host.overlayRemoved(this);
    }

    public boolean isRemoved() {
        return removed;
    }

    public void destroy() {
        remove();
    }

    public abstract float getZIndex();

    public abstract boolean isVisible();

    protected Host host() {
        return host;
    }

    protected void changed() {
        if (host != null && !removed) host.overlayChanged();
    }

    @Override
    public String toString() {
        return id;
    }
}
