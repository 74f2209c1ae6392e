/*
 * Holds one ad source entry parsed from a JSON object, keeping most settings as the raw strings
 * received and parsing them on demand in typed getters that fall back to 0 or a default on empty
 * or bad text. fromJson fills the scalar fields, then hands each nested block to a parse helper.
 * toJSON and toContentValues write the entry back out. compareTo sorts entries by ascending
 * numeric priority, and by descending weight when priorities are equal. processResult routes a
 * request outcome through a parent ReaperCollection, to a hold listener, or straight back to the
 * caller.
 */
package com.norrinix;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.norrinix.ad.SdkName;
import com.norrinix.cache.ReaperAdCacheUtils;
import com.norrinix.common.Device;
import com.norrinix.common.ReaperJSONObject;
import com.norrinix.config.ReaperCollection;
import com.norrinix.thirdparty.fastjson.JSONArray;
import com.norrinix.thirdparty.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AdSenseConfig implements Comparable {
    public static final String KEY_ADSENSE_CACHE_ENABLE = "adsense_cache_enable";
    public static final String KEY_USED_4_CACHE = "used_4_cache";
    public static final String KEY_ADSENSE_UNI_ID = "adsense_uni_id";
    public static final String KEY_ADS_ADV_TYPE = "ads_adv_type";
    public static final String KEY_ADS_APPID = "ads_appid";
    public static final String KEY_ADS_APP_KEY = "ads_app_key";
    public static final String KEY_ADS_NAME = "ads_name";
    public static final String KEY_ADS_POSID = "ads_posid";
    public static final String KEY_ADV_REAL_SIZE = "adv_real_size";
    public static final String KEY_ADV_SIZE_TYPE = "adv_size_type";
    public static final String KEY_ADN = "adn";
    public static final String KEY_AD_SHOW_DAY = "ad_show_day";
    public static final String KEY_AD_SHOW_INTERVAL = "ad_show_interval";
    public static final String KEY_APP_DETAIL_PAGE_OPEN = "app_detail_page_open";
    public static final String KEY_SILENT_INSTALL = "silent_install";
    public static final String KEY_SILENT_OPEN = "silent_open";
    public static final String KEY_DIRECT_PKG_NAME = "direct_pkg_name";
    public static final String KEY_EXPIRE_TIME = "expire_time";
    public static final String KEY_IS_NEW_USER = "is_new_user";
    public static final String KEY_JX_ADV_CATEGORIES = "jx_adv_categories";
    public static final String KEY_MAX_ADV_NUM = "max_adv_num";
    // 开屏按钮配置
    public static final String KEY_OPEN_BTN_CONF = "open_btn_conf";
    // 开屏广告相关的配置
    public static final String KEY_OPEN_CONFS = "open_confs";
    // 插屏广告相关的配置
    public static final String KEY_INSERT_CONFS = "insert_confs";
    // 激励视频广告相关的配置
    public static final String KEY_VIDEO_CONFS = "video_confs";
    // banner广告相关配置
    public static final String KEY_BANNER_CONF = "banner_conf";
    // pendant广告配置
    public static final String KEY_PENDANT_CONF = "pendant_conf";
    public static final String KEY_PKG_MAP = "pkg_map";

    public static final String KEY_PRIORITY = "priority";
    public static final String KEY_WEI = "wei";
    public static final String KEY_CSJ_SI_INTERVAL = "csj_si_interval";
    public static final String KEY_AD_DOWNLOAD = "ad_download";
    public static final String KEY_APP_DETAIL_PAGE_DOWNLOAD = "app_detail_page_download";
    /**
     * FLAG_ON and FLAG_YES share the value "1", and FLAG_OFF and FLAG_NO share "2"; the is* and
     * can* checks compare string fields against these texts.
     */
    public static final String FLAG_ON = "1";
    public static final String FLAG_OFF = "2";
    public static final String KEY_BASE_PRICE = "base_price";
    public static final String LOG_TAG = "ReaperAdSense";

    public static final String KEY_BIDDING_PRICE = "bidding_price";
    public static final String KEY_SUPPORT_SHAKE = "support_shake";
    public static final String KEY_AUTO_DOWNLOAD_SHOW_HOUR = "auto_download_show_hour";
    public static final String KEY_AUTO_DOWNLOAD_SHOW_DAY = "auto_download_show_day";
    public static final String KEY_AUTO_DOWNLOAD_SHOW_SECOND = "auto_download_show_second";
    public static final String KEY_IS_GUA = "is_gua";
    public static final String KEY_INTERSTITIAL_CONF = "interstitial_conf";
    // 白名单上报事件列表
    public static final String KEY_WHITE_TRACK_EVENTS = "white_track_events";
    public static final String FLAG_NO = "2";
    public static final String FLAG_YES = "1";
    /**
     * A base_price equal to this value marks a bidding entry (see isBiddingType); any other
     * base_price is read as a fixed price.
     */
    public static final String FLAG_UNSET = "-1";
    public String adDownload;
    public String appDetailPageOpen;
    public String appDetailPageDownload;
    public String adShowDay;
    public String adShowInterval;
    public String adsAppId;
    public String adsAppKey;
    public String adsName;
    public String direct_pkg_name;
    // 广告类型
    public String advType;
    public String autoDownloadShowHour;
    public String autoDownloadShowDay;
    public String autoDownloadShowSecond;
    public List<CacheItem> adList;
    public String adsenseUniId;
    public String csjSiInterval;
    /**
     * Raw cache flag text; for a late ad list, processResult caches it only when this is "1", and
     * otherwise tracks it as discarded.
     */
    public String adsenseCacheEnable;
    public String adsPosId;
    public List<MaterialParams> openConfs = new ArrayList<>();
    public List<InteractConfig> insertConfs = new ArrayList<>();
    public List<RewardVideoConf> videoConfs = new ArrayList<>();
    public AdRequestInfo adSource;
    // 广告位id
    public String posId;
    public String maxAdvNum;
    // 厂商
    public String adn;
    public AdConfig openBtnConf;
    public BannerConf bannerConf;
    public String advSizeType;
    public String advRealSize;
    public String jxAdvCategories;
    public String expireTime;
    public String priority;
    public String wei;
    /**
     * fromJson never sets this; only setExtraInfo and copy assign it, and neither toJSON nor
     * toContentValues writes it.
     */
    public String extraInfo;
    public String silentInstall;
    public String silentOpen;
    /**
     * Price in yuan as text, or "-1" for bidding; when ReaperLog.DEBUG is set, getPriceString may
     * overwrite it from a system property.
     */
    public String basePrice;
    /**
     * Highest bid in cents seen so far, starting at 0; only updateMaxBidPrice raises it, and
     * getBiddingPrice reports it for bidding entries.
     */
    public int maxBidPrice;
    public String whiteTrackEvents;
    public String supportShake;
    /**
     * Runtime flag set through setHold; it has an effect only together with is_gua "1" (see
     * isHold).
     */
    public boolean hold;
    // 包名与id的映射关系
    public PkgMapping pkgMapping;
    public String isGua;
    public InterstitialConfig interstitialConf;
    /**
     * fromJson does not read this; setNewUser or copy sets it, and toJSON writes it as
     * is_new_user.
     */
    public boolean isNewUser;
    /**
     * Keeps posId as it was when saveOriginalPosId ran, even if setPosId later changes posId.
     */
    public String originalPosId;
    public String extraTag;
    /**
     * When non-null, processResult reports results to this collection instead of returning them
     * directly; clearParentCollection detaches it.
     */
    public ReaperCollection parentCollection;
    // pendant广告相关的配置项
    public PendantConf pendantConf;

    /**
     * The open_btn_conf object, which fastjson returns as null when the key is absent, is passed
     * to AdConfig.fromJson, and its result is stored unconditionally.
     */
    public static void parseOpenBtnConf(AdSenseConfig ret, JSONObject cfg) {
        JSONObject btnConf = cfg.getJSONObject(KEY_OPEN_BTN_CONF);
        AdConfig config = AdConfig.fromJson(btnConf);
        ret.openBtnConf = config;
    }

    /**
     * Appends one MaterialParams per array element to the existing openConfs list without clearing
     * it first; a missing array leaves the list unchanged.
     */
    public static void parseOpenConfs(AdSenseConfig ret, JSONObject cfg) {
        JSONArray openConfs = cfg.getJSONArray(KEY_OPEN_CONFS);
        if (openConfs != null) {
            int count = openConfs.size();
            for (int idx = 0; idx < count; idx++) {
                JSONObject confObj = openConfs.getJSONObject(idx);
                MaterialParams config = MaterialParams.fromJson(confObj);
                ret.openConfs.add(config);
            }
        }
    }

    /**
     * 解析Pendant广告配置项
     * @param ret
     * @param cfg
     */
    public static void parsePendantConf(AdSenseConfig ret, JSONObject cfg) {
        JSONObject confObj = cfg.getJSONObject(KEY_PENDANT_CONF);
        ret.pendantConf = PendantConf.fromJson(confObj);
    }

    /**
     * pkgMapping stays null when pkg_map is absent, and the serializers then write an empty string
     * for it.
     */
    public static void parsePkgMapping(AdSenseConfig ret, JSONObject cfg) {
        JSONArray pkgMapping = cfg.getJSONArray(KEY_PKG_MAP);
        if (pkgMapping != null) {
            ret.pkgMapping = PkgMapping.fromJson(pkgMapping);
        }
    }
    /**
     * 获取广告单价，单位“分”
     */
    private int getPriceCents() {
        String price = getPriceString();
        if (TextUtils.isEmpty(price)) {
            return 0;
        }
        float priceYuan;
        try {
            priceYuan = Float.valueOf(price);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
        return (int) (priceYuan * 100);
    }

    /**
     * 获取广告单价，单位“元”
     */
    private String  getPriceString() {
        // The property key is built per source name, debug.reaper.<adsName>.price, with the
        // current basePrice passed as the second argument. The result is written back into the
        // field, so later reads, including isBiddingType, see the override.
        if (ReaperLog.DEBUG) {
            basePrice = Device.getSystemProperty("debug.reaper." + adsName + ".price", basePrice);
        }
        return basePrice;
    }

    public AdConfig getOpenBtnConf() {
        return openBtnConf;
    }

    public ReaperCollection getParentCollection() {
        return parentCollection;
    }

    public PendantConf getPendantConf() {
        return pendantConf;
    }

    public List<CacheItem> getAdList() {
        return adList;
    }

    public String getPosId() {
        return posId;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * Returns the first reward video config, or a fresh default RewardVideoConf when the list is
     * null or empty; that default is not stored back into videoConfs.
     */
    public RewardVideoConf getRewardVideoConf() {
        List<RewardVideoConf> list = videoConfs;
        if (list != null && list.size() > 0) {
            return videoConfs.get(0);
        }
        return new RewardVideoConf();
    }

    /**
     * True when any auto-download display limit is set: a positive per-day count, a positive
     * per-hour count, or a positive interval in seconds. Each getter falls back to 0 on empty or
     * bad text, so an unset limit counts as absent.
     */
    public boolean isAutoDownloadShowLimited() {
        return getAutoDownloadShowTimesPerDay() > 0 || getAutoDownloadShowTimesPerHour() > 0
                || getAutoDownloadShowInterval() > 0L;
    }

    public boolean hasParent() {
        return parentCollection != null;
    }

    /**
     * Only the exact text "1" enables caching; null, "2" or any other value disables it.
     */
    public boolean isCacheEnable() {
        return TextUtils.equals(FLAG_YES, adsenseCacheEnable);
    }

    public boolean isAppDetailPageDownload() {
        return TextUtils.equals(appDetailPageDownload, FLAG_YES);
    }

    /**
     * An entry is bidding only when base_price is exactly "-1"; every other value, including null,
     * takes the fixed-price path in getBiddingPrice.
     */
    public boolean isBiddingType() {
        return FLAG_UNSET.equals(basePrice);
    }

    /**
     * An entry is held only when the runtime hold flag and the configured is_gua flag are both
     * set.
     */
    public boolean isHold() {
        return hold && FLAG_YES.equals(isGua);
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    /**
     * When ReaperLog.DEBUG_SHAKE is set, a system property can replace support_shake, and the
     * replaced value stays in the field.
     */
    public boolean isSupportShake() {
        if (ReaperLog.DEBUG_SHAKE) {
            supportShake = Device.getSystemProperty("debug.reaper.support.shake", supportShake);
        }
        return TextUtils.equals(FLAG_YES, supportShake);
    }

    // 优先级数值越大越靠后
    public void demotePriority() {
        // Adds 1000 to the numeric priority, e.g. "3" becomes "1003", which moves the entry behind
        // every entry with a priority below 1003 in compareTo's ascending order. priority must
        // hold plain integer text here.
        priority = String.valueOf(Integer.valueOf(priority).intValue() + 1000);
    }

    public void setNewUser() {
        isNewUser = true;
    }

    /**
     * True if a per-day show count or a show interval is positive; both getters return 0 when the
     * value is unset or unparseable.
     */
    public boolean hasAdShowLimit() {
        return getAdShowDay() > 0 || getAdShowInterval() > 0;
    }

    /**
     * Auto download needs app_detail_page_download set to "1" and at least one auto-download show
     * limit.
     */
    public boolean canAutoDownload() {
        return isAppDetailPageDownload() && isAutoDownloadShowLimited();
    }

    /**
     * Builds the storage row. Nested configs are stored as their toString text, and an absent
     * single object becomes an empty string. Unlike toJSON, the insert and video lists go under
     * interact_template_confs and reward_video_confs, and is_new_user and bidding_price are not
     * written.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("pos_id", posId);
        values.put(KEY_ADSENSE_UNI_ID, adsenseUniId);
        values.put(KEY_ADS_NAME, adsName);
        values.put(KEY_DIRECT_PKG_NAME, direct_pkg_name);
        values.put(KEY_ADS_ADV_TYPE, advType);
        values.put(KEY_EXPIRE_TIME, expireTime);
        values.put(KEY_PRIORITY, priority);
        values.put(KEY_WEI, wei);
        values.put(KEY_SILENT_INSTALL, silentInstall);
        values.put(KEY_SILENT_OPEN, silentOpen);
        values.put(KEY_ADS_APPID, adsAppId);
        values.put(KEY_ADS_APP_KEY, adsAppKey);
        values.put(KEY_ADSENSE_CACHE_ENABLE, adsenseCacheEnable);
        values.put(KEY_ADS_POSID, adsPosId);
        values.put(KEY_MAX_ADV_NUM, maxAdvNum);
        values.put(KEY_ADV_SIZE_TYPE, advSizeType);
        values.put(KEY_ADV_REAL_SIZE, advRealSize);
        values.put(KEY_JX_ADV_CATEGORIES, jxAdvCategories);
        values.put(KEY_ADN, adn);
        values.put(KEY_AD_SHOW_DAY, adShowDay);
        values.put(KEY_AD_SHOW_INTERVAL, adShowInterval);
        values.put(KEY_APP_DETAIL_PAGE_OPEN, appDetailPageOpen);
        values.put(KEY_APP_DETAIL_PAGE_DOWNLOAD, appDetailPageDownload);
        values.put(KEY_AUTO_DOWNLOAD_SHOW_DAY, autoDownloadShowDay);
        values.put(KEY_AUTO_DOWNLOAD_SHOW_HOUR, autoDownloadShowHour);
        values.put(KEY_AUTO_DOWNLOAD_SHOW_SECOND, autoDownloadShowSecond);
        values.put(KEY_IS_GUA, isGua);
        values.put(KEY_CSJ_SI_INTERVAL, csjSiInterval);
        values.put(KEY_OPEN_CONFS, openConfs.toString());
        values.put("interact_template_confs", insertConfs.toString());
        values.put("reward_video_confs", videoConfs.toString());
        values.put(KEY_BANNER_CONF, bannerConf == null ? "" : bannerConf.toString());
        values.put(KEY_PENDANT_CONF, pendantConf == null ? "" : pendantConf.toString());
        values.put(KEY_OPEN_BTN_CONF, openBtnConf == null ? "" : openBtnConf.toString());
        values.put(KEY_INTERSTITIAL_CONF, interstitialConf == null ? "" : interstitialConf.toString());
        values.put(KEY_AD_DOWNLOAD, adDownload);
        values.put(KEY_BASE_PRICE, basePrice);
        values.put(KEY_SUPPORT_SHAKE, supportShake);
        values.put(KEY_WHITE_TRACK_EVENTS, whiteTrackEvents);
        values.put(KEY_PKG_MAP, pkgMapping != null ? pkgMapping.toString() : "");
        return values;
    }

    public void setAdSource(AdRequestInfo adSource) {
        this.adSource = adSource;
    }

    public void setExtraTag(String extraTag) {
        this.extraTag = extraTag;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    /** The weight (wei) among senses of one priority; 0 when unset. */
    public int getWeight() {
        // isDigitsOnly rejects signs and decimal points, so "-5" or "2.5" also give 0.
        return TextUtils.isEmpty(wei) || !TextUtils.isDigitsOnly(wei) ? 0 : Integer.parseInt(wei);
    }

    /** A collection of senses stands in for its members; a plain sense is requested itself. */
    public boolean isSkipped() {
        return false;
    }

    /**
     * Sorts the smallest priority first; when both priority texts are equal and both weights are
     * numeric, the larger weight comes first. Example: priorities "2" and "5" give 2 - 5 = -3, so
     * the first entry sorts earlier. Two entries of priority "1" with weights "30" and "70" give
     * 70 - 30 = 40, so the weight-70 entry sorts first.
     */
    @Override
    public int compareTo(Object o) {
        int result = 0;
        // A null argument, an object of another type, or an empty or non-digit priority on either
        // side all compare as equal (0).
        if (o == null) {
            return 0;
        }
        if (!(o instanceof AdSenseConfig)) {
            return 0;
        }
        AdSenseConfig other = (AdSenseConfig) o;
        if (!TextUtils.isEmpty(priority) && !TextUtils.isEmpty(other.priority)
                && TextUtils.isDigitsOnly(priority) && TextUtils.isDigitsOnly(other.priority)) {
            // 优先级相同时按权重降序
            if (TextUtils.equals(priority, other.priority) && !TextUtils.isEmpty(wei) && !TextUtils.isEmpty(other.wei)
                    && TextUtils.isDigitsOnly(wei) && TextUtils.isDigitsOnly(other.wei)) {
                return Integer.parseInt(other.wei) - Integer.parseInt(wei);
            }
            // Equal priorities without numeric weights on both sides also reach this line, and the
            // result is then 0.
            result = Integer.parseInt(priority) - Integer.parseInt(other.priority);
        }
        return result;
    }

    public void saveOriginalPosId() {
        originalPosId = getPosId();
    }

    public void clearParentCollection() {
        parentCollection = null;
    }

    /**
     * Makes a shallow copy. Strings and primitives are copied by value, while the config lists,
     * adList, the nested config objects, adSource and parentCollection are shared with the source.
     * Clearing or refilling a list on the copy, as setPosStyle does, therefore changes the
     * original as well.
     */
    public AdSenseConfig copy() {
        AdSenseConfig config = new AdSenseConfig();
        config.posId = posId;
        config.adsenseUniId = adsenseUniId;
        config.adsName = adsName;
        config.direct_pkg_name = direct_pkg_name;
        config.advType = advType;
        config.expireTime = expireTime;
        config.priority = priority;
        config.wei = wei;
        config.silentInstall = silentInstall;
        config.silentOpen = silentOpen;
        config.adsAppId = adsAppId;
        config.adsAppKey = adsAppKey;
        config.adsenseCacheEnable = adsenseCacheEnable;
        config.adsPosId = adsPosId;
        config.maxAdvNum = maxAdvNum;
        config.advSizeType = advSizeType;
        config.advRealSize = advRealSize;
        config.jxAdvCategories = jxAdvCategories;
        config.adn = adn;
        config.adShowDay = adShowDay;
        config.adShowInterval = adShowInterval;
        config.appDetailPageOpen = appDetailPageOpen;
        config.appDetailPageDownload = appDetailPageDownload;
        config.autoDownloadShowDay = autoDownloadShowDay;
        config.autoDownloadShowHour = autoDownloadShowHour;
        config.autoDownloadShowSecond = autoDownloadShowSecond;
        config.isGua = isGua;
        config.csjSiInterval = csjSiInterval;
        config.adDownload = adDownload;
        config.basePrice = basePrice;
        config.supportShake = supportShake;
        config.whiteTrackEvents = whiteTrackEvents;
        config.openConfs = openConfs;
        config.insertConfs = insertConfs;
        config.videoConfs = videoConfs;
        config.adList = adList;
        config.bannerConf = bannerConf;
        config.pendantConf = pendantConf;
        config.openBtnConf = openBtnConf;
        config.interstitialConf = interstitialConf;
        config.extraInfo = extraInfo;
        config.hold = hold;
        config.isNewUser = this.isNewUser;
        config.adSource = adSource;
        config.parentCollection = parentCollection;
        config.maxBidPrice = maxBidPrice;
        config.originalPosId = originalPosId;
        config.extraTag = extraTag;
        config.pkgMapping = pkgMapping;
        return config;
    }

    public String getAdDownload() {
        return adDownload;
    }

    /**
     * Returns the configured adn number only when it is non-empty and SdkName reports adsName as
     * supporting adn; every other case returns 1.
     */
    public int getAdn() {
        if (!TextUtils.isEmpty(adn) && SdkName.isSupportAdn(adsName)) {
            return Integer.parseInt(adn);
        }
        return 1;
    }

    /**
     * Empty or non-integer text gives 0, which hasAdShowLimit treats as no limit.
     */
    public int getAdShowDay() {
        if (!TextUtils.isEmpty(adShowDay)) {
            try {
                return Integer.parseInt(adShowDay);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    /**
     * Uses the same parse-or-0 rule as getAdShowDay, applied to ad_show_interval.
     */
    public int getAdShowInterval() {
        if (!TextUtils.isEmpty(adShowInterval)) {
            try {
                return Integer.parseInt(adShowInterval);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    /**
     * When ReaperLog.DEBUG is set, debug.reaper.show.second can replace the value, and the
     * replacement is kept in the field and logged. The text is parsed as a long, and empty or bad
     * text gives 0.
     */
    public long getAutoDownloadShowInterval() {
        if (ReaperLog.DEBUG) {
            autoDownloadShowSecond = Device.getSystemProperty("debug.reaper.show.second", autoDownloadShowSecond);
            ReaperLog.i(LOG_TAG, "getAutoDownloadShowInterval auto_download_show_second: " + autoDownloadShowSecond);
        }
        if (!TextUtils.isEmpty(autoDownloadShowSecond)) {
            try {
                return Long.valueOf(autoDownloadShowSecond);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0L;
            }
        }
        return 0L;
    }

    /**
     * Uses the same debug override and parse-or-0 rule as getAutoDownloadShowInterval, with the
     * debug.reaper.show.day property.
     */
    public int getAutoDownloadShowTimesPerDay() {
        if (ReaperLog.DEBUG) {
            autoDownloadShowDay = Device.getSystemProperty("debug.reaper.show.day", autoDownloadShowDay);
            ReaperLog.i(LOG_TAG, "getAutoDownloadShowTimesPerDay auto_download_show_day: " + autoDownloadShowDay);
        }
        if (!TextUtils.isEmpty(autoDownloadShowDay)) {
            try {
                return Integer.valueOf(autoDownloadShowDay);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    /**
     * Uses the same debug override and parse-or-0 rule, with the debug.reaper.show.hour property.
     */
    public int getAutoDownloadShowTimesPerHour() {
        if (ReaperLog.DEBUG) {
            autoDownloadShowHour = Device.getSystemProperty("debug.reaper.show.hour", autoDownloadShowHour);
            ReaperLog.i(LOG_TAG, "getAutoDownloadShowTimesPerHour auto_download_show_hour: " + autoDownloadShowHour);
        }
        if (!TextUtils.isEmpty(autoDownloadShowHour)) {
            try {
                return Integer.valueOf(autoDownloadShowHour);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    public BannerConf getBannerConf() {
        return bannerConf;
    }

    /**
     * Renders toJSON, which calls getBiddingPrice, so logging an entry with ReaperLog.DEBUG set
     * can also apply the price property override to basePrice.
     */
    @Override
    public String toString() {
        return toJSON().toJSONString();
    }

    /**
     * A fixed-price entry reports its price in cents, and a bidding entry reports the highest bid
     * recorded by updateMaxBidPrice, which is 0 until one arrives. Example: base_price "1.5" gives
     * 150; base_price "-1" with updates of 120 and then 90 gives 120.
     */
    public int getBiddingPrice() {
        if (!isBiddingType()) {
            return getPriceCents();
        }
        return maxBidPrice;
    }

    /**
     * A result of 0, whether from empty text, unparseable text or an explicit "0", is replaced by
     * Device.getDefaultCsjSiInterval(), so a configured 0 is never returned.
     */
    public int getCsjSiInterval() {
        int interval;
        if (!TextUtils.isEmpty(csjSiInterval)) {
            try {
                interval = Integer.parseInt(csjSiInterval);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                interval = 0;
            }
        } else {
            interval = 0;
        }
        return interval == 0 ? Device.getDefaultCsjSiInterval() : interval;
    }

    /**
     * Applies the same first-or-default rule as getRewardVideoConf to the interaction configs.
     */
    public InteractConfig getInteractConfig() {
        List<InteractConfig> list = insertConfs;
        if (list != null && list.size() > 0) {
            return insertConfs.get(0);
        }
        return new InteractConfig();
    }

    public InterstitialConfig getInterstitialConf() {
        return interstitialConf;
    }

    /**
     * Unlike toContentValues, this adds is_new_user and the computed bidding_price in cents, and
     * writes the insert and video lists under insert_confs and video_confs.
     */
    public ReaperJSONObject toJSON() {
        ReaperJSONObject object = new ReaperJSONObject();
        object.put("pos_id", posId);
        object.put(KEY_ADSENSE_UNI_ID, adsenseUniId);
        object.put(KEY_ADS_NAME, adsName);
        object.put(KEY_DIRECT_PKG_NAME, direct_pkg_name);
        object.put(KEY_ADS_ADV_TYPE, advType);
        object.put(KEY_IS_NEW_USER, Boolean.valueOf(isNewUser));
        object.put(KEY_EXPIRE_TIME, expireTime);
        object.put(KEY_PRIORITY, priority);
        object.put(KEY_WEI, wei);
        object.put(KEY_SILENT_INSTALL, silentInstall);
        object.put(KEY_SILENT_OPEN, silentOpen);
        object.put(KEY_ADS_APPID, adsAppId);
        object.put(KEY_ADS_APP_KEY, adsAppKey);
        object.put(KEY_ADS_POSID, adsPosId);
        object.put(KEY_ADSENSE_CACHE_ENABLE, adsenseCacheEnable);
        object.put(KEY_MAX_ADV_NUM, maxAdvNum);
        object.put(KEY_ADV_SIZE_TYPE, advSizeType);
        object.put(KEY_ADV_REAL_SIZE, advRealSize);
        object.put(KEY_JX_ADV_CATEGORIES, jxAdvCategories);
        object.put(KEY_ADN, adn);
        object.put(KEY_AD_SHOW_DAY, adShowDay);
        object.put(KEY_AD_SHOW_INTERVAL, adShowInterval);
        object.put(KEY_APP_DETAIL_PAGE_OPEN, appDetailPageOpen);
        object.put(KEY_APP_DETAIL_PAGE_DOWNLOAD, appDetailPageDownload);
        object.put(KEY_AUTO_DOWNLOAD_SHOW_DAY, autoDownloadShowDay);
        object.put(KEY_AUTO_DOWNLOAD_SHOW_HOUR, autoDownloadShowHour);
        object.put(KEY_AUTO_DOWNLOAD_SHOW_SECOND, autoDownloadShowSecond);
        object.put(KEY_IS_GUA, isGua);
        object.put(KEY_CSJ_SI_INTERVAL, csjSiInterval);
        object.put(KEY_AD_DOWNLOAD, adDownload);
        object.put(KEY_BASE_PRICE, basePrice);
        object.put(KEY_SUPPORT_SHAKE, supportShake);
        object.put(KEY_WHITE_TRACK_EVENTS, whiteTrackEvents);
        object.put(KEY_PKG_MAP, pkgMapping == null ? "" : pkgMapping.toString());
        object.put(KEY_BIDDING_PRICE, Integer.valueOf(getBiddingPrice()));
        object.put(KEY_OPEN_CONFS, openConfs.toString());
        object.put(KEY_INSERT_CONFS, insertConfs.toString());
        object.put(KEY_VIDEO_CONFS, videoConfs.toString());
        object.put(KEY_INTERSTITIAL_CONF, interstitialConf == null ? "" : interstitialConf.toString());
        object.put(KEY_BANNER_CONF, bannerConf == null ? "" : bannerConf.toString());
        object.put(KEY_PENDANT_CONF, pendantConf == null ? "" : pendantConf.toString());
        object.put(KEY_OPEN_BTN_CONF, openBtnConf != null ? openBtnConf.toString() : "");
        return object;
    }

    public AdRequestInfo getAdSource() {
        return adSource;
    }

    /**
     * Reads each scalar as a string, so absent keys leave their fields null, then passes the
     * nested blocks to the parse helpers. posId, hold, isNewUser, maxBidPrice, parentCollection
     * and the other runtime fields keep their defaults here and are set later through their
     * setters.
     */
    public static AdSenseConfig fromJson(JSONObject cfg) {
        AdSenseConfig ret = new AdSenseConfig();
        ret.adsenseUniId = cfg.getString(KEY_ADSENSE_UNI_ID);
        ret.adsName = cfg.getString(KEY_ADS_NAME);
        ret.direct_pkg_name = cfg.getString(KEY_DIRECT_PKG_NAME);
        ret.advType = cfg.getString(KEY_ADS_ADV_TYPE);
        ret.expireTime = cfg.getString(KEY_EXPIRE_TIME);
        ret.priority = cfg.getString(KEY_PRIORITY);
        ret.wei = cfg.getString(KEY_WEI);
        ret.silentInstall = cfg.getString(KEY_SILENT_INSTALL);
        ret.silentOpen = cfg.getString(KEY_SILENT_OPEN);
        ret.adsAppId = cfg.getString(KEY_ADS_APPID);
        ret.adsAppKey = cfg.getString(KEY_ADS_APP_KEY);
        // The cache flag is read from used_4_cache, while toJSON and toContentValues write it
        // under adsense_cache_enable.
        ret.adsenseCacheEnable = cfg.getString(KEY_USED_4_CACHE);
        ret.adsPosId = cfg.getString(KEY_ADS_POSID);
        ret.maxAdvNum = cfg.getString(KEY_MAX_ADV_NUM);
        ret.advSizeType = cfg.getString(KEY_ADV_SIZE_TYPE);
        ret.advRealSize = cfg.getString(KEY_ADV_REAL_SIZE);
        ret.jxAdvCategories = cfg.getString(KEY_JX_ADV_CATEGORIES);
        ret.adn = cfg.getString(KEY_ADN);
        ret.adShowDay = cfg.getString(KEY_AD_SHOW_DAY);
        ret.adShowInterval = cfg.getString(KEY_AD_SHOW_INTERVAL);
        ret.appDetailPageOpen = cfg.getString(KEY_APP_DETAIL_PAGE_OPEN);
        ret.appDetailPageDownload = cfg.getString(KEY_APP_DETAIL_PAGE_DOWNLOAD);
        ret.autoDownloadShowDay = cfg.getString(KEY_AUTO_DOWNLOAD_SHOW_DAY);
        ret.autoDownloadShowHour = cfg.getString(KEY_AUTO_DOWNLOAD_SHOW_HOUR);
        ret.autoDownloadShowSecond = cfg.getString(KEY_AUTO_DOWNLOAD_SHOW_SECOND);
        ret.isGua = cfg.getString(KEY_IS_GUA);
        ret.csjSiInterval = cfg.getString(KEY_CSJ_SI_INTERVAL);
        ret.adDownload = cfg.getString(KEY_AD_DOWNLOAD);
        ret.basePrice = cfg.getString(KEY_BASE_PRICE);
        ret.supportShake = cfg.getString(KEY_SUPPORT_SHAKE);
        ret.whiteTrackEvents = cfg.getString(KEY_WHITE_TRACK_EVENTS);
        parsePkgMapping(ret, cfg);
        parseOpenConfs(ret, cfg);
        parseInsertConfs(ret, cfg);
        parseVideoConfs(ret, cfg);
        parseBannerConf(ret, cfg);
        parsePendantConf(ret, cfg);
        parseOpenBtnConf(ret, cfg);
        parseInterstitialConf(ret, cfg);
        return ret;
    }

    /**
     * Appends to the existing insertConfs list without clearing it, like parseOpenConfs.
     */
    public static void parseInsertConfs(AdSenseConfig ret, JSONObject cfg) {
        JSONArray insertConfs = cfg.getJSONArray(KEY_INSERT_CONFS);
        if (insertConfs != null) {
            int count = insertConfs.size();
            for (int idx = 0; idx < count; idx++) {
                JSONObject confObj = insertConfs.getJSONObject(idx);
                ret.insertConfs.add(InteractConfig.fromJson(confObj));
            }
        }
    }

    /**
     * The result of InterstitialConfig.fromJson is assigned even when interstitial_conf is absent,
     * replacing any earlier value.
     */
    public static void parseInterstitialConf(AdSenseConfig ret, JSONObject cfg) {
        ret.interstitialConf = InterstitialConfig.fromJson(cfg.getJSONObject(KEY_INTERSTITIAL_CONF));
    }

    public static void parseVideoConfs(AdSenseConfig ret, JSONObject cfg) {
        JSONArray videoConfs = cfg.getJSONArray(KEY_VIDEO_CONFS);
        if (videoConfs != null) {
            int count = videoConfs.size();
            for (int idx = 0; idx < count; idx++) {
                JSONObject confObj = videoConfs.getJSONObject(idx);
                ret.videoConfs.add(RewardVideoConf.fromJson(confObj));
            }
        }
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public static void parseBannerConf(AdSenseConfig ret, JSONObject cfg) {
        ret.bannerConf = BannerConf.fromJson(cfg.getJSONObject(KEY_BANNER_CONF));
    }

    /**
     * Ignores null and creates the list on first use. Before adding, it stamps the item with this
     * entry's current posId and adsenseUniId, so the item keeps the posId in effect at insertion
     * time.
     */
    public void addAd(CacheItem item) {
        if (item == null) {
            return;
        }
        if (adList == null) {
            adList = new ArrayList<>();
        }
        item.setPosId(posId);
        item.setAdsenseUniId(adsenseUniId);
        adList.add(item);
    }

    /**
     * Overlays position-level style settings: a non-empty list replaces the contents of the
     * matching list in place, and a non-null object replaces the matching field. Empty lists and
     * null objects keep the entry's own values. The list arguments must be non-null, because
     * isEmpty is called on each of them. Lists shared through copy() change as well.
     */
    public void setPosStyle(List<MaterialParams> posOpenConfList, List<InteractConfig> posInteractTemplateConfList,
            List<RewardVideoConf> posRewardVideoConfList, BannerConf posBannerConf, AdConfig posOpenBtnConf,
            InterstitialConfig posInterstitialConf) {
        ReaperLog.i(LOG_TAG, "setPosStyle. original ReaperAdSense: " + this);
        ReaperLog.i(LOG_TAG,
                "setPosStyle. posOpenConfList: " + posOpenConfList + ", posInteractTemplateConfList: "
                + posInteractTemplateConfList + ", posRewardVideoConfList: " + posRewardVideoConfList
                + ", posBannerConf: " + posBannerConf + ", posOpenBtnConf: " + posOpenBtnConf
                + ", posInterstitialConf: " + posInterstitialConf);
        if (!posOpenConfList.isEmpty()) {
            openConfs.clear();
            openConfs.addAll(posOpenConfList);
        }
        if (!posInteractTemplateConfList.isEmpty()) {
            insertConfs.clear();
            insertConfs.addAll(posInteractTemplateConfList);
        }
        if (!posRewardVideoConfList.isEmpty()) {
            videoConfs.clear();
            videoConfs.addAll(posRewardVideoConfList);
        }
        if (posBannerConf != null) {
            bannerConf = posBannerConf;
        }
        if (posOpenBtnConf != null) {
            openBtnConf = posOpenBtnConf;
        }
        if (posInterstitialConf != null) {
            interstitialConf = posInterstitialConf;
        }
    }

    public void setParentCollection(ReaperCollection parentCollection) {
        this.parentCollection = parentCollection;
    }

    public void setHold(boolean hold) {
        this.hold = hold;
    }

    /**
     * Keeps the maximum; because the field starts at 0, zero or negative prices never change it.
     * Example: 120 followed by 90 leaves 120.
     */
    public void updateMaxBidPrice(int price) {
        if (price > this.maxBidPrice) {
            this.maxBidPrice = price;
        }
    }

    /**
     * Handles one request outcome, where result is a List of ads or an ErrorMsgInfo. It returns
     * what the caller should deliver: the result itself, a replacement, ErrorMsgInfo.EMPTY, or
     * null when there is nothing to deliver. Ad lists are recorded with AdResultRecorder before
     * any routing.
     */
    public Object processResult(String requestId, Context context, AdHoldListener holdListener,
            ErrorMsgInfo errorMsgInfo, Object result) {
        boolean isList = result instanceof List;
        if (isList) {
            List ads = (List) result;
            AdResultRecorder.getInstance().record(context, requestId, this, ads);
        }
        // With a parent collection, this entry is one member of a group, and the collection's
        // state decides the outcome.
        if (hasParent()) {
            ReaperLog.i(LOG_TAG, "####processResult reaperAdSense has parent");
            ReaperCollection collection = getParentCollection();
            ReaperCollection.CheckResult checkResult = collection.getCheckResult();
            ReaperLog.i(LOG_TAG, "####processResult checkResult: " + checkResult.name());
            // This result counts toward the collection only while it is still waiting; a failure
            // is also attached as a sub-error of the caller's errorMsgInfo.
            if (checkResult == ReaperCollection.CheckResult.WAITING) {
                if (isList) {
                    ReaperLog.i(LOG_TAG,
                            "####processResult checkResult is WAITING, add success result reaperAdSense: " + this);
                    collection.onAdSenseSuccess(context, this, (List) result);
                } else if (result instanceof ErrorMsgInfo) {
                    ReaperLog.i(LOG_TAG,
                            "####processResult checkResult is WAITING, add fail result reaperAdSense: " + this);
                    ErrorMsgInfo failInfo = (ErrorMsgInfo) result;
                    errorMsgInfo.addSubError(failInfo);
                    collection.onAdSenseFail(context, this, failInfo);
                }
                // The state is read again after this result is added. SUCCESS delivers the
                // collection's ready bids. FAIL delivers its first recorded failure, or
                // ErrorMsgInfo.EMPTY if there is none. WAITING returns null so that nothing is
                // delivered until another member reports.
                ReaperCollection.CheckResult newResult = collection.getCheckResult();
                switch (newResult) {
                    case SUCCESS:
                        result = collection.getReadyBids();
                        break;
                    case FAIL:
                        {
                            List<ErrorMsgInfo> errorList = collection.getFailures();
                            if (errorList.isEmpty()) {
                                result = ErrorMsgInfo.EMPTY;
                                ReaperLog.i(LOG_TAG,
                                        "####processResult checkResult is FAIL, errorMsgList is empty. result: " + result);
                                break;
                            }
                            result = errorList.get(0);
                            ReaperLog.i(LOG_TAG,
                                    "####processResult checkResult is FAIL, errorMsgList is not empty result: " + result);
                            break;
                        }
                    case WAITING:
                        ReaperLog.i(LOG_TAG, "####processResult checkResult is WAITING, ignore reaperAdSense: " + this);
                        return null;
                    default:
                        break;
                }
                // Once the collection has settled, bids still pending in it are tracked as
                // discarded before the final result is returned.
                List discardAds = collection.getPendingBids();
                ReaperLog.i(LOG_TAG,
                        "####processResult checkResult is not WAITING, track discard ad, ad size: " + discardAds.size());
                DiscardTracker.track(context, discardAds);
                return result;
            }
            // The collection had settled before this result arrived. Ads go to the cache when
            // caching is enabled and are tracked as discarded otherwise, errors are dropped, and
            // null tells the caller there is nothing to deliver.
            if (isList) {
                List ads = (List) result;
                if (isCacheEnable()) {
                    ReaperLog.i(LOG_TAG,
                            "####processResult checkResult is not WAITING, cache ad, ad size: " + ads.size());
                    ReaperAdCacheUtils.cacheAds(context, ads);
                } else {
                    ReaperLog.i(LOG_TAG,
                            "####processResult checkResult is not WAITING, track discard ad, ad size: " + ads.size());
                    DiscardTracker.track(context, ads);
                }
            } else {
                ReaperLog.i(LOG_TAG, "####processResult checkResult is not WAITING, discard ErrorMsgInfo");
            }
            return null;
        }
        ReaperLog.i(LOG_TAG, "####processResult reaperAdSense no parent, isHold: " + isHold() + ", isBiddingType"
                + isBiddingType());
        // Without a parent, an entry that is neither held nor bidding passes its result straight
        // through.
        if (!isHold() && !isBiddingType()) {
            ReaperLog.i(LOG_TAG, "####processResult reaperAdSense not isHold");
            return result;
        }
        // A held or bidding ad list goes to holdListener, which must be non-null on this path, and
        // the caller receives ErrorMsgInfo.EMPTY instead; an error result is returned unchanged.
        if (isList) {
            ReaperLog.i(LOG_TAG, "####processResult reaperAdSense isHold result is List");
            holdListener.onHold(this, (List) result);
            return ErrorMsgInfo.EMPTY;
        }
        ReaperLog.i(LOG_TAG, "####processResult reaperAdSense isHold result is ErrorMsgInfo");
        return result;
    }

    public boolean isLocal() {
        return false;
    }
}
