/*
 * Holds every attribute of one ad in a single string-keyed map, with typed getters that cast
 * values back and supply defaults when a key is absent. Setters store through one of two paths:
 * one stores the value as given, including null, and the other skips null so an earlier value
 * survives. Several layout getters let a device debug system property override the cached value,
 * and the splash full-screen type also falls back on a static field shared with the splash
 * manager, then clears it. toCacheJson wraps the whole map under one key when the ad allows
 * caching, and fromJson rebuilds an instance from that text, turning the ad sense entry back into
 * a typed config. Two flags, consumed and initiated, live in plain fields outside the map, so they
 * are neither serialized nor restored.
 */
package com.norrinix;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.norrinix.common.Device;
import com.norrinix.common.ReaperJSONObject;
import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.ReaperClickParam;
import com.norrinix.loader.ReaperImpressionParam;
import com.norrinix.loader.ReaperSplashManager;
import com.norrinix.loader.listener.AdCallBack;
import com.norrinix.loader.policy.AdRequestPolicy;
import com.norrinix.thirdparty.fastjson.JSON;
import com.norrinix.thirdparty.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 负责缓存广告一切信息的类
 */
public class AdInfoCache implements AdConstants {

    /**
     * Wrapper key for the snapshot built by toJsonObject, and the tag passed to every debug log in
     * this class.
     */
    public static final String AD_INFO_TAG = "AdInfo";
    /**
     * Backing store for every ad attribute. Collections.synchronizedMap locks on the wrapper
     * itself, and each helper below also synchronizes on this same object, so they all share one
     * lock. The map is public and getCacheMap hands it out as is. HashMap allows null values, so
     * hasValue (containsKey) can report a key whose getValue is null.
     */
    public Map<String, Object> cacheMap = Collections.synchronizedMap(new HashMap<String, Object>());
    /**
     * Kept outside cacheMap, so toCacheJson does not write it and an instance from fromJson always
     * starts with it false.
     */
    public boolean consumed;

    /**
     * Like consumed, a plain field outside the map, so it does not survive a toCacheJson/fromJson
     * round trip.
     */
    public boolean initiated = false;

    /**
     * Chains to the no-argument constructor first, so the start time is stamped with now and then
     * replaced if the given map carries its own adCacheStartTime. A null map leaves only the fresh
     * timestamp.
     */
    public AdInfoCache(Map<String, Object> cacheMap) {
        this();
        putAll(cacheMap);
    }

    public AdInfoCache() {
        // Stamps the creation time, so getCacheElapsedTime measures age from here unless a later
        // putAll or setAdCacheStartTime replaces it.
        setAdCacheStartTime(System.currentTimeMillis());
    }

    public String getUuid() {
        return (String) getValue("uuid");
    }

    public void setRequestId(String id) {
        // Goes through putCache, so a null id is stored and replaces an earlier one, unlike the
        // putIfPresent setters, which ignore null.
        putCache("request_id", id);
    }

    public String getRequestId() {
        return (String) getValue("request_id");
    }

    public String getAdPosId() {
        return (String) getValue("adPosId");
    }

    public void setAdStatus(String adStatus) {
        putCache("ad_status", adStatus);
    }

    public String getAdStatus() {
        return (String) getValue("ad_status");
    }

    public void setTitle(String title) {
        // putIfPresent ignores null, so setTitle(null) leaves any earlier title in place.
        putIfPresent("title", title);
    }

    public String getTitle() {
        return (String) getValue("title");
    }

    public void setDesc(String desc) {
        putIfPresent("desc", desc);
    }

    public String getDesc() {
        return (String) getValue("desc");
    }

    public void setBtnText(String btnText) {
        putIfPresent("btnText", btnText);
    }

    public String getBtnText() {
        return (String) getValue("btnText");
    }

    public void setContentType(int contentType) {
        putIfPresent("contentType", contentType);
    }

    public int getContentType() {
        Object value = getValue("contentType");
        // An absent key yields 2. A stored value that is not an Integer fails the cast with
        // ClassCastException.
        return value == null ? 2 : (Integer) value;
    }

    public void setActionType(int actionType) {
        putIfPresent("actionType", actionType);
    }

    public int getActionType() {
        Object value = getValue("actionType");
        // Defaults to 1, which getActionTypeName reports as BROWSER. createReaperAppMiitInfo only
        // builds app info when this is 2.
        return value == null ? 1 : (Integer) value;
    }

    public void setExpireTime(String expireTime) {
        putCache("expire_time", expireTime);
    }

    public String getExpireTime() {
        Object value = getValue("expire_time");
        // Defaults to the string "0" so isExpired can still parse it. With that default, any
        // positive current time counts as expired.
        return value == null ? "0" : value.toString();
    }

    public String getSplashFullScreenType() {
        // The debug system property takes precedence. An empty result or the literal text "null"
        // means no override.
        String type = Device.getSystemProperty("debug.reaper.splash.fullscreen", "");
        if (!TextUtils.isEmpty(type) && !"null".equals(type)) {
            return type;
        }
        type = (String) getValue("type_splash_full_screen");
        // Falls back to the static value shared with the splash manager only when this ad has no
        // non-empty type of its own.
        type = TextUtils.isEmpty(type) ? ReaperSplashManager.REAPER_SPLASH_SHOW_TYPE : type;

        // 获取后置空
        ReaperSplashManager.REAPER_SPLASH_SHOW_TYPE = "";

        return type;
    }

    public void setSplashFullScreenType(String splashFullScreenType) {
        // Writes both the shared static and this ad's entry. The static is cleared by the next
        // getSplashFullScreenType call that reaches its fallback step.
        ReaperSplashManager.REAPER_SPLASH_SHOW_TYPE = splashFullScreenType;
        putCache("type_splash_full_screen", splashFullScreenType);
    }

    public void setPolicyId(String policyId) {
        putCache("policy_id", policyId);
    }

    public String getSplashShowType() {
        String type = Device.getSystemProperty("debug.reaper.splash.show_type", "");
        // Same override pattern as the other layout getters: a non-empty debug property wins,
        // otherwise the cached "ost" value, which may be null.
        return TextUtils.isEmpty(type) ? (String) getValue("ost") : type;
    }

    public void setOst(String ost) {
        putCache("ost", ost);
    }

    public String getPolicyId() {
        return (String) getValue("policy_id");
    }

    public void setIconPos(String iconPos) {
        putCache("icon_pos", iconPos);
    }

