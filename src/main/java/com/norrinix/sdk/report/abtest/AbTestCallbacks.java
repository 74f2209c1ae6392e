/*
 * Implements the A/B test API by holding the app context, config and a manager object, and
 * translating each API call into manager work. Init must run first: it sets the context, config
 * and manager that the other methods rely on, then starts a fetch of tests. Later fetches are
 * triggered by changed custom labels and by screen-on or regained-network events through the
 * connectivity listener. Join requests are queued on a single-task executor.
 */
package com.norrinix.sdk.report.abtest;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.norrinix.sdk.report.BaseTask;
import com.norrinix.sdk.report.active.TaskExecutor;
import com.norrinix.sdk.report.storage.ApiConfig;
import com.norrinix.sdk.report.storage.ConnectivityMonitor;

public final class AbTestCallbacks implements ABTestApi {

    public Context context;

    public ABTestConfig config;

    public AbTestManager testManager;

    public static long defaultTimeout = 30000;

    public String appKey;

    /**
     * Returns false when either side is null, so two nulls count as different.
     */
    public static boolean isEqual(String a, String b) {
        if (a != null && b != null) {
            return a.equals(b);
        }
        return false;
    }

    public volatile ABTestListener listener;

    /**
     * A non-null listener is wrapped in ErrorMsgInfo together with the context and config fields,
     * so init must have set context and config first. A null listener is stored as is, clearing
     * any previous one.
     */
    private void bindListener(ABTestListener listener) {
        if (listener != null) {
            listener = new ErrorMsgInfo(context, config.appKey, config.enableMultiProcess, config.enableMultiProcess,
                    listener);
        }
        this.listener = listener;
    }

    @Override
    public void setListener(ABTestListener listener) {
        bindListener(listener);
    }

    @Override
    public void init(final Context context, final ABTestConfig abTestConfig) {
        ABTestLog.logDebug("init: abTestConfig: " + abTestConfig);
        // Every step is inside one try: an exception in any step is logged, and all later steps,
        // including the fetch and listener registration, are skipped.
        try {
            this.context = context;
            this.config = abTestConfig;
            bindListener(abTestConfig.listener);
            String appKey = config.appKey;
            this.appKey = appKey;
            testManager = new AbTestManager(this.context, appKey, this);
            long appStartTime = 0;
            if (abTestConfig.extras != null) {
                // Bundle.getLong returns 0 when the key is absent, so the start time stays 0
                // unless the caller supplied it.
                appStartTime = abTestConfig.extras.getLong("$start_time");
                String abtestUri = (String) abTestConfig.extras.get("beta_update_test");
                abTestConfig.extras.get("beta_track_test");
                abTestConfig.extras.get("beta_control_test");
                // A non-empty value replaces the shared static URL used by every later fetch in
                // this class.
                if (!TextUtils.isEmpty(abtestUri)) {
                    ApiConfig.abTestUrl = abtestUri;
                }
                boolean isDisable = abTestConfig.extras.getBoolean("disableTestRefresh");
                PreferenceHelper.put(context, appKey, "disableTestRefresh", isDisable);
            }
            long startTime = System.currentTimeMillis();
            // 开始更新control数据。
            testManager.updateControl();
            // 取出自定义Label的值。
            String labelBundle = PreferenceHelper.get(context, appKey, "cachedCustomLabels", "");
            // 缓存自定义Label的值
            if (abTestConfig.customLabels != null) {
                testManager.cacheCustomLabels(abTestConfig.customLabels);
            }
            String updateLabelBundle = PreferenceHelper.get(context, appKey, "cachedCustomLabels", "");
            // 启动数据更新。
            testManager.fetchTestsAsync(ApiConfig.abTestUrl, abTestConfig, isEqual(labelBundle, updateLabelBundle));
            // Registered with the application context; the listener below then fetches again on
            // screen-on or connectivity changes while the network is available.
            ConnectivityMonitor.registerReceiver2(context.getApplicationContext());
            ConnectivityMonitor.registerListener(context, connectivityListener);

            // 记录加载时间。
            ABTestUtil.recordInit(context, appKey, appStartTime, startTime);

            // -- 已经更新过A/B测数据后，判断是否已经调用setListener()方法。 --
            testManager.checkTestUpdateInfo();
        } catch (Throwable th) {
            ABTestLog.logException("init", th);
        }
    }

