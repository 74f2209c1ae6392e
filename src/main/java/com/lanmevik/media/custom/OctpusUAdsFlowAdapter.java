/*
 * Adapts one native ad from the Octopus NativeAd SDK to the mediation SDK's custom native adapter
 * contract. loadAd starts a NativeAd request. Its listener stores the NativeAdResponse and, when
 * bidding, reports the price. It then calls solveData. solveData wraps the response in a single
 * anonymous WMNativeAdData and reports load success. The wrapper reads mResponse on every call
 * instead of copying fields. Listeners set on the wrapper are stored on the adapter. The network
 * event listener attached in bindViewForInteraction forwards clicks and exposures through those
 * listeners and the base-class callbacks.
 */
package com.lanmevik.media.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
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
import com.lanmevik.media.PandaMediaManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OctpusUAdsFlowAdapter extends WMCustomNativeAdapter {

    /**
     * Created in loadAd and kept so notifyBiddingResult can send win or loss notices to the same
     * request.
     */
    private NativeAd mNativeAd;
    /**
     * Set in onAdLoaded before solveData runs. Every wrapper getter reads it on each call, and
     * isReady checks it for null. Nothing in this class sets it back to null.
     */
    private NativeAdResponse mResponse;
    private WMNativeAdData wmNativeAdData;
    /**
     * Changed only by solveData, which clears it and adds the one wrapper, so after a load it
     * holds exactly one entry. Click, exposure and render-failure callbacks all report against
     * element 0.
     */
    private List<WMNativeAdData> wmNativeAdDataList = new ArrayList<>();
    /**
     * Kept for getAdLogo, which needs a context after loadAd has returned.
     */
    private Context mContext;


    /**
     * Stored on the adapter so the network listener built in bindViewForInteraction reaches
     * whichever listener was set, even one set after binding.
     */
    private WMNativeAdData.NativeAdInteractionListener mNativeAdInteractionListener;
    private WMNativeAdData.DislikeInteractionCallback mDislikeInteractionCallback;

    @Override
    public void loadAd(final Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra) {

        // Any exception while reading the extras or while creating and starting the request is
        // reported through callLoadFail with its message. An example is a null serverExtra.
        try {
            String placementId = (String) serverExtra.get("placementId");

            mContext = context;
            mNativeAd = new NativeAd(context, placementId, new NativeAdListener() {
                @Override
                public void onAdLoaded(NativeAdResponse response) {
                    if (response != null) {

                        mResponse = response;

                        // When getBiddingType() returns 1, the bid goes out as the string form of
                        // getPrice(). This happens before solveData, so it always precedes
                        // callLoadSuccess.
                        if (getBiddingType() == 1) {
                            callLoadBiddingSuccess(new BidPrice(mResponse.getPrice() + ""));
                        }
                        solveData();
                    } else {
                        callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "Octpus response null"));
                    }
                }

                @Override
                public void onAdFailed(int code) {
                    callLoadFail(new WMAdapterError(code, "章鱼广告异常"));
                }
            });
            mNativeAd.openAdInNativeBrowser(true);
            mNativeAd.loadAd();
        } catch (Exception e) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }
    }

    /**
     * Clearing first keeps the newest wrapper at index 0, which the event callbacks rely on.
     */
    private void solveData() {
        wmNativeAdDataList.clear();
        wmNativeAdData = new WMNativeAdData() {

            @Override
            public AppInfo getAppInfo() {

                // Without compliance info, the base class's AppInfo is used. With it, each getter
                // reads getComplianceInfo() again. Package name and permission text become empty
                // strings, and package size becomes 0, because the response supplies none.
                if (mResponse.getComplianceInfo() != null) {
                    return new AppInfo() {
                        @Override
                        public String getAppName() {
                            return mResponse.getComplianceInfo().getAppName();
                        }

                        @Override
                        public String getAppVersion() {
                            return mResponse.getComplianceInfo().getAppVersion();
                        }

                        @Override
                        public String getAppPackageName() {

                            return "";
                        }

                        @Override
                        public String getDeveloperName() {
                            return mResponse.getComplianceInfo().getDeveloperName();
                        }

                        @Override
                        public String getPrivacyUrl() {
                            return mResponse.getComplianceInfo().getPrivacyUrl();
                        }

                        @Override
                        public long getAppPackageSize() {

                            return 0;
                        }

                        @Override
                        public String getPermissionInfo() {

                            return "";
                        }

                        @Override
                        public String getPermissionInfoUrl() {
                            return mResponse.getComplianceInfo().getPermissionsUrl();
                        }

                        @Override
                        public String getFunctionDescUrl() {
                            return mResponse.getComplianceInfo().getFunctionDescUrl();
                        }
                    };
                } else {
                    return super.getAppInfo();
                }
            }

            @Override
            public int getInteractionType() {
                int type = 0;
                // Network codes are remapped: 2 becomes 1 and 4 becomes 2. Any other code, for
                // example 3, matches no case and yields 0.
                switch (mResponse.getInteractionType()) {
                    case 2:
                        type = 1;
                        break;

                    case 4:
                        type = 2;
                        break;
                }
                return type;
            }

            @Override
            public String getCTAText() {
                return "";
            }

            @Override
            public String getTitle() {
                return mResponse.getTitle();
            }

            @Override
            public String getDesc() {
                return mResponse.getDescription();
            }

            @Override
            public Bitmap getAdLogo() {
                return mResponse.getLogo(mContext);
            }

            @Override
            public String getIconUrl() {
                return mResponse.getIconUrl();
            }

            @Override
            public boolean isExpressAd() {
                return false;
            }

            @Override
            public View getExpressAdView() {
                return null;
            }

            @Override
            public void render() {

            }

            @Override
            public int getAdPatternType() {
                // The value 1 is also passed to the render's createView in connectAdToView.
                return 1;
            }

            @Override
            public int getNetworkId() {
                return getChannelId();
            }

            @Override
            public void connectAdToView(Activity activity, WMNativeAdContainer wmNativeAdContainer, WMNativeAdRender wmNativeAdRender) {

                // Without a render, nothing is created. Without a container, the view is rendered
                // but never attached. The container is emptied first, so connecting again replaces
                // the old view instead of stacking.
                if (wmNativeAdRender != null) {
                    View view = wmNativeAdRender.createView(activity, getAdPatternType());
                    wmNativeAdRender.renderAdView(view, wmNativeAdData);
                    if (wmNativeAdContainer != null) {
                        wmNativeAdContainer.removeAllViews();
                        wmNativeAdContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
            }

            @Override
            public void bindImageViews(Context context, List<ImageView> list, int i) {

                // Every ImageView in the list gets the first image URL. Glide loads it against
                // PandaMediaManager.mContext, not the context argument. With no URLs, the views
                // are left untouched.
                if (!mResponse.getImageUrls().isEmpty()) {
                    for (int j = 0; j < list.size(); j++) {
                        Glide.with(PandaMediaManager.mContext)
                                .load(mResponse.getImageUrls().get(0))
                                .into(list.get(j));
                    }
                }
            }

            @Override
            public void bindMediaView(Context context, ViewGroup viewGroup) {

            }

            @Override
            public void setMediaListener(NativeADMediaListener nativeADMediaListener) {

            }

            @Override
            public boolean isNativeDrawAd() {
                return false;
            }

            @Override
            public List<String> getImageUrlList() {
                return mResponse.getImageUrls();
            }

            @Override
            public List<WMImage> getImageList() {

                // Returns at most one image: the first URL with the response's picture width and
                // height. A null or empty URL list gives an empty list.
                List<WMImage> list = new ArrayList<>();
                if (mResponse.getImageUrls() != null && !mResponse.getImageUrls().isEmpty()) {

                    list.add(new WMImage() {

                        @Override
                        public int getHeight() {
                            return mResponse.getPictureHeight();
                        }

                        @Override
                        public int getWidth() {
                            return mResponse.getPictureWidth();
                        }

                        @Override
                        public boolean isValid() {
                            return true;
                        }

                        @Override
                        public String getImageUrl() {

                            return mResponse.getImageUrls().get(0);
                        }
                    });
                }
                return list;
            }

            @Override
            public void setDownloadListener(AppDownloadListener appDownloadListener) {

            }

            @Override
            public void bindViewForInteraction(Context context, View view, List<View> list, List<View> list1, View view1) {

                // The view argument must be a ViewGroup or the cast throws. Clicks and exposures
                // are each reported twice: to the listener from setInteractionListener, if one is
                // set, and to the base class with the stored wrapper.
                mResponse.bindUnifiedView((ViewGroup) view, list, new NativeAdEventListener() {
                    @Override
                    public void onAdClick() {

                        if (mNativeAdInteractionListener != null) {
                            mNativeAdInteractionListener.onADClicked(getAdInFo());
                        }
                        if (!wmNativeAdDataList.isEmpty()) {
                            callNativeAdClick(wmNativeAdDataList.get(0));
                        }
                    }

                    @Override
                    public void onADExposed() {
                        if (mNativeAdInteractionListener != null) {
                            mNativeAdInteractionListener.onADExposed(getAdInFo());
                        }
                        if (!wmNativeAdDataList.isEmpty()) {
                            callNativeAdShow(wmNativeAdDataList.get(0));
                        }

                    }

                    @Override
                    public void onAdRenderFailed(int errorCode) {
                        WMAdapterError adapterError = new WMAdapterError(errorCode, "Octpus error");
                        // The network's error code is kept as the adapter error code. The
                        // interaction listener is not told of render failures.
                        callNativeAdShowError(wmNativeAdDataList.get(0), adapterError);
                    }

                    @Override
                    public void onAdClose() {
                    }
                });

                // view1 may be null. Clicking it reports a dislike with index 0 and an empty
                // reason.
                if (view1 != null) {
                    view1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (mDislikeInteractionCallback != null) {
                                mDislikeInteractionCallback.onSelected(0, "", true);
                            }
                        }
                    });
                }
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
            public void setInteractionListener(NativeAdInteractionListener nativeAdInteractionListener) {
                // A null argument leaves any earlier listener in place.
                // setDislikeInteractionCallback follows the same rule.
                if (nativeAdInteractionListener != null) {
                    mNativeAdInteractionListener = nativeAdInteractionListener;
                }
            }

            @Override
            public View getAdChoice() {
                return null;
            }

            @Override
            public void setAdLogoParams(FrameLayout.LayoutParams layoutParams) {

            }

            @Override
            public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback dislikeInteractionCallback) {
                if (dislikeInteractionCallback != null) {
                    mDislikeInteractionCallback = dislikeInteractionCallback;
                }
            }

            @Override
            public void destroy() {

            }
        };

        wmNativeAdDataList.add(wmNativeAdData);
        callLoadSuccess(wmNativeAdDataList);
    }

    @Override
    public void destroyAd() {

    }

    @Override
    public boolean isReady() {
        // Ready as soon as a non-null response has been stored, independent of binding or display.
        return mResponse != null;
    }

    @Override
    public void notifyBiddingResult(boolean isWin, String price, Map<String, Object> referBidInfo) {
        // The price string is parsed as a double and truncated, so "12.9" sends 12. A loss also
        // sends two fixed string codes. Without a NativeAd, nothing is sent.
        if (mNativeAd != null) {
            if (isWin) {
                mNativeAd.sendWinNotice(Double.valueOf(price).intValue());
            } else {
                mNativeAd.sendLossNotice(Double.valueOf(price).intValue(), "1002", "OTHER");
            }
        }
    }

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        // The same list instance the wrapper's callbacks read index 0 from.
        return wmNativeAdDataList;
    }
}
