/*
 * Keeps a display frequency record for each ad position and uses it to decide whether another
 * display is allowed. Recording runs on AsyncExecutor. It bumps the record that AdvPosManager
 * caches for the ad's local position id, or creates, caches and inserts a new one, and writes it
 * to ReaperConfigDb. The check reads that same cached record synchronously and compares it with
 * the daily count and interval limits from an AdSenseConfig.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

public class ImpressionCounter {

    public static final String TAG = "AdsPosDisplayFrequencyController";

    /**
     * 记录广告展示信息。
     * <p>
     * 主要用于记录广告展示的频控信息。
     *
     * @param context 上下文信息。
     * @param adInfo  广告信息。
     */
    public static void recordAdsDisplayInfo(final Context context, final AdInfoCache adInfo) {
        // Nothing is recorded unless ad sense is enabled for this ad. The update below runs later
        // on another thread, so a check made right after this call may not see it yet.
        if (adInfo.isAdSenseEnabled()) {
            ReaperLog.debugWithTag(TAG, "recordAdsDisplayInfo. should record ads display info. " + adInfo);
            if (null != adInfo) {
                AsyncExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        String adsPosId = adInfo.getAdLocalPosId();
                        AdsDisplayFrequencyPos adsDisplayFrequencyPos = AdvPosManager.getInstance()
                                .getAdsDisplayFrequencyPos(adsPosId);
                        // An existing record is incremented and its database row updated.
                        // Otherwise a new record is cached in AdvPosManager before it is inserted,
                        // so later lookups and checks find it.
                        if (null != adsDisplayFrequencyPos) {
                            adsDisplayFrequencyPos.recordDisplay();
                            ReaperConfigDb.getInstance(context).updateAdsDisplayFrequency(adsDisplayFrequencyPos);
                        } else {
                            adsDisplayFrequencyPos = AdsDisplayFrequencyPos.create(adsPosId);
                            adsDisplayFrequencyPos.recordDisplay();
                            AdvPosManager.getInstance().cacheAdsDisplayFrequencyPos(adsDisplayFrequencyPos);
                            ReaperConfigDb.getInstance(context).insertAdsDisplayFrequency(adsDisplayFrequencyPos);
                        }
                        ReaperLog.debugWithTag(TAG, "recordAdsDisplayInfo. adsDisplayFrequencyPos: "
                                + adsDisplayFrequencyPos);
                    }
                });
            }
        } else {
            ReaperLog.debugWithTag(TAG, "recordAdsDisplayInfo. should not record ads display info");
        }
    }

    /**
     * 检查广告展示频率。
     * <p>
     * 根据距离上次展示的时间间隔和今日展示次数，判断是否可以继续展示。
     *
     * @param adSenseConfig 广告感知配置。
     * @return null 表示可以继续展示，非空则为抑制展示的原因。
     */
    public static String checkAdsDisplayFrequency(AdSenseConfig adSenseConfig) {
        // Stays null, meaning allowed, when the config has no show limit or no record exists yet
        // for the position.
        String result = null;
        if (adSenseConfig.hasAdShowLimit()) {
            String adsPosId = adSenseConfig.adsPosId;
            AdsDisplayFrequencyPos adsDisplayFrequencyPos = AdvPosManager.getInstance()
                    .getAdsDisplayFrequencyPos(adsPosId);
            if (null != adsDisplayFrequencyPos) {
                // A day count or interval of zero or less turns that limit off, since every test
                // below requires it to be positive.
                int adShowDayCount = adSenseConfig.getAdShowDay();
                int adShowIntervalCount = adSenseConfig.getAdShowInterval();
                long lastDisplayTime = adsDisplayFrequencyPos.lastDisplayTime;
                String currentDays = DateUtils.formatDayKey(System.currentTimeMillis());
                String lastDisplayDays = DateUtils.formatDayKey(lastDisplayTime);
                ReaperLog.debugWithTag(TAG, "checkAdsDisplayFrequency. currentDays: " + currentDays +
                        ", lastDisplayDays: " + lastDisplayDays + ", adsPosId: " + adsPosId);
                // Whole seconds since the last display. Integer division truncates, so 29.9 s
                // counts as 29, and abs keeps the gap non-negative when the last time lies in the
                // future.
                long intervalTime = Math.abs((System.currentTimeMillis() - lastDisplayTime) / 1000);
                // On a new day the record is reset and only the interval is tested, because the
                // daily count starts again. The reset changes only the cached object and is not
                // written to the database here.
                if (!TextUtils.equals(currentDays, lastDisplayDays)) {
                    adsDisplayFrequencyPos.reset();
                    ReaperLog.debugWithTag(TAG, "checkAdsDisplayFrequency. display frequency pos reset, adsPosId: " + adsPosId);
                    // Blocks while the gap is at most the interval. With an interval of 30, a
                    // display 20 or exactly 30 seconds ago is refused and one 31 seconds ago
                    // passes.
                    if (adShowIntervalCount > 0 && (intervalTime <= adShowIntervalCount)) {
                        result = "The current time does not reach the display interval. adsPosId: " + adsPosId;
                        ReaperLog.debugWithTag(TAG, "checkAdsDisplayFrequency. checkResult: " + result
                                + ", adsDisplayFrequencyPos: " + adsDisplayFrequencyPos
                                + ", reaperAdSense: " + adSenseConfig);
                        return result;
                    }
                } else {
                    // On the same day, with a daily limit of 5 and 5 displays already counted, the
                    // display is refused whatever the interval.
                    if (adShowDayCount > 0 && adsDisplayFrequencyPos.displayCount >= adShowDayCount) {
                        result = "The maximum number of displays per day has been reached. adsPosId: " + adsPosId;
                        ReaperLog.debugWithTag(TAG, "checkAdsDisplayFrequency. checkResult: " + result
                                + ", adsDisplayFrequencyPos: " + adsDisplayFrequencyPos
                                + ", reaperAdSense: " + adSenseConfig);
                        return result;
                    }
                    if (adShowIntervalCount > 0 && (intervalTime <= adShowIntervalCount)) {
                        result = "The current time does not reach the display interval. adsPosId: " + adsPosId;
                        ReaperLog.debugWithTag(TAG, "checkAdsDisplayFrequency. checkResult: " + result
                                + ", adsDisplayFrequencyPos: " + adsDisplayFrequencyPos
                                + ", reaperAdSense: " + adSenseConfig);
                        return result;
                    }
                }
                ReaperLog.debugWithTag(TAG, "checkAdsDisplayFrequency. fix display frequency, " +
                        "reaperAdSense: " + adSenseConfig);
            } else {
                ReaperLog.debugWithTag(TAG, "checkAdsDisplayFrequency. adsDisplayFrequencyPos is null, " +
                        "reaperAdSense: " + adSenseConfig);
            }
        } else {
            ReaperLog.debugWithTag(TAG, "checkAdsDisplayFrequency. should not check display frequency, " +
                    "reaperAdSense: " + adSenseConfig);
        }
        return result;
    }
}