    public String getFloatIconPos() {
        String iconPos = Device.getSystemProperty("debug.reaper.splash.float_icon_pos", "");
        // Non-empty debug property wins; otherwise the value from setIconPos, or null if it was
        // never set.
        return TextUtils.isEmpty(iconPos) ? (String) getValue("icon_pos") : iconPos;
    }

    public void setSkipBtnPos(String skipBtnPos) {
        putCache("skip_btn_pos", skipBtnPos);
    }

    public String getSkipBtnPos() {
        // Non-empty debug property wins; otherwise the value from setSkipBtnPos, or null if it was
        // never set.
        String skipBtnPos = Device.getSystemProperty("debug.reaper.skip.pos", "");
        return TextUtils.isEmpty(skipBtnPos) ? (String) getValue("skip_btn_pos") : skipBtnPos;

    }

    public void setIconSize(String iconSize) {
        putCache("icon_size", iconSize);
    }

    public String getFloatIconSize() {
        String iconSize = Device.getSystemProperty("debug.reaper.splash.float_icon_size", "");
        return TextUtils.isEmpty(iconSize) ? (String) getValue("icon_size") : iconSize;
    }

    public void setSkipBtnSize(String skipBtnSize) {
        putCache("skip_btn_size", skipBtnSize);
    }

    public String getSkipBtnSize() {
        String skipBtnSize = Device.getSystemProperty("debug.reaper.skip.size", "");
        return TextUtils.isEmpty(skipBtnSize) ? (String) getValue("skip_btn_size") : skipBtnSize;
    }

    public void setIconStyle(String iconStyle) {
        putCache("icon_style", iconStyle);
    }

    public String getFloatIconStyle() {
        String iconStyle = Device.getSystemProperty("debug.reaper.splash.float_icon_style", "");
        return TextUtils.isEmpty(iconStyle) ? (String) getValue("icon_style") : iconStyle;
    }

    public void setPpto(String ppto) {
        putCache("ppto", ppto);
    }

    public String getPpto() {
        return (String) getValue("ppto");
    }

    public void setAdLocalAppId(String adLocalAppId) {
        putIfPresent("adLocalAppId", adLocalAppId);
    }

    public String getAdLocalAppId() {
        return (String) getValue("adLocalAppId");
    }

    public void setAdLocalPosId(String adLocalPosId) {
        putIfPresent("adLocalPosId", adLocalPosId);
    }

    public String getAdLocalPosId() {
        return (String) getValue("adLocalPosId");
    }

    public void setAdName(String adName) {
        putIfPresent("adName", adName);
    }

    public String getAdName() {
        return (String) getValue("adName");
    }

    public void setAdPosId(String adPosId) {
        putIfPresent("adPosId", adPosId);
    }

    public String getPriority() {
        return (String) getValue("priority");
    }

    public void setPriority(String priority) {
        putCache("priority", priority);
    }

    public String getPublisher() {
        return (String) getValue("Publisher");
    }

    public void setPublisher(String publisher) {
        putIfPresent("Publisher", publisher);
    }

    public void setSilentI(boolean isSilent) {
        putCache("silent_i", isSilent);
    }

    public boolean isSilentI() {
        Object value = getValue("silent_i");
        // A missing or null entry counts as false. Every boolean getter here follows this pattern
        // except isAvail.
        return value != null && (Boolean) value;
    }

    public void setSilentO(boolean isSilent) {
        putCache("silent_o", isSilent);
    }

    public boolean isSilentO() {
        Object value = getValue("silent_o");
        return value != null && (Boolean) value;
    }

    public void setCanCache(boolean canCache) {
        putIfPresent("canCache", canCache);
    }

    public boolean isCanCache() {
        Object value = getValue("canCache");
        return value != null && (Boolean) value;
    }

    public void setAdLogUrl(String adLogUrl) {
        putIfPresent("adLogUrl", adLogUrl);
    }

    public String getAdLogUrl() {
        return (String) getValue("adLogUrl");
    }

    public void setImgUrl(String imgUrl) {
        putIfPresent("imgUrl", imgUrl);
    }

    public String getImgUrl() {
        return (String) getValue("imgUrl");
    }

    public void setImgFile(String imgFileUrl) {
        putIfPresent("imgFile", imgFileUrl);
    }

    public void setSmallImgUrl(String smallImgUrl) {
        putIfPresent("smallImgUrl", smallImgUrl);
    }

    public String getSmallImgUrl() {
        return (String) getValue("smallImgUrl");
    }

    public void setSmallImgFile(String smallImgFile) {
        putIfPresent("smallImgFile", smallImgFile);
    }

    public File getSmallImgFile() {
        File file = null;
        String filePath = (String) getValue("smallImgFile");
        if (filePath != null) {
            File tempFile = new File(filePath);
            // Returns a File only when the recorded path exists on disk at the moment of the call,
            // so a deleted file yields null just like an unset path.
            if (tempFile.exists()) {
                file = tempFile;
            }
        }
        return file;
    }

    public void setImgUrls(List<String> imgUrls) {
        putIfPresent("imgUrls", imgUrls);
    }

    @SuppressWarnings("unchecked")
    public List<String> getImgUrls() {
        return (List<String>) getValue("imgUrls");
    }

    public void setImgFiles(List<File> imgFiles) {
        putIfPresent("imgFiles", imgFiles);
    }

    public void setVideoDuration(int videoDuration) {
        putIfPresent("videoDuration", videoDuration);
    }

    @SuppressWarnings("unchecked")
    public List<File> getImgFiles() {
        return (List<File>) getValue("imgFiles");
    }

    public int getVideoDuration() {
        Object value = getValue("videoDuration");
        // An absent duration reads as 0.
        return value == null ? 0 : (Integer) value;
    }

    public File getImgFile() {
        File file = null;
        String filePath = (String) getValue("imgFile");
        if (filePath != null) {
            File tempFile = new File(filePath);
            // Same existence check as getSmallImgFile. A recorded path whose file is gone yields
            // null.
            if (tempFile.exists()) {
                file = tempFile;
            }
        }
        return file;
    }

    public void setImgSize(int w, int h) {
        // For w=720 and h=1280 this builds "720*1280". Width and height are also stored separately
        // for getImgWidth and getImgHeight.
        String size = "" + w + '*' + h;
        setImgWidth(w);
        setImgHeight(h);
        putIfPresent("imgSize", size);
    }

    public String getImgSize() {
        return (String) getValue("imgSize");
    }

