/*
 * Holds one ad position's strategy as the server sends it and carries it between the network,
 * storage and the ad loader. parse copies a fastjson object into public string and int fields, and
 * the parseXxx helpers fill the nested banner, button, interstitial and per-type config lists.
 * toContentValues and toReaperJson write the same fields back out, as a database row and as JSON.
 * The getters turn the raw strings into numbers and flags with fixed fallbacks. Several of them,
 * when a ReaperLog flag is on, replace a field with a value from Device.getProperty and keep it,
 * so later serialization sees the replaced value. addAdvItem then collects the resulting
 * AdSenseConfig entries and stamps each with this position's id, new-user state and bid cap.
 */
package com.norrinix;

import android.content.ContentValues;
import android.text.TextUtils;

import com.norrinix.common.Device;
import com.norrinix.common.ReaperJSONObject;
import com.norrinix.thirdparty.fastjson.JSONArray;
import com.norrinix.thirdparty.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 用来保存服务器返回的broker广告策略配置.
 * 不同的广告位对应不同的配置信息
 * The loader also hands an ad on under this name (AdResponser, the callbacks and events), so it is
 * an AdInfoCache: the ad's values in its map.
 */

public class AdRequestInfo extends AdInfoCache {

    /**
     * Leaves every field unset; parse uses this constructor and then assigns the fields one by
     * one.
     */
    public AdRequestInfo() {
    }

    /**
     * Passes an existing map to AdInfoCache; none of the fields declared here are filled from that
     * map by this constructor.
     */
    public AdRequestInfo(java.util.Map<String, Object> cacheMap) {
        super(cacheMap);
    }
    // 请求参数
    public static final String POS_ID_KEY = "pos_id";
    public static final String ADV_TYPE_KEY = "adv_type";
    public static final String IS_MUTE_KEY = "is_mute";
    public static final String ADV_CACHE_ENABLE_KEY = "adv_cache_enable";
    public static final String ADV_EXPOSURE_KEY = "adv_exposure";
    /**
     * Three keys share one declaration; getCmn, getCmToValue and getAdTimeout read their fields as
     * numbers.
     */
    public static final String CMN_KEY = "cmn", CM_TO_KEY = "cm_to", AD_TO_KEY = "ad_to";
    public static final String NEW_PROTECT_DAY_KEY = "new_protect_day";
    public static final String POLICY_ID_KEY = "policy_id";
    public static final String OST_KEY = "ost";
    public static final String POL_KEY = "pol";
    // 除请求参数和公共配置参数外的其它配置参数
    public static final String SKIP_BTN_POS_KEY = "skip_btn_pos";  // 开屏跳过按钮的位置
    public static final String SKIP_BTN_SIZE_KEY = "skip_btn_size";  // 开屏跳过按钮的大小
    public static final String SHOW_OPEN_CD_KEY = "show_open_cd";
    public static final String ICON_POS_KEY = "icon_pos";    // 开屏跳转悬浮按钮位置
    public static final String ICON_SIZE_KEY = "icon_size"; // 开屏跳转悬浮按钮大小
    public static final String ICON_STYLE_KEY = "icon_style"; // 开屏跳转悬浮按钮风格
    public static final String ADV_REQ_ORDER_KEY = "adv_req_order";
    public static final String SHOW_HOURS_KEY = "show_hours";
    public static final String SHOW_DAYS_KEY = "show_days";
    public static final String SHOW_INTERVAL_KEY = "show_interval";
    public static final String IS_NEW_USER_KEY = "is_new_user";
    public static final String RENDER_WITH_LOAD_IMAGE_KEY = "render_success_with_load_image";
    public static final String MIN_GUARANTEE_POS_KEY = "min_guarantee_pos";
    public static final String GUARANTEE_BLACK_POSIDS_KEY = "guarantee_black_posids";
    public static final String OPEN_CONFS_KEY = "open_confs";
    public static final String INSERT_CONFS_KEY = "insert_confs";
    public static final String VIDEO_CONFS_KEY = "video_confs";
    public static final String TIPS_ADV_TYPE = "tips_adv";
    public static final String BANNER_CONF_KEY = "banner_conf";
    public static final String INSERT_ADV_TYPE = "insert_adv";
    public static final String OPEN_BTN_CONF_KEY = "open_btn_conf";
    public static final String OPENAPP_ADV_TYPE = "openapp_adv";
    public static final String INTERSTITIAL_CONF_KEY = "interstitial_conf";
    public static final String BANNER_ADV_TYPE = "banner_adv";
    public static final String DIRECT_REQ_KEY = "direct_req";
    public static final String VIDEO_ADV_TYPE = "video_adv";
    public static final String SHOW_WITH_SELF_ACTIVITY_KEY = "show_with_self_activity";
    public static final String ORIGINAL_ADV_TYPE = "original_adv";
    public static final String SHAKE_SENSITIVITY_KEY = "shake_sensitivity";
    public static final String NATIVE_EXPRESS_TYPE = "native_express";
    public static final String REQ_PARALLEL_TYPE_KEY = "req_parallel_type";
    public static final String FULLSCREEN_VIDEO_TYPE = "fullscreen_videoAd";
    public static final String REQ_PARALLEL_COUNT_KEY = "req_parallel_count";
    public static final String DRAW_FEED_EXPRESS_TYPE = "draw_feed_express";
    public static final String WHITE_TRACK_EVENTS_KEY = "white_track_events";
    public static final String NATIVE_DRAW_FEED_TYPE = "native_draw_feed";
    public static final String BIDDING_FLOOR_PRICE_KEY = "bidding_floor_price";
    /**
     * The boolean getters compare their string fields against "1", while dpConfirm is an int
     * compared with DP_CONFIRM_YES.
     */
    public static final String VALUE_TRUE = "1";
    public static final String DP_CONFIRM_KEY = "dp_confirm";
    public static final int DP_CONFIRM_YES = 1;
    public static final String VALUE_FALSE = "0" ;
    public static final int DP_CONFIRM_NO = 0;
    public static final String VALUE_ENABLED = "1";
    public static final String VALUE_TWO = "2";
    public static final String VALUE_ONE_A = "1";
    public static final String VALUE_ONE_B = "1";
    

