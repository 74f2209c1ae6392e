/*
 * Adapts a banner-position express ad from ReaperAdSDK to the WindMill custom native adapter
 * contract. loadAd builds a sized ad space and registers an anonymous listener. When ads arrive,
 * the first one is rendered and wrapped in a single WMNativeAdData whose view and interaction
 * hooks read adapter fields, so the listener, the wrapper and the adapter methods all share
 * mAdCallback, the two app callbacks and the data list. mAdCallback is set only when the SDK
 * reports a successful render, so isReady, the wrapper's view and notifyBiddingResult all wait on
 * that callback. Each new load first destroys the previous ad and releases the previous listener
 * wrapper.
 */
package com.lanmevik.media.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norrinix.loader.ReaperAdSDK;
import com.norrinix.loader.adspace.ReaperBannerPositionAdSpace;
import com.norrinix.loader.listener.BannerPositionAdCallBack;
import com.norrinix.loader.listener.BannerPositionAdListener;
import com.norrinix.loader.listener.BannerPositionAdListenerImpl;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.models.BidPrice;
import com.windmill.sdk.natives.WMImage;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReaperAdsFlowAdapter extends WMCustomNativeAdapter {
    /**
     * Holds the wrapper handed to WindMill. It is cleared before each add, so it has at most one
     * element, and the show, click and render-error reports use element 0 only when the list is
     * non-empty.
     */
    private List<WMNativeAdData> wmNativeAdDataList = new ArrayList<>();
    /**
     * The rendered ad: set in onRenderSuccess and nulled by destoryBannerAd, so a non-null value
     * is what isReady checks.
     */
    private BannerPositionAdCallBack mAdCallback;
    /**
     * The first ad from the latest load, used for its price and the render call before the render
     * callback supplies mAdCallback.
     */
    private BannerPositionAdCallBack tempAdCallback;
    /**
     * Stored by the wrapper's setDislikeInteractionCallback and invoked from onDislike only when
     * non-null.
     */
    private WMNativeAdData.DislikeInteractionCallback mDislikeInteractionCallback;
    /**
     * Stored by the wrapper's setInteractionListener; render, exposure, click and error events are
     * forwarded to it only when it is non-null.
     */
    private WMNativeAdData.NativeAdInteractionListener mNativeAdInteractionListener;
    /**
     * Wrapper around the current listener; the previous one is released before a new one is
     * created and on destroyAd.
     */
    private BannerPositionAdListenerImpl bannerPositionAdListenerImpl;


    @Override
    public void loadAd(Context context, Map<String, Object> localExtras, Map<String, Object> serverExtras) {
        try {
            // The placement id comes from serverExtras; a null serverExtras throws here and ends
            // in the outer catch as a load failure.
            String placementId = (String) serverExtras.get("placementId");
            // Width defaults to 340 and height to 0, where 0 means no height is set on the ad
            // space.
            int widthInt = 340;
            int heightInt = 0;
            try {
                if (localExtras != null) {
                    Object width = localExtras.get("ad_key_width");
                    // Values must be Integer: any other boxed type makes the cast throw, the inner
                    // catch logs it and the remaining defaults stand, and a bad width also skips
                    // reading the height. Zero keeps the default, so width 360 with no height
                    // gives a 360 by 0 request.
                    if (width != null && (Integer) width != 0) {
                        String strWidth = String.valueOf(width);
                        widthInt = Integer.parseInt(strWidth);
                    }
                    Object height = localExtras.get("ad_key_height");
                    if (height != null && (Integer) height != 0) {
                        String strHeight = String.valueOf(height);
                        heightInt = Integer.parseInt(strHeight);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final int widthF = widthInt;
            final int heightF = heightInt;
            if (ReaperAdSDK.isInited()) {
                // Any ad left from an earlier load is destroyed before the new request, because
                // mAdCallback will be replaced by the next render.
                destoryBannerAd();
                ReaperAdSDK.getLoadManager().reportPV(placementId);
                ReaperBannerPositionAdSpace reaperBannerPositionAdSpace = new ReaperBannerPositionAdSpace(placementId);
                reaperBannerPositionAdSpace.setWidth(widthF);
                // Height is passed to the ad space only when it is non-zero.
                if (heightF != 0) {
                    reaperBannerPositionAdSpace.setHeight(heightF);
                }
                // Releases the previous listener wrapper before the new listener below replaces
                // it.
                releaseBannerListener();
                // Receives the load, render and interaction events for this request and updates
                // the adapter fields that the wrapper below reads.
                BannerPositionAdListener bannerPositionAdListener = new BannerPositionAdListener() {
                    @Override
                    public void onBannerPositionAdLoaded(List<BannerPositionAdCallBack> ads) {
                        // Only the first ad is used; an empty list is reported as a load failure.
                        if (!ads.isEmpty()) {
                            tempAdCallback = ads.get(0);
                            int price = tempAdCallback.getPrice();
                            // The bid price is reported before render and before callLoadSuccess,
                            // turned from an int into a string, so 150 becomes "150".
                            if (getBiddingType() == 1) {// 仅在 bid 类型时调用
                                BidPrice bidPrice = new BidPrice(price + "");
                                callLoadBiddingSuccess(bidPrice);// 上报 bidding price
                            }
                            // Starts rendering; success comes back through onRenderSuccess, which
                            // is what sets mAdCallback.
                            tempAdCallback.render();
                            wmNativeAdDataList.clear();
                            // The wrapper exposes only an express view: text fields are empty and
                            // image lists are null. The view is read from mAdCallback on each
                            // call, so it stays null until the render success callback has run.
                            WMNativeAdData wmNativeAdData = new WMNativeAdData() {
                                @Override
                                public String getTitle() {
                                    return "";
                                }

                                @Override
                                public String getDesc() {
                                    return "";
                                }

                                @Override
                                public String getIconUrl() {
                                    return "";
                                }

                                @Override
                                public List<WMImage> getImageList() {
                                    return null;
                                }

                                @Override
                                public List<String> getImageUrlList() {
                                    return null;
                                }

                                @Override
                                public int getInteractionType() {
                                    return 0;
                                }

                                @Override
                                public int getNetworkId() {
                                    return getChannelId(); // 请务必使用 getChannelId 返回当前广告对应的 渠道 id
                                }

                                @Override
                                public String getCTAText() {
                                    return "";
                                }

                                @Override
                                public int getAdPatternType() {
                                    return 0;
                                }


                                @Override
                                public boolean isExpressAd() {
                                    return true;
                                }

                                @Override
                                public View getExpressAdView() {
                                    if (mAdCallback != null && mAdCallback.getExpressAdView() != null) {
                                        return mAdCallback.getExpressAdView();
                                    }
                                    return null;
                                }

                                @Override
                                public boolean isNativeDrawAd() {
                                    return false;
                                }

                                @Override
                                public void render() {
                                    if (mAdCallback != null && mAdCallback.getExpressAdView() != null) {
                                        mAdCallback.getExpressAdView().setTag("nativeAd");
                                    }
                                    if (mNativeAdInteractionListener != null && mAdCallback != null) {
                                        mNativeAdInteractionListener.onADRenderSuccess(getAdInFo(), mAdCallback.getExpressAdView(), 0, 0);
                                    }
                                }

                                @Override
                                public void setMediaListener(NativeADMediaListener listener) {

                                }

                                @Override
                                public void setInteractionListener(NativeAdInteractionListener listener) {
                                    Log.e("TAG", "onRenderSuccess: sigmob 设置回调 ");
                                    mNativeAdInteractionListener = listener;
                                }

                                @Override
                                public void setDownloadListener(AppDownloadListener listener) {
                                }

                                @Override
                                public void startVideo() {
                                }

                                @Override
                                public void stopVideo() {
                                }

                                @Override
                                public void pauseVideo() {
                                }

                                @Override
                                public void resumeVideo() {
                                }

                                @Override
                                public void bindViewForInteraction(Context context, View clickView, List<View> creativeView, List<View> disLikeView, View ad) {
                                }

                                @Override
                                public void bindMediaView(Context context, ViewGroup mediaView) {

                                }

                                @Override
                                public void bindImageViews(Context context, List<ImageView> mImageView, int imageSize) {
                                }

                                @Override
                                public void setDislikeInteractionCallback(Activity mActivity, DislikeInteractionCallback dislikeInteractionCallback) {
                                    mDislikeInteractionCallback = dislikeInteractionCallback;
                                }

                                @Override
                                public Bitmap getAdLogo() {
                                    return null;
                                }

                                @Override
                                public View getAdChoice() {
                                    return null;
                                }

                                @Override
                                public void destroy() {
                                    // Destroying the wrapper destroys the rendered ad and clears
                                    // mAdCallback, which leaves isReady false.
                                    destoryBannerAd();
                                }

                                @Override
                                public void connectAdToView(Activity activity, WMNativeAdContainer wmNativeAdContainer, WMNativeAdRender wmNativeAdRender) {
                                }
                            };
                            wmNativeAdDataList.add(wmNativeAdData);
                            // Load success is reported as soon as the ad list arrives, before
                            // render completes, so isReady may still be false at this point.
                            callLoadSuccess(wmNativeAdDataList);
                        } else {
                            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "ads is null or size be 0"));

                        }
                    }

                    @Override
                    public void onFailed(String posId, String msg) {
                        // SDK failures use code 6000 and carry the placement id and the SDK
                        // message.
                        callLoadFail(new WMAdapterError(6000, "requestId：:" + posId + "，errorMsg：" + msg));

                    }

                    @Override
                    public void onAdShow(BannerPositionAdCallBack ad) {
                        // Exposure goes to the app's interaction listener and, separately, to the
                        // base-class report for the wrapper.
                        if (mNativeAdInteractionListener != null) {
                            mNativeAdInteractionListener.onADExposed(getAdInFo());
                        }
                        if (!wmNativeAdDataList.isEmpty()) {
                            callNativeAdShow(wmNativeAdDataList.get(0)); // 上报
                        }
                    }

                    @Override
                    public void onAdClicked(BannerPositionAdCallBack ad) {
                        if (mNativeAdInteractionListener != null) {
                            mNativeAdInteractionListener.onADClicked(getAdInFo());
                        }
                        if (!wmNativeAdDataList.isEmpty()) {
                            callNativeAdClick(wmNativeAdDataList.get(0)); // 上报
                        }
                    }

                    @Override
                    public void onRenderSuccess(BannerPositionAdCallBack ad) {
                        // mAdCallback is set only here, so isReady turns true only here. The
                        // loadAd context is cast to Activity for setDislikeContext, and a
                        // non-Activity context throws at this point.
                        mAdCallback = ad;
                        ad.setDislikeContext((Activity) context);
                        // The logged flag is true when no interaction listener has been set yet.
                        Log.e("TAG", "onRenderSuccess: reaper 渲染成功有回调=" + (mNativeAdInteractionListener == null));
                    }

                    @Override
                    public void onRenderFail(BannerPositionAdCallBack ad, String message, int code) {
                        // The failed ad is destroyed. The error then goes to the interaction
                        // listener, with code and message in its text, and to the base class as a
                        // show error.
                        ad.destroy();
                        if (mNativeAdInteractionListener != null) {
                            WindMillError errorCode = WindMillError.ERROR_AD_ADAPTER_PLAY;
                            errorCode.setMessage("code : " + code + " msg : " + message);
                            mNativeAdInteractionListener.onADError(getAdInFo(), errorCode);
                        }

                        if (!wmNativeAdDataList.isEmpty()) {
                            callNativeAdShowError(wmNativeAdDataList.get(0), new WMAdapterError(code, "error msg:" + message));
                        }
                    }

                    @Override
                    public void onDislike(BannerPositionAdCallBack ad, String reason) {
                        if (mDislikeInteractionCallback != null) {
                            // The SDK's reason is not passed on; the callback always gets index 0,
                            // an empty message and true.
                            mDislikeInteractionCallback.onSelected(0, "", true);
                        }

                    }
                };
                bannerPositionAdListenerImpl = new BannerPositionAdListenerImpl(bannerPositionAdListener);
                // The context must be an Activity, or the cast fails and the outer catch reports a
                // load failure.
                ReaperAdSDK.getLoadManager().loadBannerPositionAd(reaperBannerPositionAdSpace, (Activity) context, bannerPositionAdListenerImpl);


            } else {
                // Loading requires the SDK to be initialised beforehand; otherwise the load fails
                // at once with no request.
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "ReaperAdSDK is not inited"));
            }

        } catch (Exception e) {
            e.printStackTrace();
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));

        }
    }

    @Override
    public boolean isReady() {
        // True only between a successful render and the next destroy.
        return mAdCallback != null;
    }

    @Override
    public void destroyAd() {
        // Destroys the rendered ad once: it is nulled here, so destoryBannerAd then finds nothing,
        // and the listener wrapper is released afterwards.
        if (mAdCallback != null) {
            mAdCallback.destroy();
        }
        mAdCallback = null;
        destoryBannerAd(); // 销毁广告资源
        releaseBannerListener();// 销毁监听资源

    }


    @Override
    public void notifyBiddingResult(boolean isWin, String winnerPrice, Map<String, Object> referBidInfo) {
        // Win or loss is reported only after the ad has rendered. The price string is parsed as a
        // double and truncated, so "12.8" gives 12, and a non-numeric string throws
        // NumberFormatException from here.
        if (mAdCallback != null) {
            if (isWin) {
                mAdCallback.win((int) Double.parseDouble(winnerPrice));
            } else {
                mAdCallback.loss((int) Double.parseDouble(winnerPrice));
            }

        }
    }

    /**
     * Called by loadAd, the wrapper's destroy and destroyAd. It touches the SDK only when an ad is
     * held and always leaves mAdCallback null.
     */
    private void destoryBannerAd() {
        if (null != mAdCallback) {
            mAdCallback.destroy();
        }
        mAdCallback = null;
    }

    private void releaseBannerListener() {
        // Releases the wrapper and drops the reference, so a second call does nothing.
        if (bannerPositionAdListenerImpl != null) {
            bannerPositionAdListenerImpl.release();
            bannerPositionAdListenerImpl = null;
        }
    }

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        // Returns the live list, not a copy, which holds the single wrapper after a load.
        return wmNativeAdDataList;
    }

}