    public void setImgWidth(int width) {
        putIfPresent("imgWidth", width);
    }

    public int getImgWidth() {
        // getIntParam returns 0 when the key is unset.
        return getIntParam("imgWidth");
    }

    public void setImgHeight(int height) {
        putIfPresent("imgHeight", height);
    }

    public int getImgHeight() {
        return getIntParam("imgHeight");
    }

    public void setStyle16To9(String style16To9) {
        putIfPresent("style16_9", style16To9);
    }

    public String getStyle16To9() {
        return (String) getValue("style16_9");
    }

    public void setShakeSensitivity(int shakeSensitivity) {
        putIfPresent("shake_sensitivity", shakeSensitivity);
    }

    public void setVideoUrl(String videoUrl) {
        putIfPresent("videoUrl", videoUrl);
    }

    public String getVideoUrl() {
        return (String) getValue("videoUrl");
    }

    public void setMute(boolean mute) {
        putIfPresent("isMute", mute);
    }

    public boolean isMute() {
        Object value = getValue("isMute");
        return value != null && (Boolean) value;
    }

    public void setBasePrice(int basePrice) {
        putCache("base_price", basePrice);
    }

    public int getBasePrice() {
        Object value = getValue("base_price");
        // Defaults to 0. getEffectivePrice uses this value when the ad is not a bidding type.
        return value == null ? 0 : (Integer) value;
    }

    public void setCmTo(String cmTo) {
        putCache("cm_to", cmTo);
    }

    public String getCmTo() {
        return (String) getValue("cm_to");
    }

    public String getAdTo() {
        return (String) getValue("ad_to");
    }

    public void setAdTo(String adTo) {
        putCache("ad_to", adTo);
    }

    public void setAdsAdvType(String adsAdvType) {
        putCache("ads_adv_type", adsAdvType);
    }

    public String getAdsAdvType() {
        return (String) getValue("ads_adv_type");
    }

    public void setWhiteTrackEvents(String whiteTrackExposureEvents) {
        putIfPresent("white_track_events", whiteTrackExposureEvents);
    }

    public String getWhiteTrackEvents() {
        return (String) getValue("white_track_events");
    }

    public void setDownloadProgress(int downloadProgress) {
        putIfPresent("download_progress", downloadProgress);
    }

    public int getDownloadProgress() {
        Object value = getValue("download_progress");
        // -1 when no progress has been recorded, which keeps that case apart from a recorded 0.
        return value == null ? -1 : (Integer) value;
    }

    public void setAppSize(long appSize) {
        putIfPresent("appSize", appSize);
    }

    public long getAppSize() {
        long appSize = 0;
        // Accepts either a boxed Integer or a Long, so a value that arrives as Integer through
        // putAll or fromJson is widened instead of failing a cast. Any other type, or a missing
        // key, gives 0.
        if (hasValue("appSize")) {
            Object value = getValue("appSize");
            if (value instanceof Integer) {
                appSize = (Integer) value;
            } else if (value instanceof Long) {
                appSize = (Long) value;
            }
        }
        return appSize;
    }

    public void setAppVersionCode(int appVersionCode) {
        putIfPresent("appVersionCode", appVersionCode);
    }

    public int getAppVersionCode() {
        Object value = getValue("appVersionCode");
        return value == null ? 0 : (Integer) value;
    }

    public void setAppVersionName(String appVersionName) {
        putIfPresent("appVersionName", appVersionName);
    }

    public String getAppVersionName() {
        return (String) getValue("appVersionName");
    }

    public void setBrandName(String brandName) {
        putIfPresent("brandName", brandName);
    }

    public String getBrandName() {
        return (String) getValue("brandName");
    }

    public void setPictureTextLayout(int pictureTextLayout) {
        putIfPresent("pictureTextLayout", pictureTextLayout);
    }

    public int getPictureTextLayout() {
        Object value = getValue("pictureTextLayout");
        // -1 when no layout has been set.
        return value == null ? -1 : (Integer) value;
    }

    public void setAppIconUrl(String appIconUrl) {
        putIfPresent("appIconUrl", appIconUrl);
    }

    public String getAppIconUrl() {
        return (String) getValue("appIconUrl");
    }

    public void setBtnIconUrl(String btnIconUrl) {
        putIfPresent("btnIconUrl", btnIconUrl);
    }

    public String getBtnIconUrl() {
        return (String) getValue("btnIconUrl");
    }

    public void setAppName(String appName) {
        putIfPresent("appName", appName);
    }

    public String getAppName() {
        return (String) getValue("appName");
    }

    public void setAppPackageName(String appPackageName) {
        putIfPresent("appPackageName", appPackageName);
    }

    public String getAppPackageName() {
        return (String) getValue("appPackageName");
    }

    public int getNetworkType() {
        Object value = getValue("network_type");
        // Defaults to 1 when no network type was recorded.
        return value == null ? 1 : (Integer) value;
    }

    public void setNetworkType(int networkType) {
        putCache("network_type", networkType);
    }

    public void setDeepLink(boolean isDeepLink) {
        putIfPresent("isDeepLink", isDeepLink);
    }

    public boolean isDeepLink() {
        Object value = getValue("isDeepLink");
        return value != null && (Boolean) value;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        putIfPresent("deepLinkUrl", deepLinkUrl);
    }

    public String getDeepLinkUrl() {
        return (String) getValue("deepLinkUrl");
    }

    public void setAppDetailPageAutoDownload(boolean isAutoDownload) {
        putCache("isAppDetailPageAutoDownload", isAutoDownload);
    }

    public void setOpenAppDetailPage(boolean isOpenPage) {
        putCache("isOpenAppDetailPage", isOpenPage);
    }

    public boolean isOpenAppDetailPage() {
        Object value = getValue("isOpenAppDetailPage");
        return value != null && (Boolean) value;
    }

    public boolean isAppDetailPageAutoDownload() {
        Object value = getValue("isAppDetailPageAutoDownload");
        return value != null && (Boolean) value;
    }

    public void setClickFrom(String clickFrom) {
        putCache("click_from", clickFrom);
    }

    public String getClickFrom() {
        return (String) getValue("click_from");
    }

    public void setDownloadUrl(String downloadUrl) {
        putIfPresent("download_url", downloadUrl);
    }

    public String getDownloadUrl() {
        return (String) getValue("download_url");
    }

    public void setAppDownloadFile(String appDownloadFile) {
        putIfPresent("appDownloadFile", appDownloadFile);
    }

    public String getAppDownloadFile() {
        return (String) getValue("appDownloadFile");
    }