    // 服务器下发字段
    // 基本配置
    public String posId;
    public String advType; // 广告类型
    public String isMute;   // "1"代表静音;"0"代表开启声音。
    public String adCacheEnable;
    public String advExposure;
    /**
     * Kept as raw strings; getCmn, getCmToValue and getAdTimeout parse them, with defaults of 1, 0
     * and 8000.
     */
    public String cmn, cmTo, adTo, newProtectDay;
    public String policyId;
    public String ost;
    /**
     * Parsed from the pol object. When it is present, it supplies the max bid price that
     * addAdvItem gives each item, and it is written out under pol.
     */
    public PolicyParser policy;
    public String skipBtnPos;  // 开屏跳过按钮的位置
    public String skipBtnSize;  // 开屏跳过按钮的尺寸
    public String showOpenCd;
    public String iconPos;    // 开屏跳转悬浮按钮位置
    public String iconSize; // 开屏跳转悬浮按钮大小
    public String iconStyle; // 开屏跳转悬浮按钮风格
    public String advReqOrder;  // ORDER 或 PROBABILITY
    public String showHours;  // 小于1，则表示不限制展示间隔时间
    public String showDays;
    public String showInterval;
    public String isNewUser;
    public String renderSuccessWithLoadImage;
    public String directReq;
    public String showWithSelfActivity;
    public String shakeSensitivity;
    /**
     * Filled with getIntValue, so a missing key reads as 0; getReqCount and getReqType may
     * overwrite these with debug values.
     */
    public int reqParallelType;
    public int reqParallelCount;
    public String whiteTrackEvents;
    public String biddingFloorPrice;
    /**
     * isDpConfirm compares this against DP_CONFIRM_YES (1); any other number, including the 0 that
     * a missing key gives, means no.
     */
    public int dpConfirm;

