/*
 * Hands out ad sense configs in round-robin order for one position. The next index for each posId
 * is kept in a static map, so a new AdRequestLoop for the same posId resumes where the last one
 * stopped.
 */
package com.norrinix;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class AdRequestLoop extends AdSenseHandler {

    public static final String TAG = "AdRequestLoop";

    public int location;
    public String posId;

    public static ConcurrentHashMap<String, Integer> posLocations = new ConcurrentHashMap<>();

    public AdRequestLoop(AdRequestInfo advPos, List<AdSenseConfig> sampledAdvItemList) {
        super(advPos, sampledAdvItemList, null);
        this.posId = advPos.posId;
        this.location = getLocation(posId);
        ReaperLog.debugWithTag(TAG, "init mPosId: " + posId + ", mLocation: " + location);
        // A saved index can exceed the current list if the config shrank, so it restarts at 0.
        // With an empty list this also gives 0.
        if (location >= size()) {
            location = 0;
        }
    }

    public static int getLocation(String posId) {
        synchronized (posLocations) {
            Integer location = posLocations.get(posId);
            return location == null ? 0 : location;
        }
    }

    @Override
    public synchronized AdSenseConfig nextAdSense() {
        AdSenseConfig next = null;
        if (!adSenses.isEmpty()) {
            next = adSenses.get(location);
            // Wraps after the last entry: with three configs the index goes 0, 1, 2, 0, and each
            // new value is saved for the posId.
            if (location == adSenses.size() - 1) {
                location = 0;
            } else {
                location++;
            }
            ReaperLog.debugWithTag(TAG, "getNext mPosId: " + posId + ", mLocation: " + location);
            putLocation(posId, location);
        }
        return next;
    }

    @Override
    public int size() {
        return adSenses.size();
    }

    public static void putLocation(String posId, int location) {
        synchronized (posLocations) {
            posLocations.put(posId, location);
        }
    }
}
