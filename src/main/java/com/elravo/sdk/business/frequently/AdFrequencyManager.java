/*
 * Decides whether an ad network placement may be requested now. checkFrequency runs a fixed chain
 * of checks and returns the error of the first one that fails, or SUCCESS. The checks cover hourly
 * and daily show counts, hourly and daily send counts, the minimum gap since the last show, a
 * silence window after repeated no-fill, a silence window after low bid prices, and the shared
 * RequestCircuitBreaker. Counts and timestamps come from CacheManagerHub, and per-network switches
 * come from the ad context config.
 */
package com.elravo.sdk.business.frequently;

import com.elravo.api.AdError;
import com.elravo.baseutil.SessionLog;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.AdnResult;
import com.elravo.sdk.business.engine.AdRequestContext;
import com.elravo.sdk.dao.CacheManagerHub;

/**
 * 用于判断频次控制规则，是否可以发起请求
 */
public class AdFrequencyManager {

    private static final String TAG = "AdFrequentManager";

    /**
     * Holder idiom: the instance is created when getInstance first loads the holder class.
     */
    private static class InstanceHolder {
        static AdFrequencyManager INSTANCE = new AdFrequencyManager();
    }

    private AdFrequencyManager() {

    }

    public static AdFrequencyManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * A null result skips every check and counts as success.
     */
    public AdError checkFrequency(AdnResult adnResult, AdRequestContext requestInfo) {
        if (adnResult == null) {
            return AdError.SUCCESS;
        }

        // 频控开关返回关闭，则忽略频控功能
        if (requestInfo.getAdContext().getConfig().getAdnIntValue(adnResult.getAdnInfo().getSlotKey(),
                adnResult.getAdnInfo().getAdnId(), "frequent_open", 1) != 1) {
            return AdError.SUCCESS;
        }

        // Order matters. Only the first failing check's error is returned, and the no-fill and
        // price checks can write silence marks into CacheManagerHub, so checks after a failure
        // never apply their side effects.
        if (!checkShowCount(adnResult, requestInfo)) {
            return AdError.ADN_FREQUENT_SHOW_COUNT;
        }
        if (!checkSendCount(adnResult, requestInfo)) {
            return AdError.ADN_FREQUENT_SEND_COUNT;
        }
        if (!checkShowInterval(adnResult, requestInfo)) {
            return AdError.ADN_FREQUENT_SHOW_INTERVAL;
        }
        if (!checkNoFillExclusion(adnResult, requestInfo)) {
            return AdError.ADN_FREQUENT_EXL_NOFILL;
        }
        if (!checkPriceExclusion(adnResult, requestInfo)) {
            return AdError.ADN_FREQUENT_EXL_PRICE;
        }
        if (!checkCircuitBreaker(adnResult, requestInfo)) {
            return AdError.ADN_FREQUENT_REQUEST_CIRCUIT_BREAKER;
        }
        return AdError.SUCCESS;
    }

    /**
     * Runs only the show-count, send-count and show-interval checks, ignores the frequent_open
     * switch and returns only pass or fail.
     */
    public boolean passesLimits(AdnResult adnResult, AdRequestContext requestInfo) {
        return checkShowCount(adnResult, requestInfo)
                && checkSendCount(adnResult, requestInfo)
                && checkShowInterval(adnResult, requestInfo);
    }

