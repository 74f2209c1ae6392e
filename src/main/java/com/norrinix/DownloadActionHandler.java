/*
 * Keeps ad info objects by uuid so that later download or pause requests can find them, and
 * forwards those requests to an AdCacheManager, which must be set first. saveAdInfo fills the map,
 * requestDownloadApp reads it and removeAdInfo takes entries out. requestPause passes the uuid
 * straight to the manager without looking in the map.
 */
package com.norrinix;

import com.norrinix.cache.AdCacheManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadActionHandler {

    public static final String TAG = "AdInfoCache";

    /**
     * Because this is a ConcurrentHashMap, a null uuid throws NullPointerException on get, put,
     * containsKey or remove.
     */
    public Map<String, AdInfoCache> adInfoMap;

    public AdCacheManager adCacheManager;

    public static DownloadActionHandler instance;

    public static DownloadActionHandler getInstance() {
        if (instance == null) {
            instance = new DownloadActionHandler();
        }
        return instance;
    }

    public DownloadActionHandler() {
        adInfoMap = new ConcurrentHashMap<String, AdInfoCache>();
    }

    public void setAdCacheManager(AdCacheManager adCacheManager) {
        this.adCacheManager = adCacheManager;
    }

    public void requestDownloadApp(String uuid) {
        AdInfoCache adRequestInfo = adInfoMap.get(uuid);
        // A download needs the info saved earlier by saveAdInfo, so an unsaved or removed uuid is
        // only logged.
        if (adRequestInfo == null) {
            ReaperLog.debugWithTag(TAG, "requestDownloadApp, adInfo is null. uuid:" + uuid);
            return;
        }

        if (adCacheManager == null) {
            ReaperLog.debugWithTag(TAG, "requestDownloadApp, mAdCacheManager is null. uuid:" + uuid);
            return;
        }
        // Marks the click as coming from the app detail page before the download is handed to the
        // manager.
        adRequestInfo.setClickFrom("app_detail_page");
        adCacheManager.downloadApp(adRequestInfo, false, false);
    }

    public void requestPause(String uuid) {
        if (adCacheManager == null) {
            ReaperLog.debugWithTag(TAG, "requestPause, mAdCacheManager is null.");
            return;
        }
        adCacheManager.pauseDownload(uuid);
    }

    public void saveAdInfo(AdInfoCache adRequestInfo) {
        ReaperLog.debugWithTag(TAG, "save AdInfo. " + adRequestInfo);
        if (adRequestInfo != null) {
            // The first info saved for a uuid wins, and later saves with the same uuid are ignored
            // until removeAdInfo clears the entry.
            if (!adInfoMap.containsKey(adRequestInfo.getUuid())) {
                adInfoMap.put(adRequestInfo.getUuid(), adRequestInfo);
            }
        }
    }

    public AdInfoCache removeAdInfo(String uuid) {
        ReaperLog.debugWithTag(TAG, "remove AdInfo. uuid: " + uuid);
        // Returns the removed info, or null when nothing was saved for that uuid.
        return adInfoMap.remove(uuid);
    }
}
