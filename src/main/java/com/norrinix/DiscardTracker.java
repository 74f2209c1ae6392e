/*
 * Walks a raw list of loaded ads, returning at once for a null list and skipping any element that
 * is not an AdInfoCache. For each ad it logs the name and uuid, then marks the ad's callback with
 * setDiscard if one is set.
 */
package com.norrinix;

import android.content.Context;

import java.util.List;

/**
 * Ads that were loaded but will not be shown (a faster or higher answer won): each is let go
 * (its callback destroyed) and logged.
 */
public class DiscardTracker {

    public static void track(Context context, List ads) {
        if (ads == null) {
            return;
        }
        for (Object ad : ads) {
            if (ad instanceof AdInfoCache) {
                AdInfoCache adInfo = (AdInfoCache) ad;
                ReaperLog.debugWithTag("DiscardTracker", "discard " + adInfo.getAdName() + " " + adInfo.getUuid());
                if (adInfo.getAdCallBack() != null) {
                    adInfo.getAdCallBack().setDiscard();
                }
            }
        }
    }
}
