/*
 * Builds ad network adapters from slot configs and hands each one, or null on failure, to a
 * caller's AdnCallback. loadAdns picks a serial or concurrent path from the slot settings store
 * and the shell global config, and either path may first run the list through
 * RealTimeBlockConfig's filter. Each entry then goes through loadAdnWithDependencies, which has
 * the plugin loader or an external notifier load the network's dependencies. createAndInitAdn then
 * builds the adapter through the createAdn id switch, runs the network helper's checkInit by
 * reflection, re-checks blocking and reports. In a concurrent batch, one shared
 * TimeoutTaskExecutor decides which thread receives the results.
 */
package com.elravo.sdk.business.adn;

import android.content.Context;
import android.util.SparseArray;

import com.elravo.api.ISdkCreateAdnNotify;
import com.elravo.api.PreIniitSdkInfo;
import com.elravo.api.SdkLoadPluginInput;
import com.elravo.apm.model.CtType;
import com.elravo.baseutil.SdkLog;
import com.elravo.baseutil.ReflectUtil;
import com.elravo.baseutil.StringUtil;
import com.elravo.baseutil.ThreadUtil;
import com.elravo.baseutil.TimeoutTaskExecutor;
import com.elravo.logger.NHLogger;
import com.elravo.logger.util.RunLog;
import com.elravo.remote.ISdkClassLoader;
import com.elravo.sdk.business.config.server.SlotConfig;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequestContext;
import com.elravo.sdk.service.PluginDownloader;
import com.elravo.sdk.service.SupportedAdnModules;
import com.elravo.sdk.util.AdnInitCallback;
import com.elravo.sdk.util.ReflectInvoker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adn 的创建类
 */
public class AdnCreator {

    /**
     * Log tag passed to RunLog and SdkLog throughout this class.
     */
    private static final String TAG = "ADNCreator";
    /**
     * Maps an adn id to the helper class whose static checkInit is called by checkAdnInit; only
     * that method reads it. SparseArray.get returns null for an absent id, and checkAdnInit
     * handles a null name the same way as an empty one.
     */
    private static final SparseArray<String> ADN_CLASS_NAMES = new SparseArray<>();

    static {
        // SparseArray keeps keys sorted whatever the insert order, so the order of these puts has
        // no effect. Ids that createAdn handles but that are absent here (-1, 12, 13, 16, 19 and
        // the 10000 range) always take the class-not-found branch of checkAdnInit, which reports
        // success.
        ADN_CLASS_NAMES.put(9, "com.elravo.adn.alimama.AlimamaAdHelper");
        ADN_CLASS_NAMES.put(21, "");
        ADN_CLASS_NAMES.put(7, "");
        ADN_CLASS_NAMES.put(4, "com.elravo.adn.hongshun.HSAdRequestHelper");
        ADN_CLASS_NAMES.put(10, "");
        ADN_CLASS_NAMES.put(1, "");
        ADN_CLASS_NAMES.put(14, "");
        ADN_CLASS_NAMES.put(15, "");
        ADN_CLASS_NAMES.put(11, "");
        ADN_CLASS_NAMES.put(6, "");
        ADN_CLASS_NAMES.put(8, "");
        ADN_CLASS_NAMES.put(2, "com.elravo.adn.pangolin.PangolinHelper");
        ADN_CLASS_NAMES.put(5, "");
        ADN_CLASS_NAMES.put(3, "com.elravo.adn.tencent.TencentHelper");
        ADN_CLASS_NAMES.put(18, "");
        ADN_CLASS_NAMES.put(20, "com.elravo.adn.leyou.LeyouHelper");
        ADN_CLASS_NAMES.put(17, "");
        ADN_CLASS_NAMES.put(22, "");
        ADN_CLASS_NAMES.put(23, "");
        ADN_CLASS_NAMES.put(25, "");
        ADN_CLASS_NAMES.put(24, "");
        ADN_CLASS_NAMES.put(26, "");
        ADN_CLASS_NAMES.put(27, "com.elravo.adn.qumeng.QumengHelper");
        ADN_CLASS_NAMES.put(28, "com.elravo.adn.domob.DomobHelper");
    }

    /**
     * Fallback for the per-slot setting concurrent_load_dependencies_time. It is read only when
     * concurrent init-and-get is switched off for the slot.
     */
    private static final long DEFAULT_CONCURRENT_TIMEOUT = 500;

