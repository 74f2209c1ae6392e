/*
 * Wraps an ad network's native ad as one express-style WMNativeAdData entry for the mediation
 * framework. loadAd builds a NativeAd. Its load callback reports the bid price when bidding, binds
 * the SDK's creative into one shared RelativeLayout, rebuilds wmNativeAdDataList with a single
 * entry and reports load success. The SDK's click, exposure and close events go to the interaction
 * and dislike listeners that the framework later sets on that entry. A click or the first show is
 * also reported to the base adapter. The layout, listeners, list and show flag are fields shared
 * by the adapter, the SDK callbacks and the entry.
 */
package com.lanmevik.media.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.octopus.ad.NativeAd;
import com.octopus.ad.NativeAdListener;
import com.octopus.ad.NativeAdResponse;
import com.octopus.ad.internal.nativead.NativeAdEventListener;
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

public class OctpusAdsFlowAdapter extends WMCustomNativeAdapter{

    /**
     * Created in loadAd. isReady checks only whether it is non-null, and it is released only
     * through the entry's destroy.
     */
    private NativeAd mNativeAd;

    /**
     * Set through the entry's setInteractionListener and null until the framework supplies one, so
     * SDK events that arrive earlier reach only the base adapter's report methods.
     */
    private WMNativeAdData.NativeAdInteractionListener mNativeAdInteractionListener;

    /**
     * Set through the entry's setDislikeInteractionCallback and notified when the SDK reports a
     * close.
     */
    private WMNativeAdData.DislikeInteractionCallback mDislikeInteractionCallback;

    /**
     * Holds at most one entry, cleared and refilled in onAdLoaded. getNativeAdDataList returns
     * this same list object, so a caller holding it sees the contents change on a later load.
     */
    private List<WMNativeAdData> wmNativeAdDataList = new ArrayList<>();
    /**
     * Keeps the show from being reported twice. onADExposed and render both report a show for
     * entry 0, and whichever runs first sets this flag. onAdLoaded resets it for each new entry.
     */
    private boolean mShowReported;
    /**
     * The container the SDK draws into, which the entry also returns as its express view. Each
     * loadAd replaces it with a new layout.
     */
    RelativeLayout relativeLayout;


