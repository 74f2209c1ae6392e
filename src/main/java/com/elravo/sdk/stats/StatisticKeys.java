/*
 * Central set of string keys used in statistics parameter maps; each constant is simply a key
 * name. Being static final String literals, the values are compile-time constants that Java
 * inlines into calling classes, so changing a value only takes effect in callers that are
 * recompiled. Some values coincide with or sit close to keys used elsewhere, and those cases are
 * noted on the constants.
 */
package com.elravo.sdk.stats;

public final class StatisticKeys {
    /**
     * The value is the exact key string written into report maps; the constant name carries no
     * meaning on the wire.
     */
    public static final String KEY_SPLASH_REWARD_SUC_NUM = "splash_reward_suc_num";
    public static final String KEY_SPLASH_REWARD_ICONS_NUM = "splash_reward_icons_num";
    public static final String KEY_RECEIVE_TIME = "receive_time";
    public static final String KEY_EX_B = "ex_b";
    public static final String KEY_AD_EST_PRICE = "ad_est_price";
    public static final String KEY_AD_EST_VALUE_LEVEL = "ad_est_value_level";
    public static final String KEY_TIME_COST = "time_cost";
    public static final String KEY_TYPE = "type";
    public static final String KEY_AD_DOWNLOAD_TYPE = "ad_download_type";
    /**
     * This key has the same value as KEY_RESULT elsewhere only if spelled identically; check
     * values, not names, before adding a constant.
     */
    public static final String KEY_RESULT = "result";
    public static final String KEY_AD_TYPE = "ad_type";
    public static final String KEY_AD_ID = "ad_id";
    /**
     * "ad_source_type" is a different key from "adSourceType", which AdStatsParams writes. The
     * same field can therefore appear under two keys if both sources fill one map.
     */
    public static final String KEY_AD_SOURCE_TYPE = "ad_source_type";
    /**
     * "price" is separate from KEY_AD_PRICE ("a_price"), KEY_SDK_PRICE and the "adPrice" key in
     * AdStatsParams, so these never overwrite each other in one map.
     */
    public static final String KEY_PRICE = "price";
    /**
     * Holds the same string as KEY_SCENE_VALUE, so putting either constant into a map writes to
     * the same entry and the later put wins.
     */
    public static final String KEY_SCENE = "scene";
    /**
     * "placement_id" is not the "placmentId" key that AdStatsParams writes, so those builder maps
     * and maps keyed with this constant do not share the entry.
     */
    public static final String KEY_PLACEMENT_ID = "placement_id";
    /**
     * The wire value is "dura", not the constant's name.
     */
    public static final String KEY_DURATION = "dura";
    public static final String KEY_URL = "url";
    public static final String KEY_DEVICE_PERF_LEVEL = "device_perf_level";

    public static final String KEY_REQ_NUM = "req_num";
    public static final String KEY_APP_TIMEOUT = "app_timeout";
    public static final String KEY_APP_LOADING_TIME = "app_loading_time";
    /**
     * The value has no underscore, unlike most keys around it; it must be matched exactly as
     * written.
     */
    public static final String KEY_ADN_COUPON = "adncoupon";

    public static final String KEY_MS = "ms";
    /**
     * "e_code" is a separate key from "adnErrorCode" in AdStatsParams; an error code set through
     * one is not visible under the other.
     */
    public static final String KEY_ERROR_CODE = "e_code";
    public static final String KEY_ERROR_SUB_CODE = "e_sub_code";
    public static final String KEY_REASON = "reason";
    public static final String KEY_LOG_TYPE = "logtype";
    public static final String KEY_STATE = "state";
    public static final String KEY_PUB = "pub";
    public static final String KEY_ID = "id";
    public static final String KEY_MODEL = "model";
    public static final String KEY_MORE = "more";
    public static final String KEY_AD_SHOW_TIME = "ad_show_time";

    public static final String KEY_T_COUNT = "t_count";
    public static final String KEY_TAKE = "take";

    public static final String KEY_FR = "fr";
    public static final String KEY_SRC = "src";

