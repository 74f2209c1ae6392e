/*
 * A flat table of string keys held as public static final fields; the class has no methods and no
 * state. Each value is a string literal, so Java treats every field as a compile-time constant and
 * copies its value into each class that reads it, which means changing a value needs those classes
 * recompiled too. Most values are snake_case, some are camelCase, and several fields hold the very
 * same string, so two names can address one entry.
 */
package com.norrinix;

/**
 * Key 常量集合。
 */
public class AdConfigKeys {

    /**
     * CODE, COUNT and TIMES hold short generic values that differ from FAILED_CODE, COUNT_INSERT
     * and COUNT_TIME, so each of these names its own entry.
     */
    public static final String CODE = "code";

    public static final String COUNT = "count";

    public static final String TIMES = "times";

    public static final String PV_FLAG = "pv_flag";

    public static final String REQUEST_ID = "request_id";

    public static final String REQUEST_POLICY_ID = "request_policy_id";

    public static final String AD_STATUS = "ad_status";

    public static final String AD_POSID = "ad_posid";

    public static final String AD_POLICY_ID = "ad_policy_id";

    public static final String AD_APPID = "ad_appid";

    public static final String AD_REQUEST_ID = "ad_request_id";

    public static final String AD_UUID = "ad_uuid";

    /**
     * The three _cache keys repeat AD_POSID, AD_POLICY_ID and AD_REQUEST_ID with a suffix, so a
     * cached value and the plain value sit under separate keys and one never replaces the other.
     */
    public static final String AD_POSID_CACHE = "ad_posid_cache";

    public static final String AD_POLICY_ID_CACHE = "ad_policy_id_cache";

    public static final String AD_REQUEST_ID_CACHE = "ad_request_id_cache";

    public static final String AD_SOURCE_NAME = "ad_source_name";

    public static final String BANNER_CONF_SPECIAL_EFFECTS = "banner_conf_special_effects";

    public static final String BANNER_CONF_BTN_SIZE = "banner_conf_btn_size";

    public static final String OPEN_BTN_CONF_STYLE = "open_btn_conf_style";

    public static final String OPEN_BTN_CONF_OPEN = "open_btn_conf_open";

    public static final String OPEN_BTN_CONF_CLICK = "open_btn_conf_click";

    public static final String OPEN_BTN_CONF_SIZE = "open_btn_conf_size";

    public static final String INTERSTITIAL_CONF_CLICK_AREA = "interstitial_conf_click_area";

    public static final String INSERT_STYLE = "insert_style";
    public static final String STYLE16_9 = "style16_9";

    /**
     * TIME, USE_TIME, COUNT_TIME and EXPIRE_TIME are four different strings; reading under one
     * never returns a value written under another.
     */
    public static final String TIME = "time";

    public static final String SILENT_EFFECTIVE = "silent_effective";

    public static final String DISLIKE_MESSAGE = "dislike_message";

    public static final String CSJ_SI_INTERVAL = "csj_si_interval";

    public static final String SHOWID = "showid";

    public static final String IS_MUTE = "is_mute";

    public static final String AD_TYPE = "ad_type"; // 广告类型

    public static final String AD_SOURCE = "ad_source"; // 广告来源

    public static final String AD_CONTENT_TYPE = "ad_content_type"; // 广告内容类型

    /**
     * POS_ID ("pos_id") differs from AD_POSID ("ad_posid") and ADSENSE_POSID, so a position id
     * written under one key is not found under the others.
     */
    public static final String POS_ID = "pos_id";//广告位ID

    public static final String ACT_TYPE = "act_type";// 广告行为类型

    public static final String AD_SILENT_I = "ad_silent_i";

    public static final String AD_SILENT_O = "ad_silent_o";

    public static final String CLICK_VIEW = "click_view";
    public static final String CLICK_POS = "click_pos";
    public static final String CLICK_SHAKE = "click_shake";
    public static final String CLICK_ANIMATION = "click_animation";
    public static final String CM_TO = "cm_to";

    public static final String PPTO = "ppto";
    public static final String AD_TO = "ad_to";

    public static final String INSTALLED_PKG_ID = "installed_pkg_id";

    public static final String APP_PKG = "app_pkg";
    public static final String HAS_EXPIRED = "has_expired";

    public static final String CREATION_DURATION = "creation_duration";

    public static final String REQUEST_DURATION = "request_duration";

