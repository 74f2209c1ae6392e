/*
 * Builds an icon-style ad policy from two child request policies, a native one and a
 * native-express one set to icon style, and turns the ads either child loads into
 * IconExpressAdCallBack wrappers delivered to one IconExpressAdListener. Each underlying ad stores
 * its wrapper with setTag, so later show, click, dislike and render events are mapped back to that
 * same wrapper, and events whose tag is null are dropped. Native wrappers build their own layout
 * in renderView and create their view on the first getExpressAdView call, passing the binder that
 * renderView made. Builder setters run before build, and build needs a listener.
 */
package com.norrinix.loader.policy;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.norrinix.ReaperLog;
import com.norrinix.Preconditions;
import com.norrinix.loader.NativeWithDislikeViewBinder;
import com.norrinix.loader.R;
import com.norrinix.loader.listener.IconExpressAdCallBack;
import com.norrinix.loader.listener.IconExpressAdListener;
import com.norrinix.loader.listener.NativeAdCallBack;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.NativeExpressAdCallBack;
import com.norrinix.loader.listener.NativeExpressAdListener;
import com.norrinix.loader.listener.OnDislikeListener;
import com.norrinix.loader.view.ReaperIconExpressView;
import com.norrinix.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告策略，IconExpress使用。
 *
 */
public class IconExpressPolicy extends SupperPolicy {
    /**
     * Tag shared by every log line here, including those in the anonymous child listeners.
     */
    public static final String TAG = "IconExpressPolicy";

    /**
     * Private, so Builder.build is the only way to create one; the icon listener is handed to
     * SupperPolicy.
     */
    private IconExpressPolicy(IconExpressAdListener listener) {
        super(listener);
    }

    @Override
    public String getTypeName() {
        return "POLICY_BANNER_POSITION";
    }

    /**
     * Collects the width, dislike and listener settings that addPolicy and the child listeners
     * read when they create and render ads.
     */
    public static class Builder implements AdRequestPolicyBuilder {
        public Context mContext;
        public IconExpressAdListener mListener;
        public int mHeight;
        public int mWidth;
        public boolean mDisableAdFlag;
        /**
         * Defaults to true, so the close view is bound unless showDislikeView(false) is called.
         */
        public boolean mShowDislikeView = true;

        public Builder(Context context) {
            Preconditions.checkNotNull(context, "context不能为null");
            Preconditions.checkNotNull(context, "adSize不能为null");
            // Keeps the application context, which the native wrappers later use to build their
            // views and convert dp sizes.
            mContext = context.getApplicationContext();
            // The screen width is the default, so setWidth is optional; build still rejects a
            // non-positive default.
            mWidth = DensityUtils.getScreenWidth(mContext);
        }

        public Builder setListener(IconExpressAdListener listener) {
            Preconditions.checkNotNull(listener, "listener不能为null");
            mListener = listener;
            return this;
        }

        public Builder setWidth(int width) {
            // Non-positive widths fail here at once rather than at build time.
            Preconditions.checkTrue(width > 0, "width必须大于0");
            mWidth = width;
            return this;
        }

        public Builder setHeight(int height) {
            Preconditions.checkTrue(height > 0, "height必须大于0");
            mHeight = height;
            return this;
        }

        public Builder showDislikeView(boolean showDislike) {
            mShowDislikeView = showDislike;
            return this;
        }

        public Builder disableAdFlag() {
            mDisableAdFlag = true;
            return this;
        }

        @Override
        public IconExpressPolicy build() {
            // Fails fast without a listener, because every child listener below forwards its
            // results into mListener.
            Preconditions.checkNotNull(mListener, "必须设置TemplateBannerAdListener");
            // Also covers the screen-width default from the constructor, which is not checked
            // there.
            Preconditions.checkTrue(mWidth > 0, "必须设置广告宽度，单位dp");
            IconExpressPolicy policy = new IconExpressPolicy(mListener);
            ReaperLog.debugWithTag(TAG, "build. ShowDislikeView: "
                    + mShowDislikeView + ", DisableAdFlag: " + mDisableAdFlag);
            // The child policies are attached only after the parent exists, since addPolicy needs
            // the instance to add to.
            addPolicy(policy);
            return policy;
        }

