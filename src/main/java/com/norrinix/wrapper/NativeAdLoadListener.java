/*
 * Handles the SDK's answer to a native ad request made by MSSDKWrapper.MSSDKAdRequester. On
 * success it drops express-rendered items. For each remaining item it builds an AdInfoCache,
 * parses the item, reads its price, and wraps it in a NativeAdViewCallBack whose adInfo goes to
 * the shared AdLoadCallback. If the request has already timed out, priced items get a loss notice
 * with reason 101 and the result goes only to reportStat; otherwise the callback is marked loaded
 * and delivered through the requester's resultCallback. Errors follow the same timeout split.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.text.TextUtils;

import com.norrinix.AdEventBus;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdInfoCache;
import com.norrinix.AppMiitCallback;
import com.norrinix.AdLossEvent;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperLog;
import com.norrinix.loader.policy.NativePolicy;
import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.ad.recycler.RecyclerAdEventListener;
import com.meishu.sdk.core.utils.AdErrorInfo;
import com.meishu.sdk.core.utils.ResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAdLoadListener implements RecyclerAdEventListener {
    public final MSSDKWrapper.MSSDKAdRequester requester;
    public final Activity activity;
    public final NativePolicy policy;
    public final AdRequestCallbacks.AdLoadCallback callBack;

    public NativeAdLoadListener(MSSDKWrapper.MSSDKAdRequester requester, Activity activity, NativePolicy policy, AdRequestCallbacks.AdLoadCallback callBack) {
        this.requester = requester;
        this.activity = activity;
        this.policy = policy;
        this.callBack = callBack;
    }

    @Override
    public void onAdReady(List<RecyclerAdData> adDataList) {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestNativeAd onAdReady.");
        // Set before any early return, so an empty answer also marks the request as answered;
        // onAdError does the same.
        requester.adResolved = true;
        // Only the first element is checked for null; a null list, an empty list or a null first
        // item counts as no fill.
        if (adDataList == null || adDataList.isEmpty() || adDataList.get(0) == null) {
            requester.onNoAdSuccess(activity);
            return;
        }

        // Timeout is read once, so every item and the final delivery branch agree on it.
        boolean isTimeout = requester.isTimedOut();
        if (isTimeout) {
            // Processing continues after the expiry report, so late items are still priced and
            // sent loss notices below.
            requester.onAdExpiredSuccess();
        }

        List<RecyclerAdData> filterList = new ArrayList<>();
        for (RecyclerAdData data : adDataList) {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestNativeAd onAdReady. isNativeExpress: " + data.isNativeExpress());
            if (!data.isNativeExpress()) {
                filterList.add(data);
            }
        }

        // Example: three items that are all express leave the filtered list empty, which counts as
        // no fill.
        if (filterList.size() == 0) {
            requester.onNoAdSuccess(activity);
            return;
        }

        // One AdRequestInfo and callback is built per item of the filtered list.
        for (RecyclerAdData recyclerAdData : filterList) {
            // Each item gets its own request info, so prices and action types never mix between
            // items.
            AdInfoCache adInfo = requester.adRequest.buildAdRequest();
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestNativeAd onAdReady. isNativeExpress: " + recyclerAdData.isNativeExpress());
            // 获取应用详情
            AppMiitCallback appMiitInfo = null;
            // Only interaction type 1 creates an AppMiitCallback and sets action type 2; for any
            // other type, appMiitInfo stays null, and that null is what getAppMiitInfo later
            // returns.
            if (recyclerAdData.getInteractionType() == 1) {
                appMiitInfo = new AppMiitCallback();
                adInfo.setActionType(2);
            }

            MSSDKWrapper.MSSDKAdRequester.invokeNativeParse(requester, recyclerAdData, adInfo, appMiitInfo);
            ResultBean bean = recyclerAdData.getData();
            int ecpm = 0;
            // A non-empty ecpm string takes priority over getPrice: "350" gives 350, while "" with
            // price 200 gives 200. A non-numeric string throws NumberFormatException out of
            // onAdReady.
            if (!TextUtils.isEmpty(bean.getEcpm())) {
                ecpm = Integer.parseInt(bean.getEcpm());
            } else {
                ecpm = bean.getPrice();
            }
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestNativeAd onAdReady. ECPM: " + ecpm);

            // A zero or negative price leaves the bidding price unset and sends no loss notice,
            // even after a timeout.
            if (ecpm > 0) {
                adInfo.setBiddingPrice(ecpm);
                if (isTimeout) {
                    ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestNativeAd onAdReady. sendLossNotification ECPM: " + ecpm + ", AdInfo: " + recyclerAdData);
                    Map<String, Object> lossExtra = new HashMap<>();
                    lossExtra.put("lossReason",
                            LossReasonMapper.getPlatformAdType(requester.wrapper.getSdkName(), 101));
                    lossExtra.put("adnId", "2");
                    recyclerAdData.sendLossNotification(lossExtra);
                    // The same reason code 101 sent to the SDK is also recorded on the event bus.
                    AdLossEvent lossEvent = new AdLossEvent(adInfo, 101);
                    AdEventBus.getInstance().trackAdBidding(requester.wrapper.appContext, lossEvent);
                }
            }

            // The wrapper keeps this listener, so rendering and tracking can reach the activity,
            // policy and requester.
            NativeAdViewCallBack nativeAdViewCallBack = new NativeAdViewCallBack(this, recyclerAdData, adInfo, appMiitInfo);
            nativeAdViewCallBack.registerAdInfo(adInfo);
            // Each item's adInfo is handed to the one shared callBack, in list order.
            callBack.setAdInfo(adInfo);
        }

        // After a timeout the results are only reported for statistics: setLoaded is not called
        // and resultCallback never receives them.
        if (isTimeout) {
            requester.reportStat(callBack);
        } else {
            callBack.setLoaded(true);
            requester.resultCallback.onResult(activity, callBack.build());
        }
    }

    @Override
    public void onAdError(AdErrorInfo adErrorInfo) {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestNativeAd onAdFailed : code = " + adErrorInfo.getCode() + " message = " + adErrorInfo.getMessage());
        requester.adResolved = true;
        // onAdLoadFailedCallback runs only while the request has not timed out.
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
        } else {
            requester.onAdLoadFailedCallback(activity, adErrorInfo.getCode(), adErrorInfo.getMessage());
        }
    }
}
