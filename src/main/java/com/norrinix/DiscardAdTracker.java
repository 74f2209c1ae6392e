/*
 * Marks each cached ad in the list as discarded and reports each one through the shared event
 * tracker as a failed request with fail type "1".
 */
package com.norrinix;

import android.content.Context;

import com.norrinix.ad.AdStatus;

import java.util.List;

public class DiscardAdTracker {
    public static final String TAG = "DiscardAdTracker";

    public static void trackDiscardAds(Context context, List<AdInfoCache> adInfoList) {
        ReaperLog.debugWithTag(TAG, "trackDiscardAd ad size: " + adInfoList.size());
        for (AdInfoCache adInfo : adInfoList) {
            // The status is set on the cached object itself, so the caller's list sees the change.
            adInfo.setAdStatus(AdStatus.DISCARD.value());
            FailedReport failedReport = new FailedReport();
            failedReport.adInfo = adInfo;
            failedReport.failType = "1";
            failedReport.markOk();
            EventTracker.getInstance().trackAdRequest(context, failedReport);
        }
    }
}
