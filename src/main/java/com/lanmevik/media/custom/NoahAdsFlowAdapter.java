/*
 * Adapts Noah native ads to WindMill's custom native adapter, but only for ads the SDK renders
 * itself and only when loaded with an Activity context. loadAd requests one ad and, on load, keeps
 * it in mAdCallback. It may report a bid price, then wraps the ad in one express-style
 * WMNativeAdData placed in wmNativeAdDataList. The listeners WindMill attaches to that wrapper are
 * kept in adapter fields, so SDK callbacks for clicks, shows and closes can reach them.
 * mAdCallback is shared by the wrapper, isReady, destroyAd and notifyBiddingResult, so destroying
 * through either path makes the others see no ad.
 */
package com.lanmevik.media.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elravo.api.AdError;
import com.elravo.api.NativeAd;
import com.elravo.api.RequestInfo;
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

public class NoahAdsFlowAdapter extends WMCustomNativeAdapter {


    /**
     * The loaded ad, or null before a load and after destroy. isReady depends solely on this being
     * non-null.
     */
    private NativeAd mAdCallback;

    /**
     * Holds at most one wrapper. It is cleared before each successful wrap, and click and show
     * events always use element 0.
     */
    private List<WMNativeAdData> wmNativeAdDataList = new ArrayList<>();
    /**
     * Set by the wrapper's setDislikeInteractionCallback and used when the SDK reports the ad
     * closed.
     */
    private WMNativeAdData.DislikeInteractionCallback mDislikeInteractionCallback;
    /**
     * Set by the wrapper's setInteractionListener. Render, click and exposure events go to it only
     * once WindMill has attached it.
     */
    private WMNativeAdData.NativeAdInteractionListener mNativeAdInteractionListener;

