/*
 * Runs each ad request on a shared thread pool and gives the listener at most one outcome. The
 * possible outcomes are the real result, a timeout, or a policy rejection. AdRequestRunnable
 * checks the request's policy and trims the timeout to any deadline. It then posts a delayed
 * timeout message to a main-thread handler and calls the subclass's AdRequestTask, which makes a
 * blocking OkHttp call and turns the response into a result. The worker and the timeout handler
 * race through the synchronized markNotified. A result that arrives after the timeout is reported
 * as expired instead, and its ads are cached if it succeeded.
 */
package com.norrinix;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norrinix.loader.policy.AdRequestPolicy;
import com.norrinix.loader.policy.SupperPolicy;
import com.norrinix.thirdparty.okhttp3.Request;
import com.norrinix.thirdparty.okhttp3.Response;
import com.norrinix.wrapper.AdOkHttpClient;
import com.norrinix.wrapper.ISDKWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * 实际请求
 */
public abstract class AdRequestWrapper extends ISDKWrapper {

    public static final String TAG = "RequestAPIWrapper";

    public static final int MSG_TIMEOUT = 1;

    /**
     * Pool taken from ThreadPool and shared by every request of this wrapper, so showAd2 returns
     * without waiting for the network call.
     */
    public ExecutorService executor = ThreadPool.getExecutorService();

