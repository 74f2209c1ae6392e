// Stand-in for the AMap SDK class com.amap.api.services.route.BusStep: one step of a bus route: a
// walk (or none) and then a bus leg (or none; the last step is the walk to the destination).
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BusStep implements Parcelable {
    private RouteBusWalkItem walk;
    private List<RouteBusLineItem> busLines = new ArrayList<>();

    public BusStep() {
    }

    protected BusStep(Parcel in) {
        walk = in.readParcelable(RouteBusWalkItem.class.getClassLoader());
        busLines = in.createTypedArrayList(RouteBusLineItem.CREATOR);
    }

    public RouteBusWalkItem getWalk() { return walk; }
    public void setWalk(RouteBusWalkItem walk) { this.walk = walk; }
    public List<RouteBusLineItem> getBusLines() { return busLines; }
    public void setBusLines(List<RouteBusLineItem> busLines) { this.busLines = busLines; }

    /** The first bus leg, or null. */
    public RouteBusLineItem getBusLine() {
        return busLines == null || busLines.isEmpty() ? null : busLines.get(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(walk, flags);
        dest.writeTypedList(busLines);
    }

    public static final Creator<BusStep> CREATOR = new Creator<BusStep>() {
        @Override
        public BusStep createFromParcel(Parcel in) {
            return new BusStep(in);
        }

        @Override
        public BusStep[] newArray(int size) {
            return new BusStep[size];
        }
    };
}
