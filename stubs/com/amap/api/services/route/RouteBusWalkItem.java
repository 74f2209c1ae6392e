// Stand-in for the AMap SDK class com.amap.api.services.route.RouteBusWalkItem: the walk of a bus
// route step, from its origin to its destination.
package com.amap.api.services.route;

import android.os.Parcel;

import com.amap.api.services.core.LatLonPoint;

public class RouteBusWalkItem extends WalkPath {
    private LatLonPoint origin;
    private LatLonPoint destination;

    public RouteBusWalkItem() {
    }

    protected RouteBusWalkItem(Parcel in) {
        super(in);
        origin = in.readParcelable(LatLonPoint.class.getClassLoader());
        destination = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    public LatLonPoint getOrigin() { return origin; }
    public void setOrigin(LatLonPoint origin) { this.origin = origin; }
    public LatLonPoint getDestination() { return destination; }
    public void setDestination(LatLonPoint destination) { this.destination = destination; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(destination, flags);
    }

    public static final Creator<RouteBusWalkItem> CREATOR = new Creator<RouteBusWalkItem>() {
        @Override
        public RouteBusWalkItem createFromParcel(Parcel in) {
            return new RouteBusWalkItem(in);
        }

        @Override
        public RouteBusWalkItem[] newArray(int size) {
            return new RouteBusWalkItem[size];
        }
    };
}
