/*
 * Helpers for device identifiers. Each raw getter reads one value from LDSdk and turns exceptions
 * and null into an empty string. The retry variant polls that value off the main thread. getM2Id
 * hashes the joined identifiers with md5 and caches the result under the key M2, and
 * collectDeviceIds merges the ids held by a DeviceIdManager. logDebug prints only when
 * QHDevice.debugEnabled is set. packageManager is filled lazily by hasPermission, and the
 * single-thread executor runs background work submitted by QHDevice.
 */
package com.norrinix.sdk.qhdeviceid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.norrinix.ld.sdk.LDSdk;

import java.io.Closeable;
import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 设备标识相关工具方法
 *
 */
public class DeviceIdUtils {

    /**
     * Filled on the first hasPermission call and reused for later calls.
     */
    public static PackageManager packageManager;

    /**
     * Core size 0 and at most 1 thread with an unbounded queue, so submitted tasks wait in the
     * queue and run one at a time in submission order; the idle thread ends right away.
     */
    public static ExecutorService executor = new ThreadPoolExecutor(0,
            1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

    /**
     * True when the path is already a directory or could be created; an existing non-directory at
     * the path gives false and is left alone.
     */
    public static boolean ensureDirectory(String path) {
        File cacheDir = new File(path);
        if (cacheDir.isDirectory()) {
            return true;
        }

        if (!cacheDir.exists()) {
            return cacheDir.mkdirs();
        }
        return false;
    }

    public static String getDeviceId(Context context) {

        String deviceId = null;
        try {
            deviceId = LDSdk.getDeviceId();
        } catch (Exception ex) {
            DeviceIdUtils.logDebug("QHDevice", "getDeviceId", ex);
        }
        // Null from LDSdk and a caught exception both end as an empty string, so callers only need
        // isEmpty checks.
        if (deviceId == null) {
            deviceId = "";
        }
        return deviceId;

    }

    public static String getAndroidId(Context context) {

        String androidId = null;
        try {
            androidId = LDSdk.getAndroidId();
        } catch (Exception ex) {
            DeviceIdUtils.logDebug("QHDevice", "getAndroidId", ex);
        }

        if (androidId == null) {
            androidId = "";
        }
        return androidId;
    }

    public static String getSerialNo(Context context) {

        String serialNo = null;
        try {
            serialNo = LDSdk.getSerial();
        } catch (Exception ex) {
            DeviceIdUtils.logDebug("QHDevice", "getSerialNo", ex);
        }

        if (serialNo == null) {
            serialNo = "";
        }

        return serialNo;
    }

    /**
     * 获取设备号；非主线程且为空时，每隔 2 秒重试，最多重试 maxDelay / 2 次。
     *
     * @param context
     */
    public static String getDeviceIdWithRetry(Context context) {

        String deviceId = null;
        // With maxDelay 10, maxRetryCount is 5 and an empty id is fetched up to 6 times, sleeping
        // 2 seconds after each, about 12 seconds; maxDelay 0 or 1 gives a single attempt with no
        // sleep.
        int maxRetryCount = QHDevice.maxDelay / 2;
        Looper myLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        // On the main thread the loop runs once and never sleeps, so that thread is not blocked.
        final boolean mainThread = myLooper == mainLooper;

        int retryCount = 0;
        do {

            deviceId = getDeviceId(context);

            retryCount++;
            if (TextUtils.isEmpty(deviceId) && maxRetryCount > 0 && !mainThread) {
                try {
                    Thread.sleep(2000);
                    DeviceIdUtils.logDebug("QHDevice", "sleep 2000 毫秒", null);
                } catch (Throwable ex2) {
                }
            }

        } while (TextUtils.isEmpty(deviceId) && (retryCount <= maxRetryCount) && !mainThread);

        if (deviceId == null) {
            deviceId = "";
        }

        return deviceId;
    }

    /**
     * 获取 M2，未缓存时由设备号、AndroidID 及序列号计算并缓存
     *
     * @param context
     */
    public static String getM2Id(Context context) {
        String m2 = "";
        try {
            // A cached M2 is returned without recomputing, so once stored the value stays fixed
            // even if the inputs later change.
            m2 = DeviceFileUtils.getCacheString(context, "M2", "");
            if (!TextUtils.isEmpty(m2)) {
                return m2;
            }

            // Empty parts still concatenate, so the hash is stored even when all three are empty;
            // any exception returns an empty string and caches nothing.
            String s = getDeviceIdWithRetry(context) + getAndroidId(context) + getSerialNo(context);
            m2 = md5(s);
            DeviceFileUtils.putCache(context, "M2", m2);
        } catch (Throwable e2) {
            return "";
        }
        return m2;

    }

    /**
     * 取md5。
     *
     * @param data {@link String}
     */

    public static String md5(String data) {

        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(data.getBytes("UTF-8"));
            byte[] digest = instance.digest();
            // Each byte becomes two lowercase hex digits, padded with a leading zero below 16, so
            // the result has 32 characters; for example, byte 0x0a gives 0a.
            StringBuilder builder = new StringBuilder(64);
            for (int i = 0; i < digest.length; i++) {
                int value = digest[i] & 0xff;
                if (value < 16) {
                    builder.append("0");
                }
                builder.append(Integer.toHexString(value));
            }

            return builder.toString();

        } catch (Throwable ex) {
            ex.printStackTrace();

        }

        // On failure a fixed non-empty marker is returned instead of null.
        return "md5error";
    }

    /**
     * 与固定字符序列逐位异或解码
     *
     * @param encodingData
     */
    public static String xorDecode(String encodingData) {
        // Each char is XORed with the key char at index i mod 3, so applying the method twice
        // returns the input.
        char[] key = {'C', 'S', 'Y'};

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < encodingData.length(); i++) {
            char e = encodingData.charAt(i);
            sb.append((char) (e ^ key[i % key.length]));
        }

        return sb.toString();
    }

    /**
     * Closes the specified stream.
     *
     * @param stream The stream to close.
     */
    public static void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Throwable t) {
                DeviceIdUtils.logDebug("QHDevice", "", null);
            }
        }
    }

    public static void logDebug(String tag, String msg, Throwable tr) {
        // Output goes to a tag prefixed with QHDevice_, and only when debugging was enabled
        // through QHDevice.init.
        if (QHDevice.debugEnabled) {
            Log.d(("QHDevice_" + tag), msg, tr);
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        try {
            if (packageManager == null) {
                packageManager = context.getPackageManager();
            }
            int result = packageManager.checkPermission(permission, context.getPackageName());
            // Any exception, such as a null context, is reported as not granted.
            return result == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * 汇总 AndroidID 及各来源中保存的标识，去重
     *
     * @param context
     * @param deviceIdManager
     */
    public static ArrayList<String> collectDeviceIds(Context context,
            DeviceIdManager deviceIdManager) {
        // The current AndroidID always comes first, even when empty. Each stored value is a comma
        // list that is split, with empty and repeated entries dropped, so the order follows the
        // map's iteration.
        ArrayList<String> result = new ArrayList<String>();
        result.add(getAndroidId(context));
        Map<String, String> deviceIds = deviceIdManager.getAllDeviceIds();
        for (Object item : deviceIds.keySet()) {

            String deviceId = deviceIds.get((String) item);
            String[] ids = deviceId.split(",");
            for (String id : ids) {
                if (!TextUtils.isEmpty(id) && !result.contains(id)) {
                    result.add(id);
                }
            }
        }
        return result;
    }
}
