/*
 * Bridges an SDK native ad into the WindMill custom native adapter. loadAd requests one ad by
 * placement id. When it arrives, the adapter reports a bid price if the bidding type is 1 and
 * rejects ads the SDK renders itself. For self-rendered ads it fetches download app info first,
 * and then solveData wraps the ad as a single WMNativeAdData and reports load success. The wrapper
 * stores no asset copies: its getters query the stored NativeAd and download info each time they
 * are called. Host listeners set through the wrapper are kept in adapter fields and fired from the
 * SDK's shown, clicked and closed callbacks.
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
import android.widget.TextView;

import com.elravo.api.AdError;
import com.elravo.api.AdIconView;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IFetchDownloadApkInfoCallback;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.RequestInfo;
import com.elravo.common.Image;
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

/**
 * Keeps state for one ad at a time: each load overwrites the stored ad and rebuilds the one-entry
 * data list.
 */
public class NoahUAdsFlowAdapter extends WMCustomNativeAdapter {

    /**
     * The loaded SDK ad, set as soon as a non-null ad arrives. It is null before a load and after
     * destroyAd. Most wrapper getters call it without a null check, so they must not be used after
     * destroyAd.
     */
    private NativeAd mAdCallback;
    private Context mContext;

    /**
     * Holds at most one entry, the wrapper built by solveData. Shown and clicked events report
     * against its first element and are skipped while it is empty.
     */
    private List<WMNativeAdData> wmNativeAdDataList = new ArrayList<>();
    private WMNativeAdData wmNativeAdData;

    /**
     * Set through the wrapper's setInteractionListener and read by the SDK's shown and clicked
     * callbacks.
     */
    private WMNativeAdData.NativeAdInteractionListener mNativeAdInteractionListener;
    /**
     * Set through the wrapper's setDislikeInteractionCallback and fired both by the SDK close
     * callback and by the ad logo click.
     */
    private WMNativeAdData.DislikeInteractionCallback mDislikeInteractionCallback;
    /**
     * Filled by fetchDownloadApkInfo before solveData runs. While it is null, getAppInfo falls
     * back to the superclass result.
     */
    private DownloadApkInfo mDownloadApkInfo;

    @Override
    public void loadAd(Context mContext, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try {
            // The placement id is read from the server extras. An exception thrown while issuing
            // the request is caught below and reported as a load failure.
            NativeAd.getAd(
                    mContext,
                    (String) serverExtra.get("placementId"),
                    new RequestInfo(),
                    new NativeAd.AdListener() {
                        // The list overload does nothing, so only the single-ad callback drives
                        // loading.
                        @Override
                        public void onAdLoaded(List<NativeAd> ads) {

                        }

                        @Override
                        public void onAdLoaded(NativeAd ad) {
                            if (ad != null) {
                                mAdCallback = ad;
                                // 自渲染 获取竞价数据
                                if (getBiddingType() == 1) {
                                    // The price is cast to int before being turned into a string,
                                    // so a price of 15.8 is reported as "15".
                                    callLoadBiddingSuccess(new BidPrice(String.valueOf((int) mAdCallback.getPrice())));
                                }

                                // Only ads that are not SDK-rendered continue. Success is reported
                                // later from onFinish, so the load does not complete until the
                                // download info callback fires.
                                if (!mAdCallback.getAdAssets().isRenderBySdk()) {
                                    //素材渲染
                                    mAdCallback.fetchDownloadApkInfo(new IFetchDownloadApkInfoCallback() {
                                        @Override
                                        public void onFinish(DownloadApkInfo downloadApkInfo) {
                                            mDownloadApkInfo = downloadApkInfo;
                                            // The info is stored before solveData reports success,
                                            // so getAppInfo can see it as soon as the host can
                                            // call it.
                                            solveData();
                                        }
                                    });
                                } else {
                                    // 模版渲染不支持
                                    callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "not native"));
                                }

                            } else {
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "ad  null"));
                            }
                        }

                        @Override
                        public void onAdError(AdError error) {
                            // The SDK's error code and message are forwarded unchanged.
                            callLoadFail(new WMAdapterError(error.getErrorCode(), error.getErrorMessage()));
                        }

                        @Override
                        public void onAdShown(NativeAd ad) {
                            // Exposure goes both to the host listener and to the WindMill show
                            // callback for the first wrapper. Each is skipped when its listener or
                            // wrapper is not yet set.
                            if (mNativeAdInteractionListener != null) {
                                mNativeAdInteractionListener.onADExposed(getAdInFo());
                            }

                            if (!wmNativeAdDataList.isEmpty()) {
                                callNativeAdShow(wmNativeAdDataList.get(0));
                            }
                        }

