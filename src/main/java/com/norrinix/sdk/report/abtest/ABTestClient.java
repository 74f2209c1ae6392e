/*
 * Client side of the A/B test API. Each call is packed into a Bundle and sent on a background
 * executor through ContentResolver.call to a content URI made from the provider authority and the
 * app key. init must run first: it stores the context and app key, registers the listener, and
 * queues the task that sets contentUri, which every later queued call reads. The executor is
 * static and shared by all instances. Most methods return at once, but getCurrentTests waits up to
 * three seconds. Errors carried back in a reply are rethrown by callProvider.
 */
package com.norrinix.sdk.report.abtest;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.norrinix.sdk.report.BaseTask;
import com.norrinix.sdk.report.QHConfig;
import com.norrinix.sdk.report.watcher.WatcherHandlerManager;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ABTestClient implements ABTestApi {
    public String appKey;
    public Context context;
    public Uri contentUri;
    /**
     * Shared by every instance. init replaces it with whatever WatcherHandlerManager.watchExecutor
     * returns, so all later tasks go to that returned executor.
     */
    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public final void init(final Context context, final ABTestConfig config) {
        try {
            this.context = context;
            appKey = config.appKey;
            WatcherHandlerManager.getInstance(context);
            executor = WatcherHandlerManager.watchExecutor(executor);
            bindListener(config.listener);
            BaseTask task = new BaseTask(false) {
                @Override
                public void execute() throws Throwable {
                    // contentUri is set inside the queued task, not directly in init, so calls
                    // queued afterwards can use it only once this task has run. The app key is
                    // appended straight after the authority with no separator.
                    contentUri = Uri.parse("content://" + QHConfig.getABTestAuthorities() + config.appKey);
                    Bundle extras = new Bundle(ABTestClient.class.getClassLoader());
                    extras.putParcelable("key_config", config);
                    callProvider(ABTestClient.this, "METHOD_INIT", extras);
                }
            };
            executor.execute(task);
        } catch (Throwable t) {
            ABTestLog.logException("init", t);
        }
    }

    /**
     * A non-null listener is wrapped in ErrorMsgInfo with this client's context and app key, so
     * this relies on init having set both. A null listener is passed to registerListener as is.
     */
    private void bindListener(ABTestListener listener) {
        if (listener != null) {
            listener = new ErrorMsgInfo(context, appKey, true, false, listener);
        }
        ABTestManager.instance.registerListener(appKey, listener);
    }

    @Override
    public final void setListener(ABTestListener listener) {
        bindListener(listener);
    }

    @Override
    public final void setCustomLabels(final Bundle customLabels) {
        BaseTask task = new BaseTask(false) {
            @Override
            public void execute() throws Throwable {
                Bundle extras = new Bundle(ABTestClient.class.getClassLoader());
                extras.putBundle("key_CustomLabels", customLabels);
                callProvider(ABTestClient.this, "METHOD_SET_CUSTOMLABELS", extras);
            }
        };
        executor.execute(task);
    }

    @Override
    public final TestInfo[] getCurrentTests() {
        TestInfo[] testInfos = null;
        try {
            // Runs the provider call on the executor and blocks the caller for at most three
            // seconds. A timeout, interruption or task failure is logged and null is returned.
            return executor.submit(new Callable<TestInfo[]>() {
                @Override
                public TestInfo[] call() throws Exception {
                    TestInfo[] result = null;
                    Bundle localBundle = new Bundle(ABTestClient.class.getClassLoader());
                    try {
                        Bundle remote = callProvider(ABTestClient.this, "METHOD_GET_CURRENTTESTS", localBundle);
                        if (remote != null) {
                            remote.setClassLoader(this.getClass().getClassLoader());
                            // A null reply, a missing "ret" array and an empty one all end as null
                            // here.
                            result = ABTestUtil.toTestInfos(remote.getParcelableArray("ret"));
                        }
                    } catch (Throwable ignore) {
                        ABTestLog.logException("getCurrentTests", ignore);
                    }
                    return result;
                }
            }).get(3, TimeUnit.SECONDS);
        } catch (Throwable t) {
            ABTestLog.logException("getCurrentTests", t);
            return testInfos;
        }
    }

    @Override
    public final void onActivityResumed(final Bundle bundle) {
        BaseTask task = new BaseTask(false) {
            @Override
            public void execute() throws Throwable {
                callProvider(ABTestClient.this, "onActivityResumed", bundle);
            }
        };
        executor.execute(task);
    }

    @Override
    public final void onActivityPaused() {
        BaseTask task = new BaseTask(false) {
            @Override
            public void execute() throws Throwable {
                callProvider(ABTestClient.this, "onActivityPaused", new Bundle());
            }
        };
        executor.execute(task);
    }

    @Override
    public final void onActivityNewIntent(final String dataString) {
        BaseTask task = new BaseTask(false) {
            @Override
            public void execute() throws Throwable {
                Bundle bundle = new Bundle();
                bundle.putString("dataString", dataString);
                callProvider(ABTestClient.this, "onActivityNewIntent", bundle);
            }
        };
        executor.execute(task);
    }

    @Override
    public final void joinTest(final TestInfo testInfo) {
        BaseTask task = new BaseTask(false) {
            @Override
            public void execute() throws Throwable {
                Bundle bundle = new Bundle();
                bundle.putParcelable("joinTest", testInfo);
                callProvider(ABTestClient.this, "onJoinTest", bundle);
            }
        };
        executor.execute(task);
    }

    /**
     * Adds the app key to the caller's extras, so the Bundle passed in is modified, then calls the
     * provider and returns null when there is no reply. A reply carrying a Throwable under "ex" is
     * wrapped in LocationHelper and thrown, so failures inside the provider surface in the calling
     * task.
     */
    public static Bundle callProvider(ABTestClient client, String method, Bundle extras) throws Throwable {
        ABTestLog.logDebug(String.format("client call method:%s", method));
        extras.putString("key_appkey", client.appKey);
        Bundle result = client.context.getContentResolver().call(client.contentUri, method, null, extras);
        if (null == result) {
            return null;
        }
        // The class loader must be set before getSerializable so the reply can be unparcelled with
        // this SDK's classes.
        result.setClassLoader(client.getClass().getClassLoader());
        Throwable t = (Throwable) result.getSerializable("ex");
        if (null != t) {
            throw new LocationHelper(t);
        }
        return result;
    }
}
