// Stand-in for the AMap SDK class com.amap.api.services.route.Path: what every route path has, its
// length (metres) and time (seconds).
package com.amap.api.services.route;

import android.os.Parcel;

public abstract class Path {
    private float distance;
    private long duration;

    protected Path() {
    }

    /** For the paths that are Parcelable: reads what writePath wrote. */
    protected Path(Parcel in) {
        distance = in.readFloat();
        duration = in.readLong();
    }

    protected void writePath(Parcel dest) {
        dest.writeFloat(distance);
        dest.writeLong(duration);
    }

    public float getDistance() { return distance; }
    public void setDistance(float distance) { this.distance = distance; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
}
