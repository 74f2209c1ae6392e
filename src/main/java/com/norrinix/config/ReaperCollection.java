/*
 * Contract for a group of ad senses that sends its requests through a callback. It collects
 * per-sense results into ready bids, pending bids and failures, and reports them together with an
 * overall check result.
 */
package com.norrinix.config;

import android.content.Context;

import com.norrinix.ErrorMsgInfo;
import com.norrinix.AdInfoCache;
import com.norrinix.AdSenseConfig;

import java.util.List;

public interface ReaperCollection {
    public enum CheckResult {
        SUCCESS,
        FAIL,
        WAITING
    }

    void setPostAdRequestCallback(PostAdRequestCallback postAdRequestCallback);

    /**
     * Receives each sense that should be requested. In ReaperAbstractCollection the collection
     * hands senses to this callback instead of sending them itself.
     */
    public interface PostAdRequestCallback {
        void onAdSenseReady(AdSenseConfig adSenseConfig);
    }

    // 发送广告请求
    public void requestAdSense(AdSenseConfig adSense);

    public CheckResult getCheckResult();

    public List<AdInfoCache> getReadyBids();

    public List<AdInfoCache> getPendingBids();

    public List<AdSenseConfig> getRequestedAdSenses();

    /**
     * The senses to send in the current round; ReaperAbstractCollection's postAdRequests iterates
     * this list.
     */
    public List<AdSenseConfig> getNeedRequestAdSenses();

    public List<ErrorMsgInfo> getFailures();

    public void setRequestId(String requestId);

    /**
     * 某个AdSense广告请求完成（成功）
     */
    public void onAdSenseSuccess(Context context, AdSenseConfig adSense, List<AdInfoCache> bids);

    public void onAdSenseFail(Context context, AdSenseConfig adSense, ErrorMsgInfo error);

    public void postAdRequests();
}
