/*
 * Groups several ad-sense configurations and acts as a single ad sense. Its bidding price is the
 * highest among its members, and its weight is that of the first requested member. postAdRequests
 * passes each sense chosen by the subclass's getNeedRequestAdSenses to the registered callback.
 * Results come back through onAdSenseSuccess or onAdSenseFail. Each handler drops the sense from
 * biddingAdSenses, stores its bids or failure, and then calls the subclass's onCollectionUpdate.
 * The result handlers and the bid and failure getters are synchronized on this instance, so shared
 * state changes one result at a time.
 */
package com.norrinix.config;

import android.content.Context;

import com.norrinix.ErrorMsgInfo;
import com.norrinix.AdInfoCache;
import com.norrinix.AdSenseConfig;
import com.norrinix.AdSenseHandler;
import com.norrinix.ReaperLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ReaperAbstractCollection extends AdSenseConfig implements ReaperCollection {
    /**
     * The two sense lists are wrapped as synchronized lists. Unlike the bid lists, they are also
     * touched by methods that do not take the instance lock, such as getBiddingPrice and
     * clearParentCollection.
     */
    public List<AdSenseConfig> requestedAdSenses = Collections.synchronizedList(new ArrayList<AdSenseConfig>());
    public List<AdSenseConfig> biddingAdSenses = Collections.synchronizedList(new ArrayList<AdSenseConfig>());
    /**
     * When this collection is not a bidding type, bids from a non-hold sense are parked here,
     * keyed by sense, instead of going straight to the handler.
     */
    public Map<AdSenseConfig, List<AdInfoCache>> holdAdSenseBids = new ConcurrentHashMap<>();
    public List<AdInfoCache> readyBids = new ArrayList<>();
    public List<AdInfoCache> pendingBids = new ArrayList<>();
    public List<ErrorMsgInfo> failures = new ArrayList<>();
    /**
     * Starts at WAITING and is not changed by any method in this class.
     */
    public ReaperCollection.CheckResult checkResult = ReaperCollection.CheckResult.WAITING;
    public AdSenseHandler adSenseHandler;

    public static final String TAG = "ReaperAbstractCollection";

    public ReaperCollection.PostAdRequestCallback postAdRequestCallback;
    public String requestId;

    public ReaperAbstractCollection(AdSenseHandler adSenseHandler) {
        this.adSenseHandler = adSenseHandler;
    }

    /**
     * 获取广告空间序列中下所有AdSense中最大的竞价
     */
    private int getMaxBiddingPrice() {
        // Requested and bidding senses are merged into one list. A sense in both lists is counted
        // twice, which cannot change the maximum. Prices of 0 or below leave the result at 0, so
        // an empty collection bids 0. With prices 3, 8 and 5 the result is 8.
        int maxBiddingPrice = 0;
        List<AdSenseConfig> adSenseConfigs = new ArrayList<>();
        adSenseConfigs.addAll(getRequestedAdSenses());
        adSenseConfigs.addAll(biddingAdSenses);

        for (AdSenseConfig adSense : adSenseConfigs) {
            int price = adSense.getBiddingPrice();
            if (price > maxBiddingPrice) {
                maxBiddingPrice = price;
            }
        }
        ReaperLog.debugWithTag(TAG, "getMaxBiddingPrice. maxBiddingPrice: "
                + maxBiddingPrice);
        return maxBiddingPrice;
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void postAdRequest(final AdSenseConfig adSenseConfig) {
        ReaperLog.debugWithTag(TAG, "postAdRequestWrapperTask mRequestId: "
                + this.requestId
                + ", mPostAdRequestCallback: "
                + postAdRequestCallback
                + ", BasePrice: " + adSenseConfig.basePrice
                + ", reaperAdSense: " + adSenseConfig);
        // Without a registered callback the sense is only logged, not dispatched.
        if (postAdRequestCallback != null) {
            postAdRequestCallback.onAdSenseReady(adSenseConfig);
        }
    }

    @Override
    public List<AdSenseConfig> getRequestedAdSenses() {
        return requestedAdSenses;
    }

    @Override
    public synchronized List<AdInfoCache> getPendingBids() {
        // Returns a copy, so callers can iterate it after the lock is released while later results
        // keep changing the original.
        List<AdInfoCache> temps = new ArrayList<>();
        temps.addAll(pendingBids);

        return temps;
    }

    @Override
    public synchronized List<AdInfoCache> getReadyBids() {
        List<AdInfoCache> temps = new ArrayList<>();
        temps.addAll(readyBids);

        return temps;
    }

    @Override
    public void postAdRequests() {
        // The subclass decides which senses are sent this round. The index only numbers the log
        // lines.
        List<AdSenseConfig> needRequestAdSenseList = getNeedRequestAdSenses();
        ReaperLog.debugWithTag(TAG, "postAdRequestWrapperTask needRequestAdSenseList.size: "
                + needRequestAdSenseList.size());
        int index = 1;
        for (AdSenseConfig reaperAdSense : needRequestAdSenseList) {
            ReaperLog.debugWithTag(TAG, "postAdRequestWrapperTask mRequestId: "
                    + this.requestId
                    + ", index: "
                    + index++
                    + ", BasePrice: " + reaperAdSense.basePrice
                    + ", mPostAdRequestCallback: "
                    + postAdRequestCallback
                    + ", reaperAdSense: " + reaperAdSense);
            postAdRequest(reaperAdSense);
        }
    }

    @Override
    public void clearParentCollection() {
        // Each requested member is detached first. Then every list and the hold map are emptied,
        // leaving no bids, failures or senses behind.
        for (AdSenseConfig adSense : requestedAdSenses) {
            adSense.clearParentCollection();
        }
        requestedAdSenses.clear();
        biddingAdSenses.clear();
        holdAdSenseBids.clear();
        readyBids.clear();
        pendingBids.clear();
        failures.clear();
    }

    @Override
    public int getWeight() {
        // The group's weight is the first requested sense's weight, or 0 when nothing has been
        // requested.
        if (!requestedAdSenses.isEmpty()) {
            return requestedAdSenses.get(0).getWeight();
        } else {
            return 0;
        }
    }

    @Override
    public void setPostAdRequestCallback(PostAdRequestCallback postAdRequestCallback) {
        this.postAdRequestCallback = postAdRequestCallback;
    }

    @Override
    public boolean isSkipped() {
        return true;
    }

    @Override
    public int getBiddingPrice() {
        return getMaxBiddingPrice();
    }

    @Override
    public CheckResult getCheckResult() {
        return checkResult;
    }

    @Override
    public synchronized void onAdSenseSuccess(Context context, AdSenseConfig adSense,
                                              List<AdInfoCache> bids) {
        ReaperLog.debugWithTag(TAG,
                "success adSense.isHold: " + adSense.isHold()
                        + ", isBiddingType: " + adSense.isBiddingType()
                        + ", adSense: " + adSense);
        // isBiddingType is asked of this collection, not of the sense. Bids are held back only for
        // a non-hold sense in a non-bidding collection. Hold senses, and any sense in a bidding
        // collection, go straight to the handler's fillList.
        if (!adSense.isHold() && !isBiddingType()) {
            holdAdSenseBids.put(adSense, bids);
        } else {
            adSenseHandler.fillList(adSense, bids);
        }
        // Removing the sense marks its request as finished before onCollectionUpdate re-evaluates
        // the collection.
        biddingAdSenses.remove(adSense);

        onCollectionUpdate(context);
    }

    @Override
    public synchronized List<ErrorMsgInfo> getFailures() {
        // Unlike the bid getters, this returns the live list, so the caller sees failures added
        // later and the emptying done by clearParentCollection.
        return failures;
    }

    @Override
    public synchronized void onAdSenseFail(Context context, AdSenseConfig adSense,
                                           ErrorMsgInfo error) {
        ReaperLog.debugWithTag(TAG, "fail adSense: " + adSense);
        // Each failure is recorded once per call, so repeated failures of the same sense add
        // several entries.
        biddingAdSenses.remove(adSense);
        failures.add(error);

        onCollectionUpdate(context);
    }

    /**
     * Called at the end of every success or failure handler, while the instance lock is still
     * held.
     */
    public abstract void onCollectionUpdate(Context context);
}
