/*
 * Builds a banner-slot request policy that registers four ad sources (native, banner express,
 * native express and draw-feed express) and turns each source's loaded ads into
 * BannerPositionAdCallBack adapters, all delivered to one BannerPositionAdListener. Each adapter
 * is stored on its provider callback with setTag. Every event handler that receives a provider
 * callback reads the adapter back with getTag, so shows, clicks, dislikes and render results reach
 * the listener as the same object that onBannerPositionAdLoaded delivered. releaseAd clears that
 * tag, and events arriving afterwards are dropped. For native ads the adapter also builds the
 * displayed view, adding a compliance overlay, server-configured padding, an optional
 * shake-to-click wrapper and an optional cover view. The AdSize enum turns a width into each
 * style's fixed layout height, and Builder.setListener must be called before build.
 */
package com.norrinix.loader.policy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norrinix.ActivityUtils;
import com.norrinix.AdUtils;
import com.norrinix.BannerConf;
import com.norrinix.DensityUtils;
import com.norrinix.Preconditions;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfo;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.BannerPositionViewBinder;
import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.ReaperClickParam;
import com.norrinix.loader.ReaperCoordinateType;
import com.norrinix.loader.factory.NativeViewBinderFactory;
import com.norrinix.loader.listener.BannerAdListener;
import com.norrinix.loader.listener.BannerExpressAdCallBack;
import com.norrinix.loader.listener.BannerPositionAdCallBack;
import com.norrinix.loader.listener.BannerPositionAdListener;
import com.norrinix.loader.listener.BannerPositionWithShakeAdCallBack;
import com.norrinix.loader.listener.DrawFeedExpressAdCallBack;
import com.norrinix.loader.listener.DrawFeedExpressAdListener;
import com.norrinix.loader.listener.NativeAdCallBack;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.NativeExpressAdCallBack;
import com.norrinix.loader.listener.NativeExpressAdListener;
import com.norrinix.loader.listener.OnDislikeListener;
import com.norrinix.loader.view.BannerCoverView;
import com.norrinix.loader.view.BannerPositionFrameLayout;
import com.norrinix.loader.view.GdtFrameLayout;
import com.norrinix.loader.view.ReaperAppMiitInfoLayout;
import com.norrinix.loader.view.ReaperShakeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Request policy whose own code is only the listener-taking constructor and its type name; the
 * sub-policies that actually request ads are attached by Builder.addPolicy through
 * addRequestPolicy, inherited from SupperPolicy.
 */
public class BannerPositionPolicy extends SupperPolicy {
    /**
     * Tag passed to every ReaperLog call in this file, including the calls inside the nested
     * anonymous adapters and listeners.
     */
    public static final String TAG = "BannerPositionPolicy";

    /**
     * Collects size, width, height and display flags. Each private create*Builder method returns a
     * sub-policy builder whose listener converts that source's callbacks into
     * BannerPositionAdCallBack adapters, and build wires all of them into one BannerPositionPolicy
     * that shares mListener.
     */
    public static class Builder implements AdRequestPolicyBuilder {

        /**
         * Holds the application context taken in the constructor, not the caller's Activity; every
         * view the native adapter creates is built with it, and an Activity reaches the adapters
         * only through setDislikeContext.
         */
        public Context mContext;
        /**
         * Width in dp. It starts as the value from DensityUtils.getScreenWidthDp and can be
         * replaced by setWidth. It feeds the sub-policy view widths, the native render width after
         * padding and, through dp2px, the width of the wrapper layouts.
         */
        public int mWidth;
        /**
         * Height in dp; stays 0 unless setHeight is called. It goes to the draw-feed policy and
         * into the native render height, while the banner-express policy takes its height from
         * mAdSize instead.
         */
        public int mHeight;
        /**
         * Requested layout style. AD_SIZE_SERVER_CONFIG makes the native adapter take the real
         * size and padding from the ad's BannerConf when it renders and builds its view.
         */
        public AdSize mAdSize;

        /**
         * Single receiver for loads, shows, clicks, dislikes and render results from all four
         * sub-policies. The anonymous listeners read this field only when events arrive, so it
         * must be set before build, which checks it.
         */
        public BannerPositionAdListener mListener;
        /**
         * Passed to NativeViewBinderFactory on the native render path only; the three express
         * adapters never read it.
         */
        public boolean mShowDislikeView = true;
        /**
         * Copied onto the native view binder with setDisableAdFlag in renderView; no other path
         * uses it.
         */
        public boolean mDisableAdFlag;

        /**
         * 根据给定的尺寸枚举生成广告配置
         *
         * @param adSize 广告尺寸枚举
         */
        public Builder(Context c, AdSize adSize) {
            Preconditions.checkNotNull(c, "context不能为null");
            Preconditions.checkNotNull(c, "adSize不能为null");
            // Keeping only the application context means no Activity is held by the builder or by
            // the adapters it creates.
            this.mContext = c.getApplicationContext();
            this.mAdSize = adSize;
            // Gives a default width, so build's width > 0 check passes without setWidth whenever
            // this screen-width value is positive.
            this.mWidth = DensityUtils.getScreenWidthDp(mContext);
        }

        public Builder setListener(BannerPositionAdListener listener) {
            // The null check here is repeated in build, so the builder can only produce a policy
            // once a listener is set.
            Preconditions.checkNotNull(listener, "listener不能为null");
            this.mListener = listener;
            return this;
        }

        /**
         * 设置广告的宽度，单位为dp，必须大于0
         */
        public Builder setWidth(int width) {
            // Zero and negative widths are refused, which matches the width > 0 check that build
            // performs again.
            Preconditions.checkTrue(width > 0, "width必须大于0");
            this.mWidth = width;
            return this;
        }

        public Builder setHeight(int height) {
            // Same positive-only rule as setWidth. The value is not compared with mAdSize, so an
            // explicit height can differ from what AdSize.getHeight computes for the same width.
            Preconditions.checkTrue(height > 0, "height必须大于0");
            this.mHeight = height;
            return this;
        }

        /**
         * 是否展示广告上的dislike图标，默认展示
         */
        public Builder showDislikeView(boolean isShow) {
            this.mShowDislikeView = isShow;
            return this;
        }

        /**
         * 禁用广告上的广告标识，默认不禁用
         */
        public Builder disableAdFlag() {
            // One-way switch: nothing on this builder turns the flag back off once set.
            this.mDisableAdFlag = true;
            return this;
        }