    private boolean checkShowCount(AdnResult adnResult, AdRequestContext requestInfo) {
        long showCountPerHour = adnResult.getAdnInfo().getShowCountPerHour();
        long showCountPerDay = adnResult.getAdnInfo().getShowCountPerDay();
        // A negative limit means that window is unlimited; when both limits are negative, no
        // records are counted.
        if (showCountPerHour < 0 && showCountPerDay < 0) {
            return true;
        }

        // Counts ad_show records for this slot and placement within the last hour and the last
        // day, both given in milliseconds. values[0] pairs with the hour window and values[1] with
        // the day window.
        int[] values = CacheManagerHub.getInstance()
                .countRecords(adnResult.getAdnInfo().getSlotKey(), "ad_show",
                        adnResult.getAdnInfo().getPlacementId(), new long[] {3600 * 1000L, 86400 * 1000L});

        int showCountPerHourOnDevice = values[0];
        int showCountPerDayOnDevice = values[1];
        SessionLog.log("Noah-Core", requestInfo.getSessionId(), requestInfo.getSlotKey(), TAG, "show hour : " + showCountPerHourOnDevice + "/" + showCountPerHour
                + "day : " + showCountPerDayOnDevice + "/" + showCountPerDay + " adnId = " + adnResult.getAdnInfo().getAdnId() + " pid = " + adnResult.getAdnInfo().getPlacementId());
        // Both windows must be under their limit. Example: an hourly limit of 3 with 3 shows in
        // the last hour gives 3 < 3, which is false, so the request is blocked even if the daily
        // count is low.
        return (showCountPerHour < 0 || showCountPerHourOnDevice < showCountPerHour)
                && (showCountPerDay < 0 || showCountPerDayOnDevice < showCountPerDay);
    }

    private boolean checkSendCount(AdnResult adnResult, AdRequestContext requestInfo) {
        long sendCountPerHour = adnResult.getAdnInfo().getSendCountPerHour();
        long sendCountPerDay = adnResult.getAdnInfo().getSendCountPerDay();
        // Same scheme as checkShowCount, applied to ad_send records.
        if (sendCountPerHour < 0 && sendCountPerDay < 0) {
            return true;
        }
        int[] values = CacheManagerHub.getInstance()
                .countRecords(adnResult.getAdnInfo().getSlotKey(), "ad_send",
                        adnResult.getAdnInfo().getPlacementId(), new long[] {3600 * 1000L, 86400 * 1000L});
        int sendCountPerHourOnDevice = values[0];
        int sendCountPerDayOnDevice = values[1];
        SessionLog.log("Noah-Core", requestInfo.getSessionId(), requestInfo.getSlotKey(), TAG, "send hour : " + sendCountPerHourOnDevice + "/" + sendCountPerHour
                + " day : " + sendCountPerDayOnDevice + "/" + sendCountPerDay + " adnId = " + adnResult.getAdnInfo().getAdnId() + " pid = " + adnResult.getAdnInfo().getPlacementId());
        return (sendCountPerHour < 0 || sendCountPerHourOnDevice < sendCountPerHour)
                && (sendCountPerDay < 0 || sendCountPerDayOnDevice < sendCountPerDay);
    }

    /**
     * 距上次展示的时间小于配置的展示间隔，则该平台不允许请求
     */
    private boolean checkShowInterval(AdnResult adnResult, AdRequestContext requestInfo) {
        long showInterval = adnResult.getAdnInfo().getShowInterval();
        // A negative interval disables this check.
        if (showInterval < 0) {
            return true;
        }
        long lastShowTime = CacheManagerHub.getInstance().getShowTime(adnResult.getAdnInfo().getSlotKey(),
                adnResult.getAdnInfo().getPlacementId());
        SessionLog.log("Noah-Core", requestInfo.getSessionId(), requestInfo.getSlotKey(), TAG, "showInterval = " + showInterval + " lastShowTime = " + lastShowTime
                + " interval = " + (System.currentTimeMillis() - lastShowTime) + " adnId = " + adnResult.getAdnInfo().getAdnId() + " pid = " + adnResult.getAdnInfo().getPlacementId());
        // Example: an interval of 30000 with the last show 20000 ms ago gives 20000 >= 30000,
        // which is false, so the request is blocked.
        return (System.currentTimeMillis() - lastShowTime) >= showInterval;
    }