    public AdRequestWrapper(Context context) {
        super(context);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void showAd2(Activity activity, AdRequestConfig adRequest, AdRequestListener listener) {
        //开始请求广告
        executor.execute(new AdRequestRunnable(activity, adRequest, listener));
    }

    /**
     * Payload of a MSG_TIMEOUT message, linking the runnable to the activity that should receive
     * the timeout. The handler clears both fields once it is done with them.
     */
    public static class TimeoutMessage {
        public AdRequestRunnable request;
        public Activity activity;

        public TimeoutMessage(AdRequestRunnable request, Activity activity) {
            this.request = request;
            this.activity = activity;
        }

        public static AdRequestRunnable getRequest(TimeoutMessage message) {
            return message.request;
        }

        public static Activity getActivity(TimeoutMessage message) {
            return message.activity;
        }

        public static void clear(TimeoutMessage message) {
            message.clearFields();
        }

        private void clearFields() {
            request = null;
            activity = null;
        }
    }

    /**
     * State for one request. The notified flag is shared between the worker thread that runs this
     * object and the main-thread timeoutHandler.
     */
    public class AdRequestRunnable implements Runnable {

        public Activity activity;
        public AdRequestConfig adRequest;
        public AdRequestListener listener;
        /**
         * Becomes true once an outcome has been claimed for the listener. The worker and the
         * timeout handler claim it only through markNotified, so only the first of them delivers.
         */
        public boolean notified;
        public long startTime;
        public long timeoutMs;
        /**
         * Absolute time on the System.currentTimeMillis clock, while timeoutMs is a length. A
         * value of 0 or less means there is no deadline.
         */
        public long deadlineMs;

        public AdRequestRunnable(Activity activity, AdRequestConfig adRequest, AdRequestListener listener) {
            this.activity = activity;
            this.adRequest = adRequest;
            this.listener = listener;
            this.timeoutMs = adRequest.getTimeout();
            this.deadlineMs = adRequest.getRequestDeadline();
        }

        @Override
        public void run() {
            // Set when the task starts running, not when it is built, so time spent waiting in the
            // executor queue does not shorten the timeout. reportExpiredResult also uses it to
            // compute cost time.
            startTime = System.currentTimeMillis();
            AdRequestCallbacks adRequestCallbacks = null;

            try {
                //检测广告策略
                if (!checkPolicy(activity)) {
                    return;
                }

                ReaperLog.debugWithTag(TAG, "AdRequestRunnable.run"
                        + " mStartTime: " + startTime
                        + ", mTimeout: " + timeoutMs
                        + ", mRequestDeadline: " + deadlineMs
                        + ", SdkName: " + getSdkName());
                // Example: startTime 10,000, timeoutMs 5,000 and deadline 12,000 give 15,000 >
                // 12,000, so timeoutMs becomes 2,000. If the deadline has already passed, the
                // value turns negative, and Handler treats a negative delay as zero.
                if (deadlineMs > 0 && startTime + timeoutMs > deadlineMs) {
                    timeoutMs = deadlineMs - startTime;
                }
                ReaperLog.debugWithTag(TAG, "AdRequestRunnable.run"
                        + " mTimeout: " + timeoutMs
                        + ", SdkName: " + getSdkName());

                //发送超时消息
                sendTimeoutMessage(activity);

                // When isDebugTimeout returns true, no request is made, and the listener only ever
                // gets the timeout result.
                if (isDebugTimeout()) {
                    //模拟超时，不发起请求
                    ReaperLog.debugWithTag(TAG, "AdRequestRunnable.run is mock request time, "
                            + "mTimeout: " + timeoutMs + ", SdkName: " + getSdkName());
                    return;
                }

                respond();

                //子类进行请求工作
                adRequestCallbacks = createResponseConverter(adRequest).requestAd();
            } catch (Throwable e) {
                ReaperLog.errorWithTag(TAG, "exception when request ad : " + e);
                e.printStackTrace();
            }

            // If markNotified loses, the timeout has already answered the listener, so this result
            // is never handed over. A successful late result has its ads stored in
            // TimeoutAdCacheManager, and both cases are reported as expired.
            if (listener != null && adRequestCallbacks != null) {
                if (!markNotified()) {
                    if (adRequestCallbacks.isSucceed()) {
                        onSuccessExpired();
                        TimeoutAdCacheManager.getInstance().addTimeoutAdInfos(appContext,
                                adRequest.getPosId(), adRequest.getAdSource(), adRequestCallbacks.getAdInfos());
                    } else {
                        onFailureExpired();
                    }
                } else {
                    listener.handleActivity(activity, adRequestCallbacks);
                }
                ReaperLog.debugWithTag(TAG, "mAdRequest = " + adRequest
                        + ", isSucceed = " + adRequestCallbacks.isSucceed());
            }
            // Drops this task's reference to the activity once it is finished. The queued timeout
            // message keeps its own reference until the handler clears it.
            activity = null;
        }

        /**
         * Types 3 and 1 pass unchanged. Type 6 is cast to SupperPolicy, and its sub-policy for 3
         * is preferred over the one for 1; the chosen one replaces the request's policy. Type 6
         * without either sub-policy, and every other type, notify the listener and return false.
         */
        private boolean checkPolicy(Activity activity) {
            AdRequestPolicy policy = adRequest.getAdRequestPolicy();
            if (policy.getType() == 3
                    || policy.getType() == 1) {
                return true;
            }

            if (policy.getType() == 6) {
                boolean havePolicy = false;
                SupperPolicy supperPolicy = (SupperPolicy) policy;
                AdRequestPolicy requestPolicy = supperPolicy.getRequestPolicy(3);
                if (requestPolicy != null) {
                    havePolicy = true;
                    adRequest.setAdRequestPolicy(requestPolicy);
                } else {
                    requestPolicy = supperPolicy.getRequestPolicy(1);
                    if (requestPolicy != null) {
                        havePolicy = true;
                        adRequest.setAdRequestPolicy(requestPolicy);
                    }
                }

                if (!havePolicy) {
                    notifyPolicyNotContain(activity,
                            new String[]{"POLICY_NATIVE", "POLICY_NORMAL"});
                }
                return havePolicy;
            }

            notifyNotSupportAdType(activity, policy);
            return false;
        }

        /**
         * Synchronized test-and-set: the first caller gets true, and every later caller gets
         * false. The worker and the timeout handler both call it, so only one of them delivers to
         * the listener.
         */
        private synchronized boolean markNotified() {
            if (notified) {
                return false;
            }
            notified = true;
            return true;
        }

        /**
         * 请求成功但已超时，上报该结果
         */
        public void onSuccessExpired() {
            ReaperLog.errorWithTag(TAG, "ad request success, and has expired");
            reportExpiredResult("AD_LOAD_SUCCESS_TIMEOUT",
                    "ad request success, and has expired");
        }

        public void onFailureExpired() {
            ReaperLog.errorWithTag(TAG, "ad request failed, and has expired");
            reportExpiredResult("AD_LOAD_FAILED_TIMEOUT",
                    "ad request failed, and has expired");
        }

        /**
         * Sets notified directly. No timeout message exists yet at this point, because checkPolicy
         * runs before sendTimeoutMessage.
         */
        public void notifyNotSupportAdType(Activity activity, AdRequestPolicy policy) {
            notified = true;
            String errorMsg = "ad type is " + adRequest.getAdType()
                    + ", this type not support ad policy type [" + policy.getTypeName() + "]";
            ReaperLog.errorWithTag(TAG, errorMsg);
            AdRequestCallbacks loadResult = buildErrorResult(adRequest,
                    "NOT_SUPPORT_AD_TYPE", "WH_2", errorMsg);
            if (listener != null) {
                listener.handleActivity(activity, loadResult);
                ReaperLog.debugWithTag(TAG, "notifyNotSupportAdType. mAdRequest = "
                        + adRequest + ", isSucceed = " + loadResult.isSucceed());
            }
        }

        /**
         * Cost is measured from startTime, so it includes the time spent waiting past the timeout.
         * The report is sent with code WH_101 through EventTracker.
         */
        private void reportExpiredResult(String code, String errorMsg) {
            long costTime = System.currentTimeMillis() - startTime;
            FailedReport report = new FailedReport();
            report.adRequest = adRequest.buildAdRequest();
            report.setFailure(code, "WH_101", errorMsg,
                    String.valueOf(costTime));
            EventTracker.getInstance().trackAdRequest(appContext, report);
        }

        /**
         * Builds the same error result as notifyNotSupportAdType, but its message lists the
         * sub-policies that were missing.
         */
        public void notifyPolicyNotContain(Activity activity, String[] list) {
            notified = true;
            List<String> policyList = new ArrayList<>();
            for (String policy : list) {
                policyList.add(policy);
            }
            String errorMsg = "ad type is " + adRequest.getAdType()
                    + ", the policy type is POLICY_SUPPER, but not contain " + policyList;
            ReaperLog.errorWithTag(TAG, errorMsg);
            AdRequestCallbacks loadResult = buildErrorResult(adRequest,
                    "NOT_SUPPORT_AD_TYPE", "WH_2", errorMsg);
            if (listener != null) {
                listener.handleActivity(activity, loadResult);
                ReaperLog.debugWithTag(TAG, "notifyNotSupportAdType. mAdRequest = "
                        + adRequest + ", isSucceed = " + loadResult.isSucceed());
            }
        }

        /**
         * The delay is the timeoutMs after clamping. The message carries this runnable so the
         * handler can race it through markNotified.
         */
        public void sendTimeoutMessage(Activity activity) {
            Message message = new Message();
            message.what = MSG_TIMEOUT;
            message.obj = new TimeoutMessage(this, activity);
            timeoutHandler.sendMessageDelayed(message, timeoutMs);
        }

        /**
         * Called only from timeoutHandler, on the main thread, after it has won markNotified.
         */
        private void onRequestTimeout(Activity activity) {
            notified = true;
            AdRequestCallbacks loadResult = buildErrorResult(adRequest,
                    "REQUEST_TIMEOUT", "WH_1",
                    "request ad time out return, timeout: " + timeoutMs + "ms");
            if (listener != null) {
                listener.handleActivity(activity, loadResult);
                ReaperLog.debugWithTag(TAG, "onRequestTimeout. mAdRequest = "
                        + adRequest + ", isSucceed = " + loadResult.isSucceed());
            }
        }
    }

    /**
     * One handler per wrapper, shared by all its runnables and bound to the main looper. Timeouts
     * are therefore handled on the main thread whichever thread posted them.
     */
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TIMEOUT:
                    TimeoutMessage timeoutMessage = (TimeoutMessage) msg.obj;
                    AdRequestRunnable request = TimeoutMessage.getRequest(timeoutMessage);
                    if (request.markNotified()) {
                        ReaperLog.debugWithTag(TAG, "mTimeoutHandler.handleMessage"
                                + " handle timeout SdkName: " + getSdkName());
                        request.onRequestTimeout(TimeoutMessage.getActivity(timeoutMessage));
                    }
                    // Runs whether or not the timeout won, so the queued message lets go of the
                    // runnable and the activity.
                    TimeoutMessage.clear(timeoutMessage);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 创建广告请求任务
     */
    public abstract AdRequestTask createResponseConverter(AdRequestConfig mAdRequest);

    /**
     * 广告申请基类。
     */
    public abstract class AdRequestTask {

        /**
         * Key placed in the request's extras map to mark that one retry has already been made for
         * this config.
         */
        public static final String KEY_REQUEST_AD_TRIED = "request_ad_tried";

        public Context context;
        public AdRequestConfig adRequest;
        /**
         * When false, a non-2xx response goes to the isFailureHandled path. When true, a non-2xx
         * response triggers one repeat of the whole request.
         */
        public boolean retried = false;

        public AdRequestTask(Context context, AdRequestConfig adRequest) {
            this.adRequest = adRequest;
            this.context = context;
        }

        /**
         * Makes one synchronous HTTP call. A null response leaves the result null, and an
         * IOException becomes a network result. Other runtime exceptions pass up to
         * AdRequestRunnable.run.
         */
        public AdRequestCallbacks requestAd() {
            Response response = null;
            String errorName = null;
            String errorMessage = null;
            AdRequestCallbacks adLoadResult = null;
            // Used only to work out the cost time in the IOException branch.
            long requestStartTime = System.currentTimeMillis();

            try {
                //执行网络请求
                response = AdOkHttpClient.INSTANCE.getOkHttpClient()
                        .newCall(buildRequest()).execute();
                if (response != null) {
                    ReaperLog.debugWithTag(TAG, "response = " + response);
                    if (response.isSuccessful()) {
                        // For a 2xx response, isValidResponse chooses between parsing and an
                        // AD_LOAD_FAILED_ON_TIME result that carries the HTTP code and message.
                        adLoadResult = isValidResponse(response)
                                ? convertResponse(adRequest, response)
                                : buildErrorResult(adRequest, "AD_LOAD_FAILED_ON_TIME",
                                String.valueOf(response.code()), response.message());
                    } else if (!retried) {
                        // Without retry, a subclass that accepts the failure through
                        // isFailureHandled converts it itself. Otherwise the HTTP code becomes an
                        // error result.
                        adLoadResult = isFailureHandled(response)
                                ? convertFailedResponse(adRequest, response)
                                : buildErrorResult(adRequest,
                                "AD_LOAD_FAILED_ON_TIME",
                                String.valueOf(response.code()), response.message());
                    } else {
                        // Example: the first 500 response finds no key, stores it, and calls
                        // requestAd again with a freshly built request. A second 500 finds the key
                        // and returns the error. The key stays in the extras afterwards. The first
                        // response is closed only after the retry returns, because finally runs
                        // after the return value has been computed.
                        Map<String, Object> params = adRequest.getExtras();
                        if (params.containsKey(KEY_REQUEST_AD_TRIED)) {
                            return buildErrorResult(adRequest, "AD_LOAD_FAILED_ON_TIME",
                                    String.valueOf(response.code()), response.message());
                        } else {
                            params.put(KEY_REQUEST_AD_TRIED, "true");
                            return requestAd();
                        }
                    }
                }
            } catch (IOException e) {
                //检测网络状态
                errorName = e.getClass().getName();
                errorMessage = e.getMessage();
                ReaperLog.errorWithTag(TAG, errorMessage + " fail " + new Date(System.currentTimeMillis()));

                long costTime = System.currentTimeMillis() - requestStartTime;
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    adLoadResult = adRequest.createResultBuilder()
                            .setEventCode("NO_NETWORK")
                            .setErrorCode(errorName).setErrorMessage(errorMessage)
                            .setCostTime(String.valueOf(costTime)).build();
                } else {
                    adLoadResult = buildNetworkErrorResult(adRequest, errorName, errorMessage,
                            String.valueOf(costTime));
                }
                e.printStackTrace();
            } finally {
                // Runs on every exit, including the returns inside the retry branch.
                CloseUtil.closeQuietly(response);
            }
            return adLoadResult;
        }

        /**
         * 检测是否是有效的返回
         *
         * @return true-有效的httpResponse；false-无效的httpResponse
         */
        public boolean isValidResponse(Response response) {
            return true;
        }

        /**
         * Returning true sends non-2xx responses to convertFailedResponse, whose default returns
         * null. A subclass that overrides this method without overriding convertFailedResponse
         * therefore gets a null result.
         */
        public boolean isFailureHandled(Response response) {
            return false;
        }

        /**
         * 处理失败的返回
         */
        public AdRequestCallbacks convertFailedResponse(AdRequestConfig adRequest, Response response) {
            return null;
        }

        /**
         * A parse IOException becomes a CONVERT_RESPONSE_EXCEPTION / WH_0 result. Runtime
         * exceptions from parseResponse are not caught here.
         */
        private AdRequestCallbacks convertResponse(AdRequestConfig adRequest, Response response) {
            AdRequestCallbacks adLoadResult;
            try {
                adLoadResult = parseResponse(adRequest, response);
            } catch (IOException e) {
                ReaperLog.errorWithTag(TAG, "convertResponse exception" + e.toString());
                e.printStackTrace();
                adLoadResult = buildConvertError(adRequest, e);
            }
            return adLoadResult;
        }

        private AdRequestCallbacks buildConvertError(AdRequestConfig adRequest, Exception e) {
            AdRequestCallbacks.AdLoadCallback builder = adRequest.createResultBuilder();
            builder.setSucceed(false)
                    .setEventCode("CONVERT_RESPONSE_EXCEPTION")
                    .setErrorCode("WH_0")
                    .setErrorMessage(e.getMessage());
            return builder.build();
        }

        /**
         * 解析返回值
         */
        public abstract AdRequestCallbacks parseResponse(AdRequestConfig adRequest, Response response)
                throws IOException;

        /**
         * Called once for each attempt, so the retry sends a newly built request.
         */
        public abstract Request buildRequest();

        /**
         * The retried argument chooses the single-retry path in requestAd.
         */
        public AdRequestTask(Context context, AdRequestConfig adRequest, boolean retried) {
            this.adRequest = adRequest;
            this.context = context;
            this.retried = retried;
        }

    }

