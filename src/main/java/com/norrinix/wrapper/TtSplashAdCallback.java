/*
 * Wraps one loaded CSJ splash ad for bidding notices and display. showSplashAd first checks the
 * activity and sets the action type. It then has ReaperSplashManager validate the splash view,
 * optionally builds a custom skip view with a countdown, places the SDK splash view in the
 * policy's container, and attaches SplashEventListener for later events. The activity, policy,
 * requester and app listener all come from the shared SplashLoadListener, and this class also
 * writes the skip view into it.
 */
package com.norrinix.wrapper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.norrinix.AdConfig;
import com.norrinix.AdInfoCache;
import com.norrinix.AdInfoHelper;
import com.norrinix.AdRequestInfo;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.ReaperSplashManager;
import com.norrinix.loader.listener.SplashAdCallBack;
import com.norrinix.loader.view.SplashSkipViewGroup;

/**
 * Implementation of call back of splash ad interaction.
 */
public class TtSplashAdCallback extends SplashAdCallBack {

    /**
     * Shared with SplashEventListener and the splash tasks. Its skipView field is replaced
     * whenever a custom skip view is built here.
     */
    public final SplashLoadListener loadListener;
    public final CSJSplashAd splashAd;
    public final AdInfoCache adInfo;

    /**
     * Created once per rendered splash ad; the load listener holds the activity, policy and skip
     * view shared by all callbacks.
     */
    public TtSplashAdCallback(SplashLoadListener loadListener, CSJSplashAd ad, AdInfoCache adInfo) {
        this.loadListener = loadListener;
        this.splashAd = ad;
        this.adInfo = adInfo;
    }

    @Override
    public boolean isAdValidity() {
        // Base class validity check, called with 180 as its argument, whereas the reward video
        // callback passes 60.
        return isAdValidity(180);
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfo, int priceTag, int reason, String winAppId) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "sendLossNotification. price: " + priceTag + ", reason: " + reason + ", adnId: " + winAppId);
        // The loss reason goes to the SDK as its decimal string, with null as the third argument.
        splashAd.loss((double) priceTag, String.valueOf(reason), null);
    }

    @Override
    public void sendWinNotification(int price, int secondHighestPrice, String winAppId, int secondBidType, int secondContentType) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "sendWinNotification. price: " + price + ", secondPrice: " + secondHighestPrice);
        // The own price is set first; the win call then carries the second-highest price.
        splashAd.setPrice((double) price);
        splashAd.win((double) secondHighestPrice);
    }

    /**
     * Nothing is shown when the container is null; then no event listener is attached and the
     * action type is left unchanged.
     */
    @Override
    public void showSplashAd() {
        // When the activity is released, the requester is told and the method returns, so no view,
        // listener or display event is set up.
        if (loadListener.activity == null) {
            ReaperLog.errorWithTag(TTSDKWrapper.getTag(), "Activity has released");
            loadListener.requester.onActivityReleased(loadListener.activity);
            return;
        }
        // Interaction type 4 maps to action type 2 here and again after the view is attached.
        if (4 == splashAd.getInteractionType()) {
            adInfo.setActionType(2);
        }

        // Stays empty when the ad sense has no open-button config, and is passed that way to
        // checkSplashViewValid.
        String skipBtnPos = "";
        // The config may be null; the AdInfoHelper calls below receive it unchanged.
        AdConfig config = adInfo.getAdSense().getOpenBtnConf();
        if (null != config) {
            skipBtnPos = config.getSkipBtnPos();
        }
        // Runs before the container is read, with a request info built from the ad's cache map.
        ReaperSplashManager.getInstance().checkSplashViewValid(loadListener.activity, loadListener.policy, skipBtnPos, new AdRequestInfo(adInfo.getCacheMap()));

        ViewGroup container = loadListener.policy.getAdContainer();
        // This one value decides both whether the custom skip view is built and whether the SDK
        // skip button is hidden later.
        boolean isSkipValid = AdInfoHelper.isAdAvailable(config, adInfo);
        if (isSkipValid) {
            String sourceId = AdInfoHelper.resolveSourceId(config, adInfo.getSkipBtnPos());
            String sourceIdType = AdInfoHelper.resolveAdId(config, adInfo.getSkipBtnSize());
            boolean supportMultiSkipWays = AdInfoHelper.isNotType2(config, adInfo.getShowOpenCdValue());
            // The custom skip view is built before the container check, so it exists even if the
            // ad view turns out to be null.
            loadListener.skipView = SplashSkipViewGroup.get(loadListener.activity, sourceId, sourceIdType);
            // The countdown starts from the policy's skip time.
            loadListener.skipView.setCountNum(loadListener.policy.getSkipTime());
            loadListener.skipView.initParams(adInfo, supportMultiSkipWays);
        }
        if (container != null) {
            View adView = splashAd.getSplashView();
            if (adView != null) {
                // Any earlier content is cleared, and the ad view is wrapped in a full-size frame
                // that the skip view is positioned against.
                container.removeAllViews();
                FrameLayout frameLayout = new FrameLayout(loadListener.requester.wrapper.appContext);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                container.addView(frameLayout);
                frameLayout.addView(adView);
                if (isSkipValid) {
                    // The SDK's own skip button is hidden only when the custom skip view replaces
                    // it.
                    splashAd.hideSkipButton();
                    loadListener.skipView.setContainerViewParams(frameLayout);
                    loadListener.skipView.setSkipViewClickListener(new SkipClickListener(this));
                    loadListener.skipView.beginCountDown(new SkipCountDownListener(this));
                }
                // The display is tracked only when an ad view was actually added to the container.
                EventTracker.getInstance().trackAppAdDisplay(loadListener.requester.wrapper.appContext, new ReaperAdParams(adInfo));
            } else {
                ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "ad splash view is null");
                if (loadListener.listener != null) {
                    // A missing ad view still gets the event listener and action type below, after
                    // the dismiss is posted.
                    MainThreadPoster.postTask(new TtSplashDismissTask(this));
                }
            }
            splashAd.setSplashAdListener(new SplashEventListener(this));
            // Type 4 sets action type 2, binds a download listener and returns early. Any other
            // type ends with action type 1.
            if (splashAd.getInteractionType() == 4) {
                adInfo.setActionType(2);
                loadListener.requester.bindDownloadListener(adInfo, splashAd);
                return;
            }
            adInfo.setActionType(1);
        }
    }
}
