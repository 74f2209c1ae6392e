/*
 * Holds the application context and a static registry of ad-network wrappers keyed by SDK name.
 * init must run before requestAd, because the loop relies on the context, the loaded positions and
 * frequency records, and the registered wrappers. requestAd returns at once and does the work on
 * AsyncExecutor. Each sense request blocks that worker on a CountDownLatch until the wrapper
 * answers or the wait runs out. Errors from every tried sense are gathered under one no-fill
 * error.
 */
package com.norrinix;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.norrinix.loader.AdResponser;
import com.norrinix.loader.policy.AdRequestPolicy;
import com.norrinix.wrapper.BaiduSDKWrapper;
import com.norrinix.wrapper.GDTSDKWrapper;
import com.norrinix.wrapper.GroMoreSDKWrapper;
import com.norrinix.wrapper.HWSDKWrapper;
import com.norrinix.wrapper.ISDKWrapper;
import com.norrinix.wrapper.JDSDKWrapper;
import com.norrinix.wrapper.KSSDKWrapper;
import com.norrinix.wrapper.MSSDKWrapper;
import com.norrinix.wrapper.OPPOSDKWrapper;
import com.norrinix.wrapper.TTSDKWrapper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's core behind ReaperApi: init sets up the app's ids, the stored config, the event layer
 * and the checkers; requestAd runs a position's request loop. The loop takes the position from
 * AdvPosManager, checks its display frequency, and lets the position's AdPolicy hand out its ad
 * senses in order; each sense goes to the network wrapper its ads_name names (showAd2, whose answer
 * the loop waits for). A sense whose network has no wrapper, or whose wrapper fails, gives an
 * ErrorMsgInfo and the loop goes on with the next sense; the first sense that brings ads ends it.
 * The result reaches the caller's AdResponser.
 */
public class ReaperCore {

    public static final String TAG = "ReaperCore";
    public static final String CODE_NO_WRAPPER = "AD_SOURCE_NO_WRAPPER";

    /** The network wrappers by their SDK name (ads_name in the config). */
    public static final Map<String, ISDKWrapper> WRAPPERS = new ConcurrentHashMap<>();

    public Context context;
    /**
     * Stored as given; nothing in this class reads it.
     */
    public Map<String, Object> configValue;
    public boolean ignoreNoviceProtection;

    public void initConfigValue(Map<String, Object> config) {
        configValue = config;
    }

    public void init(Context context, String appId, String appKey, boolean testMode) {
        // Only the application context is kept, so no Activity outlives this call.
        this.context = context.getApplicationContext();
        AppContextHolder.getInstance().init(this.context);
        AppConfigProvider.getInstance().init(this.context, appId, appKey);
        EventTracker.getInstance().init(this.context);
        ConfigUpdater.appContext = this.context;
        // Positions and both frequency tables are loaded from storage here, before the config
        // update at the end is started.
        AdvPosManager.getInstance().loadAllAdvPos(this.context);
        AdvPosManager.getInstance().loadDisplayFrequencyPos(this.context);
        AdvPosManager.getInstance().loadAdsDisplayFrequencyPos(this.context);
        ReaperInitChecker.getInstance(this.context).runChecks();
        // Each wrapper is registered under its own getSdkName, so a later wrapper with the same
        // name replaces an earlier one.
        register(new OctopusSdkWrapper(this.context));
        register(new GDTSDKWrapper(this.context));
        register(new BaiduSDKWrapper(this.context));
        register(new BeiziSdkWrapper(this.context));
        register(new GroMoreSDKWrapper(this.context));
        register(new OPPOSDKWrapper(this.context));
        register(new JDSDKWrapper(this.context));
        register(new HWSDKWrapper(this.context));
        register(new TTSDKWrapper(this.context));
        register(new KSSDKWrapper(this.context));
        register(new MSSDKWrapper(this.context));
        ConfigUpdater.updateConfigOnSelfThread(null);
    }

    public void reportPV(String posId) {
        EventTracker.getInstance().trackReportPv(context, new ReportPvEvent(posId));
    }

