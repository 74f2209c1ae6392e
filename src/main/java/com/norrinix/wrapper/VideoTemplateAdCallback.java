/*
 * Builds a self-contained video template view for one SDK draw-feed ad, with no caller container
 * needed. getAdView wraps the SDK's ad view in a new match-parent FrameLayout and pins a
 * binder-inflated overlay along its bottom edge. The overlay holds the title, description, button,
 * icon and source badge. The frame is registered with the SDK, whose click and show callbacks are
 * relayed on the main thread to the owner's listener and recorded through EventTracker. Relayed
 * events and the badge's negative feedback carry the separate NativeDrawFeedAdCallBack given to
 * the constructor rather than this object.
 */
package com.norrinix.wrapper;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdShowEvent;
import com.norrinix.DensityUtils;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.listener.NativeDrawFeedAdCallBack;
import com.norrinix.loader.listener.NativeVideo2TemplateVideoAdCallBack;
import com.norrinix.loader.view.AdSourceView;
import com.norrinix.thirdparty.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方返回信息 包装类--模版视频流
 */
class VideoTemplateAdCallback extends NativeVideo2TemplateVideoAdCallBack {

    /**
     * Cache entry attached to every tracked click and show and to the source badge.
     */
    private final AdInfoCache adInfo;
    private final TTDrawFeedAd drawFeedAd;
    /**
     * Object passed to listener callbacks and set as the badge's negative-feedback handler in
     * place of this.
     */
    private final NativeDrawFeedAdCallBack callback;
    /**
     * Supplies the listener and, through its requester, the app context for views, images, dp
     * conversion and tracking.
     */
    private final GroMoreDrawFeedAdListener parent;


    public VideoTemplateAdCallback(GroMoreDrawFeedAdListener parent, TTDrawFeedAd drawFeedAd,
                                   AdInfoCache adInfo, NativeDrawFeedAdCallBack callback) {
        this.parent = parent;
        this.drawFeedAd = drawFeedAd;
        this.adInfo = adInfo;
        this.callback = callback;
    }

    /**
     * Falls back to the logo bitmap when the icon or its URL is null; otherwise Glide loads the
     * URL into the view.
     */
    private void loadIcon(final ImageView iconImageView) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "NativeDrawFeedAd loadAdIcon");
        TTImage image = drawFeedAd.getIcon();
        if (image != null && image.getImageUrl() != null) {
            Glide.with(this.parent.requester.wrapper.appContext).load(image.getImageUrl()).into(iconImageView);
        } else {
            iconImageView.setImageBitmap(drawFeedAd.getAdLogo());
        }
    }

    /**
     * Returns a new, unattached frame that the caller must add to a parent; each call builds and
     * registers a fresh one.
     */
    @Override
    public View getAdView(NativeViewBinder adBinder) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "ttNativeExpressAd showAdView");
        // Match-parent in both directions, so the SDK ad view fills whatever parent the caller
        // chooses.
        FrameLayout videoTemplateAdView = new FrameLayout(parent.requester.wrapper.appContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The SDK view is added next, before the overlay, so the overlay stacks above it in the
        // frame.
        videoTemplateAdView.setLayoutParams(params);
        //将广告视图添加到容器中
        videoTemplateAdView.addView(drawFeedAd.getAdView());
        // 添加渲染的信息流
        View adView = LayoutInflater.from(parent.requester.wrapper.appContext).inflate(adBinder.getLayoutId(), null, false);
        // 获取元素
        TextView title = (TextView) adView.findViewById(adBinder.getTitleTextView());
        TextView desc = (TextView) adView.findViewById(adBinder.getDescTextView());
        // Looked up as a TextView, so the binder's creative id may point at a Button or any other
        // TextView; any missing element is null and skipped.
        TextView creative = (TextView) adView.findViewById(adBinder.getCreativeButton());

        // Title and description are general click targets and the button is the creative target,
        // kept apart because registerViewForInteraction takes separate lists.
        List<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();

        if (title != null) {
            title.setText(drawFeedAd.getTitle());
            clickViews.add(title);
        }
        if (desc != null) {
            desc.setText(drawFeedAd.getDescription());
            clickViews.add(desc);
        }
        if (creative != null) {
            creative.setText(drawFeedAd.getButtonText());
            creativeViews.add(creative);
        }

        ImageView iconImageView = (ImageView) adView.findViewById(adBinder.getIconImageView());
        if (iconImageView != null) {
            loadIcon(iconImageView);
        }

        AdSourceView adSourceView = (AdSourceView) adView.findViewById(adBinder.getAdSourceView());
        // The logo is stored on adInfo even when the layout has no source badge.
        adInfo.setAdSourceBitmap(drawFeedAd.getAdLogo());
        if (adSourceView != null) {
            adSourceView.inflate(adInfo);
            // Dislike from the badge goes to callback, not to this object.
            adSourceView.setNegativeFeedbackInterface(callback);
        }

        // The overlay spans the width at content height, anchored bottom-start with 8dp bottom,
        // left and right margins converted to pixels.
        FrameLayout.LayoutParams adViewParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adViewParams.gravity = Gravity.START | Gravity.BOTTOM;
        adViewParams.bottomMargin = DensityUtils.dp2px(parent.requester.wrapper.appContext, 8f);
        adViewParams.leftMargin = DensityUtils.dp2px(parent.requester.wrapper.appContext, 8f);
        adViewParams.rightMargin = DensityUtils.dp2px(parent.requester.wrapper.appContext, 8f);
        videoTemplateAdView.addView(adView, adViewParams);

        // The frame, holding both the SDK view and the overlay, is the container handed to the SDK
        // together with the two target lists.
        registerClickViews(videoTemplateAdView, clickViews, creativeViews);
        return videoTemplateAdView;
    }

    private void registerClickViews(ViewGroup container, List<View> clickViews, List<View> creativeViews) {
        drawFeedAd.registerViewForInteraction(container, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "NativeDrawFeedAd onAdClicked");
                // The null check runs on the SDK's callback thread, and the posted task reads
                // parent.listener again on the main thread.
                if (parent.listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            parent.listener.onAdClicked(callback);
                        }
                    });
                }

                // Tracked whether or not a listener exists, with clickType 1.
                AdClickEvent clickEvent = new AdClickEvent();
                clickEvent.adInfo = adInfo;
                clickEvent.clickType = 1;
                EventTracker.getInstance().trackAdClick(parent.requester.wrapper.appContext, clickEvent);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "NativeDrawFeedAd onAdCreativeClick");
                if (parent.listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            parent.listener.onAdCreativeClick(callback);
                        }
                    });
                }

                // Identical to the onAdClicked event, so tracked data cannot tell the two click
                // kinds apart.
                AdClickEvent clickEvent = new AdClickEvent();
                clickEvent.adInfo = adInfo;
                clickEvent.clickType = 1;
                EventTracker.getInstance().trackAdClick(parent.requester.wrapper.appContext, clickEvent);

            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "NativeDrawFeedAd onAdShow");
                if (parent.listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            parent.listener.onAdShow(callback);
                        }
                    });
                }

                // Every SDK show is tracked with showType 1 and markOk applied, whether or not a
                // listener exists.
                AdShowEvent showEvent = new AdShowEvent();
                showEvent.adInfo = adInfo;
                showEvent.showType = 1;
                showEvent.markOk();
                EventTracker.getInstance().trackAdDisplay(parent.requester.wrapper.appContext, showEvent);
            }
        });
    }
}