    // 扩展默认值
    public static final int DEFAULT_SHAKE_SENSITIVITY = 15;
    public static final String VALUE_TWO_B = "2";
    public static final String VALUE_TWO_C = "2";
    public static final String VALUE_ONE_C = "1";
    public static final int DEFAULT_PARALLEL_COUNT = 3;
    public static final String VALUE_TWO_D = "2";
    public static final int DEFAULT_REQ_COUNT = 8;
    public static final long DEFAULT_COST_TO = 0l;
    public static final int INT_ZERO = 0;
    /**
     * Values for advReqOrder and for the exposure type. getReqOrder falls back to ORDER, and
     * isProbabilityFirst needs PROBABILITY together with first.
     */
    public static final String ORDER_REQ_ORDER = "ORDER", FIRST_SHOW_ORDER = "first";
    public static final int INT_ONE = 1;
    public static final String PROBABILITY_REQ_ORDER = "PROBABILITY", LOOP_SHOW_ORDER = "loop";
    public static final int INT_TWO = 2;
    public static final int INT_THREE = 3;

    /**
     * Initialised empty so the parse helpers can append and the serializers can call toString
     * without null checks. By contrast, bannerConf, openBtnConf and interstitialConf stay null
     * when their keys are absent.
     */
    public List<MaterialParams> openConfs = new ArrayList<>();
    public List<InteractConfig> insertConfs = new ArrayList<>();
    public List<RewardVideoConf> videoConfs = new ArrayList<>();
    public BannerConf bannerConf;
    public AdConfig openBtnConf;
    public InterstitialConfig interstitialConf;

    // 结果广告（内部解析）
    public List<AdSenseConfig> advItems;
            
    /**
     * 解析广告配置信息
     */
    public static AdRequestInfo parse(JSONObject receive) {
        // Fields read with getString stay null when the key is missing; the typed getters below
        // turn null or empty into their defaults.
        AdRequestInfo requestInfo = new AdRequestInfo();
        requestInfo.posId = receive.getString(POS_ID_KEY);
        requestInfo.advType = receive.getString(ADV_TYPE_KEY);
        requestInfo.isMute = receive.getString(IS_MUTE_KEY);
        requestInfo.adCacheEnable = receive.getString(ADV_CACHE_ENABLE_KEY);
        requestInfo.advExposure = receive.getString(ADV_EXPOSURE_KEY);
        requestInfo.cmn = receive.getString(CMN_KEY);
        requestInfo.cmTo = receive.getString(CM_TO_KEY);
        requestInfo.adTo = receive.getString(AD_TO_KEY);
        requestInfo.newProtectDay = receive.getString(NEW_PROTECT_DAY_KEY);
        requestInfo.policyId = receive.getString(POLICY_ID_KEY);
        // The pol object is handed to PolicyParser.parse exactly as getJSONObject returns it.
        requestInfo.policy = PolicyParser.parse(receive.getJSONObject(POL_KEY));
        // 可选参数检查
        if (receive.containsKey(SKIP_BTN_POS_KEY)) {
            requestInfo.skipBtnPos = receive.getString(SKIP_BTN_POS_KEY);
        }
        if (receive.containsKey(SKIP_BTN_SIZE_KEY)) {
            requestInfo.skipBtnSize = receive.getString(SKIP_BTN_SIZE_KEY);
        }
        if (receive.containsKey(SHOW_OPEN_CD_KEY)) {
            requestInfo.showOpenCd = receive.getString(SHOW_OPEN_CD_KEY);
        }
       
        if (receive.containsKey(ICON_POS_KEY)) {
            requestInfo.iconPos = receive.getString(ICON_POS_KEY);
        }
       if (receive.containsKey(ICON_SIZE_KEY)) {
           requestInfo.iconSize = receive.getString(ICON_SIZE_KEY);
       }
       if (receive.containsKey(ICON_STYLE_KEY)) {
           requestInfo.iconStyle = receive.getString(ICON_STYLE_KEY);
       }
       if (receive.containsKey(OST_KEY)) {
           requestInfo.ost = receive.getString(OST_KEY);
       }
        // 正常参数
        requestInfo.advReqOrder = receive.getString(ADV_REQ_ORDER_KEY);
        requestInfo.showHours = receive.getString(SHOW_HOURS_KEY);
        requestInfo.showDays = receive.getString(SHOW_DAYS_KEY);
        requestInfo.showInterval = receive.getString(SHOW_INTERVAL_KEY);
        requestInfo.isNewUser = receive.getString(IS_NEW_USER_KEY);
        requestInfo.renderSuccessWithLoadImage = receive.getString(RENDER_WITH_LOAD_IMAGE_KEY);
        requestInfo.directReq = receive.getString(DIRECT_REQ_KEY);
        requestInfo.showWithSelfActivity = receive.getString(SHOW_WITH_SELF_ACTIVITY_KEY);
        requestInfo.shakeSensitivity = receive.getString(SHAKE_SENSITIVITY_KEY);
        // getIntValue gives 0 for a missing or null key, so these int fields default to 0 rather
        // than null.
        requestInfo.reqParallelType = receive.getIntValue(REQ_PARALLEL_TYPE_KEY);
        requestInfo.reqParallelCount = receive.getIntValue(REQ_PARALLEL_COUNT_KEY);
        requestInfo.whiteTrackEvents = receive.getString(WHITE_TRACK_EVENTS_KEY);
        requestInfo.biddingFloorPrice = receive.getString(BIDDING_FLOOR_PRICE_KEY);
        requestInfo.dpConfirm = receive.getIntValue(DP_CONFIRM_KEY);
        // Nested configs are parsed last into the instance created above; each helper leaves its
        // target untouched when its key is absent.
        parseOpenConfs(requestInfo, receive);
        parseInsertConfs(requestInfo, receive);
        parseVideoConfs(requestInfo, receive);
        parseBannerConf(requestInfo, receive);
        parseOpenBtnConf(requestInfo, receive);
        parseInterstitialConf(requestInfo, receive);
        return requestInfo;
    }