        /**
         * Adapts banner-express results. For each loaded BannerExpressAdCallBack an adapter is
         * created that delegates view, render, validity, dislike and release to it. The two are
         * linked both ways, because the adapter captures the callback and the callback carries the
         * adapter as its tag. All adapters from one batch are then delivered in a single
         * onBannerPositionAdLoaded call.
         */
        private BannerPolicy.Builder createBannerPolicyBuilder() {
            return new BannerPolicy.Builder()
                    .setListener(new BannerAdListener() {
                        @Override
                        public void onBannerExpressAdLoaded(List<BannerExpressAdCallBack> list) {
                            int size = list.size();
                            ReaperLog.debugWithTag(TAG, "createBannerPolicyBuilder#onBannerExpressAdLoaded. size: " + size);
                            // An empty list produces no listener call, so for this source the
                            // caller sees neither a load nor a failure.
                            if (size > 0) {
                                List<BannerPositionAdCallBack> result = new ArrayList<>();
                                for (final BannerExpressAdCallBack callBack : list) {
                                    final BannerPositionAdCallBack adCallBack = new BannerPositionAdCallBack() {
                                        @Override
                                        public void releaseAd() {
                                            // The ad is destroyed first and the tag cleared after
                                            // it; later show, click, dislike or render events from
                                            // this callback then find a null tag and are not
                                            // forwarded to mListener.
                                            callBack.destroy();
                                            callBack.setTag(null);
                                        }

                                        @Override
                                        public View getExpressAdView() {
                                            return callBack.getExpressAdView();
                                        }

                                        @Override
                                        public void renderView() {
                                            callBack.render();
                                        }

                                        @Override
                                        public boolean isAdValidity() {
                                            return callBack.isAdValidity();
                                        }

                                        @Override
                                        public void setDislikeContext(Activity activity) {
                                            ReaperLog.debugWithTag(TAG, "createBannerPolicyBuilder#onBannerExpressAdLoaded#setDislikeContext. activity");
                                            // The Activity goes through Preconditions before it is
                                            // handed to the provider callback's dislike setup.
                                            Preconditions.checkNotNull(activity, "activity不能为null");
                                            callBack.setDislikeContext(activity);
                                        }

                                        @Override
                                        public void setDislikeContext(Activity activity, OnDislikeListener listener) {
                                            ReaperLog.debugWithTag(TAG, "createBannerPolicyBuilder#onBannerExpressAdLoaded#setDislikeContext. activity, listener");
                                            Preconditions.checkNotNull(activity, "activity不能为null");
                                            callBack.setDislikeContext(activity, listener);
                                        }

                                    };

                                    // The adapter receives the provider's ad info before it is
                                    // tagged and listed, so it already carries that info when the
                                    // listener gets it; the price logged next is read from the
                                    // adapter.
                                    adCallBack.setAdInfo(callBack.getAdInfo());
                                    ReaperLog.debugWithTag(TAG, "createBannerPolicyBuilder#onBannerExpressAdLoaded price: " + adCallBack.getPrice());
                                    // This tag is the only route from provider events back to the
                                    // adapter; the show, click, dislike and render handlers below
                                    // cast it back to BannerPositionAdCallBack.
                                    callBack.setTag(adCallBack);
                                    result.add(adCallBack);
                                }
                                // One delivery per loaded batch, holding every adapter in the
                                // provider's list order.
                                mListener.onBannerPositionAdLoaded(result);
                            }

                        }

                        @Override
                        public void onFailed(String requestId, String errMsg) {
                            // Failures of this source are only logged; no mListener method is
                            // called from here.
                            ReaperLog.errorWithTag(TAG, "onFailed, requestId: " + requestId + ", errMsg: " + errMsg);
                        }

                        @Override
                        public void onBannerAdShow(BannerExpressAdCallBack callBack) {
                            ReaperLog.debugWithTag(TAG, "createBannerPolicyBuilder#onBannerAdShow. uuid: " + callBack.getUUID());
                            // The tag is null after releaseAd has run, and the show is then
                            // dropped instead of being reported.
                            BannerPositionAdCallBack adCallBack = (BannerPositionAdCallBack) callBack.getTag();
                            if (adCallBack != null) {
                                mListener.onAdShow(adCallBack);
                            }
                        }

                        @Override
                        public void onBannerAdClick(BannerExpressAdCallBack callBack) {
                            ReaperLog.debugWithTag(TAG, "createBannerPolicyBuilder#onBannerAdClick. uuid: " + callBack.getUUID());
                            // Same tag lookup as for shows; a click on an ad that has already been
                            // released is not reported.
                            BannerPositionAdCallBack adCallBack = (BannerPositionAdCallBack) callBack.getTag();
                            if (adCallBack != null) {
                                mListener.onAdClicked(adCallBack);
                            }
                        }

                        @Override
                        public void onDislike(BannerExpressAdCallBack callBack, String tips) {
                            ReaperLog.debugWithTag(TAG, "createBannerPolicyBuilder#onDislike uuid: " + callBack.getUUID() + ", value: " + tips);
                            // The dislike reason text is forwarded unchanged along with the
                            // adapter.
                            BannerPositionAdCallBack adCallBack = (BannerPositionAdCallBack) callBack.getTag();
                            if (adCallBack != null) {
                                mListener.onDislike(adCallBack, tips);
                            }
                        }

                        @Override
                        public void onRenderSuccess(BannerExpressAdCallBack callBack, View expressAdView) {
                            ReaperLog.debugWithTag(TAG, "createBannerPolicyBuilder#onRenderSuccess. uuid: " + callBack.getUUID());
                            BannerPositionAdCallBack adCallBack = (BannerPositionAdCallBack) callBack.getTag();
                            if (adCallBack != null) {
                                mListener.onRenderSuccess(adCallBack);
                            }
                        }

                        @Override
                        public void onRenderFail(BannerExpressAdCallBack callBack, String msg, int code) {
                            ReaperLog.debugWithTag(TAG, "createBannerPolicyBuilder#onRenderFail. uuid: " + callBack.getUUID() + ", msg: " + msg + ", code:" + code);
                            BannerPositionAdCallBack adCallBack = (BannerPositionAdCallBack) callBack.getTag();
                            if (adCallBack != null) {
                                // The provider's message and code are passed through unchanged.
                                mListener.onRenderFail(adCallBack, msg, code);
                            }
                        }
                    });
        }