    /**
     * Marks the builder as failed with a decode error and builds the result. The builder passed in
     * is changed as well.
     */
    public AdRequestCallbacks handleLaunchMiniProgram(AdRequestCallbacks.AdLoadCallback builder) {
        AdRequestCallbacks adLoadResult;
        adLoadResult = builder.setSucceed(false)
                .setEventCode("CONVERT_RESPONSE_EXCEPTION")
                .setErrorCode("WH_10010002")
                .setErrorMessage("Failed to decode response data")
                .build();
        return adLoadResult;
    }

    /**
     * Only fills in the builder and does not build it, so the caller must call build.
     */
    public void reportNoAd(AdRequestCallbacks.AdLoadCallback builder) {
        reportFailure(builder, "WH_0", "no ad return from this posId");
    }

    /**
     * Builds a failed AD_LOAD_SUCCESS_NO_AD result with the WH_0 code, using the builder passed
     * in.
     */
    public AdRequestCallbacks buildNoAdResult(AdRequestCallbacks.AdLoadCallback builder) {
        AdRequestCallbacks adLoadResult;
        adLoadResult = builder.setSucceed(false)
                .setEventCode("AD_LOAD_SUCCESS_NO_AD")
                .setErrorCode("WH_0")
                .setErrorMessage("resBody is null")
                .build();
        return adLoadResult;
    }

