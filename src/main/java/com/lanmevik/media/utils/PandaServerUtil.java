/*
 * Every public request ends in request, the one place that opens an HttpURLConnection. The two app
 * lookups go through get with the app id in the query; the rest fill a model's datas, sign it and
 * post its fastjson text to the common path. Results are never parsed here: the caller gets the
 * raw body or an Error text and decodes it itself.
 */
package com.lanmevik.media.utils;

import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.lanmevik.media.data.YTAdBlackModel;
import com.lanmevik.media.data.YTAnalysisModel;
import com.lanmevik.media.data.YTPostBaseModel;
import com.lanmevik.media.data.YTPostSelfAdModel;
import com.lanmevik.media.data.YTPostStartupClick;
import com.lanmevik.media.data.YTSelfBannerModel;
import com.lanmevik.media.data.YTSelfBannerOpenModel;
import com.lanmevik.media.data.YTSplashReqModel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The ad server's requests, made blocking (callers run them on the pool). Each returns the reply
 * body; a failed request returns a text starting with "Error", which every caller checks.
 * <p>
 * App config and status are GETs by app id; everything else is one POST of a signed model whose
 * reqType names the request (CommonStartup, CommonTableScreenAd, MarketingBannerAd, ...).
 */
public class PandaServerUtil {

    /**
     * The ad server (the app's backend stand-in serves its endpoints).
     */
    public static final String BASE_URL = "http://127.0.0.1:18080/";
    /**
     * Paths are appended to BASE_URL as they are.
     */
    static final String APP_INFO = "media/app/info";
    static final String APP_STATUS = "media/app/status";
    static final String COMMON = "media/common";

    /**
     * Used for both the connect and the read timeout, each on its own.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * The app's ad config (YTAdRespData: platforms, channels, positions).
     */
    public static String getAppInfo(String appId) {
        return get(APP_INFO, appId);
    }

    /**
     * The app's enabled/deleted flags (YTAdStatusModel).
     */
    public static String getAppStatus(String appId) {
        return get(APP_STATUS, appId);
    }

    /**
     * Whether the login id is on the block list (YTExtraStatusData, respCode 0 = not blocked).
     */
    public static String getExtraStatus(String loginId) {
        YTAdBlackModel model = new YTAdBlackModel();
        // The login id goes in unchanged, null included.
        model.datas.loginId = loginId;
        return postModel(model);
    }

    /**
     * The own splash image for the splash manager (YTJsonSplashImageModel).
     */
    public static String getSelfSplash() {
        return postModel(new YTPostSelfAdModel());
    }

    /**
     * The own splash image for the interstitial manager (YTSplashRespModel).
     */
    public static String getSplashImage() {
        return postModel(new YTSplashReqModel());
    }

    /**
     * Counts a click on the own splash image.
     */
    public static String analysisClickCount(int startAdId) {
        YTPostStartupClick model = new YTPostStartupClick();
        model.datas.startAdId = startAdId;
        return postModel(model);
    }

    /**
     * The own banner list for a show code (YTJsonSelfBannerModel).
     */
    public static String getBannerAd(String showCode) {
        YTSelfBannerModel model = new YTSelfBannerModel();
        model.datas.showCode = showCode;
        return postModel(model);
    }

    /**
     * Counts a click on an own banner.
     */
    public static String upBannerClick(String bannerId) {
        YTSelfBannerOpenModel model = new YTSelfBannerOpenModel();
        model.datas.bannerId = bannerId;
        return postModel(model);
    }

    /**
     * Sends an SDK use report (PandaUploadService).
     */
    public static String upAnalysis(YTAnalysisModel model) {
        // Signs and posts the same way postModel does.
        model.sign();
        return post(COMMON, JSON.toJSONString(model));
    }

    private static String postModel(YTPostBaseModel model) {
        // Signing comes before serialization, so the posted JSON carries whatever sign() stored.
        model.sign();
        return post(COMMON, JSON.toJSONString(model));
    }

    private static String get(String path, String appId) {
        // A null app id is sent as empty; Uri.encode percent-escapes the rest, so "a b" becomes
        // "a%20b".
        String url = BASE_URL + path + "?appId=" + Uri.encode(appId == null ? "" : appId);
        return request("GET", url, null);
    }

    private static String post(String path, String json) {
        return request("POST", BASE_URL + path, json);
    }

    private static String request(String method, String url, String json) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            // Only POSTs have a body; GETs send none and set no Content-Type.
            if (json != null) {
                byte[] body = json.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // The body length is known, so the request goes out with a fixed Content-Length
                // instead of being buffered or chunked.
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            // This call sends the request and waits for the status line; connection and read
            // failures surface here as exceptions.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                // Any code but 200, 201 and 204 included, returns a text like "Error:HTTP 500"
                // without reading the body.
                return "Error:HTTP " + code;
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                // All bytes are gathered before decoding, so a UTF-8 character split between two
                // 4096-byte chunks still decodes correctly.
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // Any exception, timeouts included, becomes "Error:" plus its message, giving
            // "Error:null" when the message is null.
            return "Error:" + e.getMessage();
        } finally {
            if (connection != null) {
                // Runs on every path: success, error code or exception.
                connection.disconnect();
            }
        }
    }
}
