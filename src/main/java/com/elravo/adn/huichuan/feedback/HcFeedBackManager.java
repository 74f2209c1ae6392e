/*
 * Builds and dispatches tracking requests for an ad event described by a FeedBackContext.
 * sendFeedback first checks a gate that drops ads from test slots and from networks without a
 * valid callback. getFeedBackUrls then picks the ad's URL list for the numeric feedback type and
 * rewrites it through helpers. Those helpers expand timestamp, auction, second-price, slot and
 * render macros, or append eid, eventData and scheme parameters. Each non-empty URL gets its own
 * FeedBackSender. All members are static and keep no mutable state; the only shared values are
 * constants such as the URL length limit and the parameter names.
 */
package com.elravo.adn.huichuan.feedback;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.elravo.adn.base.utils.CommonUtils;
import com.elravo.adn.huichuan.api.HcSdkConfig;
import com.elravo.adn.huichuan.constant.FailCode;
import com.elravo.adn.huichuan.constant.FeedBackType;
import com.elravo.adn.huichuan.data.AdData2;
import com.elravo.adn.huichuan.data.AdSlotData;
import com.elravo.adn.huichuan.utils.UrlMacroUtils;
import com.elravo.adn.huichuan.utils.log.HcLog;
import com.elravo.adn.huichuan.view.render.RenderAdData;
import com.elravo.baseutil.ListUtils;
import com.elravo.baseutil.StringUtil;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.player.VideoPlayState;
import com.elravo.sdk.service.AdContextHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HcFeedBackManager {

    private static final String TAG = "HCFeedBackManager";

    /**
     * Numeric codes appended as the code parameter of render-failure URLs; getFailCode maps a
     * FailCode onto one of them and uses 105 as the fallback.
     */
    private static final int ERROR_DATA_INCOMPLETE = 100;
    private static final int ERROR_CODE_101 = 101;
    private static final int ERROR_URL_EMPTY = 102;
    private static final int ERROR_CODE_103 = 103;
    private static final int ERROR_STYLE_NOT_SUPPORT = 104;
    private static final int ERROR_UNKNOWN = 105;

    /**
     * Concatenated verbatim, leading ampersand included, onto the first target URL when an
     * impression must also hit that link without following its redirect.
     */
    public static final String NO_REDIRECT_PARAM = "&__should_not_follow_redirect__=1";

    /**
     * SDK 二价宏的pattern
     */
    public static final String SDK_PRICE_MACRO = "sdk_price=__SP__";

    /**
     * Replacement pattern for SDK_PRICE_MACRO; only the value after sdk_price= changes, so the
     * parameter name survives the replacement.
     */
    private static final String SDK_PRICE_FORMAT = "sdk_price=%s";

    /**
     * Key looked up in the ad's extraParams to find the second price that replaceSdkPrice writes
     * into URLs.
     */
    public static final String ENCRYPTED_SECOND_PRICE_KEY = "encryptedSecondPrice";

    /**
     * URLs longer than 10240 characters make replaceTimestamp and replaceAuctionMacros return
     * null, while replaceIfHttpUrl leaves them unchanged.
     */
    private static final int MAX_URL_LENGTH = 1024 * 10;

    public static final int FEEDBACK_TYPE_SECOND = 2;

    /**
     * Values written to the eid parameter of video URLs by getEidForType: types 4 to 7 each have
     * their own, and any other type, which here means 8, gets EID_SUB_TYPE_DEFAULT.
     */
    private static final String EID_SUB_TYPE_4 = "1002";
    private static final String EID_SUB_TYPE_5 = "1003";
    private static final String EID_SUB_TYPE_6 = "1005";
    private static final String EID_SUB_TYPE_7 = "6";
    private static final String EID_SUB_TYPE_DEFAULT = "1004";


    private static final String EID_PARAM = "eid";

    private static final String EVENT_DATA_PARAM = "eventData";


    /**
     * 回传 subId 的参数名
     */
    private static final String SUB_ID_PARAM = "hc_subid";


    private static final boolean DEBUG = HcSdkConfig.DEBUG;

    /**
     * Nothing is sent when the gate refuses or no list is built. Null or empty entries, which
     * several builders can produce, are skipped, and a new sender with the context's sender config
     * is created for each remaining URL.
     */
    public static void sendFeedback(FeedBackContext context) {
        if (shouldSendFeedBack(context)) {
            List<String> httpUrlList = getFeedBackUrls(context);
            if (httpUrlList != null && !httpUrlList.isEmpty()) {
                for (String httpUrl : httpUrlList) {
                    if (!TextUtils.isEmpty(httpUrl)) {
                        if (DEBUG) {
                            HcLog.d(TAG, "【HC】【FeedBack】 url=" + httpUrl);
                            HcLog.d(TAG, "【HC】【FeedBack】 type=" + FeedBackType.getTypeName(context.getFeedBackType()));
                        }
                        new FeedBackSender(context.getSenderConfig(), httpUrl).send(context);
                    }
                }
            }
        }
    }

    /**
     * 拼接上报url
     */
    private static List<String> getFeedBackUrls(FeedBackContext context) {
        if (context == null) {
            return null;
        }
        AdData2 ad = context.getAdData();
        if (ad == null) {
            return null;
        }
        // The type selects both the URL source on the ad and how it is rewritten; an unlisted type
        // leaves the list null, which sendFeedback treats as nothing to send.
        int feedBackType = context.getFeedBackType();
        List<String> httpUrlList = null;
        switch (feedBackType) {
            //点击
            case 1:
                httpUrlList = getAdFeedBackUrls(context);
                break;
            //曝光
            case 2:
                // Copied so that adding the no-redirect target URL does not change
                // ad.impressionUrls itself.
                List<String> imUrlList = new ArrayList(ad.impressionUrls);
                // Only the first target URL is reported, and only when the ad asks for it and has
                // at least one target URL.
                if (AdData2.shouldAppendNoRedirectUrl(context.getAdData()) && ad.targetUrls.size() > 0){
                    imUrlList.add(ad.targetUrls.get(0) + NO_REDIRECT_PARAM);
                }
                httpUrlList = appendFeedBackUrls(context, imUrlList);
                break;
            //广告渲染失败后上报数据
            case 3:
                httpUrlList = buildRenderFailUrls(ad.renderFailUrl, context.getRenderFailCode());
                break;
            //视频播放上报
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                httpUrlList = buildVideoFeedBackUrls(ad.videoFeedBackUrl, feedBackType, context.getPlayState());
                break;
            //二跳
            case 9:
                httpUrlList = buildSchemeFeedBackUrls(ad, context.getSchemeInfo());
                break;
            //竞价通知
            case 10:
                // A missing request info yields an empty auction id, so ${AUCTION_ID} is replaced
                // by an empty string.
                httpUrlList = buildBidFeedBackUrls(ad, context.getRequestInfo() != null ? context.getRequestInfo().getSessionId() : "", context.getAuctionPrice());
                break;

            // Types 11 to 13 send a single URL taken from the ad as is, with no macro replacement
            // or checks; an empty URL only logs and leaves the list null.
            case 11:
                String downloadStartUrl = ad.getDownloadStartUrl();
                if (StringUtil.isNotEmpty(downloadStartUrl)) {
                    RunLog.d(TAG, "getFeedBackUrl ad.download_start_murl: " + downloadStartUrl);
                    httpUrlList = Collections.singletonList(downloadStartUrl);
                } else {
                    RunLog.d(TAG, "getFeedBackUrl ad.download_start_murl is null");
                }
                break;

            case 12:
                String downloadFinishUrl = ad.getDownloadFinishUrl();
                if (StringUtil.isNotEmpty(downloadFinishUrl)) {
                    RunLog.d(TAG, "getFeedBackUrl ad.download_finish_murl: " + downloadFinishUrl);
                    httpUrlList = Collections.singletonList(downloadFinishUrl);
                } else {
                    RunLog.d(TAG, "getFeedBackUrl ad.download_finish_murl is null");
                }
                break;

            case 13:
                String appcallSuccessUrl = ad.getAppCallSuccessUrl();
                if (StringUtil.isNotEmpty(appcallSuccessUrl)) {
                    RunLog.d(TAG, "getFeedBackUrl ad.appcall_success_murl: " + appcallSuccessUrl);
                    httpUrlList = Collections.singletonList(appcallSuccessUrl);
                } else {
                    RunLog.d(TAG, "getFeedBackUrl ad.appcall_success_murl is null");
                }
                break;

        }
        return httpUrlList;
    }

    /**
     * 竞价成功上报
     */
    private static List<String> buildBidFeedBackUrls(AdData2 ad, String auctionId, int auctionPrice) {
        List<String> httpUrlList = new ArrayList<String>();
        String bidUrl = ad.bidUrl;
        if (!TextUtils.isEmpty(bidUrl)) {
            String httpUrl = replaceAuctionMacros(bidUrl, auctionId, auctionPrice);
            if (HcSdkConfig.DEBUG) {
                HcLog.i(TAG, "BidFeedbackUrl is: " + httpUrl);
            }
            httpUrlList.add(httpUrl);
        }
        return httpUrlList;
    }

    /**
     * Click URLs: when the ad opts into combined clicks and both the primary and secondary lists
     * are non-empty, their concatenation (primary first) is used; otherwise clickUrls is used.
     * After timestamp and second-price expansion, slot macros are applied only when the context
     * source is an AdSlotData; any other source gets the expanded list back.
     */
    private static List<String> getAdFeedBackUrls(FeedBackContext context) {
        List<String> urls;
        AdData2 ad = context.getAdData();
        if (ad.useCombinedClickUrls() && ad.primaryClickUrls != null && ad.primaryClickUrls.size() > 0 && ad.secondaryClickUrls != null && ad.secondaryClickUrls.size() > 0) {
            List<String> list = new ArrayList<String>();
            list.addAll(ad.primaryClickUrls);
            list.addAll(ad.secondaryClickUrls);
            urls = buildFeedBackUrls(context, list);
        } else {
            urls = buildFeedBackUrls(context, ad.clickUrls);
        }

        if (!ListUtils.isEmpty(urls)) {
            FeedBackSource feedBackSource = context.getSource();
            if (feedBackSource instanceof AdSlotData) {
                AdSlotData adSlot = (AdSlotData) feedBackSource;
                List<String> list2 = new ArrayList<>();
                for (String url : urls) {
                    // Defensive only, since buildFeedBackUrls already drops empty entries.
                    if (StringUtil.isEmpty(url)) {
                        continue;
                    }
                    url = UrlMacroUtils.replaceSlotMacros(url, adSlot);
                    list2.add(url);
                }
                return list2;
            }
        }

        return urls;
    }

    /**
     * Only a RenderAdData source gets processing: timestamp and price macros first, then render
     * macros, then hc_subid when the sub id is positive. For any other source, or an empty list,
     * the input list is returned untouched, so {TS} and the price macro stay unexpanded in that
     * case.
     */
    private static List<String> appendFeedBackUrls(FeedBackContext context, List<String> urls) {
        if (urls != null && !urls.isEmpty()) {
            FeedBackSource feedBackSource = context.getSource();
            if (feedBackSource instanceof RenderAdData) {
                RenderAdData renderData = (RenderAdData) feedBackSource;
                List<String> baseUrls = buildFeedBackUrls(context, urls);
                int subId = context.getSubId();

                List<String> resultList = new ArrayList<>();
                for (String oneUrl : baseUrls) {
                    if (TextUtils.isEmpty(oneUrl)) {
                        continue;
                    }

                    String macroReplaceUrl = UrlMacroUtils.replaceRenderMacros(oneUrl, renderData);
                    // A sub id of zero or less counts as absent and adds no parameter.
                    if (subId > 0) {
                        macroReplaceUrl = CommonUtils.setUrlParameter(macroReplaceUrl, SUB_ID_PARAM, String.valueOf(subId));
                    }

                    resultList.add(macroReplaceUrl);
                }
                return resultList;
            }
        }
        return urls;
    }

    /**
     * 生成二跳上报的信息
     */
    private static List<String> buildSchemeFeedBackUrls(AdData2 ad, SchemeJumpInfo schemeInfo) {
        List<String> httpUrlList = new ArrayList<>();
        String schemeUrl = ad.schemeUrl;
        if (!TextUtils.isEmpty(schemeUrl)) {
            // One clock reading serves both {TS} and clickstm so they agree, e.g. 1700000123456 ms
            // gives 1700000123 for each.
            long timestamp = System.currentTimeMillis();
            String httpUrl = replaceTimestamp(schemeUrl, timestamp);
            if (schemeInfo != null) {
                //进行二跳，带上二跳相关参数
                httpUrl = CommonUtils.setUrlParameter(httpUrl, "event", "scheme");
                httpUrl = CommonUtils.setUrlParameter(httpUrl, "appcode", String.valueOf(schemeInfo.getAppCode()));
                httpUrl = CommonUtils.setUrlParameter(httpUrl, "jump_type", String.valueOf(schemeInfo.getJumpType()));
                httpUrl = CommonUtils.setUrlParameter(httpUrl, "clickstm", String.valueOf(timestamp / 1000));
            }

            //添加广告内容链接里的scheme
            if (ad != null && ad.adContent != null) {
                String schemeCode = CommonUtils.getUrlScheme(ad.adContent.targetUrl);
                if (StringUtil.isNotEmpty(schemeCode)) {
                    httpUrl = CommonUtils.setUrlParameter(httpUrl, "scheme_code", schemeCode);
                }
            }
            if (HcSdkConfig.DEBUG) {
                HcLog.i(TAG, "SchemeFeedbackUrlList is: " + httpUrl);
            }
            httpUrlList.add(httpUrl);
        }

        return httpUrlList;
    }

    /**
     * Yields one URL with the failure code appended after the timestamp expansion, e.g.
     * AD_URL_EMPTY adds &code=102 and a null failCode adds &code=105.
     */
    private static List<String> buildRenderFailUrls(String renderFailUrl, FailCode failCode) {
        List<String> httpUrlList = new ArrayList<>();
        if (renderFailUrl != null && !TextUtils.isEmpty(renderFailUrl)) {
            long timestamp = System.currentTimeMillis();
            String httpUrl = replaceTimestamp(renderFailUrl, timestamp);
            httpUrl += "&code=" + getFailCode(failCode);
            if (HcSdkConfig.DEBUG) {
                HcLog.i(TAG, "HCRenderFailFeedback httpUrl is: " + httpUrl);
            }
            httpUrlList.add(httpUrl);
        }
        return httpUrlList;
    }

    /**
     * Returns null for an empty base URL. Otherwise the one-element list holds null when the play
     * state is missing or the type has no eventData layout; eid is set before eventData.
     */
    private static List<String> buildVideoFeedBackUrls(String baseUrl, int feedBackType, VideoPlayState videoContext) {
        if (TextUtils.isEmpty(baseUrl)) {
            return null;
        }
        baseUrl = appendEid(baseUrl, feedBackType);
        String httpUrl = buildVideoUrl(baseUrl, feedBackType,
                videoContext);
        List<String> httpUrlList = new ArrayList<>();
        httpUrlList.add(httpUrl);
        return httpUrlList;
    }

    private static String appendEid(String baseUrl, int feedBackType) {
        String eidValue = getEidForType(feedBackType);
        return !TextUtils.isEmpty(baseUrl) ? CommonUtils.setUrlParameter(baseUrl, EID_PARAM, eidValue) : baseUrl;
    }

    private static String getEidForType(int feedBackType) {
        String eidValue;
        switch (feedBackType) {
            case 4:
                eidValue = EID_SUB_TYPE_4;
                break;
            case 5:
                eidValue = EID_SUB_TYPE_5;
                break;
            case 6:
                eidValue = EID_SUB_TYPE_6;
                break;
            case 7:
                eidValue = EID_SUB_TYPE_7;
                break;
            default:
                eidValue = EID_SUB_TYPE_DEFAULT;
        }
        return eidValue;
    }

    private static String buildVideoUrl(String videoUrl, int feedBackType, VideoPlayState videoContext) {
        if (TextUtils.isEmpty(videoUrl) || videoContext == null) {
            return null;
        }

        // Types 4 and 5 carry only the send time in eventData. Types 6 to 8 add the play metrics
        // in a fixed order: position, duration, played time, completed flag, play time and extra
        // data, with all times in whole seconds.
        switch (feedBackType) {
            case 4:
            case 5:
                videoUrl = appendEventData(videoUrl);
                break;
            case 6:
            case 7:
            case 8:
                videoUrl = appendEventData(videoUrl, getCurrentPositionSec(videoContext), getDurationSec(videoContext),
                        getPlayedTimeSec(videoContext), getCompletedFlag(videoContext), getPlayTime(videoContext), getVideoExtraData(videoContext));

                break;
            default:
                videoUrl = null;
                break;
        }
        return videoUrl;
    }

    /**
     * Milliseconds are truncated to whole seconds, e.g. 65432 becomes 65; without a play state the
     * value is an empty string.
     */
    private static String getPlayTime(VideoPlayState videoContext) {
        if (videoContext != null) {
            return String.valueOf(videoContext.getPlayTime() / DateUtils.SECOND_IN_MILLIS);
        }
        return "";
    }

    /**
     * 将视频数据信息填充到 url 的 eventData 字段
     *
     * @param videoUrl, 广告原始的 URL
     * @param eventData, 回传的视频参数
     * @return 处理之后的 URL
     */
    public static String appendEventData(String videoUrl, String... eventData) {
        // The data always starts with the send time in milliseconds, so it is never empty and each
        // extra value gets a leading comma. For example, values 12, 30 and 0 produce
        // <millis>,12,30,0. A null entry is appended as the text null, and an empty URL is
        // returned unchanged.
        if (!TextUtils.isEmpty(videoUrl)) {
            StringBuilder data = new StringBuilder();
            data.append(System.currentTimeMillis());
            if (eventData != null && eventData.length > 0) {
                for (String s : eventData) {
                    if (data.length() > 0) {
                        data.append(",");
                    }
                    data.append(s);
                }
            }
            videoUrl = CommonUtils.setUrlParameter(videoUrl, EVENT_DATA_PARAM, data.toString());
        }
        return videoUrl;
    }

    /**
     * 获取视频透传数据
     */
    private static String getVideoExtraData(VideoPlayState videoContext) {
        if (videoContext != null) {
            return videoContext.getExtraData();
        }
        return "";
    }

    /**
     * 获取视频当前播放时间，单位为s
     */
    private static String getCurrentPositionSec(VideoPlayState videoContext) {
        // Integer division truncates, e.g. a position of 1999 ms is reported as 1.
        if (videoContext != null) {
            return String.valueOf(videoContext.getCurrentPosition() / 1000);
        }
        return "";
    }

    /**
     * 获取视频时长，单位为s
     */
    private static String getDurationSec(VideoPlayState videoContext) {
        if (videoContext != null) {
            return String.valueOf(videoContext.getDuration() / 1000);
        }
        return "";
    }

    private static String getPlayedTimeSec(VideoPlayState videoContext) {
        if (videoContext != null) {
            return String.valueOf(videoContext.getPlayedTime() / DateUtils.SECOND_IN_MILLIS);
        }
        return "";
    }

    private static String getCompletedFlag(VideoPlayState videoContext) {
        // Reports 1 only for a completed play; a missing play state counts as not completed.
        if (videoContext != null && videoContext.isComplete()) {
            return "1";
        }
        return "0";
    }

    /**
     * Null and any FailCode without its own case map to ERROR_UNKNOWN (105).
     */
    private static int getFailCode(FailCode failCode) {
        if (failCode == null) {
            return ERROR_UNKNOWN;
        }
        int code;
        switch (failCode) {
            case AD_DATA_INCOMPLETE:
                code = ERROR_DATA_INCOMPLETE;
                break;
            case AD_URL_EMPTY:
                code = ERROR_URL_EMPTY;
                break;
            case AD_STYLE_NOT_SUPPORT:
                code = ERROR_STYLE_NOT_SUPPORT;
                break;
            default:
                code = ERROR_UNKNOWN;
                break;
        }
        return code;
    }

    /**
     * Skips empty entries and entries rejected by replaceTimestamp (too long, or not http/https),
     * so the result can be shorter than the input but never holds empty strings. The clock is read
     * separately for each URL.
     */
    private static List<String> buildFeedBackUrls(FeedBackContext context, List<String> urlList) {
        List<String> httpUrlList = new ArrayList<String>();
        final int count = urlList == null ? 0 : urlList.size();
        for (int i = 0; i < count; i++) {
            String baseUrl = urlList.get(i);
            if (TextUtils.isEmpty(baseUrl)) {
                continue;
            }
            long timestamp = System.currentTimeMillis();
            String httpUrl = replaceTimestamp(baseUrl, timestamp);
            httpUrl = replaceSdkPrice(context, httpUrl);
            if (HcSdkConfig.DEBUG) {
                HcLog.i(TAG, "httpUrl is: " + httpUrl);
            }
            if (!TextUtils.isEmpty(httpUrl)) {
                httpUrlList.add(httpUrl);
            }
        }
        return httpUrlList;
    }

    /**
     * 如果链接中的包含 ts 宏，将它替换成当前时间
     *
     * @param httpUrl   URL地址
     * @param timestamp 当前时间
     * @return 替换后的URL地址
     */
    private static String replaceTimestamp(String httpUrl, long timestamp) {
        if (httpUrl == null) {
            return null;
        }
        // These checks run before any replacement, so an over-long or non-web URL yields null
        // instead of a partly expanded string.
        if (httpUrl.length() > MAX_URL_LENGTH) {
            return null;
        }
        if (!httpUrl.toLowerCase().startsWith("http://") && !httpUrl.toLowerCase().startsWith("https://")) {
            return null;
        }

        // Every {TS} becomes Unix seconds, e.g. 1700000123456 ms becomes 1700000123.
        String url = httpUrl.replace("{TS}", Long.toString(timestamp / 1000));
        return url;
    }

    /**
     * 如果链接中的包含 竞价宏, 将它替换成真正的值
     *
     * @param httpUrl   URL地址
     * @param auctionId sessionId
     * @param auctionPrice 竞价价格
     * @return 替换后的URL地址
     */
    private static String replaceAuctionMacros(String httpUrl, String auctionId, int auctionPrice) {
        if (httpUrl == null) {
            return null;
        }
        if (httpUrl.length() > MAX_URL_LENGTH) {
            return null;
        }
        if (!httpUrl.toLowerCase().startsWith("http://") && !httpUrl.toLowerCase().startsWith("https://")) {
            return null;
        }

        // Uses the same length and scheme checks as replaceTimestamp. Every occurrence of each
        // macro is replaced, and the price is written as a plain decimal integer, e.g. 350 becomes
        // 350.
        String url = httpUrl.replace("${AUCTION_ID}", auctionId).replace("${AUCTION_PRICE}", Integer.toString(auctionPrice));
        return url;
    }


    /**
     * 是否默认上报
     */
    private static boolean shouldSendFeedBack(FeedBackContext context) {
        // Defaults to sending, so a null context or one without ADN info passes the gate.
        boolean shouldFeedBack = true;
        if (context != null) {
            //用于区分测试广告，只上报正式广告
            if (context.getAdData() != null && context.getAdData().adSlot != null && AdContextHolder.getAdContext().getSdkConfig().getSlotInt(context.getAdData().adSlot.getSlotKey(), "test_flag", 0) == 1) {
                return false;
            }

            if (context.getAdnInfo() != null) {
                //无有效回调的联盟不进行默认上报
                shouldFeedBack = !context.getAdnInfo().hasNoValidCallback();
            }
        }
        return shouldFeedBack;
    }

    /**
     * 替换二价
     */
    public static String replaceSdkPrice(FeedBackContext feedBackContext, String url) {
        if (StringUtil.isEmpty(url)) {
            return url;
        }
        // Replacement needs the exact text sdk_price=__SP__; the bare __SP__ alone, or another
        // parameter name, is left as it is.
        if (feedBackContext != null && feedBackContext.getAdData() != null && url.contains(SDK_PRICE_MACRO)) {
            String secondPrice = feedBackContext.getAdData().extraParams.get(ENCRYPTED_SECOND_PRICE_KEY);
            // Without a stored price the macro stays in the URL unexpanded. For example, with a
            // stored value X, sdk_price=__SP__ becomes sdk_price=X.
            if (StringUtil.isNotEmpty(secondPrice)) {
                Log.i("replaceSdkPrice", "replace hc url:" + String.format(SDK_PRICE_FORMAT, secondPrice));
                url = replaceIfHttpUrl(url, SDK_PRICE_MACRO, String.format(SDK_PRICE_FORMAT, secondPrice));
            }
        }

        return url;
    }

    /**
     * Unlike replaceTimestamp, a URL that fails the length or scheme check is returned unchanged
     * rather than null, and every occurrence of the key is replaced.
     */
    private static String replaceIfHttpUrl(String url, String key, String value) {
        if (!StringUtil.isEmpty(url) && url.contains(key) && url.length() <= MAX_URL_LENGTH
                && (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://"))) {
            return url.replace(key, value);
        }
        return url;
    }
}
