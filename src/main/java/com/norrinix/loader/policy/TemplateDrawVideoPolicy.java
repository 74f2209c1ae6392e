/*
 * Builds a request policy for vertical full-screen template video ads and presents every ad it
 * gets, from any of three underlying sources, to the caller as a DrawFeedExpressAdCallBack. The
 * Builder registers a native policy, a native draw-feed policy and a draw-feed express policy on
 * the new policy, in that order, through addRequestPolicy. Each source gets its own listener that
 * wraps the source's ad objects in anonymous DrawFeedExpressAdCallBack adapters and stores each
 * adapter as the source object's tag. Later show, click and render events arrive with the source
 * object, so the listener reads that tag to hand the caller the same adapter it received at load
 * time. A listener must be set before build(), and any view size must be set before build() too,
 * because the source builders read the size fields during build().
 */
package com.norrinix.loader.policy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.norrinix.AppUtils;
import com.norrinix.common.Device;
import com.norrinix.DensityUtils;
import com.norrinix.Preconditions;
import com.norrinix.ReaperLog;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.R;
import com.norrinix.loader.listener.AdCallBack;
import com.norrinix.loader.listener.AdListener;
import com.norrinix.loader.listener.DrawFeedExpressAdCallBack;
import com.norrinix.loader.listener.DrawFeedExpressAdListener;
import com.norrinix.loader.listener.NativeAdCallBack;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.NativeDrawFeedAdCallBack;
import com.norrinix.loader.listener.NativeDrawFeedAdListener;
import com.norrinix.loader.listener.NativeVideo2TemplateVideoAdCallBack;
import com.norrinix.loader.listener.OnDislikeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板竖版视频
 */
public class TemplateDrawVideoPolicy extends SupperPolicy{

    /**
     * Log tag shared by every log call in this class, including those inside the Builder's
     * anonymous listeners.
     */
    public static final String TAG = "TemplateDrawVideoPolicy";

    /**
     * Prefers the device screen height from Device.getScreenHeight() and falls back to the
     * mViewHeight field only when that value is zero or negative. For example, a reported height
     * of 1920 returns 1920, while 0 logs the field and returns it.
     */
    public int getViewHeight() {
        int displayH = Device.getScreenHeight();
        if (displayH > 0) {
            return displayH;
        }
        ReaperLog.debugWithTag(TAG, "getViewHeight: " + mViewHeight + "dp.");
        return mViewHeight;
    }

    /**
     * Same rule as getViewHeight, applied to the width: a positive Device.getScreenWidth() wins,
     * otherwise mViewWidth is logged and returned.
     */
    public int getViewWidth() {
        int displayW = Device.getScreenWidth();
        if (displayW > 0) {
            return displayW;
        }
        ReaperLog.debugWithTag(TAG, "getViewWidth: " + mViewWidth + "dp.");
        return mViewWidth;
    }

    /**
     * Fallback sizes used by getViewHeight and getViewWidth when the device reports no positive
     * screen size; the log text labels them as dp.
     */
    public int mViewHeight;
    public int mViewWidth;

    /**
     * The caller's listener goes to SupperPolicy; the per-source listeners forward into it through
     * the Builder's mListener.
     */
    public TemplateDrawVideoPolicy(AdListener listener) {
        super(listener);
    }

    @Override
    public String getTypeName() {
        // Fixed identifier that SupperPolicy callers can use to tell this policy type apart.
        return "POLICY_NAME_TEMPLATE_DRAW_VIDEO";
    }

    /**
     * Collects the caller's listener and view size, then builds the policy and attaches the three
     * source policies to it.
     */
    public static class Builder implements AdRequestPolicyBuilder {
        public Context mContext;
        public DrawFeedExpressAdListener mListener;
        public int mViewHeight;
        public int mViewWidth;

        /**
         * Null is rejected before getApplicationContext() is called, so a bad argument fails with
         * the given message rather than a bare NullPointerException. Only the application context
         * is kept, and it is later used for layouts, resource decoding and rendering.
         */
        public Builder(Context context) {
            Preconditions.checkNotNull(context, "context不能为null");
            mContext = context.getApplicationContext();
        }