    /**
     * description：删除APP下载缓存文件
     *
     */
    public void deleteAppDownloadFile() {
        // Nothing happens for an empty or unset path, or for a file that is already gone. The
        // result of delete is only logged, and the stored path is kept either way.
        String downFileName = getAppDownloadFile();
        if (!TextUtils.isEmpty(downFileName)) {
            File file = new File(downFileName);
            if (file.exists()) {
                if (file.delete()) {
                    ReaperLog.debug("delete app download file success. uuid:" + getUuid()
                            + " path:" + downFileName);
                } else {
                    ReaperLog.debug("delete app download file failed. uuid:" + getUuid()
                            + " path:" + downFileName);
                }
            }
        }
    }

    public void setAdRequestPolicy(AdRequestPolicy policy) {
        putCache("AdRequestPolicy", policy);
    }

    public AdRequestPolicy getAdRequestPolicy() {
        return (AdRequestPolicy) getValue("AdRequestPolicy");
    }

    public void setAdsenseUniId(String adsenseUniId) {
        putIfPresent("adsense_uni_id", adsenseUniId);
    }

    public String getAdsenseUniId() {
        return (String) getValue("adsense_uni_id");
    }

    public void setOutLockerStyle(String outLockerStyle) {
        putCache("out_locker_style", outLockerStyle);
    }

    public String getOutLockerStyle() {
        return (String) getValue("out_locker_style");
    }

    public void setMateStyle(String mateStyle) {
        putIfPresent("mate_style", mateStyle);
    }

    public String getMateStyle() {
        return (String) getValue("mate_style");
    }

    public void setOutLockerRequestType(String outLockerRequestType) {
        putCache("out_locker_request_type", outLockerRequestType);
    }

    public String getOutLockerRequestType() {
        return (String) getValue("out_locker_request_type");
    }

    public void setOutDesktopStyle(String outDesktopStyle) {
        putCache("out_desktop_style", outDesktopStyle);
    }

    public String getOutDesktopStyle() {
        return (String) getValue("out_desktop_style");
    }

    public void setOutDesktopRequestType(String outDesktopRequestType) {
        putCache("out_desktop_request_type", outDesktopRequestType);
    }

    public String getOutDesktopRequestType() {
        return (String) getValue("out_desktop_request_type");
    }

    public void setRewardVideo(boolean isRewardVideo) {
        putIfPresent("isRewardVideo", isRewardVideo);
    }

    public boolean isRewardVideo() {
        Object value = getValue("isRewardVideo");
        return value != null && (Boolean) value;
    }

    public long getCacheElapsedTime() {
        // Current time minus start time. If the start entry were missing, getAdCacheStartTime
        // returns 0 and this yields the full epoch time in milliseconds.
        return System.currentTimeMillis() - getAdCacheStartTime();
    }

    public void setAdCacheStartTime(long adCacheStartTime) {
        putIfPresent("adCacheStartTime", adCacheStartTime);
    }

    public long getAdCacheStartTime() {
        Object value = getValue("adCacheStartTime");
        // Cast to Long. The constructor always stores a long under this key.
        return value == null ? 0 : (Long) value;
    }

    public void setAdSourceBitmap(Bitmap adSourceBitmap) {
        putIfPresent("adSourceBitmap", adSourceBitmap);
    }

    public Bitmap getAdSourceBitmap() {
        return (Bitmap) getValue("adSourceBitmap");
    }

    public void setInsertStyle(String insertStyle) {
        putIfPresent("insert_style", insertStyle);
    }

    public String getInsertStyle() {
        return (String) getValue("insert_style");
    }

    public void setInteractType(String interactType) {
        putIfPresent("interact_type", interactType);
    }

    public String getInteractType() {
        return (String) getValue("interact_type");
    }

    public void setAdSourceUrl(String adSourceUrl) {
        putIfPresent("adSourceUrl", adSourceUrl);
    }

    public String getAdSourceUrl() {
        return (String) getValue("adSourceUrl");
    }

    public void setAdSourceText(String adSourceText) {
        putIfPresent("ad_source_text", adSourceText);
    }

    public String getAdSourceText() {
        return (String) getValue("ad_source_text");
    }

    public void setBtnUrl(String btnUrl) {
        putIfPresent("btnurl", btnUrl);
    }

    public String getBtnUrl() {
        return (String) getValue("btnurl");
    }

    public void setAvail(boolean avail) {
        putIfPresent("isAvail", avail);
    }

    public boolean isAvail() {
        Object value = getValue("isAvail");
        // Unlike the other flags, this defaults to true, so an ad counts as available until
        // setAvail(false) is called.
        return value == null || (Boolean) value;
    }

    public void setAppPrivacyUrl(String url) {
        putIfPresent("app_privacy_url", url);
    }

    public String getAppPrivacyUrl() {
        return (String) getValue("app_privacy_url");
    }

    public void setAppPermissionsUrl(String url) {
        putIfPresent("app_permissions_url", url);
    }

    public String getAppPermissionsUrl() {
        return (String) getValue("app_permissions_url");
    }

    public void setAppFunctionDescUrl(String url) {
        putIfPresent("app_function_desc_url", url);
    }

    public String getAppFunctionDescUrl() {
        return (String) getValue("app_function_desc_url");
    }

    public void setAppPermissions(String appPermissions) {
        putIfPresent("app_permissions", appPermissions);
    }

    public String getAppPermissions() {
        return (String) getValue("app_permissions");
    }

    public void setDpConfirm(boolean isConfirm) {
        putIfPresent("is_dp_confirm", isConfirm);
    }

    public boolean isDpConfirm() {
        Object value = getValue("is_dp_confirm");
        return value != null && (Boolean) value;
    }

    public void setSilentEffective() {
        // Only ever stores TRUE; no method here resets it.
        putCache("silent_effective", Boolean.TRUE);
    }

    public boolean isSilentEffective() {
        Object value = getValue("silent_effective");
        return value != null && (Boolean) value;
    }

    public int getShowDays() {
        return getIntParam("show_days");
    }

    public void setShowDays(int showDays) {
        putIfPresent("show_days", showDays);
    }

    public int getShowHours() {
        return getIntParam("show_hours");
    }

    public void setShowHours(int showHours) {
        putIfPresent("show_hours", showHours);
    }

    public int getShowInterval() {
        return getIntParam("show_interval");
    }

    public void setShowInterval(int showInterval) {
        putIfPresent("show_interval", showInterval);
    }

