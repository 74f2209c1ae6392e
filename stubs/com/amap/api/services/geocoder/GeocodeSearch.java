// Stand-in for the AMap SDK class com.amap.api.services.geocoder.GeocodeSearch: reverse geocoding
// computed over the stand-in's CityData: the POIs within the query's radius (nearest first, of the
// query's POI types when given), or else the single nearest one; the district is the nearest
// POI's. Results come to the listener on the main looper, like the SDK's asynchronous search.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.CityData;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    public static final String EXTENSIONS_ALL = "all";
    public static final String EXTENSIONS_BASE = "base";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final LatLonPoint point = query == null || query.getPoint() == null ? null : query.getPoint().copy();
        handler.post(() -> {
            if (listener == null) return;
            try {
                listener.onRegeocodeSearched(regeocode(query, point), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                listener.onRegeocodeSearched(null, e.getErrorCode());
            }
        });
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        return regeocode(query, query == null ? null : query.getPoint()).getRegeocodeAddress();
    }

    private static RegeocodeResult regeocode(RegeocodeQuery query, LatLonPoint point) throws AMapException {
        if (query == null || point == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        // The query's extensions and coordinate type are never read here, so POIs come back even
        // for EXTENSIONS_BASE and GPS points go unconverted, whereas the SDK returns POIs only for
        // EXTENSIONS_ALL and converts GPS coordinates.
        String types = query.getPoiType();
        List<PoiItem> pois = new ArrayList<>();
        for (CityData.Place p : CityData.PLACES) {
            if (types != null && !types.trim().isEmpty() && !PoiSearch.matchesType(p.type, types)) continue;
            PoiItem item = CityData.toPoiItem(p);
            int d = (int) Math.round(CityData.distance(point, item.getLatLonPoint()));
            if (d > query.getRadius()) continue;
            item.setDistance(d);
            pois.add(item);
        }
        CityData.Place nearest = CityData.nearestPlace(point.getLatitude(), point.getLongitude());
        if (pois.isEmpty()) {
            PoiItem item = CityData.toPoiItem(nearest);
            item.setDistance((int) Math.round(CityData.distance(point, item.getLatLonPoint())));
            pois.add(item);
        }
        pois.sort(Comparator.comparingInt(PoiItem::getDistance));
        String format = CityData.PROVINCE + CityData.CITY + nearest.district + nearest.address;
        RegeocodeAddress address = new RegeocodeAddress(format, CityData.PROVINCE, CityData.CITY,
                CityData.CITY_CODE, nearest.district, nearest.adCode, "", pois);
        return new RegeocodeResult(query, address);
    }
}
