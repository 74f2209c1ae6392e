/*
 * Reports ad fill and ad show events to a statistics server, one JSON POST per event. reportEvent
 * checks the effect-report switch, then hands TaskRunner a task that builds the request and sends
 * it up to three times, stopping at the first successful response. The request combines buildUrl,
 * a body from buildRequestBody with device and app fields, and an array_kv list that buildArrayKv
 * fills from the AdInfoCache. getInstance returns one shared instance, and the constructor fills
 * the static macAddress that every body reads.
 */
package com.norrinix;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.norrinix.common.Device;
import com.norrinix.common.ReaperJSONObject;
import com.norrinix.loader.EffectConfigSettings;
import com.norrinix.loader.ExtendParamSetter;
import com.norrinix.thirdparty.fastjson.JSONArray;
import com.norrinix.thirdparty.okhttp3.HttpUrl;
import com.norrinix.thirdparty.okhttp3.MediaType;
import com.norrinix.thirdparty.okhttp3.OkHttpClient;
import com.norrinix.thirdparty.okhttp3.Request;
import com.norrinix.thirdparty.okhttp3.RequestBody;
import com.norrinix.thirdparty.okhttp3.Response;
import com.norrinix.wrapper.AdOkHttpClient;

/**
 * result event report
 */
public class AdCache {

    public static final String TAG = "EffectReporter";
    public static final String CONTENT_TYPE = "application/json;charset=utf-8";
    public static final String SCHEME_HTTP = "http";
    public static final String SCHEME_HTTPS = "https";
    public static final String HOST_PRODUCTION = "stats.vendor.example";
    public static final String HOST_TEST = "test-stats.vendor.example";

    public static final String PATH_APP = "app";
    public static final String PATH_REPORT = "report";

    /**
     * Upper bound on send attempts per event, including the first one; a retry happens only after
     * executeRequest returns false.
     */
    public static final int MAX_RETRY_COUNT = 3;

    public static final int TYPE_AD_FILL = 1;

    public static final int TYPE_AD_SHOW = 2;

    public OkHttpClient httpClient;
    public Context context;
    /**
     * Static, so each constructor call overwrites it and every instance shares it;
     * buildRequestBody reads this cached value instead of querying the device on each report.
     */
    public static String macAddress;

    public static AdCache instance;

    public AdCache(Context context) {
        this.httpClient = AdOkHttpClient.INSTANCE.getOkHttpClient();
        this.context = context;
        macAddress = Device.getMacAddress(context);
    }

    /**
     * Lazy singleton: only the context from the call that creates the instance is kept, and
     * contexts passed on later calls are ignored.
     */
    public static AdCache getInstance(Context context) {
        if (instance == null) {
            instance = new AdCache(context);
        }
        return instance;
    }

    public void reportAdFill(AdInfoCache adInfo) {
        reportEvent(TYPE_AD_FILL, adInfo);
    }

    public void reportAdShow(AdInfoCache adInfo) {
        reportEvent(TYPE_AD_SHOW, adInfo);
    }