        /**
         * Same adapter pattern as the banner-express source, applied to native express results;
         * release, render, validity and both dislike setups go straight to the
         * NativeExpressAdCallBack, with extra debug logging in the delegating methods.
         */
        private NativeExpressPolicy.Builder createNativeExpressPolicyBuilder() {
            return new NativeExpressPolicy.Builder()
                    .setListener(new NativeExpressAdListener() {
                        @Override
                        public void onNativeExpressAdLoaded(List<NativeExpressAdCallBack> list) {
                            final int size = list.size();
                            ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder#onNativeExpressAdLoaded " + size);
                            // An empty batch again reaches no listener method.
                            if (size > 0) {
                                List<BannerPositionAdCallBack> result = new ArrayList<>();
                                for (final NativeExpressAdCallBack callBack : list) {
                                    final BannerPositionAdCallBack adCallBack = new BannerPositionAdCallBack() {
                                        @Override
                                        public void releaseAd() {
                                            ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder#onNativeExpressAdLoaded#releaseAd");
                                            // Same destroy-then-untag order as the banner-express
                                            // adapter, so this ad's later events are not
                                            // forwarded.
                                            callBack.destroy();
                                            callBack.setTag(null);
                                        }

                                        @Override
                                        public View getExpressAdView() {
                                            ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder#onNativeExpressAdLoaded#getExpressAdView");
                                            return callBack.getExpressAdView();
                                        }

                                        @Override
                                        public void renderView() {
                                            ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder#onNativeExpressAdLoaded#renderView");
                                            callBack.render();
                                        }

                                        @Override
                                        public boolean isAdValidity() {
                                            return callBack.isAdValidity();
                                        }

                                        @Override
                                        public void setDislikeContext(Activity activity) {
                                            ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder#onNativeExpressAdLoaded#setDislikeContext. activity");
                                            Preconditions.checkNotNull(activity, "activity不能为null");
                                            callBack.setDislikeContext(activity);
                                        }

                                        @Override
                                        public void setDislikeContext(Activity activity, OnDislikeListener listener) {
                                            ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder#onNativeExpressAdLoaded#setDislikeContext. activity, listener");
                                            Preconditions.checkNotNull(activity, "activity不能为null");
                                            callBack.setDislikeContext(activity, listener);
                                        }
                                    };

                                    adCallBack.setAdInfo(callBack.getAdInfo());
                                    ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder#onNativeExpressAdLoaded price: " + adCallBack.getPrice());
                                    // Tag set after setAdInfo, so every handler below that finds
                                    // an adapter finds one that already holds its ad info.
                                    callBack.setTag(adCallBack);
                                    result.add(adCallBack);
                                }
                                mListener.onBannerPositionAdLoaded(result);
                            }

                        }

                        @Override
                        public void onFailed(String requestId, String errMsg) {
                            // Failures of this source are only logged.
                            ReaperLog.errorWithTag(TAG, "onFailed, requestId: " + requestId + ", errMsg: " + errMsg);
                        }

                        @Override
                        public void onAdClicked(NativeExpressAdCallBack callBack) {
                            ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder#onAdClicked. uuid: " + callBack.getUUID());
                            // The cast holds because only BannerPositionAdCallBack adapters are
                            // ever set as tags in this listener.
                            BannerPositionAdCallBack adCallBack = (BannerPositionAdCallBack) callBack.getTag();
                            if (adCallBack != null) {
                                mListener.onAdClicked(adCallBack);
                            }
                        }

                        @Override
                        public void onAdShow(NativeExpressAdCallBack callBack) {
                            ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder#onAdShow. uuid: " + callBack.getUUID());
                            BannerPositionAdCallBack adCallBack = (BannerPositionAdCallBack) callBack.getTag();
                            if (adCallBack != null) {
                                mListener.onAdShow(adCallBack);
                            }
                        }

                        @Override
                        public void onDislike(NativeExpressAdCallBack callBack, String tips) {
                            ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder#onDislike. uuid: " + callBack.getUUID());
                            // Dislike is tag-based here, so it is dropped for a released ad.
                            BannerPositionAdCallBack adCallBack = (BannerPositionAdCallBack) callBack.getTag();
                            if (adCallBack != null) {
                                mListener.onDislike(adCallBack, tips);
                            }
                        }

                        @Override
                        public void onRenderSuccess(NativeExpressAdCallBack callBack) {
                            ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder#onRenderSuccess. uuid: " + callBack.getUUID());
                            BannerPositionAdCallBack adCallBack = (BannerPositionAdCallBack) callBack.getTag();
                            if (adCallBack != null) {
                                mListener.onRenderSuccess(adCallBack);
                            }
                        }

                        @Override
                        public void onRenderFail(NativeExpressAdCallBack callBack, String msg, int code) {
                            ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder#onRenderFail. uuid: " + callBack.getUUID() + ", msg: " + msg + " , code: " + code);
                            BannerPositionAdCallBack adCallBack = (BannerPositionAdCallBack) callBack.getTag();
                            if (adCallBack != null) {
                                // Render failures keep the provider's own code, unlike the native
                                // path, which reports 0.
                                mListener.onRenderFail(adCallBack, msg, code);
                            }
                        }
                    });
        }

