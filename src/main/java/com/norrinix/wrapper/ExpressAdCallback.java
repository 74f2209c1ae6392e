/*
 * Adapts one SDK draw-feed ad to the NativeDrawFeedAdCallBack contract. showAdView adds the SDK's
 * own ad view to a caller container and lays a binder-inflated overlay on top of it. The overlay
 * holds the title, description, button, icon and source badge, and the container is then
 * registered for interaction. The SDK's click and show callbacks are relayed to the owning
 * listener on the main thread and logged through EventTracker, while bidding results are pushed
 * back to the SDK ad as prices. The container captured by showAdView is the one negativeFeedback
 * later passes to the dislike dialog, so feedback depends on showAdView having run first.
 */
package com.norrinix.wrapper;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.listener.NativeDrawFeedAdCallBack;
import com.norrinix.loader.view.AdSourceView;
import com.norrinix.thirdparty.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方返回信息 包装类--信息流
 */
class ExpressAdCallback extends NativeDrawFeedAdCallBack {

    /**
     * Cache entry attached to every tracked click and show, and handed to the source badge and the
     * dislike dialog.
     */
    final AdInfoCache adInfo;
    /**
     * The SDK ad that supplies content, its own view, bidding hooks and interaction callbacks.
     */
    final TTDrawFeedAd drawFeedAd;
    /**
     * Assigned only in showAdView, so it stays null until a view has been shown.
     */
    ViewGroup container;
    final AdInfoBase baseInfo;
    /**
     * Owner supplying the listener for relayed events and the requester whose app context inflates
     * views, loads images and tracks events.
     */
    final GroMoreDrawFeedAdListener parent;

    public ExpressAdCallback(GroMoreDrawFeedAdListener parent, AdInfoCache adInfo, TTDrawFeedAd drawFeedAd, AdInfoBase baseInfo) {
        this.parent = parent;
        this.adInfo = adInfo;
        this.drawFeedAd = drawFeedAd;
        this.baseInfo = baseInfo;
    }

    @Override
    public AdInfoBase getAdInfo() {
        return baseInfo;
    }

    /**
     * Yields null when the ad has no icon or the icon has no URL, which makes loadIcon fall back
     * to the logo bitmap.
     */
    private String getIconUrl() {
        TTImage iconImage = drawFeedAd.getIcon();
        if (iconImage != null && iconImage.getImageUrl() != null) {
            return iconImage.getImageUrl();
        }
        return null;
    }

    @Override
    public String getUUID() {
        return baseInfo.getUuid();
    }

    @Override
    public boolean isAdValidity() {
        return isAdValidity(60);
    }

    /**
     * Anchors the dislike dialog on the container from the most recent showAdView call.
     */
    @Override
    public void negativeFeedback() {
        GroMoreSDKWrapper.GroMoreAdRequester.showDislikeDialog(parent.requester, container, adInfo, drawFeedAd);
    }