    /**
     * Appends one InteractConfig per array element to the existing list, so parsing twice into the
     * same instance duplicates entries; a missing array leaves the list as it was.
     */
    public static void parseInsertConfs(AdRequestInfo requestInfo, JSONObject receive) {
        JSONArray insertConfsJson = receive.getJSONArray(INSERT_CONFS_KEY);
        if (insertConfsJson != null) {
            int size = insertConfsJson.size();
            for (int i = 0; i < size; i++) {
                JSONObject itemJson = insertConfsJson.getJSONObject(i);
                requestInfo.insertConfs.add(InteractConfig.fromJson(itemJson));
            }
        }
    }


    /**
     * Sets interstitialConf only when the key yields an object; otherwise the field keeps its
     * previous value.
     */
    public static void parseInterstitialConf(AdRequestInfo requestInfo, JSONObject receive) {
        JSONObject json = receive.getJSONObject(INTERSTITIAL_CONF_KEY);
        if (json != null) {
            requestInfo.interstitialConf = InterstitialConfig.fromJson(json);
        }
    }

    public static void parseOpenBtnConf(AdRequestInfo requestInfo, JSONObject receive) {
        JSONObject json = receive.getJSONObject(OPEN_BTN_CONF_KEY);
        if (json != null) {
            requestInfo.openBtnConf = AdConfig.fromJson(json);
        }
    }

    /**
     * Same pattern as parseInsertConfs, building one MaterialParams per element of open_confs.
     */
    public static void parseOpenConfs(AdRequestInfo requestInfo, JSONObject receive) {
        JSONArray openConfJson = receive.getJSONArray(OPEN_CONFS_KEY);
        if (openConfJson != null) {
            int size = openConfJson.size();
            for (int i = 0; i < size; i++) {
                JSONObject itemJson = openConfJson.getJSONObject(i);
                requestInfo.openConfs.add(MaterialParams.fromJson(itemJson));
            }
        }
    }

    /**
     * Uses RewardVideoConf.parse, which fills cd_time and btn_size through setters and gives the
     * same result as fromJson.
     */
    public static void parseVideoConfs(AdRequestInfo requestInfo, JSONObject receive) {
        JSONArray videoConfsJson = receive.getJSONArray(VIDEO_CONFS_KEY);
        if (videoConfsJson != null) {
            int size = videoConfsJson.size();
            for (int i = 0; i < size; i++) {
                JSONObject itemJson = videoConfsJson.getJSONObject(i);
                requestInfo.videoConfs.add(RewardVideoConf.parse(itemJson));
            }
        }
    }

    /**
     * True only for the exact string "1"; null, empty or "0" all mean not new.
     */
    public boolean isNewUser() {
        return VALUE_ENABLED.equals(isNewUser);
    }