    private boolean checkNoFillExclusion(AdnResult adnResult, AdRequestContext requestInfo) {
        String slotKey = requestInfo.getSlotKey();
        String placementId = adnResult.getAdnInfo().getPlacementId();
        // The switch is read with this request's slot key and defaults to 0, so the exclusion
        // stays off unless it is configured.
        int switchForNofill = requestInfo.getAdContext().getConfig()
                .getAdnIntValue(slotKey, adnResult.getAdnInfo().getAdnId(),
                        "pidnofill_norq_switch", 0);

        if (switchForNofill == 1) {
            // A stored no-fill time later than now marks an active silence window.
            if (CacheManagerHub.getInstance().getNoFillRequestTime(slotKey, placementId) > System.currentTimeMillis()) {
                RunLog.i("Noah-Exl", requestInfo.getSlotKey() + " stop load adn by exl adn always no fill: " + adnResult.getAdnInfo().getAdnId() + " " + adnResult.getAdnInfo().getPlacementId());
                return false;
            }

            // The window is absent or has passed, so the stale mark is cleared before the limit is
            // checked again.
            CacheManagerHub.getInstance().clearNoFillRequest(slotKey, placementId);
            // While the price silence window is active, this check passes without testing the
            // no-fill limit, and the price check decides instead.
            if (CacheManagerHub.getInstance().getBidRequestTime(slotKey, placementId) > System.currentTimeMillis()) {
                return true;
            }

            // Reaching the no-fill limit starts a new silence window through markNoFillRequest and
            // blocks this request.
            boolean shouldSlient = CacheManagerHub.getInstance().isNoFillLimitReached(slotKey, placementId);
            if (shouldSlient) {
                RunLog.i("Noah-Exl", requestInfo.getSlotKey() + " stop load adn by exl adn always no fill and into slient time: " + adnResult.getAdnInfo().getAdnId() + " " + adnResult.getAdnInfo().getPlacementId());
                CacheManagerHub.getInstance().markNoFillRequest(slotKey, placementId);
            }
            return !shouldSlient;
        }

        return true;
    }

    private boolean checkPriceExclusion(AdnResult adnResult, AdRequestContext requestInfo) {
        String slotKey = requestInfo.getSlotKey();
        String placementId = adnResult.getAdnInfo().getPlacementId();
        // The switch is read with the network info's slot key, while the stored times use the
        // request's slot key.
        int swith = requestInfo.getAdContext().getConfig().getAdnIntValue(adnResult.getAdnInfo().getSlotKey(),
                adnResult.getAdnInfo().getAdnId(), "pidbid_norq_switch", 0);
        if (swith == 1) {
            // An active price silence window blocks the request.
            if (CacheManagerHub.getInstance().getBidRequestTime(slotKey, placementId) > System.currentTimeMillis()) {
                RunLog.i("Noah-Exl", requestInfo.getSlotKey() + " stop load adn by exl adn price too low: " + adnResult.getAdnInfo().getAdnId() + " " + adnResult.getAdnInfo().getPlacementId());
                return false;
            }

            // The expired mark is cleared first. The bid price is then compared with the stored
            // average, and a price below it starts a new window and blocks.
            CacheManagerHub.getInstance().clearBidRequest(slotKey, placementId);
            boolean shouldSlient = CacheManagerHub.getInstance().isBidPriceBelowAverage(slotKey, placementId);
            if (shouldSlient) {
                RunLog.i("Noah-Exl", requestInfo.getSlotKey() + " stop load adn by exl adn price too low and into slient time: " + adnResult.getAdnInfo().getAdnId() + " " + adnResult.getAdnInfo().getPlacementId());
                CacheManagerHub.getInstance().markBidRequest(slotKey, placementId);
            }

            return !shouldSlient;
        }

        return true;
    }

    private boolean checkCircuitBreaker(AdnResult adnResult, AdRequestContext requestInfo) {
        // Suspension is tracked per placement id in the breaker's shared records.
        RequestCircuitBreaker instance = RequestCircuitBreaker.getInstance();
        return !instance.isSuspended(adnResult);
    }

}
