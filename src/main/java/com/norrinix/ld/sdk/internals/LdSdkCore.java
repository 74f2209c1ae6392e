/*
 * Serves as the SDK's entry point: init builds a DeviceIdManager, a CloudConfigUpdater and a
 * broadcast-driven ConnectionEventDispatcher, and every getter then checks LDConfig's disable and
 * safe-mode switches before passing the work to DeviceIdManager and its static caches. The Android
 * ID, version and LD ID getters run on the caller's thread and rethrow failures as
 * RuntimeException. OAID requests and API record queries run on the shared executor and answer
 * only through callbacks. init must run before any other method, because every path uses the
 * fields it sets. Safe mode is lifted either through release or through onAction events.
 */
package com.norrinix.ld.sdk.internals;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norrinix.ld.sdk.APIInfo;
import com.norrinix.ld.sdk.APIUseCallBack;
import com.norrinix.ld.sdk.APIUseInfo;
import com.norrinix.ld.sdk.DeviceIdCallback;
import com.norrinix.ld.sdk.LDConfig;
import com.norrinix.ld.sdk.apirecord.ApiRecordQuery;
import com.norrinix.ld.sdk.apirecord.ApiRecordQueryInfo;
import com.norrinix.ld.sdk.storage.DatabaseHelper;
import com.norrinix.ld.sdk.support.CryptoConfig;
import com.norrinix.ld.sdk.support.DeviceInfo;
import com.norrinix.ld.sdk.support.Logger;
import com.norrinix.ld.sdk.support.ThreadPools;

import java.util.concurrent.ExecutorService;

/**
 * Applies the config switches before handing each ID lookup to DeviceIdManager. Background lookups
 * and record queries share one worker thread.
 */
public final class LdSdkCore implements ConnectionEventDispatcher.ActionListener, DeviceIdSource {
    
    /**
     * requestId creates the manager's two OAID fetchers on first use and stores them on it, so
     * later requests reuse them.
     */
    public DeviceIdManager              deviceManager;
    public Context                      context;
    public LDConfig                     config;
    /**
     * This is a single thread shared by all instances, so requestId and callApi tasks run one at a
     * time in submission order.
     */
    public static ExecutorService       executor = ThreadPools.newSingleThreadPool();
    /**
     * After init registers it, this dispatcher delivers broadcast events to onAction on this
     * instance.
     */
    public ConnectionEventDispatcher    safeModeManager;
    /**
     * The only call made on it here is scheduleUpdate, from init, from release and from onAction
     * codes 1 and 2.
     */
    public CloudConfigUpdater           idCache;

    @Override
    public final boolean isSupported() {
        // Any failure in the readiness check is reported as unsupported rather than thrown.
        boolean isSupported = false;
        try {
            // context is null until init runs. Whatever the static check does with it, anything
            // thrown becomes false.
            isSupported = DeviceIdManager.isCloudConfigReady(context);
        } catch (Throwable e) {
            Logger.logError("isCloudConfigReady", e);
        }

        return isSupported;
    }

    @Override
    public final String getVersion() {
        try {
            DeviceIdManager manager = this.deviceManager;
            // Only a non-empty value is cached, so a null or empty read is retried on the next
            // call. The cache is static and shared by every instance.
            if (!TextUtils.isEmpty(DeviceIdManager.cachedM2)) {
                Logger.logDebug(" user memory cache m2");
                return DeviceIdManager.cachedM2;
            }
            // The read and the cache write are one unsynchronised step, so two threads that miss
            // together both read, and the later write stays.
            return DeviceIdManager.cachedM2 = manager.readM2(manager.context);
        } catch (Throwable e) {
            Logger.logError("getM2", e);
            // The original exception is logged but not attached to the one thrown.
            throw new RuntimeException("getM2");
        }
    }

