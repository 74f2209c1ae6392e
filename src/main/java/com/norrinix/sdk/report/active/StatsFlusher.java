/*
 * Drives app activation and retention reporting on an executor created once in getExecutor.
 * initActive picks an AdvService by mode and gives it a callback that queues an AppActiveUploader.
 * startAutoActive and startManualActive queue the service's activate, split by whether the mode is
 * 3. The uploader uses the gate methods here, which read PrefStore timestamps, to choose between
 * the first activation, retention logs on fixed day offsets and a follow-up activation with the
 * IMEI hash. Payloads are JSON, AES/CBC encrypted, Base64 encoded and posted with a CRC32 of that
 * text.
 */
package com.norrinix.sdk.report.active;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.norrinix.sdk.report.BaseTask;
import com.norrinix.sdk.report.QHConfig;
import com.norrinix.sdk.report.QHStatAgent;
import com.norrinix.sdk.report.storage.ApiConfig;
import com.norrinix.sdk.report.storage.CommonUtil;
import com.norrinix.sdk.report.storage.HashUtil;
import com.norrinix.sdk.report.storage.OaidHelper;
import com.norrinix.sdk.report.storage.PrefStore;
import com.norrinix.sdk.report.watcher.WatcherHandlerManager;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * 应用激活流程
 */
public class StatsFlusher {
    /**
     * Set by initActive. The gates, payload builders and uploads here all read it, so initActive
     * must run before them.
     */
    public static Context appContext;
    /**
     * Stays null until initActive maps mode 1, 2 or 3 to a service. Both start methods return
     * early while it is null.
     */
    public static AdvService advService;
    /**
     * Assigned only inside getExecutor under the class lock. It is volatile so threads reading the
     * public field directly see the published reference.
     */
    public static volatile ExecutorService executor;
    /**
     * Day offsets since the first call on which a retention log is due. uploadRetain names the
     * event "$retain" plus (offset + 1), except offset 1, which gives "$retain1". Example: 2 gives
     * "$retain3" and 13 gives "$retain14".
     */
    public static final List<Long> retainDays = new ArrayList<Long>();
    static {
        retainDays.add(1L);//"$retain1"
        retainDays.add(2L);//"$retain3"
        retainDays.add(6L);//"$retain7";
        retainDays.add(13L);//"$retain14";
    }

    /**
     * 提交激活及留存上报任务
     */
    public static void uploadAppActive() {
        CommonUtil.logDebug("AppActiveManager", "app active upload ");
        // Each call queues a new uploader. Overlapping runs are still kept apart by the file lock
        // inside the task.
        getExecutor(appContext).submit(new AppActiveUploader());
    }

    /**
     * 非手工模式（3）下触发激活
     */
    public static void startAutoActive() {
        // Both statics come from initActive; before it runs there is no service to activate.
        if (appContext == null || advService == null) {
            CommonUtil.logDebug("AppActiveManager", "adver is not init");
            return;
        }

        if (!QHConfig.isAdverActiveEnable()) {
            CommonUtil.logDebug("AppActiveManager", "now is disable adver active");
            return;
        }

        // Mode 3 is left to startManualActive, so for any one mode only one of the two entry
        // points calls activate.
        if (QHConfig.getAdverActiveMode() == 3) {
            CommonUtil.logDebug("AppActiveManager", "current active type is  manual mode");
            return;
        }

        // activate runs on the executor rather than on the caller's thread.
        getExecutor(appContext).submit(new BaseTask(false) {
            @Override
            public void execute() {
                advService.activate();
            }
        });
    }

    /**
     * 输出 手工激活流程
     */
    public static void startManualActive() {
        if (appContext == null || advService == null) {
            CommonUtil.logDebug("AppActiveManager", "adver is not init");
            return;
        }

        if (!QHConfig.isAdverActiveEnable()) {
            CommonUtil.logDebug("AppActiveManager", "now is disable adver active");
            return;
        }

        // Mirror of the check in startAutoActive: only mode 3 gets past here.
        if (QHConfig.getAdverActiveMode() != 3) {
            CommonUtil.logDebug("AppActiveManager", "current active type is not manual mode");
            return;
        }

        getExecutor(appContext).submit(new BaseTask(false) {
            @Override
            public void execute() {
                advService.activate();
            }
        });
    }