    /**
     * When the effect-report switch is off, this returns at once and builds nothing; otherwise
     * request building and sending both happen inside the task given to TaskRunner.
     */
    public void reportEvent(final int reportType, final AdInfoCache adInfo) {
        // 检查是否开启了禁用功能, 禁用时不执行发送
        if (!EffectConfigSettings.isEnableEffectReport()) {
            ReaperLog.debugWithTag(TAG, "report. Disable effect report. ignore");
            return;
        }
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                Request request = buildRequest(reportType, adInfo);
                // 如果request为空，不触发重试
                if (request == null) {
                    ReaperLog.debugWithTag(TAG, "report request is null ");
                    return;
                }
                int retryTimes = 0;
                // The post-increment makes retryTimes go 0→1, 1→2, 2→3 as the checks 0<3, 1<3 and
                // 2<3 pass, then 3<3 fails, so there are at most three attempts, logged as times
                // 1, 2 and 3.
                while (retryTimes++ < MAX_RETRY_COUNT) {
                    ReaperLog.debugWithTag(TAG, "report event "
                            + " reportType: " + reportType
                            + ", report times: " + retryTimes);
                    if (executeRequest(request)) {
                        break;
                    }
                }
            }
        });
    }

    /**
     * Returns true only when OkHttp reports a successful status. A non-success status, a null
     * response or any Throwable, network errors included, yields false so the caller tries again,
     * and the response goes to CloseUtil in finally on every path.
     */
    private boolean executeRequest(Request request) {
        Response response = null;
        boolean isSuccessful = false;
        try {
            response = httpClient.newCall(request).execute();
            if (response != null) {
                if (response.isSuccessful()) {
                    ReaperLog.debugWithTag(TAG, "reportEvent successful.");
                    isSuccessful = true;
                } else {
                    ReaperLog.debugWithTag(TAG, "reportEvent failed. after execute. Response : " + response);
                    ReaperLog.debugWithTag(TAG, "reportEvent failed. after execute. bodyString : " + response.body().string());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            CloseUtil.closeQuietly(response);
        }
        return isSuccessful;
    }

    /**
     * Any Throwable while building the headers, URL or body is printed and turned into null, which
     * reportEvent treats as nothing to send. The user agent is looked up once for this header and
     * again for the body.
     */
    public Request buildRequest(final int reportType, final AdInfoCache adInfo) {
        try {
            return new Request.Builder()
                           .addHeader("content-type", CONTENT_TYPE)
                           .addHeader("User-Agent", Device.getUserAgent(context))
                           .url(buildUrl())
                           .post(buildRequestBody(reportType, adInfo))
                           .build();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the test host only when ReaperLog.debuggable is set and the debug.reaper.effect.report
     * property reads true; otherwise it uses the production host. Either way the scheme is HTTPS
     * and the path is app/report.
     */
    private HttpUrl buildUrl() {
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.scheme(SCHEME_HTTPS);
        // 支持debug模式下，使用测试环境
        if (ReaperLog.debuggable && Device.getBooleanProperty("debug.reaper.effect.report", false)) {
            builder.host(HOST_TEST);
        } else {
            builder.host(HOST_PRODUCTION);
        }
        builder.addPathSegments(PATH_APP);
        builder.addPathSegments(PATH_REPORT);

        HttpUrl url = builder.build();
        ReaperLog.debugWithTag(TAG, "spliceRequestAdUrl url:" + url.toString());
        return url;
    }

    /**
     * Fills one flat JSON object with device identifiers, OS and screen values as strings, the app
     * fields from addAppInfo, the array_kv entries and the ch value. The serialized text is
     * logged, then posted as bytes with the JSON content type.
     */
    private RequestBody buildRequestBody(final int reportType, final AdInfoCache adInfo) {
        ReaperJSONObject jsonObject = new ReaperJSONObject();
        jsonObject.put("imei", Device.getImei(context));
        jsonObject.put("oaid", Device.getOaid());
        jsonObject.put("mac_address", macAddress);
        jsonObject.put("serial_no", Device.getSerialNo());
        jsonObject.put("android_id", Device.getAndroidId(context));
        jsonObject.put("model", Device.getModel());
        jsonObject.put("brand", Device.getBrand());
        jsonObject.put("solution", Device.getSolution());
        jsonObject.put("os_version_code", String.valueOf(Build.VERSION.SDK_INT));
        jsonObject.put("os_version", Build.VERSION.RELEASE);
        jsonObject.put("screen_width", String.valueOf(Device.getScreenWidth(context)));
        jsonObject.put("screen_height", String.valueOf(Device.getScreenHeight(context)));
        addAppInfo(jsonObject);
        jsonObject.put("net_type", String.valueOf(Device.getNetType(context)));
        jsonObject.put("cpuid", Device.getCpuId());
        jsonObject.put("ua", Device.getUserAgent(context));
        jsonObject.put("array_kv", buildArrayKv(reportType, adInfo));
        jsonObject.put("ch", ExtendParamSetter.getExt1());
        String requestBody = jsonObject.toString();
        ReaperLog.debugWithTag(TAG, "spliceRequestBody.  body: " + requestBody);
        return RequestBody.create(MediaType.parse(CONTENT_TYPE), requestBody.getBytes());
    }

    /**
     * Package name and app name are always put; version name and version code are added only when
     * the package info lookup returns non-null, so otherwise they are absent from the body.
     */
    private void addAppInfo(ReaperJSONObject jsonObject) {
        PackageInfo packageInfo = Device.getPackageInfo(context);
        jsonObject.put("app_package_name", context.getPackageName());
        jsonObject.put("app_name", AppUtils.getAppName(context));
        if (packageInfo != null) {
            jsonObject.put("app_version", packageInfo.versionName);
            jsonObject.put("app_version_code", String.valueOf(packageInfo.versionCode));
        }
    }

    /**
     * Builds two entries that share the same cv_v, the effective price as text; one cv_k uses the
     * ad position id and the other the ad name, each with an event prefix. Example: a fill with
     * position id 12 and name banner gives adFill_12 and adFill_banner. For a type other than 1 or
     * 2, no cv_k is put.
     */
    private JSONArray buildArrayKv(int reportType, AdInfoCache adInfo) {
        JSONArray jsonArray = new JSONArray();
        ReaperJSONObject kvObject1 = new ReaperJSONObject();
        if (reportType == TYPE_AD_FILL) {
            kvObject1.put("cv_k", "adFill_" + adInfo.getAdPosId());
        } else if (reportType == TYPE_AD_SHOW) {
            kvObject1.put("cv_k", "adShow_" + adInfo.getAdPosId());
        }
        kvObject1.put("cv_v", String.valueOf(adInfo.getEffectivePrice()));
        jsonArray.add(kvObject1);

        ReaperJSONObject kvObject2 = new ReaperJSONObject();
        if (reportType == TYPE_AD_FILL) {
            kvObject2.put("cv_k", "adFill_" + adInfo.getAdName());
        } else if (reportType == TYPE_AD_SHOW) {
            kvObject2.put("cv_k", "adShow_" + adInfo.getAdName());
        }
        kvObject2.put("cv_v", String.valueOf(adInfo.getEffectivePrice()));
        jsonArray.add(kvObject2);

        return jsonArray;
    }

}
