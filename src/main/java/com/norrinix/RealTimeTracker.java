/*
 * Sends tracking events to an ad server's /adv/t/v1/report endpoint. init captures device fields
 * into static fields. When the mode is MODE_RELEASE or MODE_TEST, reportEvent posts a background
 * task that builds one POST request from buildUrl and from buildRequestBody's encrypted JSON
 * holding device_info and req_info. The task then executes that request until a response is
 * successful or MAX_REPORT_TIMES attempts are used. The mode starts as MODE_OFF, so nothing is
 * sent until setTrackRealTime enables it, and the else branch of buildUrl needs
 * setDebugTrackRealTimeHost.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.common.Device;
import com.norrinix.common.ReaperJSONObject;
import com.norrinix.reaper.BumpVersion;
import com.norrinix.thirdparty.fastjson.JSONObject;
import com.norrinix.thirdparty.okhttp3.HttpUrl;
import com.norrinix.thirdparty.okhttp3.MediaType;
import com.norrinix.thirdparty.okhttp3.OkHttpClient;
import com.norrinix.thirdparty.okhttp3.Request;
import com.norrinix.thirdparty.okhttp3.RequestBody;
import com.norrinix.thirdparty.okhttp3.Response;
import com.norrinix.wrapper.AdOkHttpClient;

/**
 * 实时埋点上报，可切换测试环境，上报参数统一加密处理
 */
public class RealTimeTracker {
    public static final String TAG = "RealTimeTracker";

    // 用来控制请求的contentType json格式
    public static final String CONTENT_TYPE_JSON = "application/json;charset=utf-8";
    public static final String SCHEME_HTTP = "http";
    public static final String SCHEME_HTTPS = "https";

    // 线上域名
    public static final String RELEASE_HOST = "cmt.comp.adserver.example";
    // 测试域名
    public static final String TEST_HOST = "test.inner.adserver.example";

    // 请求路径：/adv/t/v1/report
    public static final String PATH_ADV = "adv";
    public static final String PATH_TRACK = "t";
    public static final String PATH_VERSION = "v1";
    public static final String PATH_REPORT = "report";

    /**
     * Counts the first attempt, so an event is sent at most three times in total.
     */
    public static final int MAX_REPORT_TIMES = 3;

    // 正常上报，按调试开关选择线上或测试域名
    public static final int MODE_RELEASE = 0;
    // 测试上报，使用设置的调试域名
    public static final int MODE_TEST = 1;
    // 关闭上报
    public static final int MODE_OFF = 2;

    // 上报的设备字段
    public static final String OS_KEY = "os";
    public static final String UUID_KEY = "uuid";
    public static final String OIID_KEY = "oiid";
    public static final String MAC_KEY = "mac";
    public static final String M1_KEY = "m1";
    public static final String BRAND_KEY = "brand";
    public static final String SOLUTION_KEY = "solution";
    public static final String DEVICE_MODEL_KEY = "d_model";
    public static final String CHANNEL_KEY = "channel";
    public static final String MCC_KEY = "mcc";

    /**
     * Read once when the class loads. It only matters in MODE_RELEASE, where true swaps the
     * release host for TEST_HOST.
     */
    public static final boolean DEBUG_ENABLED = Device.getBooleanProperty("debug.reaper.report.test", false);

    /**
     * Keeps "empty" unless init finds a device name that is non-empty after normalizing.
     */
    public static String deviceName = "empty";
    public static String mac;
    public static String brand;
    public static String solution;
    public static String deviceModel;
    public static String channel;

    public static RealTimeTracker INSTANCE = new RealTimeTracker();

    public static RealTimeTracker getInstance() {
        return INSTANCE;
    }

    public Context context;
    public String appKey;
    public String appId;
    public String debugHost;

    public OkHttpClient okHttpClient = AdOkHttpClient.INSTANCE.getOkHttpClient();
    /**
     * Starts as MODE_OFF, so reportEvent drops events until a valid mode is set.
     */
    public int trackRealTime = MODE_OFF;