    /**
     * Failures are reported through callLoadFail on every path, whether a null ad, a non-Activity
     * context, an ad not rendered by the SDK, an SDK error or an exception thrown while making the
     * request.
     */
    @Override
    public void loadAd(final Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra) {

        try {
            // A missing placementId passes null to NativeAd.getAd. Whatever that does is up to the
            // SDK.
            String placementId = (String) serverExtra.get("placementId");
            NativeAd.getAd(context, placementId, new RequestInfo(),

                    new NativeAd.AdListener() {

                        // The list form of the load callback is not handled, so an ad delivered
                        // this way never reaches callLoadSuccess or callLoadFail from here.
                        @Override
                        public void onAdLoaded(List<NativeAd> list) {

                        }

                        @Override
                        public void onAdLoaded(NativeAd nativeAd) {
                            // The checks run in order (null ad, then Activity context, then SDK
                            // rendering, then a non-null view), and each failure sends its own
                            // message.
                            if(nativeAd != null) {
                                if(context instanceof Activity) {
                                    // The ad is stored before the render checks, so a later "not
                                    // express" failure still leaves isReady true and the ad held
                                    // until destroyAd.
                                    mAdCallback = nativeAd;

                                    // When bidding type is 1, the SDK price is cast to int before
                                    // being sent as text, which truncates it: a price of 12.7 is
                                    // reported as "12". This runs before the render checks, so a
                                    // bid can be reported for an ad that then fails to load.
                                    if (getBiddingType() == 1) {
                                        callLoadBiddingSuccess(new BidPrice(String.valueOf((int)mAdCallback.getPrice())));
                                    }

                                    // Only ads the SDK renders itself are supported. Self-rendered
                                    // ads go to the else branch and fail with "not express".
                                    if(mAdCallback.getAdAssets().isRenderBySdk()){
                                        if(mAdCallback.getView((Activity) context) != null){

                                            // Clearing first keeps the list at a single entry, so
                                            // element 0 used by the click and show callbacks is
                                            // the current ad.
                                            wmNativeAdDataList.clear();
                                            WMNativeAdData adData = new WMNativeAdData(){

                                                // The view is fetched from the SDK on every call
                                                // rather than cached, so it follows whatever
                                                // mAdCallback holds at that moment. After destroy,
                                                // mAdCallback is null and this call would throw.
                                                @Override
                                                public View getExpressAdView() {
                                                    return mAdCallback.getView((Activity) context);
                                                }

                                                @Override
                                                public boolean isExpressAd() {
                                                    return true;
                                                }

                                                @Override
                                                public boolean isNativeDrawAd() {
                                                    return false;
                                                }

                                                // On render, the view is tagged "nativeAd" and the
                                                // listener gets a render success with width and
                                                // height both 0. Nothing is reported when the view
                                                // is null or no listener is set yet.
                                                @Override
                                                public void render() {
                                                    if(mAdCallback.getView((Activity) context) != null){
                                                        mAdCallback.getView((Activity) context).setTag("nativeAd");
                                                        if(mNativeAdInteractionListener!= null){
                                                            mNativeAdInteractionListener.onADRenderSuccess(getAdInFo(), mAdCallback.getView((Activity) context), 0,0);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void bindMediaView(Context context, ViewGroup mediaView) {

                                                }

                                                @Override
                                                public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender adRender) {

                                                }

                                                @Override
                                                public void pauseVideo() {

                                                }

                                                @Override
                                                public void resumeVideo() {

                                                }

                                                @Override
                                                public void startVideo() {

                                                }

                                                @Override
                                                public void stopVideo() {

                                                }

                                                @Override
                                                public View getAdChoice() {
                                                    return null;
                                                }

                                                @Override
                                                public Bitmap getAdLogo() {
                                                    return null;
                                                }

                                                // The text, icon and image getters return empty
                                                // strings or null because the content lives in the
                                                // SDK-rendered view.
                                                @Override
                                                public String getCTAText() {
                                                    return "";
                                                }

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

                                                // Reports the channel id from the WindMill base
                                                // adapter as this ad's network id.
                                                @Override
                                                public int getNetworkId() {
                                                    return getChannelId();
                                                }

                                                @Override
                                                public int getAdPatternType() {
                                                    return 0;
                                                }

                                                @Override
                                                public int getInteractionType() {
                                                    return 0;
                                                }

                                                @Override
                                                public List<String> getImageUrlList() {
                                                    return null;
                                                }

                                                @Override
                                                public List<WMImage> getImageList() {
                                                    return null;
                                                }

                                                // Keeps the listener in the adapter field, not in
                                                // the wrapper, so the SDK callbacks in loadAd can
                                                // reach it.
                                                @Override
                                                public void setInteractionListener(NativeAdInteractionListener listener) {
                                                    mNativeAdInteractionListener = listener;
                                                }

                                                @Override
                                                public void setDownloadListener(AppDownloadListener listener) {

                                                }

                                                @Override
                                                public void setMediaListener(NativeADMediaListener adMediaListener) {

                                                }

                                                // The Activity argument is not kept. Only the
                                                // callback is stored, for use by onAdClosed.
                                                @Override
                                                public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback dislikeInteractionCallback) {
                                                    mDislikeInteractionCallback = dislikeInteractionCallback;
                                                }

                                                @Override
                                                public void bindViewForInteraction(Context context, View clickViewContainer, List<View> mClickViewList, List<View> mCreativeViewList, View creativeContainer) {

                                                }

                                                @Override
                                                public void bindImageViews(Context context, List<ImageView> imageViews, int loadingType) {

                                                }

                                                // Destroys the same shared ad that destroyAd
                                                // destroys, so calling both is harmless: the null
                                                // check makes the second call do nothing.
                                                @Override
                                                public void destroy() {

                                                    if (mAdCallback != null) {
                                                        mAdCallback.destroy();
                                                        mAdCallback = null;
                                                    }
                                                }
                                            };
                                            wmNativeAdDataList.add(adData);
                                            // The whole list is handed over. It holds just this
                                            // one wrapper because of the clear above.
                                            callLoadSuccess(wmNativeAdDataList);
                                        }else{
                                            // The SDK says it renders the ad but gave no view, so
                                            // the load fails, reusing the "not express" message.
                                            callLoadFail((new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),
                                                    "not express")));
                                        }

                                    }else{//自渲染
                                        callLoadFail((new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),
                                                "not express")));

                                    }
                                }else{
                                    callLoadFail((new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),
                                            "not Activity")));
                                }
                            }else{
                                callLoadFail((new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),
                                        "ad  null")));
                            }
                        }

                        // The listener and the WindMill click report are independent: each fires
                        // if its own precondition holds. With an empty list, only the listener, if
                        // set, is told.
                        @Override
                        public void onAdClicked(NativeAd nativeAd) {
                            if(mNativeAdInteractionListener != null){
                                mNativeAdInteractionListener.onADClicked(getAdInFo());
                            }
                            if(!wmNativeAdDataList.isEmpty()){
                                callNativeAdClick(wmNativeAdDataList.get(0));
                            }
                        }

                        // Same pattern as clicks: exposure goes to the listener if set, and the
                        // show report goes out only when a wrapper exists.
                        @Override
                        public void onAdShown(NativeAd nativeAd) {
                            if(mNativeAdInteractionListener != null){
                                mNativeAdInteractionListener.onADExposed(getAdInFo());
                            }
                            if(!wmNativeAdDataList.isEmpty()){
                                callNativeAdShow(wmNativeAdDataList.get(0));
                            }
                        }

                        @Override
                        public void onAdEvent(NativeAd nativeAd, int event, Object args) {

                        }

                        // An SDK close is passed on as a dislike selection with index 0, an empty
                        // reason and true as the third argument. If no callback was set, nothing
                        // happens.
                        @Override
                        public void onAdClosed(NativeAd nativeAd) {
                            if(mDislikeInteractionCallback != null){
                                mDislikeInteractionCallback.onSelected(0, "", true);
                            }
                        }

                        // SDK errors are passed through with the SDK's own code and message, not
                        // the adapter-load code.
                        @Override
                        public void onAdError(AdError adError) {
                            callLoadFail((new WMAdapterError(adError.getErrorCode(),
                                    adError.getErrorMessage())));
                        }

                        @Override
                        public void onDownloadStatusChanged(NativeAd nativeAd, int downloadStatus) {

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            callLoadFail((new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),
                    e.getMessage())));
        }
    }

    /**
     * True from a successful store in onAdLoaded until destroyAd or the wrapper's destroy, even if
     * the load was then reported as failed.
     */
    @Override
    public boolean isReady() {
        return mAdCallback != null;
    }

    /**
     * Releases the SDK ad and drops the reference, so later bidding notices and isReady see no ad.
     */
    @Override
    public void destroyAd() {

        if (mAdCallback != null) {
            mAdCallback.destroy();
            mAdCallback = null;
        }
    }

    /**
     * Does nothing once the ad is gone, so a bidding result that arrives after destroy is not sent
     * to the SDK.
     */
    @Override
    public void notifyBiddingResult(boolean win, String winnerPrice, Map<String, Object> localExtra) {

        if(mAdCallback != null) {
            if (win) {
                // winnerPrice must be numeric text. It is parsed as a double and truncated to int:
                // "15.8" is sent as 15.
                mAdCallback.sendWinNotification(Double.valueOf(winnerPrice).intValue());
            } else {
                // The loss notice sends the same truncated price together with the constant 1 as
                // its second argument.
                mAdCallback.sendLossNotification(Double.valueOf(winnerPrice).intValue(), 1);
            }
        }
    }

    /**
     * Returns the adapter's own live list, the same one cleared and refilled on each successful
     * load.
     */
    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        return wmNativeAdDataList;
    }
}
