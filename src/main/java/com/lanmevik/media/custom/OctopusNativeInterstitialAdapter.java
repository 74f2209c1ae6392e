/*
 * Wraps a native ad from the network SDK as a single mediation native-ad entry. loadAd reads the
 * placement id, builds a NativeAd whose listener stores the response in mResponse, optionally
 * reports a bid price, then calls solveData. solveData creates one WMNativeAdData, puts it in
 * wmNativeAdDataList and reports load success. The wrapper's getters read mResponse on every call,
 * so they reflect whichever response is stored at that moment. Listeners passed to the wrapper's
 * setters are kept in adapter fields and used later by the event callbacks wired up in
 * bindViewForInteraction.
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

public class OctopusNativeInterstitialAdapter extends WMCustomNativeAdapter {
    private int price;
    /**
     * Null until the first successful load. Every getter of the wrapper built in solveData reads
     * it, and isReady tests it.
     */
    private NativeAdResponse mResponse;
    private WMNativeAdData.DislikeInteractionCallback mDislikeInteractionCallback;
    private WMNativeAdData.NativeAdInteractionListener mNativeAdInteractionListener;
    /**
     * Kept from loadAd because getAdLogo needs a context and has no context argument of its own.
     */
    private Context mContext;
    /**
     * The current wrapper, which connectAdToView passes to the renderer so the rendered view is
     * filled from this entry.
     */
    private WMNativeAdData wmNativeAdData;
    private NativeAd mNativeAd;
    /**
     * Holds at most one entry, because solveData clears it before adding. The event callbacks
     * report the ad as element 0 of this list.
     */
    private List<WMNativeAdData> wmNativeAdDataList = new ArrayList<>();

    @Override
    public void loadAd(Context context, Map<String, Object> localExtra, final Map<String, Object> serverExtra) {
        try {
            // A non-String value throws ClassCastException, and a null serverExtra throws
            // NullPointerException. Both are caught below and reported through callLoadFail. A
            // missing key yields null, which is passed on as-is.
            String placementId = (String) serverExtra.get("placementId");
            mContext = context;
            mNativeAd = new NativeAd(context, placementId, new NativeAdListener() {
                @Override
                public void onAdLoaded(NativeAdResponse response) {
                    if (response != null) {
                        mResponse = response;
                        // bidding type 1: report the ad's price to the mediation
                        if (getBiddingType() == 1) {
                            // The price is turned into a string by concatenation, for example a
                            // price of 150 becomes "150".
                            callLoadBiddingSuccess(new BidPrice("" + response.getPrice()));
                        }
                        // This must run after mResponse is assigned, because the wrapper it builds
                        // reads the response on every call.
                        solveData();
                    } else {
                        callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "Octpus response null"));
                        return;
                    }

                }

                @Override
                public void onAdFailed(int errorCode) {
                    callLoadFail(new WMAdapterError(errorCode, "Octpus ad error"));
                }
            });
            mNativeAd.openAdInNativeBrowser(true);
            mNativeAd.loadAd();
        } catch (Exception e) {
            // This only covers exceptions thrown while setting up and starting the load. Failures
            // reported later by the SDK arrive through onAdFailed instead.
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }
    }

    private void solveData() {
        // Clearing first means a repeated load reports a list with exactly one entry, not the
        // stale wrapper plus the new one.
        wmNativeAdDataList.clear();
        wmNativeAdData = new WMNativeAdData() {
            @Override
            public String getTitle() {
                return mResponse.getTitle();
            }

            @Override
            public String getDesc() {
                return mResponse.getDescription();
            }

            @Override
            public int getAdPatternType() {
                // This pattern type is also what connectAdToView passes to createView, so the
                // renderer builds its view for pattern 1.
                return 1;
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
            public View getAdChoice() {
                return null;
            }

            @Override
            public void connectAdToView(Activity activity, WMNativeAdContainer wmNativeAdContainer, WMNativeAdRender wmNativeAdRender) {
                // Without a render nothing happens. With a render but no container, the view is
                // created and filled but never attached.
                if (wmNativeAdRender != null) {
                    View view = wmNativeAdRender.createView(activity, getAdPatternType());
                    wmNativeAdRender.renderAdView(view, wmNativeAdData);
                    if (wmNativeAdContainer != null) {
                        // Clearing the container first means repeated calls leave one ad view
                        // inside it. That view fills the parent's width and wraps its height.
                        wmNativeAdContainer.removeAllViews();
                        wmNativeAdContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
            }

            @Override
            public void render() {
            }

            @Override
            public void destroy() {
            }

            @Override
            public int getNetworkId() {
                // The channel id comes from the adapter base class, not from the response.
                return getChannelId();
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
            public void bindImageViews(Context context, List<ImageView> images, int logoLayoutID) {
                // The first image URL is loaded into every supplied view. For example, three views
                // and two URLs give three copies of the first image. The context used is
                // PandaMediaManager.mContext, not the context argument.
                if (!mResponse.getImageUrls().isEmpty()) {
                    for (int i = 0; i < images.size(); i++) {
                        Glide.with(PandaMediaManager.mContext).load(mResponse.getImageUrls().get(0)).into(images.get(i));
                    }
                }
            }

            @Override
            public void bindMediaView(Context context, ViewGroup mediaView) {
            }

            @Override
            public List<String> getImageUrlList() {
                return mResponse.getImageUrls();
            }

            @Override
            public List<WMImage> getImageList() {
                // Returns an empty list when there are no URLs. Otherwise it returns one image
                // built from the first URL and the response's picture size, always marked valid.
                List<WMImage> wmImageList = new ArrayList<>();
                if (mResponse.getImageUrls() != null && !mResponse.getImageUrls().isEmpty()) {
                    wmImageList.add(new WMImage() {
                        @Override
                        public int getHeight() {
                            return mResponse.getPictureHeight();
                        }

                        @Override
                        public int getWidth() {
                            return mResponse.getPictureWidth();
                        }

                        @Override
                        public String getImageUrl() {
                            return mResponse.getImageUrls().get(0);
                        }

                        @Override
                        public boolean isValid() {
                            return true;
                        }
                    });
                }

                return wmImageList;
            }

            @Override
            public void bindViewForInteraction(Context context, View view, List<View> clickExceptionViews, List<View> clickViews, View dislikeView) {
                // The view is cast to ViewGroup, so any other view type throws ClassCastException
                // here. Only clickExceptionViews are passed on to the SDK.
                mResponse.bindUnifiedView((ViewGroup) view, clickExceptionViews, new NativeAdEventListener() {
                    @Override
                    public void onAdClick() {
                        // Each click goes to two places: the stored interaction listener, if one
                        // was set, and the mediation base through callNativeAdClick.
                        if (mNativeAdInteractionListener != null) {
                            mNativeAdInteractionListener.onADClicked(getAdInFo());
                        }
                        if (!wmNativeAdDataList.isEmpty()) {
                            callNativeAdClick(wmNativeAdDataList.get(0));
                        }
                    }

                    @Override
                    public void onADExposed() {
                        // Exposure is reported the same way as a click: to the stored listener,
                        // then to the mediation base through callNativeAdShow.
                        if (mNativeAdInteractionListener != null) {
                            mNativeAdInteractionListener.onADExposed(getAdInFo());
                        }
                        if (!wmNativeAdDataList.isEmpty()) {
                            callNativeAdShow(wmNativeAdDataList.get(0));
                        }
                    }

                    @Override
                    public void onAdRenderFailed(int code) {
                        WMAdapterError wmAdapterError = new WMAdapterError(code, "Octpus error");
                        callNativeAdShowError(wmNativeAdDataList.get(0), wmAdapterError);
                    }

                    @Override
                    public void onAdClose() {
                    }
                });
                // A tap on the dislike view forwards position 0, an empty reason and true to the
                // stored dislike callback. If no callback was stored, the tap does nothing.
                dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDislikeInteractionCallback != null) {
                            mDislikeInteractionCallback.onSelected(0, "", true);
                        }
                    }
                });
            }

            @Override
            public void setInteractionListener(NativeAdInteractionListener interactionListener) {
                // A null argument is ignored, so any earlier listener stays in place.
                if (interactionListener != null) {
                    mNativeAdInteractionListener = interactionListener;
                }
            }

            @Override
            public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
                // As with the interaction listener, a null callback leaves the earlier one stored.
                if (callback != null) {
                    mDislikeInteractionCallback = callback;
                }
            }

            @Override
            public AppInfo getAppInfo() {
                // With compliance info, each field is read from the response on every call. The
                // package name and permission info are empty, and the package size is 0. Without
                // compliance info, the base class default is returned.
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
                            //隐私政策url
                            return mResponse.getComplianceInfo().getPrivacyUrl();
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

                        @Override
                        public long getAppPackageSize() {
                            return 0;
                        }
                    };
                } else {
                    return super.getAppInfo();
                }
            }

            @Override
            public String getCTAText() {
                return "";
            }

            @Override
            public int getInteractionType() {

                // maps the network's interaction type: 2 -> 1, 4 -> 2, anything else -> 0
                if (mResponse.getInteractionType() == 2) {
                    return 1;
                } else if (mResponse.getInteractionType() == 4) {
                    return 2;
                } else {
                    return 0;
                }
            }

            @Override
            public boolean isNativeDrawAd() {
                return false;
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
            public void setMediaListener(NativeADMediaListener listener) {
            }

            @Override
            public void setDownloadListener(AppDownloadListener listener) {
            }

            @Override
            public void setAdLogoParams(FrameLayout.LayoutParams params) {
            }
        };
        wmNativeAdDataList.add(wmNativeAdData);
        callLoadSuccess(wmNativeAdDataList);
    }

    @Override
    public boolean isReady() {
        // Becomes true after the first successful load. Nothing in this class sets mResponse back
        // to null.
        return mResponse != null;
    }

    @Override
    public void notifyBiddingResult(boolean isWin, String winnerPrice, Map<String, Object> biddingResult) {
        // If loadAd failed before the NativeAd was built, no win or loss notice is sent.
        if (mNativeAd != null) {
            if (isWin) {
                // The winning price is parsed as a double and truncated, for example "12.9" gives
                // 12. A non-numeric string throws NumberFormatException, and null throws
                // NullPointerException.
                mNativeAd.sendWinNotice(new Double(winnerPrice).intValue());
            } else {
                // The loss notice uses the same truncated price, plus the two fixed strings passed
                // as-is.
                mNativeAd.sendLossNotice(new Double(winnerPrice).intValue(), "1002", "OTHER");
            }
        }

    }

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        // This returns the live list, not a copy. It is empty before the first load and holds the
        // single wrapper after it.
        return wmNativeAdDataList;
    }

    @Override
    public void destroyAd() {
    }
}
