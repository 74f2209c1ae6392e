/*
 * Keeps in-memory caches of ad position configs, download records and two kinds of
 * display-frequency records, each a ConcurrentHashMap keyed by position id or uuid and shared
 * through one lazily created instance. Position configs come from the config database via
 * loadAllAdvPos or from callers via the cache methods, and are read back by getAdPos, getAllAdPos
 * and removeAdPos. The frequency maps are filled from the database by the two load methods and
 * updated by the two cache methods; all six frequency methods are synchronized on the instance. A
 * download record for a uuid that is already cached is merged into the cached object instead of
 * replacing it.
 */
package com.norrinix;

import android.content.Context;

import com.norrinix.config.ReaperDownloadInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdvPosManager {
    public static final String TAG = "ReaperConfigCache";

    /**
     * Set only by getInstance, which creates it on the first call and returns that same object
     * afterwards.
     */
    public static AdvPosManager instance;

    /**
     * Keyed by AdRequestInfo.posId, so a later config with the same posId replaces the earlier
     * one; ConcurrentHashMap rejects null keys and values.
     */
    public Map<String, AdRequestInfo> adPosCache = new ConcurrentHashMap<>();
    public Map<String, ReaperDownloadInfo> downloadInfoCache = new ConcurrentHashMap<>();
    public Map<String, DisplayFrequencyPos> displayFrequencyPosCache = new ConcurrentHashMap<>();
    public Map<String, AdsDisplayFrequencyPos> adsDisplayFrequencyCache = new ConcurrentHashMap<>();

    public boolean isAdPosCacheEmpty() {
        return this.adPosCache.isEmpty();
    }

    public AdRequestInfo getAdPos(String position) {
        return adPosCache.get(position);
    }

    /**
     * Returns null when nothing was stored for uuid; the lookup and its result are logged either
     * way.
     */
    public ReaperDownloadInfo getDownloadInfo(String uuid) {
        ReaperDownloadInfo downloadInfo = downloadInfoCache.get(uuid);
        ReaperLog.debugWithTag(TAG, "queryDownloadInfo. uuid:" + uuid + ", downloadInfo:" + downloadInfo);
        return downloadInfo;
    }

    public AdRequestInfo removeAdPos(String position) {
        return adPosCache.remove(position);
    }

    public static AdvPosManager getInstance() {
        if (instance == null) {
            instance = new AdvPosManager();
        }
        return instance;
    }

    /**
     * A null list is ignored; each element goes through cacheAdPos, so null elements are skipped
     * and, for a repeated posId, the later element wins.
     */
    public void cacheAdPosList(List<AdRequestInfo> posList) {
        if (posList != null) {
            for (AdRequestInfo pos : posList) {
                cacheAdPos(pos);
            }
        }
    }

    /**
     * Builds a new list from the map's values, in the map's iteration order rather than insertion
     * order; adding to or removing from the returned list does not change the cache.
     */
    public List<AdRequestInfo> getAllAdPos() {
        List<AdRequestInfo> allPos = new ArrayList<>();
        for (Map.Entry<String, AdRequestInfo> adRequestInfo : adPosCache.entrySet()) {
            allPos.add(adRequestInfo.getValue());
        }
        return allPos;
    }

    /**
     * 缓存新用户广告位
     */
    public void cacheNewUserAdvPos(AdRequestInfo advPos) {
        // Drops each ad source whose adsName AdSourceRequestRecorder already lists for this posId,
        // then caches the position only if some source remains. Example: sources a, b and c with b
        // already requested leaves a and c, so the position is cached; with all three requested
        // the list becomes empty, nothing is put, and any earlier entry for this posId stays.
        ReaperLog.debugWithTag(TAG, "cacheNewUserAdvPos advPos: " + advPos);
        if (advPos != null) {
            List<AdSenseConfig> newUserAdSenseList = advPos.getAdvItems();
            if (newUserAdSenseList != null) {
                List<String> requestedAdSources = AdSourceRequestRecorder.getRequestedAdSources(advPos.posId);
                ReaperLog.debugWithTag(TAG, "cacheNewUserAdvPos requestedAdSources: " + requestedAdSources);
                if (!requestedAdSources.isEmpty()) {
                    // Matches are collected first and removed after the loop, because removing
                    // from newUserAdSenseList while the for-each loop walks it would throw
                    // ConcurrentModificationException.
                    List<AdSenseConfig> needRemoveAdSenseList = new ArrayList<>();
                    for (AdSenseConfig newUserAdSense : newUserAdSenseList) {
                        if (requestedAdSources.contains(newUserAdSense.adsName)) {
                            needRemoveAdSenseList.add(newUserAdSense);
                        }
                    }
                    ReaperLog.debugWithTag(TAG, "cacheNewUserAdvPos needRemoveAdSenseList: " + needRemoveAdSenseList);
                    ReaperLog.debugWithTag(TAG, "cacheNewUserAdvPos before remove newUserAdSenseList: " + newUserAdSenseList);
                    newUserAdSenseList.removeAll(needRemoveAdSenseList);
                }

                ReaperLog.debugWithTag(TAG, "cacheNewUserAdvPos newUserAdSenseList: " + newUserAdSenseList);
                if (!newUserAdSenseList.isEmpty()) {
                    adPosCache.put(advPos.posId, advPos);
                } else {
                    ReaperLog.debugWithTag(TAG, "cacheNewUserAdvPos newUserAdSenseList is empty. ignore");
                }
            } else {
                ReaperLog.debugWithTag(TAG, "cacheNewUserAdvPos newUserAdSenseList is null. ignore");
            }
        }
    }

    /**
     * A null config is ignored; otherwise it is stored under its posId, replacing any entry
     * already there.
     */
    public void cacheAdPos(AdRequestInfo advPos) {
        if (advPos != null) {
            adPosCache.put(advPos.posId, advPos);
        }
    }

    /**
     * Merges every row the database returns into the cache: entries already cached but absent from
     * the database stay, and a null result leaves the cache unchanged.
     */
    public synchronized void loadDisplayFrequencyPos(Context context) {
        ReaperLog.debugWithTag(TAG, "loadAllDisplayFrequencyPos. start");
        Map<String, DisplayFrequencyPos> frequencyPosList = ReaperConfigDb.getInstance(context).queryAllDisplayFrequency();
        if (frequencyPosList != null) {
            displayFrequencyPosCache.putAll(frequencyPosList);
        }
        ReaperLog.debugWithTag(TAG, "loadAllDisplayFrequencyPos. end");
    }


    /**
     * Only writes debug lines: each position, its ad source list size and items, then each
     * source's package list, logging a size of 0 where a list is null. Null sources are logged but
     * not descended into.
     */
    private void logReaperConfig(List<AdRequestInfo> posList) {
        ReaperLog.debugWithTag(TAG, "logReaperConfig. start.");
        if (posList != null) {
            for (AdRequestInfo pos : posList) {
                ReaperLog.debugWithTag(TAG, "logReaperConfig. ReaperAdvPos : " + pos);
                List<AdSenseConfig> senseList = pos.getAdvItems();
                if (senseList != null) {
                    ReaperLog.debugWithTag(TAG, "    logReaperConfig. sense size : " + senseList.size());
                    for (AdSenseConfig adSense : senseList) {
                        ReaperLog.debugWithTag(TAG, "    logReaperConfig. sense  : " + adSense);
                        if (adSense != null) {
                            List<CacheItem> adPkgConfigList = adSense.getAdList();
                            if (adPkgConfigList != null) {
                                ReaperLog.debugWithTag(TAG, "        logReaperConfig. pkg config size : " + adPkgConfigList.size());
                                for (CacheItem pkg : adPkgConfigList) {
                                    ReaperLog.debugWithTag(TAG, "        logReaperConfig. pkg config  : " + pkg);
                                }
                            } else {
                                ReaperLog.debugWithTag(TAG, "        logReaperConfig. pkg config size : 0");
                            }
                        }
                    }
                } else {
                    ReaperLog.debugWithTag(TAG, "    logReaperConfig. sense size : 0");
                }
            }
        } else {
            ReaperLog.debugWithTag(TAG, "logReaperConfig. posList is null.");
        }
        ReaperLog.debugWithTag(TAG, "logReaperConfig. end.");
    }

    public void loadAllAdvPos(Context context) {
        ReaperLog.debugWithTag(TAG, "loadAllAdvPos. start");
        // Entries are cached on the calling thread before anything is posted, so getAdPos finds
        // them as soon as this method returns.
        final List<AdRequestInfo> posList = ReaperConfigDb.getInstance(context).queryAllAdvPos();
        if (posList != null) {
            for (AdRequestInfo pos : posList) {
                cacheAdPos(pos);
            }
        }
        // The config dump runs through AsyncExecutor rather than on the calling thread; clearing
        // posList afterwards empties only that list, while the AdRequestInfo objects already put
        // stay in adPosCache.
        AsyncExecutor.post(new Runnable() {
            @Override
            public void run() {
                logReaperConfig(posList);
                if (posList != null) {
                    ReaperLog.debugWithTag(TAG, "loadAllAdvPos. clear posList");
                    posList.clear();
                }
            }
        });

        ReaperLog.debugWithTag(TAG, "loadAllAdvPos. end");
    }

    /**
     * The first record for a uuid is stored as given; later records with that uuid are passed to
     * update on the cached object, so the map keeps the same instance and any holder of it sees
     * the new values. A null record is only logged.
     */
    public void updateDownloadInfo(ReaperDownloadInfo info) {
        if (info != null) {
            ReaperDownloadInfo cacheInfo = downloadInfoCache.get(info.uuid);
            if (cacheInfo == null) {
                ReaperLog.debugWithTag(TAG, "updateDownloadInfo. cache downloadInfo:" + info);
                downloadInfoCache.put(info.uuid, info);
            } else {
                cacheInfo.update(info);
                ReaperLog.debugWithTag(TAG, "updateDownloadInfo. update downloadInfo:" + info);
            }
        } else {
            ReaperLog.debugWithTag(TAG, "updateDownloadInfo. downloadInfo is null");
        }
    }

    /**
     * frequencyPos must be non-null with a non-null posId, since ConcurrentHashMap rejects null
     * keys; an existing entry for that posId is replaced.
     */
    public synchronized void cacheDisplayFrequencyPos(DisplayFrequencyPos frequencyPos) {
        displayFrequencyPosCache.put(frequencyPos.posId, frequencyPos);
    }

    public synchronized AdsDisplayFrequencyPos getAdsDisplayFrequencyPos(String position) {
        return adsDisplayFrequencyCache.get(position);
    }

    public synchronized DisplayFrequencyPos getDisplayFrequencyPos(String position) {
        return displayFrequencyPosCache.get(position);
    }

    /**
     * Same contract as cacheDisplayFrequencyPos, applied to adsDisplayFrequencyCache.
     */
    public synchronized void cacheAdsDisplayFrequencyPos(AdsDisplayFrequencyPos adsFrequencyPos) {
        adsDisplayFrequencyCache.put(adsFrequencyPos.posId, adsFrequencyPos);
    }

    /**
     * Same merge rule as loadDisplayFrequencyPos, reading queryAllAdsDisplayFrequency into
     * adsDisplayFrequencyCache.
     */
    public synchronized void loadAdsDisplayFrequencyPos(Context context) {
        ReaperLog.debugWithTag(TAG, "loadAllAdsDisplayFrequencyPos. start");
        Map<String, AdsDisplayFrequencyPos> frequencyPosList = ReaperConfigDb.getInstance(context).queryAllAdsDisplayFrequency();
        if (frequencyPosList != null) {
            adsDisplayFrequencyCache.putAll(frequencyPosList);
        }
        ReaperLog.debugWithTag(TAG, "loadAllAdsDisplayFrequencyPos. end");
    }
}
