/*
 * Gathers device identifiers, package metadata, system and network facts for the stats reporting
 * SDK, and offers logging, gzip/Base64 and byte helpers plus the entry points that schedule
 * uploads. Many results are cached in public static fields (package manager and info, device ID,
 * app key, channel, uid, process name, LD and Android IDs) that are filled lazily on first use and
 * then reused by the other helpers. Device IDs come from the saved value first, and otherwise from
 * IMEI, Android ID and serial, hashed and saved back. Uploads go from startReport through the mode
 * checks to reportData and ReportManager, while tag, value and super-property writes run as
 * BaseTask jobs on TaskExecutor's single executor.
 */
package com.norrinix.sdk.report.storage;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.norrinix.ld.sdk.LDSdk;
import com.norrinix.sdk.report.BaseTask;
import com.norrinix.sdk.report.HttpBufferedProvider;
import com.norrinix.sdk.report.HttpBufferedResponse;
import com.norrinix.sdk.report.QHConfig;
import com.norrinix.sdk.report.QHStatAgent;
import com.norrinix.sdk.report.active.StatsFlusher;
import com.norrinix.sdk.report.active.TaskExecutor;
import com.norrinix.sdk.report.timer.ReportManager;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

/**
 * SDK 通用工具类
 */
public final class CommonUtil {

    /** 字符串标识 */
    public static String appKey = "";

    /**
     * Shared lazily by getMetaData, getAppName, hasPermission, hasRequestedPermission and the
     * package-info getters; whichever of them runs first with a null value assigns it.
     */
    public static PackageManager packageManager;
    /**
     * Loaded on demand by initPackageInfo, getVersionCode, getVersionName and getAppUid.
     * initPackageInfo skips loading when packageManager is already set, so the other getters check
     * packageInfo itself and load it if it is still null.
     */
    public static PackageInfo packageInfo;
    /** 手机唯一设备ID */
    public static String deviceId;

    /** 进程名 */
    public static String processName;

    /** 用于生成唯一ID的自增计数 */
    public static long idCounter = 0L;

    /**
     * A value of -1 means the uid has not been read yet; getAppUid caches any value of 0 or more
     * and keeps retrying while it stays negative.
     */
    public static int uid = -1;
    public static String extraInfo = "";

    /**
     * Holds the DC_CHANNEL meta-data value once getChannel has read it. getMetaData returns ""
     * rather than null, so the manifest is read at most once.
     */
    public static String channel;

    /**
     * Uppercase digits indexed by nibble value; bytesToHex lowercases its result afterwards.
     */
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Returns the cached LD ID when it is non-empty, and otherwise asks LDSdk. A failed or empty
     * lookup leaves ldId as it was (null or empty), so the next call tries again.
     */
    public static String getCachedLdId() {
        if (!TextUtils.isEmpty(ldId)) {
            return ldId;
        } else {
            try {
                ldId = LDSdk.getLDId();
            } catch (Throwable e) {
                logError("CommonUtil", "getLDId", e);
            }
            return ldId;
        }
    }

    /**
     * Marked volatile, like ldId below, so that a value written on one thread is seen by callers
     * on other threads without a lock.
     */
    public static volatile String androidId = "";

    public static volatile String ldId;

    /**
     * Only a non-empty ID from LDSdk is cached. When the lookup fails or comes back empty, the
     * sixteen-zero placeholder is returned without being stored, so the next call retries;
     * getDeviceId compares against this same placeholder to tell that no Android ID is available.
     */
    public static String getAndroidId() {
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        try {
            androidId = LDSdk.getAndroidId();
        } catch (Exception e) {
            logError("CommonUtil", "getAndroidId", e);
        }
        if (TextUtils.isEmpty(androidId)) {
            return "0000000000000000";
        }
        return androidId;
    }

    /**
     * Never returns null: both an exception and a null serial from LDSdk become "", which
     * getDeviceId treats as having no serial.
     */
    public static String getDeviceSerial() {
        String deviceSerial;
        try {
            deviceSerial = LDSdk.getSerial();
        } catch (Exception e) {
            logWarning("CommonUtil", "getDeviceSerial", e);
            deviceSerial = "";
        }
        if (deviceSerial == null) {
            deviceSerial = "";
        }

        return deviceSerial;
    }

    /**
     * Polls getDeviceIdValue until it yields a non-empty IMEI, sleeping 2 s after each empty
     * result when called off the main thread. Example: a timeout of 10 halves to 5, which allows
     * six attempts (count 1 to 6) and six sleeps, about 12 s in the worst case. On the UI thread,
     * or when the halved timeout is 0, it makes exactly one attempt with no sleep.
     */
    public static String getImei() {
        String deviceId = null;

        int count = 0;
        int imeiTimeout = QHConfig.getImeiTimeout();
        imeiTimeout /= 2;// 每次获取间隔2秒
        // The loop condition below also tests this flag, so the main thread is never blocked by
        // sleeps or repeated attempts.
        final boolean isUIThread = Looper.myLooper() == Looper.getMainLooper();
        logDebug("CommonUtil", "isUIThread=" + isUIThread);
        do {
            deviceId = getDeviceIdValue();
            count++;
            // 如果结果为空，休眠
            if (TextUtils.isEmpty(deviceId) && imeiTimeout > 0) {
                // 如果运行在UI线程，不休眠
                if (!isUIThread) {
                    try {
                        Thread.sleep(2000);
                    } catch (Throwable e) {
                    }
                }
            }
            // 如果运行在UI线程，直接退出
        } while (TextUtils.isEmpty(deviceId) && (count <= imeiTimeout) && (!isUIThread));
        if (null == deviceId) {
            deviceId = "";
        }
        return deviceId;
    }