                        @Override
                        public void onAdClicked(NativeAd ad) {
                            // Clicks follow the same two paths as exposure: the host listener
                            // first, then the WindMill click callback.
                            if (mNativeAdInteractionListener != null) {
                                mNativeAdInteractionListener.onADClicked(getAdInFo());
                            }

                            if (!wmNativeAdDataList.isEmpty()) {
                                callNativeAdClick(wmNativeAdDataList.get(0));
                            }
                        }

                        @Override
                        public void onDownloadStatusChanged(NativeAd ad, int status) {

                        }

                        @Override
                        public void onAdEvent(NativeAd nativeAd, int eventType, Object o) {

                        }

                        @Override
                        public void onAdClosed(NativeAd ad) {
                            // A close is reported as a dislike selection with position 0, an empty
                            // reason and true, the same call the ad logo click makes.
                            if (mDislikeInteractionCallback != null) {
                                mDislikeInteractionCallback.onSelected(0, "", true);
                            }
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }
    }


    /**
     * Clears the list first, so repeated loads keep it at one entry. It then builds a fresh
     * wrapper and reports that list as the load result.
     */
    private void solveData() {
        wmNativeAdDataList.clear();
        wmNativeAdData = new WMNativeAdData() {
            @Override
            public boolean isExpressAd() {
                return false;
            }

            @Override
            public AppInfo getAppInfo() {
                // App details come from the fetched download info. The package size is reported as
                // 0, and the package name and permission text as empty strings.
                if (mDownloadApkInfo != null) {
                    return new AppInfo() {
                        @Override
                        public long getAppPackageSize() {
                            return 0;
                        }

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
                    };
                }

                return super.getAppInfo();
            }

            @Override
            public int getInteractionType() {
                // 1: 下载类, 2: 浏览器类
                if (mAdCallback.getAdAssets().isAppAd()) {
                    return 1;
                }

                return 2;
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
            public Bitmap getAdLogo() {
                return mAdCallback.getAdAssets().getAdLogo();
            }

            @Override
            public String getIconUrl() {
                // Without an icon, no URL is returned.
                if (mAdCallback.getAdAssets().getIcon() == null) {
                    // Guards the getUrl call, which would otherwise run on a null icon.
                    return null;
                }
                return mAdCallback.getAdAssets().getIcon().getUrl();
            }

            @Override
            public int getNetworkId() {
                // Reports the channel id supplied by the adapter base class.
                return getChannelId();
            }

            @Override
            public void destroy() {

            }

            @Override
            public void render() {

            }

            @Override
            public void connectAdToView(Activity activity, WMNativeAdContainer wmNativeAdContainer, WMNativeAdRender wmNativeAdRender) {
                //自渲染配置
                if (wmNativeAdRender != null) {
                    // The render creates a view for pattern type 1, the value getAdPatternType
                    // returns, and fills it from this wrapper. Without a render, nothing is
                    // created or attached.
                    View view = wmNativeAdRender.createView(activity, getAdPatternType());
                    wmNativeAdRender.renderAdView(view, wmNativeAdData);

                    if (wmNativeAdContainer != null) {
                        // Clearing the container first leaves only this ad in it.
                        wmNativeAdContainer.removeAllViews();
                        // The view is added full width, with its height wrapping the content.
                        wmNativeAdContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
            }

            @Override
            public List<String> getImageUrlList() {
                return new ArrayList<>();
            }

            @Override
            public void setAdLogoParams(FrameLayout.LayoutParams layoutParams) {

            }

            @Override
            public void bindViewForInteraction(Context context, View clickView, List<View> clickViewList, List<View> creativeViewList, View adLogoView) {

                // 自渲染 注册交互事件
                NativeAdView adView = (NativeAdView) clickViewList.get(0);

                // The first entry of clickViewList must be the SDK's NativeAdView container. It is
                // bound to the ad before any views are registered.
                adView.setNativeAd(mAdCallback);

                // The list size picks the layout. Size 2 means the container plus one clickable
                // view. Size 5 means container, TextView, AdIconView, MediaView and one more view,
                // in that order. Any other size binds the container but registers no interaction
                // views.
                if (clickViewList.size() == 2) {

                    mAdCallback.registerViewForInteraction(adView, clickViewList.get(1));

                } else if (clickViewList.size() == 5) {

                    TextView textView = (TextView) clickViewList.get(1);

                    AdIconView adIconView = (AdIconView) clickViewList.get(2);

                    // The icon and media views are bound to the ad before registration, in the
                    // same way as the container.
                    adIconView.setNativeAd(mAdCallback);

                    MediaView mediaView = (MediaView) clickViewList.get(3);

                    mediaView.setNativeAd(mAdCallback);

                    mAdCallback.registerViewForInteraction(adView,textView,adIconView,mediaView,clickViewList.get(4));

                }

                // The ad logo acts as a close control: it reports a dislike to the host and hides
                // the container. adLogoView must therefore be non-null.
                adLogoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDislikeInteractionCallback != null) {
                            mDislikeInteractionCallback.onSelected(0, "", true);
                        }
                        adView.setVisibility(View.GONE);
                    }
                });
            }


            @Override
            public void setMediaListener(NativeADMediaListener nativeADMediaListener) {


            }

            @Override
            public void bindMediaView(Context context, ViewGroup mediaViewGroup) {

            }


            @Override
            public int getAdPatternType() {
                // This value is passed to createView in connectAdToView.
                return 1;
            }


            @Override
            public boolean isNativeDrawAd() {
                return false;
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
            public View getExpressAdView() {
                return null;
            }


            @Override
            public void setInteractionListener(NativeAdInteractionListener interactionListener) {
                // A null argument is ignored, so an earlier listener stays in place.
                if (interactionListener != null) {
                    mNativeAdInteractionListener = interactionListener;
                }

            }

            @Override
            public void setDownloadListener(AppDownloadListener appDownloadListener) {

            }

            @Override
            public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
                // As with the interaction listener, null leaves the earlier callback in place.
                if (callback != null) {
                    mDislikeInteractionCallback = callback;
                }
            }

            @Override
            public View getAdChoice() {
                return null;
            }

            @Override
            public void bindImageViews(Context context, List<ImageView> imageContainer, int i) {

            }

            @Override
            public List<WMImage> getImageList() {
                // Returns at most one image. The single cover wins when its URL is non-empty.
                // Otherwise the first entry of the cover list is used, and with neither the list
                // comes back empty.
                List<WMImage> wmImages = new ArrayList<>();

                if (mAdCallback.getAdAssets().getCover() != null && !TextUtils.isEmpty(mAdCallback.getAdAssets().getCover().getUrl())) {
                    wmImages.add(new WMImage() {
                        @Override
                        public int getHeight() {
                            // The height, width and URL are read from the ad again on each call
                            // instead of being captured.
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
                    });
                    return wmImages;
                }

                if (mAdCallback.getAdAssets().getCovers() != null && !mAdCallback.getAdAssets().getCovers().isEmpty()) {

                    wmImages.add(new WMImage() {
                        @Override
                        public int getHeight() {
                            // Each getter casts the first cover to Image before reading from it.
                            return ((Image) mAdCallback.getAdAssets().getCovers().get(0)).getHeight();
                        }

                        @Override
                        public int getWidth() {
                            return ((Image) mAdCallback.getAdAssets().getCovers().get(0)).getWidth();
                        }

                        @Override
                        public String getImageUrl() {
                            return ((Image) mAdCallback.getAdAssets().getCovers().get(0)).getUrl();
                        }

                        @Override
                        public boolean isValid() {
                            return true;
                        }
                    });
                }

                return wmImages;
            }

        };

        wmNativeAdDataList.add(wmNativeAdData);
        // The host receives the same list object that getNativeAdDataList later returns.
        callLoadSuccess(wmNativeAdDataList);
    }

    @Override
    public boolean isReady() {
        // True as soon as an ad object arrives. That is before the download info is fetched and
        // also holds for SDK-rendered ads that were rejected.
        return mAdCallback != null;
    }

    @Override
    public void destroyAd() {
        // Clearing the reference makes isReady false and turns bidding notifications into no-ops.
        if (null != mAdCallback) {
            mAdCallback.destroy();
            mAdCallback = null;
        }
    }

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        return wmNativeAdDataList;
    }

    @Override
    public void notifyBiddingResult(boolean isWin, String price, Map<String, Object> referBidInfo) {
        // The price string is parsed as a double and then cast to int, so "9.99" sends 9. A loss
        // also sends 1 as the second argument. A non-numeric price makes Double.valueOf throw
        // NumberFormatException.
        if (mAdCallback != null) {
            if (isWin) {
                mAdCallback.sendWinNotification((int) Double.valueOf(price).doubleValue());
            } else {
                mAdCallback.sendLossNotification((int) Double.valueOf(price).doubleValue(), 1);
            }
        }
    }
}