    /**
     * Query parameters come from AppConfigProvider, ClientKeyProvider and BumpVersion at call
     * time. "t" is the current time in milliseconds.
     */
    private HttpUrl buildUrl() {
        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(SCHEME_HTTPS)
                .addPathSegments(PATH_ADV)
                .addPathSegments(PATH_TRACK)
                .addPathSegments(PATH_VERSION)
                .addPathSegments(PATH_REPORT)
                .addQueryParameter("sv", BumpVersion.value())
                // 申请广告拿到的appId
                .addQueryParameter("id", AppConfigProvider.getInstance().getAppId())
                .addQueryParameter("kc", ClientKeyProvider.getKey())
                .addQueryParameter("t", String.valueOf(System.currentTimeMillis()));
        // Any mode other than MODE_RELEASE uses debugHost, so buildRequest called directly in
        // MODE_OFF also targets it.
        if (trackRealTime == MODE_RELEASE) {
            builder.host(DEBUG_ENABLED ? TEST_HOST : RELEASE_HOST);
        } else {
            String host = debugHost;
            HttpUrl tempUrl = HttpUrl.parse(debugHost);
            if (tempUrl != null) {
                host = tempUrl.host();
                builder.scheme(tempUrl.scheme());
            }
            ReaperLog.debugWithTag(TAG, "spliceRequestAdUrl host: " + host + ", debugHost: " + debugHost);
            builder.host(host);
        }
        HttpUrl requestAdUrl = builder.build();
        ReaperLog.debugWithTag(TAG, "spliceRequestAdUrl url:" + requestAdUrl.toString());
        return requestAdUrl;
    }

    /**
     * 设置上报模式
     *
     * @param trackRealTime MODE_RELEASE、MODE_TEST 或 MODE_OFF，其他值忽略
     */
    public void setTrackRealTime(int trackRealTime) {
        ReaperLog.debugWithTag(TAG, "setTrackRealTime trackRealTime: " + trackRealTime);
        // Unknown values leave the current mode unchanged.
        if (trackRealTime != MODE_RELEASE && trackRealTime != MODE_TEST && trackRealTime != MODE_OFF) {
            return;
        }
        this.trackRealTime = trackRealTime;
    }

    /**
     * 上报数据
     *
     * @param eventId 事件类型
     * @param payload 事件参数
     */
    public void reportEvent(final String eventId, final EventPayload payload) {
        // The mode is checked when the event is reported. buildUrl reads it again when the task
        // runs, so a mode change in between alters the chosen host.
        if (trackRealTime == MODE_RELEASE || trackRealTime == MODE_TEST) {
            TaskExecutor.post(new Runnable() {
                @Override
                public void run() {
                    // Built once and reused for every attempt, so retries repeat the same "t"
                    // timestamp and the same encrypted body.
                    final Request request = buildRequest(eventId, payload);
                    if (request != null) {
                        boolean success = false;
                        int reportTimes = 0;
                        // 没成功最多尝试三次
                        while (!success && reportTimes++ < MAX_REPORT_TIMES) {
                            ReaperLog.debugWithTag(TAG, "report event "
                                    + " eventId: " + eventId + ", report times: " + reportTimes);
                            success = executeReport(eventId, request);
                        }
                    } else {
                        ReaperLog.debugWithTag(TAG, "report request is null eventId: " + eventId);
                    }
                }
            });
        } else {
            ReaperLog.debugWithTag(TAG, "report track switch is close eventId: " + eventId);
        }
    }

    public void setDebugTrackRealTimeHost(String debugHost) {
        ReaperLog.debugWithTag(TAG, "setDebugTrackRealTimeHost debugHost: " + debugHost);
        this.debugHost = debugHost;
    }

    /**
     * 设置一些常用参数给客户端埋点使用
     *
     * @param context 建议使用ApplicationContext
     */
    public void init(Context context) {
        // The application context is kept for the user agent and UuidProvider in later requests.
        this.context = context.getApplicationContext();
        ReaperLog.debugWithTag(TAG, "init. appKey: " + AppConfigProvider.getInstance().getAppKey()
                + ", appId: " + AppConfigProvider.getInstance().getAppId());
        String name = Device.getDeviceName(context);
        if (name != null) {
            String normalizedName = TextNormalizer.normalize(name);
            if (!TextUtils.isEmpty(normalizedName))
                deviceName = normalizedName.toLowerCase();
        }
        // These are static, so each init call overwrites the values every report uses.
        mac = Device.getMacAddress(context);
        brand = Device.getBrand();
        solution = Device.getSolution();
        deviceModel = Device.getDeviceModel();
        channel = Device.getChannel();
    }

