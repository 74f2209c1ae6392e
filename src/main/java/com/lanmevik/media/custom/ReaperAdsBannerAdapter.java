/*
 * Adapts a banner ad from ReaperAdSDK to the mediation SDK's custom banner adapter. loadAd reads
 * an optional width and height and tears down any earlier ad and listener. It then requests one
 * banner position through a listener wrapper. The first returned ad is rendered, and load success
 * is reported only once rendering succeeds. isAdReady and mAdCallback are shared by all callbacks
 * and by destroyAd, getBannerView and the bidding notices.
 */
package com.lanmevik.media.custom;

import android.app.Activity;
import android.view.View;

import com.norrinix.loader.ReaperAdSDK;
import com.norrinix.loader.adspace.ReaperBannerPositionAdSpace;
import com.norrinix.loader.listener.BannerPositionAdCallBack;
import com.norrinix.loader.listener.BannerPositionAdListener;
import com.norrinix.loader.listener.BannerPositionAdListenerImpl;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomBannerAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.List;
import java.util.Map;

public class ReaperAdsBannerAdapter extends WMCustomBannerAdapter {


    /**
     * True only from a successful render until a dislike, a render failure, destroyAd, a new load
     * or an exception in loadAd.
     */
    private boolean isAdReady = false;
    private BannerPositionAdCallBack mAdCallback;
    /**
     * Released and replaced on every load, so only one listener wrapper is held at a time.
     */
    private BannerPositionAdListenerImpl bannerPositionAdListenerImpl;


    @Override
    public void loadAd(final Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra) {

        try {

            final String placementId = (String) serverExtra.get("placementId");

            isAdReady = false;

            // A missing or zero size is ignored. Any exception here is printed and keeps the
            // values read so far. An example is a value that is not an Integer failing the cast.
            int expressViewWidth = 0;
            int expressViewHeight = 0;
            try {
                if (localExtra != null) {
                    Object objW = localExtra.get("ad_key_width");
                    if (objW != null && (int) objW != 0) {
                        expressViewWidth = Integer.parseInt(String.valueOf(objW));
                    }
                    Object objH = localExtra.get("ad_key_height");
                    if (objH != null && (int) objH != 0) {
                        expressViewHeight = Integer.parseInt(String.valueOf(objH));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Width defaults to 340. Height is set on the ad space only when non-zero. For
            // example, no width and height 250 requests 340 by 250.
            if (expressViewWidth == 0) {
                expressViewWidth = 340;
            }

            // When the SDK is not initialised, the load fails.
            if (ReaperAdSDK.isInited()) {
                destoryBannerAd();

                ReaperAdSDK.getLoadManager().reportPV(placementId);

                ReaperBannerPositionAdSpace positionAdSpace = new ReaperBannerPositionAdSpace(placementId);

                positionAdSpace.setWidth(expressViewWidth);

                if (expressViewHeight != 0) {
                    positionAdSpace.setHeight(expressViewHeight);
                }

                releaseBannerListener();

                bannerPositionAdListenerImpl = new BannerPositionAdListenerImpl(new BannerPositionAdListener() {
                    @Override
                    public void onFailed(String requestId, String errorMsg) {
                        callLoadFail(new WMAdapterError(6000, "requestId：:" + requestId + "，errorMsg：" + errorMsg));
                    }

                    @Override
                    public void onBannerPositionAdLoaded(List<BannerPositionAdCallBack> ads) {
                        // Only the first ad is used. The bid price goes out at once when
                        // getBiddingType() is 1. Load success waits for onRenderSuccess, which
                        // render() leads to.
                        if (!ads.isEmpty()) {
                            mAdCallback = ads.get(0);
                            int ecpm = mAdCallback.getPrice();

                            if (getBiddingType() == 1) {
                                callLoadBiddingSuccess(new BidPrice(ecpm + ""));
                            }

                            mAdCallback.render();
                        } else {
                            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "ads is null or size be 0"));
                        }
                    }

                    @Override
                    public void onRenderSuccess(BannerPositionAdCallBack bannerPositionAdCallBack) {
                        // The rendered callback replaces the stored one. Readiness is set before
                        // callLoadSuccess, so isReady already returns true when the base class
                        // hears of the load.
                        mAdCallback = bannerPositionAdCallBack;

                        isAdReady = true;
                        bannerPositionAdCallBack.setDislikeContext(activity);

                        callLoadSuccess();
                    }

                    @Override
                    public void onRenderFail(BannerPositionAdCallBack bannerPositionAdCallBack, String msg, int code) {
                        // The failed ad is destroyed and readiness cleared before the failure is
                        // reported.
                        bannerPositionAdCallBack.destroy();
                        isAdReady = false;

                        callLoadFail(new WMAdapterError(6000, "ad render error msg：" + msg + "，code：" + code));
                    }

                    @Override
                    public void onAdClicked(BannerPositionAdCallBack bannerPositionAdCallBack) {
                        callBannerAdClick();
                    }

                    @Override
                    public void onAdShow(BannerPositionAdCallBack bannerPositionAdCallBack) {
                        callBannerAdShow();
                    }

                    @Override
                    public void onDislike(BannerPositionAdCallBack bannerPositionAdCallBack, String reason) {
                        // A dislike reports the banner as closed but leaves the ad itself for
                        // destroyAd to release.
                        isAdReady = false;
                        callBannerAdClosed();
                    }
                });
                ReaperAdSDK.getLoadManager().loadBannerPositionAd(positionAdSpace, activity, bannerPositionAdListenerImpl);
            } else {
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "ReaperAdSDK is not inited"));
            }
        } catch (Exception e) {
            isAdReady = false;
            e.printStackTrace();
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }

    }

    @Override
    public void destroyAd() {

        // Destroys the ad, clears readiness and releases the listener wrapper, so a later load
        // starts with empty fields.
        if (mAdCallback != null) {
            mAdCallback.destroy();
        }
        mAdCallback = null;
        isAdReady = false;

        destoryBannerAd();
        releaseBannerListener();
    }

    @Override
    public View getBannerView() {
        // Needs a stored ad. One is held from onBannerPositionAdLoaded until destroyAd or the next
        // load.
        return mAdCallback.getExpressAdView();
    }

    @Override
    public boolean isReady() {
        return isAdReady;
    }


    @Override
    public void notifyBiddingResult(boolean isWin, String price, Map<String, Object> referBidInfo) {
        // The price string is truncated to an int, so "8.7" becomes 8. Without a stored ad,
        // nothing is sent.
        if (mAdCallback != null) {
            if (isWin) {
                mAdCallback.win(Double.valueOf(price).intValue());
            } else {
                mAdCallback.loss(Double.valueOf(price).intValue());
            }

        }
    }

    private void destoryBannerAd() {
        if (mAdCallback != null) {
            mAdCallback.destroy();
        }
        mAdCallback = null;
        isAdReady = false;
    }

    private void releaseBannerListener() {
        if (bannerPositionAdListenerImpl != null) {
            bannerPositionAdListenerImpl.release();
            bannerPositionAdListenerImpl = null;
        }
    }
}
