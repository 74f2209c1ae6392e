/*
 * Collects native crash dumps and uploads them. startNativeCrash loads a native library and starts
 * collection through a loader found by reflection. It then schedules an upload and registers a
 * listener, so that screen-on and connectivity changes schedule further uploads. Each upload runs
 * as an executor task under a named file lock. It checks mode flags and a daily count, gzips and
 * Base64-encodes the dump, wraps it in a JSON report, and deletes the file only after a successful
 * upload.
 */
package com.norrinix.sdk.report;

import android.content.Context;
import android.util.Base64;

import com.norrinix.sdk.report.active.TaskExecutor;
import com.norrinix.sdk.report.feedback.DataReporter;
import com.norrinix.sdk.report.storage.ApiConfig;
import com.norrinix.sdk.report.storage.CommonUtil;
import com.norrinix.sdk.report.storage.ConnectivityMonitor;
import com.norrinix.sdk.report.storage.DailyFlagStore;
import com.norrinix.sdk.report.storage.EventReporter;
import com.norrinix.sdk.report.storage.FileLockManager;
import com.norrinix.sdk.report.storage.NativeLogBuilder;
import com.norrinix.sdk.report.storage.PrefStore;
import com.norrinix.sdk.report.storage.ProcessNameHelper;
import com.norrinix.sdk.report.storage.SizeLimitedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Native 崩溃收集与上报
 */
public class NativeModule {



    /**
     * Stops at the first stage that fails: the config flag is off, the library cannot load, or the
     * reflective init throws. Upload scheduling and the listener happen only after all three
     * succeed.
     */
    public static void startNativeCrash(final Context context) {
        if (!QHConfig.isAutoCollectNativeCrash()) {
            CommonUtil.logDebug("NativeModule", "isAutoCollectNativeCrash is false ");
            return;
        }
        try {
            System.loadLibrary("qhsdk-crash");
        } catch (Throwable error) {
            CommonUtil.logError("NativeModule", "load library error.", error);
            return;
        }
        try {
            // The static initNativeCrashCollect(String) is invoked with a null receiver. If the
            // class or method is absent, the error is logged and nothing is scheduled.
            Class<?> aClass = Class.forName("com.qh.sdk.report.crash.NativeLoader");
            Method method = aClass.getMethod("initNativeCrashCollect", String.class);
            method.invoke(null, context.getPackageName() + "/files");
        } catch (Throwable e) {
            CommonUtil.logError("NativeModule", "Native 崩溃捕获需要集成相关的jar包,如有问题请联系数据平台部", e);
            return;
        }

        try {
            // Schedules at once, so a dump already on disk is sent without waiting for a
            // broadcast. Listener arguments are ignored.
            scheduleUpload(context);
            ConnectivityMonitor.register(context, new ConnectivityMonitor.BroadcastListener() {
                @Override
                public void onScreenOn(boolean landscape, int time) {
                    onNetworkChanged(context);
                }

                @Override
                public void onScreenOff() {

                }

                @Override
                public void onConnectivityChanged(boolean available, int time) {
                    onNetworkChanged(context);
                }
            });
        } catch (Throwable error) {
            CommonUtil.logError("NativeModule", "load library error.", error);
        }
    }

    /**
     * Only queues a task; the upload runs later on the executor thread.
     */
    public static void onNetworkChanged(Context context) {
        scheduleUpload(context);
    }