    @Override
    public void onResumeData(Bundle bundle) {
        PageInfo pageInfo = new PageInfo();
        if (bundle != null) {
            // Missing keys read as null for dataString and 0 for the numeric fields.
            pageInfo.dataString = bundle.getString("dataString");
            pageInfo.density = bundle.getFloat("density");
            pageInfo.screenWidth = bundle.getInt("screenWidth");
            pageInfo.screenHeight = bundle.getInt("screenHeight");
        }

        // A density of 0 skips the update, leaving the previous static screen values in place and
        // not calling evaluateDensity.
        if (pageInfo.density != 0.0f) {
            AbTestManager.density = pageInfo.density;
            AbTestManager.screenHeight = pageInfo.screenHeight;
            AbTestManager.screenWidth = pageInfo.screenWidth;

            testManager.evaluateDensity();
        }
        if (pageInfo.dataString != null) {
            // The data string is parsed and handled against this instance, the same path
            // reloadConfig uses.
            DataStringHandler.parse(pageInfo.dataString).handle(context, this);
        }
    }

    @Override
    public void setCustomLabels(Bundle bundle) {
        try {
            ABTestLog.logDebug("setCustomLabels");
            // Compares the cached label string before and after caching the bundle, as init does,
            // and passes the result to the fetch.
            String oldVals = PreferenceHelper.get(context, appKey, "cachedCustomLabels", "");
            testManager.cacheCustomLabels(bundle);
            String newVals = PreferenceHelper.get(context, appKey, "cachedCustomLabels", "");
            testManager.fetchTestsAsync(ApiConfig.abTestUrl, config, isEqual(oldVals, newVals));
        } catch (Throwable th) {
            ABTestLog.logException("setCustomLabels", th);
        }
    }

    @Override
    public void onActivityPaused() {//Nothing to do.
    }

    @Override
    public void reloadConfig(String queryString) {
        DataStringHandler.parse(queryString).handle(context, this);
    }


    public ConnectivityMonitor.BroadcastListener connectivityListener = new ConnectivityMonitor.BroadcastListener() {
        @Override
        public void onScreenOff() {
            // Nothing to do.
        }

        @Override
        public void onScreenOn(boolean networkIsAvailable, int screenState) {
            ABTestLog.logFormatted(null, "targeted onScreenOn,networkIsAvailable:%s", networkIsAvailable);
            if (networkIsAvailable) {
                // On screen-on with the network available, tests are fetched again with the flag
                // fixed to true.
                testManager.fetchTestsAsync(ApiConfig.abTestUrl, config, true);
            }
        }

        @Override
        public void onConnectivityChanged(boolean networkIsAvailable, int screenState) {
            ABTestLog.logFormatted(null, "targeted onConnectivityChanged,networkIsAvailable:%s", networkIsAvailable);
            if (networkIsAvailable) {
                testManager.fetchTestsAsync(ApiConfig.abTestUrl, config, true);
            }
        }
    };

    @Override
    public TestInfo[] getCurrentTests() {
        try {
            ABTestLog.logDebug("getCurrentTests()");
            // The refresh-disable flag is taken from the live config extras and is false when
            // there are no extras. Any exception yields null, which a snapshot treats as having no
            // tests.
            return testManager.getCurrentTest2(
                    config.extras != null &&
                    config.extras.getBoolean("disableTestRefresh"));
        } catch (Throwable th) {
            ABTestLog.logException("getCurrentTests()", th);
        }
        return null;
    }

    @Override
    public void joinTest(final TestInfo testInfo) {
        // The join runs on the shared single executor rather than on the caller's thread, and its
        // own failures are logged inside the task.
        final BaseTask task = new BaseTask(false) {
            @Override
            public void execute() throws Throwable {
                try {
                    testManager.joinTest(testInfo);
                } catch (Throwable th) {
                    ABTestLog.logException("joinTest", th);
                }
            }
        };
        TaskExecutor ex = TaskExecutor.getSingleExecutor(context);
        ex.execute(task);
    }
}
