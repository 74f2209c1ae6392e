/*
 * Declares what the rest of the SDK calls on the ad cache (bidding results, personal-ads changes
 * and app downloads) and leaves the work to a subclass. It also holds two static switches shared
 * by every subclass.
 */
package com.norrinix.cache;

import com.norrinix.AdInfoCache;

/**
 * The ad cache that LossReasonMapper tells of a cached ad's bidding result (7 won, 8 lost), once one
 * is set (LossReasonMapper.setAdCacheManager), and of a change of the personal-ads limit
 * (PersonalAdsPolicy.setAdCacheManager). The download code hands it an ad's app download
 * (DownloadActionHandler: start, pause; DownloadRetryManager: a retried download). The runtime
 * provider sets its two debug switches.
 */
public abstract class AdCacheManager {

    /**
     * Static, so one setting holds for every AdCacheManager instance at once.
     */
    public static boolean ignoreNewProtect;
    public static boolean ignoreAbroad;

    public abstract void notifyBiddingResult(int result, AdInfoCache adInfo);

    public abstract void updatePersonalAds(boolean limitPersonalAds);

    public abstract void downloadApp(AdInfoCache adInfo, boolean updateNetworkType,
                                     boolean shouldDeleteInvalidApk);

    public abstract void pauseDownload(String uuid);

    public abstract void startDownload(String url, AdInfoCache adInfo);
}