        /**
         * Adapts draw-feed express results the same way. View, render, validity and release
         * delegate to the DrawFeedExpressAdCallBack, and the two setDislikeContext methods only
         * check the Activity. This listener overrides no dislike event.
         */
        private DrawFeedExpressPolicy.Builder createDrawFeedExpressPolicyBuilder() {
            return new DrawFeedExpressPolicy.Builder()
                    .setListener(new DrawFeedExpressAdListener() {
                        @Override
                        public void onDrawFeedExpressAdLoaded(List<DrawFeedExpressAdCallBack> list) {
                            final int size = list.size();
                            ReaperLog.debugWithTag(TAG, "createDrawFeedExpressPolicyBuilder#onDrawFeedExpressAdLoaded " + size);
                            // An empty batch reaches no listener method.
                            if (size > 0) {
                                List<BannerPositionAdCallBack> result = new ArrayList<>();
                                for (final DrawFeedExpressAdCallBack callBack : list) {
                                    final BannerPositionAdCallBack adCallBack = new BannerPositionAdCallBack() {
                                        @Override
                                        public void releaseAd() {
                                            ReaperLog.debugWithTag(TAG, "createDrawFeedExpressPolicyBuilder#onDrawFeedExpressAdLoaded#releaseAd");
                                            // Destroy first, then untag, as in the other express
                                            // adapters.
                                            callBack.destroy();
                                            callBack.setTag(null);
                                        }

                                        @Override
                                        public View getExpressAdView() {
                                            ReaperLog.debugWithTag(TAG, "createDrawFeedExpressPolicyBuilder#onDrawFeedExpressAdLoaded#getExpressAdView");
                                            return callBack.getExpressAdView();
                                        }

                                        @Override
                                        public void renderView() {
                                            ReaperLog.debugWithTag(TAG, "createDrawFeedExpressPolicyBuilder#onDrawFeedExpressAdLoaded#renderView");
                                            callBack.render();
                                        }

                                        @Override
                                        public boolean isAdValidity() {
                                            return callBack.isAdValidity();
                                        }

                                        @Override
                                        public void setDislikeContext(Activity activity) {
                                            ReaperLog.debugWithTag(TAG, "createDrawFeedExpressPolicyBuilder#onDrawFeedExpressAdLoaded#setDislikeContext. activity");
                                            Preconditions.checkNotNull(activity, "activity不能为null");
                                        }

                                        @Override
                                        public void setDislikeContext(Activity activity, OnDislikeListener listener) {
                                            ReaperLog.debugWithTag(TAG, "createDrawFeedExpressPolicyBuilder#onDrawFeedExpressAdLoaded#setDislikeContext. activity, listener");
                                            Preconditions.checkNotNull(activity, "activity不能为null");
                                        }
                                    };
                                    adCallBack.setAdInfo(callBack.getAdInfo());
                                    ReaperLog.debugWithTag(TAG, "createDrawFeedExpressPolicyBuilder#onDrawFeedExpressAdLoaded price: " + adCallBack.getPrice());
                                    // Tag set after setAdInfo, matching the other sources.
                                    callBack.setTag(adCallBack);
                                    result.add(adCallBack);
                                }
                                mListener.onBannerPositionAdLoaded(result);
                            }
                        }

                        @Override
                        public void onFailed(String requestId, String errMsg) {
                            // Failures of this source are only logged.
                            ReaperLog.errorWithTag(TAG, "onFailed, requestId: " + requestId + ", errMsg: " + errMsg);
                        }

                        @Override
                        public void onAdClicked(DrawFeedExpressAdCallBack callBack) {
                            ReaperLog.debugWithTag(TAG, "createDrawFeedExpressPolicyBuilder#onAdClicked. uuid: " + callBack.getUUID());
                            // A null tag after releaseAd drops the click.
                            BannerPositionAdCallBack adCallBack = (BannerPositionAdCallBack) callBack.getTag();
                            if (adCallBack != null) {
                                mListener.onAdClicked(adCallBack);
                            }
                        }

                        @Override
                        public void onAdShow(DrawFeedExpressAdCallBack callBack) {
                            ReaperLog.debugWithTag(TAG, "createDrawFeedExpressPolicyBuilder#onAdShow. uuid: " + callBack.getUUID());
                            BannerPositionAdCallBack adCallBack = (BannerPositionAdCallBack) callBack.getTag();
                            if (adCallBack != null) {
                                mListener.onAdShow(adCallBack);
                            }
                        }

                        @Override
                        public void onRenderSuccess(DrawFeedExpressAdCallBack callBack) {
                            ReaperLog.debugWithTag(TAG, "createDrawFeedExpressPolicyBuilder#onRenderSuccess. uuid: " + callBack.getUUID());
                            BannerPositionAdCallBack adCallBack = (BannerPositionAdCallBack) callBack.getTag();
                            if (adCallBack != null) {
                                mListener.onRenderSuccess(adCallBack);
                            }
                        }

                        @Override
                        public void onRenderFail(DrawFeedExpressAdCallBack callBack, String msg, int code) {
                            ReaperLog.debugWithTag(TAG, "createDrawFeedExpressPolicyBuilder#onRenderFail. uuid: " + callBack.getUUID() + ", msg: " + msg + " , code: " + code);
                            BannerPositionAdCallBack adCallBack = (BannerPositionAdCallBack) callBack.getTag();
                            // Provider message and code forwarded unchanged.
                            if (adCallBack != null) {
                                mListener.onRenderFail(adCallBack, msg, code);
                            }
                        }
                    });
        }

