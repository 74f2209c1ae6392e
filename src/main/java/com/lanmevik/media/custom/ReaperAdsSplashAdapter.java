/*
 * Adapts a ReaperAdSDK splash ad to WindMill's custom splash adapter, keeping loading and display
 * separate. loadAd checks for an activity and an initialised SDK, then requests the ad into the
 * given container without showing it. When the SDK presents the ad callback, the adapter stores it
 * and reports load success, plus a bid price for bidding type 1. showAd later displays that stored
 * ad, and the SDK's show, click, dismiss and skip events are forwarded to the base class.
 */
package com.lanmevik.media.custom;

import android.app.Activity;
import android.view.ViewGroup;

import com.norrinix.loader.ReaperAdSDK;
import com.norrinix.loader.adspace.ReaperSplashAdSpace;
import com.norrinix.loader.listener.SplashAdCallBack;
import com.norrinix.loader.listener.SplashWithoutListenerImpl;
import com.norrinix.loader.listener.SplashWithoutShowListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomSplashAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

import org.json.JSONObject;

public class ReaperAdsSplashAdapter extends WMCustomSplashAdapter {
    /**
     * Wrapper around the current listener; released before each load and on destroyAd.
     */
    private SplashWithoutListenerImpl splashViewListenerImpl;
    /**
     * The loaded splash ad, set by onSplashAdPresent and null until then.
     */
    private SplashAdCallBack splashAdCallBack;
    private Activity mActivity;

    @Override
    public void loadAd(Activity activity, ViewGroup viewGroup, Map<String, Object> localExtras, Map<String, Object> serverExtras) {
        try {
            // Each precondition that fails ends the load with a failure and makes no request.
            if (activity == null) {
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "activity is null"));
                return;
            }
            if (!ReaperAdSDK.isInited()) {
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "init is failed"));
                return;
            }
            String placementId = (String) serverExtras.get("placementId");
            ReaperAdSDK.getLoadManager().reportPV(placementId);
            ReaperSplashAdSpace adSpace = new ReaperSplashAdSpace(placementId);
            adSpace.setSkipTime(5);//设置跳过按钮的倒计时，单位为秒
            adSpace.setTimeout(5 * 1000L);//加载超时时间，单位毫秒
            // The previous listener wrapper is released before a new one is made.
            releaseListener();
            SplashWithoutShowListener splashViewListener = new SplashWithoutShowListener() {
                @Override
                public void onSplashAdPresent(SplashAdCallBack funSplashAd) {
                    // The ad is stored first so that isReady can see it once callLoadSuccess runs.
                    splashAdCallBack = funSplashAd;
                    if (getBiddingType() == 1) {// 仅在 bid 类型时调用
                        int price = splashAdCallBack.getPrice();
                        BidPrice bidPrice = new BidPrice(price + "");
                        callLoadBiddingSuccess(bidPrice);// 上报 bidding price
                    }
                    callLoadSuccess();
                }

                @Override
                public void onSplashAdPresent() {

                }

                @Override
                public void onSplashAdShow() {
                    callSplashAdShow();
                }

                @Override
                public void onSplashAdClick() {
                    callSplashAdClick();
                }

                @Override
                public void onSplashAdDismiss() {
                    callSplashAdClosed();
                }

                @Override
                public void onSplashAdFailed(String message) {
                    // SDK load failures use code 6000 with the SDK's message.
                    callLoadFail(new WMAdapterError(6000, message));
                }

                @Override
                public void onJumpClicked() {
                    callSplashAdSkipped();
                }

                @Override
                public void onAdInfo(JSONObject jsonObject) {

                }


            };
            splashViewListenerImpl = new SplashWithoutListenerImpl(splashViewListener);
            // The container is handed over at load time; showAd only triggers display on the
            // stored callback.
            ReaperAdSDK.getLoadManager().loadSplashAdWithoutShow(adSpace, activity, viewGroup, splashViewListenerImpl);
        } catch (Exception e) {
            e.printStackTrace();
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));

        }
    }


    @Override
    public void showAd(Activity activity, ViewGroup viewGroup, Map<String, Object> map) {
        try {
            // A null ad throws here and is reported as a show error through the catch, while an ad
            // that fails the validity check is skipped with no callback.
            if (splashAdCallBack.isAdValidity()) {
                splashAdCallBack.showSplashAd();
            }
        } catch (Exception e) {
            callSplashAdShowError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), e.getMessage()));
        }

    }

    @Override
    public boolean isReady() {
        // Ready only when an ad is held and passes the SDK's validity check.
        return splashAdCallBack != null && splashAdCallBack.isAdValidity();
    }

    @Override
    public void destroyAd() {
        // Only the listener wrapper is released; the stored ad is left as it is.
        releaseListener();
    }

    private void releaseListener() {
        if (splashViewListenerImpl != null) {
            splashViewListenerImpl.release();
            splashViewListenerImpl = null;
        }
    }


    @Override
    public void notifyBiddingResult(boolean isWin, String winnerPrice, Map<String, Object> referBidInfo) {
        // Bid results are ignored until an ad has loaded; the price string is parsed as a double
        // and truncated to an int, so "20.5" gives 20.
        if (splashAdCallBack != null) {
            if (isWin) {
                splashAdCallBack.win((int) Double.parseDouble(winnerPrice));
            } else {
                splashAdCallBack.loss((int) Double.parseDouble(winnerPrice));
            }

        }
    }
}