    public boolean hasShowLimit() {
        // True if any of the three per-ad limits is positive. All zero or unset means no limit.
        return getShowHours() > 0 || getShowDays() > 0 || getShowInterval() > 0;
    }

    public int getAdsShowDays() {
        return getIntParam("ads_show_days");
    }

    public void setAdsShowDays(int adsShowDays) {
        putIfPresent("ads_show_days", adsShowDays);
    }

    public void setPolAdsReq(String polAdsReq) {
        putCache("pol_ads_req", polAdsReq);
    }

    public String getPolAdsReq() {
        return (String) getValue("pol_ads_req");
    }

    public int getAdsShowInterval() {
        return getIntParam("ads_show_interval");
    }

    public void setAdsShowInterval(int adsShowInterval) {
        putIfPresent("ads_show_interval", adsShowInterval);
    }

    public void setShowWithSelfActivity(boolean showWithSelfActivity) {
        putIfPresent("show_with_self_activity", showWithSelfActivity);
    }

    public void setAdSense(AdSenseConfig adSense) {
        putCache("reaper_ad_sense", adSense);
    }

    public AdSenseConfig getAdSense() {
        // Null when no config is set. fromJson has already turned a parsed JSON object under this
        // key back into an AdSenseConfig.
        AdSenseConfig adSense = null;
        Object adSenseObj = getValue("reaper_ad_sense");
        if (adSenseObj != null) {
            adSense = (AdSenseConfig) adSenseObj;
        }
        return adSense;
    }

    public boolean isAdSenseEnabled() {
        AdSenseConfig adSense = getAdSense();
        // Needs both an attached config and a limit reported by that config.
        return adSense != null && adSense.hasAdShowLimit();
    }

    public void setClickAnimation(String clickAnimation) {
        putIfPresent("click_animation", clickAnimation);
    }

    public String getClickAnimation() {
        return (String) getValue("click_animation");
    }

    public ReaperClickParam getClickParam() {
        return (ReaperClickParam) getValue("click_param");
    }

    public void setAdType(String adType) {
        putIfPresent("adType", adType);
    }

    public String getAdType() {
        return (String) getValue("adType");
    }

    private void putIfPresent(String key, Object value) {
        // The null filter behind most setters: an empty key or a null value is skipped, so the
        // previous entry survives. Boxed primitives are never null, so the int, long and boolean
        // setters always store.
        if (!TextUtils.isEmpty(key) && value != null) {
            putCache(key, value);
        }
    }

    public ReaperImpressionParam getShowParam() {
        return (ReaperImpressionParam) getValue("show_param");
    }

    public int getIntParam(String key) {
        int value = 0;
        Object obj = getValue(key);
        if (obj != null) {
            // The cast requires an Integer, so a Long or String under the key throws
            // ClassCastException, while absence gives 0.
            value = (Integer) obj;
        }
        return value;
    }

    public Map<String, Object> getCacheMap() {
        // Returns the live synchronized map, not a copy. toCacheJson serializes this same object.
        return cacheMap;
    }

    public void changeRequestParam(String requestId, String adPosId, String policyId) {
        // The old ids are read before any setter runs; swapping the order would save the new
        // values as the cached ones. Example: request "r1" replaced by "r2" ends with request_id
        // "r2" and cache_request_id "r1".
        String cacheRequestId = getRequestId();
        String cacheAdPosId = getAdPosId();
        String cachePolicyId = getPolicyId();

        setRequestId(requestId);
        // Uses putIfPresent, so a null adPosId keeps the current position id. Null request or
        // policy ids are stored as null through putCache.
        setAdPosId(adPosId);
        setPolicyId(policyId);

        // These setters skip null, so an id that was unset before the change leaves any earlier
        // cache_ entry untouched.
        setCacheRequestId(cacheRequestId);
        setCacheAdPosId(cacheAdPosId);
        setCachePolicyId(cachePolicyId);

        ReaperLog.debugWithTag(AD_INFO_TAG, "changeRequestParam cacheRequestId: "
                + cacheRequestId + ", cachePosId: " + cacheAdPosId + ", cachePolicyId: " + cachePolicyId
                + ", requestId: " + requestId + ", posId: " + adPosId + ", policyId: " + policyId);
    }

    public void setDisplayActivity(Activity displayActivity) {
        // Only the activity's toString text, or the literal "null", is stored, so the map never
        // holds the Activity itself.
        String activity = "null";
        if (displayActivity != null) {
            activity = displayActivity.toString();
        }
        ReaperLog.debugWithTag(AD_INFO_TAG, "setDisplayActivity activity: " + displayActivity);
        putIfPresent("display_activity", activity);
    }

    public String getDisplayActivity() {
        return (String) getValue("display_activity");
    }

    public void setRequestActivity(String requestActivity) {
        putIfPresent("request_activity", requestActivity);
    }

    public String getRequestActivity() {
        return (String) getValue("request_activity");
    }

    public void setCsjSiInterval(int csjSiInterval) {
        putCache("csj_si_interval", csjSiInterval);
    }

    public int getCsjSiInterval() {
        Object value = getValue("csj_si_interval");
        // 0 when unset.
        return value == null ? 0 : (Integer) value;
    }

    public void setShowOpenCd(String showOpenCd) {
        putCache("show_open_cd", showOpenCd);
    }

    public String getShowOpenCdValue() {
        // A non-empty debug property overrides the ad's own value.
        String showOpenCdValue = Device.getSystemProperty("debug.reaper.skip_show_count", "");
        if (!TextUtils.isEmpty(showOpenCdValue)) {
            return showOpenCdValue;
        }
        return (String) getValue("show_open_cd");
    }

    public boolean isShowOpenCdEnabled() {
        boolean enable = false;
        String showOpenCdValue;
        showOpenCdValue = getShowOpenCdValue();
        // Only "2" disables this; "1", null, empty or any other text all enable it. Example: unset
        // gives true, "2" gives false, "0" gives true.
        if ("1".equals(showOpenCdValue)) {
            enable = true;
        } else if ("2".equals(showOpenCdValue)) {
            enable = false;
        } else {
            enable = true;
        }
        return enable;
    }

    public void putAll(Map<String, Object> map) {
        if (map != null) {
            // Locks the source map for the copy, then cacheMap inside mergeCache. Because a
            // synchronizedMap locks on itself, passing another instance's cacheMap copies it while
            // that instance's writers are held off.
            synchronized (map) {
                mergeCache(map);
            }
        }
    }

