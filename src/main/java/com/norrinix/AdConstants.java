/*
 * Declares the shared string keys, small integer code groups and one factory method that the ad
 * classes use to read and write ad fields, configuration entries and tracking parameters. Every
 * field in an interface is implicitly public static final, so these values are compile-time
 * constants copied into each caller. Changing a value changes the key everywhere it is used, and
 * the new key may no longer match data already stored or sent under the old one. Nested interfaces
 * keep numeric codes, touch keys and media field keys in their own namespaces, and implementers
 * must supply createReaperAppMiitInfo.
 */
package com.norrinix;

import com.norrinix.loader.ReaperAppMiitInfo;

/**
 * 表示广告自定义常量接口
 *
 */
public interface AdConstants {

    String DEFAULT_VALUE = "default";

    /**
     * ost 关键字
     */
    String OST = "ost";

    String PPTO = "ppto";

    String APP_DOWNLOAD_FILE = "appDownloadFile";
    String APP_NAME = "appName";
    String APP_PACKAGE_NAME = "appPackageName";

    String DESC = "desc";
    String TITLE = "title";
    String BRAND_NAME = "brandName";
    String IMG_FILE = "imgFile";
    String IMG_FILES = "imgFiles";
    String IMG_URL = "imgUrl";
    String IMG_URLS = "imgUrls";
    String SMALL_IMG_FILE = "smallImgFile";
    /**
     * The literals here mix snake_case and camelCase, so a key cannot be rebuilt from a field's
     * name; always refer to the constant.
     */
    String AD_TO = "ad_to";
    String CM_TO = "cm_to";
    String ADS_SHOW_INTERVAL = "ads_show_interval";
    String ADS_SHOW_DAYS = "ads_show_days";
    String COMPONENT_NAME = "ComponentName";
    String VIEW_KEY = "view";
    String ADS_ADV_TYPE = "ads_adv_type";
    String SILENT_EFFECTIVE = "silent_effective";
    String SILENT_I = "silent_i";
    String SILENT_O = "silent_o";

    String SHOW_HOURS = "show_hours";
    String SHOW_INTERVAL = "show_interval";
    String SHOW_DAYS = "show_days";
    String APP_SIZE = "appSize";
    String OUT_DESKTOP_STYLE = "out_desktop_style";
    String OUT_DESKTOP_REQUEST_TYPE = "out_desktop_request_type";
    String OUT_LOCKER_STYLE = "out_locker_style";
    String OUT_LOCKER_REQUEST_TYPE = "out_locker_request_type";

    /**
     * 广告是否可用
     *
     */
    String IS_AVAIL = "isAvail";

    /**
     * 广告类型
     *
     */
    String AD_TYPE = "adType";

    String APP_VERSION_CODE = "appVersionCode";
    String APP_VERSION_NAME = "appVersionName";
    String AD_LOCAL_APP_ID = "adLocalAppId";
    String AD_LOCAL_POS_ID = "adLocalPosId";
    String ACTIVITY_KEY = "activity";
    String BUTTON_KEY = "button";
    String IMG_WIDTH = "imgWidth";
    String IMG_HEIGHT = "imgHeight";
    String VIDEO_URL = "videoUrl";
    String AD_LOG_URL = "adLogUrl";
    String RETRY_TIMES = "retry_times";
    String AD_POS_ID = "adPosId";
    String CACHE_AD_POS_ID = "cache_adPosId";


    /*
     *
     * 媒体参数常量
     */
    String MATE_STYLE = "mate_style";
    String STYLE_16_9 = "style16_9";

    /**
     * Unlike most keys, this literal is wrapped in underscores, which keeps it from matching any
     * plain camelCase or snake_case key declared here.
     */
    String CACHE_KEY = "_CACHE_KEY_";
    String PUBLISHER = "Publisher";
    String SHOW_PARAM = "show_param";
    String CLICK_PARAM = "click_param";

    /**
     * Holds the same literal as IS_COMPONENT_CLICKED_FLAG further down, so both constants address
     * one and the same entry in any map.
     */
    String IS_COMPONENT_CLICKED = "isComponentClicked";
    /**
     * Holds the same literal as IS_RENDER_COMPONENT_FLAG, so writing through one constant and
     * reading through the other reaches the same entry.
     */
    String IS_RENDER_COMPONENT = "isRenderComponent";

    String REAPER_AD_SENSE = "reaper_ad_sense";

    /**
     * 源图片对象
     */
    String AD_SOURCE_BITMAP = "adSourceBitmap";
    String AD_SOURCE_TEXT = "ad_source_text";

    String AD_SOURCE_URL = "adSourceUrl";

    String AD_CALLBACK = "ad_callback";

    String AD_DOWNLOAD = "ad_download";

    /**
     * This is the only abstract method, so every implementing class must provide it, and the
     * interface can also serve as a lambda target.
     */
    ReaperAppMiitInfo createReaperAppMiitInfo();

    /**
     * The codes run consecutively from 1 to 5, so a range check over 1 to 5 covers every code in
     * this group.
     */
    interface DisplayCodes {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
    }

    interface RequestCodes {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
    }

    /**
     * CODE_LAST repeats CODE_7, so loops or range checks can use it as the upper bound, and
     * CODE_MINUS_ONE lies outside the 1 to 7 range.
     */
    interface StatusCodes {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_LAST = 7;
        int CODE_MINUS_ONE = -1;
    }

    String ONE_STR = "1";

    String TWO_STR = "2";


    String NETWORK_TYPE = "network_type";