    /**
     * Runs the loop on the ad position and hands the result to the responser. Returns the
     * request's id.
     */
    public String requestAd(final Activity activity, int timeout, final String posId,
                            final AdResponser responser, final AdRequestPolicy policy) {
        // A fresh random UUID per call, returned to the caller and put into the request params so
        // the response can be matched to its call.
        final String requestId = UUID.randomUUID().toString();
        final AdRequest request = new AdRequest();
        request.getParams().put(AdRequest.KEY_AD_POS_ID, posId);
        request.getParams().put(AdRequest.KEY_AD_REQUEST_ID, requestId);
        request.setAdRequestPolicy(policy);
        // The loop blocks on latches, so it runs off the caller's thread; the responser is
        // therefore called on the thread that runs this Runnable.
        AsyncExecutor.post(new Runnable() {
            @Override
            public void run() {
                // The result is set before onResponse, so the responser can read it from the
                // request.
                request.setResult(runLoop(activity, policy, requestId, posId));
                responser.onResponse(request);
            }
        });
        return requestId;
    }

    /** A list of ads (AdInfoCache) or the ErrorMsgInfo that ended the loop. */
    public Object runLoop(Activity activity, AdRequestPolicy policy, String requestId, String posId) {
        // Checks run in order: empty id, missing config, display-frequency cap; only then is the
        // request recorded and the senses tried.
        if (TextUtils.isEmpty(posId)) {
            return ErrorMsgInfo.EMPTY_AD_POSITION;
        }
        AdRequestInfo pos = AdvPosManager.getInstance().getAdPos(posId);
        if (pos == null || pos.getAdvItems() == null || pos.getAdvItems().isEmpty()) {
            return new ErrorMsgInfo(ErrorMsgInfo.CODE_AD_POSITION_STATUS, "no config for position " + posId,
                    ErrorMsgInfo.MSG_AD_POSITION_STATUS);
        }
        // A non-null string from checkDisplayFrequency is the reason the cap was hit, and it
        // becomes the error message.
        String limit = AdDisplayFrequencyController.checkDisplayFrequency(pos);
        if (limit != null) {
            return new ErrorMsgInfo(ErrorMsgInfo.CODE_FREQUENCY_LIMIT, limit, ErrorMsgInfo.MSG_FREQUENCY_LIMIT);
        }
        // Recorded only after the cap check passes and before any sense is tried, so requests that
        // end in no fill still count.
        AdDisplayFrequencyController.recordRequestInfo(context, pos);
        AdPolicy adPolicy = AdRequestPolicyManager.createPolicy(context, pos, pos.getAdvItems(), null);
        if (adPolicy == null) {
            return ErrorMsgInfo.createNoFillError();
        }
        // This one no-fill error collects the sub-error of every failed sense, and it is returned
        // only if no sense yields ads.
        ErrorMsgInfo errors = ErrorMsgInfo.createNoFillError();
        while (adPolicy.hasNext()) {
            AdSenseConfig sense = adPolicy.next();
            if (sense == null) {
                continue;
            }
            Object result = requestSense(activity, policy, requestId, pos, sense);
            if (result instanceof ErrorMsgInfo) {
                errors.addSubError((ErrorMsgInfo) result);
            }
            // The error is collected before resolveValue runs. resolveValue sees every result,
            // errors included, and its return value, not the raw result, decides whether the loop
            // stops.
            result = adPolicy.resolveValue(context, result);
            // Only a non-empty list ends the loop; an empty list, an error or anything else moves
            // on to the next sense.
            if (result instanceof List && !((List) result).isEmpty()) {
                return result;
            }
        }
        return errors;
    }

    /**
     * WRAPPERS is static and concurrent, so it is shared by every ReaperCore, and a wrapper whose
     * name is already present replaces the old one.
     */
    public static void register(ISDKWrapper wrapper) {
        WRAPPERS.put(wrapper.getSdkName(), wrapper);
    }

