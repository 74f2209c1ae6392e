/*
 * Static helpers that pick string values from an AdConfig, fall back to caller values or an empty
 * string, and decide whether an ad can be shown. isAdAvailable lets a system property override the
 * decision; otherwise it needs each of three values to be present in either the AdInfoCache or the
 * config.
 */
package com.norrinix;

import android.text.TextUtils;

import com.norrinix.common.Device;

public class AdInfoHelper {
    public static boolean isAdAvailable(AdConfig adConfig, AdInfoCache adInfoCache) {
        // When the property is set, its value alone decides: only exactly "true" returns true, so
        // "1" or "TRUE" return false.
        String skipValue = Device.getSystemProperty("debug.reaper.skip", "");
        if (!TextUtils.isEmpty(skipValue)){
            return "true".equals(skipValue);
        }
        return hasAllRequiredIds(adConfig, adInfoCache.getSkipBtnPos(), adInfoCache.getSkipBtnSize(), adInfoCache.getShowOpenCdValue());
    }

    public static String resolveAdId(AdConfig adConfig, String defaultValue) {
        // A null config or an empty config value falls back to the default; a null default becomes
        // "".
        return (adConfig == null || TextUtils.isEmpty(adConfig.getSkipBtnSize()))
                ? (TextUtils.isEmpty(defaultValue) ? "" : defaultValue)
                : adConfig.getSkipBtnSize();
    }

    public static boolean isNotType2(AdConfig adConfig, String adId) {
        String targetValue;
        if (adConfig != null && !TextUtils.isEmpty(adConfig.getShowOpenCd())) {
            targetValue = adConfig.getShowOpenCd();
        } else if (TextUtils.isEmpty(adId)) {
            targetValue = "";
        } else {
            targetValue = adId;
        }
        // The config value wins over adId, and the result is false only when the chosen value is
        // "2". For example, a null config with adId "2" gives false, and so does config "2" with
        // adId "1".
        return !"2".equals(targetValue);
    }

    public static boolean hasAllRequiredIds(AdConfig adConfig, String id1, String id2, String id3) {
        String cfgId1 = null;
        String cfgId2 = null;
        String cfgId3 = null;
        if (adConfig != null) {
            cfgId1 = adConfig.getSkipBtnPos();
            cfgId2 = adConfig.getSkipBtnSize();
            cfgId3 = adConfig.getShowOpenCd();
        }
        boolean hasId1 = !TextUtils.isEmpty(id1) || !TextUtils.isEmpty(cfgId1);
        boolean hasId2 = !TextUtils.isEmpty(id2) || !TextUtils.isEmpty(cfgId2);
        boolean hasId3 = !TextUtils.isEmpty(id3) || !TextUtils.isEmpty(cfgId3);
        return hasId1 && hasId2 && hasId3;
    }

    public static String resolveSourceId(AdConfig adConfig, String defaultValue) {
        return (adConfig == null || TextUtils.isEmpty(adConfig.getSkipBtnPos()))
                ? (TextUtils.isEmpty(defaultValue) ? "" : defaultValue)
                : adConfig.getSkipBtnPos();
    }

    public static String firstNonEmpty(String primary, String fallback) {
        return (primary != null && !TextUtils.isEmpty(primary))
                ? primary
                : (TextUtils.isEmpty(fallback) ? "" : fallback);
    }
}