        /**
         * The native adapter is the only one that builds its own view and renders through a view
         * binder. It implements BannerPositionWithShakeAdCallBack so that the show and dismiss
         * events below can start and stop the shake sensor.
         */
        private NativePolicy.Builder createNativePolicyBuilder() {
            return new NativePolicy.Builder()
                    .setListener(new NativeAdListener() {
                        @Override
                        public void onAdLoadedNative(List<NativeAdCallBack> callBacks) {
                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative" + callBacks.size());
                            // Same empty-batch rule as the express sources: nothing is delivered
                            // for an empty list.
                            if (!callBacks.isEmpty()) {
                                List<BannerPositionAdCallBack> adCallBacks = new ArrayList<>(callBacks.size());
                                for (final NativeAdCallBack callBack : callBacks) {
                                    // Each adapter keeps its own view state in these fields, so
                                    // every loaded ad gets separate wrappers and its own shake
                                    // view; getExpressAdView fills them lazily.
                                    final BannerPositionWithShakeAdCallBack positionAdCallBack = new BannerPositionWithShakeAdCallBack() {
                                        // The provider's native view after the compliance and
                                        // padding wraps. It is null until the first
                                        // getExpressAdView call, which sets it before
                                        // createShakeBannerView can run.
                                        public View adView;
                                        // Wrapper used only when the click area is BUTTON; created
                                        // on the first such call and reused afterwards.
                                        public FrameLayout bannerWithCoverView;
                                        // Created only inside createShakeBannerView and null for
                                        // ads that never get a shake wrapper, which is why
                                        // releaseAd and both sensor methods test it first.
                                        public ReaperShakeView reaperShakeView = null;
                                        // Shake wrapper, cached after its first creation so
                                        // repeated getExpressAdView calls return the same frame.
                                        public GdtFrameLayout bannerView;
                                        // Starts as the builder's size. renderView replaces it
                                        // with bannerConf's size for AD_SIZE_SERVER_CONFIG, and
                                        // createAppMiitInfoAdView reads this field, so which sizes
                                        // skip the compliance overlay depends on whether
                                        // renderView has already run.
                                        public AdSize adSize = mAdSize;
                                        // Read once when the adapter is created; getBannerStyle
                                        // and renderView use this copy, while
                                        // createAppMiitInfoAdView and the click-area check fetch
                                        // the conf again through callBack.
                                        public BannerConf bannerConf = callBack.getAdInfo().getAdSense().getBannerConf();

                                        @Override
                                        public void releaseAd() {
                                            // Destroys the native ad, removes the tag so provider
                                            // events stop reaching mListener, and stops the shake
                                            // sensor when a shake view exists; the cached views
                                            // themselves are kept.
                                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#releaseAd");
                                            callBack.destroyNativeAd();
                                            callBack.setTag(null);
                                            if (reaperShakeView != null) {
                                                reaperShakeView.removeListenSensor();
                                            }
                                        }

                                        // Wraps adView in a BannerPositionFrameLayout with a
                                        // ReaperAppMiitInfoLayout pinned to the top, but only when
                                        // the conf's compliance value is "SHOW" and the provider
                                        // returns app info; otherwise adView comes back unchanged.
                                        // With "SHOW", AD_SIZE_W600xH90 gets the wrapper while
                                        // AD_SIZE_W640xH100 is returned as is. isServiceConfig
                                        // only picks the frame width: match parent when the padded
                                        // server frame will wrap it, otherwise mWidth through
                                        // dp2px.
                                        private View createAppMiitInfoAdView(final boolean isServiceConfig) {
                                            View returnAdView = adView;
                                            final String complianceValue = callBack.getAdInfo().getAdSense().getBannerConf().getCompliance();
                                            final ReaperAppMiitInfo miitInfo = callBack.getAppMiitInfo();
                                            if (TextUtils.equals(complianceValue, "SHOW") && miitInfo != null) {
                                                ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#createAppMiitInfoAdView COMPLIANCE_SHOW");
                                                // These seven sizes are returned unwrapped; the log
                                                // text states that their styles already carry the
                                                // compliance info.
                                                if (adSize == AdSize.AD_SIZE_W690xH388 ||
                                                        adSize == AdSize.AD_SIZE_W600xH400 ||
                                                        adSize == AdSize.AD_SIZE_W600xH300 ||
                                                        adSize == AdSize.AD_SIZE_W600xH150 ||
                                                        adSize == AdSize.AD_SIZE_W600xH150_L_TEXT_R_PICTURE ||
                                                        adSize == AdSize.AD_SIZE_W640xH100 ||
                                                        adSize == AdSize.AD_SIZE_W640xH100_L_TEXT_R_PICTURE) {
                                                    ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#createAppMiitInfoAdView COMPLIANCE_SHOW the style has compliance, don't add adSize: " + adSize.toString());
                                                    return returnAdView;
                                                } else {
                                                    BannerPositionFrameLayout frameLayout = new BannerPositionFrameLayout(mContext);
                                                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dp2px(mContext, mWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    FrameLayout.LayoutParams matchParentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    frameLayout.setLayoutParams(isServiceConfig ? matchParentParams : params);
                                                    // With a null adView the frame still receives the
                                                    // info layout, so this branch always returns the new
                                                    // frame.
                                                    if (adView != null) {
                                                        frameLayout.addView(adView);
                                                    }

                                                    ReaperAppMiitInfoLayout appMiitInfoAdView = new ReaperAppMiitInfoLayout(mContext);
                                                    appMiitInfoAdView.setReaperAppMiitInfo(miitInfo);
                                                    FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    // Both views are children of one FrameLayout and the
                                                    // info layout is added last, so it is drawn over the
                                                    // top edge of the ad view.
                                                    params2.gravity = Gravity.TOP;
                                                    frameLayout.addView(appMiitInfoAdView, params2);
                                                    return frameLayout;
                                                }
                                            } else {
                                                ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#createAppMiitInfoAdView COMPLIANCE_HIDE");
                                                return returnAdView;
                                            }
                                        }

                                        // Puts adView into a centered BannerPositionFrameLayout
                                        // whose padding comes from getBannerStyle; the array is
                                        // read as top, bottom, left, right and each entry goes
                                        // through dp2px. The frame's width is mWidth through
                                        // dp2px, so the padding comes out of that width rather
                                        // than being added to it.
                                        private BannerPositionFrameLayout createServiceConfigAdView() {
                                            int[] bannerStyle = getBannerStyle(bannerConf);
                                            int top = DensityUtils.dp2px(mContext, bannerStyle[0]);
                                            int bottom = DensityUtils.dp2px(mContext, bannerStyle[1]);
                                            int left = DensityUtils.dp2px(mContext, bannerStyle[2]);
                                            int right = DensityUtils.dp2px(mContext, bannerStyle[3]);
                                            BannerPositionFrameLayout frameLayout = new BannerPositionFrameLayout(mContext);
                                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dp2px(mContext, mWidth),
                                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                                            params.gravity = Gravity.CENTER;
                                            frameLayout.setLayoutParams(params);
                                            frameLayout.setPadding(left, top, right, bottom);
                                            if (adView != null) {
                                                frameLayout.addView(adView);
                                            }
                                            return frameLayout;
                                        }

                                        // Built once per adapter: a wrap-content GdtFrameLayout
                                        // holding adView and then a ReaperShakeView, whose
                                        // listener turns a detected shake into a click on the ad.
                                        // Later calls return the cached frame.
                                        private GdtFrameLayout createShakeBannerView(String adName) {
                                            if (bannerView == null) {
                                                bannerView = new GdtFrameLayout(mContext);
                                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                                bannerView.setLayoutParams(params);
                                                bannerView.addView(adView);
                                                // clickType stays 1 for most sizes and becomes 2 for
                                                // the six small and medium sizes listed. The test
                                                // uses mAdSize, the requested size, not the
                                                // adapter's adSize that renderView may replace.
                                                int clickType = 1;
                                                if (mAdSize == AdSize.AD_SIZE_W600xH90 ||
                                                        mAdSize == AdSize.AD_SIZE_W600xH90_L_TEXT_R_PICTURE ||
                                                        mAdSize == AdSize.AD_SIZE_W640xH100 ||
                                                        mAdSize == AdSize.AD_SIZE_W640xH100_L_TEXT_R_PICTURE ||
                                                        mAdSize == AdSize.AD_SIZE_W600xH150 ||
                                                        mAdSize == AdSize.AD_SIZE_W600xH150_L_TEXT_R_PICTURE) {
                                                    clickType = 2;
                                                }
                                                int shakeSensitivity = callBack.getAdInfo().getShakeSensitivity();
                                                boolean innerAdSource = callBack.getAdInfo().isInnerAdSource();
                                                // The shake view is configured from the ad's own
                                                // shake sensitivity and inner-source flag, as read
                                                // from its AdInfoBase.
                                                reaperShakeView = new ReaperShakeView(mContext, clickType, innerAdSource, shakeSensitivity);
                                                reaperShakeView.setReaperShakeListener(new ReaperShakeView.ReaperShakeListener() {

                                                    @Override
                                                    public void shaking(float localAccX, float localAccY, float localAccZ) {
                                                        // Builds a click point inside the banner: a random x
                                                        // offset below the shake view's width minus 20 and a
                                                        // random y offset below the ad view's height minus
                                                        // 40. Each bound is raised to 20 or 40 when not
                                                        // positive, which keeps Random.nextInt's bound above
                                                        // zero. For a 300 px wide shake view at window x 16
                                                        // and a 100 px high ad view, x falls in 16..295 and
                                                        // y in 20..79.
                                                        int[] location = new int[2];
                                                        reaperShakeView.getLocationInWindow(location);
                                                        Random random = new Random();
                                                        int bannerWidth = reaperShakeView.getWidth() - 20;
                                                        bannerWidth = bannerWidth > 0 ? bannerWidth : 20;
                                                        int bannerHeight = adView.getHeight() - 40;
                                                        bannerHeight = bannerHeight > 0 ? bannerHeight : 40;
                                                        int offsetX = random.nextInt(bannerWidth);
                                                        int offsetY = random.nextInt(bannerHeight);
                                                        // x adds the shake view's window position, while y
                                                        // is the offset plus 20 with no window position
                                                        // added.
                                                        int x = offsetX + location[0];
                                                        int y = offsetY + 20;
                                                        AdInfoBase adInfo = callBack.getAdInfo();
                                                        // Only AdInfo instances receive the click; for any
                                                        // other AdInfoBase type the shake is ignored.
                                                        if (adInfo instanceof AdInfo) {
                                                            Activity activity = ActivityUtils.getActivity(adView);
                                                            // Down and up use the same point and offsets, and
                                                            // the three shake accelerations are attached through
                                                            // the max-acceleration setters.
                                                            ReaperClickParam clickParam = new ReaperClickParam(ReaperCoordinateType.SHAKE);
                                                            clickParam.setDownX(x).setDownY(y).setUpX(x).setUpY(y)
                                                                    .setDownOffsetX(offsetX).setDownOffsetY(offsetY)
                                                                    .setUpOffsetX(offsetX).setUpOffsetY(offsetY);
                                                            clickParam.setXMaxAcc(localAccX).setYMaxAcc(localAccY)
                                                                    .setZMaxAcc(localAccZ);
                                                            ((AdInfo) adInfo).onAdClicked(activity, adView,
                                                                    callBack.getCreativeButton(),
                                                                    clickParam);
                                                        }
                                                    }
                                                });
                                                // Added after adView, so the shake view is the last
                                                // child of the wrapper and is drawn above the ad.
                                                bannerView.addView(reaperShakeView);
                                            }
                                            return bannerView;
                                        }

                                        // Server-supplied padding applies only to
                                        // AD_SIZE_SERVER_CONFIG; every fixed size gets
                                        // bannerConf.getEmptyBannerStyle(). Callers read indexes 0
                                        // to 3 as top, bottom, left, right, so either array needs
                                        // at least four entries. The parameter shadows the
                                        // adapter's field of the same name.
                                        private int[] getBannerStyle(BannerConf bannerConf) {
                                            int[] bannerStyle = bannerConf.getBannerStyle();
                                            if (mAdSize != AdSize.AD_SIZE_SERVER_CONFIG) {
                                                return bannerConf.getEmptyBannerStyle();
                                            } else {
                                                return bannerStyle;
                                            }

                                        }

                                        @Override
                                        public View getExpressAdView() {
                                            // On the first call the provider view is fetched,
                                            // wrapped for compliance and, for server config,
                                            // wrapped again with padding; the result is stored in
                                            // adView and reused by later calls. The shake and
                                            // BUTTON wrappers are then applied on each call, but
                                            // both are cached.
                                            View expressView = adView;
                                            if (expressView == null) {
                                                adView = callBack.getAdView();
                                                boolean isServiceConfig = mAdSize == AdSize.AD_SIZE_SERVER_CONFIG;
                                                // The compliance wrap happens first and the padding
                                                // frame then encloses it, so server padding
                                                // surrounds the ad and its info strip together.
                                                adView = createAppMiitInfoAdView(isServiceConfig);
                                                if (isServiceConfig) {
                                                    adView = createServiceConfigAdView();
                                                }
                                                expressView = adView;
                                            }
                                            String adSourceName = callBack.getAdInfo().getAdName();
                                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#getExpressAdView adName: " + adSourceName);
                                            // 广点通和百度SDK广告源不包裹摇一摇视图
                                            if (!TextUtils.equals(adSourceName, "guangdiantong") &&
                                                    !TextUtils.equals(adSourceName, "baidu_sdk")) {
                                                // When the ad sense supports shaking, the returned
                                                // view becomes the cached shake wrapper around
                                                // adView instead of adView itself.
                                                boolean isSupport = callBack.getAdInfo().getAdSense().isSupportShake();
                                                ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#getExpressAdView isSupport: " + isSupport);
                                                if (isSupport) {
                                                    expressView = createShakeBannerView(adSourceName);
                                                }
                                            }
                                            if (expressView != null) {
                                                // Opaque white background set on whichever view is
                                                // outermost at this point (the shake wrapper or the
                                                // ad view), before any cover wrapper is added.
                                                expressView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                                            }

                                            // The click-area value is compared case-insensitively,
                                            // so "button" also selects this branch.
                                            if ("BUTTON".
                                                    equalsIgnoreCase(callBack.getAdInfo().getAdSense().getBannerConf().getClickArea())) {
                                                // Only the first call adds expressView to the new
                                                // FrameLayout; later calls reuse the wrapper and the
                                                // child added then.
                                                if (bannerWithCoverView == null) {
                                                    bannerWithCoverView = new FrameLayout(mContext);
                                                    bannerWithCoverView.addView(expressView);
                                                }
                                                expressView = bannerWithCoverView;
                                                if (expressView != null) {
                                                    // Posted with a 100 ms delay so the wrapper has had
                                                    // time to be laid out, since getWidth and getHeight
                                                    // return 0 before layout. Each call that reaches
                                                    // this branch posts its own runnable.
                                                    expressView.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            BannerCoverView coverView = new BannerCoverView(mContext);
                                                            coverView.bindView(callBack);
                                                            int width = bannerWithCoverView.getWidth();
                                                            int height = bannerWithCoverView.getHeight();
                                                            coverView.setSize(width, height);
                                                            bannerWithCoverView.addView(coverView);
                                                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#getExpressAdView width: " + width + ", height: " + height);
                                                        }

                                                    }, 100);
                                                }
                                            }

                                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#getExpressAdView " + expressView);
                                            return expressView;
                                        }

                                        @Override
                                        public boolean isAdValidity() {
                                            return callBack.isAdValidity();
                                        }

                                        @Override
                                        public void renderView() {
                                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#renderView");
                                            // For server-config slots the real style comes from
                                            // bannerConf; the replaced adSize is what gets
                                            // recorded, handed to the binder and later read by
                                            // createAppMiitInfoAdView.
                                            if (mAdSize == AdSize.AD_SIZE_SERVER_CONFIG) {
                                                adSize = bannerConf.getAdSize();
                                            }
                                            // Records the size label (toString returns mName, not
                                            // the constant name) under the ad's uuid.
                                            AdUtils.put(callBack.getAdInfo().getUuid(), adSize.toString());
                                            int[] bannerStyle = getBannerStyle(bannerConf);
                                            int top = bannerStyle[0];
                                            int bottom = bannerStyle[1];
                                            int left = bannerStyle[2];
                                            int right = bannerStyle[3];
                                            // The render box is the slot size minus the padding,
                                            // still in dp. With server config, mWidth 360, mHeight
                                            // 200 and style [8, 8, 12, 12], the box is 336 by 184.
                                            // With mHeight left at 0, renderHeight is 0 minus the
                                            // vertical padding.
                                            int renderWidth = mWidth - left - right;
                                            int renderHeight = mHeight - top - bottom;
                                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#renderView mAdSize:" + mAdSize + ", adSize:" + adSize
                                                    + ", mWidth:" + mWidth + ", mHeight:" + mHeight + ", bannerStyle:[" + top + "," + bottom + "," + left + "," + right + "]");
                                            BannerPositionViewBinder binder = NativeViewBinderFactory
                                                    .createBannerPositionViewBinder(mContext, bannerConf, adSize, renderWidth, renderHeight, mShowDislikeView, callBack);
                                            binder.setDisableAdFlag(mDisableAdFlag);
                                            // Inside the anonymous render listener, this would
                                            // mean the listener itself, so the adapter is captured
                                            // first to be reported to mListener.
                                            final BannerPositionWithShakeAdCallBack currentCallBack = this;
                                            callBack.renderAdView(mContext,
                                                    binder,
                                                    new NativeAdRenderListener() {
                                                        @Override
                                                        public void onRenderSuccess(NativeAdCallBack callBack) {
                                                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#renderView#onRenderSuccess");
                                                            mListener.onRenderSuccess(currentCallBack);
                                                        }

                                                        @Override
                                                        public void onRenderFail(NativeAdCallBack callBack, String errorMsg) {
                                                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#renderView#onRenderFail mgs: " + errorMsg);
                                                            // The native render failure carries no code, so 0 is
                                                            // reported with the message.
                                                            mListener.onRenderFail(currentCallBack, errorMsg, 0);
                                                        }
                                                    });
                                        }

                                        @Override
                                        public void resumeVideo() {
                                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#resumeVideo");
                                            callBack.resumeVideo();
                                        }

                                        @Override
                                        public void setDislikeContext(Activity activity) {
                                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#setDislikeContext activity");
                                            // Only the Activity check happens here; native dislike
                                            // events come from the OnDislikeListener installed on
                                            // callBack once the adapter is built.
                                            Preconditions.checkNotNull(activity, "activity不能为null");
                                        }

                                        @Override
                                        public void setDislikeContext(Activity activity, OnDislikeListener listener) {
                                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#setDislikeContext activity，listener");
                                            Preconditions.checkNotNull(activity, "activity不能为null");
                                        }

                                        @Override
                                        public void addListenSensor() {
                                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#addListenSensor");
                                            // Has no effect until getExpressAdView has created a
                                            // shake view; onNativeAdShow calls it right after
                                            // reporting the show.
                                            if (reaperShakeView != null) {
                                                reaperShakeView.listenSensor();
                                            }
                                        }

                                        @Override
                                        public void removeListenSensor() {
                                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#removeListenSensor");
                                            if (reaperShakeView != null) {
                                                reaperShakeView.removeListenSensor();
                                            }
                                        }
                                    };

                                    // Captures positionAdCallBack directly instead of going
                                    // through the tag, so dislikes are still reported after
                                    // releaseAd has cleared the tag.
                                    callBack.setOnDislikeListener(new OnDislikeListener() {
                                        @Override
                                        public void onDislike(String value) {
                                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#onDislike uuid: " + callBack.getUUID());
                                            mListener.onDislike(positionAdCallBack, value);
                                        }
                                    });
                                    // Ad info is attached before tagging and delivery, as with the
                                    // express sources.
                                    positionAdCallBack.setAdInfo(callBack.getAdInfo());
                                    ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative price: " + positionAdCallBack.getPrice());
                                    callBack.setTag(positionAdCallBack);
                                    adCallBacks.add(positionAdCallBack);
                                }
                                mListener.onBannerPositionAdLoaded(adCallBacks);
                            }

                        }