    /**
     * Like reportNoAd, this only fills in the builder. The caller builds the result.
     */
    public void reportEncryptFailure(AdRequestCallbacks.AdLoadCallback builder) {
        builder.setSucceed(false)
                .setEventCode("REQUEST_IO_EXCEPTION")
                .setErrorCode("WH_10010001")
                .setErrorMessage("Failed to encrypt request data");
    }

    /**
     * Unlike the other builders, it does not call setSucceed, so the builder's default applies.
     * requestAd uses it for an IOException while the network is available.
     */
    public AdRequestCallbacks buildNetworkErrorResult(AdRequestConfig adRequest,
                                                      String errorName, String errorMessage,
                                                      String costTime) {
        return adRequest.createResultBuilder()
                .setEventCode("REQUEST_IO_EXCEPTION")
                .setErrorCode(errorName).setErrorMessage(errorMessage)
                .setCostTime(costTime).build();
    }

    /**
     * Sets no event code. The message comes from the exception.
     */
    public AdRequestCallbacks buildExceptionResult(AdRequestConfig adRequest, Exception e) {
        return adRequest.createResultBuilder().setSucceed(false)
                .setErrorCode("WH_10040001")
                .setErrorMessage(e.getMessage()).build();
    }

    /**
     * Shared by the timeout, policy and HTTP-failure paths. It sets only the event code, error
     * code and message, and leaves the rest to createResultBuilder's defaults.
     */
    public AdRequestCallbacks buildErrorResult(AdRequestConfig adRequest, String eventCode,
                                               String errorCode, String errorMessage) {
        return adRequest.createResultBuilder().setEventCode(eventCode)
                .setErrorCode(errorCode).setErrorMessage(errorMessage).build();
    }

    /**
     * Fills in the builder as a failed no-ad outcome with the caller's code and message, without
     * building it.
     */
    public void reportFailure(AdRequestCallbacks.AdLoadCallback builder, String code, String errorMsg) {
        builder.setSucceed(false)
                .setEventCode("AD_LOAD_SUCCESS_NO_AD")
                .setErrorCode(code)
                .setErrorMessage(errorMsg);
    }
}