    /** The icon ad takes touches through an overlay (a simulated click) when the ad says so. */
    public boolean isMockClickEnabled() {
        // String.valueOf turns both the Integer 1 and the string "1" into "1". A missing value
        // becomes "null", which does not match.
        return "1".equals(String.valueOf(getValue("mock_click")));
    }

    public Object getValue(String key) {
        // Same lock the synchronized wrapper uses, so this read is serialized with putCache,
        // mergeCache and removeCache.
        synchronized (cacheMap) {
            return cacheMap.get(key);
        }
    }

    public void putValue(String key, Object object) {
        // Public entry to the null-skipping store: an empty key or a null value is ignored.
        putIfPresent(key, object);
    }

    public void setBiddingPrice(int price) {
        // Stored via putCache. The attached config is also updated, so both hold the latest bid.
        putCache("bidding_price", price);
        // 同步更新广告位配置中的竞价价格
        AdSenseConfig adSenseConfig = getAdSense();
        if (adSenseConfig != null) {
            // Only when a config is attached. With no config, the price lives only in this map.
            adSenseConfig.updateMaxBidPrice(price);
        }
    }

    public int getEffectivePrice() {
        int effectivePrice = 0;
        // Example: with the bidding flag true and bidding_price 120, the result is 120 whatever
        // base_price holds. With the flag false, the result is base_price, or 0 if unset. A
        // bidding ad with no recorded bid yields 0.
        boolean isBidding = isBiddingType();
        Object value = getValue("bidding_price");
        int biddingPrice = value == null ? 0 : (Integer) value;
        if (isBidding) {
            effectivePrice = biddingPrice;
        } else {
            effectivePrice = getBasePrice();
        }
        return effectivePrice;
    }

    public int getBiddingFloorPrice() {
        Object value = getValue("bidding_floor_price");
        int biddingFloorPrice = 0;
        // The instanceof guard makes a missing key or any non-Integer value give 0 instead of
        // throwing. Each call also writes a debug log line, including calls from toJsonObject.
        if (value instanceof Integer) {
            biddingFloorPrice = (int) value;
        }
        ReaperLog.debugWithTag(AD_INFO_TAG, "getBiddingFloorPrice biddingFloorPrice: " + biddingFloorPrice);
        return biddingFloorPrice;
    }

    public void setBiddingFloorPrice(int price) {
        putIfPresent("bidding_floor_price", price);
    }

    @Override
    public ReaperAppMiitInfo createReaperAppMiitInfo() {
        ReaperAppMiitInfo reaperAppMiitInfo = null;
        // Type 2 is the value getActionTypeName calls APP_DOWNLOAD. For any other action type, the
        // method returns null.
        if (getActionType() == 2) {
            AppMiitCallback appMiitCallback = new AppMiitCallback();
            appMiitCallback.setAppName(getAppName());
            appMiitCallback.setDescription(getDesc());
            appMiitCallback.setAppSize(getAppSize());
            appMiitCallback.setVersionName(getAppVersionName());
            appMiitCallback.setIconUrl(getAppIconUrl());
            appMiitCallback.setPrivacyUrl(getAppPrivacyUrl());
            appMiitCallback.setPublisher(getPublisher());
            appMiitCallback.setPermissionsUrl(getAppPermissionsUrl());
            appMiitCallback.setFunctionDescUrl(getAppFunctionDescUrl());
            // The permission list comes from parsing the stored app_permissions JSON text.
            appMiitCallback.setPermissions(PermissionList.fromJson(getAppPermissions()).getPermissions());
            reaperAppMiitInfo = appMiitCallback;
        }
        ReaperLog.debugWithTag(AD_INFO_TAG, "createReaperAppMiitInfo " + reaperAppMiitInfo);
        return reaperAppMiitInfo;
    }

    public void incrementRetryTimes() {
        // The counter starts at 0 when unset and is stored through putCache.
        putCache("retry_times", getRetryTimes() + 1);
    }

    public boolean hasRetried() {
        // True once incrementRetryTimes has run at least once.
        return getRetryTimes() > 0;
    }

    public boolean canRetry() {
        int retryTimes = getRetryTimes();
        // Allows three retries: counts 0, 1 and 2 pass, and after the third incrementRetryTimes
        // the count of 3 fails.
        return retryTimes < 3;
    }

    private int getRetryTimes() {
        Object value = getValue("retry_times");
        return value == null ? 0 : (Integer) value;
    }

    private void putCache(String key, Object object) {
        // Stores null values too, replacing an earlier entry; putIfPresent is the null-skipping
        // alternative.
        synchronized (cacheMap) {
            cacheMap.put(key, object);
        }
    }

    private void mergeCache(Map<String, Object> otherCache) {
        synchronized (cacheMap) {
            // Copies all entries under the cacheMap lock, overwriting any keys that already exist.
            cacheMap.putAll(otherCache);
        }
    }

    private void removeCache(String key) {
        synchronized (cacheMap) {
            cacheMap.remove(key);
        }
    }

    public boolean hasValue(String key) {
        synchronized (cacheMap) {
            // Uses containsKey, so a key stored with a null value still counts as present.
            return cacheMap.containsKey(key);
        }
    }

    public void clearView() {
        // Removes only the "view" entry. The check and the removal each take the lock separately.
        if (hasValue("view")) {
            removeCache("view");
        }
    }

    public void clearActivity() {
        // Removes only the "activity" entry, using the same check-then-remove steps as clearView.
        if (hasValue("activity")) {
            removeCache("activity");
        }
    }