    /**
     * One sense through the wrapper of its network: the wrapper gets the sense's app id, then the
     * request (showAd2), and the loop waits for its answer, at most the request's timeout and a
     * second (the wrapper's own timeout answers before that).
     */
    public Object requestSense(Activity activity, AdRequestPolicy policy, String requestId,
                               AdRequestInfo pos, AdSenseConfig sense) {
        // An unregistered adsName gives the no-wrapper error without reaching any network.
        ISDKWrapper wrapper = WRAPPERS.get(sense.adsName);
        if (wrapper == null) {
            ReaperLog.errorWithTag(TAG, "no wrapper for " + sense.adsName);
            return new ErrorMsgInfo(CODE_NO_WRAPPER, "no wrapper for ad source " + sense.adsName);
        }
        // The per-sense request carries the outer request id, so every sense tried for one
        // requestAd call shares it.
        AdRequest request = new AdRequest.Builder()
                .setAdRequestId(requestId)
                .setAdPosId(pos.posId)
                .setAdName(sense.adsName)
                .setAdsAdvType(sense.advType)
                .setAdLocalAppId(sense.adsAppId)
                .setAdLocalPositionId(sense.adsPosId)
                .setAdsenseUniId(sense.adsenseUniId)
                .setAdTo(pos.adTo)
                .setReaperAdSense(sense)
                .setAdRequestPolicy(policy)
                .build();
        // The one-slot array lets the anonymous listener hand its result out to this method.
        final Object[] answer = new Object[1];
        final CountDownLatch answered = new CountDownLatch(1);
        try {
            Map<String, Object> config = new HashMap<>();
            config.put(ISDKWrapper.APP_ID_KEY, sense.adsAppId);
            config.put(ISDKWrapper.APP_KEY_KEY, sense.adsAppKey);
            // updateConfig runs before showAd2 for every sense, so a wrapper shared by several
            // senses gets the app id and key of the sense being requested.
            wrapper.updateConfig(config);
            wrapper.showAd2(activity, request, new AdRequestListener() {
                @Override
                public void handleActivity(Activity activity, AdRequestCallbacks callback) {
                    // The callbacks object is passed on as the result and is read below as
                    // AdRequestCallbacks.
                    onResult(activity, callback);
                }

                @Override
                public void onResult(Activity activity, Object result) {
                    // Only the first answer is kept; calls made after countDown are dropped.
                    if (answered.getCount() > 0) {
                        answer[0] = result;
                        answered.countDown();
                    }
                }
            });
            // The wait is the request's timeout plus 1000 ms; for example, a 3000 ms timeout waits
            // at most 4000 ms. The false return on timeout is ignored, so a missing answer leaves
            // answer[0] null, which becomes no fill below.
            answered.await(request.getAdTimeoutMillis() + 1000, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // An interruption, or an exception thrown by the wrapper, becomes a bad-request error
            // for this sense, and the loop goes on to the next one.
            return new ErrorMsgInfo(ErrorMsgInfo.CODE_BAD_REQUEST, sense.adsName + ": " + e.getMessage());
        }
        Object result = answer[0];
        // Answers come in three shapes (a callbacks object, a single AdInfoCache or a list), and
        // they are normalized to a list or an error here.
        if (result instanceof AdRequestCallbacks) {
            AdRequestCallbacks callbacks = (AdRequestCallbacks) result;
            if (callbacks.isError()) {
                // The error keeps the network's own code, with the network name, error type and
                // message as its text.
                return new ErrorMsgInfo(callbacks.errorCode, sense.adsName + ": " + callbacks.errorType
                        + " " + callbacks.errorMessage);
            }
            result = callbacks.getAdInfos();
        }
        if (result instanceof AdInfoCache) {
            // A single ad is wrapped in a one-element list so that the loop's list check accepts
            // it.
            return Collections.singletonList(result);
        }
        // An empty list, null or any other type all count as no fill.
        return result instanceof List && !((List) result).isEmpty() ? result : ErrorMsgInfo.createNoFillError();
    }
}