    /**
     * Loads the given adns, concurrently when both the slot setting and the shell config allow it.
     */
    public static void loadAdns(final AdRequestContext context, final List<SlotConfig> params, final AdnCallback callback) {
        // Adds a trace marker before branching; 65 is added only on the concurrent branch, so the
        // trace shows which path a request took.
        context.addTrace(64);
        // The default of 1 means a slot with no stored value counts as allowing concurrent
        // loading; the shell config must also agree.
        boolean processChainedEnable = context.getAdContext().getSettingsStore().getInt(context.getSlotKey(), "should_get_ad_concurrently", 1) == 1;
        boolean originalConfig = context.getAdContext().getShellGlobalConfig().shouldLoadAdConcurrently();
        // Both switches must be on to go concurrent; if either is off, entries are started one
        // after another on the calling thread.
        if (processChainedEnable && originalConfig) {
            context.addTrace(65);
            loadAdnsConcurrently(context, params, callback);
        } else {
            RunLog.i(TAG, "Load dependencies serialized");
            // When real-time blocking is on, loading starts only inside the filter's callback. The
            // loop therefore runs on whatever thread the filter answers on.
            if (RealTimeBlockConfig.getInstance().isEnabled()) {
                RealTimeBlockConfig.getInstance().filter(context, params, new RealTimeBlockConfig.ListCallback() {
                    @Override
                    public void onListResult(List<SlotConfig> configs) {
                        // A null or empty filtered list starts no load, so the caller's callback
                        // is never invoked for this batch.
                        if (configs != null && configs.size() > 0) {
                            for (SlotConfig entry : configs) {
                                // loadAdn passes a null executor, so each result is delivered
                                // directly, or moved off the main thread if it arrives there.
                                loadAdn(entry, context, callback);
                            }
                        }
                    }
                });
            } else {
                // The loop does not wait for a result before starting the next entry. When
                // dependency loading is asynchronous, results can arrive in any order.
                for (SlotConfig entry : params) {
                    loadAdn(entry, context, callback);
                }
            }
        }
    }

    public static void loadAdnsConcurrently(final AdRequestContext context, final List<SlotConfig> params, final AdnCallback callback) {
        // The default for concurrent_adn_init_and_get_ad comes from the request info, not a
        // constant, so it can differ per request.
        int enableConcurrentLoadConfig = context.getAdContext().getSettingsStore().getInt(context.getSlotKey(), "concurrent_adn_init_and_get_ad", context.getRequestInfo().enableConcurrentLoadDefault);
        final boolean enabled = enableConcurrentLoadConfig == 1;
        final long timeout = enabled ? 0 :
                context.getAdContext().getSettingsStore().getLong(context.getSlotKey(), "concurrent_load_dependencies_time", DEFAULT_CONCURRENT_TIMEOUT);
        RunLog.i(TAG, "Load dependencies concurrently, timeout = %d", timeout);
        // A new executor is made per call and shared by every task in this batch, and by every
        // result those tasks post back to it.
        final TimeoutTaskExecutor timeoutExecutor = new TimeoutTaskExecutor(timeout);
        // Same filter as the serial path; an empty filtered list means runAll is never called and
        // no result is reported.
        if (RealTimeBlockConfig.getInstance().isEnabled()) {
            RealTimeBlockConfig.getInstance().filter(context, params, new RealTimeBlockConfig.ListCallback() {
                @Override
                public void onListResult(List<SlotConfig> configs) {
                    if (configs != null && configs.size() > 0) {
                        loadAdnsInParallel(context, configs, callback, timeoutExecutor, enabled);
                    }
                }
            });
        } else {
            loadAdnsInParallel(context, params, callback, timeoutExecutor, enabled);
        }
    }

