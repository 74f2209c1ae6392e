/*
 * Every event's map starts from getAd, so the three ad fields decide whether the six ad keys
 * appear at all. toJsonObject, toString and both boolean checks build on buildParamMap and getAd.
 * Subclasses override only the map and the two extras hooks.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The base of the SDK's tracked events: the ad an event is about and the parameters every event
 * sends for it. Subclasses add their own keys to buildParamMap and their extras to putExtras
 * (the local trace record) and appendExtras (the report body).
 */
public class AdParamBuilder {

    public AdInfoCache adInfo;
    /** The ad, as some events set it (adRequestInfo or requestInfo); getAd reads whichever is set. */
    public AdRequestInfo adRequestInfo;
    public AdRequestInfo requestInfo;

    public AdInfoCache getAd() {
        // adInfo comes first, then adRequestInfo, then requestInfo; returning them as AdInfoCache
        // means AdRequestInfo is a subtype of it.
        return adInfo != null ? adInfo : adRequestInfo != null ? adRequestInfo : requestInfo;
    }

    public HashMap<String, String> buildParamMap() {
        // A new map on each call, so subclasses can add keys to the super result freely.
        HashMap<String, String> params = new HashMap<>();
        AdInfoCache adInfo = getAd();
        if (adInfo != null) {
            params.put("ad_uuid", valueOf(adInfo.getUuid()));
            params.put("ad_request_id", valueOf(adInfo.getRequestId()));
            params.put("ad_pos_id", valueOf(adInfo.getAdPosId()));
            params.put("ad_name", valueOf(adInfo.getAdName()));
            params.put("ad_type", valueOf(adInfo.getAdType()));
            params.put("ads_adv_type", valueOf(adInfo.getAdsAdvType()));
        }
        return params;
    }

    /**
     * Empty hooks, so events with no extras need no override.
     */
    public void putExtras(ReaperJSONObject extras) {
    }

    public void appendExtras(ReaperJSONObject body) {
    }

    /**
     * {"AdParam": {the parameters, then the extras}}, as the local trace stores it.
     */
    public ReaperJSONObject toJsonObject() {
        ReaperJSONObject adParam = new ReaperJSONObject();
        // Extras are put after the parameters, so an extra with the same key replaces that
        // parameter's value.
        for (Map.Entry<String, String> entry : buildParamMap().entrySet()) {
            adParam.put(entry.getKey(), entry.getValue());
        }
        putExtras(adParam);
        ReaperJSONObject json = new ReaperJSONObject();
        json.put("AdParam", adParam);
        return json;
    }

    /** An event about an ad counts towards that ad's display record. */
    public boolean shouldRecordDisplay() {
        return getAd() != null;
    }

    /** An event about an ad from the cache is reported back to the cache. */
    public boolean needsCacheReport() {
        return getAd() != null;
    }

    public static String valueOf(Object value) {
        // null becomes an empty string, and anything else becomes its String.valueOf, so 12
        // becomes "12".
        return value == null ? "" : String.valueOf(value);
    }

    @Override
    public String toString() {
        // Prints as the class name followed by HashMap's {key=value, ...} form.
        return getClass().getSimpleName() + buildParamMap();
    }
}