    /**
     * Returns true only for a successful HTTP status. A non-success status, or any throwable such
     * as a network error, gives false. The response is closed in finally on every path.
     */
    private boolean executeReport(final String eventId, final Request request) {
        boolean result = false;
        Response response = null;
        try {
            response = okHttpClient.newCall(request).execute();
            if (response != null) {
                if (response.isSuccessful()) {
                    ReaperLog.debugWithTag(TAG, "reportEvent successful. eventId: " + eventId);
                    result = true;
                } else {
                    ReaperLog.debugWithTag(TAG, "reportEvent failed. eventId: " + eventId
                            + ", after execute. Response : " + response);
                    ReaperLog.debugWithTag(TAG, "reportEvent failed. eventId: " + eventId
                            + ", after execute. bodyString : " + response.body().string());
                    result = false;
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            result = false;
        } finally {
            ResponseCloser.closeQuietly(response);
        }
        return result;
    }

    /**
     * Builds the JSON {"device_info": ..., "req_info": ...}, where req_info comes from the payload
     * for this eventId. The JSON string's bytes are encrypted with the cipher for
     * AppConfigProvider's encrypt key and sent with the JSON content type.
     */
    private RequestBody buildRequestBody(final String eventId, final EventPayload eventPayload) {
        JSONObject deviceInfoJSONObject = buildDeviceInfo();
        ReaperJSONObject body = new ReaperJSONObject();
        body.put("device_info", deviceInfoJSONObject);
        ReaperJSONObject busiInfoJSONObject = eventPayload.buildResultParams(eventId);
        body.put("req_info", busiInfoJSONObject);
        String bodyStr = body.toString();
        String kd = "[" + AppConfigProvider.getInstance().getAppKey() + "]";
        ReaperLog.debugWithTag(TAG, "spliceRequestBody. eventId: " + eventId + ",. key: "
                + kd + ", body: " + bodyStr);
        // 拿到加密器
        Cipher cipher = CipherFactory.create(AppConfigProvider.getInstance().getEncryptKey());
        return RequestBody.create(MediaType.parse(CONTENT_TYPE_JSON), cipher.encryptBytes(bodyStr.getBytes()));
    }

    /**
     * Any throwable while building headers, URL or body is swallowed and null is returned.
     * reportEvent then logs and drops the event without retrying.
     */
    public Request buildRequest(final String eventId, EventPayload payload) {
        Request request = null;
        try {
            request = new Request.Builder()
                    .addHeader("content-type", CONTENT_TYPE_JSON)
                    .addHeader("User-Agent", Device.getUserAgent(context))
                    .url(buildUrl())
                    .post(buildRequestBody(eventId, payload))
                    .build();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return request;
    }

    private JSONObject buildDeviceInfo() {
        ReaperJSONObject deviceInfo = new ReaperJSONObject();
        deviceInfo.put(OS_KEY, "1");
        deviceInfo.put(UUID_KEY, UuidProvider.getInstance(context).getUuid());
        // oiid falls back in order: the OAID, then the device id, then the same UUID sent under
        // "uuid". An empty or null value moves on to the next source.
        String oaId = Device.getOaid();
        if (TextUtils.isEmpty(oaId)) {
            oaId = Device.getDeviceId(context);
            if (TextUtils.isEmpty(oaId)) {
                oaId = UuidProvider.getInstance(context).getUuid();
            }
        }
        deviceInfo.put(OIID_KEY, oaId);
        deviceInfo.put(M1_KEY, deviceName);
        // Only mac and mcc have null replaced by "". The other cached fields are put as they are.
        deviceInfo.put(MAC_KEY, (mac == null) ? "" : mac);
        deviceInfo.put(BRAND_KEY, brand);
        deviceInfo.put(SOLUTION_KEY, solution);
        deviceInfo.put(DEVICE_MODEL_KEY, deviceModel);
        deviceInfo.put(CHANNEL_KEY, channel);
        String mcc = Device.getMcc(context);
        deviceInfo.put(MCC_KEY, mcc == null ? "" : mcc);
        // Extra shared fields are added last, after the tracker's own keys.
        CommonParamsAppender.appendCommonParams(deviceInfo);
        return deviceInfo;
    }
}