    @Override
    public void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra) {

        String placementId = null;
        try {
            // Set up parameters passed from the load method
            placementId = (String) serverExtra.get("placementId");

            // The cast needs an Activity. Any other Context throws ClassCastException, which is
            // caught below and reported as a load failure before any SDK object exists.
            relativeLayout = new RelativeLayout((Activity) context);

            //Create native advertisement
            mNativeAd = new NativeAd(context, placementId, new NativeAdListener() {
                @Override
                public void onAdLoaded(NativeAdResponse nativeAdResponse) {

                    // Only bidding type 1 reports a price before load success. String
                    // concatenation turns the price into text, so a price of 350 becomes "350".
                    if (getBiddingType() == 1){
                        callLoadBiddingSuccess(new BidPrice(nativeAdResponse.getPrice()+""));
                    }

                    // Binding happens before the list is cleared and refilled below. An SDK event
                    // fired before that point is reported against the previous load's entry, or is
                    // not reported at all if the list is empty.
                    nativeAdResponse.bindView(relativeLayout, new NativeAdEventListener() {
                        @Override
                        public void onAdClick() {
                            if (mNativeAdInteractionListener!=null){
                                mNativeAdInteractionListener.onADClicked(getAdInFo());
                            }
                            // callNativeAdClick is reported on every click, unlike the show, which
                            // the flag limits to once per entry.
                            if (!wmNativeAdDataList.isEmpty())
                            callNativeAdClick(wmNativeAdDataList.get(0));
                        }

                        @Override
                        public void onADExposed() {
                            if (mNativeAdInteractionListener!=null){
                                mNativeAdInteractionListener.onADExposed(getAdInFo());
                            }
                            if (!wmNativeAdDataList.isEmpty() && !mShowReported) {
                                mShowReported = true;
                                callNativeAdShow(wmNativeAdDataList.get(0));
                            }
                        }

                        @Override
                        public void onAdRenderFailed(int errorCode) {
                            // Render failures go through callLoadFail with the SDK's error code.
                            // Nothing is sent to the interaction listener.
                            WMAdapterError wmAdapterError = new WMAdapterError(errorCode, "Octpus Flow Error");
                            callLoadFail(wmAdapterError);
                        }

                        @Override
                        public void onAdClose() {
                            if (mDislikeInteractionCallback!=null){
                                // Forwards the close with the fixed arguments 0, an empty string
                                // and true. Nothing is sent if no callback has been set.
                                mDislikeInteractionCallback.onSelected(0,"",true);
                            }
                        }
                    });
                    // Clearing before adding keeps exactly one entry across repeated loads.
                    // Resetting the flag lets the new entry report its own show.
                    wmNativeAdDataList.clear();
                    mShowReported = false;
                    // Text getters return empty strings and isExpressAd returns true. The content
                    // is reachable only as the layout returned by getExpressAdView.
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
                        public int getNetworkId() {
                            return getChannelId();
                        }

                        @Override
                        public void setInteractionListener(NativeAdInteractionListener nativeAdInteractionListener) {
                            // Stores into the adapter's field rather than the entry, so the SDK
                            // listeners bound above read it. An entry from a later load shares the
                            // same field.
                            mNativeAdInteractionListener = nativeAdInteractionListener;
                        }

                        @Override
                        public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback dislikeInteractionCallback) {
                            mDislikeInteractionCallback = dislikeInteractionCallback;
                        }

                        @Override
                        public void destroy() {
                            // Destroys the adapter's current NativeAd, which after a reload is the
                            // newer ad, not necessarily the one that produced this entry.
                            if (mNativeAd!=null){
                                mNativeAd.destroy();
                            }
                        }

                        @Override
                        public View getExpressAdView() {
                            if (relativeLayout!=null){
                                return relativeLayout;
                            }
                            return null;
                        }

                        @Override
                        public void render() {
                            if (relativeLayout!=null){
                                relativeLayout.setTag("nativeAd");
                                if (mNativeAdInteractionListener!=null){
                                    // Render success is reported with width and height 0. It also
                                    // reports a show, unless onADExposed already reported one for
                                    // the same entry.
                                    mNativeAdInteractionListener.onADRenderSuccess(getAdInFo(),relativeLayout,0,0);
                                }
                                if (!wmNativeAdDataList.isEmpty() && !mShowReported) {
                                    mShowReported = true;
                                    callNativeAdShow(wmNativeAdDataList.get(0));
                                }
                            }
                        }

                        @Override
                        public boolean isExpressAd() {
                            return true;
                        }

                        @Override
                        public String getCTAText() {
                            return "";
                        }
                        //=========================非自渲染下面无需对实现=======================

                        @Override
                        public void bindImageViews(Context context, List<ImageView> list, int i) {

                        }

                        @Override
                        public void bindViewForInteraction(Context context, View view, List<View> list, List<View> list1, View view1) {

                        }

                        @Override
                        public void setMediaListener(NativeADMediaListener nativeADMediaListener) {

                        }

                        @Override
                        public void setDownloadListener(AppDownloadListener appDownloadListener) {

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
                        public void bindMediaView(Context context, ViewGroup viewGroup) {

                        }

                        // Non-express features report nothing: not a draw ad, type and pattern 0,
                        // and no image lists or logo.
                        @Override
                        public boolean isNativeDrawAd() {
                            return false;
                        }

                        @Override
                        public int getInteractionType() {
                            return 0;
                        }

                        @Override
                        public View getAdChoice() {
                            return null;
                        }

                        @Override
                        public void connectAdToView(Activity activity, WMNativeAdContainer wmNativeAdContainer, WMNativeAdRender wmNativeAdRender) {

                        }

                        @Override
                        public int getAdPatternType() {
                            return 0;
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
                        public Bitmap getAdLogo() {
                            return null;
                        }
                    };

                    wmNativeAdDataList.add(wmNativeAdData);
                    callLoadSuccess(wmNativeAdDataList);
                }

                @Override
                public void onAdFailed(int errorCode) {
                    callLoadFail(new WMAdapterError(errorCode, "Octpus Flow Error"));
                }

            });

            // Set up whether to open an ad landing page in the current application
            mNativeAd.openAdInNativeBrowser(true);

            // Ad loading process
            mNativeAd.loadAd();

        } catch (Throwable throwable) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), throwable.getMessage()));
        }
    }

    @Override
    public boolean isReady() {
        // True once the NativeAd object has been constructed, before the SDK reports any load
        // result. It stays true after a failed load or a destroy.
        if(mNativeAd == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Does nothing. The SDK ad is released only through the entry's destroy.
     */
    @Override
    public void destroyAd() {

    }

    @Override
    public void notifyBiddingResult(boolean isWinner, String winnerPrice, Map<String, Object> WMBiddingResultCkExt) {
       if (mNativeAd==null)return;
        if (isWinner) {
            // winnerPrice is parsed as a double and truncated toward zero, so "12.8" sends 12. A
            // null or non-numeric string throws here because nothing catches it.
            mNativeAd.sendWinNotice(Double.valueOf(winnerPrice).intValue());
        } else {
            // A loss sends the same truncated winning price as a win, plus two fixed string
            // arguments.
            mNativeAd.sendLossNotice(Double.valueOf(winnerPrice).intValue(), "1002", "OTHER");
        }
    }


    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        return wmNativeAdDataList;
    }
}