        /**
         * Adds the native child first and the express child second; only the express child gets
         * the width and the icon-style flag.
         */
        public void addPolicy(IconExpressPolicy policy) {
            // The native child gets only a listener; its size and layout are set later by each
            // wrapper's renderView.
            AdRequestPolicy nativePolicy = createNativePolicyBuilder().build();
            policy.addRequestPolicy(nativePolicy);

            NativeExpressPolicy.Builder expressPolicyBuilder = createNativeExpressPolicyBuilder();
            expressPolicyBuilder.setViewWidth(mWidth);
            // Makes isSupportIconStyle on the built express policy return true.
            expressPolicyBuilder.supportIconStyle();
            AdRequestPolicy nativeExpressPolicy = expressPolicyBuilder.build();
            policy.addRequestPolicy(nativeExpressPolicy);
        }

        /**
         * The express listener wraps each loaded express ad and routes its events to the icon
         * listener through the ad's tag.
         */
        private NativeExpressPolicy.Builder createNativeExpressPolicyBuilder() {
            NativeExpressPolicy.Builder expressPolicyBuilder = new NativeExpressPolicy.Builder();
            expressPolicyBuilder.setListener(new NativeExpressAdListener() {
                @Override
                public void onFailed(String requestID, String errMsg) {
                    // Failures are only logged, and the icon listener is not told about them.
                    ReaperLog.errorWithTag(TAG, "onFailed, requestId: "
                            + requestID + ", errMsg: " + errMsg);
                }

                @Override
                public void onNativeExpressAdLoaded(
                        List<NativeExpressAdCallBack> callBacks) {
                    final int size = callBacks.size();
                    ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder"
                            + "#onNativeExpressAdLoaded " + size);
                    // An empty load triggers no callback at all.
                    if (size > 0) {
                        List<IconExpressAdCallBack> adList = new ArrayList<>();
                        for (final NativeExpressAdCallBack ad : callBacks) {
                            // Each wrapper delegates to the express ad captured by this loop
                            // iteration.
                            IconExpressAdCallBack icon = new IconExpressAdCallBack() {

                                @Override
                                public void setDislikeContext(Activity activity) {
                                    ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder"
                                            + "#onNativeExpressAdLoaded"
                                            + "#setDislikeContext. activity");
                                    Preconditions.checkNotNull(activity, "activity不能为null");
                                    ad.setDislikeContext(activity);
                                }

                                @Override
                                public void setDislikeContext(Activity activity
                                        , OnDislikeListener listener) {
                                    ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder"
                                            + "#onNativeExpressAdLoaded"
                                            + "#setDislikeContext. activity, listener");
                                    Preconditions.checkNotNull(activity, "activity不能为null");
                                    ad.setDislikeContext(activity, listener);
                                }

                                @Override
                                public boolean isAdValidity() {
                                    return ad.isAdValidity();
                                }


                                @Override
                                public void releaseAd() {
                                    ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder"
                                            + "#onNativeExpressAdLoaded"
                                            + "#releaseAd");
                                    // The ad is destroyed first and its tag cleared after, so
                                    // later events from it find a null tag and the null checks
                                    // below drop them.
                                    ad.destroy();
                                    ad.setTag(null);
                                }

                                @Override
                                public int getViewWidth() {
                                    return ad.getViewWidth();
                                }

                                @Override
                                public int getViewHeight() {
                                    return ad.getViewHeight();
                                }

                                @Override
                                public View getExpressAdView() {
                                    ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder"
                                            + "#onNativeExpressAdLoaded"
                                            + "#getExpressAdView");
                                    return ad.getExpressAdView();
                                }

                                @Override
                                public void renderView() {
                                    ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder"
                                            + "#onNativeExpressAdLoaded"
                                            + "#renderView");
                                    ad.render();
                                }
                            };