                        @Override
                        public void onFailed(String requestId, String errMsg) {
                            ReaperLog.errorWithTag(TAG, "onFailed, requestId: " + requestId + ", errMsg: " + errMsg);
                        }

                        @Override
                        public void onNativeAdShow(NativeAdCallBack callBack) {
                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onNativeAdShow. uuid: " + callBack.getUUID());
                            // Within this file every tag set on a NativeAdCallBack is a
                            // BannerPositionWithShakeAdCallBack, which keeps this cast valid.
                            BannerPositionWithShakeAdCallBack adCallBack = (BannerPositionWithShakeAdCallBack) callBack.getTag();
                            if (adCallBack != null) {
                                mListener.onAdShow(adCallBack);
                                // The sensor starts only after the listener has heard about the
                                // show; onNativeAdDismiss and releaseAd are the two calls that
                                // stop it.
                                adCallBack.addListenSensor();
                            }
                        }

                        @Override
                        public void onNativeAdDismiss(NativeAdCallBack callBack) {
                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onNativeAdDismiss. uuid: " + callBack.getUUID() + ", ignore");
                            // Dismiss is not forwarded to mListener; it only stops the shake
                            // sensor.
                            BannerPositionWithShakeAdCallBack adCallBack = (BannerPositionWithShakeAdCallBack) callBack.getTag();
                            if (adCallBack != null) {
                                adCallBack.removeListenSensor();
                            }
                        }

