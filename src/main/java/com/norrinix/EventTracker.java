/*
 * Central ad and app event reporter, used through the shared INSTANCE. Each track or report method
 * tags its event with a fixed type string, records it through insertEvent, then passes it to
 * dispatchEvent. dispatchEvent sends nothing unless a whitelist admits the type; otherwise it
 * merges the common parameters with the event's own and hands them to ReportSender. Some methods
 * also forward the event to RealTimeTracker, and display and request events can update frequency,
 * impression, exposure and cache state. The app-level whitelist is a comma-separated string kept
 * in ReaperPrefs and mirrored in memory, and init and saveWhiteTrackEvents reload that copy.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventTracker {

    public static final String TAG = "Tracker";

    /**
     * In-memory app-level whitelist, replaced as a whole by setWhiteTrackEvents. While it is null
     * (as it is before init, unless set earlier) or empty, isWhiteListed admits every event type.
     */
    public List<String> whiteTrackEvents;
    /**
     * Created eagerly when the class loads. The field is not final, so reassigning it changes what
     * getInstance returns.
     */
    public static EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public List<String> getWhiteList() {
        return whiteTrackEvents;
    }

    /**
     * App-level check. It returns true when the type is in the in-memory list, and also when the
     * list is null or empty, so an absent configuration lets every event through. Example: with
     * list [ad_click], type ad_display gives false; with a null list it gives true.
     */
    private boolean isWhiteListed(String eventType) {
        List<String> eventTypeList = getWhiteList();
        boolean isContainsEvent = (eventTypeList == null || eventTypeList.isEmpty()) || eventTypeList.contains(eventType);
        ReaperLog.debugWithTag(TAG, "isAppWhiteTrackEvent isContainsEvent: " + isContainsEvent + ", eventType: " + eventType
                + ", whiteTrackEventsList: " + eventTypeList);
        return isContainsEvent;
    }

    // 保存区段event白名单数据
    public void saveWhiteTrackEvents(final Context context, final String whiteTrackEvents) {
        // A null or empty string is ignored, so this path cannot clear the stored list. A
        // non-empty string is written under white_track_events, then read back and parsed, so the
        // memory copy holds whatever ReaperPrefs returns for that key.
        if (!TextUtils.isEmpty(whiteTrackEvents)) {
            ReaperLog.debugWithTag(TAG, "saveConfigs whiteTrackEvents: " + whiteTrackEvents);
            Map<String, Object> configMap = new HashMap<>();
            configMap.put("white_track_events", whiteTrackEvents);
            ReaperPrefs.putAll(context, configMap);
            // 重新存内存
            setWhiteTrackEvents(loadWhiteTrackEvents(context));
        }
    }

    // 加载时获取白名单
    public List<String> loadWhiteTrackEvents(Context context) {
        // If the stored value is null or empty, parseWhiteTrackEvents returns null, which the
        // app-level check treats as allowing every event.
        String whiteTrackEvents = ReaperPrefs.getString(context, "white_track_events");
        List<String> whiteTrackEventsList = parseWhiteTrackEvents(whiteTrackEvents);
        ReaperLog.debugWithTag(TAG, "getLocalWhiteTrackEventsList whiteTrackEventsList: " + whiteTrackEventsList);
        return whiteTrackEventsList;
    }

    /**
     * Common parameters and the sender are set up before the whitelist is loaded. Until the load
     * finishes, the in-memory list keeps its previous value, which is null unless
     * setWhiteTrackEvents ran first.
     */
    public void init(Context context) {
        CommonParams.getInstance(context);
        ReportSender.init(context);

        setWhiteTrackEvents(loadWhiteTrackEvents(context));
    }

    /**
     * The shouldRecordDisplay checks gate only the updates to AdDisplayFrequencyController,
     * ImpressionCounter, AdExposureTracker and AdCache. Insertion, dispatch and the real-time
     * report happen for every display event, and the cache show report comes last, after the
     * real-time report.
     */
    public void trackAdDisplay(Context context, AdShowEvent event) {
        insertEvent(context, "ad_display", event);
        if (event.shouldRecordDisplay()) {
            AdDisplayFrequencyController.recordDisplayInfo(context, event.adInfo);
            ImpressionCounter.recordAdsDisplayInfo(context, event.adInfo);
            AdExposureTracker.getInstance().recordExposure(event.adInfo);
        }
        dispatchEvent(context, "ad_display", event);
        RealTimeTracker.getInstance().reportEvent("ad_display", event);

        if (event.shouldRecordDisplay()) {
            AdCache.getInstance(context).reportAdShow(event.adInfo);
        }
    }

    public void trackAppAdDisplay(Context context, ReaperAdParams event) {
        insertEvent(context, "app_ad_display", event);
        dispatchEvent(context, "app_ad_display", event);
    }

    public void trackTriggerDisplay(Context context, DefaultStats baseTrackDeprecated) {
        insertEvent(context, "trigger_display", baseTrackDeprecated);
        dispatchEvent(context, "trigger_display", baseTrackDeprecated);
    }

    /**
     * The exposure tracker records the click before dispatch, whether or not the whitelist later
     * admits the event.
     */
    public void trackAdClick(Context context, AdClickEvent event) {
        insertEvent(context, "ad_click", event);
        AdExposureTracker.getInstance().recordClick(event.adInfo);
        dispatchEvent(context, "ad_click", event);
        RealTimeTracker.getInstance().reportEvent("ad_click", event);
    }

    public void trackAdAction(Context context, AdActionEvent event) {
        insertEvent(context, "ad_action", event);
        dispatchEvent(context, "ad_action", event);

        RealTimeTracker.getInstance().reportEvent("ad_action", event);
    }

    public void trackAdRequestDownloadAction(Context context, AdRequestDownloadActionEvent event) {
        insertEvent(context, "ad_request_download_action", event);
        dispatchEvent(context, "ad_request_download_action", event);
    }

    public void trackAdActionReport(Context context, AdActionReportEvent event) {
        insertEvent(context, "ad_action_report", event);
        dispatchEvent(context, "ad_action_report", event);

        RealTimeTracker.getInstance().reportEvent("ad_action_report", event);
    }

    public void trackAdDownloadResource(Context context, DefaultConfigItem event) {
        insertEvent(context, "ad_download_resource", event);
        dispatchEvent(context, "ad_download_resource", event);

        RealTimeTracker.getInstance().reportEvent("ad_download_resource", event);
    }

    public void trackAdRequest(Context context, final FailedReport event) {
        insertEvent(context, "ad_request", event);
        dispatchEvent(context, "ad_request", event);

        RealTimeTracker.getInstance().reportEvent("ad_request", event);

        // Only requests flagged by needsCacheReport report a fill to AdCache, and that happens
        // after the real-time report.
        if (event.needsCacheReport()) {
            AdCache.getInstance(context).reportAdFill(event.adInfo);
        }
    }

    public void trackAdRequestInfo(Context context, AdRequestReport event) {
        insertEvent(context, "ad_request_info", event);
        dispatchEvent(context, "ad_request_info", event);
        RealTimeTracker.getInstance().reportEvent("ad_request_info", event);
    }

    public void trackAdUpdateConfig(Context context, AdUpdateConfigEvent event) {
        insertEvent(context, "ad_update_config", event);
        dispatchEvent(context, "ad_update_config", event);

        RealTimeTracker.getInstance().reportEvent("ad_update_config", event);
    }

    public void trackAdRequestAppDetail(Context context, AdRequestAppDetailEvent event) {
        insertEvent(context, "ad_request_app_detail", event);
        dispatchEvent(context, "ad_request_app_detail", event);
    }

    public void trackAdRequestDeviceStatus(Context context, AdRequestDeviceStatusEvent event) {
        insertEvent(context, "ad_request_device_status", event);
        dispatchEvent(context, "ad_request_device_status", event);
    }

    public void trackAdRequestDeeplink(Context context, AdBaseWrapper event) {
        insertEvent(context, "ad_request_deeplink", event);
        dispatchEvent(context, "ad_request_deeplink", event);
    }

    public void trackAdOpenDeeplink(Context context, AdOpenDeeplinkEvent event) {
        insertEvent(context, "ad_open_deeplink", event);
        dispatchEvent(context, "ad_open_deeplink", event);
    }

    public void trackAdOpenDeeplinkReport(Context context, AdOpenDeeplinkReportEvent event) {
        insertEvent(context, "ad_open_deeplink_report", event);
        dispatchEvent(context, "ad_open_deeplink_report", event);
    }

    public void trackExtendOuterBr(Context context, ExtendOuterBrEvent event) {
        insertEvent(context, "extend_outer_br", event);
        dispatchEvent(context, "extend_outer_br", event);
    }

    public void trackAdRequestUnion(Context context, AdRequestUnionEvent event) {
        insertEvent(context, "ad_request_union", event);
        dispatchEvent(context, "ad_request_union", event);
    }

    public void trackInitUnionSdk(Context context, AdFailureReport event) {
        insertEvent(context, "init_union_sdk", event);
        dispatchEvent(context, "init_union_sdk", event);
    }

    public void trackReportPv(Context context, ReportPvEvent event) {
        insertEvent(context, "report_pv", event);
        dispatchEvent(context, "report_pv", event);
    }

    public void trackAdReceive(Context context, AdPositionEvent event) {
        insertEvent(context, "ad_receive", event);
        dispatchEvent(context, "ad_receive", event);
    }

    public void trackAdRender(Context context, AdRenderEvent event) {
        insertEvent(context, "ad_render", event);
        dispatchEvent(context, "ad_render", event);
    }

    public void trackAdBidding(Context context, AdLossEvent event) {
        insertEvent(context, "ad_bidding", event);
        dispatchEvent(context, "ad_bidding", event);
    }

    public void trackAdCustomBidding(Context context, AdCustomBiddingEvent event) {
        insertEvent(context, "ad_custom_bidding", event);
        dispatchEvent(context, "ad_custom_bidding", event);
    }

    /**
     * Uses the type ad_click_report, which is distinct from ad_click, so a whitelist must name it
     * separately to let it through.
     */
    public void reportAdClick(Context context, AdActionReportEvent event) {
        insertEvent(context, "ad_click_report", event);
        dispatchEvent(context, "ad_click_report", event);
        RealTimeTracker.getInstance().reportEvent("ad_click_report", event);
    }

    public void reportAdDisplay(Context context, AdActionReportEvent event) {
        insertEvent(context, "ad_display_report", event);
        dispatchEvent(context, "ad_display_report", event);
        RealTimeTracker.getInstance().reportEvent("ad_display_report", event);
    }

    public void reportAdRequestTimeout(final Context context, FailedReport event) {
        insertEvent(context, "ad_request_timeout", event);
        dispatchEvent(context, "ad_request_timeout", event);
        RealTimeTracker.getInstance().reportEvent("ad_request_timeout", event);
    }

    /**
     * Unlike the other report methods above, this type is never forwarded to RealTimeTracker.
     */
    public void reportAdBiddingWin(Context context, AdActionReportEvent event) {
        insertEvent(context, "ad_bidding_win_report", event);
        dispatchEvent(context, "ad_bidding_win_report", event);
    }

    /**
     * Runs for every tracked event before any whitelist check, so QdasTracker receives events that
     * dispatchEvent later drops. The log message, including the common parameter description, is
     * built on every call.
     */
    private void insertEvent(Context context, String eventType, AdParamBuilder event) {
        QdasTracker.insert(context, eventType, event);

        ReaperLog.debugWithTag("Tracker", "tracker event: " + eventType
                + ", param: " + event
                + ", common param: " + CommonParams.getInstance(context).describe());
    }

    /**
     * Nothing is sent unless context is non-null, the type passes isWhiteTrackEvent, the common
     * parameter map is non-empty and the event is non-null.
     */
    private void dispatchEvent(Context context, String eventType, AdParamBuilder event) {

        if (null == context) {
            return;
        }
        //加白名单，只有加入了白名单的事件才会上报，其余事件都拦截
        if (!isWhiteTrackEvent(eventType, event)) {
            // A rejected type is only logged here; insertEvent has already recorded it.
            ReaperLog.debugWithTag("Tracker", "onEvent eventType: " + eventType + " is not in whitelist");
            return;
        } else {
            ReaperLog.debugWithTag("Tracker", "onEvent eventType: " + eventType + " is in whitelist");

        }
        HashMap<String, String> commonParamMap = CommonParams.getInstance(context).buildParamMap();
        if (commonParamMap.isEmpty() || null == event) {
            return;
        }

        // Event parameters are added after the common ones, so when both use the same key, the
        // event's value replaces the common value in the sent map.
        commonParamMap.putAll(event.buildParamMap());
        reportEvent(context, eventType, commonParamMap);
    }

    // 解析白名单，得到列表
    public List<String> parseWhiteTrackEvents(String whiteTrackEvents) {
        // Returns null, not an empty list, for null or empty input. When the app-level list is
        // null, every event is allowed.
        List<String> whiteTrackEventsList = null;
        if (!TextUtils.isEmpty(whiteTrackEvents)) {
            try {
                // Splits on bare commas without trimming. "a, b" gives [a, " b"], and " b" never
                // equals b; ",a" keeps a leading empty entry. String.split drops trailing empty
                // pieces, so "a,b," gives [a, b].
                String[] eventArray = whiteTrackEvents.split(",");
                if (eventArray != null) {
                    whiteTrackEventsList = new ArrayList<>();
                    for (int i = 0; i < eventArray.length; i++) {
                        whiteTrackEventsList.add(eventArray[i]);
                    }
                }
            } catch (Throwable t) {
                ReaperLog.errorWithTag(TAG, t.toString());
            }
        }
        if (ReaperLog.debugEnabled) {
            ReaperLog.debugWithTag(TAG, "getWhiteTrackEventsList whiteTrackEvents: " + whiteTrackEvents
                    + ", whiteTrackEventsList: " + whiteTrackEventsList);
        }
        return whiteTrackEventsList;
    }

    /**
     * Stores the given reference without copying it, so later changes to that list show up in
     * whitelist checks.
     */
    public void setWhiteTrackEvents(List<String> whiteTrackEvents) {
        this.whiteTrackEvents = whiteTrackEvents;
    }

    // 判断事件是否在应用、区段或adsense配置的白名单中
    private boolean isWhiteTrackEvent(String eventType, AdParamBuilder adParamBuilder){
        // Checks three levels in order: the app-level list, then the ad's position list from
        // adInfo.getWhiteTrackEvents, then its ad sense list. A later level is consulted only when
        // the earlier ones did not match, and an empty level leaves the earlier false in place, so
        // the result is true if any consulted level contains the type. Example: with app list
        // [ad_click], position string "ad_display" and type ad_display, the position match gives
        // true and ad sense is never read.
        if (ReaperLog.debugEnabled) {
            ReaperLog.debugWithTag(TAG, "isWhiteTrackEvent start, eventType: " + eventType);
        }
        // appWhiteTrackEvent
        boolean isAppWhiteTrackEvent = isWhiteListed(eventType);
        boolean isWhiteTrackEvent = isAppWhiteTrackEvent;
        // posWhiteTrackEvent
        if (!isAppWhiteTrackEvent) {
            // Without adInfo, only the app-level answer counts.
            if (adParamBuilder.adInfo != null) {
                String posWhiteTrackEvents = adParamBuilder.adInfo.getWhiteTrackEvents();
                boolean isPosWhiteTrackEvent = false;
                if (!TextUtils.isEmpty(posWhiteTrackEvents)) {
                    List<String> posWhiteTrackEventsList = parseWhiteTrackEvents(posWhiteTrackEvents);
                    if (posWhiteTrackEventsList != null) {
                        isPosWhiteTrackEvent = posWhiteTrackEventsList.contains(eventType);
                        isWhiteTrackEvent = isPosWhiteTrackEvent;
                        ReaperLog.debugWithTag(TAG, "isWhiteTrackEvent eventType: " + eventType
                                + ", isPosWhiteTrackEvent: " + isPosWhiteTrackEvent
                                + ", posWhiteTrackEvents: " + posWhiteTrackEvents);
                    }
                } else {
                    ReaperLog.debugWithTag(TAG, "isWhiteTrackEvent posWhiteTrackEvents is empty" + ", eventType: " + eventType);
                }
                // adsense.white_track_events
                if (!isPosWhiteTrackEvent) {
                    // Reached when the position list is empty or lacks the type; a non-empty ad
                    // sense list then decides the result on its own.
                    AdSenseConfig adSenseConfig =  adParamBuilder.adInfo.getAdSense();
                    if (adSenseConfig != null) {
                        if (!TextUtils.isEmpty(adSenseConfig.whiteTrackEvents)) {
                            List<String> adSenseWhiteTrackEventsList = parseWhiteTrackEvents(adSenseConfig.whiteTrackEvents);
                            boolean isAdSenseWhiteTrackEvent = adSenseWhiteTrackEventsList.contains(eventType);
                            isWhiteTrackEvent = isAdSenseWhiteTrackEvent;
                            ReaperLog.debugWithTag(TAG, "isWhiteTrackEvent eventType: " + eventType
                                    + ", isAdSenseWhiteTrackEvent: " + isAdSenseWhiteTrackEvent
                                    + ", adsense.white_track_events: " + adSenseConfig.whiteTrackEvents);
                        } else {
                            ReaperLog.debugWithTag(TAG, "isWhiteTrackEvent adsense.white_track_events is empty, eventType: " + eventType);
                        }
                    } else {
                        ReaperLog.debugWithTag(TAG, "isWhiteTrackEvent adsense is null, eventType: " + eventType);
                    }
                }
            } else {
                ReaperLog.debugWithTag(TAG, "isWhiteTrackEvent param.ad_info is null, eventType: " + eventType);
            }
        }

        if (ReaperLog.debugEnabled) {
            ReaperLog.debugWithTag(TAG, "isWhiteTrackEvent isWhiteTrackEvent: " + isWhiteTrackEvent + ", eventType: " + eventType);
        }
        return isWhiteTrackEvent;
    }

    /**
     * Every whitelisted event leaves this class through this method, keyed by its type string.
     */
    private void reportEvent(Context context, String eventType, HashMap param) {
        ReportSender.send(context, eventType, param);
    }

    public void trackAppActiveTime(Context context, ActiveStatEvent event) {
        insertEvent(context, "app_active_time", event);
        dispatchEvent(context, "app_active_time", event);
    }

    public void trackAppStart(Context context, AppStartEvent event) {
        insertEvent(context, "app_start", event);
        dispatchEvent(context, "app_start", event);
    }

    public void trackReportEvent(Context context, ReportEvent param) {
        insertEvent(context, "report_event", param);
        dispatchEvent(context, "report_event", param);
    }

    public void trackExtendOuterAdCount(Context context, CountStats snapshotEventDeprecated) {
        insertEvent(context, "extend_outer_ad_count", snapshotEventDeprecated);
        dispatchEvent(context, "extend_outer_ad_count", snapshotEventDeprecated);
    }

    /**
     * As with the other lock screen methods, the event is only inserted and dispatched, with no
     * real-time report.
     */
    public void trackLockScreenAdClose(Context context, ReportCallback snapshotEventDeprecated) {
        insertEvent(context, "lock_screen_ad_close", snapshotEventDeprecated);
        dispatchEvent(context, "lock_screen_ad_close", snapshotEventDeprecated);
    }

    public void trackLockScreenAdExpire(Context context, LockScreenAdExpireEvent snapshotEventDeprecated) {
        insertEvent(context, "lock_screen_ad_expire", snapshotEventDeprecated);
        dispatchEvent(context, "lock_screen_ad_expire", snapshotEventDeprecated);
    }

    public void trackLockScreenAdCondition(Context context, LockScreenAdConditionEvent snapshotEventDeprecated) {
        insertEvent(context, "lock_screen_ad_condition", snapshotEventDeprecated);
        dispatchEvent(context, "lock_screen_ad_condition", snapshotEventDeprecated);
    }

    public void trackLockScreenAdShow(Context context, LockScreenAdShowEvent event) {
        insertEvent(context, "lock_screen_ad_show", event);
        dispatchEvent(context, "lock_screen_ad_show", event);
    }

    public void trackExtendOuterDisplay(Context context, ExtendOuterDisplayEvent extendOuterDisplayEvent) {
        insertEvent(context, "extend_outer_display", extendOuterDisplayEvent);
        dispatchEvent(context, "extend_outer_display", extendOuterDisplayEvent);
    }

    public void trackExtendOuterPull(Context context, OutParams snapshotEventDeprecated) {
        insertEvent(context, "extend_outer_pull", snapshotEventDeprecated);
        dispatchEvent(context, "extend_outer_pull", snapshotEventDeprecated);
    }

    public void trackShowOpenOrInstallAppDialog(Context context, AdResultReport event) {
        insertEvent(context, "show_open_or_install_app_dialog", event);
        dispatchEvent(context, "show_open_or_install_app_dialog", event);
    }

    public void trackClickOpenOrInstallAppDialog(Context context, AppDialogClickEvent event) {
        insertEvent(context, "click_open_or_install_app_dialog", event);
        dispatchEvent(context, "click_open_or_install_app_dialog", event);
    }

    public void trackAdResponseInfo(Context context, AdResponseInfo event) {
        insertEvent(context, "ad_response_info", event);
        dispatchEvent(context, "ad_response_info", event);
        RealTimeTracker.getInstance().reportEvent("ad_response_info", event);
    }

    public void trackAdDislike(Context context, NegativeFeedbackEvent event) {
        insertEvent(context, "ad_dislike", event);
        dispatchEvent(context, "ad_dislike", event);
        RealTimeTracker.getInstance().reportEvent("ad_dislike", event);
    }

    public void trackHuayiFillInfo(Context context, BaseReport event) {
        insertEvent(context, "huayi_fill_info", event);
        dispatchEvent(context, "huayi_fill_info", event);
    }

    public void trackInstalledPkgIdList(Context context, InstalledPkgIdEvent event) {
        // The type string is report_installed_pkg_id_list, not a name derived from the method, so
        // a whitelist must use that exact text.
        insertEvent(context, "report_installed_pkg_id_list", event);
        dispatchEvent(context, "report_installed_pkg_id_list", event);
    }

    /**
     * Like most methods here, this one only records and dispatches the event, with nothing sent to
     * RealTimeTracker.
     */
    public void trackGetOaidError(Context context, GetOaidErrorEvent event) {
        insertEvent(context, "get_oaid_error", event);
        dispatchEvent(context, "get_oaid_error", event);
    }
}