        @Override
        public TemplateDrawVideoPolicy build() {
            // Every source listener forwards into mListener, so a policy built without one would
            // have nowhere to report results; the check makes build() fail at once instead.
            Preconditions.checkNotNull(mListener,
                    "必须设置DrawFeedExpressAdListener");
            TemplateDrawVideoPolicy policy = new TemplateDrawVideoPolicy(mListener);
            addPolicy(policy);
            return policy;
        }

        /**
         * Sources are added in the order given by the inline comments: native template video, then
         * native draw-feed video converted to the template form, then draw-feed express. Each call
         * builds its source policy here, so the builder's current view size and listener are
         * captured at this point.
         */
        public void addPolicy(TemplateDrawVideoPolicy policy) {
            //优先原生模板视频
            policy.addRequestPolicy(createNativePolicyBuilder().build());
            //广点通原生视频转换成板式视频
            policy.addRequestPolicy(createNativeDrawFeedPolicyBuilder().build());
            //板式视频
            policy.addRequestPolicy(createDrawFeedExpressPolicyBuilder().build());
        }

        /**
         * Adapts plain native ads to the DrawFeedExpressAdCallBack shape. Each adapter renders the
         * native ad into the layout from getViewBinder and forwards native show, click and render
         * events to the caller's listener.
         */
        private NativePolicy.Builder createNativePolicyBuilder() {
            NativePolicy.Builder nativePolicyBuilder = new NativePolicy.Builder()
                    .setListener(new NativeAdListener() {
                        private List<DrawFeedExpressAdCallBack> callBackList = new ArrayList<>();

                        // Maps a native ad back to its adapter through the tag set in
                        // onAdLoadedNative and refreshes the adapter's ad info from the native ad
                        // first, so a price read afterwards reflects the current info. A missing
                        // tag or a tag of another type gives null, because instanceof is false for
                        // null.
                        private DrawFeedExpressAdCallBack nativeAd2DrawFeedExpressAd(NativeAdCallBack nativeAdCallBack) {
                            DrawFeedExpressAdCallBack drawFeedExpressAdCallBack = null;
                            Object tag = nativeAdCallBack.getTag();
                            if (tag instanceof DrawFeedExpressAdCallBack) {
                                drawFeedExpressAdCallBack = (DrawFeedExpressAdCallBack)tag;
                                drawFeedExpressAdCallBack.setAdInfo(nativeAdCallBack.getAdInfo());
                                ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#nativeAd2DrawFeedExpressAd price: "
                                        + drawFeedExpressAdCallBack.getPrice());
                            }
                            return drawFeedExpressAdCallBack;
                        }

                        @Override
                        public void onAdLoadedNative(List<NativeAdCallBack> list) {
                            ReaperLog.debugWithTag(TAG, "onAdLoadedNative size " + list.size());
                            if (!list.isEmpty()) {
                                for (int i = 0; i < list.size(); i++) {
                                    NativeAdCallBack nativeAdCallBack = list.get(i);
                                    // The adapter delegates validity, view, release and video
                                    // resume to the captured native ad. renderView is the only
                                    // method that does more than a single forwarding call.
                                    DrawFeedExpressAdCallBack drawFeedExpressAdCallBack = new DrawFeedExpressAdCallBack() {

                                        @Override
                                        public boolean isAdValidity() {
                                            return nativeAdCallBack.isAdValidity();
                                        }

                                        @Override
                                        public View getExpressAdView() {
                                            return nativeAdCallBack.getAdView();
                                        }

                                        @Override
                                        public void releaseAd() {
                                            nativeAdCallBack.destroyNativeAd();
                                        }

                                        @Override
                                        public void renderView() {
                                            // Rendering binds the native ad into the layout
                                            // described by getViewBinder. Success and failure come
                                            // back with the native ad, and
                                            // nativeAd2DrawFeedExpressAd turns that into the
                                            // adapter the caller already holds.
                                            NativeViewBinder nativeViewBinder = getViewBinder();
                                            nativeAdCallBack.setOnDislikeListener(new OnDislikeListener() {
                                                @Override
                                                public void onDislike(String s) {

                                                }
                                            });
                                            nativeAdCallBack.renderAdView(mContext, nativeViewBinder, new NativeAdRenderListener() {
                                                @Override
                                                public void onRenderFail(NativeAdCallBack info, String msg) {
                                                    ReaperLog.debugWithTag(TAG, "showNativeAd#onRenderFail uuid: "
                                                            + info.getUUID());
                                                    if (mListener != null) {
                                                        // Render failures from this source always pass 0 as
                                                        // the code, since the native render callback
                                                        // supplies only a message.
                                                        mListener.onRenderFail(nativeAd2DrawFeedExpressAd(info), msg, 0);
                                                    }
                                                }

                                                @Override
                                                public void onRenderSuccess(NativeAdCallBack info) {
                                                    ReaperLog.debugWithTag(TAG, "showNativeAd#onRenderSuccess uuid: "
                                                            + info.getUUID());
                                                    if (mListener != null) {
                                                        mListener.onRenderSuccess(nativeAd2DrawFeedExpressAd(info));
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void resumeVideo() {
                                            if (nativeAdCallBack != null) {
                                                nativeAdCallBack.resumeVideo();
                                            }
                                        }

                                    };
                                    // The tag is the only link from a native ad back to its
                                    // adapter, so it must be set before any show, click or render
                                    // event can arrive for this ad.
                                    nativeAdCallBack.setTag(drawFeedExpressAdCallBack);

                                    // Copies the native ad's info onto the adapter so getPrice on
                                    // the adapter returns the source's price, which is logged
                                    // right after.
                                    drawFeedExpressAdCallBack.setAdInfo(nativeAdCallBack.getAdInfo());
                                    ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative price: "
                                            + drawFeedExpressAdCallBack.getPrice());
                                    callBackList.add(drawFeedExpressAdCallBack);
                                }
                                mListener.onDrawFeedExpressAdLoaded(callBackList);
                            } else {
                                if (mListener != null) {
                                    mListener.onFailed("", "请求成功，但是返回广告数量为0");
                                }
                            }
                        }

                        @Override
                        public void onFailed(String requestId, String errMsg) {
                            ReaperLog.errorWithTag(TAG, "onFailed, requestId: " + requestId + ", errMsg: " + errMsg);
                            if (mListener != null) {
                                mListener.onFailed(requestId, errMsg);
                            }
                        }

                        @Override
                        public void onNativeAdShow(NativeAdCallBack info) {
                            ReaperLog.debugWithTag(TAG, "onNativeAdShow uuid: "
                                    + info.getUUID());
                            // Show and click events are forwarded only when the native ad carries
                            // an adapter tag; an ad without one is dropped silently.
                            DrawFeedExpressAdCallBack drawFeedExpressAdCallBack = nativeAd2DrawFeedExpressAd(info);
                            if (drawFeedExpressAdCallBack != null) {
                                mListener.onAdShow(drawFeedExpressAdCallBack);
                            }
                        }

                        @Override
                        public void onNativeAdClick(NativeAdCallBack info) {
                            ReaperLog.debugWithTag(TAG, "onNativeAdClick uuid: "
                                    + info.getUUID());
                            DrawFeedExpressAdCallBack drawFeedExpressAdCallBack = nativeAd2DrawFeedExpressAd(info);
                            if (drawFeedExpressAdCallBack != null) {
                                mListener.onAdClicked(drawFeedExpressAdCallBack);
                            }
                        }

                        @Override
                        public void onNativeAdDismiss(NativeAdCallBack info) {
                            // Dismiss events are logged and not passed on to the caller.
                            ReaperLog.debugWithTag(TAG, "onNativeAdDismiss uuid: "
                                    + info.getUUID());
                        }

                        // Describes the native layout reaper_template_draw_video_native: which
                        // view ids receive the main image, the three group images, the video, the
                        // button, the ad source, the title, the description and the icon. It also
                        // places the logo passed to setGdtAdLogoParams in the bottom-right corner,
                        // with a 2 dp bottom margin and an 8 dp right margin converted to pixels.
                        public NativeViewBinder getViewBinder() {
                            NativeViewBinder viewBinder = new NativeViewBinder();
                            viewBinder.setLayoutId(R.layout.reaper_template_draw_video_native)
                                    .setMainImageView(R.id.clean_adv_image)
                                    .setGroupImageView1(R.id.image1)
                                    .setGroupImageView2(R.id.image2)
                                    .setGroupImageView3(R.id.image3)
                                    .setVideoView(R.id.video_view)
                                    .setCreativeButton(R.id.reaper_download_download_btn)
                                    .setAdSourceView(R.id.ad_flag_source_layout)
                                    .setDescTextView(R.id.clean_adv_desc)
                                    .setTitleTextView(R.id.clean_adv_title)
                                    .setIconImageView(R.id.app_icon);

                            FrameLayout.LayoutParams layoutParams = AppUtils.createLayoutParams(mContext);
                            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                            layoutParams.bottomMargin = DensityUtils.dipToPx(mContext, 2.0F);
                            layoutParams.rightMargin = DensityUtils.dipToPx(mContext, 8.0F);
                            viewBinder.setGdtAdLogoParams(layoutParams);
                            return viewBinder;
                        }

                    });
            return nativePolicyBuilder;
        }

        /**
         * Configures the native draw-feed source with the builder's view size and a listener that
         * turns its ads into adapters. Where the source ad carries a
         * NativeVideo2TemplateVideoAdCallBack, the adapter inflates a template view from it.
         */
        private NativeDrawFeedPolicy.Builder createNativeDrawFeedPolicyBuilder() {
            NativeDrawFeedPolicy.Builder builder = new NativeDrawFeedPolicy.Builder();
            builder.setViewHeight(mViewHeight);
            builder.setViewWidth(mViewWidth);
            builder.setListener(new NativeDrawFeedAdListener() {
                private List<DrawFeedExpressAdCallBack> callBackList = new ArrayList<>();

                // Resolves a draw-feed ad to its adapter through the tag set in
                // onDrawFeedExpressAdLoaded and refreshes the adapter's ad info on the way. Any
                // other tag value yields null.
                private DrawFeedExpressAdCallBack nativeDrawFeedAd2DrawFeedExpressAd(NativeDrawFeedAdCallBack nativeDrawFeedAdCallBack) {
                    Object tag = nativeDrawFeedAdCallBack.getTag();
                    if (tag instanceof DrawFeedExpressAdCallBack) {
                        DrawFeedExpressAdCallBack drawFeedExpressAdCallBack = (DrawFeedExpressAdCallBack)tag;
                        drawFeedExpressAdCallBack.setAdInfo(nativeDrawFeedAdCallBack.getAdInfo());
                        ReaperLog.debugWithTag(TAG, "createNativeDrawFeedPolicyBuilder#nativeDrawFeedAd2DrawFeedExpressAd price: "
                                + drawFeedExpressAdCallBack.getPrice());
                        return drawFeedExpressAdCallBack;
                    }
                    return null;
                }

                @Override
                public void onDrawFeedExpressAdLoaded(List<NativeDrawFeedAdCallBack> ads) {
                    // A null or empty list is reported as onFailed with an empty request id, and
                    // no adapters are built.
                    if (ads == null || ads.isEmpty()) {
                        mListener.onFailed("", "请求成功，但是返回广告列表为空");
                        return;
                    }
                    ReaperLog.debugWithTag(TAG, "onDrawFeedExpressAdLoaded size " + ads.size());
                    for (NativeDrawFeedAdCallBack ad : ads) {
                        // Each ad is allowed to interrupt video playback and gets a pause icon
                        // decoded from R.drawable.reaper_video_pause, with 60 passed as the icon
                        // size. The bitmap is decoded again for every ad in the list.
                        ad.setCanInterruptVideoPlay(true);
                        Bitmap pauseBitmap = BitmapFactory.decodeResource(mContext.getResources(),
                                R.drawable.reaper_video_pause);
                        ad.setPauseIcon(pauseBitmap, 60);

                        // The ad's existing tag has to be read here, before setTag below replaces
                        // it with the adapter; after that the NativeVideo2TemplateVideoAdCallBack
                        // would no longer be reachable. The value is copied into a final local so
                        // the anonymous adapter can capture it.
                        Object tag = ad.getTag();
                        NativeVideo2TemplateVideoAdCallBack nativeVideo2TemplateVideoAdCallBack = null;
                        if (tag != null && tag instanceof NativeVideo2TemplateVideoAdCallBack) {
                            nativeVideo2TemplateVideoAdCallBack =
                                    (NativeVideo2TemplateVideoAdCallBack) tag;
                        }
                        final NativeVideo2TemplateVideoAdCallBack templateVideoAdCallBack = nativeVideo2TemplateVideoAdCallBack;
                        DrawFeedExpressAdCallBack drawFeedExpressAdCallBack = new DrawFeedExpressAdCallBack() {

                            @Override
                            public boolean isAdValidity() {
                                return ad.isAdValidity();
                            }

                            @Override
                            public View getExpressAdView() {
                                // 自定义广告视图
                                if (templateVideoAdCallBack != null) {
                                    NativeViewBinder nativeViewBinder = new NativeViewBinder();
                                    nativeViewBinder.setLayoutId(R.layout.reaper_template_draw_video_express)
                                            .setIconImageView(R.id.app_icon)
                                            .setCreativeButton(R.id.reaper_download_download_btn)
                                            .setDescTextView(R.id.clean_adv_desc)
                                            .setTitleTextView(R.id.clean_adv_title)
                                            .setAdSourceView(R.id.ad_flag_source_layout);

                                    FrameLayout.LayoutParams layoutParams = AppUtils.createLayoutParams(mContext);
                                    layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                                    layoutParams.bottomMargin = DensityUtils.dipToPx(mContext, 2.0F);
                                    layoutParams.rightMargin = DensityUtils.dipToPx(mContext, 8.0F);
                                    nativeViewBinder.setGdtAdLogoParams(layoutParams);
                                    return templateVideoAdCallBack.getAdView(nativeViewBinder);
                                }
                                return null;
                            }

                            @Override
                            public void renderView() {
                                // No separate render step runs for this source: asking the adapter
                                // to render reports success to the caller at once, passing the
                                // adapter found through the ad's tag.
                                mListener.onRenderSuccess(nativeDrawFeedAd2DrawFeedExpressAd(ad));
                            }

                            @Override
                            public void releaseAd() {
                            }

                            @Override
                            public void resumeVideo() {

                            }
                        };
                        // From here on the ad's tag is this adapter, which is what
                        // nativeDrawFeedAd2DrawFeedExpressAd relies on for show, click and render
                        // events.
                        ad.setTag(drawFeedExpressAdCallBack);
                        drawFeedExpressAdCallBack.setAdInfo(ad.getAdInfo());
                        ReaperLog.debugWithTag(TAG, "createNativeDrawFeedPolicyBuilder#onDrawFeedExpressAdLoaded price: "
                                + drawFeedExpressAdCallBack.getPrice());

                        callBackList.add(drawFeedExpressAdCallBack);
                    }
                    mListener.onDrawFeedExpressAdLoaded(callBackList);
                }

                @Override
                public void onFailed(String requestId, String errMsg) {
                    ReaperLog.debugWithTag(TAG, "onFailed,"
                            + requestId + ", " + errMsg);
                    mListener.onFailed(requestId, errMsg);
                }

                @Override
                public void onAdShow(NativeDrawFeedAdCallBack info) {
                    ReaperLog.debugWithTag(TAG, "onAdShow");
                    // Show and click forward whatever the tag lookup returns, so the caller can
                    // receive null if the ad was not tagged here.
                    mListener.onAdShow(nativeDrawFeedAd2DrawFeedExpressAd(info));
                }

                @Override
                public void onAdClicked(NativeDrawFeedAdCallBack info) {
                    ReaperLog.debugWithTag(TAG, "onAdClicked");
                    mListener.onAdClicked(nativeDrawFeedAd2DrawFeedExpressAd(info));
                }

                @Override
                public void onAdCreativeClick(NativeDrawFeedAdCallBack info) {
                    // Creative-button clicks are only logged; the caller sees just the general
                    // onAdClicked events.
                    ReaperLog.debugWithTag(TAG, "onAdCreativeClick");
                }
            });
            return builder;
        }

        /**
         * Wraps express ads from the draw-feed express source in pass-through adapters. Each
         * adapter delegates validity, view, destroy and render to the source ad, and the source's
         * events are mapped back to adapters through getCallBack.
         */
        private DrawFeedExpressPolicy.Builder createDrawFeedExpressPolicyBuilder() {
            DrawFeedExpressPolicy.Builder builder = new DrawFeedExpressPolicy.Builder().setListener(new DrawFeedExpressAdListener() {
                private List<DrawFeedExpressAdCallBack> callBackList = new ArrayList<>();

                @Override
                public void onDrawFeedExpressAdLoaded(List<DrawFeedExpressAdCallBack> list) {
                    ReaperLog.debugWithTag(TAG, "onDrawFeedExpressAdLoaded "+list.size());
                    for (DrawFeedExpressAdCallBack ad : list) {
                        // Every method except resumeVideo forwards to the same-purpose call on the
                        // source ad; resumeVideo does nothing for this source.
                        DrawFeedExpressAdCallBack drawFeedExpressAdCallBack = new DrawFeedExpressAdCallBack() {
                            @Override
                            public boolean isAdValidity() {
                                return ad.isAdValidity();
                            }

                            @Override
                            public View getExpressAdView() {
                                return ad.getExpressAdView();
                            }

                            @Override
                            public void releaseAd() {
                                ad.destroy();
                            }

                            @Override
                            public void renderView() {
                                ad.render();
                            }

                            @Override
                            public void resumeVideo() {

                            }
                        };

                        // Ad info is copied onto the adapter before the price is logged, so the
                        // logged price is the source ad's price.
                        drawFeedExpressAdCallBack.setAdInfo(ad.getAdInfo());
                        ReaperLog.debugWithTag(TAG, "createDrawFeedExpressPolicyBuilder#onDrawFeedExpressAdLoaded price: "
                                + drawFeedExpressAdCallBack.getPrice());

                        // The tag lets getCallBack map later render, show and click events on this
                        // source ad to its adapter.
                        ad.setTag(drawFeedExpressAdCallBack);
                        callBackList.add(drawFeedExpressAdCallBack);
                    }

                    mListener.onDrawFeedExpressAdLoaded(callBackList);
                }

                @Override
                public void onRenderFail(DrawFeedExpressAdCallBack info, String msg, int code) {
                    ReaperLog.debugWithTag(TAG, "onRenderFail msg: " + msg + " , code: " + code);
                    // The caller is told about the failure with the adapter before the source ad
                    // is destroyed, so the tag lookup in getCallBack still runs on the source ad
                    // before destroy.
                    mListener.onRenderFail(getCallBack(info), msg, code);
                    info.destroy();
                }

                @Override
                public void onRenderSuccess(DrawFeedExpressAdCallBack info) {
                    ReaperLog.debugWithTag(TAG, "onRenderSuccess");
                    mListener.onRenderSuccess(getCallBack(info));
                }

                // Returns the adapter stored as the source ad's tag, or null when the tag is
                // absent or of another type.
                private DrawFeedExpressAdCallBack getCallBack(DrawFeedExpressAdCallBack info) {
                    Object tag = info.getTag();
                    if (tag != null && tag instanceof DrawFeedExpressAdCallBack) {
                        return (DrawFeedExpressAdCallBack)tag;
                    }
                    return null;
                }

                @Override
                public void onFailed(String requestId, String errMsg) {
                    ReaperLog.errorWithTag(TAG, "onFailed, requestId: " + requestId + ", errMsg: " + errMsg);
                    mListener.onFailed(requestId, errMsg);
                }

                @Override
                public void onAdShow(DrawFeedExpressAdCallBack info) {
                    ReaperLog.debugWithTag(TAG, "onAdShow");
                    mListener.onAdShow(getCallBack(info));
                }

                @Override
                public void onAdClicked(DrawFeedExpressAdCallBack info) {
                    ReaperLog.debugWithTag(TAG, "onAdClicked");
                    mListener.onAdClicked(getCallBack(info));
                }
            });
            //设置用于渲染的ViewGroup的大小，单位为dp
            builder.setViewHeight(mViewHeight);
            // Express ad view size comes from the same builder fields as the draw-feed source.
            builder.setViewWidth(mViewWidth);

            return builder;
        }

        /**
         * Rejects null at once and returns the builder so setter calls can be chained before
         * build().
         */
        public Builder setListener(DrawFeedExpressAdListener listener) {
            Preconditions.checkNotNull(listener, "listener不能为null");
            mListener = listener;
            return this;
        }

        /**
         * The value is only stored here; it reaches the draw-feed and express sources when build()
         * creates them, so it must be set before build() to take effect.
         */
        public Builder setViewHeight(int viewHeight) {
            mViewHeight = viewHeight;
            return this;
        }

        /**
         * Same rule as setViewHeight: the width is read when build() creates the source builders,
         * not when it is set.
         */
        public Builder setViewWidth(int viewWidth) {
            mViewWidth = viewWidth;
            return this;
        }
    }
}
