// Stand-in for the AMap SDK class com.amap.api.services.route.RouteBusLineItem: one bus leg of a
// bus route: the line, where to board and alight, the stations passed and the leg's shape.
package com.amap.api.services.route;

import android.os.Parcel;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteBusLineItem extends BusLineItem {
    private BusStationItem departureBusStation;
    private BusStationItem arrivalBusStation;
    private List<BusStationItem> passStations = new ArrayList<>();
    private List<LatLonPoint> polyline = new ArrayList<>();
    private float distance;
    private float duration;

    public RouteBusLineItem() {
    }

    protected RouteBusLineItem(Parcel in) {
        super(in);
        departureBusStation = in.readParcelable(BusStationItem.class.getClassLoader());
        arrivalBusStation = in.readParcelable(BusStationItem.class.getClassLoader());
        passStations = in.createTypedArrayList(BusStationItem.CREATOR);
        polyline = in.createTypedArrayList(LatLonPoint.CREATOR);
        distance = in.readFloat();
        duration = in.readFloat();
    }

    public BusStationItem getDepartureBusStation() { return departureBusStation; }
    public void setDepartureBusStation(BusStationItem station) { this.departureBusStation = station; }
    public BusStationItem getArrivalBusStation() { return arrivalBusStation; }
    public void setArrivalBusStation(BusStationItem station) { this.arrivalBusStation = station; }
    public List<BusStationItem> getPassStations() { return passStations; }
    public void setPassStations(List<BusStationItem> stations) { this.passStations = stations; }
    public int getPassStationNum() { return passStations == null ? 0 : passStations.size(); }
    public List<LatLonPoint> getPolyline() { return polyline; }
    public void setPolyline(List<LatLonPoint> polyline) { this.polyline = polyline; }
    /** Metres ridden. */
    public float getDistance() { return distance; }
    public void setDistance(float distance) { this.distance = distance; }
    /** Seconds ridden. */
    public float getDuration() { return duration; }
    public void setDuration(float duration) { this.duration = duration; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(departureBusStation, flags);
        dest.writeParcelable(arrivalBusStation, flags);
        dest.writeTypedList(passStations);
        dest.writeTypedList(polyline);
        dest.writeFloat(distance);
        dest.writeFloat(duration);
    }

    public static final Creator<RouteBusLineItem> CREATOR = new Creator<RouteBusLineItem>() {
        @Override
        public RouteBusLineItem createFromParcel(Parcel in) {
            return new RouteBusLineItem(in);
        }

        @Override
        public RouteBusLineItem[] newArray(int size) {
            return new RouteBusLineItem[size];
        }
    };
}