    /**
     * Example: advReqOrder "PROBABILITY" and advExposure "first:3" give getReqOrder()
     * "PROBABILITY" and getExposureType() "first", so the result is true. An empty advReqOrder
     * goes through getReqOrder's fallback instead.
     */
    public boolean isProbabilityFirst() {
        // 是否是按概率且first展示
        return TextUtils.equals(AdRequestInfo.PROBABILITY_REQ_ORDER, getReqOrder())
                && TextUtils.equals(AdRequestInfo.FIRST_SHOW_ORDER, getExposureType());
    }

    public boolean isRenderSuccessWithLoadImage() {
        // 判断自渲染广告的渲染成功回调是否在素材加载成功才回调
        if (TextUtils.isEmpty(renderSuccessWithLoadImage)) {
            // Writes the default "1" back into the field, so an empty value counts as true and is
            // serialized as "1" from then on.
            renderSuccessWithLoadImage = VALUE_TRUE;
        }
        boolean isTrue = VALUE_TRUE.equals(renderSuccessWithLoadImage);
        boolean debuggable = ReaperLog.debuggable;
        // When ReaperLog.debuggable is set, Device.getProperty receives the computed flag as its
        // second argument and its result decides; otherwise the server flag stands.
        return debuggable?Device.getProperty("debug.reaper.native.render", isTrue):isTrue;
    }

    public boolean isShowWithSelfActivity() {
        // While debug logging is on, the field itself is replaced by the property value and stays
        // replaced.
        if (ReaperLog.debugLogEnabled) {
            showWithSelfActivity = Device.getProperty("debug.reaper.show.self.ac", showWithSelfActivity);
        }
        // Empty means true; otherwise only "1" is true, so "0" or any other text gives false.
        if (!TextUtils.isEmpty(showWithSelfActivity)) {
            return TextUtils.equals(showWithSelfActivity, VALUE_TRUE);
        }
        return true;
    }

    public boolean hasShowLimit() {
        // Each limit counts only when it parses to a positive number. For example, showHours "0",
        // showDays "" and showInterval "30" give false, false and true, so the result is true.
        boolean hours = getShowHours() > 0, days = getShowDays() > 0,
                interval = getShowInterval() > 0;
        return hours || days || interval;
    }

