/*
 * Keeps, for each ad position id, the distinct source names that returned at least one ad, in the
 * order they first did. It holds them for the life of the process in the single shared INSTANCE.
 * record adds to the map and getSources reads it; both synchronize on the instance, and readers
 * get a copy rather than the live list.
 */
package com.norrinix;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad sources that answered with ads, per position, in this run.
 */
public class AdResultRecorder {

    public static final AdResultRecorder INSTANCE = new AdResultRecorder();

    public final Map<String, List<String>> sourcesByPos = new LinkedHashMap<>();

    public static AdResultRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void record(Context context, String requestId, AdSenseConfig adSense, List ads) {
        // A null sense or an empty or null ad list records nothing, so a source is listed only
        // after a non-empty result.
        if (adSense == null || ads == null || ads.isEmpty()) {
            return;
        }
        List<String> sources = sourcesByPos.get(adSense.adsPosId);
        if (sources == null) {
            sources = new ArrayList<>();
            sourcesByPos.put(adSense.adsPosId, sources);
        }
        // A second success from the same source is skipped, so each source keeps the place of its
        // first success.
        if (!sources.contains(adSense.adsName)) {
            sources.add(adSense.adsName);
        }
        ReaperLog.debugWithTag("AdResultRecorder", "record " + requestId + ": " + adSense.adsName
                + " gave " + ads.size() + " ads for " + adSense.adsPosId);
    }

    public synchronized List<String> getSources(String posId) {
        List<String> sources = sourcesByPos.get(posId);
        return sources == null ? new ArrayList<String>() : new ArrayList<>(sources);
    }
}