    public static final String KEY_DSP_NAME_V = "dsp_name_v";
    public static final String KEY_PCS_SCE = "pcs_sce";
    public static final String KEY_OUTER_PRICE = "outer_price";
    public static final String KEY_RDR_IDX = "rdr_idx";
    public static final String KEY_REQ_RECEIVE = "req_receive";
    public static final String KEY_IUR_TYPE = "iur_type";
    public static final String KEY_SIZE = "size";
    public static final String KEY_NET_T = "net_t";
    public static final String KEY_CACHE_FROM = "cache_from";
    public static final String KEY_EXTA_HEIGHT = "exta_height";
    public static final String KEY_RESP_FROM = "resp_from";
    public static final String KEY_AD_FROM = "ad_from";
    public static final String KEY_ADAPTER_STATUS = "adapter_status";
    /**
     * "cost" is one of the keys StatsEventMerger treats as mergeable. When two merged events both
     * carry it, the second copy is stored under its action plus "_cost".
     */
    public static final String KEY_COST = "cost";
    public static final String KEY_PLT = "plt";
    public static final String KEY_FRS_COST = "frscost";
    public static final String KEY_FRR_COST = "frrcost";
    public static final String KEY_AF_SUR = "af_sur";
    public static final String KEY_AF_SCAE = "af_scae";
    public static final String KEY_AD_CNT = "ad_cnt";
    public static final String KEY_AD_VID_DUR = "ad_vid_dur";
    public static final String KEY_OPPORTUNITY_COST = "opportunity_cost";
    public static final String KEY_OPPORTUNITY_VALUE = "opportunity_value";
    public static final String KEY_OPPORTUNITY_ADN_ID = "opportunity_adn_id";
    public static final String KEY_OPPORTUNITY_PID = "opportunity_pid";
    /**
     * "slcost", "rlcost", "frscost" and "frrcost" are all distinct keys with no separator, so they
     * must be spelled exactly when read back.
     */
    public static final String KEY_SL_COST = "slcost";
    public static final String KEY_RELATE_ADN_SLOT = "relate_adn_slot";
    public static final String KEY_IS_REPEAT_STYLE = "is_repeat_style";
    public static final String KEY_REPEAT_STYLE = "repeat_style";
    public static final String KEY_REPEAT_REMOVE = "repeat_remove";
    public static final String KEY_IF_ECBUDGET = "if_ecbudget";

    public static final String KEY_EX_MODEL_SCORE = "ex_model_score";

    public static final String KEY_MODEL_NAME = "model_name";
    public static final String KEY_MODEL_COST = "model_cost";
    public static final String KEY_PRED_RESULT = "pred_result";
    public static final String KEY_MODEL_PRED_INFO = "model_pred_info";

    public static final String KEY_HC_RAISE_UP_TYPE = "hc_raise_up_type";

    public static final String KEY_MODEL_CONFIG = "model_config";
    public static final String KEY_VERSION_NAME = "version_name";
    public static final String KEY_VERSION_ID = "version_id";
    public static final String KEY_MD5 = "md5";
    public static final String KEY_SERVER_DATA = "server_data";

    public static final String KEY_MESSAGE = "message";
    public static final String KEY_INPUT = "input";
    public static final String KEY_OUTPUT = "output";
    public static final String KEY_IS_DESTROYED = "is_destroyed";

    public static final String KEY_IS_REUSE_ENABLE = "is_reuse_enable";
    public static final String KEY_IS_IN_REUSE_CACHE = "is_in_reuse_cache";

    public static final String KEY_PLAYER_TYPE = "player_type";

    public static final String KEY_FORCE_U = "force_u";
    public static final String KEY_BACK_URL = "back_url";
    public static final String KEY_FETCH_ALL = "fetch_all";
    public static final String KEY_FETCH_STEP = "fetch_step";
    public static final String KEY_LOAD_TYPE = "load_type";
    public static final String KEY_PRICE_INDEX = "price_index";

    public static final String KEY_BID_WIN_STICKY_TOP = "bid_win_sticky_top";

    /**
     * The leading underscore is part of the key, here and in KEY_STF_TYPE and KEY_RET_CODE;
     * removing it produces a different key.
     */
    public static final String KEY_STF_COUNT = "_stf_count";
    public static final String KEY_STF_TYPE = "_stf_type";

    public static final String KEY_RET_CODE = "_ret_code";

    /**
     * "cache_session_id" and "cache_from" are separate keys despite the shared prefix.
     */
    public static final String KEY_CACHE_SESSION_ID = "cache_session_id";

    public static final String KEY_ORG_AD_ID = "org_ad_id";
    public static final String KEY_ORG_AD_PRICE = "org_ad_price";

    // 穿山甲cid
    public static final String KEY_PANGOLIN_CID = "pangolin_cid";

    public static final String KEY_PROPERTY_TIME = "property_time";
    public static final String KEY_PROPERTY_SUB_FROM = "property_sub_from";

    public static final String KEY_AD_CLK_ACTION = "ad_clk_action";
    public static final String KEY_AD_CLK_CHANNEL = "ad_clk_channel";
    public static final String KEY_HAS_ADN_CLK_CB = "has_adn_clk_cb";
    public static final String KEY_HAS_CONTAINER_ACT_UP = "has_container_act_up";
    public static final String KEY_HAS_ADN_SHOW = "has_adn_show";
    public static final String KEY_UP_AND_CLK_INTERVAL = "up_and_clk_interval";
    public static final String KEY_ACT_START_URL = "act_start_url";
    public static final String KEY_ACT_TARGET_NAME = "act_target_name";
    public static final String KEY_RELATE_ADN_NAME = "relate_adn_name";
    public static final String KEY_SCREEN_AREA_ROTATION = "screen_area_rotation";
    public static final String KEY_SENS = "sens";
    public static final String KEY_CAN_SHAKE = "can_shake";
    public static final String KEY_SDK_SLID_CLICK = "sdk_slid_click";
    public static final String KEY_SDK_EXTEND_CLICK = "sdk_extend_click";
    public static final String KEY_APP_SLID_CLICK = "app_slid_click";
    public static final String KEY_APP_EXTEND_CLICK = "app_extend_click";
    public static final String KEY_APP_PERSONALIZED = "app_personalized";
    public static final String KEY_APP_SUPPORT_TURN_PAGE = "app_support_turn_page";
    public static final String KEY_EXTEND_AREA = "extend_area";
    public static final String KEY_EXTEND_AREA_FROM_TYPE = "extend_area_from_type";
    public static final String KEY_RTA_TYPE = "rta_type";
    public static final String KEY_IFLOW_SLIDER_SHOWN = "iflow_slider_shown";
    public static final String KEY_IFLOW_SHAKE_SHOWN = "iflow_shake_shown";

