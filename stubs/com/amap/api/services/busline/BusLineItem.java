// Stand-in for the AMap SDK class com.amap.api.services.busline.BusLineItem: a bus line as the
// route service names it ("1路(火车站--高新区)"), its kind, ends and fare.
package com.amap.api.services.busline;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only id, name, type, ends and fares, while the SDK's BusLineItem also holds the line's
 * stations, path coordinates, distance, company and first and last bus times.
 */
public class BusLineItem implements Parcelable {
    private String busLineId;
    private String busLineName;
    private String busLineType;
    private String originatingStation;
    private String terminalStation;
    private float basicPrice;
    private float totalPrice;

    public BusLineItem() {
    }

    protected BusLineItem(Parcel in) {
        busLineId = in.readString();
        busLineName = in.readString();
        busLineType = in.readString();
        originatingStation = in.readString();
        terminalStation = in.readString();
        basicPrice = in.readFloat();
        totalPrice = in.readFloat();
    }

    public String getBusLineId() { return busLineId; }
    public void setBusLineId(String id) { this.busLineId = id; }
    public String getBusLineName() { return busLineName; }
    public void setBusLineName(String name) { this.busLineName = name; }
    public String getBusLineType() { return busLineType; }
    public void setBusLineType(String type) { this.busLineType = type; }
    public String getOriginatingStation() { return originatingStation; }
    public void setOriginatingStation(String name) { this.originatingStation = name; }
    public String getTerminalStation() { return terminalStation; }
    public void setTerminalStation(String name) { this.terminalStation = name; }
    public float getBasicPrice() { return basicPrice; }
    public void setBasicPrice(float price) { this.basicPrice = price; }
    public float getTotalPrice() { return totalPrice; }
    public void setTotalPrice(float price) { this.totalPrice = price; }

    @Override
    public String toString() {
        return busLineName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(busLineId);
        dest.writeString(busLineName);
        dest.writeString(busLineType);
        dest.writeString(originatingStation);
        dest.writeString(terminalStation);
        dest.writeFloat(basicPrice);
        dest.writeFloat(totalPrice);
    }

    public static final Creator<BusLineItem> CREATOR = new Creator<BusLineItem>() {
        @Override
        public BusLineItem createFromParcel(Parcel in) {
            return new BusLineItem(in);
        }

        @Override
        public BusLineItem[] newArray(int size) {
            return new BusLineItem[size];
        }
    };
}