    /**
     * Only price and reason reach the SDK, and adnId is only logged; for example, price 120 with
     * reason 3 becomes loss(120.0, "3", null).
     */
    @Override
    public void sendLossNotification(AdInfoCache adInfo, final int price, final int reason, final String adnId) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(),
                "sendLossNotification. price: " + price +
                        ", reason: " + reason +
                        ", adnId: " + adnId);
        drawFeedAd.loss((double) price, String.valueOf(reason), null);
    }

    /**
     * Our own bid is recorded with setPrice before win reports the second price; for example, 500
     * and 450 give setPrice(500.0) and then win(450.0).
     */
    @Override
    public void sendWinNotification(int biddingPrice, int secondBiddingPrice, String adnId, int extra1, int extra2) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(),
                "sendWinNotification. price: " + biddingPrice +
                        ", secondPrice: " + secondBiddingPrice);
        drawFeedAd.setPrice((double) biddingPrice);
        drawFeedAd.win((double) secondBiddingPrice);
    }

    @Override
    public void setCanInterruptVideoPlay(boolean canInterruptVideoPlay) {
        //设置视频播放时点击弹出落地页后是否暂停视频
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(),
                "NativeDrawFeedAd setCanInterruptVideoPlay " + canInterruptVideoPlay);
        drawFeedAd.setCanInterruptVideoPlay(canInterruptVideoPlay);
    }

    /**
     * A null bitmap is skipped, leaving the SDK's pause icon as it was.
     */
    @Override
    public void setPauseIcon(Bitmap bitmap, int size) {
        if (bitmap != null) {
            drawFeedAd.setPauseIcon(bitmap, size);
        }
    }

    /**
     * The parameter named parent is the caller's container and shadows the field, which is why the
     * requester below is reached through this.parent.
     */
    @Override
    public View showAdView(ViewGroup parent, ViewGroup.LayoutParams params, NativeViewBinder adBinder) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "ttNativeExpressAd showAdView");
        //将广告视图添加到容器中
        container = parent;
        // The SDK view goes in first, so the overlay added later is stacked above it.
        container.addView(drawFeedAd.getAdView());
        // 添加渲染的信息流
        View adView = LayoutInflater.from(this.parent.requester.wrapper.appContext).inflate(adBinder.getLayoutId(), null, false);
        // 获取元素
        TextView title = (TextView) adView.findViewById(adBinder.getTitleTextView());
        TextView desc = (TextView) adView.findViewById(adBinder.getDescTextView());
        Button creative = (Button) adView.findViewById(adBinder.getCreativeButton());

        // Title and description go in the general click list and the button in the creative list,
        // because registerViewForInteraction takes them as separate lists.
        List<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();

        // A missing view id gives null and that element is skipped, so a binder layout may leave
        // out any of them.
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
        if (adSourceView != null) {
            // The logo is stored on adInfo before adInfo goes to inflate, and passing this routes
            // the badge's dislike action to negativeFeedback.
            adInfo.setAdSourceBitmap(drawFeedAd.getAdLogo());
            adSourceView.inflate(adInfo);
            adSourceView.setNegativeFeedbackInterface(this);
        }

        // The overlay was inflated without a root, so the caller's params alone decide its layout
        // in the container.
        container.addView(adView, params);

        // The container, holding both the SDK view and the overlay, is handed to the SDK along
        // with the two target lists.
        registerClickViews(container, clickViews, creativeViews);
        return adView;
    }

    /**
     * Glide loads the URL into the view asynchronously; without a URL the logo bitmap is set at
     * once.
     */
    private void loadIcon(final ImageView iconImageView) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "NativeDrawFeedAd loadAdIcon");
        if (getIconUrl() != null) {
            Glide.with(this.parent.requester.wrapper.appContext).load(getIconUrl()).into(iconImageView);
        } else {
            iconImageView.setImageBitmap(drawFeedAd.getAdLogo());
        }
    }

    private void registerClickViews(ViewGroup container, List<View> clickViews, List<View> creativeViews) {
        drawFeedAd.registerViewForInteraction(container, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "NativeDrawFeedAd onAdClicked");
                // The null check runs on the SDK's callback thread, and the posted task reads
                // parent.listener again when it runs on the main thread.
                if (parent.listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            parent.listener.onAdClicked(ExpressAdCallback.this);
                        }
                    });
                }

                // Tracking happens whether or not a listener is set, and ordinary clicks are
                // recorded with clickType 1.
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
                            parent.listener.onAdCreativeClick(ExpressAdCallback.this);
                        }
                    });
                }

                // Same event as in onAdClicked, so tracked data does not tell creative clicks
                // apart.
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
                            parent.listener.onAdShow(ExpressAdCallback.this);
                        }
                    });
                }

                // Every SDK show is tracked with showType 1 after markOk, independent of the
                // listener.
                AdShowEvent showEvent = new AdShowEvent();
                showEvent.adInfo = adInfo;
                showEvent.showType = 1;
                showEvent.markOk();
                EventTracker.getInstance().trackAdDisplay(parent.requester.wrapper.appContext, showEvent);
            }
        });
    }
}