                        @Override
                        public void onNativeAdClick(NativeAdCallBack callBack) {
                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onNativeAdClick. uuid: " + callBack.getUUID());
                            // A null tag after release drops the click.
                            BannerPositionWithShakeAdCallBack adCallBack = (BannerPositionWithShakeAdCallBack) callBack.getTag();
                            if (adCallBack != null) {
                                mListener.onAdClicked(adCallBack);
                            }
                        }


                    });
        }

        /**
         * Registers four request policies in this order: native, banner express, native express,
         * draw-feed express. The banner height comes from mAdSize, so AD_SIZE_W640xH100 at width
         * 360 gives 360 * 56 / 360 = 56, while AD_SIZE_SERVER_CONFIG falls to getHeight's default
         * and gives 0. Native express gets only a width, and draw-feed gets the width and mHeight.
         */
        public void addPolicy(BannerPositionPolicy tempBannerPolicy) {
            tempBannerPolicy.addRequestPolicy(createNativePolicyBuilder().build());

            BannerPolicy.Builder bannerPolicyBuilder = createBannerPolicyBuilder();
            bannerPolicyBuilder.setViewWidth(mWidth);
            bannerPolicyBuilder.setViewHeight(mAdSize.getHeight(mWidth));
            tempBannerPolicy.addRequestPolicy(bannerPolicyBuilder.build());

            NativeExpressPolicy.Builder nativeExpressPolicyBuilder = createNativeExpressPolicyBuilder();
            nativeExpressPolicyBuilder.setViewWidth(mWidth);
            tempBannerPolicy.addRequestPolicy(nativeExpressPolicyBuilder.build());

            DrawFeedExpressPolicy.Builder drawFeedExpressPolicyBuilder = createDrawFeedExpressPolicyBuilder();
            drawFeedExpressPolicyBuilder.setViewWidth(mWidth);
            drawFeedExpressPolicyBuilder.setViewHeight(mHeight);
            tempBannerPolicy.addRequestPolicy(drawFeedExpressPolicyBuilder.build());
        }

        @Override
        public BannerPositionPolicy build() {
            // Listener and width are checked before the policy object is created and filled.
            Preconditions.checkNotNull(mListener, "必须设置TemplateBannerAdListener");
            Preconditions.checkTrue(mWidth > 0, "必须设置广告宽度，单位dp");
            BannerPositionPolicy tempBannerPolicy = new BannerPositionPolicy(mListener);
            // The log prints name(), the enum constant, while AdSize.toString returns the display
            // label.
            ReaperLog.debugWithTag(TAG, "build. adSize: " + mAdSize.name()
                    + ", ShowDislikeView: " + mShowDislikeView
                    + ", DisableAdFlag: " + mDisableAdFlag);
            // The policy is created with the listener first and then filled, so all four
            // sub-policies forward to the same mListener.
            addPolicy(tempBannerPolicy);
            return tempBannerPolicy;
        }


    }

    /**
     * Private, so Builder.build is the only way to obtain an instance.
     */
    private BannerPositionPolicy(BannerPositionAdListener mListener) {
        super(mListener);
    }

    @Override
    public String getTypeName() {
        return "POLICY_BANNER_POSITION";
    }

    /**
     * Each constant carries a display label and a height rule in getHeight; AD_SIZE_SERVER_CONFIG
     * has no fixed height and defers to the ad's BannerConf.
     */
    public enum AdSize {
        /**
         * W690xH388（大Banner文字悬浮）
         */
        AD_SIZE_W690xH388("W690xH388（大Banner文字悬浮）"),
        /**
         * W600xH400（大Banner上文下图）
         */
        AD_SIZE_W600xH400("W600xH400（大Banner上文下图）"),
        /**
         * W600xH300（大Banner上图下文）
         */
        AD_SIZE_W600xH300("W600xH300（大Banner上图下文）"),
        AD_SIZE_W600xH260("W600xH260"),
        AD_SIZE_W600xH260_L_TEXT_R_PICTURE("W600xH260_L_TEXT_R_PICTURE"),
        /**
         * W600xH150（中Banner左图右文）
         */
        AD_SIZE_W600xH150("W600xH150（中Banner左图右文）"),
        /**
         * W600xH150 （中Banner左文右图）
         */
        AD_SIZE_W600xH150_L_TEXT_R_PICTURE("W600xH150 （中Banner左文右图）"),
        /**
         * W640xH100（小Banner左图右文）
         */
        AD_SIZE_W640xH100("W640xH100（小Banner左图右文）"),
        /**
         * W640xH100（小Banner左文右图）
         */
        AD_SIZE_W640xH100_L_TEXT_R_PICTURE("W640xH100（小Banner左文右图）"),
        AD_SIZE_W600xH90("W600xH90"),
        AD_SIZE_W600xH90_L_TEXT_R_PICTURE("W600xH90_L_TEXT_R_PICTURE"),
        AD_SIZE_W300xH200("W300xH200"),
        AD_SIZE_W300xH200_TRANSPARENT("W300xH200_TRANSPARENT"),
        AD_SIZE_W600xH540("W600xH540"),
        AD_SIZE_W600xH540_TRANSPARENT("W600xH540_TRANSPARENT"),
        /**
         * 竖版信息流，标题和描述在图的下方
         */
        AD_SIZE_VERTICAL_TITLE_DESC_BELOW_IMAGE("VERTICAL_TITLE_DESC_BELOW_IMAGE"),
        /**
         * 竖版信息流，标题在图的下方
         */
        AD_SIZE_VERTICAL_TITLE_BELOW_IMAGE("VERTICAL_TITLE_BELOW_IMAGE"),
        /**
         * 竖版信息流，标题在底部
         */
        AD_SIZE_VERTICAL_TITLE_ON_BOTTOM("VERTICAL_TITLE_ON_BOTTOM"),
        /**
         * 依据服务端配置
         */
        AD_SIZE_SERVER_CONFIG("SERVER_CONFIG");


        /**
         * Label returned by toString; renderView records it through AdUtils.put and the native
         * adapter logs it.
         */
        public String mName;

        AdSize(String name) {
            this.mName = name;
        }

        /**
         * Passes false for both flags, so the taller compliance heights are never produced through
         * this overload, which addPolicy uses.
         */
        public int getHeight(int width) {
            return getHeight(width, false, false);
        }

        @Override
        public String toString() {
            return mName;
        }

        /**
         * Heights scale linearly with width using integer division, so results are truncated.
         * AD_SIZE_W690xH388 at width 375 gives 375 * 202 / 360 = 210, or 243 when hasAppInfo and
         * appInfoCompliance are both true. Very large widths can overflow int before the division.
         */
        public int getHeight(int width, boolean hasAppInfo, boolean appInfoCompliance) {
            switch (this) {
                case AD_SIZE_W690xH388:
                    // The taller ratio applies only when both flags are true; either one alone
                    // keeps the normal height.
                    if (hasAppInfo && appInfoCompliance) {
                        return width * 234 / 360;
                    }
                    return width * 202 / 360;
                case AD_SIZE_W600xH400:
                    if (hasAppInfo && appInfoCompliance) {
                        return width * 266 / 360;
                    }
                    return width * 236 / 360;
                case AD_SIZE_W600xH300:
                    if (hasAppInfo && appInfoCompliance) {
                        return width * 262 / 360;
                    }
                    return width * 236 / 360;
                // Both 600x150 variants use 90/360 of the width, so width 360 gives 90.
                case AD_SIZE_W600xH150:
                case AD_SIZE_W600xH150_L_TEXT_R_PICTURE:
                    return width * 90 / 360;
                // The 600x260 variants keep their own 260:600 ratio, so width 360 gives 156.
                case AD_SIZE_W600xH260:
                case AD_SIZE_W600xH260_L_TEXT_R_PICTURE:
                    return width * 260 / 600;
                // The 640x100 variants use 56/360, so width 360 gives 56.
                case AD_SIZE_W640xH100:
                case AD_SIZE_W640xH100_L_TEXT_R_PICTURE:
                    return width * 56 / 360;
                // The 600x90 variants use 90/600, so width 360 gives 54.
                case AD_SIZE_W600xH90:
                case AD_SIZE_W600xH90_L_TEXT_R_PICTURE:
                    return width * 90 / 600;
                // The 300x200 variants use 208/300 rather than 200/300, so width 300 gives 208.
                case AD_SIZE_W300xH200:
                case AD_SIZE_W300xH200_TRANSPARENT:
                    return width * 208 / 300;
                // The 600x540 variants use 540/600, so width 360 gives 324.
                case AD_SIZE_W600xH540:
                case AD_SIZE_W600xH540_TRANSPARENT:
                    return width * 540 / 600;
                // A 16:9 image height plus fixed text space, evaluated left to right: width 360
                // gives 5760 / 9 = 640, plus 52 = 692.
                case AD_SIZE_VERTICAL_TITLE_DESC_BELOW_IMAGE:
                    return width * 16 / 9 + 52;
                case AD_SIZE_VERTICAL_TITLE_BELOW_IMAGE:
                    // Same image height with less added text space: width 360 gives 640 + 34 =
                    // 674.
                    return width * 16 / 9 + 34;
                case AD_SIZE_VERTICAL_TITLE_ON_BOTTOM:
                    // Image height only: width 360 gives 640.
                    return width * 16 / 9;
                // Every other constant has a case above, so only AD_SIZE_SERVER_CONFIG reaches
                // this and gets 0.
                default:
                    return 0;
            }
        }

    }


}