    /**
     * Wraps LDSdk.getDeviceId so that any Throwable, or a null result, becomes "", which lets
     * getImei's emptiness test drive its retry loop.
     */
    public static String getDeviceIdValue() {
        String imei = null;
        try {
            imei = LDSdk.getDeviceId();
        } catch (Throwable e) {
            logWarning("CommonUtil", "getDeviceId", e);
        }
        if (imei == null) {
            imei = "";
        }
        return imei;
    }

    /**
     * Decodes without line wrapping and builds the string with the platform default charset;
     * malformed Base64 throws IllegalArgumentException to the caller.
     */
    public static String base64Decode(String str) {
        return new String(Base64.decode(str, Base64.NO_WRAP));
    }

    /**
     * Each of the log helpers writes only while QHStatAgent logging is enabled. Each one prefixes
     * the tag with "QHStatAgent_" unless it already starts with "QHStatAgent", puts a fixed label
     * string before the message, and swallows any failure of Log itself.
     */
    public static void logError(String module, String message, Throwable e) {
        if (QHStatAgent.isLoggingEnabled()) {
            try {
                module = module.startsWith("QHStatAgent") ? module : "QHStatAgent_" + module;
                Log.e(module, "2.17.8_1aaf24f5 " + message, e);
            } catch (Throwable e2) {
                // ignore
            }
        }
    }

    public static void logError(String module, String message) {
        if (QHStatAgent.isLoggingEnabled()) {
            try {
                module = module.startsWith("QHStatAgent") ? module : "QHStatAgent_" + module;
                Log.e(module, "2.17.8_1aaf24f5 " + message);
            } catch (Throwable e2) {
                // ignore
            }
        }
    }

    public static void logWarning(String module, String message, Throwable e) {
        if (QHStatAgent.isLoggingEnabled()) {
            try {
                module = module.startsWith("QHStatAgent") ? module : "QHStatAgent_" + module;
                Log.w(module, "2.17.8_1aaf24f5 " + message, e);
            } catch (Throwable e2) {
                // ignore
            }
        }
    }

    /**
     * Debug lines also carry the calling thread's ID. For example, thread 12 logging "x" produces
     * "(12) x" under the tag "QHStatAgent_" followed by the original tag.
     */
    public static void logDebug(String tag, String message) {
        try {
            if (!QHStatAgent.isLoggingEnabled()) {
                return;
            }

            tag = tag.startsWith("QHStatAgent") ? tag : "QHStatAgent_" + tag;
            long tid = Thread.currentThread().getId();
            StringBuilder sb = new StringBuilder();
            sb.append("(").append(tid).append(") ").append(message);
            Log.d(tag, sb.toString());
        } catch (Throwable e) {
        }
    }

    /** 包的packageInfo初始化 */
    public static void initPackageInfo(Context context) {
        try {
            // Loads both objects only when packageManager is still null. If getMetaData or
            // hasPermission has already set the manager, packageInfo stays unloaded here and is
            // filled later by the getters that need it.
            if (packageManager == null) {
                packageManager = context.getPackageManager();
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            }
        } catch (Throwable e) {
            logError("CommonUtil", "init");
        }
    }

    /** 从AndroidManifest.xml中读取Meta-data */
    public static String getMetaData(Context context, String key) {
        // Every failure path, from a null context to a missing bundle, a missing key, a null value
        // or an exception, yields "", so callers only ever have to test for emptiness.
        if (context == null) {
            return "";
        }
        try {
            if (packageManager == null) {
                packageManager = context.getPackageManager();
            }
            ApplicationInfo app = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (app == null) {
                return "";
            }
            Bundle bundle = app.metaData;
            if (bundle == null) {
                return "";
            }
            if (!bundle.containsKey(key)) {
                return "";
            }
            Object value = bundle.get(key);
            if (value == null) {
                return "";
            }
            // Non-string meta-data such as an integer channel is turned into text with toString,
            // and surrounding whitespace is trimmed.
            return value.toString().trim();
        } catch (Throwable e) {
            logError("CommonUtil", "Could not read " + key + " meta-data from AndroidManifest.xml.", e);
        }
        return "";
    }

    /** 获取程序的版本号 */
    public static int getVersionCode(Context context) {
        if (context == null) {
            return 0;
        }
        int result = 0;
        try {
            // Reuses packageInfo cached by an earlier call. Any failure keeps the default of 0, so
            // 0 also means "unknown".
            if (packageInfo == null) {
                packageManager = context.getPackageManager();
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            }
            result = packageInfo.versionCode;
        } catch (Throwable e) {
            logError("CommonUtil", "getVersionCode", e);
        }
        return result;
    }

