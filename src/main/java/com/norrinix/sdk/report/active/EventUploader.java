/*
 * Uploads a named activation event to a fixed endpoint in the background. uploadEvent wraps the
 * work in a BaseTask and queues it on a lazily built single-thread executor. The task skips the
 * upload in manual or safe mode, when the activation switch is off, or with no network, and
 * otherwise calls upload up to three times. upload posts the string from buildUploadUrl and treats
 * any status other than 200 as a failure.
 */
package com.norrinix.sdk.report.active;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.norrinix.sdk.report.BaseTask;
import com.norrinix.sdk.report.QHConfig;
import com.norrinix.sdk.report.config.ControlFlag;
import com.norrinix.sdk.report.storage.ApiConfig;
import com.norrinix.sdk.report.storage.CommonUtil;
import com.norrinix.sdk.report.storage.HashUtil;
import com.norrinix.sdk.report.storage.OaidProvider;
import com.norrinix.sdk.report.storage.PrefStore;
import com.norrinix.sdk.report.watcher.WatcherHandlerManager;

import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 激活事件控制器
 */
public final class EventUploader {

    /**
     * Shared executor, created once by getExecutor; volatile for the double-checked locking there.
     */
    public static volatile ExecutorService sExecutor = null;

    public static ExecutorService getExecutor(final Context context) {
        if (sExecutor == null) {
            synchronized (TaskExecutor.class) {
                if (sExecutor == null) {
                    // Zero core threads, one maximum thread and an unbounded queue: queued tasks
                    // run one at a time in submission order, and the idle thread is not kept
                    // alive.
                    final ThreadPoolExecutor executor = new ThreadPoolExecutor(
                            0, 1,
                            0L, TimeUnit.MILLISECONDS,
                            new LinkedBlockingQueue<Runnable>());
                    // The pool is handed to WatcherHandlerManager, and the executor it returns is
                    // the one stored and used.
                    WatcherHandlerManager.init(context);
                    sExecutor = WatcherHandlerManager.watchThreadPool(executor);
                }
            }
        }
        return sExecutor;
    }

    public static void uploadEvent(final Context context, final String eventName) {
        BaseTask task = new BaseTask(false) {
            @Override
            public void execute() {
                // Every check runs on the executor thread when the task executes, not when the
                // event is queued.
                if (QHConfig.isManualMode(context) || QHConfig.isSafeModel(context)) {
                    return;
                }
                if (!QHConfig.isAdverActiveEnable()) {
                    // 控制是否启用该时机上报
                    CommonUtil.logDebug("AdvEventManager", "");
                    return;
                }
                if (!CommonUtil.isNetworkAvailable(context)) {
                    // 无网络
                    CommonUtil.logDebug("AdvEventManager", "network is not availale");
                    return;
                }
                // Up to three attempts: a failure on the first waits 1 s, a failure on the second
                // waits 3 s, and the third gets no wait; a success breaks out at once.
                for (int i = 0; i < 3; i++) {
                    try {
                        EventUploader.upload(context, eventName);
                        // 数据上传成功
                        CommonUtil.logDebug("AdvEventManager", "upload adver event " + eventName + " succcess");
                        break;
                    } catch (Throwable th) {
                        CommonUtil.logError("AdvEventManager", "onEvent", th);
                    }
                    try {
                        switch (i) {
                            case 0:
                                Thread.sleep(1 * 1000L);
                                CommonUtil.logDebug("AdvEventManager", "sleep: 1000毫秒");
                                break;
                            case 1:
                                Thread.sleep(3 * 1000L);
                                CommonUtil.logDebug("AdvEventManager", "sleep: 3000毫秒");
                                break;
                            default:
                                break;
                        }
                    } catch (Throwable th) {
                    }
                }
            }
        };
        getExecutor(context).execute(task);
    }

    /**
     * 上传事件
     */
    public static void upload(Context context, String eventName) throws Exception {
        // The body is built before connecting, so an exception here propagates without the logging
        // below.
        String params = buildUploadUrl(context, eventName);
        HttpURLConnection connection = null;
        try {
            connection = CommonUtil.openConnection(ApiConfig.uploadUrl, "POST", params, "UTF-8");
            // Only an exact 200 counts as success; any other code, or any exception from the
            // connection, is logged and rethrown as an Exception so the retry loop in uploadEvent
            // sees a failure.
            if (connection.getResponseCode() == 200) {
                // OK
            } else {
                throw new Exception("upload failed");
            }
        } catch (Throwable th) {
            CommonUtil.logError("AdvEventManager", "readFromPath", th);
            throw new Exception(th);
        } finally {
            // Cleanup runs on success and on failure alike.
            if (connection != null) {
                CommonUtil.closeQuietly(connection.getInputStream());
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 构建上传的Url和Params
     */
    public static String buildUploadUrl(Context context, String eventName) {
        // Bits 0, 5 and 4 of these flags decide whether model, manufacturer and brand are sent.
        ControlFlag flagsGetter = ApiConfig.getControlFlags(context);

        // Builds key=value pairs joined by '&'; appkey always comes first, so every later pair can
        // start with '&'.
        StringBuilder builder = new StringBuilder();
        String appkey = CommonUtil.loadAppKey(context);
        builder.append("appkey=" + appkey);
        String oaid = OaidProvider.getOaid();
        // oaid and its MD5 are sent together, and only when oaid is non-empty.
        if (!TextUtils.isEmpty(oaid)) {
            builder.append("&oaid=" + oaid);
            builder.append("&oaid_md5=" + HashUtil.md5(oaid));
        }
        builder.append("&androidid=" + CommonUtil.getAndroidId());

        String ldid = CommonUtil.getCachedLdId();
        if (!TextUtils.isEmpty(ldid)) {
            builder.append("&ldid=" + CommonUtil.getCachedLdId());
        }
        String imei = CommonUtil.getDeviceIdValue();
        if (!TextUtils.isEmpty(imei)) {
            // Only the MD5 of this value is added, not the raw value.
            builder.append("&imei_md5=" + HashUtil.md5(imei));
        }

        builder.append("&os=0&vc=2.17.8_1aaf24f5");

        if (flagsGetter.hasFlag(0)) {
            String model = Build.MODEL;
            // Each device field is dropped, not truncated, when longer than 20 characters; a
            // 21-character model sends no model key at all.
            if (model.length() <= 20) {
                builder.append("&model=" + model);
            }
        }

        if (flagsGetter.hasFlag(5)) {
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer.length() <= 20) {
                builder.append("&mf=" + manufacturer);
            }
        }

        if (flagsGetter.hasFlag(4)) {
            String brand = Build.BRAND;
            if (brand.length() <= 20) {
                builder.append("&br=" + brand);
            }
        }

        String ch = CommonUtil.getChannel(context);
        builder.append("&ch=" + ch);
        builder.append("&osVersion=" + CommonUtil.getOsVersion());
        builder.append("&pkg=" + context.getPackageName());
        // If the lookup yields null, string concatenation writes the text "null", giving
        // "&u=null".
        builder.append("&u=" + PrefStore
                .getString(context, "uid", null));
        // The event name is appended as passed, last in the string.
        builder.append("&event_name=" + eventName);
        return builder.toString();
    }


}