    public ReaperJSONObject toJsonObject() {
        // Builds a readable, selected view of the ad for logs and toString. This is not the
        // persistence format; toCacheJson writes the whole map instead.
        ReaperJSONObject adInfoJson = new ReaperJSONObject();
        adInfoJson.put("Uuid", getUuid());
        adInfoJson.put("RequestId", getRequestId());
        adInfoJson.put("AdSource", getAdName());
        adInfoJson.put("AdPosId", getAdPosId());
        adInfoJson.put("AdStatus", getAdStatus());
        adInfoJson.put("Title", getTitle());
        adInfoJson.put("Desc", getDesc());
        adInfoJson.put("BtnText", getBtnText());
        adInfoJson.put("AdLocalAppId", getAdLocalAppId());
        adInfoJson.put("AdLocalPosId", getAdLocalPosId());
        adInfoJson.put("ContentType", getContentType());
        adInfoJson.put("ActionType", getActionType());
        adInfoJson.put("ExpireTime", getExpireTime());
        adInfoJson.put("SilentI", isSilentI());
        adInfoJson.put("SilentO", isSilentO());
        adInfoJson.put("CanCache", isCanCache());
        adInfoJson.put("Priority", getPriority());
        adInfoJson.put("ImgUrl", getImgUrl());
        adInfoJson.put("ImgSize", getImgSize());
        // getImgFile yields null when the image file is missing on disk.
        adInfoJson.put("ImgFile", getImgFile());
        adInfoJson.put("ImgUrls", getImgUrls());
        adInfoJson.put("VideoUrl", getVideoUrl());
        adInfoJson.put("VideoDuration", getVideoDuration());
        adInfoJson.put("AdSourceLogoUrl", getAdSourceUrl());
        adInfoJson.put("AdSourceText", getAdSourceText());
        adInfoJson.put("BtnUrl", getBtnUrl());
        adInfoJson.put("BrandName", getBrandName());
        adInfoJson.put("AppIconUrl", getAppIconUrl());
        adInfoJson.put("AppName", getAppName());
        adInfoJson.put("AppPackageName", getAppPackageName());
        adInfoJson.put("AppVersionCode", getAppVersionCode());
        adInfoJson.put("AppSize", getAppSize());
        adInfoJson.put("NetworkType", getNetworkType());
        adInfoJson.put("IsDeepLink", isDeepLink());
        adInfoJson.put("DeepLinkUrl", getDeepLinkUrl());
        adInfoJson.put("OpenAppDetailPage", isOpenAppDetailPage());
        adInfoJson.put("AppDetailPageAutoDownload", isAppDetailPageAutoDownload());
        adInfoJson.put("ClickFrom", getClickFrom());
        adInfoJson.put("HasComponent", hasComponent());
        adInfoJson.put("ComponentName", getComponentName());
        adInfoJson.put("CmTo", getCmTo());
        adInfoJson.put("AdTo", getAdTo());
        adInfoJson.put("AdsAdvType", getAdsAdvType());
        adInfoJson.put("BasePrice", getBasePrice());
        adInfoJson.put("BiddingFloorPrice", getBiddingFloorPrice());
        // These two entries come from the shared PricePostbackConfig instance rather than from
        // this ad's map.
        adInfoJson.put("isPricePostback", PricePostbackConfig.getInstance().isPricePostback());
        adInfoJson.put("BackPercent", PricePostbackConfig.getInstance().getBackPercent());
        adInfoJson.put("ShowDays", getShowDays());
        adInfoJson.put("ShowHours", getShowHours());
        adInfoJson.put("ShowInterval", getShowInterval());
        adInfoJson.put("AdsShowHours", getAdsShowDays());
        adInfoJson.put("AdsShowInterval", getAdsShowInterval());

        ReaperJSONObject jsonObject = new ReaperJSONObject();
        // The field set is nested under the "AdInfo" key, so the output reads {"AdInfo": {...}}.
        jsonObject.put(AD_INFO_TAG, adInfoJson);
        return jsonObject;
    }

