/*
 * Adapts a ReaperAdSDK interaction express ad to WindMill's custom interstitial adapter. loadAd
 * checks that the SDK is initialised, registers a listener and requests the ad. The first returned
 * ad is stored and rendered, and load success is reported only when the render succeeds, so
 * loading finishes over two callbacks. showAd, isReady and notifyBiddingResult all work on that
 * stored ad, while destroyAd destroys it and releases the listener wrapper.
 */
package com.lanmevik.media.custom;

import android.app.Activity;

import com.norrinix.loader.ReaperAdSDK;
import com.norrinix.loader.adspace.ReaperAdSpace;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.norrinix.loader.listener.InteractionExpressAdListenerImpl;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomInterstitialAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReaperAdsInterstitialAdapter extends WMCustomInterstitialAdapter {
    /**
     * First ad from the latest load, used for showing, readiness and bid results.
     */
    private InteractionExpressAdCallBack expressAdCallBack;
    /**
     * Wrapper around the current listener; the previous one is released before each load and on
     * destroyAd.
     */
    private InteractionExpressAdListenerImpl interactionExpressAdListenerImpl;

    @Override
    public void loadAd(Activity activity, Map<String, Object> localExtras, Map<String, Object> serverExtras) {
        try {
            // Without an initialised SDK the load fails at once and nothing is requested.
            if (!ReaperAdSDK.isInited()) {
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "init is failed"));
                return;
            }
            String placementId = (String) serverExtras.get("placementId");
            ReaperAdSDK.getLoadManager().reportPV(placementId);
            ReaperAdSpace reaperAdSpace = new ReaperAdSpace(placementId);
            releaseListener(); // 请在重新加载前调用 release
            InteractionExpressAdListener interactionExpressAdListener = new InteractionExpressAdListener() {
                @Override
                public void onFailed(String posId, String errorMsg) {
                    callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "requestId：:" + posId + "，errorMsg：" + errorMsg));
                }

                @Override
                public void onInteractionExpressAdLoaded(List<InteractionExpressAdCallBack> ads) {
                    // A null or empty list is a load failure; otherwise only the first ad is kept.
                    if (ads != null && ads.size() > 0) {
                        expressAdCallBack = ads.get(0);
                        // Render starts before the bid price is reported, and load success waits
                        // for onRenderSuccess.
                        expressAdCallBack.render();
                        if (getBiddingType() == 1) {// 仅在 bid 类型时调用
                            // The int price is sent as a string, so 150 becomes "150", and only
                            // when the bidding type is 1.
                            int price = expressAdCallBack.getPrice();
                            BidPrice bidPrice = new BidPrice(price + "");
                            callLoadBiddingSuccess(bidPrice);// 上报 bidding price
                        }
                    } else {
                        callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "no interaction ad"));

                    }

                }

                @Override
                public void onAdShow(InteractionExpressAdCallBack ad) {
                    // Show, click and close events map straight onto the base class's video
                    // callbacks.
                    callVideoAdShow();
                }

                @Override
                public void onAdClicked(InteractionExpressAdCallBack ad) {
                    callVideoAdClick();
                }

                @Override
                public void onAdClosed(InteractionExpressAdCallBack ad) {
                    callVideoAdClosed();
                }

                @Override
                public void onRenderSuccess(InteractionExpressAdCallBack ad) {
                    // Load success is reported here, after rendering, rather than when the ad list
                    // arrives.
                    callLoadSuccess();

                }

                @Override
                public void onRenderFail(InteractionExpressAdCallBack ad, String msg, int code) {

                    // Destroys the stored ad rather than the one passed in, then reports the
                    // render failure as a load failure with the message and code in its text.
                    expressAdCallBack.destroy();
                    callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "requestId：:" + msg + "，errorMsg：" + code));
                }
            };
            interactionExpressAdListenerImpl = new InteractionExpressAdListenerImpl(interactionExpressAdListener);
            ReaperAdSDK.getLoadManager().loadInteractionAd(reaperAdSpace, activity, interactionExpressAdListenerImpl);
        } catch (Exception e) {
            e.printStackTrace();
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));

        }
    }


    @Override
    public void showAd(Activity activity, HashMap<String, String> hashMap, Map<String, Object> map) {
        try {
            // Shows only when an ad is held and passes the validity check; otherwise a play error
            // "ad unready" is reported. Any Throwable from showing also becomes a play error.
            if (expressAdCallBack != null && expressAdCallBack.isAdValidity()) {
                expressAdCallBack.showInteractionExpressAd(activity);
                return;
            } else {
                callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "ad unready"));
            }
        } catch (Throwable e) {
            callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "Error " + e.getMessage()));

        }

    }

    @Override
    public boolean isReady() {
        // Also depends on the SDK's validity check, so a held ad can still report not ready.
        return expressAdCallBack != null && expressAdCallBack.isAdValidity();
    }

    @Override
    public void destroyAd() {
        // Destroys the ad but keeps the reference, then releases the listener wrapper.
        destoryAd();
        releaseListener();
    }


    private void releaseListener() {
        if (interactionExpressAdListenerImpl != null) {
            interactionExpressAdListenerImpl.release();
            interactionExpressAdListenerImpl = null;
        }
    }


    private void destoryAd() {
        if (expressAdCallBack != null) {
            expressAdCallBack.destroy();
        }
    }

    @Override
    public void notifyBiddingResult(boolean isWin, String winnerPrice, Map<String, Object> referBidInfo) {
        // Nothing is reported before an ad has loaded; the price string is parsed as a double and
        // truncated, so "9.99" gives 9.
        if (expressAdCallBack != null) {
            if (isWin) {
                expressAdCallBack.win((int) Double.parseDouble(winnerPrice));
            } else {
                expressAdCallBack.loss((int) Double.parseDouble(winnerPrice));
            }
        }
    }
}
