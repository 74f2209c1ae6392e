// Stand-in for the AMap SDK class com.amap.api.services.busline.BusStationItem: a bus station of a
// route's bus leg.
package com.amap.api.services.busline;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * Holds only id, name and coordinate, while the SDK's BusStationItem also gives the bus lines that
 * stop there and its city and area codes.
 */
public class BusStationItem implements Parcelable {
    private String busStationId;
    private String busStationName;
    private LatLonPoint latLonPoint;

    public BusStationItem(String id, String name, LatLonPoint point) {
        this.busStationId = id;
        this.busStationName = name;
        this.latLonPoint = point;
    }

    protected BusStationItem(Parcel in) {
        busStationId = in.readString();
        busStationName = in.readString();
        latLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    public String getBusStationId() { return busStationId; }
    public void setBusStationId(String id) { this.busStationId = id; }
    public String getBusStationName() { return busStationName; }
    public void setBusStationName(String name) { this.busStationName = name; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public void setLatLonPoint(LatLonPoint point) { this.latLonPoint = point; }

    @Override
    public String toString() {
        return busStationName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(busStationId);
        dest.writeString(busStationName);
        dest.writeParcelable(latLonPoint, flags);
    }

    public static final Creator<BusStationItem> CREATOR = new Creator<BusStationItem>() {
        @Override
        public BusStationItem createFromParcel(Parcel in) {
            return new BusStationItem(in);
        }

        @Override
        public BusStationItem[] newArray(int size) {
            return new BusStationItem[size];
        }
    };
}
