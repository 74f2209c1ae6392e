// Stand-in for the AMap SDK class com.amap.api.services.poisearch.PoiSearch: keyword / nearby POI
// search, computed over the stand-in's CityData: a place matches when its name or address contains
// the keyword (an empty keyword matches all), its type contains one of the "|"-separated
// categories (when given), and it lies inside the bound (when set). Results come to the listener
// on the main looper, like the SDK's asynchronous search.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.CityData;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    public static final String ENGLISH = "en";
    public static final String CHINESE = "zh-CN";
    public static final String EXTENSIONS_ALL = "all";
    public static final String EXTENSIONS_BASE = "base";

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query implements Cloneable {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;
        private boolean cityLimit;
        private boolean distanceSort = true;
        private String extensions = EXTENSIONS_BASE;
        private LatLonPoint location;

        public Query(String query, String category) {
            this(query, category, null);
        }

        public Query(String query, String category, String city) {
            this.queryString = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return queryString; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public boolean getCityLimit() { return cityLimit; }
        public boolean isCityLimit() { return cityLimit; }
        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
        public boolean isDistanceSort() { return distanceSort; }
        public void setDistanceSort(boolean distanceSort) { this.distanceSort = distanceSort; }
        /**
         * The extensions value is stored but never read by search, so "all" returns the same items
         * as "base" in this stub, whereas in the SDK "all" asks for fuller POI details.
         */
        public String getExtensions() { return extensions; }
        public void setExtensions(String extensions) { this.extensions = extensions; }
        public LatLonPoint getLocation() { return location; }
        public void setLocation(LatLonPoint location) { this.location = location; }

        @Override
        public Query clone() {
            try {
                return (Query) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static class SearchBound implements Cloneable {
        public static final String BOUND_SHAPE = "Bound";

        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this(center, radiusInMeters, true);
        }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return range; }
        public String getShape() { return BOUND_SHAPE; }
        public boolean isDistanceSort() { return distanceSort; }

        @Override
        public SearchBound clone() {
            return new SearchBound(center, range, distanceSort);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context argument is ignored in this stub, while the SDK's PoiSearch uses it to reach
     * AMap's online search service.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public Query getQuery() { return query; }
    public void setQuery(Query query) { this.query = query; }
    public SearchBound getBound() { return bound; }
    public void setBound(SearchBound bound) { this.bound = bound; }

    public void searchPOIAsyn() {
        final Query q = query == null ? null : query.clone();
        final SearchBound b = bound == null ? null : bound.clone();
        handler.post(() -> {
            if (listener == null) return;
            try {
                listener.onPoiSearched(search(q, b), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                listener.onPoiSearched(null, e.getErrorCode());
            }
        });
    }

    public PoiResult searchPOI() throws AMapException {
        return search(query, bound);
    }

    public void searchPOIIdAsyn(String poiId) {
        handler.post(() -> {
            if (listener == null) return;
            for (CityData.Place p : CityData.PLACES) {
                if (p.id.equals(poiId)) {
                    listener.onPoiItemSearched(CityData.toPoiItem(p), AMapException.CODE_AMAP_SUCCESS);
                    return;
                }
            }
            listener.onPoiItemSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        });
    }

    static PoiResult search(Query q, SearchBound b) throws AMapException {
        if (q == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        String keyword = q.getQueryString() == null ? "" : q.getQueryString().trim();
        String category = q.getCategory() == null ? "" : q.getCategory().trim();
        if (keyword.isEmpty() && category.isEmpty() && b == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        List<PoiItem> found = new ArrayList<>();
        boolean inCity = CityData.isCity(q.getCity()) || !q.isCityLimit();
        LatLonPoint centre = b != null ? b.getCenter() : q.getLocation();
        if (inCity) {
            for (CityData.Place p : CityData.PLACES) {
                if (!keyword.isEmpty() && !p.name.contains(keyword) && !p.address.contains(keyword)) continue;
                if (!category.isEmpty() && !matchesType(p.type, category)) continue;
                PoiItem item = CityData.toPoiItem(p);
                if (centre != null) {
                    int d = (int) Math.round(CityData.distance(centre, item.getLatLonPoint()));
                    if (b != null && d > b.getRange()) continue;
                    item.setDistance(d);
                }
                found.add(item);
            }
        }
        boolean byDistance = centre != null && (b != null ? b.isDistanceSort() : q.isDistanceSort());
        if (byDistance) {
            found.sort(Comparator.comparingInt(PoiItem::getDistance));
        } else if (!keyword.isEmpty()) {
            // Names that start with the keyword come first.
            found.sort(Comparator.comparingInt(item -> item.getTitle().startsWith(keyword) ? 0 : 1));
        }
        int size = Math.max(1, q.getPageSize());
        int page = Math.max(1, q.getPageNum());
        int from = Math.min(found.size(), (page - 1) * size);
        int to = Math.min(found.size(), from + size);
        int pageCount = (found.size() + size - 1) / size;
        return new PoiResult(q, b, new ArrayList<>(found.subList(from, to)), pageCount);
    }

    /** Whether the "category;sub;kind" type names one of the "|"-separated categories. */
    public static boolean matchesType(String type, String categories) {
        for (String c : categories.split("\\|")) {
            String t = c.trim();
            if (t.isEmpty()) continue;
            for (String part : type.split(";")) {
                if (part.equals(t) || part.contains(t)) return true;
            }
        }
        return false;
    }
}