    @Override
    public final void init(Context context, LDConfig config) {
        // Init must run only once per process, because the permission name below is a static field
        // that gets the package name prepended on every call.
        this.context = context;
        this.config = config;
        
        // 权限名以包名为前缀
        CryptoConfig.messagePermission = context.getPackageName() + CryptoConfig.messagePermission;
        deviceManager = new DeviceIdManager(this.context, this.config);
        idCache = new CloudConfigUpdater(this.context, this.config);
        safeModeManager = new ConnectionEventDispatcher();
        // The listener is added before the receiver is registered, so no event arrives before this
        // instance can handle it.
        safeModeManager.listeners.add(this);
        safeModeManager.registerReceiver(this.context);
        // The first cloud config update is scheduled only after the receiver is live.
        idCache.scheduleUpdate();
        DatabaseHelper.init(context);
    }

    /**
     * 获取AndroidID的方法
     * @return AndroidID
     */
    @Override
    public final String getOaid() {
        String androidId = null;
        try {
            // The always-disable switch wins over every safe-mode setting. Both disabled paths
            // return null without touching the cache.
            if (config.isDisableAndroidIdAlways()) {
                Logger.logWarning("has set androidId is disable always");
                return null;
            } else if (config.isEnableSafeMode() && !config.isEnableAndroidIdInSafeMode()) {
                Logger.logWarning("getAndroidId is disable in safe mode");
                return null;
            }
            DeviceIdManager manager = this.deviceManager;
            DataType type = DataType.ANDROID_ID;
            // This follows the same caching rule as getVersion: only a non-empty Android ID is
            // kept.
            if (!TextUtils.isEmpty(DeviceIdManager.cachedAndroidId)) {
                Logger.logDebug(" user memory cache androidID");
                return DeviceIdManager.cachedAndroidId;
            }
            androidId = DeviceIdManager.cachedAndroidId = manager.getId(manager.context, type);
        } catch (Throwable e) {
            Logger.logError("getAndroidId", e);
            // Unlike requestId, this method passes failures to the caller as an unchecked
            // exception whose message is only the operation name.
            throw new RuntimeException("getAndroidId");
        }

        return androidId;
    }

    @Override
    public final String getAaid() {
        String ld_id = null;
        try {
            // The LD ID checks no disable or safe-mode switch, unlike the Android ID and OAID
            // paths.
            ld_id = deviceManager.getLdId(DataType.LDID);
        } catch (Throwable e) {
            Logger.logError("getLDId", e);
            throw new RuntimeException("getLDId");
        }

        return ld_id;
    }