    /**
     * Writes the same fields as toReaperJson, but some go under different keys. The icon fields
     * use splash_float_icon_*, the insert and video lists use interact_template_confs and
     * reward_video_confs, and adv_cache_enable is included. Null nested objects are left out
     * rather than stored as empty strings.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(POS_ID_KEY, posId);
        values.put(ADV_TYPE_KEY, advType);
        values.put(IS_MUTE_KEY, isMute);
        values.put(ADV_CACHE_ENABLE_KEY, adCacheEnable);
        values.put(ADV_EXPOSURE_KEY, advExposure);
        values.put(CMN_KEY, cmn);
        values.put(CM_TO_KEY, cmTo);
        values.put(AD_TO_KEY, adTo);
        values.put(NEW_PROTECT_DAY_KEY, newProtectDay);
        values.put(POLICY_ID_KEY, policyId);
        values.put(SKIP_BTN_POS_KEY, skipBtnPos);
        values.put(SKIP_BTN_SIZE_KEY, skipBtnSize);
        values.put(SHOW_OPEN_CD_KEY, showOpenCd);
        values.put(OST_KEY, ost);
        values.put("splash_float_icon_pos", iconPos);
        values.put("splash_float_icon_size", iconSize);
        values.put("splash_float_icon_style", iconStyle);
        values.put(ADV_REQ_ORDER_KEY, advReqOrder);
        values.put(SHOW_HOURS_KEY, showHours);
        values.put(SHOW_DAYS_KEY, showDays);
        values.put(SHOW_INTERVAL_KEY, showInterval);
        values.put(IS_NEW_USER_KEY, isNewUser);
        values.put(RENDER_WITH_LOAD_IMAGE_KEY, renderSuccessWithLoadImage);
        values.put(DIRECT_REQ_KEY, directReq);
        values.put(SHOW_WITH_SELF_ACTIVITY_KEY, showWithSelfActivity);
        values.put(SHAKE_SENSITIVITY_KEY, shakeSensitivity);
        values.put(REQ_PARALLEL_TYPE_KEY, reqParallelType);
        values.put(REQ_PARALLEL_COUNT_KEY, reqParallelCount);
        values.put(WHITE_TRACK_EVENTS_KEY, whiteTrackEvents);
        values.put(BIDDING_FLOOR_PRICE_KEY, biddingFloorPrice);
        values.put(DP_CONFIRM_KEY, dpConfirm);

        // A list's toString gives "[a, b]" built from each element's own toString, and an empty
        // list gives "[]"; for RewardVideoConf each element is its JSON text.
        values.put(OPEN_CONFS_KEY, openConfs.toString());
        values.put("interact_template_confs", insertConfs.toString());
        values.put("reward_video_confs", videoConfs.toString());
        if (bannerConf != null) {
            values.put(BANNER_CONF_KEY, bannerConf.toString());
        }
        if (openBtnConf != null) {
            values.put(OPEN_BTN_CONF_KEY, openBtnConf.toString());
        }
        if (interstitialConf != null) {
            values.put(INTERSTITIAL_CONF_KEY, interstitialConf.toString());
        }
        if (policy != null) {
            values.put(POL_KEY, policy.toJson());
        }
        return values;
    }

    /**
     * Uses the keys parse reads, but adv_cache_enable is not written and missing nested objects
     * become empty strings.
     */
    public ReaperJSONObject toReaperJson() {
        ReaperJSONObject json = new ReaperJSONObject();
        json.put(POS_ID_KEY, posId);
        json.put(ADV_TYPE_KEY, advType);
        json.put(IS_MUTE_KEY, isMute);
        json.put(ADV_EXPOSURE_KEY, advExposure);
        json.put(CMN_KEY, cmn);
        json.put(CM_TO_KEY, cmTo);
        json.put(AD_TO_KEY, adTo);
        json.put(NEW_PROTECT_DAY_KEY, newProtectDay);
        json.put(POLICY_ID_KEY, policyId);
        json.put(OST_KEY, ost);
        json.put(POL_KEY, policy == null ? "" : policy.toJson());
        json.put(SKIP_BTN_POS_KEY, skipBtnPos);
        json.put(SKIP_BTN_SIZE_KEY, skipBtnSize);
        json.put(SHOW_OPEN_CD_KEY, this.showOpenCd);
        json.put(ICON_POS_KEY, iconPos);
        json.put(ICON_SIZE_KEY, iconSize);
        json.put(ICON_STYLE_KEY, iconStyle);
        json.put(ADV_REQ_ORDER_KEY, this.advReqOrder);
        json.put(SHOW_HOURS_KEY, showHours);
        json.put(SHOW_DAYS_KEY, showDays);
        json.put(SHOW_INTERVAL_KEY, this.showInterval);
        json.put(IS_NEW_USER_KEY, isNewUser);
        json.put(RENDER_WITH_LOAD_IMAGE_KEY, this.renderSuccessWithLoadImage);
        json.put(DIRECT_REQ_KEY, directReq);
        json.put(SHOW_WITH_SELF_ACTIVITY_KEY, showWithSelfActivity);
        json.put(SHAKE_SENSITIVITY_KEY, shakeSensitivity);
        json.put(REQ_PARALLEL_TYPE_KEY, reqParallelType);
        json.put(REQ_PARALLEL_COUNT_KEY, reqParallelCount);
        json.put(WHITE_TRACK_EVENTS_KEY, whiteTrackEvents);
        json.put(BIDDING_FLOOR_PRICE_KEY, biddingFloorPrice);
        json.put(DP_CONFIRM_KEY, dpConfirm);

        json.put(OPEN_CONFS_KEY, openConfs.toString());
        json.put(BANNER_CONF_KEY, bannerConf == null ? "" : bannerConf.toString());
        json.put(INSERT_CONFS_KEY, insertConfs.toString());
        json.put(VIDEO_CONFS_KEY, videoConfs.toString());
        json.put(INTERSTITIAL_CONF_KEY, interstitialConf == null ? "" : interstitialConf.toString());
        json.put(OPEN_BTN_CONF_KEY, openBtnConf == null ? "" : openBtnConf.toString());
        return json;
    }