    public static final String IS_GUA = "is_gua";

    public static final String EXPECT_NUM = "expect_num";

    public static final String REWARD_VIDEO_TEMPLATE_CDTIME = "reward_video_template_cdtime";

    public static final String REWARD_VIDEO_TEMPLATE_BTN_SIZE = "reward_video_template_btn_size";

    public static final String INTERACT_TEMPLATE_STYLE = "interact_template_style";

    public static final String INTERACT_TEMPLATE_CLOSE_POS = "interact_template_close_pos";

    public static final String PRIORITY = "priority";

    /**
     * APP_VERSION_CODE is snake_case while VERSION_CODE further down is "versionCode"; they are
     * separate keys despite the similar names.
     */
    public static final String APP_VERSION_CODE = "app_version_code";
    public static final String APP_VERSION_NAME = "app_version_name";
    public static final String DOWNLOAD_URL = "download_url";
    public static final String ICON = "icon";
    public static final String TITLE = "title";

    public static final String DESC = "desc";

    public static final String BUTTON_TYPE = "button_type";
    public static final String INTERACT_TYPE = "interact_type";

    public static final String BTN_URL = "btnurl";

    public static final String BTN_TEXT = "btntext";

    /**
     * DOWN_APP_NAME and PACKAGE_NAME use camelCase values, while DOWNLOAD_APP_NAME
     * ("download_app_name") and PACKAGE_NAME_2 ("package_name") are different strings, so data
     * written with one spelling is not read back with the other.
     */
    public static final String DOWN_APP_NAME = "downAppName";
    public static final String PACKAGE_NAME = "packageName";

    public static final String SDK_VERSION = "sdk_version";

    public static final String IMG_URLS = "img_urls";

    public static final String BANNER_STYLE_TYPE = "banner_style_type";

    public static final String MATE_STYLE = "mate_style";

    public static final String BASE_PRICE = "base_price";

    public static final String BIDDING_PRICE = "bidding_price";

    public static final String CUSTOM_PRICE = "custom_price";

    /**
     * The keys from here to DEEP_LINK_URL have camelCase values, unlike most of this class; any
     * lookup must match that exact case.
     */
    public static final String HAS_COMPONENT = "hasComponent";

    public static final String IS_DEEP_LINK = "isDeepLink";

    public static final String IS_OPEN_APP_DETAIL_PAGE = "isOpenAppDetailPage";

    public static final String CLICK_FROM = "clickFrom";

    public static final String IS_APP_DETAIL_PAGE_AUTO_DOWNLOAD = "isAppDetailPageAutoDownload";

    public static final String DEEP_LINK_URL = "deepLinkUrl";

    public static final String FILL_AD_NUM = "fill_ad_num";//填充广告数量

    public static final String AD_CHOICES_URL = "ad_choices_url";

    public static final String AD_CHOICES_TEXT = "ad_choices_text";

    public static final String IS_BIDDING_TYPE = "is_bidding_type";//是否时竞价类型

    public static final String MSG = "msg";

    public static final String EVENT_NAME = "event_name";//事件名称

    public static final String POL_ADS_REQ = "pol_ads_req";

    public static final String ADSENSE_APPID = "adsense_appid";

    public static final String ADSENSE_POSID = "adsense_posid";

    public static final String SERVER_CONDITION_ALLOW = "server_condition_allow";

    public static final String RENDER_SUCCESS_WITH_LOAD_IMAGE = "render_success_with_load_image";

    /**
     * CLICK_NETWORK_TYPE, VERSION_CODE, PACKAGE_SIZE and COMPONENT_NAME are camelCase, while their
     * neighbours ICON_STYLE and ICON_SIZE are snake_case; copy the value as it stands when adding
     * a key beside them.
     */
    public static final String CLICK_NETWORK_TYPE = "clickNetworkType";
    public static final String ICON_STYLE = "icon_style";
    public static final String ICON_SIZE = "icon_size";
    public static final String VERSION_CODE = "versionCode";
    public static final String PACKAGE_SIZE = "packageSize";
    public static final String COMPONENT_NAME = "componentName";
    /**
     * PACKAGE_NAME_2 holds "package_name", not the "packageName" of PACKAGE_NAME, so the two
     * constants name different entries.
     */
    public static final String PACKAGE_NAME_2 = "package_name";
    public static final String SPLASH_FULL_SCREEN_TYPE = "splash_full_screen_type";


