/*
 * Holds the names of tracked events as string constants, in groups for ad requests and responses,
 * display and click, deeplinks, downloads and installs, app activity, lock-screen ads, outer-layer
 * ads and bidding. The class has only static fields and no methods, so callers read the strings
 * directly, and the string value, not the constant's name, is what any consumer receives. Renaming
 * a constant therefore only affects source code, while editing a value changes the event name
 * itself.
 */
package com.norrinix;

public class TrackerEvents {
    /**
     * Unlike the other fields this one is not final, so it is not a compile-time constant and is
     * read at run time instead of being copied into the classes that use it.
     */
    public static String EVENT_TYPE_NAME = "TrackerEventType";


    /**
     * The static final String fields from here on are compile-time constants, so Java copies their
     * values into every class that reads them; after changing a value, those classes must be
     * recompiled to pick it up.
     */
    public static final String SHOW_OPEN_OR_INSTALL_APP_DIALOG = "show_open_or_install_app_dialog";
    public static final String CLICK_OPEN_OR_INSTALL_APP_DIALOG = "click_open_or_install_app_dialog";

    //广告相关事件
    public static final String AD_REQUEST = "ad_request";                           // 广告请求
    public static final String AD_REQUEST_TIMEOUT = "ad_request_timeout";           // 广告请求超时
    public static final String AD_RESPONSE_INFO = "ad_response_info";               // 广告返回信息
    public static final String AD_REQUEST_INFO = "ad_request_info";                 // 广告请求信息
    public static final String GET_OAID_ERROR = "get_oaid_error";                   // 获取oaid异常
    public static final String AD_UPDATE_CONFIG = "ad_update_config";               // 更新广告配置
    public static final String AD_DISLIKE = "ad_dislike";                           // 广告不喜欢

    public static final String AD_DISPLAY = "ad_display";                           // 广告展示
    public static final String REPORT_INSTALLED_PKG_ID_LIST = "report_installed_pkg_id_list"; // 上报已安装应用ID列表
    public static final String APP_AD_DISPLAY = "app_ad_display";
    public static final String TRIGGER_DISPLAY = "trigger_display";                 // 触发广告展示
    public static final String AD_DISPLAY_REPORT = "ad_display_report";             // 展示结果上报
    public static final String AD_CLICK = "ad_click";                               // 广告点击
    public static final String AD_CLICK_REPORT = "ad_click_report";                 // 点击结果上报
    public static final String AD_ACTION = "ad_action";                             // 广告行为
    public static final String AD_ACTION_REPORT = "ad_action_report";               // 广告行为上报
    public static final String AD_REQUEST_DOWNLOAD_ACTION = "ad_request_download_action";   // 请求广告信息（下载信息）
    public static final String AD_DOWNLOAD_RESOURCE = "ad_download_resource";       // 下载资源
    public static final String AD_REQUEST_APP_DETAIL = "ad_request_app_detail";         // 请求app详情页
    public static final String AD_REQUEST_DEVICE_STATUS = "ad_request_device_status";

    /**
     * Deeplink events follow the same shape as display and click above: a plain event name plus a
     * matching name ending in _report.
     */
    public static final String AD_REQUEST_DEEPLINK = "ad_request_deeplink";
    public static final String AD_OPEN_DEEPLINK = "ad_open_deeplink";
    public static final String AD_OPEN_DEEPLINK_REPORT = "ad_open_deeplink_report";

    public static final String AD_REQUEST_UNION = "ad_request_union";

    /**
     * These two names sit outside the ad and app groups and carry no comment of their own, so
     * their meaning rests entirely on how callers use them.
     */
    public static final String INIT_UNION_SDK = "init_union_sdk";
    public static final String REPORT_PV = "report_pv";

    public static final String DOWN_BEGIN = "down_begin";                          // 下载开始
    public static final String DOWN_END = "down_end";                              // 下载结束
    public static final String DOWN_FAILED = "down_failed";                        // 下载失败
    public static final String START_INSTALL = "start_install";                    // 开始安装
    public static final String INSTALL = "install";                                 // 安装
    public static final String APP_ACTIVE = "app_active";                           // app激活
    public static final String APP_OPEN = "app_open";                               // app打开
    public static final String APP_OPEN_DEEPLINK = "app_open_deeplink";             // 跳转或唤醒第三方应用
    public static final String START_DOWNLOAD = "start_download";                   // 开始下载
    /**
     * Both abort names share the start_download prefix, so a check that matches on that prefix
     * alone would also catch START_DOWNLOAD itself.
     */
    public static final String START_DOWNLOAD_ABORT_REPEAT = "start_download_abort_repeat";   // 开始下载，（重复任务）停止
    public static final String START_DOWNLOAD_ABORT = "start_download_abort";       // 开始下载，停止

    //应用相关事件
    public static final String APP_ACTIVE_TIME = "app_active_time";                 // 应用活动时间
    public static final String APP_START = "app_start";                             // app启动事件

    public static final String REPORT_EVENT = "report_event";                             // 上报消息

    /**
     * Lock-screen and outer-layer names form their own groups; LOCK_SCREEN_AD_EXPIRE is the event
     * name, while LockScreenAdExpireEvent only builds the has_expired parameter.
     */
    public static final String EXTEND_OUTER_AD_COUNT = "extend_outer_ad_count";           // 外层广告数量
    public static final String LOCK_SCREEN_AD_CLOSE = "lock_screen_ad_close";             // 锁屏广告关闭
    public static final String LOCK_SCREEN_AD_EXPIRE = "lock_screen_ad_expire";           // 锁屏广告过期
    public static final String LOCK_SCREEN_AD_CONDITION = "lock_screen_ad_condition";     // 锁屏广告条件
    public static final String LOCK_SCREEN_AD_SHOW = "lock_screen_ad_show";               // 锁屏广告展示

    public static final String EXTEND_OUTER_DISPLAY = "extend_outer_display";     // 外层广告展示
    public static final String EXTEND_OUTER_PULL = "extend_outer_pull";           // 外层广告拉取
    public static final String EXTEND_OUTER_BR = "extend_outer_br";

    public static final String AD_CUSTOM_BIDDING = "ad_custom_bidding";             // 自定义竞价
    public static final String AD_BIDDING_WIN_REPORT = "ad_bidding_win_report";     // 竞价胜利上报
    /**
     * Its string value is not the lower-cased constant name, unlike most fields here, so trace
     * this event by its value.
     */
    public static final String FILL_INFO = "huayi_fill_info";
    public static final String APP_DETAIL_PAGE = "app_detail_page";

    public static final String AD_RECEIVE = "ad_receive";
    public static final String AD_RENDER = "ad_render";
    public static final String AD_BIDDING = "ad_bidding";
}