    public static final String KEY_INTERACTION_STYLE = "interaction_style";
    public static final String KEY_CLICK_AREA = "click_area";
    public static final String KEY_MATCH_HOR_SCROLL_ID = "match_hor_scroll_id";

    public static final String KEY_APP_LIFECYCLE_UPLOAD_FLAG = "app_lifecycle_upload_flag";

    public static final String KEY_AD_CONTENT_FROM_MODEL = "ad_content_from_model";
    public static final String KEY_AD_CONTENT_INDUSTRY = "ad_content_industry";
    public static final String KEY_AD_CONTENT_IND1 = "ad_content_ind1";
    public static final String KEY_AD_CONTENT_SOURCE = "ad_content_source";

    public static final String KEY_SHIELD_ADN_INFO = "shield_adn_info";

    public static final String KEY_USER_TAG = "user_tag";
    public static final String KEY_USER_LEVEL = "user_level";
    public static final String KEY_AD_TEMPLATE_ID = "a_template_id";
    public static final String KEY_AD_RENDER_TYPE = "a_render_type";

    public static final String KEY_CLICK_TYPE = "click_type";
    /**
     * Duplicate of KEY_SCENE with value "scene"; both names refer to one map entry.
     */
    public static final String KEY_SCENE_VALUE = "scene";
    public static final String KEY_DSP_NAME = "dsp_name";
    public static final String KEY_RL_COST = "rlcost";
    public static final String KEY_WR_NUM = "wrnum";
    public static final String KEY_IS_VIDEO = "is_video";
    public static final String KEY_DEMAND_CNT = "demand_cnt";
    public static final String KEY_RERANK_FROM = "rerank_from";
    public static final String KEY_RERANK_SUB_FROM = "rerank_sub_from";
    public static final String KEY_SDK_PRICE = "sdk_price";
    public static final String KEY_SDK_PRICE_FROM = "sdk_price_from";
    public static final String KEY_HC_CHARGE = "hc_charge";
    public static final String KEY_ADN_SDK_VER = "adn_sdk_ver";
    public static final String KEY_ADN_SDK_PLUGIN_VER = "adn_sdk_plugin_ver";

    /**
     * The value is the short form "n_ske_sty", unrelated in spelling to the constant name.
     */
    public static final String KEY_NATIVE_SKELETON_STYLE = "n_ske_sty";
    public static final String KEY_OVERLAY_SHOW = "overlay_show";
    /**
     * "a_price" uses the "a_" prefix shared with the group near the end of this class, and is
     * distinct from "price" and "adPrice".
     */
    public static final String KEY_AD_PRICE = "a_price";

    public static final String KEY_IMG_COST = "img_cost";
    public static final String KEY_IMG_RSU = "img_rsu";
    public static final String KEY_BUS_WDT = "bus_wdt";

    public static final String KEY_CURRENT_SLIDE_SERVICE = "current_slide_service";
    public static final String KEY_OPEN_SLIDE_SERVICE = "open_slide_service";
    public static final String KEY_SLIDE_SERVICE_CLICK_TYPE = "slide_service_click_type";

    public static final String KEY_HC_OPEN_APP_TYPE = "hc_open_app_type";
    public static final String KEY_HC_OPEN_APP_SWITCH = "hc_open_app_switch";
    public static final String KEY_HC_OPEN_APP_RESULT = "hc_open_app_result";

    /**
     * "event_id" is only a key name; the number stored under it is not converted here, whereas
     * AdStatsParams.toEventName turns such ids into labels.
     */
    public static final String KEY_EVENT_ID = "event_id";
    public static final String KEY_AD_INFO = "ad_info";
    public static final String KEY_AD_FORBIDDEN = "ad_forbidden";
    /**
     * The keys from here to KEY_AD_APK_FORM share the "a_" prefix, like KEY_AD_TEMPLATE_ID and
     * KEY_AD_RENDER_TYPE; a new key in this set should keep the prefix to match.
     */
    public static final String KEY_AD_TITLE = "a_title";
    public static final String KEY_AD_DESC = "a_desc";
    public static final String KEY_AD_AVRN = "a_avrn";
    public static final String KEY_AD_CTA = "a_cta";
    public static final String KEY_AD_ICON = "a_icon";
    public static final String KEY_AD_COVER = "a_cover";
    public static final String KEY_AD_CTA_ASTY = "a_cta_asty";
    public static final String KEY_AD_COVER_ASTY = "a_cover_asty";
    public static final String KEY_AD_APK_FORM = "a_apk_form";


}
