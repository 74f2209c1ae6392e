/*
 * Wraps one ad from the network SDK as a single WMNativeAdData for the mediation framework, which
 * renders it itself. loadAd requests an ad by placement id. When an ad arrives it optionally
 * reports a bid price, rejects ads the SDK would render itself, and fetches download APK info.
 * Only then does solveData build the wrapper and report load success. The wrapper's getters read
 * the loaded ad on every call, and the listeners it stores are later fired from the SDK's shown,
 * clicked and closed callbacks, so the wrapper is only usable between a successful load and
 * destroyAd.
 */
package com.lanmevik.media.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elravo.api.AdError;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IFetchDownloadApkInfoCallback;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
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

public class NoahUAdsInterstitialAdapter extends WMCustomNativeAdapter {
    /**
     * The loaded ad, set in onAdLoaded and cleared by destroyAd. isReady tests it, and the
     * wrapper's getters dereference it on each call without a null check.
     */
    private NativeAd mAdCallback;
    /**
     * Stored by the wrapper's setDislikeInteractionCallback. It stays null until then, so the
     * close and logo-click paths check it before use.
     */
    private WMNativeAdData.DislikeInteractionCallback mDislikeInteractionCallback;
    /**
     * Stored by the wrapper's setInteractionListener and fired from onAdShown and onAdClicked. It
     * is null until set.
     */
    private WMNativeAdData.NativeAdInteractionListener mNativeAdInteractionListener;

    /**
     * Holds at most one entry after solveData, which clears it before adding. The shown and
     * clicked callbacks report for its first element and skip reporting while it is still empty.
     */
    private List<WMNativeAdData> wmNativeAdDataList = new ArrayList<>();
    private WMNativeAdData wmNativeAdData;
    private Context mContext;
    /**
     * Filled by the fetchDownloadApkInfo callback just before solveData. When it is null,
     * getAppInfo falls back to the superclass result.
     */
    private DownloadApkInfo mDownloadApkInfo;