    /** 获取程序的版本名称 */
    public static String getVersionName(Context context) {
        String result = "";
        try {
            if (packageInfo == null) {
                packageManager = context.getPackageManager();
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            }
            result = packageInfo.versionName;
            // A null or empty versionName is normalised to "", and a thrown exception also leaves
            // "".
            if (null == result || result.length() <= 0) {
                result = "";
            }
        } catch (Throwable e) {
            logError("CommonUtil", "VersionInfo", e);
        }

        return result;
    }

    /** 获取程序的应用名 */
    public static String getAppName(Context context) {
        String result = "";

        try {
            if (packageManager == null) {
                packageManager = context.getPackageManager();
            }
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), 0);
            // The cast assumes getApplicationLabel returns a String; if it returns another
            // CharSequence type, the ClassCastException is caught and "" is returned.
            result = (String) packageManager.getApplicationLabel(info);
        } catch (Throwable e) {
            logError("CommonUtil", "AppName", e);
        }

        return result;
    }

    /** 根据运营商代码返回运营商名称，未知代码原样返回 */
    public static String getOperatorName(String operator) {
        // Maps known mobile network codes to fixed display names. Any other code, and null, is
        // returned unchanged; for example "46001" gets its own name, while "99999" comes back as
        // "99999".
        if (operator != null) {
            if (operator.equalsIgnoreCase("46000") || operator.equalsIgnoreCase("46002") || operator.equalsIgnoreCase("46007")) {
                operator = "\u4e2d\u56fd\u79fb\u52a8";
            } else if (operator.equalsIgnoreCase("46001")) {
                return "\u4e2d\u56fd\u8054\u901a";
            } else if (operator.equalsIgnoreCase("46003")) {
                return "\u4e2d\u56fd\u7535\u4fe1";
            }
        }
        return operator;
    }

    /**
     * Alias kept for callers that use the "unique ID" name; it has the same caching and saving as
     * getDeviceId.
     */
    public static String getUniqueId(Context context) {
        return getDeviceId(context);
    }

    /**
     * Resolution order: the in-memory deviceId field, then the value saved through ApiConfig, then
     * a fresh hash of the hardware identifiers, which is saved so that later runs reuse it. A
     * fresh lookup can block in getImei for several seconds off the main thread.
     */
    public static String getDeviceId(Context context) {
        try {
            // 获取缓存的手机唯一标识符
            if (!TextUtils.isEmpty(deviceId)) {
                return deviceId;
            }

            // 读取已保存的设备ID
            deviceId = ApiConfig.getSavedDeviceId(context);
            if (!TextUtils.isEmpty(deviceId)) {
                return deviceId;
            }

            // All three are read before any check because the hashed text concatenates them. Each
            // of getImei and getDeviceSerial returns "" rather than null, and getAndroidId returns
            // the zero placeholder when it has nothing.
            String imei = getImei();
            String androidId = getAndroidId();
            String serial = getDeviceSerial();

            // 所有标识均不可用时
            if (TextUtils.isEmpty(imei) && TextUtils.isEmpty(serial) && androidId.equals("0000000000000000")) {
                // With none of the three identifiers available, the ID is either a hash of the LD
                // ID (when the config allows it) or null. The null path skips saving, so the next
                // call repeats the whole lookup.
                if (QHConfig.isUseLDIdReplaceM2()) {
                    deviceId = HashUtil.hash(CommonUtil.getCachedLdId());
                } else {
                    return null;
                }
            } else {
                // 获取手机的唯一标识符
                String text = imei + (androidId.equals("0000000000000000") ? "" : androidId) + serial;
                // Example: IMEI "A", no Android ID and serial "S" hash the text "AS"; the
                // placeholder Android ID is left out so that it does not change the hash.
                deviceId = HashUtil.hash(text);
            }

            // 保存设备ID
            ApiConfig.saveDeviceId(context, deviceId);

            // Any Throwable during resolution returns "", which is different from the null
            // returned when no identifier exists and the LD ID is not used.
            return deviceId;
        } catch (Throwable e) {
            logError("CommonUtil", "", e);
            return "";
        }
    }

    /**
     * A channel set through QHStatAgent takes priority; only when that is null does the DC_CHANNEL
     * manifest value, cached in the channel field, get used.
     */
    public static String getChannel(Context context) {
        String _channel = QHStatAgent.getChannel(context);
        if (_channel == null) {
            if (CommonUtil.channel == null) {
                CommonUtil.channel = getMetaData(context, "DC_CHANNEL");
            }
            _channel = CommonUtil.channel;
        }
        return _channel;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void setAppKey(String appKey) {
        CommonUtil.appKey = appKey;
    }

    /**
     * Falls back to the literal "DEFAULT_APPKEY" while no key has been set or loaded; the stored
     * appKey itself is not changed.
     */
    public static String getAppKeyOrDefault() {
        return appKey.length() > 0 ? appKey : "DEFAULT_APPKEY";
    }

    /**
     * Reads DC_APPKEY from the manifest only while appKey is empty. If the manifest has no key,
     * appKey stays "", so every later call reads the manifest again.
     */
    public static String loadAppKey(Context context) {
        if (appKey.length() > 0) {
            return appKey;
        } else {
            appKey = getMetaData(context, "DC_APPKEY");
            return appKey;
        }
    }

    /** 异步记录tag信息 */
    public static void recordTagAsync(final Context context, final String tag) {
        // The tag is first stored locally and then sent with the loaded app key. Both steps run
        // later on the single executor, so calls made in a row run in the order they were made.
        final BaseTask aTask = new BaseTask(true) {
            @Override
            public final void execute() {
                LocalReporter.putString(context, "tag", tag);
                EventReporter.sendString(context, CommonUtil.loadAppKey(context), "tag", tag);
            }
        };
        TaskExecutor.getSingleExecutor(context).execute(aTask);
    }

    /** 异步记录数值信息 */
    public static void recordIntValue(final Context context, final String key, final int value) {
        // Same pattern as recordTagAsync: the value is written into the local header extras and
        // then sent as an int event, both off the calling thread.
        final BaseTask aTask = new BaseTask(true) {
            @Override
            public final void execute() {
                LocalReporter.putHeaderExt(context, key, value);
                EventReporter.sendInt(context, key, value);
            }
        };
        TaskExecutor.getSingleExecutor(context).execute(aTask);
    }

    /**
     * The UTF-8 lookup is not expected to fail on Android; the fallback uses the platform default
     * charset. A null source throws NullPointerException out of the catch block.
     */
    public static byte[] toUtf8Bytes(String source) {
        byte[] result = null;
        try {
            result = source.getBytes("UTF-8");
        } catch (Throwable e) {
            // 转换为utf-8编码出错，则直接按默认的转(基本不会出错)
            result = source.getBytes();
        }
        return result;
    }

    /**
     * Mirror of toUtf8Bytes: decodes as UTF-8 and falls back to the default charset.
     */
    public static String bytesToString(byte[] b) {
        String result = null;
        try {
            result = new String(b, "UTF-8");
        } catch (Throwable e) {
            // nothing to do
            result = new String(b);
        }
        return result;
    }

    /** 字节数组转小写十六进制字符串 */
    public static String bytesToHex(byte[] bytes) {
        // Each byte takes two characters. Masking with 0xff before the shift keeps negative bytes
        // correct: byte -81 (0xAF) gives index 10 ('A') and index 15 ('F'), and the final
        // lowercasing turns "AF" into "af".
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            int pos = i * 2;
            chars[pos] = HEX_DIGITS[(b & 0xff) >>> 4];
            chars[pos + 1] = HEX_DIGITS[b & 0xf];
        }
        return new String(chars).toLowerCase();
    }

    /**
     * Null or empty input gives an empty array instead of a gzip header. finish() flushes the
     * trailer before toByteArray reads the buffer.
     */
    public static byte[] gzipCompress(String source) throws Exception {
        try {
            if (source == null || source.length() == 0) {
                return new byte[0];
            }

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(toUtf8Bytes(source));
            gzip.finish();
            gzip.close();
            byte[] result = out.toByteArray();
            out.close();
            return result;
        } catch (OutOfMemoryError err) {
            // The JVM errors are rethrown as a checked Exception whose message is just the error's
            // simple name, so callers handle them through the same catch as I/O failures.
            throw new Exception("OutOfMemoryError");
        } catch (InternalError e) {
            throw new Exception("InternalError");
        } catch (StackOverflowError e) {
            throw new Exception("StackOverflowError");
        }
    }

    /**
     * Gzip then Base64 without line breaks; compressToString turns these ASCII bytes into a
     * String, and decompressFromBase64 reverses the steps.
     */
    public static byte[] compressToBase64(String source) throws Exception {
        return Base64.encode(gzipCompress(source), Base64.NO_WRAP);
    }

    public static String compressToString(String source) throws Exception {
        return bytesToString(compressToBase64(source));
    }

    /** Base64解码后再gzip解压，出错时返回空串 */
    public static String decompressFromBase64(byte[] data) throws Exception {
        // Rejects empty input and any length that is not a multiple of 4, since padded Base64
        // always is one. For example, 10 bytes leave a remainder of 2 and return "" without
        // decoding.
        if (data == null || data.length == 0) {
            return "";
        }
        if (data.length % 4 > 0) {
            return "";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ByteArrayInputStream in = new ByteArrayInputStream(Base64.decode(data, Base64.NO_WRAP));
            GZIPInputStream gzip = new GZIPInputStream(in);
            // Copies the inflated stream in 256-byte chunks until read returns -1. out.toString()
            // then decodes with the platform default charset, not the explicit UTF-8 used when
            // compressing.
            byte[] buffer = new byte[256];
            int read;
            while ((read = gzip.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
            }
            String result = out.toString();
            try {
                gzip.close();
                in.close();
                out.close();
            } catch (Exception e) {
                // ignore
            }
            return result;
        } catch (OutOfMemoryError err) {
            throw new Exception("OutOfMemoryError");
        } catch (InternalError e) {
            throw new Exception("InternalError");
        } catch (StackOverflowError e) {
            throw new Exception("StackOverflowError");
        } catch (Throwable e) {
            ApiConfig.getContext();
            // When bit 2 of the ApiConfig flags is set, the stack trace and the raw input are sent
            // through QHStatAgent.onError before "" is returned; decoding and gzip format errors
            // end up here.
            if (isFlagSet(ApiConfig.getFlags(), 2)) {
                QHStatAgent.onError(ApiConfig.getContext(), getStackTraceText(e) + "\n" + new String(data), "dcsdk");
            }
            logError("CommonUtil", "", e);
            return "";
        }
    }

    /**
     * Tests a single bit of a 64-bit flag word, and indices above 63 return false. Example: number
     * 4 (binary 100) with index 2 gives 4 & (1L << 2) = 4, so the result is true.
     */
    public static boolean isFlagSet(long number, int falgName) {
        logDebug("CommonUtil", "getFlag: number: " + number + " falgName: " + falgName);
        if (falgName > 63) {
            return false;
        }
        return (number & (1L << falgName)) > 0L;
    }

    /**
     * Captures the app's logcat buffer with "-d", so the command exits once the buffer is dumped
     * instead of streaming.
     */
    public static String readLogcat() {
        String[] cmd = new String[] {"logcat", // Linux command
                "-d", // Display the buffer's contents and exit
                "-v", // sets the output format for log messages.
                "threadtime" // the date, invocation time, priority tag, and
                             // PID of the thread issuing the message
        };
        StringBuilder log = new StringBuilder();
        java.lang.Process process = null;
        try {
            process = Runtime.getRuntime().exec(cmd);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                log.append(line).append("\n");
                // keep last 30k
                if (log.length() > 30 * 1024) {
                    // Drops characters from the front so that only the newest 30 KiB (30720 chars)
                    // are kept, whatever the total size of the dump.
                    log.delete(0, log.length() - 30 * 1024);
                }
            }
            return log.toString();
        } catch (Throwable t) {
            // nothing to do, return what we have
        } finally {
            // close streams
            if (process != null) {
                closeQuietly(process.getOutputStream());
                closeQuietly(process.getInputStream());
                closeQuietly(process.getErrorStream());
            }
        }

        // Reached only after a failure, so the text gathered before the failure is returned with
        // an error marker appended.
        return log.append("\n[error:" + cmd.toString() + "]").toString();
    }

    /**
     * Closes the specified {@code Closeable} quietly (no exception thrown).
     *
     * @param closeable the {@code Closeable} to close
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                // nothing to do
            }
        }
    }

    /** 获取手机当前的可用内存信息 */
    public static long getAvailableMemory(Context context) {
        // Returns the system-wide available memory in bytes as reported by ActivityManager, or -1
        // when the service or the call fails.
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            return mi.availMem;
        } catch (Throwable e) {
            return -1L;
        }
    }

    /** 生成基于时间戳的唯一ID */
    public static String generateTimestampId() {
        // Millisecond time followed by a per-process counter; for example, time 1000 and counter 7
        // give "10007". The counter starts at 0 each process and is not saved.
        long result = idCounter++;
        return String.valueOf(System.currentTimeMillis()) + String.valueOf(result);
    }

    /** 获取手机的CPU信息 */
    public static String readCpuInfo() {
        String[] cpuInfo = {"", ""}; // 1-cpu型号 //2-cpu频率
        String[] arrayOfString;
        BufferedReader localBufferedReader = null;
        FileReader localFileReader = null;
        try {
            String cpuInfoLocation = "/proc/cpuinfo";
            localFileReader = new FileReader(cpuInfoLocation);
            localBufferedReader = new BufferedReader(localFileReader, 8192);
            String str2 = null;
            String result = "";
            if ((str2 = localBufferedReader.readLine()) != null) {
                // Joins every token after the first two of the first line. For example, "Processor
                // : AArch64 rev 4" becomes "AArch64 rev 4", since index 0 is the label and index 1
                // is the colon.
                arrayOfString = str2.split("\\s+");
                for (int i = 2; i < arrayOfString.length; i++) {
                    result = result + arrayOfString[i] + " ";
                }
                cpuInfo[0] = cpuInfo[0] + result;
                // If there is no second line, the split throws. The catch still returns the model
                // text already stored in cpuInfo[0], so a short file only loses the frequency
                // field.
                str2 = localBufferedReader.readLine();
                arrayOfString = str2.split("\\s+");
                cpuInfo[1] += arrayOfString[2];
            } else {
                return "";
            }
            localBufferedReader.close();
            return cpuInfo[0].trim();
        } catch (Throwable e) {
            logError("CommonUtil", "", e);
            return cpuInfo[0].trim();
        } finally {
            closeQuietly(localBufferedReader);
            closeQuietly(localFileReader);
        }
    }

    /** 读取指定pid的进程名，读取失败时以pid代替 */
    public static String getProcessName(int pid) {
        // Once set, the cached name is returned for every later pid argument, so this reflects the
        // first pid it was called with.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            // ISO-8859-1 maps every byte to one char. Reading stops at the first NUL (read returns
            // 0) or at the end of the file (-1), which gives just the program name without its
            // arguments.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + pid + "/cmdline"), "iso-8859-1"));
            int read;
            while ((read = reader.read()) > 0) {
                builder.append((char) read);
            }
            processName = builder.toString();
        } catch (Throwable e) {
            processName = String.valueOf(pid);
        } finally {
            logDebug("CommonUtil", "processName: " + processName + " pid: " + pid);
            closeQuietly(reader);
        }
        return processName;
    }

    /**
     * Sends the request through the configured HttpBufferedProvider and wraps the buffered reply
     * in a HttpURLConnection-shaped object for callers that expect one.
     */
    public static HttpURLConnection openConnection(String path, String method, String param, String charset) throws Exception {
        logDebug("CommonUtil", "makeConnection: path: " + path + " method: " + method + " data: " + param + " charset: " + charset);
        HttpBufferedProvider httpProvider = QHConfig.getNetworkProvider();
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
        // The User-Agent carries a random number from 0 to 99, for example "dcsdk(r:42)".
        headers.put("User-Agent", String.format(Locale.getDefault(), "dcsdk(r:%d)", new Random().nextInt(100)));

        HttpBufferedResponse response = null;
        // POST sends param encoded with the platform default charset. A method other than POST or
        // GET leaves response null, and that null is still wrapped below.
        if (method.equalsIgnoreCase("POST")) {
            response = httpProvider.doPost(path, headers, param.getBytes());
        } else if (method.equalsIgnoreCase("GET")) {
            response = httpProvider.doGet(path, headers);
        }
        return new BufferedResponseConnection(new URL(path), response);
    }

    public static String getContextClassName(Context context) {
        if (context == null) {
            return "";
        }
        return context.getClass().getSimpleName();
    }

    @SuppressWarnings("deprecation")
    public static String getTopActivityName(Context context) {
        if (context == null) {
            return "";
        }

        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // getRunningTasks is only called when GET_TASKS is granted; without it an error is
            // logged and "" is returned.
            boolean permissionGrant = hasPermission(context, "android.permission.GET_TASKS");
            if (permissionGrant) {
                // Only the front-most task is requested; its top activity's short class name is
                // returned, or "" when the list or the activity is missing.
                List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(1);
                if (taskInfoList == null || taskInfoList.isEmpty()) {
                    return "";
                }
                ActivityManager.RunningTaskInfo runningTask = taskInfoList.get(0);
                if (null != runningTask && null != runningTask.topActivity) {
                    return runningTask.topActivity.getShortClassName();
                } else {
                    return "";
                }
            } else {
                logError("CommonUtil", "android.permission.GET_TASKS");
            }
        } catch (Throwable t) {
            logError("CommonUtil", "android.permission.GET_TASKS", t);
        }
        return "";
    }

    /**
     * Any failure in PrefStore falls back to defval, so callers cannot tell a stored value from
     * the default.
     */
    public static long getLongPref(Context context, String key, long defval) {
        try {
            return PrefStore.getLong5(context, key, Long.valueOf(defval));
        } catch (Throwable e) {
            logError("CommonUtil", "", e);
            return defval;
        }
    }

    /**
     * The report policy is 1 when nothing is stored; the long is cast to int.
     */
    public static int getReportPolicy(Context context) {
        return (int) getLongPref(context, "local_report_policy", 1L);
    }

    /**
     * With zero core threads and an unbounded queue, the pool never grows past one worker: tasks
     * run one at a time in submission order, and the worker exits after 60 ms idle and is
     * recreated on the next submit.
     */
    public static ExecutorService createReportExecutor() {
        return new ThreadPoolExecutor(0, 1, 60, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }

    /**
     * Walks a stack trace to decide whether the given method was reached from a Service rather
     * than an Activity or framework code.
     */
    public static boolean isCalledFromService(StackTraceElement[] traces, String clazz, String method) {
        try {
            int i = 0;

            // 找到目标方法之后第一个不属于它的栈帧
            found: {
                // Sets i to the first frame after the last consecutive frame matching clazz and
                // method. Example: [A.x, T.m, B.y] with T.m as the target gives i = 2. If no such
                // frame exists (no match, or the match is the last frame), the loop ends without
                // breaking and i is reset to 0.
                if (traces != null) {
                    boolean inRule = false;
                    for (int k = 0; k < traces.length; k++) {
                        StackTraceElement trace = traces[k];
                        if (inRule) {
                            i = k;
                        }
                        if (trace.getClassName().equals(clazz) && trace.getMethodName().equals(method)) {
                            inRule = true;
                        } else if (i > 0) {
                            break found;
                        }
                    }
                }
                i = 0;
            }

            if (i == 0) {
                return false;
            }

            // Scans outward toward the callers: an android.* frame or an Activity subclass ends
            // the scan with false, and the first Service subclass gives true. A class that
            // Class.forName cannot load throws, which is caught and returns false.
            for (; i < traces.length; i++) {
                StackTraceElement trace = traces[i];
                if (trace.getClassName().startsWith("android.")) {
                    return false;
                }
                if (Activity.class.isAssignableFrom(Class.forName(trace.getClassName()))) {
                    return false;
                }
                if (Service.class.isAssignableFrom(Class.forName(trace.getClassName()))) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 输入流 转 String
     */
    public static String readStreamToString(InputStream in, String encoding) {
        // Returns null for a null stream and on any read or decoding failure. Only the buffer is
        // closed here; closing the input stream stays with the caller.
        if (in == null) {
            return null;
        }
        String result = null;
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            byte[] buffer = new byte[5 * 1024];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            // An unsupported encoding name throws here, which is caught, so the method returns
            // null.
            result = out.toString(encoding);
        } catch (Throwable e) {
            // DO NOTHING
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Throwable e) {
                // DO NOTHING
            }
        }
        return result;
    }

    /**
     * Merges properties into the JSON object stored in the SDK's QH_SDK_superProperties file, on
     * the single executor. properties is read when the task runs, not when this method is called.
     */
    public static void setSuperProperties(final Context context, final JSONObject properties, final boolean keepExisting) {
        final BaseTask aTask = new BaseTask(false) {
            @Override
            public final void execute() throws Throwable {
                FileLockManager lockManager = null;
                try {
                    // The named file lock is held from the read until after the write, so two
                    // merges cannot interleave and lose each other's keys.
                    lockManager = FileLockManager.openLockForName(context, "superProperties");
                    lockManager.lock();
                    String superProperties = DataStore.readContent(DataStore.getBasePath(context) + "QH_SDK_superProperties");
                    JSONObject propertiesObj;
                    if (TextUtils.isEmpty(superProperties)) {
                        propertiesObj = new JSONObject();
                    } else {
                        propertiesObj = new JSONObject(superProperties);
                    }

                    Iterator<String> keys = properties.keys();
                    while (keys.hasNext()) {
                        final String key = keys.next();
                        // Example: stored {a:1} with properties {a:2,b:3} gives {a:2,b:3} when
                        // overwriting, but {a:1,b:3} when keepExisting is true, since only absent
                        // keys are added.
                        if (!keepExisting) {
                            propertiesObj.put(key, properties.get(key));
                        } else {
                            if (!propertiesObj.has(key)) {
                                propertiesObj.put(key, properties.get(key));
                            }
                        }
                    }

                    DataStore.writeContent(DataStore.getBasePath(context) + "QH_SDK_superProperties", propertiesObj.toString());
                } catch (Throwable t) {
                    logError("CommonUtil", "setSuperProperties", t);
                } finally {
                    // 释放锁
                    if (lockManager != null) {
                        // The lock is released before its handle is closed, and it is released
                        // even when reading, parsing or writing failed.
                        try {
                            lockManager.unlock();
                            lockManager.close();
                        } catch (Throwable t) {
                            logError("CommonUtil", "fileLock unlock or close error", t);
                        }
                    }
                }
            }
        };
        TaskExecutor.getSingleExecutor(context).execute(aTask);
    }

    /** 将网络类型归一化为 -102、-101、-1 或 0 */
    public static int normalizeNetworkType(int currntType) {
        // Keeps only the three codes used by getActiveNetworkType (-101 Wi-Fi, -102 mobile, -1 not
        // connected); any other value, including 0, becomes 0.
        int networkType = 0;
        switch (currntType) {
        case -102:
            networkType = -102;
            break;
        case -101:
            networkType = -101;
            break;
        case -1:
            networkType = -1;
            break;
        }
        return networkType;
    }

    /**
     * Returns -101 for Wi-Fi, -102 for mobile, -1 when there is no connected network, and 0 for
     * other connected types or when the lookup throws.
     */
    public static int getActiveNetworkType(Context context) {
        int connectType = 0;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                int netType = networkInfo.getType();
                if (netType == ConnectivityManager.TYPE_WIFI) {
                    connectType = -101;
                } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                    connectType = -102;
                }
            } else {
                connectType = -1;
            }
        } catch (Throwable t) {
            logError("CommonUtil", "", t);
        }

        return connectType;
    }

    public static int getNetworkType(Context context) {
        return normalizeNetworkType(getActiveNetworkType(context));
    }

    /**
     * Requires the INTERNET permission and an available active network. Unlike
     * getActiveNetworkType, it does not require isConnected.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            Context appContext = context.getApplicationContext();
            if (hasPermission(appContext, "android.permission.INTERNET")) {
                ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isAvailable()) {
                    return true;
                }
                logError("CommonUtil", "Network error");
                return false;
            }
            logError("CommonUtil", "lost----> android.permission.INTERNET");
            return false;
        } catch (Throwable t) {
            logError("CommonUtil", "", t);
            return false;
        }
    }

    /**
     * Chooses which ApiConfig upload limit applies for the given level: the mobile limit on -102,
     * the Wi-Fi limit on -101, and the default limit for 0 and -1.
     */
    public static long getUploadLimit(Context context, QHStatAgent.DataUploadLevel level) {
        int netType = getNetworkType(context);
        switch (netType) {
        case -102:
            // 在移动网络下
            return ApiConfig.getMobileUploadLimit(context, level);
        case -101:
            // 在WIFI下
            return ApiConfig.getWifiUploadLimit(context, level);
        default:
            // 在未知网络下
            return ApiConfig.getDefaultUploadLimit(context, level);
        }
    }

    public static void sendBroadcast(Context context, String action, int key, String value) {
        Intent intent = new Intent(action);
        // The key extra is only added for positive keys, so receivers must treat its absence as
        // "no key"; value is always added.
        if (key > 0) {
            intent.putExtra("key", key);
        }
        intent.putExtra("value", value);
        sendBroadcast(context, intent);
    }

    /**
     * Sent with BroadcastConfig.RECEIVER_PERMISSION, so only receivers that hold that permission
     * get the intent.
     */
    public static void sendBroadcast(Context context, Intent intent) {
        context.sendBroadcast(intent, BroadcastConfig.RECEIVER_PERMISSION);
    }

    public static void startReportManager(Context context) {
        ReportManager.getInstance(context).start();
    }

    public static void startReport(Context context, boolean immediately) {
        try {
            // Manual, safe and recorder modes each stop the upload before reportData is called.
            // Errors are only forwarded to onError when bit 2 of the flags is set.
            if (QHConfig.isManualMode(context)) {
                // 手动模式
                logDebug("isManualMode", "true");
                return;
            } else {
                if (QHConfig.isSafeModel(context)) {
                    logDebug("isSafeMode", "true");
                    return;
                }
                if (QHConfig.isRecorderMode()) {
                    logDebug("isRecorderMode", "true");
                    return;
                }
                logDebug("isManualMode", "false");
                reportData(context, immediately);
            }
        } catch (Throwable e) {
            if (isFlagSet(ApiConfig.getFlags(), 2)) {
                QHStatAgent.onError(context, getStackTraceText(e), "dcsdk");
            }
        }
    }

    /**
     * Either reports now or schedules a report after ApiConfig's interval. In both cases
     * StatsFlusher.startAutoActive runs afterwards, unless the ReportManager call throws.
     */
    public static void reportData(Context context, boolean immediately) {
        try {
            if (immediately) {
                logDebug("QHStatAgent", "immediately");
                ReportManager.getInstance(context).reportNow();
            } else {
                long baseTraffic = ApiConfig.getReportInterval(context);
                ReportManager.getInstance(context).reportDelayed(baseTraffic);
            }
            StatsFlusher.startAutoActive();
        } catch (Throwable e) {
            if (isFlagSet(ApiConfig.getFlags(), 2)) {
                QHStatAgent.onError(context, getStackTraceText(e), "dcsdk");
            }
        }
    }

    /**
     * Log.getStackTraceString returns "" for a null throwable; any failure here also gives "".
     */
    public static String getStackTraceText(Throwable t) {
        try {
            return Log.getStackTraceString(t);
        } catch (Throwable e) {
            logError("CommonUtil", "getErrorInfo", e);
            return "";
        }
    }

    /**
     * Returns 1 when the named ohos system class can be loaded in this runtime and 0 otherwise, as
     * an int ready for report fields.
     */
    public static int isOhosSystem() {
        try {
            Class.forName("ohos.utils.system.SystemCapability");
            return 1;
        } catch (Throwable e) {
            return 0;
        }
    }

    /** 获取当前系统版本号 */
    public static String getOsVersion() {
        String osVersion = Build.VERSION.RELEASE;

        if (QHStatAgent.isLoggingEnabled()) {
            logDebug("android_osVersion", "OsVersion" + osVersion);
        }

        return osVersion;
    }

    /**
     * Checks the grant status for this package through the shared packageManager; a failure is
     * logged and reported as not granted.
     */
    public static boolean hasPermission(Context context, String permission) {
        boolean hasPermission = false;
        try {
            if (packageManager == null) {
                packageManager = context.getPackageManager();
            }
            hasPermission = packageManager.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable e) {
            logError("CommonUtil", "checkPermissions", e);
        }
        return hasPermission;
    }

    /**
     * Checks the manifest's requested list, not the runtime grant. A package with no requested
     * permissions makes the loop throw, which is caught and returns false.
     */
    public static boolean hasRequestedPermission(Context context, String permission) {
        String requestPermissionName = null;
        try {
            if (packageManager == null) {
                packageManager = context.getPackageManager();
            }
            PackageInfo localPackageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            for (String aPermission : localPackageInfo.requestedPermissions) {
                requestPermissionName = aPermission;
                if (permission.equals(requestPermissionName)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            logError("CommonUtil", "checkPermission", e);
        }
        return false;
    }

    /**
     * Returns the cached uid once it is 0 or more. On failure it returns -1 and does not cache
     * anything, so later calls retry.
     */
    public static int getAppUid(Context context) {
        if (uid >= 0) {
            return uid;
        }
        try {
            if (packageInfo == null) {
                packageManager = context.getPackageManager();
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            }

            uid = packageInfo.applicationInfo.uid;

        } catch (Throwable t) {
            logError("CommonUtil", "", t);
        }

        return uid;
    }

    /**
     * "up" is the bytes sent and "dn" the bytes received for the app's uid since boot; both are 0
     * when the uid is unknown, and TrafficStats returns its UNSUPPORTED value on devices without
     * per-uid counters.
     */
    public static HashMap<String, Long> getTrafficStats(Context context) {

        HashMap<String, Long> retStats = new HashMap<String, Long>();

        retStats.put("up", 0L);
        retStats.put("dn", 0L);

        int uid = getAppUid(context);

        if (uid < 0) {
            retStats.put("up", 0L);
            retStats.put("dn", 0L);
            return retStats;
        }

        long received = TrafficStats.getUidRxBytes(uid);
        long transmited = TrafficStats.getUidTxBytes(uid);

        retStats.put("up", transmited);
        retStats.put("dn", received);

        return retStats;
    }
}