    public static AdInfoCache fromJson(String jsonStr) {
        AdInfoCache adInfoCache;
        try {
            // Any failure, including unparsable text, ends in the catch and a null result.
            JSONObject jsonObject = JSON.parseObject(jsonStr);
            final Map cacheMap;
            // Only input carrying the "_CACHE_KEY_" wrapper written by toCacheJson yields an
            // instance; other JSON returns null.
            if ((cacheMap = (Map) jsonObject.get("_CACHE_KEY_")) != null) {
                // The constructor stamps now as the start time. putAll then restores the saved
                // adCacheStartTime if the map has one, so the cache's age carries over the round
                // trip.
                adInfoCache = new AdInfoCache();
                adInfoCache.putAll(cacheMap);
                // toCacheJson wrote the ad sense config as a JSON object; it is read back as an
                // AdSenseConfig.
                Object adSense = adInfoCache.getValue("reaper_ad_sense");
                if (adSense instanceof JSONObject) {
                    adInfoCache.setAdSense(((JSONObject) adSense).toJavaObject(AdSenseConfig.class));
                }
            } else {
                adInfoCache = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            adInfoCache = null;
        }
        return adInfoCache;
    }

    public static String toCacheJson(AdInfoCache adInfoCache) {
        String json = null;
        // Ads that do not allow caching produce null, as does a serialization error caught below.
        if (adInfoCache.isCanCache()) {
            try {
                JSONObject jsonObject = new JSONObject();
                // The whole live map is written under the one wrapper key that fromJson looks for.
                jsonObject.put("_CACHE_KEY_", adInfoCache.getCacheMap());
                json = jsonObject.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            json = null;
        }
        return json;
    }

    public boolean isExpired(long now) {
        // The expire time is read as seconds and compared with now in milliseconds. Example:
        // expire "100" gives a limit of 100000, so now = 100001 is expired and 100000 is not.
        // Non-numeric text makes Long.parseLong throw NumberFormatException.
        return now > (Long.parseLong(getExpireTime()) * 1000);
    }

    public void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public boolean isBiddingType() {
        Object value = getValue("is_bidding_type");
        return value != null && (Boolean) value;
    }

    public void setBiddingType(boolean biddingType) {
        putCache("is_bidding_type", biddingType);
    }

    @Override
    public String toString() {
        // Each call rebuilds the full snapshot, including the floor-price debug log.
        return toJsonObject().toJSONString();
    }

    public void ensureUuid() {
        // Generates an id only when the key is absent, so an existing id is kept and repeated
        // calls change nothing.
        if (!hasValue("uuid")) {
            putIfPresent("uuid", TraceIdGenerator.generateId());
        }
    }

    public void setRenderSuccessWithLoadImage(boolean flag) {
        putIfPresent("render_success_with_load_image", flag);
    }

    public boolean isRenderSuccessWithLoadImage() {
        Object value = getValue("render_success_with_load_image");
        return value != null && (Boolean) value;
    }

    public void setAdDownload(String adDownload) {
        putCache("ad_download", adDownload);
    }

    public String getAdDownload() {
        return (String) getValue("ad_download");
    }

    public void setAdCallBack(AdCallBack adCallBack) {
        putCache("ad_callback", adCallBack);
    }

    public AdCallBack getAdCallBack() {
        return (AdCallBack) getValue("ad_callback");
    }

    public String getOptimizeFill() {
        String optimizeFill = (String) getValue("is_optimize_fill");
        // Null or empty reads as "0"; markOptimizeFill switches it to "1".
        if (TextUtils.isEmpty(optimizeFill)) {
            optimizeFill = "0";
        }
        return optimizeFill;
    }

    public void markOptimizeFill() {
        putIfPresent("is_optimize_fill", "1");
    }

    public Object getCacheValue(String key){
        return getValue(key);
    }

    public boolean isSpecialSource() {
        String adName = getAdName();
        // TextUtils.equals handles null, so an unset ad name is simply not special. The match is
        // exact and case-sensitive against five fixed names.
        return TextUtils.equals("jx", adName)
                || TextUtils.equals("huayi",adName)
                || TextUtils.equals("baxinnew", adName)
                || TextUtils.equals("baxinnew_sdk", adName)
                || TextUtils.equals("baxin", adName);
    }


    public void setInitiated(boolean initiated) {
        this.initiated = initiated;
    }

    public boolean isInitiated() {
        return initiated;
    }

    public void setCacheRequestId(String cacheRequestId) {
        putIfPresent("cache_request_id", cacheRequestId);
    }

    public String getCacheRequestId() {
        return (String) getValue("cache_request_id");
    }

    public void setCacheAdPosId(String cacheAdPosId) {
        putIfPresent("cache_adPosId", cacheAdPosId);
    }

    public String getCacheAdPosId() {
        return (String) getValue("cache_adPosId");
    }

    public void setCachePolicyId(String cachePolicyId) {
        putIfPresent("cache_policy_id", cachePolicyId);
    }

    public String getCachePolicyId() {
        return (String) getValue("cache_policy_id");
    }

    public void applyCacheFlags(Context context) {
        String pkgName = getAppPackageName();
        // Without a package name, nothing is looked up and the silent flags keep their current
        // values.
        if (!TextUtils.isEmpty(pkgName)) {
            List<CacheItem> cacheItemList = CacheItemStore.queryAllPkgConfig(
                    getAdPosId(), getAdsenseUniId());
            if(cacheItemList != null) {
                for (CacheItem cacheItem: cacheItemList) {
                    // The first stored item with the same package wins. "1" turns a flag on and
                    // any other value turns it off. With no match, the flags stay as they were.
                    if(pkgName.equals(cacheItem.pkgName)) {
                        setSilentI("1".equals(cacheItem.silentInstall));
                        setSilentO("1".equals(cacheItem.silentOpen));
                        break;
                    }
                }
            }
        }
    }

    public void setHasComponent(boolean hasComponent){
        putCache("hasComponent", hasComponent);
    }

    public boolean hasComponent(){
        Object value = getValue("hasComponent");
        // Unset means false; a stored non-Boolean value fails the cast.
        return value != null && (boolean) value;
    }

    public boolean isComponentClicked(){
        Object value = getValue("isComponentClicked");
        return value != null && (boolean) value;
    }

    public boolean isRenderComponent(){
        Object value = getValue("isRenderComponent");
        return value != null && (boolean) value;
    }

    public void setComponentName(String componentName){
        putCache("ComponentName", componentName);
    }

    public String getComponentName(){
        return (String) getValue("ComponentName");
    }

    public String getActionTypeName() {
        String actionTypeName = "UNKNOWN";
        // Only 1, 2 and 3 have names; any other stored value reports UNKNOWN. An unset action type
        // reads as 1 and so reports BROWSER.
        switch (getActionType()){
            case 1:
                actionTypeName = "BROWSER";
                break;
            case 2:
                actionTypeName = "APP_DOWNLOAD";
                break;
            case 3:
                actionTypeName = "LAUNCH_MINI_PROGRAM";
                break;
        }
        return actionTypeName;
    }

    public void addImage(ImageEntry imageEntry) {
        List<Map<String, Object>> params = (List) getValue("imageList");
        // The list is created and stored on first use. Later entries are appended to that same
        // stored list object, so it never needs to be put again.
        if (params == null) {
            params = new ArrayList<>();
            putIfPresent("imageList", params);
        }
        // Each entry is kept as a plain map built by ImageEntry.toMap, not as an ImageEntry.
        params.add(ImageEntry.toMap(imageEntry));
    }

    public void attachImageFile(String url, File file) {
        if (url != null) {
            List<Map<String, Object>> params = (List) getValue("imageList");
            if (params != null) {
                for (Map<String, Object> map : params) {
                    // Updates only the first entry with the same url. A null url or a missing list
                    // does nothing, and putFile ignores a null file.
                    if (url.equals(map.get("url"))) {
                        ImageEntry.putFile(map, file);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Describes one image or video asset before it is flattened into a map for the imageList
     * entry.
     */
    public static class ImageEntry {
        /**
         * The default type, since the constructors that take no type leave the field at 0.
         */
        public static final int TYPE_NONE = 0;
        public static final int TYPE_IMAGE = 1;
        public static final int TYPE_VIDEO = 2;

        public String url;

        public String md5;

        public File file;

        public int width;

        public int height;

        /**
         * 素材类型，取值为 TYPE_NONE、TYPE_IMAGE 或 TYPE_VIDEO
         */
        public int type;

        public ImageEntry(String url) {
            this.url = url;
        }

        public ImageEntry(String url, int type) {
            this.url = url;
            this.type = type;
        }

        public ImageEntry(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static Map toMap(ImageEntry imageEntry) {
            return buildMap(imageEntry);
        }

        public static void putFile(Map map, File file) {
            putFileToMap(map, file);
        }

        public static Map<String, Object> buildMap(ImageEntry imageEntry) {
            Map<String, Object> map = new HashMap<>();
            // Null fields and a zero width or height are left out, so a reader sees no key rather
            // than 0. Type is always written, 0 included. Example: new ImageEntry("u", 300, 0)
            // gives {url=u, width=300, type=0}.
            if (imageEntry.url != null) {
                map.put("url", imageEntry.url);
            }
            if (imageEntry.md5 != null) {
                map.put("md5", imageEntry.md5);
            }
            if (imageEntry.file != null) {
                map.put("file", imageEntry.file);
            }
            if (imageEntry.width != 0) {
                map.put("width", imageEntry.width);
            }
            if (imageEntry.height != 0) {
                map.put("height", imageEntry.height);
            }
            map.put("type", imageEntry.type);
            return map;
        }

        public static void putFileToMap(Map<String, Object> map, File file) {
            // A null file leaves any existing "file" entry untouched.
            if (file != null) {
                map.put("file", file);
            }
        }
    }

}
