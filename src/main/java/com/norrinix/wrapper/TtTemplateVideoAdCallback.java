/*
 * Turns a loaded TTDrawFeedAd into a template-video view for NativeVideo2TemplateVideoAdCallBack.
 * getAdView builds a FrameLayout holding the ad's own view and overlays the binder's inflated
 * layout along the bottom-start edge. It fills any title, description, button, icon and source
 * views present, and registers them so the ad's events reach a TtAdInteractionListener built from
 * this object. Unlike TtDrawFeedAdCallback.showAdView, it creates and returns its own container
 * rather than adding to a caller's, and it routes negative feedback to the wrapped
 * NativeDrawFeedAdCallBack.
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
import com.norrinix.AdInfoCache;
import com.norrinix.DensityUtils;
import com.norrinix.ReaperLog;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.listener.NativeDrawFeedAdCallBack;
import com.norrinix.loader.listener.NativeVideo2TemplateVideoAdCallBack;
import com.norrinix.loader.view.AdSourceView;
import com.norrinix.thirdparty.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TtTemplateVideoAdCallback extends NativeVideo2TemplateVideoAdCallBack {
    public final TtDrawFeedAdListener loadListener;
    public final AdInfoCache adInfo;
    /**
     * Passed to the listener as the ad in every relayed event, and used as the source view's
     * negative feedback handler.
     */
    public final NativeDrawFeedAdCallBack callback;
    public final TTDrawFeedAd drawFeedAd;

    public TtTemplateVideoAdCallback(TtDrawFeedAdListener loadListener, TTDrawFeedAd tTDrawFeedAd, AdInfoCache adInfoCache, NativeDrawFeedAdCallBack nativeDrawFeedAdCallBack) {
        this.loadListener = loadListener;
        this.drawFeedAd = tTDrawFeedAd;
        this.adInfo = adInfoCache;
        this.callback = nativeDrawFeedAdCallBack;
    }

    /**
     * Loads the icon URL with Glide when there is one, otherwise shows the ad logo bitmap.
     */
    private void loadIcon(ImageView imageView) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "NativeDrawFeedAd loadAdIcon");
        TTImage icon = this.drawFeedAd.getIcon();
        if (icon == null || icon.getImageUrl() == null) {
            imageView.setImageBitmap(this.drawFeedAd.getAdLogo());
        } else {
            Glide.with(this.loadListener.requester.wrapper.appContext).load(icon.getImageUrl()).into(imageView);
        }
    }

    @Override
    public View getAdView(NativeViewBinder nativeViewBinder) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "ttNativeExpressAd showAdView");
        // Created with the app context and given MATCH_PARENT in both directions, so the caller
        // gets a container that asks to fill its parent.
        FrameLayout frameLayout = new FrameLayout(this.loadListener.requester.wrapper.appContext);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Added first, so the overlay added at the end is drawn above the ad view in the
        // FrameLayout.
        frameLayout.addView(this.drawFeedAd.getAdView());
        View inflate = LayoutInflater.from(this.loadListener.requester.wrapper.appContext).inflate(nativeViewBinder.getLayoutId(), null, false);
        TextView titleView = (TextView) inflate.findViewById(nativeViewBinder.getTitleTextView());
        TextView descView = (TextView) inflate.findViewById(nativeViewBinder.getDescTextView());
        // Looked up as a TextView, so the creative id may name a Button or any other TextView
        // subclass.
        TextView buttonView = (TextView) inflate.findViewById(nativeViewBinder.getCreativeButton());
        List<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();
        if (titleView != null) {
            titleView.setText(this.drawFeedAd.getTitle());
            clickViews.add(titleView);
        }
        if (descView != null) {
            descView.setText(this.drawFeedAd.getDescription());
            clickViews.add(descView);
        }
        if (buttonView != null) {
            buttonView.setText(this.drawFeedAd.getButtonText());
            creativeViews.add(buttonView);
        }
        ImageView imageView = (ImageView) inflate.findViewById(nativeViewBinder.getIconImageView());
        if (imageView != null) {
            loadIcon(imageView);
        }
        AdSourceView adSourceView = (AdSourceView) inflate.findViewById(nativeViewBinder.getAdSourceView());
        if (adSourceView != null) {
            this.adInfo.setAdSourceBitmap(this.drawFeedAd.getAdLogo());
            adSourceView.inflate(this.adInfo);
            adSourceView.setNegativeFeedbackInterface(this.callback);
        }
        // The overlay spans the width and wraps its height. It is anchored bottom-start with 8dp
        // bottom, left and right margins converted to pixels, and it has no top margin.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
        layoutParams.bottomMargin = DensityUtils.dp2px(this.loadListener.requester.wrapper.appContext, 8.0f);
        layoutParams.leftMargin = DensityUtils.dp2px(this.loadListener.requester.wrapper.appContext, 8.0f);
        layoutParams.rightMargin = DensityUtils.dp2px(this.loadListener.requester.wrapper.appContext, 8.0f);
        frameLayout.addView(inflate, layoutParams);
        // The whole frame is registered, so the ad view and the overlay share one interaction
        // listener.
        registerClickViews(frameLayout, clickViews, creativeViews);
        return frameLayout;
    }

    private void registerClickViews(ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews) {
        // Events go to TtAdInteractionListener, which reports them to listener with callback
        // as the ad.
        this.drawFeedAd.registerViewForInteraction(viewGroup, clickViews, creativeViews, new TtAdInteractionListener(this));
    }
}
