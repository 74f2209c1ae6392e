/*
 * Provides the entry point of the A/B test client. init stores the application context, stamps a
 * start time into the config, picks a delegate by enableMultiProcess, registers the wrapping
 * ABTest under its appKey, publishes an AdPolicy for QHStatAgent and hooks activity resume and
 * pause. After that, getInstance looks up the client, and each instance method logs its call and
 * forwards it to the delegate, logging any Throwable instead of throwing it. onNewIntent and the
 * resume callback share pendingIntent, so a reload from a new intent is not followed by a second
 * page report. Until init runs, getInstance returns the no-op client.
 */
package com.norrinix.sdk.report.abtest;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.norrinix.sdk.report.QHConfig;
import com.norrinix.sdk.report.QHStatAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Clients are registered by appKey in a static map. A key that was never initialised gets the
 * shared no-op client.
 */
public class ABTest {
    /**
     * Set by onNewIntent after a reload. The next onActivityResumed clears it and skips reporting
     * page data for that one resume.
     */
    public static volatile boolean pendingIntent = false;

    /**
     * context是应用的context对象。
     * 其他调用必须在init完成后才生效。
     */
    public static void init(final Context context, String appKey, final ABTestConfig abTestConfig) {
        // Set before any other step, using the application context.
        ContextHolder.INSTANCE.setContext(context.getApplicationContext());
        try {
            // This block only builds a trace log line. A failure is logged and init carries on.
            JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt("appKey", abTestConfig.appKey);
            jsonObject.putOpt("channel", abTestConfig.channel);
            jsonObject.putOpt("userId", abTestConfig.userId);
            jsonObject.putOpt("enableMultiProcess", abTestConfig.enableMultiProcess);
            jsonObject.putOpt("enableIntegrateMode", abTestConfig.enableIntegrateMode);
            // The listener is traced through its toString only when one is set; a null listener
            // leaves the key out.
            if (abTestConfig.listener != null) {
                jsonObject.putOpt("listener", abTestConfig.listener.toString());
            }
            jsonObject.putOpt("customLabels", ABTestUtil.bundleToJson(abTestConfig.customLabels));
            jsonObject.putOpt("extras", ABTestUtil.bundleToJson(abTestConfig.extras));
            // Pretty-printed with an indent of 2 for the log.
            String configStr = jsonObject.toString(2);
            ABTestLog.logFormatted(new Throwable(),
                    "init,context:%s,appKey:%s,abTestConfig:%s",
                    context, appKey, configStr);
        } catch (Throwable th) {
            ABTestLog.logException("trace error.", th);
        }
        // A static field, so each init call overwrites it with that call's application context.
        appContext = context.getApplicationContext();
        try {
            // Taken before the delegate is built and initialised, so the recorded start time comes
            // before that work.
            long startTime = System.currentTimeMillis();
            // The appKey argument overwrites the caller's config in place, so the value traced
            // above may be the older one.
            abTestConfig.appKey = appKey;
            // Only a missing extras Bundle is replaced; a caller's own extras are kept, and any
            // $start_time in them is overwritten below. The new Bundle uses ABTest's class loader
            // for the values it unparcels.
            if (abTestConfig.extras == null) {
                abTestConfig.extras = new Bundle(ABTest.class.getClassLoader());
            }
            // AbTestCallbacks.init reads this back as the app start time.
            abTestConfig.extras.putLong("$start_time", startTime);
            ABTestApi delegate;
            // Both delegate kinds go through the same init call and receive the same config.
            if (abTestConfig.enableMultiProcess) { // 支持多进程
                delegate = new ABTestClient();
            } else {
                delegate = new AbTestCallbacks();
            }
            // The client is built before delegate.init but reaches the map only if that call
            // returns. When init throws, the catch below logs it, and getInstance keeps returning
            // the earlier client for that key, or the no-op client.
            ABTest abTestClient = new ABTest(delegate);
            // 然后添加到全局的实例列表中。
            delegate.init(context.getApplicationContext(), abTestConfig);
            // Calling init again with the same appKey replaces the earlier client.
            instances.put(appKey, abTestClient);
            AdPolicy adPolicy = new AdPolicy();
            // The authority and appKey are joined directly, with no separator.
            adPolicy.uri = Uri.parse("content://" + QHConfig.getABTestAuthorities() + appKey);
            // Besides the content URI, the policy carries the appKey and both mode flags from the
            // config.
            adPolicy.appKey = appKey;
            adPolicy.enableMultiProcess = abTestConfig.enableMultiProcess;
            adPolicy.enableIntegrateMode = abTestConfig.enableIntegrateMode;
            // A static field, so the last init call decides its value.
            QHStatAgent.qhABTestAPI = adPolicy;
            // Resume and pause data are reported only when the application context is an
            // Application. Each init call registers one more callback.
            if (context.getApplicationContext() instanceof Application) {
                // A final copy lets the anonymous callbacks reach the delegate; each registration
                // holds the delegate from its own init call.
                final ABTestApi delegateProxy = delegate;
                ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                        new ActivityLifecycleAdapter() {
                            @Override
                            public void onActivityResumed(Activity activity) {
                                // Skips the resume that follows onNewIntent, since reloadConfig
                                // has already handled that intent's data.
                                if (isPendingIntent()) {
                                    clearPendingIntent();
                                    return;
                                }
                                try {
                                    PageInfo pageInfo = new PageInfo();
                                    // With no WindowManager, density and the screen sizes stay 0
                                    // and are left out of the bundle below.
                                    WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                                    if (windowManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        windowManager.getDefaultDisplay().getMetrics(metrics);
                                        pageInfo.density = metrics.density;
                                        // Width is always the longer side and height the shorter,
                                        // whatever the orientation. For example, 1080x1920 gives
                                        // width 1920 and height 1080.
                                        pageInfo.screenWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
                                        pageInfo.screenHeight = Math.min(metrics.widthPixels, metrics.heightPixels);
                                    }
                                    // Read from the activity's current intent, so a page opened
                                    // without a data URI sends no dataString.
                                    pageInfo.dataString = activity.getIntent().getDataString();
                                    Bundle bundle = new Bundle();
                                    if (pageInfo.dataString != null) {
                                        bundle.putString("dataString", pageInfo.dataString);
                                    }
                                    // Zero values are left out. The receiver reads a missing key
                                    // as 0 and treats density 0 as having no display metrics.
                                    if (pageInfo.density != 0.0f) {
                                        bundle.putFloat("density", pageInfo.density);
                                    }
                                    if (pageInfo.screenHeight != 0) {
                                        bundle.putInt("screenHeight", pageInfo.screenHeight);
                                    }
                                    if (pageInfo.screenWidth != 0) {
                                        bundle.putInt("screenWidth", pageInfo.screenWidth);
                                    }
                                    // The bundle is still sent when it is empty, that is, with no
                                    // data string and no display metrics.
                                    delegateProxy.onResumeData(bundle);
                                } catch (Throwable th) {
                                    // A failure while collecting or sending page data is logged,
                                    // and the activity carries on.
                                    ABTestLog.logException("onActivityResumed", th);
                                }
                            }

                            @Override
                            public void onActivityPaused(Activity activity) {
                                try {
                                    // A pause carries no page data; the delegate is only told that
                                    // an activity paused.
                                    delegateProxy.onActivityPaused();
                                } catch (Throwable th) {
                                    ABTestLog.logException("onActivityPaused", th);
                                }
                            }

                        }
                );
            }
        } catch (Throwable th) {
            // No exception from init reaches the caller; a failed init shows only in the log.
            ABTestLog.logException("init", th);
        }
    }

    /**
     * Read by the resume callback that init registers.
     */
    public static boolean isPendingIntent() {
        return pendingIntent;
    }

    /**
     * Called by the resume callback to consume the flag; nothing in this class reads the return
     * value.
     */
    public static boolean clearPendingIntent() {
        pendingIntent = false;
        // Always returns false.
        return false;
    }

    /**
     * Holds the application context from the latest init, and null before the first one.
     */
    public static volatile Context appContext;

    /**
     * Set once at construction; init passes either an ABTestClient or an AbTestCallbacks.
     */
    public final ABTestApi delegate;

    public static Map<String, ABTest> instances = new HashMap<>();

    /**
     * Leaves the delegate null. Any method that reaches the delegate must be overridden, as
     * NoOpABTestClient does.
     */
    public ABTest() {
        this(null);
    }

    /**
     * Never returns null: an unknown appKey, or one whose first init failed, gives
     * NoOpABTestClient.EMPTY.
     */
    public static ABTest getInstance(String appKey) {
        ABTest abTestClient = instances.get(appKey);
        if (abTestClient == null) {
            abTestClient = NoOpABTestClient.EMPTY;
        }
        // Every lookup is logged, whether or not a client was found.
        ABTestLog.logFormatted(null, "getInstance,appKey:%s", appKey);
        return abTestClient;
    }

    public ABTest(ABTestApi delegate) {
        this.delegate = delegate;
    }

    /**
     * 获得当前的实验数据。
     */
    public ABTestSnapshot getSnapshot() {
        ABTestLog.logFormatted(null, "getSnapshot");
        // Each call builds a new snapshot, so the tests are fetched from the delegate again.
        return new ABTestSnapshot(delegate);
    }

    public void setCustomLabels(Map<String, Object> labels) {
        try {
            // Stays null for null labels, so the trace shows null instead of failing.
            String jsonStr = null;
            if (labels != null) {
                JSONObject jsonObject = ABTestUtil.mapToJson(labels);
                jsonStr = jsonObject.toString(2);
            }
            ABTestLog.logFormatted(null, "setCustomLabels,labels:%s", jsonStr);
        } catch (Throwable th) {
            ABTestLog.logException("trace error.", th);
        }

        try {
            // Null labels are only logged and never reach the delegate.
            if (labels == null) {
                ABTestLog.logError("labels=null");
            } else {
                // A failure while converting the map to a Bundle is caught and logged the same way
                // as a delegate failure.
                Bundle map = ABTestUtil.mapToBundle(labels);
                delegate.setCustomLabels(map);
            }
        } catch (Throwable th) {
            ABTestLog.logException("getSnapshot", th);
        }
    }

    public void onNewIntent(Intent intent) {
        try {
            // The intent is traced through its toString, or as null when there is none.
            ABTestLog.logFormatted(null, "onNewIntent,intent:%s",
                    (intent != null ? intent.toString() : null));
        } catch (Throwable th) {
            ABTestLog.logException("trace error.", th);
        }

        try {
            // Only intents that carry data trigger a reload. The flag is set after reloadConfig,
            // so if reloadConfig throws, the flag stays false.
            if (intent != null && intent.getDataString() != null) {
                delegate.reloadConfig(intent.getDataString());
                pendingIntent = true;
            }
        } catch (Throwable th) {
            ABTestLog.logException("onNewIntent", th);
        }
    }

    /**
     * API Proxy.
     */
    public void setListener(ABTestListener listener) {
        // The listener reaches the delegate as given, null included.
        ABTestLog.logFormatted(null, "setListener,listener:%s", listener);
        try {
            delegate.setListener(listener);
        } catch (Throwable th) {
            ABTestLog.logException("setListener", th);
        }
    }

    /**
     * Implements NoOp.
     */
    public static final class NoOpABTestClient extends ABTest {

        /**
         * One shared instance is returned for every unknown appKey.
         */
        public static final ABTest EMPTY = new NoOpABTestClient();

        @Override
        public ABTestSnapshot getSnapshot() {
            // The getters return their defaults directly, and getTests returns an empty array
            // rather than null.
            return new ABTestSnapshot(null) {
                // Every typed getter returns the caller's default, so code reading this snapshot
                // sees no variable set.
                @Override
                public boolean getBooleanVar(String key, boolean defaultValue) {
                    return defaultValue;
                }

                @Override
                public double getDoubleVar(String key, double defaultValue) {
                    return defaultValue;
                }

                @Override
                public String getStringVar(String key, String defaultValue) {
                    return defaultValue;
                }

                @Override
                public TestInfo getTestByEventName(String eventName) {
                    // No test matches any event name.
                    return null;
                }

                @Override
                public TestInfo[] getTests() {
                    return new TestInfo[0];
                }
            };
        }

        @Override
        public void setCustomLabels(Map<String, Object> map) {
            // nothing to do
        }

        /**
         * Intents are ignored, so this client never sets pendingIntent.
         */
        @Override
        public void onNewIntent(Intent intent) {
            // nothing to do
        }

        /**
         * The listener is never stored, so it is never called.
         */
        @Override
        public void setListener(ABTestListener listener) {
            // nothing to do
        }
    }
}