    /**
     * 上传 Native 崩溃日志
     */
    public static void uploadNativeCrash(Context context) throws Exception {
        // Runs inside scheduleUpload's lock. Manual mode, safe mode and a missing dump file all
        // return before the daily counter is touched.
        File file = new File(context.getFilesDir().getPath(), "_ccrash.dmp");

        if (QHConfig.isManualMode(context)) {
            CommonUtil.logDebug("NativeModule", "now is manual mode");
            return;
        }

        if (QHConfig.isSafeModel(context)) {
            CommonUtil.logDebug("NativeModule", "now is safe mode ");
            return;
        }

        if (!file.exists()) {
            CommonUtil.logDebug("NativeModule", "native crash file is not exits ");
            return;
        }


        // 如果本日记录为空，清空记录的日志条数数据
        boolean hasRecord = DailyFlagStore.isToday(context,
                DailyFlagStore.DatePrefKey.TodayNativeExceptionDate.name());
        // When the stored date is not today, the count resets to 0 and today is stored. The first
        // call of a new day then passes the check unless the limit is 0 or less.
        long nativeExceptionRecord = 0;
        if (hasRecord) {
            nativeExceptionRecord = PrefStore.getLong5(context, "TodayNativeException", 0l);
        } else {
            PrefStore.putValue(context,
                    "TodayNativeException", 0l);
            DailyFlagStore.markToday(context,
                    DailyFlagStore.DatePrefKey.TodayNativeExceptionDate.name());
        }

        // 如果上报错误异常日志超过一定条数上限，则不再上传
        if (nativeExceptionRecord >= ApiConfig.getDailyNativeExceptionLimit(context)) {
            return;
        }
        // 刷新一遍记录
        nativeExceptionRecord++;
        // Saved before the file is read or sent, so every call that passes the check uses a slot
        // even if the read or upload fails. With a limit of 3, the fourth call that day returns at
        // the check.
        PrefStore.putValue(context, "TodayNativeException",
                nativeExceptionRecord);

        FileInputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        byte[] nativeCrashData = null;
        SizeLimitedOutputStream limitedOutputStream = null;
        GZIPOutputStream gzipOutputStream = null;
        boolean isFinish = true;
        try {
            // Data flows from file to size-limited stream to gzip to byte array, 2048 bytes per
            // read.
            outputStream = new ByteArrayOutputStream();
            gzipOutputStream = new GZIPOutputStream(outputStream);
            limitedOutputStream = new SizeLimitedOutputStream(gzipOutputStream, ApiConfig
                    .getNativeLogMaxSize(context));
            inputStream = new FileInputStream(file);
            byte[] buffer = new byte[2048];
            int n = 0;
            while (-1 != (n = inputStream.read(buffer))) {
                long writeSize = limitedOutputStream.written;
                // Checked before each write. Once the written count exceeds the limit, the rest of
                // the file is dropped, and isFinish=false goes to the log builder.
                if (writeSize > limitedOutputStream.limit) {
                    isFinish = false;
                    break;
                }
                limitedOutputStream.write(buffer, 0, n);
            }
            limitedOutputStream.flush();
            // finish() writes the gzip trailer into the array before toByteArray copies it;
            // without it the gzip stream would be incomplete.
            gzipOutputStream.finish();
            outputStream.flush();
            nativeCrashData = outputStream.toByteArray();
        } catch (IOException e) {
            CommonUtil.logError("NativeModule", "uploadToServer", e);
            // Rethrown wrapped after the finally closes the streams; the task in scheduleUpload
            // catches and logs it.
            throw new Exception(e);
        } finally {
            CommonUtil.closeQuietly(outputStream);
            CommonUtil.closeQuietly(inputStream);
            CommonUtil.closeQuietly(limitedOutputStream);
            CommonUtil.closeQuietly(gzipOutputStream);
        }
        if (nativeCrashData == null) {
            CommonUtil.logWarning("NativeModule", "native file data is null", null);
            return;
        }

        // NO_WRAP keeps the Base64 text on one line for its JSON string field.
        byte[] wrappingBytes = Base64.encode(nativeCrashData, Base64.NO_WRAP);
        String content = CommonUtil.bytesToString(wrappingBytes);
        String topActivity = CommonUtil.getTopActivityName(context);
        long currentTime = System.currentTimeMillis();
        String processName = ProcessNameHelper.getProcessName(context);

        // The report holds a header and an exception object keyed by process name, whose array
        // carries one fatal entry.
        JSONObject all = new JSONObject();
        JSONArray array = new JSONArray();
        JSONObject exceptionLog = new JSONObject();
        JSONObject headerReq = EventReporter.buildHeader(context, CommonUtil.loadAppKey(context));
        array.put(NativeLogBuilder.build(content, "fatal", topActivity, currentTime, ApiConfig
                .getLogTag(), isFinish));
        exceptionLog.put(processName, array);
        all.put("header", headerReq);
        all.put("exception", exceptionLog);
        // On failure the file stays and is retried on the next scheduled upload.
        if (DataReporter.upload(context, all)) {
            CommonUtil.logDebug("NativeModule", "upload native log success ,delete native " +
                    "crash file");
            file.delete();
        }
    }

    /**
     * Uses the application context so the queued task does not keep the caller's context. When
     * tryLock on the lock named native_log_upload returns false, the task skips the upload, so
     * only the lock holder reads and sends the dump.
     */
    public static void scheduleUpload(final Context context) {
        final Context appContext = context.getApplicationContext();
        BaseTask task = new BaseTask(false) {
            @Override
            public void execute() {
                FileLockManager fileLockManager = null;
                try {
                    fileLockManager = FileLockManager.openLockForName(appContext,
                            "native_log_upload");
                    if (!fileLockManager.tryLock()) {
                        CommonUtil.logDebug("NativeModule", "locked");
                        return;
                    }
                    uploadNativeCrash(appContext);
                } catch (Throwable e) {
                    CommonUtil.logError("NativeModule", "init error.", e);
                } finally {
                    // Every Throwable is logged. Any lock that was opened is unlocked and closed,
                    // and errors from that are ignored.
                    if (fileLockManager != null) {
                        try {
                            fileLockManager.unlock();
                            fileLockManager.close();
                        } catch (Exception ex) {
                            // ignored
                        }
                    }
                }

            }
        };
        TaskExecutor.getSingleExecutor(appContext).execute(task);
    }
}