    @Override
    public void loadAd(Context context, Map<String, Object> map, Map<String, Object> info) {
        try {
            // The placement id is cast from the info map. Any exception thrown synchronously while
            // building or sending the request is caught below and reported as a load failure.
            NativeAd.getAd(context, (String) info.get("placementId"), new RequestInfo(), new NativeAd.AdListener() {
                @Override
                public void onAdLoaded(List<NativeAd> list) {

                }

                @Override
                public void onAdError(AdError adError) {
                    // Passes the SDK's error code and message through unchanged.
                    callLoadFail(new WMAdapterError(adError.getErrorCode(), adError.getErrorMessage()));
                }

                @Override
                public void onAdEvent(NativeAd ad, int type, Object obj) {
                }

                @Override
                public void onAdLoaded(NativeAd nativeAd) {
                    if (nativeAd != null) {
                        mAdCallback = nativeAd;
                        // When getBiddingType() returns 1, the price is truncated to an int before
                        // being turned into a string, e.g. 15.9 becomes "15". This happens before
                        // the render-mode check, so a bid price is reported even for an ad that
                        // then fails.
                        if (getBiddingType() == 1) {
                            callLoadBiddingSuccess(new BidPrice(String.valueOf((int) mAdCallback.getPrice())));
                        }
                        if (mAdCallback.getAdAssets().isRenderBySdk()) {
                            // 由SDK渲染的广告不支持
                             callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "not native"));
                        } else { // 自行渲染广告
                            // Load success is deferred. solveData, and with it callLoadSuccess,
                            // runs only once this callback delivers the download info, which may
                            // be null.
                            mAdCallback.fetchDownloadApkInfo(new IFetchDownloadApkInfoCallback() {
                                @Override
                                public void onFinish(DownloadApkInfo downloadApkInfo) {
                                    mDownloadApkInfo = downloadApkInfo;
                                    solveData();
                                }
                            });

                        }
                    } else {
                        callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),"ad  null"));
                    }
                }

                @Override
                public void onAdShown(NativeAd nativeAd) {
                    // Exposure goes both to the wrapper's listener, with getAdInFo(), and to the
                    // framework via callNativeAdShow. A show that arrives before solveData reaches
                    // only the listener, if one is set.
                    if (mNativeAdInteractionListener !=null ){
                        mNativeAdInteractionListener.onADExposed(getAdInFo());
                    }
                    if (!wmNativeAdDataList.isEmpty()) {
                        callNativeAdShow(wmNativeAdDataList.get(0));
                    }
                }

                @Override
                public void onAdClosed(NativeAd nativeAd) {
                    if (mDislikeInteractionCallback != null) {
                        // A close is reported as a dislike selection with index 0, an empty reason
                        // and true. It is the same call the ad-logo click makes.
                        mDislikeInteractionCallback.onSelected(0, "", true);
                    }
                }

                @Override
                public void onAdClicked(NativeAd ad) {
                    if (mNativeAdInteractionListener !=null ){
                        mNativeAdInteractionListener.onADClicked(getAdInFo());
                    }
                    //一定要汇报广告点击，所有点击处理事件都需要添加
                    if (!wmNativeAdDataList.isEmpty()) {
                        // Reports the click for the single wrapped ad. Like the show path, it is
                        // skipped while the list is empty.
                        callNativeAdClick(wmNativeAdDataList.get(0));
                    }
                }

                @Override
                public void onDownloadStatusChanged(NativeAd nativeAd, int i) {

                }
            });
        } catch (Exception e) {
            // Failures thrown while starting the request end up here. Errors delivered later
            // through onAdError take the path above instead.
            e.printStackTrace();
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),e.getMessage()));
        }

    }




    /**
     * Rebuilds the one wrapper around the current mAdCallback and then reports the list as loaded.
     * Calling it again replaces the previous entry rather than adding a second one.
     */
    private void solveData( ) {
        wmNativeAdDataList.clear();
        wmNativeAdData = new WMNativeAdData() {

            @Override
            public AppInfo getAppInfo() {
                // App details come from the fetched download info. Package name and permission
                // text are always empty and package size is 0, because these fields are not read
                // from it.
                if (mDownloadApkInfo != null) {
                    return new AppInfo() {
                        @Override
                        public String getAppName() {
                            return mDownloadApkInfo.appName;
                        }

                        @Override
                        public String getAppVersion() {
                            return mDownloadApkInfo.versionName;
                        }

                        @Override
                        public String getAppPackageName() {
                            return "";
                        }

                        @Override
                        public String getDeveloperName() {
                            return mDownloadApkInfo.authorName;
                        }

                        @Override
                        public String getPrivacyUrl() {
                            return mDownloadApkInfo.privacyAgreementUrl;
                        }

                        @Override
                        public String getPermissionInfo() {
                            return "";
                        }

                        @Override
                        public String getPermissionInfoUrl() {
                            return mDownloadApkInfo.permissionUrl;
                        }

                        @Override
                        public String getFunctionDescUrl() {
                            return mDownloadApkInfo.functionDescUrl;
                        }

                        @Override
                        public long getAppPackageSize() {
                            return 0;
                        }
                    };
                }
                return super.getAppInfo();
            }

            @Override
            public void bindViewForInteraction(Context context, View clickView, List<View> clickViews, List<View> creativeViews, View adLogo) {
                // clickViews must hold a NativeAdView at index 0 and a MediaView at index 1, or
                // the casts throw. A list of size 3 registers the container with the third view.
                // Size 4 registers the media view plus the third and fourth views. Any other size
                // binds the views to the ad but registers nothing for interaction.
                final NativeAdView adControlLayout = (NativeAdView) clickViews.get(0);
                adControlLayout.setNativeAd(mAdCallback);

                final MediaView videoContent = (MediaView) clickViews.get(1);
                videoContent.setNativeAd(mAdCallback);
                if (clickViews.size() == 3) {
                    mAdCallback.registerViewForInteraction(adControlLayout, clickViews.get(2));
                } else if (clickViews.size() == 4) {
                    mAdCallback.registerViewForInteraction(adControlLayout, videoContent, clickViews.get(2), clickViews.get(3));
                }
                // Clicking the ad logo acts as closing the ad. It sends the same dislike callback
                // as onAdClosed and hides the container view.
                adLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDislikeInteractionCallback != null) {
                            mDislikeInteractionCallback.onSelected(0, "", true);
                        }
                        adControlLayout.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void bindImageViews(Context context, List<ImageView> list, int i) {

            }

            @Override
            public void bindMediaView(Context context, ViewGroup viewGroup) {

            }

            @Override
            public void destroy() {

            }

            @Override
            public View getAdChoice() {
                return null;
            }

            @Override
            public void pauseVideo() {

            }

            @Override
            public void resumeVideo() {

            }

            @Override
            public void setDownloadListener(AppDownloadListener appDownloadListener) {


            }

            @Override
            public String getCTAText() {
                return mAdCallback.getAdAssets().getCallToAction();
            }

            @Override
            public String getTitle() {
                return mAdCallback.getAdAssets().getTitle();
            }

            @Override
            public String getDesc() {
                return mAdCallback.getAdAssets().getDescription();
            }

            @Override
            public List<String> getImageUrlList() {
                // Always empty; image data is exposed only through getImageList.
                return new ArrayList<>();
            }

            @Override
            public List<WMImage> getImageList() {
                // Prefers the single cover when it has a non-empty URL, otherwise falls back to
                // the first entry of the cover list. Without either it returns an empty list, and
                // when both exist only the single cover is returned.
                List<WMImage> imageList = new ArrayList<>();
                if (mAdCallback.getAdAssets().getCover() != null && !TextUtils.isEmpty(mAdCallback.getAdAssets().getCover().getUrl())) {
                    WMImage wmImage = new WMImage() {
                        @Override
                        public int getHeight() {
                            // Each accessor re-reads the cover from the ad, so the values track
                            // mAdCallback rather than a snapshot.
                            return mAdCallback.getAdAssets().getCover().getHeight();
                        }

                        @Override
                        public int getWidth() {
                            return mAdCallback.getAdAssets().getCover().getWidth();
                        }

                        @Override
                        public String getImageUrl() {
                            return mAdCallback.getAdAssets().getCover().getUrl();
                        }

                        @Override
                        public boolean isValid() {
                            return true;
                        }
                    };

                    imageList.add(wmImage);
                    return imageList;
                } else if (mAdCallback.getAdAssets().getCovers() != null && !mAdCallback.getAdAssets().getCovers().isEmpty()) {
                    WMImage wmImage = new WMImage() {
                        @Override
                        public int getHeight() {
                            return mAdCallback.getAdAssets().getCovers().get(0).getHeight();
                        }

                        @Override
                        public int getWidth() {
                            return mAdCallback.getAdAssets().getCovers().get(0).getWidth();
                        }

                        @Override
                        public String getImageUrl() {
                            return mAdCallback.getAdAssets().getCovers().get(0).getUrl();
                        }

                        @Override
                        public boolean isValid() {
                            return true;
                        }
                    };

                    imageList.add(wmImage);
                }

                return imageList;
            }

            @Override
            public String getIconUrl() {
                // Returns null when the ad has no icon, rather than an empty string.
                if (mAdCallback.getAdAssets().getIcon() == null) {
                    return null;
                }
                return mAdCallback.getAdAssets().getIcon().getUrl();
            }

            @Override
            public int getNetworkId() {
                // Uses the adapter's channel id as the network id.
                return getChannelId();
            }

            @Override
            public void setMediaListener(NativeADMediaListener nativeADMediaListener) {


            }


            @Override
            public void setInteractionListener(NativeAdInteractionListener listener) {
                // A null listener is ignored and keeps any listener set earlier, so a listener
                // cannot be cleared through this call.
                if (listener != null) {
                    mNativeAdInteractionListener = listener;
                }
            }

            @Override
            public void setDislikeInteractionCallback(final Activity activity, DislikeInteractionCallback callback) {
                if (callback != null) {
                    mDislikeInteractionCallback = callback;
                }
            }

            @Override
            public int getInteractionType() {

                // App ads map to 1 and every other ad to 2.
                if (mAdCallback.getAdAssets().isAppAd()) {
                    return 1;
                } else {
                    return 2;
                }
            }

            @Override
            public int getAdPatternType() {
                // The same value is passed to render.createView in connectAdToView, so the render
                // always builds a view for pattern type 1.
                return 1;
            }


            @Override
            public View getExpressAdView() {
                return null;
            }

            @Override
            public boolean isExpressAd() {
                return false;
            }

            @Override
            public boolean isNativeDrawAd() {
                return false;
            }

            @Override
            public void render() {

            }

            @Override
            public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender render) {
                // With no render, nothing is drawn. With a render but no container, the view is
                // created and filled but never attached. Otherwise it replaces everything in the
                // container at full width and wrapped height.
                if (render != null) {
                    View adView = render.createView(activity, getAdPatternType());
                    render.renderAdView(adView, wmNativeAdData);
                    if (container != null) {
                        container.removeAllViews();
                        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
            }

            @Override
            public void setAdLogoParams(FrameLayout.LayoutParams layoutParams) {
            }

            @Override
            public void startVideo() {

            }

            @Override
            public void stopVideo() {

            }

            @Override
            public Bitmap getAdLogo() {
                // Returns the logo bitmap from the ad assets rather than a view.
                return  mAdCallback.getAdAssets().getAdLogo();
            }
        };

        wmNativeAdDataList.add(wmNativeAdData);

        callLoadSuccess(wmNativeAdDataList);
    }

    @Override
    public boolean isReady() {
        // Ready as soon as an ad object was received, even if solveData has not yet run.
        return mAdCallback != null;
    }

    @Override
    public void destroyAd() {
        if (mAdCallback != null) {
            // The ad is destroyed once and the field nulled, so repeated calls do nothing. After
            // this, isReady is false and the wrapper's getters can no longer read the ad.
            mAdCallback.destroy();
            mAdCallback = null;
        }
    }

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        return wmNativeAdDataList;
    }

    @Override
    public void notifyBiddingResult(final boolean isWin, final String price, final Map<String, Object> extra) {
        if (mAdCallback != null) {
            if (isWin) {
                // The price string is parsed as a double and truncated, e.g. "12.8" is sent as 12.
                // With no loaded ad, the result is dropped.
                mAdCallback.sendWinNotification(Double.valueOf(price).intValue());
            } else {
                // A loss is always sent with reason code 1, whatever the extra map holds.
                mAdCallback.sendLossNotification(Double.valueOf(price).intValue(), 1);
            }
        }
    }
}