    @Override
    public final void requestId(final DeviceIdCallback callback) {
        try {
            // A null callback returns without any notification.
            if (callback == null) {
                Logger.logWarning("getOAID callback is null ");
                return;
            }

            // Disabled cases answer synchronously on the calling thread. Only real lookups go
            // through the executor.
            if (config.isDisableOAID()) {
                Logger.logWarning("has set oaid is disable");
                callback.onValue(null);
                return;
            } else if (config.isEnableSafeMode() && !config.isEnableOaidInSafeMode()) {
                Logger.logWarning("getOAID is disable in safe mode");
                callback.onValue(null);
                return;
            }

            // Callbacks from this task run on the executor thread, not the caller's. If submit
            // itself throws, for example when the pool rejects the task, the outer catch only logs
            // it and the callback is never called.
            executor.submit(new Runnable() {
                @Override
                public final void run() {
                    DeviceIdManager manager = deviceManager;
                    // This is the manager's own config, not this.config. When it is null, the MSA
                    // route is skipped and the LD fetcher is used.
                    LDConfig managerConfig = manager.config;
                    // Once the MSA route is chosen, the LD fetcher is never tried, even when the
                    // MSA library is disabled or failed to load.
                    if (managerConfig != null && managerConfig.isEnableOaidByMsaSdk()) {
                        Logger.logDebug("getOAIDFromMsaSdk");
                        if (!manager.config.isEnableMsaSdk()) {
                            Logger.logWarning("getOAID msa sdk is disable ");
                            callback.onValue(null);
                            return;
                        }
                        // The fetcher is created on the executor's single thread and kept on the
                        // manager for later requests.
                        if (manager.msaOaidFetcher == null) {
                            manager.msaOaidFetcher = new MsaOaidFetcher(manager.context, manager, manager.config);
                        }
                        try {
                            MsaOaidFetcher fetcher = manager.msaOaidFetcher;
                            Context fetchContext = manager.context;
                            DataType msaType = DataType.OAID_MSA;
                            // When the native load has failed, the answer is null before the cache
                            // is checked, so a cached MSA value is never returned in that case.
                            if (!MsaOaidFetcher.soLoaded) {
                                callback.onValue(null);
                                Logger.logDebug("load msa so failed");
                                return;
                            }
                            // Any non-null cached value is returned as is, even an empty one. The
                            // LD path below instead checks its cached value with isValidOaid.
                            if (MsaOaidFetcher.cachedOaid != null) {
                                Logger.logDebug(" user memory cache oaid_msa");
                                callback.onValue(MsaOaidFetcher.cachedOaid);
                                return;
                            }
                            // On a cache miss, the MSA fetcher answers the caller's callback
                            // directly, without the proxy used on the LD path.
                            fetcher.requestOaid(fetchContext, callback, msaType);
                        } catch (Throwable e) {
                            // The exception is only logged, so for this request the callback may
                            // never be called.
                            Logger.logError("DeviceManager.getOAID DataType.OAID_MSA occur  exception", e);
                        }
                        return;
                    }
                    if (manager.ldOaidFetcher == null) {
                        manager.ldOaidFetcher = new LdOaidFetcher(manager.context, manager, manager.config);
                    }
                    try {
                        LdOaidFetcher fetcher = manager.ldOaidFetcher;
                        Context fetchContext = manager.context;
                        // LD results, including the cached one, always reach the caller through
                        // OaidCallbackProxy.
                        DeviceIdCallback proxyCallback = new OaidCallbackProxy(callback);
                        DataType oaidType = DataType.OAID;
                        if (LdOaidFetcher.isValidOaid(LdOaidFetcher.cachedOaid)) {
                            Logger.logDebug(" user memory cache oaid_ld");
                            proxyCallback.onValue(LdOaidFetcher.cachedOaid);
                            return;
                        }
                        // The fetcher answers through the proxy. As on the MSA path, an exception
                        // caught below leaves the callback uncalled.
                        fetcher.requestOaid(fetchContext, proxyCallback, oaidType);
                    } catch (Throwable e) {
                        // The exception is only logged, and no null is sent to the caller.
                        Logger.logError("DeviceManager.getOAID DataType.OAID occur exception", e);
                    }
                }
            });
        } catch (Throwable e) {
            Logger.logError("getOAID", e);
        }

    }

    @Override
    public final void release() {
        try {
            // The broadcast reaches only holders of the package-prefixed permission set in init.
            Intent intent = new Intent("ld.intent.action.DISABLE_SAFE_MODE");
            // The broadcast goes out before the local config changes. Only Exception is caught
            // here, so an Error reaches the caller, unlike the other methods, which catch
            // Throwable.
            context.sendBroadcast(intent, CryptoConfig.messagePermission);
            config.disableSafeMode();
            // After safe mode is lifted, a cloud config update is scheduled, as it is for onAction
            // codes 1 and 2.
            idCache.scheduleUpdate();
        } catch (Exception e) {
            Logger.logError("disableSafeMode");
        }
    }

    @Override
    public final void onAction(int action) {
        try {
            Logger.logDebug("onActive:type %d ", action);
            // Codes 1 and 2 both reschedule the cloud config update, and 3 turns off safe mode.
            // Any other code is ignored.
            switch (action) {
            case 2:
                idCache.scheduleUpdate();
                break;
            case 1:
                idCache.scheduleUpdate();
                break;
            // Code 3 changes only local config. Unlike release, it sends no broadcast and
            // schedules no update, so an incoming disable event is not broadcast again.
            case 3:
                config.disableSafeMode();
                break;
            default:
            }
        } catch (Throwable t) {
            Logger.logError("onActive", t);
        }
    }

