package com.norrinix;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.norrinix.loader.AdResponser;
import com.norrinix.loader.policy.AdRequestPolicy;
import com.norrinix.wrapper.ISDKWrapper;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's core behind ReaperApi: init sets up the app's ids, the stored config, the event layer
 * and the checkers; requestAd runs a position's request loop. The loop takes the position from
 * AdvPosManager, checks its display frequency, and lets the position's AdPolicy hand out its ad
 * senses in order; each sense goes to the network wrapper its ads_name names. A sense whose network
 * has no wrapper, or whose wrapper fails, gives an ErrorMsgInfo and the loop goes on with the next
 * sense; the first sense that brings ads ends it. The result reaches the caller's AdResponser.
 */
public class ReaperCore {

    public static final String TAG = "ReaperCore";
    public static final String CODE_NO_WRAPPER = "AD_SOURCE_NO_WRAPPER";

    /** The network wrappers by their SDK name (ads_name in the config). */
    public static final Map<String, ISDKWrapper> WRAPPERS = new ConcurrentHashMap<>();

    public Context context;
    public Map<String, Object> configValue;
    public boolean ignoreNoviceProtection;

    public void initConfigValue(Map<String, Object> config) {
        configValue = config;
    }

    public void init(Context context, String appId, String appKey, boolean testMode) {
        this.context = context.getApplicationContext();
        AppInfo2.getInstance().init(this.context);
        AppConfigProvider.getInstance().init(this.context, appId, appKey);
        EventTracker.getInstance().init(this.context);
        ConfigUpdater.appContext = this.context;
        AdvPosManager.getInstance().loadAllAdvPos(this.context);
        AdvPosManager.getInstance().loadDisplayFrequencyPos(this.context);
        AdvPosManager.getInstance().loadAdsDisplayFrequencyPos(this.context);
        ReaperInitChecker.getInstance(this.context).runChecks();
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
        final String requestId = UUID.randomUUID().toString();
        final AdRequest request = new AdRequest();
        request.getParams().put(AdRequest.KEY_AD_POS_ID, posId);
        request.getParams().put(AdRequest.KEY_AD_REQUEST_ID, requestId);
        request.setAdRequestPolicy(policy);
        AsyncExecutor.post(new Runnable() {
            @Override
            public void run() {
                request.setResult(runLoop(policy == null ? 0 : policy.getType(), requestId, posId));
                responser.onResponse(request);
            }
        });
        return requestId;
    }

    /** A list of ads (AdInfoCache) or the ErrorMsgInfo that ended the loop. */
    public Object runLoop(int requestType, String requestId, String posId) {
        if (TextUtils.isEmpty(posId)) {
            return ErrorMsgInfo.EMPTY_AD_POSITION;
        }
        AdRequestInfo pos = AdvPosManager.getInstance().getAdPos(posId);
        if (pos == null || pos.getAdvItems() == null || pos.getAdvItems().isEmpty()) {
            return new ErrorMsgInfo(ErrorMsgInfo.CODE_AD_POSITION_STATUS, "no config for position " + posId,
                    ErrorMsgInfo.MSG_AD_POSITION_STATUS);
        }
        String limit = AdDisplayFrequencyController.checkDisplayFrequency(pos);
        if (limit != null) {
            return new ErrorMsgInfo(ErrorMsgInfo.CODE_FREQUENCY_LIMIT, limit, ErrorMsgInfo.MSG_FREQUENCY_LIMIT);
        }
        AdDisplayFrequencyController.recordRequestInfo(context, pos);
        AdPolicy adPolicy = AdRequestPolicyManager.createPolicy(context, pos, pos.getAdvItems(), null);
        if (adPolicy == null) {
            return ErrorMsgInfo.createNoFillError();
        }
        ErrorMsgInfo errors = ErrorMsgInfo.createNoFillError();
        while (adPolicy.hasNext()) {
            AdSenseConfig sense = adPolicy.next();
            if (sense == null) {
                continue;
            }
            Object result = requestSense(requestType, sense);
            if (result instanceof ErrorMsgInfo) {
                errors.addSubError((ErrorMsgInfo) result);
            }
            result = adPolicy.resolveValue(context, result);
            if (result instanceof List && !((List) result).isEmpty()) {
                return result;
            }
        }
        return errors;
    }

    /** One sense through the wrapper of its network. */
    public Object requestSense(int requestType, AdSenseConfig sense) {
        ISDKWrapper wrapper = WRAPPERS.get(sense.adsName);
        if (wrapper == null || !wrapper.isAvailable()) {
            ReaperLog.errorWithTag(TAG, "no wrapper for " + sense.adsName);
            return new ErrorMsgInfo(CODE_NO_WRAPPER, "no wrapper for ad source " + sense.adsName);
        }
        try {
            AdInfoCache adInfo = new AdInfoCache();
            adInfo.setAdName(sense.adsName);
            adInfo.setAdPosId(sense.posId);
            // The wrapper's answer (AdResponse) is read into ads by the wrappers' protocol (issue 21).
            AdResponse response = wrapper.requestAd(requestType, adInfo);
            return response != null ? response : ErrorMsgInfo.createNoFillError();
        } catch (Exception e) {
            return new ErrorMsgInfo(ErrorMsgInfo.CODE_BAD_REQUEST, sense.adsName + ": " + e.getMessage());
        }
    }
}
