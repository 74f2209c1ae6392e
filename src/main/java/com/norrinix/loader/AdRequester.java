/*
 * Sends ad requests for one ad slot through ReaperApi. The constructor stores the slot id and
 * creates one AdResponser around the same ReaperApi, and every request reuses that responser. Each
 * requestAd overload fills in a null Activity, SERVER_CONFIG_COUNT as the timeout, or both, and
 * ends in the same ReaperApi call. That call also passes the policy most recently set with
 * setAdRequestPolicy, which is null if none was set.
 */
package com.norrinix.loader;

import android.app.Activity;

import com.norrinix.loader.policy.AdRequestPolicy;

import java.util.List;

public class AdRequester {
    /**
     * Used as the timeout by the overloads that take none, so those requests pass 0 to ReaperApi.
     */
    public static final int SERVER_CONFIG_COUNT = 0;

    /**
     * 广告请求的回调
     */
    public interface AdRequestCallback {
        /**
         * 通知广告请求成功
         *
         * @param adSlot 广告位
         * @param adList 广告列表
         */
        void onSuccess(String adSlot, List<AdInfo> adList);

        /**
         * 广告请求失败
         *
         * @param adSlot
         * @param error
         */
        void onFailed(String adSlot, String error);
    }

    // 相关参数
    public AdRequestPolicy mRequestPolicy;
    public AdResponser mAdResponser;
    public ReaperApi mReaperApi;
    public String mPositionId;

    public AdRequester(ReaperApi reaperApi, String adSlot) {
        mReaperApi = reaperApi;
        mPositionId = adSlot;
        mAdResponser = new AdResponser(mReaperApi);
    }

    /**
     * 广告请求，不带页面上下文
     */
    public String requestAd(int timeout) {
        return requestAd(null, timeout);
    }

    /**
     * The policy is read when each request is made, so it applies only to requests made after this
     * call.
     */
    public void setAdRequestPolicy(AdRequestPolicy policy) {
        mRequestPolicy = policy;
    }

    /**
     * 广告请求
     * */
    public String requestAd() {
        return requestAd(null);
    }

    /**
     * 广告请求
     *
     * @param activity 页面上下文
     * */
    public String requestAd(Activity activity) {
        return requestAd(activity, SERVER_CONFIG_COUNT);
    }

    /**
     * 广告请求
     *
     * @param activity 页面上下文
     * @param timeout 交给 ReaperApi 的请求参数
     */
    public String requestAd(Activity activity, int timeout) {
        // Every overload ends here, and the String result comes straight from ReaperApi.requestAd.
        return mReaperApi.requestAd(activity, timeout, mPositionId, mAdResponser, mRequestPolicy);
    }
}
