/*
 * Holds the string keys under which request, slot and user fields are written into the JSON input
 * handed to the rule engine; SplashRuleHelper uses several of them to build that input. Only the
 * string values reach the evaluated data, so renaming a constant changes nothing for the rule, but
 * changing its value changes the field name the rule receives.
 */
package com.elravo.sdk.business.ruleengine;

/**
 * 规则参数Key常量
 */
public final class RuleParamKeys {
    public static final String ACCOUNT_ID = "account_id";
    /**
     * ADN_ID and APP_ID are filled from the slot config's adn id and the request's app key, but
     * only for slots that are not special in getSensData.
     */
    public static final String ADN_ID = "adn_id";
    public static final String APP_ID = "app_id";
    public static final String BRAND = "brand";
    public static final String CITY = "city";
    public static final String SDK_VN = "sdk_vn";
    public static final String MEDIA_TYPE = "media_type";
    public static final String PLACEMENT_ID = "placement_id";
    public static final String PRIORITY = "priority";
    public static final String PRICE = "price";
    public static final String ADVERTISER = "advertiser";
    public static final String RERANK_PRIORITY = "rerank_priority";
    public static final String BID_PRIORITY = "bid_priority";
    public static final String ADN_FLOOR_PRICE = "adn_floor_price";
    public static final String APP_FLOOR_PRICE = "app_floor_price";
    /**
     * CMS_USER_LEVEL and CMS_USER_TAG carry the request's app params "user_level" and "user_tag"
     * in getSensData, while the estimate path writes plain "user_tag" and "user_level" keys, so
     * the two paths expose user info under different field names.
     */
    public static final String CMS_USER_LEVEL = "cms_user_level";
    public static final String CMS_USER_TAG = "cms_user_tag";
    public static final String DSP_ID = "dsp_id";
    public static final String HC_BID_FLOOR_PRICE = "hc_bid_floor_price";
    public static final String HC_ACCOUNT_ID = "hc_account_id";
    public static final String HC_AD_SOURCE_TYPE = "hc_ad_source_type";
    public static final String SPL_SENS = "spl_sens";
    public static final String SESSION_ID = "session_id";
    public static final String TRAFFIC_IDS = "traffic_ids";
    public static final String PKG_VN = "pkg_vn";
    public static final String PROVINCE = "province";
    public static final String NET = "net";
    public static final String MEM = "mem";
    public static final String IDX = "idx";
    public static final String IND1 = "ind1";
    public static final String CREATIVE_TYPE = "creative_type";
    public static final String FROM_INS_CACHE = "from_ins_cache";
    public static final String AD_DOWNLOAD_TYPE = "ad_download_type";
    public static final String A_TEMPLATE_ID = "a_template_id";
    public static final String IS_DP = "is_dp";
    public static final String HC_DSP = "hc_dsp";
    /**
     * SLOT_KEY is the field that both helper methods set for ordinary slots.
     */
    public static final String SLOT_KEY = "slot_key";
    public static final String CREATIVE_ID = "creative_id";
    public static final String SLOT_SET_ID = "slot_set_id";
    /**
     * ANDROID is written as the value of PLATFORM, not used as a key.
     */
    public static final String ANDROID = "android";
    public static final String REQ_NUM = "req_num";

    public static final String SPLASH_SCREEN_SENSITIVITY = "splash_screen_sensitivity";
    public static final String CAN_SHAKE = "can_shake";
    public static final String NOAH_INTERSTITIAL_RADICAL = "noah_interstitial_radical";
    public static final String NOAH_INTERSTITIAL_HCCONTROL = "noah_interstitial_hccontrol";
    public static final String NOAH_INTERSTITIAL_SHAKE = "noah_interstitial_shake";
    public static final String NOAH_INTERSTITIAL_MOVE = "noah_interstitial_move";
    public static final String NOAH_INTERSTITIAL_TURN = "noah_interstitial_turn";
    public static final String NOAH_INTERSTITIAL_TWIST = "noah_interstitial_twist";
    public static final String NOAH_INTERSTITIAL_FALL = "noah_interstitial_fall";
    public static final String SENS = "sens";
    public static final String PLATFORM = "platform";

    public static final String ISP = "isp";
}