    /**
     * Wraps each entry in a Runnable and hands the whole list to runAll; how many run at once and
     * how the timeout applies are decided inside TimeoutTaskExecutor.
     */
    private static void loadAdnsInParallel(final AdRequestContext context, final List<SlotConfig> params, final AdnCallback callback, final TimeoutTaskExecutor timeoutExecutor, final boolean enabled) {
        List<Runnable> tasks = new ArrayList<>();
        for (final SlotConfig entry : params) {
            tasks.add(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Passing null here when concurrent init is enabled makes
                        // loadAdnWithDependencies create the adapter in place, without posting to
                        // the executor.
                        loadAdnWithDependencies(entry, context, enabled ? null : timeoutExecutor, new AdnCallback() {
                            @Override
                            public void onResult2(AdnResult adnWrapper) {
                                // Exceptions from the caller's own callback are caught here.
                                // Without this, they would reach the outer catch, which calls the
                                // callback a second time with null.
                                try {
                                    callback.onResult2(adnWrapper);
                                } catch (Throwable e) {
                                    NHLogger.sendException(e);
                                }
                            }
                        });
                    } catch (Throwable e) {
                        // Catches failures thrown synchronously by loadAdnWithDependencies itself
                        // and reports that entry as null.
                        NHLogger.sendException(e);
                        callback.onResult2(null);
                    }
                }
            });
        }
        timeoutExecutor.runAll(tasks);
    }

    /**
     * Entry point for one slot config. It first arranges dependency loading, then creation and
     * init, and picks the thread for the result. There are three routes: the plugin loader's
     * loadDependBySdk for supported ids, an ISdkCreateAdnNotify from the engine config, or direct
     * creation when neither applies. A non-null executor with a non-whitelisted id sends work and
     * results through that executor; otherwise they run on the current thread.
     */
    public static void loadAdnWithDependencies(final SlotConfig entry, final AdRequestContext context, final TimeoutTaskExecutor timeoutExecutor, final AdnCallback callback) {
        final int adnId = entry.getAdnId();
        final String adnName = entry.getAdnName();
        // Id and name are concatenated with nothing between them, e.g. id 3 and name "abc" log as
        // "3abc".
        SdkLog.debug("", TAG, adnId + "" + adnName);
        // Wraps the caller's callback to choose the delivery thread. Results go to the executor
        // when there is one and the id is not whitelisted. Otherwise, a result that lands on the
        // main thread is moved off it through the static TimeoutTaskExecutor.execute, and one
        // already on a background thread is passed straight through.
        final AdnCallback guardedCallback = new AdnCallback() {
            @Override
            public void onResult2(final AdnResult adnResult) {
                // The whitelist is read from settings at every call, so a change to it affects the
                // next result routed.
                if (timeoutExecutor != null && !isConcurrentlyWhitelisted(context, adnId)) {
                    timeoutExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult2(adnResult);
                        }
                    });
                } else {
                    if (ThreadUtil.isMainThread()) {
                        TimeoutTaskExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResult2(adnResult);
                            }
                        });
                    } else {
                        callback.onResult2(adnResult);
                    }
                }
            }
        };
        // Receives the outcome of dependency loading. Creation proceeds only when isThrowable is
        // false and isSuccess is true; any other combination reports null.
        ISdkCreateAdnNotify.ILoadAdnDependResult iLoadAdnDependResult = new ISdkCreateAdnNotify.ILoadAdnDependResult() {
            @Override
            public void loadDependComplete(final boolean isThrowable, final boolean isSuccess) {
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Only the success branch uses guardedCallback. The failure branches call
                        // the raw callback, so they get no thread re-routing.
                        if (!isThrowable && isSuccess) {
                            try {
                                createAndInitAdn(entry, context, guardedCallback);
                            } catch (Throwable e) {
                                // Any exception from creating or initialising the adapter is
                                // reported as a null result and sent to the exception logger.
                                callback.onResult2(null);
                                NHLogger.sendException(e);
                            }
                        } else {
                            // Trace marker 66 records that dependency loading did not succeed for
                            // this entry before null is reported.
                            context.addTrace(66);
                            RunLog.e(TAG, "dependency not loaded: " + adnId + " " + adnName);
                            callback.onResult2(null);
                        }
                    }
                };
                // Same routing rule as guardedCallback. A whitelisted id inside a concurrent batch
                // runs immediately on the notifying thread, and trace marker 67 records its adn
                // key and placement id.
                if (timeoutExecutor != null && !isConcurrentlyWhitelisted(context, adnId)) {
                    timeoutExecutor.post(runnable);
                } else {
                    if (timeoutExecutor != null) {
                        context.addTrace(67, new String[]{entry.getAdnKey(), entry.getPlacementId()});
                    }
                    runnable.run();
                }
            }
        };
        // For supported ids, the plugin loader gets the first chance. A true return means it
        // accepted the request and will call iLoadAdnDependResult later, so this method stops. A
        // false return falls through to the notifier or direct path.
        if (SupportedAdnModules.isAdnSupported(adnId)) {
            SdkLoadPluginInput input = new SdkLoadPluginInput();
            input.adnId = adnId;
            // Loading is asynchronous unless the engine config asks for synchronous dependency
            // loading.
            input.async = !(AdEngine.getConfig().isLoadAdnDependSync());
            input.adnDependNotify = iLoadAdnDependResult;
            // existBusinessModule is set to false and work runs on the shared ThreadUtil executor.
            input.existBusinessModule = false;
            input.executer = ThreadUtil.EXECUTOR;
            if (AdEngine.getPluginLoader().loadDependBySdk(input)) {
                return;
            }
        }
        // The configured notifier receives the same dependency handler, so its completion follows
        // the same create-or-fail logic as the plugin loader route.
        final ISdkCreateAdnNotify sdkCreateAdnNotify = AdEngine.getConfig().getSdkCreateAdnNotify();
        if (null != sdkCreateAdnNotify) {
            sdkCreateAdnNotify.notifyCreateAdn(adnId, adnName, iLoadAdnDependResult);
        } else {
            // With no notifier, the adapter is created directly, inside the executor when there is
            // one. This path passes the raw callback, skipping the whitelist and main-thread
            // handling of guardedCallback. A creation exception is reported as null without being
            // sent to the exception logger.
            if (null != timeoutExecutor) {
                timeoutExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            createAndInitAdn(entry, context, callback);
                        } catch (Throwable e) {
                            callback.onResult2(null);
                        }
                    }
                });
            } else {
                try {
                    createAndInitAdn(entry, context, callback);
                } catch (Throwable e) {
                    callback.onResult2(null);
                }
            }
        }
    }


    /**
     * Serial form of loadAdnWithDependencies: with a null executor, nothing is posted to a
     * TimeoutTaskExecutor queue.
     */
    public static void loadAdn(SlotConfig entry, AdRequestContext context, AdnCallback callback) {
        loadAdnWithDependencies(entry, context, null, callback);
    }

    /**
     * Picks a factory by adn id and returns its adapter, or null when no case matches or the
     * factory declines the ad type. Several ids share a factory: 1, 13, 14 and 15; 12, 16 and 19;
     * and 10008 and 10009. The log line runs even when the result is null.
     */
    public static AdnAdapter createAdn(SlotConfig entry, AdRequestContext context) {
        AdnAdapter adnWrapper = null;
        int adnId = entry.getAdnId();
        switch (adnId) {
            case -1 -> adnWrapper = createAdnForIdMinusOne(entry, context);
            case 1, 13, 14, 15 -> adnWrapper = createAdnForId1(entry, context);
            case 2 -> adnWrapper = createPangolinAdn(entry, context);
            case 3 -> adnWrapper = createTencentAdn(entry, context);
            case 4 -> adnWrapper = createHongShunAdn(entry, context);
            case 5 -> adnWrapper = createAdnForId5(entry, context);
            case 6 -> adnWrapper = createAdnForId6(entry, context);
            case 7 -> adnWrapper = createAdnForId7(entry, context);
            case 8 -> adnWrapper = createAdnForId8(entry, context);
            case 9 -> adnWrapper = createAlimamaAdn(entry, context);
            case 10 -> adnWrapper = createAdnForId10(entry, context);
            case 11 -> adnWrapper = createAdnForId11(entry, context);
            case 12, 16, 19 -> adnWrapper = createAdnForId12(entry, context);
            case 17 -> adnWrapper = createAdnForId17(entry, context);
            case 18 -> adnWrapper = createAdnForId18(entry, context);
            case 20 -> adnWrapper = createLeyouAdn(entry, context);
            case 21 -> adnWrapper = createAdnForId21(entry, context);
            case 22 -> adnWrapper = createAdnForId22(entry, context);
            case 23 -> adnWrapper = createAdnForId23(entry, context);
            case 24 -> adnWrapper = createAdnForId24(entry, context);
            case 25 -> adnWrapper = createAdnForId25(entry, context);
            case 26 -> adnWrapper = createAdnForId26(entry, context);
            case 27 -> adnWrapper = createQumengAdn(entry, context);
            case 28 -> adnWrapper = createDomobAdn(entry, context);
            case 10000 -> adnWrapper = createAdnForId10000(entry, context);
            case 10001 -> adnWrapper = createStartAppAdn(entry, context);
            case 10002 -> adnWrapper = createAdnForId10002(entry, context);
            case 10003 -> adnWrapper = createAdnForId10003(entry, context);
            case 10004 -> adnWrapper = createAdnForId10004(entry, context);
            case 10005 -> adnWrapper = createAdnForId10005(entry, context);
            case 10006 -> adnWrapper = createAdnForId10006(entry, context);
            case 10007 -> adnWrapper = createAdnForId10007(entry, context);
            case 10008, 10009 -> adnWrapper = createAdnForId10008(entry, context);
            case 10010 -> adnWrapper = createAdnForId10010(entry, context);
        }
        RunLog.i(TAG, "", adnId, entry.getExtraOne(), entry.getExtraTwo());
        return adnWrapper;
    }

    /**
     * Whether the adn id is listed in the slot's concurrent init white list.
     */
    private static boolean isConcurrentlyWhitelisted(final AdRequestContext context, int adnId) {
        // Reads a comma-separated id list from the slot settings; no stored value means no id is
        // whitelisted.
        String str = context.getAdContext().getSettingsStore().getString(context.getSlotKey(), "concurrent_adn_init_and_get_ad_white", "");
        if (StringUtil.isEmpty(str)) {
            return false;
        }
        try {
            // Tokens are compared as exact strings with no trimming. For example, "3, 5" splits
            // into "3" and " 5", so id 3 matches but id 5 does not.
            String[] ids = str.split(",");
            List<String> list = Arrays.asList(ids);
            return list.contains(String.valueOf(adnId));
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Builds the adapter, opens an init trace span, waits for the network helper's init check,
     * then re-checks real-time blocking before handing the adapter over. Every branch ends in one
     * callback call with the adapter or null. The trace span is closed only on the paths that
     * return an adapter.
     */
    private static void createAndInitAdn(final SlotConfig entry, final AdRequestContext context, final AdnCallback callback) {
        final AdnAdapter adnWrapper = createAdn(entry, context);
        if (adnWrapper != null) {
            final int adnId = entry.getAdnId();
            // Single-entry map carrying the adn id as text; it is passed to the tracer when the
            // span starts.
            Map<String, String> params = new HashMap<>();
            params.put("", adnId + "");
            // Span key built from id and thread name, e.g. id 3 on thread "pool-1" gives
            // "3pool-1". The same key must reach endAsChild, so the key is captured here rather
            // than rebuilt on the thread that later ends the span.
            final String key = adnId + Thread.currentThread().getName();
            // Child trace name in the form id-placement taken from the adapter's own info, e.g.
            // "3-123".
            final String traceName = adnWrapper.getAdnInfo().getAdnId() + "-" + adnWrapper.getAdnInfo().getPlacementId();
            // Starts the init span; the error and blocked branches below never end it.
            context.getTracer().start(CtType.adnInit, key, params);
            // Init is checked even for adapters that were just built, so a network whose helper
            // reports an error yields null despite a successful construction.
            checkAdnInit(adnId, new AdnInitCallback() {
                @Override
                public void success() {
                    // Check again after init whether the slot is blocked
                    if (RealTimeBlockConfig.getInstance().isBlocked(adnId)) {
                        // Records whether the init-success callback came on the main thread. If
                        // so, the block decision below is brought back to the main thread even
                        // when checkBlockedSlot answers elsewhere.
                        final boolean isMainRequest = ThreadUtil.isMainThread();
                        RealTimeBlockConfig.getInstance().checkBlockedSlot(context, entry, new RealTimeBlockConfig.BlockCallback() {
                            @Override
                            public void onResult(final boolean isBlocked) {
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // Not blocked: close the span and deliver the adapter.
                                        // Blocked: trace marker 68 with the adn key and placement
                                        // id, then null. This is the same marker used when
                                        // createAdn returns null.
                                        if (!isBlocked) {
                                            context.getTracer().endAsChild(traceName, key, null);
                                            callback.onResult2(adnWrapper);
                                        } else {
                                            context.addTrace(68, new String[]{entry.getAdnKey(), entry.getPlacementId()});
                                            callback.onResult2(null);
                                        }
                                    }
                                };
                                // When the success callback was not on the main thread, the result
                                // runs on whichever thread checkBlockedSlot used for its answer.
                                if (isMainRequest) {
                                    if (ThreadUtil.isMainThread()) {
                                        runnable.run();
                                    } else {
                                        // Deliver the result back on the main thread
                                        ThreadUtil.runOnMainThread(2, runnable);
                                    }
                                } else {
                                    runnable.run();
                                }
                            }
                        });
                    } else {
                        // The adn id is not in the real-time block set, so the adapter is
                        // delivered at once on the thread that reported init success.
                        context.getTracer().endAsChild(traceName, key, null);
                        callback.onResult2(adnWrapper);
                    }
                }

                @Override
                public void error(int code, String msg) {
                    // The error code is not used beyond this point; only the message is logged
                    // before trace marker 69 and a null result.
                    RunLog.e(TAG, "Init error on adn: %d, msg: %s", adnId, msg);
                    context.addTrace(69, new String[]{entry.getAdnKey(), entry.getPlacementId()});
                    callback.onResult2(null);
                }
            });
        } else {
            // createAdn returned null, either from an unmatched id or ad type or from a failed
            // reflective construction. The span has not been started here, so only the trace
            // marker and a null result follow.
            context.addTrace(68, new String[]{entry.getAdnKey(), entry.getPlacementId()});
            callback.onResult2(null);
        }
    }

    /**
     * Looks up the helper class for the adn id and calls its static checkInit(AdnInitCallback) by
     * reflection, passing the caller's callback straight through, so the helper decides between
     * success and error. If there is no helper class, or the reflective call throws, success is
     * reported, so only a helper that calls error can stop the adapter.
     */
    private static void checkAdnInit(int adnId, AdnInitCallback callback) {
        String className = ADN_CLASS_NAMES.get(adnId);
        ISdkClassLoader loader = AdEngine.getPluginLoader();
        // The class is loaded only when a name exists and the plugin loader is present; otherwise
        // the not-found branch is taken.
        Class<?> adnHelperClz = StringUtil.isNotEmpty(className) && loader != null ? loader.loadClass(className) : null;
        if (adnHelperClz != null) {
            try {
                // A null target makes this a static call on the helper class.
                ReflectInvoker.invoke(null, adnHelperClz, "checkInit", new Class[]{AdnInitCallback.class}, callback);
            } catch (Throwable e) {
                NHLogger.sendException(e);
                callback.success();
            }
        } else {
            RunLog.e(TAG, "class not found: %s, adn id: %d", className, adnId);
            callback.success();
        }
    }

    /**
     * Loads the adapter class through the plugin loader and calls its public constructor whose
     * parameter types exactly match classArgumentT. The result is returned only if it is an
     * AdnAdapter. If the class cannot be loaded, a background plugin download is started and null
     * is returned at once; this call does not wait for the download.
     */
    private static AdnAdapter instantiateAdn(String classImplName, Class[] classArgumentT, Object[] args) {
        Class clazzImpl = null;
        try {
            ISdkClassLoader loader = AdEngine.getPluginLoader();
            // A null plugin loader makes this line throw, and the catch below turns that into a
            // null result.
            clazzImpl = loader.loadClass(classImplName);
            if (clazzImpl != null) {
                //noinspection unchecked
                Object adnWrapper = clazzImpl.getConstructor(classArgumentT).newInstance(args);
                // An object of another type falls through to the failure log and null.
                if (adnWrapper instanceof AdnAdapter) {
                    SdkLog.error("", TAG, "createAdnInstance success, className = " + adnWrapper.getClass().getSimpleName());
                    return (AdnAdapter) adnWrapper;
                }
            } else {
                // The adapter class is not available locally
                PluginDownloader.getInstance().downloadInBackground();
            }
        } catch (Throwable tr) {
            // Covers a missing constructor, a constructor that throws and a class-loading error;
            // each ends in the null return below.
            tr.printStackTrace();
            SdkLog.error(TAG, tr.getMessage());
        }
        // Reached by every path that did not return an adapter.
        SdkLog.error(TAG, "createAdnInstance failed, className = " + classImplName);
        return null;
    }

    /**
     * Serves ids 10008 and 10009. The ad type selects the adapter class; ad types 2, 3 and 4 share
     * one class.
     */
    private static AdnAdapter createAdnForId10008(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 2:
            case 3:
            case 4:
                classImplName = "";
                break;
            case 100:
                classImplName = "";
                break;
        }
        // An unmatched ad type leaves the name null, and an empty name is treated the same, so no
        // reflective work is attempted.
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        // Every factory in this class passes the same two-argument (SlotConfig, AdRequestContext)
        // constructor signature, so adapter classes must declare exactly that public constructor.
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 10007; ad types 1 through 6 are mapped, with 2, 3 and 4 sharing one class.
     */
    private static AdnAdapter createAdnForId10007(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 2:
            case 3:
            case 4:
                classImplName = "";
                break;
            case 5:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 10006, with the same ad type layout as id 10007.
     */
    private static AdnAdapter createAdnForId10006(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 2:
            case 3:
            case 4:
                classImplName = "";
                break;
            case 5:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 10005; ad type 1 has no case, so it always yields null here.
     */
    private static AdnAdapter createAdnForId10005(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 2:
            case 3:
            case 4:
                classImplName = "";
                break;
            case 5:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 10002; only ad types 5 and 6 are mapped.
     */
    private static AdnAdapter createAdnForId10002(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 5:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            // The only factory here that logs when no class name is chosen; the others return null
            // silently.
            SdkLog.error(TAG, "unsupported getAdnName id, create adn failed");
            return null;
        }
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 10003; ad types 2 to 6 are mapped, with 2, 3 and 4 sharing one class.
     */
    private static AdnAdapter createAdnForId10003(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 2:
            case 3:
            case 4:
                classImplName = "";
                break;
            case 5:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 10004, with the same ad type layout as id 10003.
     */
    private static AdnAdapter createAdnForId10004(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 2:
            case 3:
            case 4:
                classImplName = "";
                break;
            case 5:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 10000; only ad types 5 and 6 are mapped.
     */
    private static AdnAdapter createAdnForId10000(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 5:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 10001; ad types 2 to 6 are mapped.
     */
    private static AdnAdapter createStartAppAdn(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 2:
            case 3:
            case 4:
                classImplName = "";
                break;
            case 5:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
        }
        // Logs the ad type and chosen name before the empty check, so a null name is logged as
        // "null".
        SdkLog.debug(TAG, "entry.getAdType() = " + entry.getAdType() + ", createStartApp = " + classImplName);
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 10010; ad type 3 has a case of its own, while 2 and 4 are not mapped.
     */
    private static AdnAdapter createAdnForId10010(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 3:
                classImplName = "";
                break;
            case 5:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Pangolin
     */
    private static AdnAdapter createPangolinAdn(SlotConfig entry, AdRequestContext context) {
        // Factory for id 2. Unlike most factories, it also records the network's plugin version on
        // the entry.
        String classImplName = null;
        switch (entry.getAdType()) {
            case 14:
                classImplName = "";
                break;
            case 1:
                classImplName = "";
                break;
            case 2:
            case 3:
            case 4:
                classImplName = "";
                break;
            case 5:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
            case 7:
                classImplName = "";
                break;
            case 8:
                classImplName = "";
                break;
            case 9:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        // Both versions are written to the entry before construction, so the adapter constructor
        // can read them. A non-String return from the helper throws ClassCastException, which
        // reaches the caller's catch and becomes a null result.
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("com.elravo.adn.pangolin.PangolinHelper", "getSdkVer"));
        entry.setSdkPluginVersion((String) ReflectInvoker.invokeStatic("com.elravo.adn.pangolin.PangolinHelper", "getSdkPluginVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Tencent
     */
    private static AdnAdapter createTencentAdn(SlotConfig entry, AdRequestContext context) {
        // Factory for id 3; ad type 8 has no case, so it yields null.
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 2:
            case 3:
            case 4:
                classImplName = "";
                break;
            case 5:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
            case 7:
                classImplName = "";
                break;
            case 9:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        // The SDK version is set on the entry before construction, so the adapter constructor can
        // read it.
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("com.elravo.adn.tencent.TencentHelper", "getSdkVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Shared by ids 1, 13, 14 and 15, so all four map ad types to the same classes; it does not
     * set an SDK version.
     */
    private static AdnAdapter createAdnForId1(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 5:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
            case 7:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Hongshun
     */
    private static AdnAdapter createHongShunAdn(SlotConfig entry, AdRequestContext context) {
        // Factory for id 4; ad type 5 is not mapped.
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 2:
            case 3:
            case 4:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
            case 7:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        // The version comes from the same helper class that ADN_CLASS_NAMES lists for id 4 for the
        // init check.
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("com.elravo.adn.hongshun.HSAdRequestHelper", "getSdkVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 5. Like the other factories that set a version, it writes the version to the
     * entry before construction.
     */
    private static AdnAdapter createAdnForId5(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 2:
            case 3:
            case 4:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
            case 7:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("", "getSdkVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 6; only ad types 1, 6 and 7 are mapped.
     */
    private static AdnAdapter createAdnForId6(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
            case 7:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("", "getSdkVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 7; case order does not matter, ad type 14 is matched like any other.
     */
    private static AdnAdapter createAdnForId7(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 14:
                classImplName = "";
                break;
            case 5:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
            case 7:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("", "getSdkVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Leyou
     */
    private static AdnAdapter createLeyouAdn(SlotConfig entry, AdRequestContext context) {
        // Factory for id 20; only ad types 1 and 7 are mapped.
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 7:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("", "getSdkVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    private static AdnAdapter createAdnForId8(SlotConfig entry, AdRequestContext context) {
        // Factory for id 8; ad types 1, 5, 6 and 7 are mapped.
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 5:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
            case 7:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("", "getSdkVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Alimama
     */
    private static AdnAdapter createAlimamaAdn(SlotConfig entry, AdRequestContext context) {
        // Factory for id 9; only ad type 7 is mapped and no SDK version is set.
        String classImplName = null;
        switch (entry.getAdType()) {
            case 7:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 21; only ad type 7 is mapped, with no version set.
     */
    private static AdnAdapter createAdnForId21(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 7:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 10; ad types 1, 6 and 7 are mapped.
     */
    private static AdnAdapter createAdnForId10(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
            case 7:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("", "getSdkVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id -1; ad types 1 and 6 are mapped and no version is set.
     */
    private static AdnAdapter createAdnForIdMinusOne(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 11; ad types 1 and 7 are mapped.
     */
    private static AdnAdapter createAdnForId11(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 7:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("", "getSdkVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Shared by ids 12, 16 and 19; ad types 1, 7 and 8 are mapped and no version is set.
     */
    private static AdnAdapter createAdnForId12(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 7:
                classImplName = "";
                break;
            case 8:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 17; ad types 1 and 6 are mapped.
     */
    private static AdnAdapter createAdnForId17(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("", "getSdkVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 18; it is the only factory that also looks at the entry's sub type.
     */
    private static AdnAdapter createAdnForId18(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 12:
                classImplName = "";
                break;
            case 15:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
            case 7:
                // For ad type 7, sub type 1 selects one class and any other sub type selects the
                // other.
                if (entry.getSubType() == 1) {
                    classImplName = "";
                } else {
                    classImplName = "";
                }
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("", "getSdkVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 22; ad types 7, 10 and 11 are mapped.
     */
    private static AdnAdapter createAdnForId22(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 7:
                classImplName = "";
                break;
            case 10:
                classImplName = "";
                break;
            case 11:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("", "getSdkVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 23; ad types 1, 6 and 7 are mapped.
     */
    private static AdnAdapter createAdnForId23(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
            case 7:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("", "getSdkVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 25, with the same ad type layout as id 23.
     */
    private static AdnAdapter createAdnForId25(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
            case 7:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("", "getSdkVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 24; only ad type 1 is mapped.
     */
    private static AdnAdapter createAdnForId24(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("", "getSdkVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Factory for id 26; ad types 1, 6 and 7 are mapped.
     */
    private static AdnAdapter createAdnForId26(SlotConfig entry, AdRequestContext context) {
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
            case 7:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("", "getSdkVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Qumeng
     */
    private static AdnAdapter createQumengAdn(SlotConfig entry, AdRequestContext context) {
        // Factory for id 27; ad types 1, 6 and 7 are mapped, and the version comes from the helper
        // listed for id 27 in ADN_CLASS_NAMES.
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
            case 7:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("com.elravo.adn.qumeng.QumengHelper", "getSdkVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Domob
     */
    private static AdnAdapter createDomobAdn(SlotConfig entry, AdRequestContext context) {
        // Factory for id 28; ad types 1, 6 and 7 are mapped, and the version comes from the helper
        // listed for id 28 in ADN_CLASS_NAMES.
        String classImplName = null;
        switch (entry.getAdType()) {
            case 1:
                classImplName = "";
                break;
            case 6:
                classImplName = "";
                break;
            case 7:
                classImplName = "";
                break;
        }
        if (StringUtil.isEmpty(classImplName)) {
            return null;
        }
        entry.setSdkVersion((String) ReflectInvoker.invokeStatic("com.elravo.adn.domob.DomobHelper", "getSdkVer"));
        return instantiateAdn(classImplName, new Class[]{SlotConfig.class, AdRequestContext.class}, new Object[]{entry, context});
    }

    /**
     * Acts only for sdk id 2; any other id returns without doing anything. The helper class is
     * loaded and initialised through the class loader that loaded ISdkClassLoader, not through the
     * plugin loader. Its static init then runs on a thread chosen by ThreadUtil.runOnThread, so
     * this method returns before init finishes.
     */
    public static void preInitThirdPartySdk(final PreIniitSdkInfo info) {
        if (2 == info.sdkId) {
            try {
                final Class clazz = Class.forName("com.elravo.adn.pangolin.PangolinHelper", true, ISdkClassLoader.class.getClassLoader());
                ThreadUtil.runOnThread(2, new Runnable() {
                    @Override
                    public void run() {
                        // The six parameter types, including primitive boolean, must match the
                        // helper's init signature exactly, and the arguments are taken from the
                        // PreIniitSdkInfo fields in the same order.
                        ReflectUtil.invoke(clazz, "init"
                                , new Class[]{Context.class, String.class, String.class, boolean.class, String.class, String.class}
                                , new Object[]{info.context, info.appId, info.appName, info.useLocation, info.dataSetting, info.extraDataString});
                    }
                });

            } catch (Throwable throwable) {
                // Only exceptions from loading the class or scheduling the task are caught here;
                // anything raised later inside the scheduled task is outside this try.
                throwable.printStackTrace();
            }
        }
    }

    /**
     * With a notifier, pre-init waits for its dependency result and runs only on a clean success;
     * a failure or exception skips it silently. Without a notifier, pre-init runs at once.
     */
    public static void preInitSdk(final PreIniitSdkInfo info, ISdkCreateAdnNotify callback) {
        SdkLog.debug("", TAG, "preInitThirdPartySdk adnId = " + info.sdkId);
        if (callback != null) {
            callback.notifyCreateAdn(info.sdkId, info.sdkName, new ISdkCreateAdnNotify.ILoadAdnDependResult() {
                @Override
                public void loadDependComplete(boolean isThrowable, boolean isSuccess) {
                    if (!isThrowable && isSuccess) {
                        preInitThirdPartySdk(info);
                    }
                }
            });
        } else {
            preInitThirdPartySdk(info);
        }
    }

    /**
     * Receives one built adapter or null. Depending on the path, it can be called on an executor
     * thread, the main thread or a background thread, so implementations must not assume a
     * particular thread.
     */
    public interface AdnCallback {
        void onResult2(AdnResult adnWrapper);
    }
}