    @Override
    public final void callApi(APIInfo apiInfo, final APIUseCallBack callBack) {
        // The query fields are copied now, so changes the caller makes to apiInfo later do not
        // reach the background task. A null apiInfo throws here, on the caller's thread.
        final APIInfo refApiInfo = new APIInfo();
        refApiInfo.setIdType(apiInfo.getIdType());
        refApiInfo.setStartTime(apiInfo.getStartTime());
        refApiInfo.setEndTime(apiInfo.getEndTime());
        refApiInfo.setPageSize(apiInfo.getPageSize());
        refApiInfo.setPageNum(apiInfo.getPageNum());
        // The task runs after any requestId lookups already queued on the shared thread. The
        // returned Future is discarded, so anything that escapes the catch is held only there.
        executor.submit(new Runnable() {
            public final void run() {
                try {
                    ApiRecordQueryInfo apiRecordQueryInfo;
                    // refApiInfo was created above and is never null here, so only a missing
                    // idType leads to status "001".
                    if (refApiInfo == null || refApiInfo.getIdType() == null) {
                        apiRecordQueryInfo = new ApiRecordQueryInfo();
                        apiRecordQueryInfo.status = "001";
                    } else {
                        apiRecordQueryInfo = new ApiRecordQueryInfo(refApiInfo);
                        Long startTime = refApiInfo.getStartTime();
                        Long endTime = refApiInfo.getEndTime();
                        // These defaults only serve the range check. The stored defaults are set
                        // again below.
                        long tempStartTime = (startTime == null ? DeviceInfo.getDayStartMillis(7) : startTime.longValue());
                        long tempEndTime = endTime == null ? System.currentTimeMillis() : endTime.longValue();
                        // Checks run in this order and the first failure sets the status. For
                        // example, start 2000 with end 1000 gives "002" even if pageNum is 0.
                        if (tempStartTime > tempEndTime) {
                            apiRecordQueryInfo.status = "002";
                        } else if(refApiInfo.getPageNum() != null && refApiInfo.getPageNum() <= 0) {
                            apiRecordQueryInfo.status = "003";
                        } else if(refApiInfo.getPageSize() != null && refApiInfo.getPageSize() <= 0) {
                            apiRecordQueryInfo.status = "004";
                        } else {
                            // These fill-ins run only when every check has passed, so an error
                            // reply carries the times and page number exactly as the constructor
                            // set them.
                            if (refApiInfo.getStartTime() == null) {
                                apiRecordQueryInfo.startTime = DeviceInfo.getDayStartMillis(7);
                            }
                            if (refApiInfo.getEndTime() == null) {
                                // The clock is read again, so the stored end can be slightly later
                                // than the value used in the range check.
                                apiRecordQueryInfo.endTime = System.currentTimeMillis();
                            }
                            if (refApiInfo.getPageSize() == null) {
                                // The defaults are 50 rows per page and page 1.
                                apiRecordQueryInfo.pageSize = 50;
                            }
                            if (refApiInfo.getPageNum() == null) {
                                apiRecordQueryInfo.pageNum = 1;
                            }
                            apiRecordQueryInfo.status = "000";
                        }
                    }
                    String temp = String.valueOf(apiRecordQueryInfo);
                    Logger.logDebug("recordQueryInfo: " + temp);

                    // Any status other than "000" answers with success false and that status as
                    // the error code, and no query runs.
                    if (!apiRecordQueryInfo.status.equals("000")) {
                        // The error reply carries the code, the times and the page number, but no
                        // page size.
                        APIUseInfo apiUseInfo = new APIUseInfo();
                        apiUseInfo.setSuccess(false);
                        apiUseInfo.setErrorCode(apiRecordQueryInfo.status);
                        apiUseInfo.setStartTime(apiRecordQueryInfo.startTime);
                        apiUseInfo.setEndTime(apiRecordQueryInfo.endTime);
                        apiUseInfo.setPageNum(apiRecordQueryInfo.pageNum);
                        callBack.onValue(apiUseInfo);
                    } else {
                        // On valid input the query is handed the callback and answers it, and this
                        // task does not call it here.
                        ApiRecordQuery.queryRecordsWithFileLock(context, config, apiRecordQueryInfo, callBack);
                    }
                } catch (Exception e) {
                    // Unexpected failures answer with success false and no error code.
                    Logger.logError("getAPICallHistory err", e);
                    // A failure reply is built and sent from this catch as well.
                    APIUseInfo apiUseInfo = new APIUseInfo();
                    apiUseInfo.setSuccess(false);
                    callBack.onValue(apiUseInfo);
                }
            }
        });
    }
}