    public static final String OUT_SHOW_TYPE = "out_show_type";

    public static final String EXPIRE_TIME = "expire_time";

    /**
     * IMGURL ("imgurl") and IMG_URLS ("img_urls") differ in spelling and plurality, so they are
     * separate keys.
     */
    public static final String IMGURL = "imgurl";
    public static final String ICON_POS = "icon_pos";

    public static final String OUT_CLS_NAME = "out_cls_name";

    public static final String OUT_ST_WAY = "out_st_way";
    public static final String OUT_GAP_TIME = "out_gap_time";
    public static final String OUT_P_V = "out_p_v";
    public static final String OUT_SHOW_DUR = "out_show_dur";
    public static final String OUT_P_T = "out_p_t";
    public static final String OUT_BR_T = "out_br_t";
    public static final String OUT_P_REL = "out_p_rel";
    public static final String OUT_P_DESC = "out_p_desc";
    public static final String OUT_PER = "out_per";

    public static final String OUT_STY = "out_sty";

    public static final String INTERSTITIAL_CONF_CD = "interstitial_conf_cd";

    public static final String INTERSTITIAL_CONF_CD_TIME = "interstitial_conf_cd_time";

    public static final String RESERVED1 = "reserved1";

    public static final String RESERVED2 = "reserved2";

    public static final String APP_SET = "app_set";

    public static final String BRAND_NAME = "brandName";

    public static final String COUNT_INSERT = "count_insert";

    public static final String COUNT_SCREEN_ON = "count_screen_on";

    public static final String COUNT_TIME = "count_time";

    public static final String WEI = "wei";

    public static final String AD_FLAG = "ad_flag";

    public static final String USE_TIME = "use_time";

    public static final String RESULT = "result";

    public static final String REASON = "reason";

    public static final String FAILED_CODE = "failed_code";

    public static final String FAILED_TYPE = "failed_type";

    public static final String AD_ACTION_TYPE = "ad_action_type";

    public static final String DESKTOP_REQUEST_STYLE = "desktop_request_style"; //桌面广告请求样式

    public static final String LOCKER_REQUEST_STYLE = "locker_request_style"; //锁屏广告请求样式

    public static final String DESKTOP_STYLE = "desktop_style"; //桌面广告返回样式

    public static final String LOCKER_STYLE = "locker_style"; //锁屏广告返回样式

    public static final String HOLD_AD_STATUS = "hold_ad_status"; //是否保持广告为可用状态

    public static final String SKIP_BTN_SIZE = "skip_btn_size"; //广告跳过图标大小

    public static final String SKIP_POS = "skip_pos"; //广告跳过图标位置

    public static final String SKIP_SHOW_COUNT_DOWN = "skip_show_count_down"; //广告跳过图标倒计时

    public static final String SKIP_MAT_TYPE = "skip_mat_type"; //广告跳过素材

    /**
     * ADS_ADV_TYPE ("adsAdvType") and AD_TYPE ("ad_type") carry the same note but different
     * values, so they name two distinct entries.
     */
    public static final String ADS_ADV_TYPE = "adsAdvType"; //广告类型

    public static final String REQUEST_ACTIVITY = "request_activity";

    public static final String DISPLAY_ACTIVITY = "display_activity";

    public static final String IS_OPTIMIZE_FILL = "is_optimize_fill";

    /**
     * REASON_2 holds "reason", the same value as REASON, so both constants address one entry;
     * since equal compile-time constant strings are interned, even == between them is true.
     */
    public static final String REASON_2 = "reason";

    public static final String DOWNLOAD_APP_PKG = "download_app_pkg";

    public static final String DOWNLOAD_APP_NAME = "download_app_name";

    /**
     * ACT_TYPE_2 and ACT_TYPE_3 both hold "act_type", like ACT_TYPE, so writing under any of the
     * three replaces a value written under another in the same map or object.
     */
    public static final String ACT_TYPE_2 = "act_type";

    public static final String ACT_TYPE_3 = "act_type";

    /**
     * USE_TIME_2 holds "use_time", identical to USE_TIME, so the two fields are interchangeable.
     */
    public static final String USE_TIME_2 = "use_time";

    public static final String REQUEST_NUM = "request_num";

    public static final String AD_NUM = "ad_num";

    public static final String OST = "ost";

}
