/*
 * Periodically fetches a remote configuration block and caches it. scheduleUpdate queues work on
 * one shared background thread. That work first calls shouldUpdate, which compares the last save
 * time with an interval in hours read from the previously cached result. fetchAndSaveConfig then
 * requests the config under a cross-process file lock, takes the ld object out of the c object in
 * the JSON reply, and passes it to ConfigSaveCallback, which saves the result and timestamp that
 * shouldUpdate reads next time.
 */
package com.norrinix.ld.sdk.internals;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.norrinix.ld.sdk.LDConfig;
import com.norrinix.ld.sdk.LDSdk;
import com.norrinix.ld.sdk.support.CacheFileStore;
import com.norrinix.ld.sdk.support.DeviceInfo;
import com.norrinix.ld.sdk.support.FileLockRunner;
import com.norrinix.ld.sdk.support.HttpClient;
import com.norrinix.ld.sdk.support.Logger;
import com.norrinix.ld.sdk.support.ProcessFileLock;
import com.norrinix.ld.sdk.support.SafeTask;
import com.norrinix.ld.sdk.support.ThreadPools;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public final class CloudConfigUpdater {
    /**
     * Static, so all instances share one thread and their updates run one after another rather
     * than concurrently.
     */
    public static ExecutorService executor = ThreadPools.newSingleThreadPool();
    public Context context;
    public LDConfig config;

    public CloudConfigUpdater(Context context2, LDConfig config2) {
        this.context = context2;
        this.config = config2;
    }

    /**
     * Returns true only outside safe mode and when more than the interval has passed since
     * KEY_C_U_L_TIME; any exception, such as malformed cached JSON, yields false.
     */
    private boolean shouldUpdate() {
        try {
            if (this.config.isEnableSafeMode()) {
                Logger.logWarning("update cloud now is safeMode");
                return false;
            }
            // Holds hours, not milliseconds: the default is 24, replaced by cui from the cached
            // result, e.g. cui 6 gives 6 * 3600000 = 21,600,000 ms.
            long interMillis = 24;
            String cloudConfig = CacheFileStore.getString(this.context, "KEY_C_U_RESULT");
            if (!TextUtils.isEmpty(cloudConfig)) {
                JSONObject obj = new JSONObject(cloudConfig);
                if (obj.has("cui")) {
                    interMillis = (long) obj.optInt("cui");
                }
            }
            if (System.currentTimeMillis() - CacheFileStore.getLong(this.context, "KEY_C_U_L_TIME") > 3600000 * interMillis) {
                return true;
            }
        } catch (Exception e) {
            Logger.logError("shouldUpdate", (Throwable) e);
        }
        return false;
    }

    public static Context getContext(CloudConfigUpdater updater) {
        return updater.context;
    }

    /**
     * Any failure while fetching or parsing is logged and leaves data null, so nothing gets saved.
     */
    public static void fetchAndSaveConfig(CloudConfigUpdater updater) {
        JSONObject data = null;
        ProcessFileLock fileLock = null;
        try {
            // Keeps two processes from updating at once; if another process holds the lock, this
            // call returns without fetching.
            fileLock = ProcessFileLock.openNamed(updater.context, "LD_SP_LOCK_FILE_UPLOAD", updater.config.isEnableFileLock());
            if (fileLock.tryLock()) {
                String url = new String(Base64.decode("aHR0cHM6Ly9zZGsucy4zNjAuY24vc3UvdW5pdGUucGhw", 2));
                LDConfig config = updater.config;
                if (config != null) {
                    String controlUrl = config.getControlUrl();
                    if (controlUrl != null) {
                        // A configured control URL replaces the built-in default, and the fixed
                        // path is appended to it.
                        url = controlUrl + "/su/unite.php";
                    }
                }
                HttpClient.Builder builder = new HttpClient.Builder();
                builder.addParam("k", updater.config.getAppkey());
                // Sends the current time in whole hours since the epoch, e.g. 7,200,000 ms gives
                // 2.
                builder.addParam("d", Long.valueOf(System.currentTimeMillis() / 3600000));
                builder.addParam("sv", LDSdk.getSdkVersion());
                builder.addParam("ov", DeviceInfo.getOsVersion());
                builder.addParam("ail", Integer.valueOf(DeviceInfo.getSdkInt()));
                builder.verifySsl = updater.config.isEnableSSLCertCheck();
                builder.pinnedHosts = updater.config.getAuthCertSet();
                String result = builder.build(url).execute();
                if (TextUtils.isEmpty(result)) {
                    Logger.logWarning("updateConfigOnce result is null " + result);
                    return;
                }
                // Only a body wrapped in braces is parsed; anything else is logged and dropped.
                if (result.startsWith("{") && result.endsWith("}")) {
                    JSONObject obj = new JSONObject(result);
                    if (!obj.has("c")) {
                        Logger.logWarning(" cloud data not has key c ");
                        return;
                    }
                    JSONObject c = obj.getJSONObject("c");
                    if (!c.has("ld")) {
                        Logger.logWarning(" cloud data not has key ld ");
                        return;
                    } else {
                        data = c.getJSONObject("ld");
                    }
                } else {
                    Logger.logWarning("updateConfigOnce result is not  json ");
                    return;
                }
            } else {
                Logger.logDebug("now is  exec cloud update ");
                return;
            }
        } catch (Exception e) {
            Logger.logError("updateConfigOnce", (Throwable) e);
        } finally {
            // Runs on every path, early returns included; errors while releasing are swallowed so
            // they cannot replace the outcome.
            if (fileLock != null) {
                try {
                    fileLock.release();
                    fileLock.close();
                } catch (Exception e2) {
                }
            }
        }
        if (data == null) {
            Logger.logWarning("cloud config is null");
            return;
        }
        String configJson = data.toString();
        Logger.logDebug("save cloud config to file");
        // Saving starts only after the upload lock is released, and goes through FileLockRunner
        // with the serialized JSON.
        FileLockRunner.runWithFileLock(updater.context, updater.config.isEnableFileLock(), new ConfigSaveCallback(updater, configJson));
    }

    public final void scheduleUpdate() {
        executor.submit(new SafeTask() {
            @Override
            public final void doWork() throws Throwable {
                if (!CloudConfigUpdater.this.shouldUpdate()) {
                    Logger.logDebug("Cloud control updates are not intermittent");
                } else {
                    CloudConfigUpdater.fetchAndSaveConfig(CloudConfigUpdater.this);
                }
            }
        });
    }
}
