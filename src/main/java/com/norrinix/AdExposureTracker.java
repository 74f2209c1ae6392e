/*
 * Keeps in-memory counters per position id, guarded by the instance lock, and copies them into
 * Baidu request extras on demand.
 */
package com.norrinix;

import com.baidu.mobads.sdk.api.RequestParameters;

import java.util.HashMap;
import java.util.Map;

/**
 * Exposures and clicks counted per ad position in this run.
 */
public class AdExposureTracker {

    public static final AdExposureTracker INSTANCE = new AdExposureTracker();

    /**
     * Each value is a two-slot array, index 0 exposures and index 1 clicks, updated in place.
     */
    public final Map<String, int[]> counts = new HashMap<>();

    public static AdExposureTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void recordExposure(AdInfoCache adInfo) {
        count(adInfo)[0]++;
    }

    public synchronized void recordClick(AdInfoCache adInfo) {
        count(adInfo)[1]++;
    }

    /** {exposures, clicks} of a position. */
    public synchronized int[] getCounts(String posId) {
        int[] c = counts.get(posId);
        // Returns a copy, so callers cannot change the counts; an unknown position gives {0, 0}
        // without adding an entry.
        return c == null ? new int[2] : c.clone();
    }

    private int[] count(AdInfoCache adInfo) {
        // String.valueOf turns a position id of 12 into "12", the same key getCounts must be
        // given; every null ad shares one bucket.
        String posId = adInfo == null ? "" : String.valueOf(adInfo.getAdPosId());
        int[] c = counts.get(posId);
        if (c == null) {
            c = new int[2];
            counts.put(posId, c);
        }
        return c;
    }

    /** A request to Baidu carries its position's counts so far as extras. */
    public synchronized void attachParams(String posId, RequestParameters.Builder builder) {
        // getCounts takes the same lock again, which is allowed because Java monitors are
        // reentrant.
        int[] c = getCounts(posId);
        builder.addExtra("exposure_count", String.valueOf(c[0]));
        builder.addExtra("click_count", String.valueOf(c[1]));
    }
}