                            // Ad info is set before the log line reads icon.getPrice().
                            icon.setAdInfo(ad.getAdInfo());
                            ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder"
                                    + "#onNativeExpressAdLoaded"
                                    + " price: " + icon.getPrice());
                            // Links the underlying ad back to this wrapper; each event handler
                            // below casts getTag() back to IconExpressAdCallBack.
                            ad.setTag(icon);
                            adList.add(icon);
                        }
                        // One callback per load, carrying every wrapper in the order the child
                        // delivered the ads.
                        mListener.onIconExpressAdLoaded(adList);
                    }
                }

                @Override
                public void onAdShow(NativeExpressAdCallBack adCallBack) {
                    ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder"
                            + "#onAdShow. uuid: " + adCallBack.getUUID());
                    // The tag is null if the ad was never wrapped or was released, and then the
                    // show event is not forwarded.
                    IconExpressAdCallBack adData = (IconExpressAdCallBack) adCallBack.getTag();
                    if (adData != null) {
                        mListener.onAdShow(adData);
                    }
                }

                @Override
                public void onAdClicked(NativeExpressAdCallBack adCallBack) {
                    ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder"
                            + "#onAdClicked. uuid: " + adCallBack.getUUID());
                    IconExpressAdCallBack adData = (IconExpressAdCallBack) adCallBack.getTag();
                    if (adData != null) {
                        mListener.onAdClicked(adData);
                    }
                }

                @Override
                public void onDislike(NativeExpressAdCallBack adCallBack,
                                      String msg) {
                    ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder"
                            + "#onDislike. uuid: " + adCallBack.getUUID());
                    IconExpressAdCallBack adData = (IconExpressAdCallBack) adCallBack.getTag();
                    if (adData != null) {
                        mListener.onDislike(adData, msg);
                    }
                }

                @Override
                public void onRenderSuccess(NativeExpressAdCallBack adCallBack) {
                    ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder"
                            + "#onRenderSuccess. uuid: " + adCallBack.getUUID());

                    IconExpressAdCallBack adData = (IconExpressAdCallBack) adCallBack.getTag();
                    if (adData != null) {
                        mListener.onRenderSuccess(adData);
                    }
                }

                @Override
                public void onRenderFail(NativeExpressAdCallBack adCallBack,
                                         String msg, int code) {
                    ReaperLog.debugWithTag(TAG, "createNativeExpressPolicyBuilder"
                            + "#onRenderFail. uuid: " + adCallBack.getUUID()
                            + ", msg: " + msg + " , code: " + code);
                    IconExpressAdCallBack adData = (IconExpressAdCallBack) adCallBack.getTag();
                    if (adData != null) {
                        // The child's error code is passed on unchanged, whereas the native path
                        // below always reports 0.
                        mListener.onRenderFail(adData, msg, code);
                    }
                }
            });

            return expressPolicyBuilder;
        }

        /**
         * The native listener wraps each native ad in a wrapper that owns its layout binder and
         * view, and routes events back through the tag.
         */
        private NativePolicy.Builder createNativePolicyBuilder() {
            NativePolicy.Builder builder = new NativePolicy.Builder();
            builder.setListener(new NativeAdListener() {

                @Override
                public void onFailed(String requestID, String errMsg) {
                    ReaperLog.errorWithTag(TAG, "onFailed, requestId: "
                            + requestID + ", errMsg: " + errMsg);
                }

                @Override
                public void onAdLoadedNative(final List<NativeAdCallBack> ads) {
                    ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder"
                            + "#onAdLoadedNative" + ads.size());
                    if (!ads.isEmpty()) {
                        List<IconExpressAdCallBack> adList = new ArrayList<>(ads.size());
                        for (final NativeAdCallBack ad : ads) {
                            final IconExpressAdCallBack icon = new IconExpressAdCallBack() {

                                // nativeViewBinder is set by renderView; reaperIconExpressView is
                                // created once by getExpressAdView and then reused.
                                public NativeWithDislikeViewBinder nativeViewBinder;
                                public ReaperIconExpressView reaperIconExpressView;

                                @Override
                                public void setDislikeContext(Activity activity) {
                                    ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder"
                                            + "#onAdLoadedNative"
                                            + "#setDislikeContext activity");
                                    // Dislikes for native ads arrive through the
                                    // setOnDislikeListener call below, so here the activity is
                                    // only checked for null.
                                    Preconditions.checkNotNull(activity, "activity不能为null");
                                }

                                @Override
                                public void setDislikeContext(Activity activity
                                        , OnDislikeListener listener) {
                                    ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder"
                                            + "#onAdLoadedNative"
                                            + "#setDislikeContext activity，listener");
                                    Preconditions.checkNotNull(activity, "activity不能为null");
                                }

                                @Override
                                public boolean isAdValidity() {
                                    return ad.isAdValidity();
                                }

                                @Override
                                public void releaseAd() {
                                    ad.destroyNativeAd();
                                }

                                @Override
                                public View getExpressAdView() {
                                    // The view is built once and cached, so the binder present on
                                    // that first call is the one the view keeps.
                                    if (reaperIconExpressView == null) {
                                        reaperIconExpressView = new ReaperIconExpressView(mContext);
                                        reaperIconExpressView.addAdView(mContext, ad,
                                                nativeViewBinder, this, mListener);
                                    }
                                    return reaperIconExpressView;
                                }

                                @Override
                                public void renderView() {
                                    // 构建样式
                                    nativeViewBinder = new NativeWithDislikeViewBinder();
                                    // Fixes this wrapper's size to a 70 by 102 dp cell, converted
                                    // to pixels with the current context.
                                    setSize(DensityUtils.dp2px(mContext, 70)
                                            , DensityUtils.dp2px(mContext, 102));
                                    // Maps the icon layout's icon, title and ad-source ids onto
                                    // the binder the ad renders with.
                                    nativeViewBinder.setLayoutId(R.layout.reaper_layout_icon_express_icon)
                                            .setIconImageView(R.id.icon)
                                            .setTitleTextView(R.id.title)
                                            .setAdSourceView(R.id.icon_ad_source);

                                    // The close button is bound only when dislike is shown;
                                    // otherwise it is hidden after rendering below.
                                    if (mShowDislikeView) {
                                        nativeViewBinder.setAdCloseView(R.id.close_image);
                                    }
                                    // 兜底图
                                    if (TextUtils.isEmpty(ad.getAd().getAppIconUrl())) {
                                        ad.getAd().setAppIconUrl("https://cdn.example/assets/"
                                                + "icon_express_default_image.png");
                                        ad.getAdInfo().getParams().put("appIconUrl"
                                                , "https://cdn.example/assets/"
                                                        + "icon_express_default_image.png");
                                    }
                                    // Inside the anonymous render listener `this` is the listener,
                                    // so the wrapper is captured here to report it.
                                    IconExpressAdCallBack o = this;
                                    ad.renderAdView(mContext, nativeViewBinder, new NativeAdRenderListener() {
                                        @Override
                                        public void onRenderFail(NativeAdCallBack adCallback, String msg) {
                                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder"
                                                    + "#onAdLoadedNative"
                                                    + "#renderView"
                                                    + "#onRenderFail mgs: " + msg);
                                            // Native render failures carry no code, so 0 is
                                            // reported.
                                            mListener.onRenderFail(o
                                                    , msg, 0);
                                        }

                                        @Override
                                        public void onRenderSuccess(NativeAdCallBack adCallback) {
                                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder"
                                                    + "#onAdLoadedNative"
                                                    + "#renderView"
                                                    + "#onRenderSuccess");
                                            mListener.onRenderSuccess(o);
                                        }
                                    });
                                    // Without the dislike view, the layout's close image is hidden
                                    // rather than left showing with nothing bound to it.
                                    if (!mShowDislikeView && ad.getAdView() != null) {
                                        // Runs after renderAdView returns; if the ad has no view
                                        // yet, or the layout lacks this id, nothing is hidden.
                                        View closeImage = ad.getAdView().findViewById(R.id.close_image);
                                        if (closeImage != null) {
                                            closeImage.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            };

                            // Dislike from the native ad reports the wrapper captured here
                            // directly instead of looking it up with getTag.
                            ad.setOnDislikeListener(new OnDislikeListener() {
                                @Override
                                public void onDislike(String message) {
                                    ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder"
                                            + "#onAdLoadedNative"
                                            + "#onDislike uuid: " + ad.getUUID());
                                    mListener.onDislike(icon, message);
                                }
                            });
                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder"
                                    + "#onAdLoadedNative" + " price: " + ad.getPrice());
                            // Info and tag are set before the list is delivered, so events fired
                            // after onIconExpressAdLoaded resolve to this wrapper.
                            icon.setAdInfo(ad.getAdInfo());
                            ad.setTag(icon);
                            adList.add(icon);
                        }
                        mListener.onIconExpressAdLoaded(adList);
                    }
                }

                @Override
                public void onNativeAdShow(NativeAdCallBack adData) {
                    ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder"
                            + "#onNativeAdShow. uuid: " + adData.getUUID());
                    IconExpressAdCallBack adCallBack = (IconExpressAdCallBack) adData.getTag();
                    if (adCallBack != null) {
                        mListener.onAdShow(adCallBack);
                    }
                }

                @Override
                public void onNativeAdClick(NativeAdCallBack adData) {
                    ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder"
                            + "#onNativeAdClick. uuid: " + adData.getUUID());
                    IconExpressAdCallBack adCallBack = (IconExpressAdCallBack) adData.getTag();
                    if (adCallBack != null) {
                        mListener.onAdClicked(adCallBack);
                    }
                }

                @Override
                public void onNativeAdDismiss(NativeAdCallBack adData) {
                    ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onNativeAdDismiss"
                            + ". uuid: " + adData.getUUID() + ", ignore");
                    IconExpressAdCallBack adCallBack = (IconExpressAdCallBack) adData.getTag();
                    if (adCallBack != null) {
                        // A dismiss is passed to the icon listener as a dislike with an empty
                        // message.
                        mListener.onDislike(adCallBack, "");
                    }
                }
            });

            return builder;
        }
    }
}
