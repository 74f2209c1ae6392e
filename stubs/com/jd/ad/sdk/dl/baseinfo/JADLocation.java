// Stand-in for the JD ad SDK (an ad service, not rebuilt here): a location the host app hands in.
package com.jd.ad.sdk.dl.baseinfo;

public class JADLocation {
    private final double lat;
    private final double lon;
    private final int radius;

    public JADLocation(double lat, double lon, int radius) {
        this.lat = lat;
        this.lon = lon;
        this.radius = radius;
    }

}
