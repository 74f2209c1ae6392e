/*
 * Base for SDK wrappers in which each showAd2 call builds a fresh AsyncAdRequester from the
 * subclass's createRequester and starts it. startRequest records the start time, shortens the
 * timeout so it cannot pass the server deadline, queues a timeout message on a main-looper Handler
 * and hands doRequest to TaskRunner. SDK callbacks set the shared adResolved flag and report
 * through the failure helpers or the resultCallback. The handler delivers REQUEST_TIMEOUT only if
 * that flag is still false when the message fires. Outcomes that arrive after the timeout go to
 * tracking events and TimeoutAdCacheManager instead of the caller.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdRequest;
import com.norrinix.AdRequestListener;
import com.norrinix.ErrorUtil;
import com.norrinix.EventTracker;
import com.norrinix.FailedReport;
import com.norrinix.ReaperLog;
import com.norrinix.SdkErrorMapper;
import com.norrinix.TaskRunner;
import com.norrinix.TimeoutAdCacheManager;
import com.norrinix.loader.policy.AdRequestPolicy;

import java.util.ArrayList;
import java.util.List;

public abstract class RequestSDKWrapper extends ISDKWrapper {

    public static final String LOG_TAG = "RequestSDKWrapper";
    /**
     * The message code that scheduleTimeout puts on its message; the handler compares msg.what
     * with the literal 1, which is the same value.
     */
    public static final int WHAT_TIMEOUT = 1;

    public RequestSDKWrapper(Context context) {
        super(context);
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    /**
     * Called once per showAd2. The returned requester's doRequest is where a subclass makes the
     * actual SDK call.
     */
    public abstract AsyncAdRequester createRequester(AdRequest adRequest, AdRequestListener resultCallback);

    /**
     * Prefers the given activity and falls back to the wrapper's appContext when the activity is
     * null.
     */
    public Context getContext(Activity activity) {
        Context context = appContext;
        if (activity != null) {
            context = activity;
        }
        return context;
    }

    @Override
    public void showAd2(Activity activity, AdRequest adRequest, AdRequestListener resultCallback) {
        // A new requester per call keeps startTime, timeoutMillis and adResolved separate for each
        // request.
        AsyncAdRequester adRequester = createRequester(adRequest, resultCallback);
        adRequester.startRequest(activity);
    }

    /**
     * Inner, non-static class, so it reads the enclosing wrapper's appContext, timeoutHandler and
     * getSdkName() directly.
     */
    public abstract class AsyncAdRequester {

        public AdRequest adRequest;
        public AdRequestPolicy adPolicy;
        public AdRequestListener resultCallback;
        /**
         * Starts as the request's own timeout and may be shortened by startRequest; both
         * isTimedOut and the delayed timeout message use the shortened value.
         */
        public long timeoutMillis;
        /**
         * An absolute time compared with System.currentTimeMillis(); a value of zero or below
         * turns off the deadline clamp.
         */
        public long deadlineMillis;
        /**
         * Zero until startRequest runs, so useTime and isTimedOut only have meaning after that.
         */
        public long startTime;
        /**
         * The single flag shared with the timeout handler. Most outcome helpers set it, but
         * onAdRequestFailedCallback and onAdLoadExpireCallback do not set it themselves.
         */
        public boolean adResolved;

        public AsyncAdRequester(AdRequest adRequest, AdRequestListener resultCallback) {
            this.adRequest = adRequest;
            this.adPolicy = adRequest.getAdRequestPolicy();
            this.resultCallback = resultCallback;
            this.timeoutMillis = adRequest.getAdTimeoutMillis();
            this.deadlineMillis = adRequest.getServerTime();
        }

        public abstract void doRequest(Activity activity);

        /**
         * Builds the load result and stores its ad infos in TimeoutAdCacheManager under this
         * request's id and sense, instead of sending them to resultCallback.
         */
        public void reportStat(AdRequestCallbacks.AdLoadCallback loadCallback) {
            TimeoutAdCacheManager.getInstance().addTimeoutAdInfos(appContext, adRequest.getAdRequestId(), adRequest.getReaperAdSense(), loadCallback.build().getAdInfos());
        }

        /** A load that came after the deadline: its ads are kept as late ads (reportStat). */
        public void notifyLoadSuccess(AdRequestCallbacks.AdLoadCallback loadCallback) {
            reportStat(loadCallback);
        }

        /**
         * Every failure path ends here: it builds the failure from the request's builder and
         * includes the time since startTime. With a null resultCallback the failure is only
         * logged.
         */
        public void onAdRequestFailedCallback(Activity activity, String errType, String errCode, String errMsg) {
            ReaperLog.errorWithTag(LOG_TAG, "adRequest failed, SdkName: " + getSdkName() + ", errType: " + errType + ", errCode: " + errCode + ", errMsg: " + errMsg);
            long useTime = System.currentTimeMillis() - startTime;
            AdRequestCallbacks callbacks = adRequest.toBuilder()
                    .setErrorType(errType)
                    .setErrorCode(errCode)
                    .setErrorMessage(errMsg)
                    .setUseTime(String.valueOf(useTime))
                    .build();
            if (resultCallback == null) {
                return;
            }
            resultCallback.handleActivity(activity, callbacks);
        }

        public void onAdLoadFailedCallback(Activity activity, int errCode, String errMsg) {
            onAdLoadFailedCallback(activity, String.valueOf(errCode), errMsg);
        }

        /**
         * adResolved is set before delivery so that a pending timeout message does not add a
         * second failure; the mapped errorMessage is used only for the log line.
         */
        public void onAdLoadFailedCallback(Activity activity, String errCode, String errMsg) {
            adResolved = true;
            String errorMessage = SdkErrorMapper.getErrorMessage(getSdkName(), String.valueOf(errCode));
            onAdRequestFailedCallback(activity,
                    "AD_LOAD_FAILED_ON_TIME", errCode, errMsg);
            ReaperLog.errorWithTag(LOG_TAG, "adRequest failed, errorMessage: " + errorMessage);
        }

        /**
         * Unlike the on-time variant, this one leaves adResolved as it is.
         */
        public void onAdLoadExpireCallback(Activity activity, String errCode, String errMsg) {
            String errorMessage = SdkErrorMapper.getErrorMessage(getSdkName(), String.valueOf(errCode));
            onAdRequestFailedCallback(activity,
                    "AD_LOAD_BUT_EXPIRE", errCode, errMsg);
            ReaperLog.errorWithTag(LOG_TAG, "onAdLoadExpireCallback, errorMessage: "
                    + errorMessage);
        }

        /**
         * Records a tracking event only and never calls resultCallback.
         */
        public void onRequestFailedExpired() {
            ReaperLog.errorWithTag(LOG_TAG, "ad request failed, and has expired");
            reportTimeoutEvent("AD_LOAD_FAILED_TIMEOUT",
                    "ad request failed, and has expired");
        }

        public void onNoAdSuccess(Activity activity) {
            adResolved = true;
            ReaperLog.errorWithTag(LOG_TAG, "ad request success, but no ad");
            onAdRequestFailedCallback(activity,
                    "AD_LOAD_SUCCESS_NO_AD",
                    "WH_201", "ad request success, but no ad");
        }

        public void onAdExpiredSuccess() {
            ReaperLog.errorWithTag(LOG_TAG, "ad request success, and has expired");
            reportTimeoutEvent("AD_LOAD_SUCCESS_TIMEOUT",
                    "ad request success, and has expired");
        }

        /**
         * Wraps the single package in an array so it reports the same NOT_SUPPORT_AD_TYPE message
         * as the multi-app case.
         */
        public void onDirectAppMissing(Activity activity, String appPackage) {
            String[] appPackages = new String[1];
            appPackages[0] = appPackage;
            onSuperPolicyAppsMissing(activity, appPackages);
        }

        public void onDirectAppNotInstalled(Activity activity, String appPackage) {
            adResolved = true;
            String errMsg = "the direct app [" + appPackage + "] not installed";
            onAdRequestFailedCallback(activity,
                    "DIRECT_APP_NOT_INSTALLED",
                    "WH_0", errMsg);
        }

        public void onSuperPolicyAppsMissing(Activity activity, String[] appPackageArray) {
            adResolved = true;
            String errMsg;
            List<String> appPackageList = new ArrayList<>();
            // Copied into a List so the message prints the packages through List.toString, for
            // example [a, b], rather than an array reference.
            for (String appPackage : appPackageArray) {
                appPackageList.add(appPackage);
            }
            errMsg = "ad type is " + adRequest.getAdsAdvType() +
                    ", the policy type is POLICY_SUPPER, but not contain " + appPackageList;
            onAdRequestFailedCallback(activity,
                    "NOT_SUPPORT_AD_TYPE",
                    "WH_2", errMsg);
        }

        public void onPolicyTypeUnsupported(Activity activity, AdRequestPolicy adPolicy) {
            adResolved = true;
            String errMsg = "ad type is " + adRequest.getAdsAdvType() +
                    ", this type not support ad policy type [" + adPolicy.getTypeName() + "]";
            onAdRequestFailedCallback(activity,
                    "NOT_SUPPORT_AD_TYPE",
                    "WH_2", errMsg);

        }

        public void onNotSupportAdType(Activity activity) {
            adResolved = true;
            String errMsg = "the " + getSdkName() + " source not support ad type ["
                    + adRequest.getAdsAdvType() + "]";
            onAdRequestFailedCallback(activity,
                    "NOT_SUPPORT_AD_TYPE",
                    "WH_2", errMsg);
        }

        public void onActivityReleased(Activity activity) {
            adResolved = true;
            String errMsg = "activity has released before request ad";
            onAdRequestFailedCallback(activity,
                    "ERROR_TYPE_ACTIVITY_IS_NULL",
                    "WH_100", errMsg);
        }

        public void scheduleTimeout(Activity activity) {
            Message msg = new Message();
            msg.what = WHAT_TIMEOUT;
            msg.obj = new TimeoutPayload(AsyncAdRequester.this, activity);
            timeoutHandler.sendMessageDelayed(msg, timeoutMillis);
        }

        public void startRequest(Activity activity) {
            startTime = System.currentTimeMillis();
            ReaperLog.debugWithTag(LOG_TAG, "AsyncAdRequester.request mStartTime: " + startTime
                    + ", mTimeout: " + timeoutMillis + ", mRequestDeadline: " + deadlineMillis + ", SdkName: " + getSdkName());
            // Example: startTime 10000, timeoutMillis 5000, deadline 12000 gives 15000 > 12000, so
            // timeoutMillis becomes 2000. A deadline already in the past gives a negative value,
            // which makes isTimedOut() true at once and the message fire without delay.
            if (deadlineMillis > 0 && (startTime + timeoutMillis) > deadlineMillis) {
                //the timeout time of the 3rd sdk is longer than deadline
                timeoutMillis = deadlineMillis - startTime;
            }
            ReaperLog.debugWithTag(LOG_TAG, "AsyncAdRequester.request mTimeout: " + timeoutMillis + ", SdkName: " + getSdkName());
            // Queued before doRequest is handed off, so the timeout covers the whole SDK call.
            scheduleTimeout(activity);

            try {
                // In this mode no request is made, so the request can only end through the timeout
                // message reporting REQUEST_TIMEOUT.
                if (isDebugTimeout()) {
                    ReaperLog.debugWithTag(LOG_TAG, "AsyncAdRequester.request is mock request time, mTimeout: " + timeoutMillis + ", SdkName: " + getSdkName());
                    //do nothing
                } else {

                    TaskRunner.execute(new Runnable() {
                        @Override
                        public void run() {
                            doRequest(activity);
                        }
                    });
                }
            } catch (Throwable e) {
                // Catches failures from the isDebugTimeout check or from the handoff to
                // TaskRunner, and reports them as a request failure after marking the request
                // resolved.
                adResolved = true;
                e.printStackTrace();
                String errMsg = "Exception when request ad : " + ErrorUtil.getErrorMessage(e);
                ReaperLog.errorWithTag(LOG_TAG, errMsg);
                onAdRequestFailedCallback(activity,
                        "REQUEST_IO_EXCEPTION",
                        "WH_0", errMsg);
            }
        }

        /**
         * The comparison is strict: with startTime 1000 and timeoutMillis 3000 it is false at 4000
         * and true at 4001.
         */
        public boolean isTimedOut() {
            return System.currentTimeMillis() - startTime > timeoutMillis;
        }

        /**
         * Builds a FailedReport from the request with the fixed code WH_101 and the elapsed time,
         * then tracks it. The caller is not notified.
         */
        private void reportTimeoutEvent(String statType, String errMsg) {
            long useTime = System.currentTimeMillis() - startTime;
            FailedReport statParams = new FailedReport();
            statParams.adInfo = adRequest.buildAdRequest();
            statParams.setFailure(statType, "WH_101", errMsg, String.valueOf(useTime));
            (EventTracker.getInstance()).trackAdRequest(appContext, statParams);
        }

        /** The wrapper this request runs for: its appContext and getSdkName() to the listeners. */
        public final RequestSDKWrapper wrapper = RequestSDKWrapper.this;
    }

    /**
     * Carries the requester and activity inside the Message; recycle clears both references once
     * the handler is done with them.
     */
    public static class TimeoutPayload {

        public AsyncAdRequester requester;
        public Activity activity;

        public TimeoutPayload(AsyncAdRequester requester, Activity activity) {
            this.requester = requester;
            this.activity = activity;
        }

        public static AsyncAdRequester getRequester(TimeoutPayload object) {
            return object.requester;
        }

        public static Activity getActivity(TimeoutPayload object) {
            return object.activity;
        }

        public static void recycle(TimeoutPayload object) {
            object.clear();
        }

        private void clear() {
            this.requester = null;
            this.activity = null;
        }
    }

    /**
     * Bound to the main looper, so timeout failures always reach resultCallback on the main
     * thread.
     */
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 1) {
                return;
            }
            TimeoutPayload payload = (TimeoutPayload) msg.obj;
            AsyncAdRequester requester = TimeoutPayload.getRequester(payload);
            // A request already resolved by any outcome path gets no timeout failure; the payload
            // is still cleared below in either case.
            if (!requester.adResolved) {
                ReaperLog.debugWithTag(LOG_TAG, "mTimeoutHandler.handleMessage handle timeout SdkName: " + getSdkName());
                requester.onAdRequestFailedCallback(TimeoutPayload.getActivity(payload),
                        "REQUEST_TIMEOUT",
                        "WH_1", "request ad time out return, timeout: " + requester.timeoutMillis + "ms");
            }
            TimeoutPayload.recycle(payload);
        }
    };
}