    String IS_REWARD_VIDEO = "isRewardVideo";

    String IS_MUTE = "isMute";

    String AD_STATUS = "ad_status";

    String IS_DP_CONFIRM = "is_dp_confirm";

    interface TouchPointKeys {
        String DOWN_X = "downX";
        String DOWN_Y = "downY";
        String UP_X = "upX";
        String UP_Y = "upY";
        /**
         * This is an int value rather than a key; it is the only non-string member of this group.
         */
        int INVALID_POSITION = -999;
    }



    String AD_NAME = "adName";

    String DOWNLOAD_URL = "download_url";
    String APP_DETAIL_PAGE = "app_detail_page";
    String APP_PRIVACY_URL = "app_privacy_url";
    String APP_PERMISSIONS_URL = "app_permissions_url";
    String APP_PERMISSIONS = "app_permissions";
    String APP_FUNCTION_DESC_URL = "app_function_desc_url";
    String EXPIRE_TIME = "expire_time";
    String PICTURE_TEXT_LAYOUT = "pictureTextLayout";
    String BTN_TEXT = "btnText";
    /**
     * The literal is all lowercase, unlike the camelCase BTN_TEXT and BTN_ICON_URL, so stored data
     * must be read through this constant.
     */
    String BTN_URL = "btnurl";
    String PRIORITY = "priority";
    String IMG_SIZE = "imgSize";
    String BTN_ICON_URL = "btnIconUrl";
    String ICON_SIZE_KEY = "icon_size";
    String ICON_POS = "icon_pos";
    String ICON_STYLE = "icon_style";
    String CLICK_ANIMATION = "click_animation";
    String HAS_COMPONENT = "hasComponent";

    String AD_REQUEST_POLICY_NAME = "AdRequestPolicy";

    int CONST_THREE = 3;


    String APP_ICON_URL = "appIconUrl";
    String SMALL_IMG_URL = "smallImgUrl";

    String CONTENT_TYPE = "contentType";
    String INTERACT_TYPE = "interact_type";

    /**
     * 图片列表
     *
     */
    String IMAGE_LIST = "imageList";


    String ACTION_TYPE = "actionType";


    String DEEP_LINK_URL = "deepLinkUrl";
    String IS_DEEP_LINK = "isDeepLink";
    String CLICK_FROM = "click_from";
    /**
     * Duplicates the value of IS_COMPONENT_CLICKED, so there are two names for one key.
     */
    String IS_COMPONENT_CLICKED_FLAG = "isComponentClicked";
    String IS_RENDER_COMPONENT_FLAG = "isRenderComponent";
    String DOWNLOAD_PROGRESS = "download_progress";
    String IS_SHOOK = "isShook";
    String IS_OPEN_APP_DETAIL_PAGE = "isOpenAppDetailPage";
    String IS_APP_DETAIL_PAGE_AUTO_DOWNLOAD = "isAppDetailPageAutoDownload";
    String SHOW_OPEN_CD = "show_open_cd";

    String POL_ADS_REQ = "pol_ads_req";

    String REQUEST_ID_KEY = "request_id";
    String CACHE_REQUEST_ID = "cache_request_id";

    String AD_CACHE_START_TIME = "adCacheStartTime";

    String CAN_CACHE = "canCache";

    String CACHE_POLICY_ID = "cache_policy_id";


    String DISPLAY_ACTIVITY = "display_activity";
    String REQUEST_ACTIVITY = "request_activity";

    /**
     * 是否显示成功
     *
     */
    String RENDER_SUCCESS_WITH_LOAD_IMAGE = "render_success_with_load_image";


    String POLICY_ID = "policy_id";

    String BIDDING_PRICE = "bidding_price";
    String CSJ_SI_INTERVAL = "csj_si_interval";

    String BASE_PRICE = "base_price";

    String IS_BIDDING_TYPE = "is_bidding_type";

    String BIDDING_FLOOR_PRICE = "bidding_floor_price";

    String ADSENSE_UNI_ID = "adsense_uni_id";

    String HUAYI_AD_SRC = "huayi_ad_src";
    String HUAYI_MP_PATH = "huayi_mp_path";
    String HUAYI_DSP_APP_ID = "huayi_dsp_app_id";
    String HUAYI_DSP_SPACE_ID = "huayi_dsp_space_id";
    String HUAYI_MP_ID = "huayi_mp_id";

    String SHAKE_SENSITIVITY = "shake_sensitivity";

    String SKIP_BTN_POS = "skip_btn_pos";
    String SKIP_BTN_SIZE = "skip_btn_size";
    String SHOW_WITH_SELF_ACTIVITY = "show_with_self_activity";

    /**
     * 视频时长
     *
     */
    String VIDEO_DURATION = "videoDuration";

    /**
     * 追踪事件包含的事件集合
     *
     */
    String WHITE_TRACK_EVENTS = "white_track_events";

    String IS_OPTIMIZE_FILL = "is_optimize_fill";

    /**
     * 插屏广告的样式
     *
     */
    String INSERT_STYLE = "insert_style";

    String TYPE_SPLASH_FULL_SCREEN = "type_splash_full_screen";

    String UUID = "uuid";

    /**
     * These short generic names ("url", "file", "type") are kept in their own nested interface, so
     * they never clash with the top-level keys of the same meaning.
     */
    interface MediaFieldKeys {
        String URL = "url";
        String FILE = "file";
        String MD5 = "md5";
        String WIDTH = "width";
        String HEIGHT = "height";
        String TYPE = "type";
    }

}