    public String getExposureType() {
        if (advExposure == null) {
            return null;
        }
        // Keeps the part before the first colon: "first:3" gives "first", "loop" comes back
        // unchanged, and null stays null.
        int idx = advExposure.indexOf(':');
        return idx == -1 ? advExposure : advExposure.substring(0, idx);
    }

    /**
     * Null or empty comes back as "", so callers never get null. The policy id, skip button,
     * countdown and icon getters below follow the same rule.
     */
    public String getOst() {
        if (TextUtils.isEmpty(ost)) {
            return "";
        }
        return ost;
    }

    public String getPolicyId() {
        if (TextUtils.isEmpty(policyId)) {
            return "";
        }
        return policyId;
    }

    /**
     * While debug logging is on, the property value is stored into reqParallelCount, so later
     * reads and serialization use it.
     */
    public int getReqCount() {
        if (ReaperLog.debugLogEnabled) {
            reqParallelCount = Device.getProperty("debug.reaper.req.count", reqParallelCount);
        }
        return reqParallelCount;
    }

    /**
     * Same override pattern as getReqCount, applied to reqParallelType.
     */
    public int getReqType() {
        if (ReaperLog.debugLogEnabled) {
            reqParallelType = Device.getProperty("debug.reaper.req.type", reqParallelType);
        }
        return reqParallelType;
    }

    public int getShakeSensitivity() {
        if (ReaperLog.debugLogEnabled) {
            // While debug logging is on, the field is overwritten with the property value, read
            // with "15" as the second argument.
            shakeSensitivity = Device.getProperty("debug.reaper.show.sensitivity", String.valueOf(DEFAULT_SHAKE_SENSITIVITY));
        }
        try {
            // A null or non-numeric value falls back to DEFAULT_SHAKE_SENSITIVITY (15).
            return Integer.parseInt(shakeSensitivity);
        } catch (NumberFormatException e) {
            return DEFAULT_SHAKE_SENSITIVITY;
        }
    }

    public int getShowDays() {
        String days = showDays;
        // The debug property is consulted only when ReaperLog.debuggable is set and the server
        // sent nothing. parseInt on null or bad text throws NumberFormatException, which leaves 0.
        if (ReaperLog.debuggable && TextUtils.isEmpty(days)) {
            days = Device.getProperty("debug.reaper.show.days", "0");
        }
        int result = 0;
        try {
            result = Integer.parseInt(days);
        } catch (NumberFormatException e) { }
        return result;
    }

    /**
     * Same parsing rules as getShowDays, using the hours property.
     */
    public int getShowHours() {
        String hours = showHours;
        if (ReaperLog.debuggable && TextUtils.isEmpty(hours)) {
            hours = Device.getProperty("debug.reaper.show.hours", "0");
        }
        int result = 0;
        try {
            result = Integer.parseInt(hours);
        } catch (NumberFormatException e) { }
        return result;
    }

    /**
     * Same parsing rules as getShowDays, using the interval property.
     */
    public int getShowInterval() {
        String interval = showInterval;
        if (ReaperLog.debuggable && TextUtils.isEmpty(interval)) {
            interval = Device.getProperty("debug.reaper.show.interval", "0");
        }
        int result = 0;
        try {
            result = Integer.parseInt(interval);
        } catch (NumberFormatException e) { }
        return result;
    }

    public String getSkipBtnPos() {
        if (TextUtils.isEmpty(skipBtnPos)) {
            return "";
        }
        return skipBtnPos;
    }

    public String getSkipBtnSize() {
        if (TextUtils.isEmpty(skipBtnSize)) {
            return "";
        }
        return skipBtnSize;
    }

    public String getShowOpenCd() {
        if (TextUtils.isEmpty(showOpenCd)) {
            return "";
        }
        return showOpenCd;
    }

    public String getIconPos() {
        if (TextUtils.isEmpty(iconPos)) {
            return "";
        }
        return iconPos;
    }

    @Override
    public String toString() {
        // Returns the JSON text built by toReaperJson.
        return this.toReaperJson().toJSONString();
    }

    public String getIconSize() {
        if (TextUtils.isEmpty(iconSize)) {
            return "";
        }
        return iconSize;
    }

    public String getIconStyle() {
        if (TextUtils.isEmpty(iconStyle)) {
            return "";
        }
        return iconStyle;
    }

