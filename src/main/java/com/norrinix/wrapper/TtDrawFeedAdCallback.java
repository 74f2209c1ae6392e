/*
 * Adapts a loaded TTDrawFeedAd to NativeDrawFeedAdCallBack. It answers info and validity queries,
 * forwards bidding results and playback settings to the ad, and builds the on-screen view.
 * showAdView adds the ad's own view to the caller's container and inflates the binder's layout. It
 * then fills whichever title, description, button, icon and source views that layout contains, and
 * registers them for clicks with a NativeDrawFeedInteractionHandler built from this object.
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
import com.norrinix.AdInfoCache;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.listener.NativeDrawFeedAdCallBack;
import com.norrinix.loader.view.AdSourceView;
import com.norrinix.thirdparty.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TtDrawFeedAdCallback extends NativeDrawFeedAdCallBack {
    public final TtDrawFeedAdListener loadListener;
    /**
     * Set only by showAdView and null until then, so negativeFeedback passes null if it is called
     * before the view is shown.
     */
    public ViewGroup adContainer;
    public final AdInfoCache adInfo;
    public final AdInfoBase baseInfo;
    public final TTDrawFeedAd drawFeedAd;

    public TtDrawFeedAdCallback(TtDrawFeedAdListener loadListener, AdInfoCache adInfoCache, TTDrawFeedAd tTDrawFeedAd, AdInfoBase adInfoBase) {
        this.loadListener = loadListener;
        this.adInfo = adInfoCache;
        this.drawFeedAd = tTDrawFeedAd;
        this.baseInfo = adInfoBase;
    }

    /**
     * Returns null when the ad has no icon or the icon has no URL, which lets loadIcon fall back
     * to the ad logo.
     */
    private String getIconUrl() {
        TTImage icon = this.drawFeedAd.getIcon();
        if (icon == null || icon.getImageUrl() == null) {
            return null;
        }
        return icon.getImageUrl();
    }

    @Override
    public AdInfoBase getAdInfo() {
        return this.baseInfo;
    }

    @Override
    public String getUUID() {
        return this.baseInfo.getUuid();
    }

    @Override
    public boolean isAdValidity() {
        // Delegates to the inherited isAdValidity overload with the fixed argument 60.
        return isAdValidity(60);
    }

    @Override
    public void negativeFeedback() {
        this.loadListener.requester.negativeFeedback(this.adContainer, this.adInfo, this.drawFeedAd);
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfoCache, int price, int lossReason, String adnId) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "sendLossNotification. price: " + price + ", reason: " + lossReason + ", adnId: " + adnId);
        // lossReason is sent as its decimal string, e.g. 2 becomes "2", with the price widened to
        // double and null as the third argument.
        this.drawFeedAd.loss((double) price, String.valueOf(lossReason), null);
    }

    @Override
    public void sendWinNotification(int price, int secondPrice, String secondDsp, int secondBidType, int secondContentType) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "sendWinNotification. price: " + price + ", secondPrice: " + secondPrice);
        // The winning price is set on the ad first, then win reports the second price. For
        // example, price 500 and secondPrice 420 become setPrice(500.0) and then win(420.0).
        this.drawFeedAd.setPrice((double) price);
        this.drawFeedAd.win((double) secondPrice);
    }

    @Override
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "NativeDrawFeedAd setCanInterruptVideoPlay " + canInterrupt);
        this.drawFeedAd.setCanInterruptVideoPlay(canInterrupt);
    }

    @Override
    public void setPauseIcon(Bitmap bitmap, int i) {
        // A null bitmap skips the call entirely, so the ad never receives null as a pause icon.
        if (bitmap != null) {
            this.drawFeedAd.setPauseIcon(bitmap, i);
        }
    }

    @Override
    public View showAdView(ViewGroup viewGroup, ViewGroup.LayoutParams layoutParams, NativeViewBinder nativeViewBinder) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "ttNativeExpressAd showAdView");
        // Kept so that negativeFeedback can hand the container to the requester later.
        this.adContainer = viewGroup;
        // The ad's own view is added first, so the inflated layout added at the end comes after it
        // in child order.
        viewGroup.addView(this.drawFeedAd.getAdView());
        // Inflated without a parent so that the caller's layoutParams take effect when it is added
        // to the container.
        View inflate = LayoutInflater.from(this.loadListener.requester.wrapper.appContext).inflate(nativeViewBinder.getLayoutId(), null, false);
        TextView titleView = (TextView) inflate.findViewById(nativeViewBinder.getTitleTextView());
        TextView descView = (TextView) inflate.findViewById(nativeViewBinder.getDescTextView());
        Button button = (Button) inflate.findViewById(nativeViewBinder.getCreativeButton());
        // Title and description go into clickViews and the button into creativeViews. An id
        // missing from the layout yields null and is skipped, so either list can be empty.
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
        if (button != null) {
            button.setText(this.drawFeedAd.getButtonText());
            creativeViews.add(button);
        }
        ImageView imageView = (ImageView) inflate.findViewById(nativeViewBinder.getIconImageView());
        if (imageView != null) {
            loadIcon(imageView);
        }
        AdSourceView adSourceView = (AdSourceView) inflate.findViewById(nativeViewBinder.getAdSourceView());
        if (adSourceView != null) {
            // The logo is stored on adInfo before inflate reads adInfo, and this object handles
            // the source view's negative feedback.
            this.adInfo.setAdSourceBitmap(this.drawFeedAd.getAdLogo());
            adSourceView.inflate(this.adInfo);
            adSourceView.setNegativeFeedbackInterface(this);
        }
        viewGroup.addView(inflate, layoutParams);
        // The whole container is registered, not only the inflated layout, together with the two
        // lists built above.
        registerClickViews(viewGroup, clickViews, creativeViews);
        return inflate;
    }

    /**
     * Shows the icon through Glide when a URL exists, otherwise sets the ad logo bitmap directly.
     */
    private void loadIcon(ImageView imageView) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "NativeDrawFeedAd loadAdIcon");
        if (getIconUrl() != null) {
            Glide.with(this.loadListener.requester.wrapper.appContext).load(getIconUrl()).into(imageView);
        } else {
            imageView.setImageBitmap(this.drawFeedAd.getAdLogo());
        }
    }

    private void registerClickViews(ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews) {
        // The handler receives this object in both of its arguments.
        this.drawFeedAd.registerViewForInteraction(viewGroup, clickViews, creativeViews, new NativeDrawFeedInteractionHandler(this, this));
    }
}