    /**
     * 判断是否满足激活上报条件
     */
    public static boolean canUploadActive() {
        // The gates are tried in order and the first failure decides the result. A stored
        // KEY_UPLOAD_SUCCESS_TIME above zero means activation was already posted, which sends the
        // uploader to its retention branch.
        if (QHConfig.isManualMode(appContext)) {
            CommonUtil.logDebug("AppActiveManager", "now is manual mode");
            return false;
        } else if (QHConfig.isSafeModel(appContext)) {
            CommonUtil.logDebug("AppActiveManager", "now is safe mode ");
            return false;
        } else if (PrefStore.getLong5(appContext, "KEY_UPLOAD_SUCCESS_TIME", 0L) > 0L) {
            CommonUtil.logDebug("AppActiveManager", "has upload success ");
            return false;
        } else if (!CommonUtil.isNetworkAvailable(appContext)) {
            CommonUtil.logDebug("AppActiveManager", "network is not available");
            return false;
        } else if ((CommonUtil.getAndroidId()
                .equals("0000000000000000")) && QHConfig.isUseLDIdReplaceM2() == false) {
            CommonUtil.logDebug("AppActiveManager", "can not get aid");
            return false;
        } else if (TextUtils.isEmpty(CommonUtil.getUniqueId(appContext))) {
            CommonUtil.logDebug("AppActiveManager", "can not get m2");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 第一次 记录激活时间
     */
    public static void recordFirstCallTime() {
        // Only the first call ever writes this value. Later runs therefore keep the original
        // anchor for counting retention days and for the atime field.
        if (PrefStore.getLong5(appContext, "KEY_FIRST_CALL_TIME", 0L) > 0L) {
            CommonUtil.logDebug("AppActiveManager", "has write first call time ");
        } else {
            PrefStore
                    .putValue(appContext, "KEY_FIRST_CALL_TIME", System.currentTimeMillis());
        }

    }

    /**
     * 等待设备标识（OAID/IMEI）就绪后上传激活日志，最多等待配置的时长
     */
    public static void waitAndUploadActive() throws Exception {
        // The configured wait is in milliseconds and becomes whole seconds, one loop pass per
        // second. Example: 5500 gives 5, so there are up to five 1 s sleeps and the post comes on
        // the sixth pass with ttimes 5. A negative result skips the loop and posts nothing.
        int waitTime = QHConfig.getAdverActiveMaxWaitTimes() / 1000;
        int i = 0;

        while (i <= waitTime) {
            // The loop sleeps while no usable id exists. An OAID counts only on Android 10 (Q) and
            // later, while an IMEI counts on any version. The i != waitTime term forces the post
            // on the last pass even without an id.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !hasOaid()) && !hasImei() && i != waitTime) {
                ++i;
                try {
                    CommonUtil.logDebug("AppActiveManager", "not get deviceId sleep 1000ms");
                    Thread.sleep(1000L);
                } catch (Throwable e) {
                }
                continue;
            }

            // The pass count is sent as ttimes, so it records how many seconds were spent waiting.
            uploadActiveLog(i, ApiConfig.activeUrl);
            break;
        }
    }

    /**
     * 返回需要上报留存的天数差，不需要上报时返回0
     */
    public static long checkRetainPeriod() {
        // The result stays 0 when any gate fails, which tells the caller that no retention log is
        // due.
        long diffDay = 0L;

        if (QHConfig.isManualMode(appContext)) {
            CommonUtil.logDebug("AppActiveManager", "checkRetainPeriod now is manual mode");
        } else if (QHConfig.isSafeModel(appContext)) {
            CommonUtil.logDebug("AppActiveManager", "checkRetainPeriod now is safe mode");
        } else if (CommonUtil.getAndroidId()
                .equals("0000000000000000") && QHConfig.isUseLDIdReplaceM2() == false) {
            CommonUtil.logDebug("AppActiveManager", "can not get aid");
        } else if (TextUtils.isEmpty(CommonUtil.getUniqueId(appContext))) {
            CommonUtil.logDebug("AppActiveManager", "can not get m2");
        } else if (!CommonUtil.isNetworkAvailable(appContext)) {
            CommonUtil.logDebug("AppActiveManager", "checkRetainPeriod network is not available ");
        } else {
            long first = PrefStore.getLong5(appContext, "KEY_FIRST_CALL_TIME", 0L);
            long now = System.currentTimeMillis();
            // Both instants are shifted by the raw zone offset before integer division by one day
            // in ms, so the result counts local midnights crossed, not 24-hour spans. Example: a
            // first call at 23:00 and now at 01:00 the next day gives 1. The raw offset leaves
            // daylight saving out.
            diffDay = (now + (long) TimeZone.getDefault().getRawOffset()) / 86400000L - (first + (long) TimeZone.getDefault().getRawOffset()) / 86400000L;
            CommonUtil.logDebug("AppActiveManager", "diffDay: " + diffDay);
            // diffDay boxes to Long, so contains matches the stored values by equals.
            boolean hasAdded = retainDays.contains(diffDay);
            if (hasAdded) {
                // Day 1 reads the bare key, while other offsets append the number; for example,
                // day 6 reads KEY_UPLOAD_RETAIN_TIME6. uploadRetain writes the same keys, so each
                // offset is reported once it has succeeded.
                long time = diffDay == 1L ? PrefStore.getLong5(appContext, "KEY_UPLOAD_RETAIN_TIME", 0L) : PrefStore.getLong5(appContext, new StringBuilder().append("KEY_UPLOAD_RETAIN_TIME").append(diffDay).toString(), 0L);
                if (time > 0L) {
                    diffDay = 0L;
                    CommonUtil.logDebug("AppActiveManager", "checkRetainPeriod has upload Retain log ");
                }
            } else {
                diffDay = 0L;
            }
        }

        return diffDay;
    }

    /**
     * 最多等待5次设备标识后上报留存日志
     */
    public static void uploadRetain(long diffDay) {
        // Polls up to five times, one second apart, for an identifier. It stops early when an OAID
        // is present, or when an IMEI is present and the IMEI activation already succeeded. The
        // post after the loop happens either way, so the wait is at most about five seconds.
        for (int i = 0; i < 5; i++) {
            try {
                CommonUtil.logDebug("AppActiveManager", "currentTime: " + i);
                if (!TextUtils.isEmpty(CommonUtil.getDeviceIdValue()) && PrefStore.getLong5(appContext, "KEY_UPLOAD_HAS_IMEI_SUCCESS_TIME", 0L) > 0L) {
                    CommonUtil.logDebug("AppActiveManager", "checkPeriodWithImei has upload success with imei ");
                    CommonUtil.logDebug("AppActiveManager", "imei is not null  break");
                    break;
                } else if (hasOaid()) {
                    CommonUtil.logDebug("AppActiveManager", "oaid   is not null  break");
                    break;
                } else {
                    CommonUtil.logDebug("AppActiveManager", "oaid is null sleep 1000 毫秒");
                    Thread.sleep(1000L);
                }
            } catch (Throwable e) {
                // A failed attempt, including an interrupted sleep, is logged and the next attempt
                // runs.
                CommonUtil.logError("AppActiveManager", "uploadReatin.getOAID()", e);
            }
        }
        try {
            String event;
            if (diffDay == 1L) {
                event = "$retain" + 1;
            } else {
                event = "$retain" + (1 + diffDay);
            }
            // The day's timestamp is stored only after postLog returns, which happens only on HTTP
            // 200. A failed post throws past the store, so the same offset is still due on another
            // run that same day.
            postLog(RetainLogBuilder.buildRetainLog(appContext, event), ApiConfig.retainUrl);
            if (diffDay == 1L) {
                PrefStore
                        .putValue(appContext, "KEY_UPLOAD_RETAIN_TIME", System.currentTimeMillis());
            } else {
                PrefStore.putValue(appContext, "KEY_UPLOAD_RETAIN_TIME" + diffDay, System.currentTimeMillis());
            }
            CommonUtil.logDebug("AppActiveManager", "upload Reatin  log success");
            // The event is also recorded at level L9 without sampling; L9 is the level that
            // reportEvent in TaskExecutor uses to start an immediate report.
            QHStatAgent.onEvent(appContext, event, "", 1, QHStatAgent.DataUploadLevel.L9, QHStatAgent.SamplingPlan.NONE);
        } catch (Throwable e) {
            CommonUtil.logError("AppActiveManager", "uploadReatin", e);
        }
    }

    /**
     * Uses the same gates as canUploadActive, but keyed on KEY_UPLOAD_HAS_IMEI_SUCCESS_TIME. It
     * therefore stays true after the first activation until an activation carrying an IMEI hash
     * has succeeded.
     */
    public static boolean canUploadWithImei() {
        if (QHConfig.isManualMode(appContext)) {
            CommonUtil.logDebug("AppActiveManager", "checkPeriodWithImei now is manual mode");
            return false;
        } else if (QHConfig.isSafeModel(appContext)) {
            CommonUtil.logDebug("AppActiveManager", "checkPeriodWithImei now is safe mode");
            return false;
        } else if (PrefStore.getLong5(appContext, "KEY_UPLOAD_HAS_IMEI_SUCCESS_TIME", 0L) > 0L) {
            CommonUtil.logDebug("AppActiveManager", "checkPeriodWithImei has upload success with imei ");
            return false;
        } else if ((CommonUtil.getAndroidId()
                .equals("0000000000000000")) && QHConfig.isUseLDIdReplaceM2() == false) {
            CommonUtil.logDebug("AppActiveManager", "checkPeriodWithImei can not get aid");
            return false;
        } else if (TextUtils.isEmpty(CommonUtil.getUniqueId(appContext))) {
            CommonUtil.logDebug("AppActiveManager", "checkPeriodWithImei can not get m2");
            return false;
        } else if (!CommonUtil.isNetworkAvailable(appContext)) {
            CommonUtil.logDebug("AppActiveManager", "checkPeriodWithImei network is not available ");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the same result as hasImei; the uploader uses it to decide whether the IMEI
     * follow-up can go out now.
     */
    public static boolean isImeiReady() {
        return hasImei();
    }


    /**
     * 是否已获取OAID
     */
    public static boolean hasOaid() {
        return !TextUtils.isEmpty(OaidHelper.getOaid());
    }

    /**
     * 是否已获取IMEI
     */
    public static boolean hasImei() {
        return !TextUtils.isEmpty(CommonUtil.getDeviceIdValue());
    }

    public static ExecutorService getExecutor(Context context) {
        synchronized (StatsFlusher.class) {
            if (executor == null) {
                // Core size 0, maximum 1 and an unbounded queue mean at most one worker thread. It
                // starts when a task arrives and ends once idle, so tasks run one at a time in
                // submission order.
                ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                WatcherHandlerManager.getInstance(context);
                // The wrapped executor returned by watchExecutor is the one cached and handed out.
                executor = WatcherHandlerManager.watchExecutor(threadPool);
            }

            return executor;
        }
    }

    /**
     * 按激活模式创建并初始化激活服务
     *
     * @param context
     */
    public static void initActive(Context context) {
        try {
            // The context is stored before the service is created, so the gates have it even if
            // init fails.
            appContext = context;
            // A mode other than 1, 2 or 3 leaves advService as it was. If it is still null, the
            // init call throws and the catch below logs the error.
            if (QHConfig.getAdverActiveMode() == 1) {
                advService = new OnlineService();
            } else if (QHConfig.getAdverActiveMode() == 2) {
                advService = new ActiveService();
            } else if (QHConfig.getAdverActiveMode() == 3) {
                advService = new ManualService();
            }

            // The callback routes completion into uploadAppActive, which queues the locked
            // uploader.
            advService.init(appContext, new TriggerCallback() {

                @Override
                public void callBack() {
                    CommonUtil.logDebug("AppActiveManager", "iAdvService.callBack");
                    uploadAppActive();
                }
            });
        } catch (Throwable e1) {
            CommonUtil.logError("AppActiveManager", "init", e1);
        }
    }

    /**
     * 上传激活日志到指定地址
     *
     * @param hostUrl
     */
    public static void uploadActive(String hostUrl) throws Exception {
        // ttimes is 0 on this path because no wait loop runs.
        uploadActiveLog(0, hostUrl);
    }

    /**
     * AES/CBC 加密后 Base64 编码，失败返回 null
     */
    public static byte[] encrypt(String originString) {
        byte[] encryptBytes = null;
        try {
            byte[] rawKey = Base64.decode("aUsyJnpDMjI2eVU0YVM1MQ==".getBytes("UTF-8"), Base64.NO_WRAP);
            // The decoded bytes serve as both the AES key and the CBC IV.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(rawKey);
            SecretKeySpec keySpec = new SecretKeySpec(rawKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);
            byte[] encrypted = cipher.doFinal(originString.getBytes("UTF-8"));
            // The return value is Base64 text as bytes. Any exception leaves null, and the new
            // String call in uploadActiveLog then throws.
            encryptBytes = Base64.encode(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            CommonUtil.logError("AppActiveManager", "encrypt", e);
        }
        return encryptBytes;
    }

    public static void postLog(String message, String urlString) throws Exception {
        HttpURLConnection connection = null;

        try {
            // Any status other than 200 becomes an exception, and every failure is rethrown
            // wrapped. Callers can therefore treat a normal return as success.
            connection = CommonUtil.openConnection(urlString, "POST", message, "UTF-8");
            int responseCode = connection.getResponseCode();
            if (200 == responseCode) {
                return;
            }

            throw new Exception("upload failed");
        } catch (Throwable e) {
            CommonUtil.logError("AppActiveManager", "readFromPath", e);
            throw new Exception(e);
        } finally {
            if (connection != null) {
                CommonUtil.closeQuietly(connection.getInputStream());
            }

            if (connection != null) {
                connection.disconnect();
            }

        }
    }

    /**
     * 构建、加密并上传激活日志
     */
    public static void uploadActiveLog(int currentTime, String urlString) throws Exception {
        JSONObject obj = buildActiveJson(currentTime);
        String oaid = obj.optString("imei_md5", null);
        // imei_md5 is present only when a device id value was found. containImei is true when it
        // is absent, so the IMEI success time below is written only when the hash was sent.
        boolean containImei = TextUtils.isEmpty(oaid);
        String content = new String(encrypt(obj.toString()), "UTF-8");
        CRC32 crc32 = new CRC32();
        // The CRC32 covers the Base64 ciphertext bytes that are sent as the c field.
        crc32.update(content.getBytes());
        // Form-style body: k is the app key, c the ciphertext, t the fixed "a", r the checksum and
        // rt the send time.
        String sb = "k=" + CommonUtil.loadAppKey(appContext) + "&c=" + content + "&t=a" + "&r=" + crc32.getValue() + "&rt=" + System
                .currentTimeMillis();
        postLog(sb, urlString);
        if (!containImei) {
            PrefStore.putValue(appContext, "KEY_UPLOAD_HAS_IMEI_SUCCESS_TIME", System.currentTimeMillis());
        }

        // This runs only after postLog succeeds; a failed post leaves canUploadActive true so a
        // later run retries.
        PrefStore.putValue(appContext, "KEY_UPLOAD_SUCCESS_TIME", System.currentTimeMillis());
        CommonUtil.logDebug("AppActiveManager", "upload app active log success");
    }

    /**
     * 构建激活日志 JSON
     */
    public static JSONObject buildActiveJson(int currentTime) throws Exception {
        // oaid, oaid_md5 and imei_md5 are added only when their source value is non-empty. screen
        // is added only when the window service is available.
        JSONObject obj = new JSONObject();
        String channel = CommonUtil.getChannel(appContext);
        obj.put("channel", TextUtils.isEmpty(channel) ? "DEFAULT_CHANNEL" : channel);
        String oaid = OaidHelper.getOaid();
        if (!TextUtils.isEmpty(oaid)) {
            obj.put("oaid", oaid);
            obj.put("oaid_md5", HashUtil.md5(oaid));
        }

        obj.put("appkey", CommonUtil.loadAppKey(appContext));
        String oaId = CommonUtil.getDeviceIdValue();
        if (!TextUtils.isEmpty(oaId)) {
            obj.put("imei_md5", HashUtil.md5(oaId));
        }

        obj.put("androidid", CommonUtil.getAndroidId());
        obj.put("ldid", CommonUtil.getCachedLdId());
        obj.put("versionName", CommonUtil.getVersionName(appContext));
        obj.put("fingerprint", android.os.Build.FINGERPRINT);
        obj.put("brand", android.os.Build.BRAND);
        obj.put("model", Build.MODEL);
        obj.put("mf", android.os.Build.MANUFACTURER);
        obj.put("osVersion", CommonUtil.getOsVersion());
        obj.put("ttimes", currentTime);
        Locale loc = Locale.getDefault();
        obj.put("lang", loc.getLanguage());
        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            obj.put("screen", dm.widthPixels + "x" + dm.heightPixels);
        }

        obj.put("pkg", appContext.getPackageName());
        // Falls back to the current time if no first-call time was stored.
        obj.put("atime", PrefStore.getLong5(appContext, "KEY_FIRST_CALL_TIME", System.currentTimeMillis()));
        long installTime = 0L;
        long lastUpdateTime = 0L;

        PackageInfo info;
        try {
            PackageManager pm = appContext.getApplicationContext().getPackageManager();
            info = pm
                    .getPackageInfo(appContext.getPackageName(), 0);
            installTime = info.firstInstallTime;
            lastUpdateTime = info.lastUpdateTime;
        } catch (Throwable e) {
            // A failed package lookup leaves itime and utime at 0 rather than aborting the log.
            CommonUtil.logError("AppActiveManager", "app time", e);
        }

        obj.put("itime", installTime);
        obj.put("utime", lastUpdateTime);
        String os = "android";
        obj.put("os", os);
        obj.put("m2", CommonUtil.getUniqueId(appContext));
        return obj;
    }

}