    /**
     * True when cmTo is missing, unparseable or "0", since getCmToValue falls back to
     * DEFAULT_COST_TO (0).
     */
    public boolean isCmToZero() {
        return getCmToValue() == 0L;
    }

    /**
     * Same rules as isShowWithSelfActivity, compared against VALUE_ENABLED; empty means true.
     */
    public boolean isDirectReq() {
        if (ReaperLog.debugLogEnabled) {
            directReq = Device.getProperty("debug.reaper.direct.req", directReq);
        }
        if (!TextUtils.isEmpty(directReq)) {
            return TextUtils.equals(directReq, VALUE_ENABLED);
        }
        return true;
    }

    public boolean isDpConfirm() {
        if (ReaperLog.debugLogEnabled) {
            // The int overload replaces dpConfirm itself while debug logging is on.
            dpConfirm = Device.getProperty("debug.reaper.dp.confirm", dpConfirm);
        }
        return dpConfirm == DP_CONFIRM_YES;
    }

    public boolean isVideoMute() {
         // isMute "1" means mute; any other value, including null, means sound on unless the
         // debuggable property result says otherwise.
         boolean mute = VALUE_TRUE.equals(isMute);
        boolean debuggable = ReaperLog.debuggable;
        return debuggable?Device.getProperty("debug.reaper.video.mute", mute):mute;
    }

    public String getReqOrder() {
        if (TextUtils.isEmpty(advReqOrder)) {
            // The property is asked only for an empty value, with no ReaperLog flag check, and
            // ORDER is passed as its second argument.
            return Device.getProperty("debug.reaper.req.order", ORDER_REQ_ORDER);
        }
        return advReqOrder;
    }

    /**
     * May return null when no floor price was sent; with debug logging on, the property replaces
     * the field.
     */
    public String getFloorPrice() {
        if (ReaperLog.debugLogEnabled) {
            biddingFloorPrice = Device.getProperty("debug.reaper.floor.price", biddingFloorPrice);
        }
        return biddingFloorPrice;
    }

    public long getAdTimeout() {
        // Defaults to 8000 when adTo is empty. Bad text prints a stack trace and keeps 8000, so
        // "3000" gives 3000 while "3s" gives 8000.
        long result = 8000l;
        if (!TextUtils.isEmpty(adTo)) {
            try {
                result = Long.parseLong(adTo);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Same pattern as getAdTimeout, with DEFAULT_COST_TO (0) as the default.
     */
    public long getCmToValue() {
        long result = DEFAULT_COST_TO;
        if (!TextUtils.isEmpty(cmTo)) {
            try {
                result = Long.parseLong(cmTo);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public int getCmn() {
        int result = INT_ONE;
        if (!TextUtils.isEmpty(cmn)) {
            // Defaults to 1 when empty; non-numeric text makes parseInt throw
            // NumberFormatException out of this method.
            result = Integer.parseInt(cmn);
        }
        return result;
    }

    /**
     * Sets bannerConf only when banner_conf is present; otherwise the field keeps its previous
     * value.
     */
    public static void parseBannerConf(AdRequestInfo requestInfo, JSONObject receive) {
        JSONObject bannerConfJson = receive.getJSONObject(BANNER_CONF_KEY);
        if (bannerConfJson != null) {
            requestInfo.bannerConf = BannerConf.fromJson(bannerConfJson);
        }
    }

    /**
     * Ignores null items and creates the list on first use. Each item takes this instance's
     * current posId, so posId must already be set. New-user state and the source link are applied
     * only when isNewUser is true, and the bid cap only when a policy was parsed.
     */
    public void addAdvItem(AdSenseConfig item) {
        if (item == null) {
            return;
        }
        if (advItems == null) {
            advItems = new ArrayList<>();
        }
        item.setPosId(posId);
        if (isNewUser()) {
            item.setNewUser();
            item.setAdSource(this);
        }
        if (policy != null) {
            item.updateMaxBidPrice(policy.getMaxBidPrice());
        }
        advItems.add(item);
    }

    /**
     * 结果广告列表
     */
    public List<AdSenseConfig> getAdvItems() {
        // Null until addAdvItem has accepted at least one item; the field's own list is returned,
        // so changes to it affect this instance.
        return advItems;
    }
    
    
}
