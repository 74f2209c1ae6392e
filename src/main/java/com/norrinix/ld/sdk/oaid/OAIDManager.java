/*
 * Fetches the device's OAID, either through a manufacturer-specific fetcher or, on Honor devices,
 * as a plain OAID plus a Honor OAID fetched in parallel. getOAID runs the fetch on the
 * single-thread executor and blocks the caller until it finishes or timeoutMillis passes.
 * getHonorOAID submits two tasks to the cached pool and waits on a latch for both. Both methods
 * report through a wrapper built around the caller's callback, and share the static timeout and
 * the lazily created provider.
 */
package com.norrinix.ld.sdk.oaid;

import android.content.Context;

import com.norrinix.ld.sdk.oaid.b.CallbackWrapper;
import com.norrinix.ld.sdk.oaid.b.NamedThreadFactory;
import com.norrinix.ld.sdk.oaid.b.OAIDException;
import com.norrinix.ld.sdk.oaid.b.OAIDFetcher;
import com.norrinix.ld.sdk.oaid.b.ProviderCallback;
import com.norrinix.ld.sdk.oaid.c.AsyncTask2;
import com.norrinix.ld.sdk.oaid.c.DeviceChecker;
import com.norrinix.ld.sdk.oaid.c.Log2;
import com.norrinix.ld.sdk.oaid.c.ThreadFactories;
import com.norrinix.ld.sdk.oaid.provider.OAIDProvider;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class OAIDManager {
    public static String TAG = "OAIDManager";
    public static OAIDProvider provider;
    /**
     * Default wait of 3000 ms, which bounds both the future get in getOAID and the latch wait in
     * getHonorOAID.
     */
    public static long timeoutMillis = 3000L;
    /**
     * With at most one thread and an unbounded queue, getOAID tasks run one at a time in submit
     * order, and an idle thread ends after 60 ms.
     */
    public static final ExecutorService serialExecutor =
            new ThreadPoolExecutor(0, 1, 60L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue(), new ThreadFactories.DefaultFactory()); // 此线程池为 submit 方式使用
    /**
     * A SynchronousQueue holds no tasks, so each submit starts or reuses a thread and the two
     * Honor tasks run at the same time.
     */
    public static final ExecutorService cachedExecutor =
            new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                    new SynchronousQueue(), new ThreadFactories.DefaultFactory()); // 此线程池为 submit 方式使用
    public static String getTag() {
        return TAG;
    }

    public static OAIDProvider getProvider() {
        return provider;
    }

    /**
     * 设置获取OAID的超时时间
     *
     * @param timeout 毫秒为单位
     */
    public static void setTimeout(long timeout) {
        // Zero or negative values are only logged, and the previous timeout stays in effect.
        if (timeout > 0L) {
            timeoutMillis = timeout;
        } else {
            Log2.warn(TAG, "timeout must > 0");
        }
    }
    /**
     * 是否开启log
     *
     * @param enable true-打开日志 false-关闭日志
     */
    public static void setLogEnable(boolean enable) {
        Log2.enabled = enable;
    }

    /**
     * Blocks the calling thread for up to timeoutMillis. Error code 101 means the task failed and
     * 104 means it timed out.
     */
    public static void getOAID(final Context context, final OAIDInfoCallback callback) {
        // 加一层代理
        final OAIDInfoCallback wrapper = new CallbackWrapper(callback, serialExecutor);
        try {
            serialExecutor.submit(new AsyncTask2() {
                @Override
                public final void runTask() throws IOException {
                    String manufacturerType = DeviceChecker.getManufacturer();
                    Log2.debug(getTag(), "manufacturerType ==> " + manufacturerType);
                    OAIDFetcher.create(context, manufacturerType)
                            .fetch(new ProviderCallback() {
                            @Override
                            public void onSuccess(String oaid) {
                                wrapper.onOAIDGetComplete(true, oaid);
                            }

                            @Override
                            public void onError(int errCode, Exception e) {
                                wrapper.onOAIDGetError(false, errCode, e);
                            }
                        });
                }

                @Override
                public final void onError(Throwable e) {
                    super.onError(e);
                    Log2.error(getTag(), "getOAID", e);
                    wrapper.onOAIDGetError(false, 101,
                            new OAIDException(e.getMessage()));
                }
            }).get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (ExecutionException | InterruptedException e) {
            // This path reports to the caller's callback directly, not through the wrapper.
            callback.onOAIDGetError(false, 101, e);
        } catch (TimeoutException e) {
            Log2.debug(TAG, "getOAID timeout e " + e);
            // Timing out only stops the wait; the submitted task is not cancelled here.
            wrapper.onOAIDGetError(false, 104, new OAIDException("getOAID timeout"));
        }
    }

    public static void getHonorOAID(final Context context, HonorOAIDInfoCallback callback) {
        Log2.debug(TAG, "getHonorOAID");
        // 加一层代理
        final HonorOAIDInfoCallback wrapper = new NamedThreadFactory(callback, cachedExecutor);
        // Non-Honor devices get error 102 at once, and nothing is submitted to the executors.
        if (!DeviceChecker.isHonorDevice()) {
            wrapper.onOAIDGetError(false, 102, new Exception("不是honor设备"));
            return;
        }
        // The count of 2 matches the two tasks submitted below.
        final CountDownLatch latch = new CountDownLatch(2);
        try {
            // 分别设置对应的返回值
            final boolean[] supported = {false};
            final String[] oaid = {null};
            final boolean[] supportedHonor = {false};
            final String[] honorOaid = {null};
            // Created on first use and reused by later calls.
            if (provider == null) {
                provider = new OAIDProvider(context);
            }
            cachedExecutor.submit(new PlainOaidTask(supported, latch, oaid));
            cachedExecutor.submit(new HonorOaidTask(supportedHonor, latch, honorOaid));
            // A false return on timeout is ignored, so the code continues to the completion
            // callback either way.
            latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
            // Completion is reported even after a timeout, for example (true, oaid, false, null)
            // if only the plain task has written its results.
            wrapper.onOAIDGetComplete(supported[0], oaid[0], supportedHonor[0], honorOaid[0]);
        } catch (Exception e) {
            callback.onOAIDGetError(false, 101, e);
        }

    }
}
