/*
 * Each load method follows one sequence. It checks arguments with Preconditions, which fail before
 * any side effect, then logs under INNER_TAG, fetches the AdRequester that the inherited reaperApi
 * gives for the space's posId, attaches a policy and calls requestAd. Material loads wrap the
 * listener in a NormalPolicy, banner loads build a BannerPolicy with an optional size, and
 * multi-type loads use the caller's SupperPolicy unchanged. Banner and multi-type loads pass the
 * activity through getActivity; their two-argument overloads supply null. getInnerInstance hands
 * out one shared instance.
 */
package com.norrinix;

import android.app.Activity;
import android.content.Context;

import com.norrinix.loader.AdRequester;
import com.norrinix.loader.ReaperApi;
import com.norrinix.loader.ReaperInnerLoadManager;
import com.norrinix.loader.adspace.ReaperAdSpace;
import com.norrinix.loader.adspace.ReaperExpressAdSpace;
import com.norrinix.loader.listener.BannerAdListener;
import com.norrinix.loader.listener.ExtendDesktopInsertAdListener;
import com.norrinix.loader.listener.NormalAdListener;
import com.norrinix.loader.policy.BannerPolicy;
import com.norrinix.loader.policy.NormalPolicy;
import com.norrinix.loader.policy.SupperPolicy;

/**
 * Entry point that turns an ad space into a policy on the AdRequester for that space's position
 * id, then issues the request.
 */
public class ReaperInnerLoadManagerImpl extends ReaperLoadManagerImpl implements
        ReaperInnerLoadManager {
    /**
     * Log tag for every debug line this class writes.
     */
    public static final String INNER_TAG = "ReaperInnerLoadManager";
    /**
     * Shared instance, set once by getInnerInstance; it stays null until the first call.
     */
    public static ReaperInnerLoadManagerImpl innerInstance;

    public ReaperInnerLoadManagerImpl(Context context, ReaperApi reaperApi) {
        super(context, reaperApi);
    }

    /**
     * Only the first call's context and reaperApi are used. Later calls return the existing
     * instance and ignore their arguments.
     */
    public static ReaperInnerLoadManager getInnerInstance(Context context, ReaperApi reaperApi) {
        // The outer check skips the lock once the instance exists. The inner check stops a second
        // thread that also saw null from building another instance after the first one releases
        // the lock.
        if (innerInstance == null) {
            synchronized (ReaperInnerLoadManagerImpl.class) {
                if (innerInstance == null) {
                    innerInstance = new ReaperInnerLoadManagerImpl(context, reaperApi);
                }
            }
        }
        return innerInstance;
    }

    @Override
    public void loadBannerAd(ReaperExpressAdSpace adSpace, BannerAdListener bannerAdListener) {
        // Same as the three-argument overload with a null activity.
        loadBannerAd(adSpace, null, bannerAdListener);
    }

    @Override
    public void loadMaterialAd(ReaperAdSpace adSpace, NormalAdListener listener) {
        // Both arguments are checked before anything is logged or any requester is fetched.
        Preconditions.checkNotNull(adSpace, "adSpace不能为null");
        Preconditions.checkNotNull(listener, "listener不能为null");

        ReaperLog.debugWithTag(INNER_TAG, "loadMaterialAd " + adSpace);
        // The requester is looked up by posId on every call, so all loads for one position go
        // through whatever requester reaperApi returns for that id.
        AdRequester adRequester = reaperApi.getAdRequester(adSpace.getPosId());
        NormalPolicy normalPolicy = new NormalPolicy.Builder().setListener(listener).build();
        // The policy carrying the listener is attached first; only then is the request issued.
        adRequester.setAdRequestPolicy(normalPolicy);
        // Unlike the banner and multi-type loads, this request is made without an activity.
        adRequester.requestAd();
    }

    @Override
    public void loadExtendInsertAd(ExtendDesktopInsertAdListener listener) {
        // 仅校验listener，不发起广告请求
        Preconditions.checkNotNull(listener, "listener不能为null");
    }

    @Override
    public void loadMultiTypeAd(ReaperAdSpace adSpace, SupperPolicy supperPolicy) {
        // Same as the three-argument overload with a null activity.
        loadMultiTypeAd(adSpace, null, supperPolicy);
    }

    @Override
    public void ignoreNoviceProtection(boolean ignore) {
        ReaperLog.debugWithTag(INNER_TAG, "ignoreNoviceProtection. ignore:" + ignore);
        // The flag is forwarded unchanged; this class keeps no copy of it.
        reaperApi.ignoreNoviceProtection(ignore);
    }

    @Override
    public void loadBannerAd(ReaperExpressAdSpace adSpace, Activity activity,
                             BannerAdListener bannerAdListener) {
        Preconditions.checkNotNull(adSpace, "adSpace不能为null");
        Preconditions.checkNotNull(bannerAdListener, "listener不能为null");
        ReaperLog.debugWithTag(INNER_TAG, "loadBannerAd " + adSpace
                + ", activity: " + activity + ", bannerAdListener: " + bannerAdListener);
        AdRequester adRequester = reaperApi.getAdRequester(adSpace.getPosId());
        BannerPolicy.Builder bannerPolicyBuilder =
                new BannerPolicy.Builder().setListener(bannerAdListener);
        // Only positive sizes are passed on. A width or height of zero or less leaves the
        // builder's own value in place.
        if (adSpace.getAdViewHeight() > 0) {
            bannerPolicyBuilder.setViewHeight(adSpace.getAdViewHeight());
        }
        if (adSpace.getAdViewWidth() > 0) {
            bannerPolicyBuilder.setViewWidth(adSpace.getAdViewWidth());
        }
        // For example, a space with height 250 and width 0 sets only the view height, and the
        // width stays at whatever BannerPolicy.Builder starts with.
        BannerPolicy bannerPolicy = bannerPolicyBuilder.build();
        adRequester.setAdRequestPolicy(bannerPolicy);
        // The activity may be null here; it goes through getActivity before the request.
        adRequester.requestAd(getActivity(activity));
    }

    @Override
    public void loadMultiTypeAd(ReaperAdSpace adSpace, Activity activity,
                                SupperPolicy supperPolicy) {
        Preconditions.checkNotNull(adSpace, "adSpace不能为null");
        // The caller's SupperPolicy is attached as-is, so its listener and settings come entirely
        // from the caller.
        Preconditions.checkNotNull(supperPolicy, "supperPolicy不能为null");

        ReaperLog.debugWithTag(INNER_TAG, "loadMultiTypeAd " + adSpace
                + ", activity: " + activity + ", supperPolicy: " + supperPolicy);
        AdRequester adRequester = reaperApi.getAdRequester(adSpace.getPosId());
        adRequester.setAdRequestPolicy(supperPolicy);
        // Both this and the banner load use the activity-taking requestAd, even when the caller
        // used the overload without an activity.
        adRequester.requestAd(getActivity(activity));
    }
}
