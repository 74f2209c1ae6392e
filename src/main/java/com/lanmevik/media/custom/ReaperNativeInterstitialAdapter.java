/*
 * Bridges ReaperAdSDK native ads into the WindMill custom native adapter. loadAd checks that the
 * SDK is initialised, drops any earlier ad and listener, then requests an ad for the
 * server-supplied placementId. The listener from createNativeAdListener keeps the first loaded ad
 * in mNativeAdCallBack and reports its price when the bidding type is 1. solveData then wraps that
 * ad in a single WMNativeAdData, which goes to callLoadSuccess. That data object reads
 * mNativeAdCallBack on each call instead of copying values, so it follows whatever ad the adapter
 * holds at the time; show and click events reach both the host's interaction listener and the
 * framework.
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

import com.bumptech.glide.Glide;
import com.norrinix.loader.ReaperAdSDK;
import com.norrinix.loader.adspace.ReaperAdSpace;
import com.norrinix.loader.listener.NativeAdCallBack;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeAdListenerImpl;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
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

public class ReaperNativeInterstitialAdapter extends WMCustomNativeAdapter {

    private Context mContext;
    /**
     * Called when the dislike view bound in bindViewForInteraction is clicked; stays null until
     * setDislikeInteractionCallback is given a non-null value.
     */
    private WMNativeAdData.DislikeInteractionCallback mDislikeInteractionCallback;
    /**
     * Receives the SDK's show and click events; stays null until the host sets one.
     */
    private WMNativeAdData.NativeAdInteractionListener mNativeAdInteractionListener;
    private WMNativeAdData wmNativeAdData;
    /**
     * The ad currently held: set by onAdLoadedNative, cleared by destory, and read by every getter
     * of wmNativeAdData.
     */
    private SimpleNativeAdCallBack mNativeAdCallBack;
    /**
     * Kept so that releaseListener can release this wrapper before the next load and on destroyAd.
     */
    private NativeAdListenerImpl nativeAdListenerImpl;
    /**
     * After solveData this holds exactly one entry, wmNativeAdData; the click and show callbacks
     * pass that entry to the framework.
     */
    private List<WMNativeAdData> wmNativeAdDataList = new ArrayList<>();

    @Override
    public void loadAd(Context context, Map<String, Object> localExtras, Map<String, Object> serverExtras) {
        try {
            mContext = context;
            // Loading before the SDK is initialised fails at once with the adapter load error code
            // and makes no SDK call.
            if (!ReaperAdSDK.isInited()) {
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "sdk not init"));
                return;
            }
            // A missing placementId key gives null, which is passed on to reportPV and
            // ReaperAdSpace as it is.
            String placementId = (String) serverExtras.get("placementId");
            // Destroys the ad from any previous load so the new result replaces it.
            destory();

            ReaperAdSDK.getLoadManager().reportPV(placementId);

            ReaperAdSpace reaperAdSpace = new ReaperAdSpace(placementId);

            // Releases the previous request's wrapper before createNativeAdListener overwrites the
            // field.
            releaseListener();
            ReaperAdSDK.getLoadManager().loadNativeAd(reaperAdSpace, createNativeAdListener());
        } catch (Exception e) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }
    }

    private NativeAdListener createNativeAdListener() {
        // The wrapper is stored in nativeAdListenerImpl in the same expression that returns it.
        return nativeAdListenerImpl = new NativeAdListenerImpl(new NativeAdListener() {
            @Override
            public void onFailed(String slotId, String error) {
                // Failures use the fixed code 6000, with the slot id and the SDK message in the
                // text.
                callLoadFail(new WMAdapterError(6000, "error request id：" + slotId + "，errorMsg：" + error));
            }

            @Override
            public void onAdLoadedNative(List<NativeAdCallBack> list) {
                if (list != null && !list.isEmpty()) {
                    // Only the first ad in the list is used, and it must be a
                    // SimpleNativeAdCallBack for the cast to succeed.
                    mNativeAdCallBack = (SimpleNativeAdCallBack) list.get(0);
                    // With bidding type 1 the price is reported before solveData runs; it is
                    // turned into a string by concatenation with an empty string.
                    if (getBiddingType() == 1) {
                        callLoadBiddingSuccess(new BidPrice(mNativeAdCallBack.getPrice() + ""));
                    }
                    solveData();
                } else {
                    // A null or empty list is reported as a load failure.
                    callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "reaper ad null"));
                }
            }

            // Dismiss events are not forwarded.
            @Override
            public void onNativeAdDismiss(NativeAdCallBack nativeAdCallBack) {
            }

            @Override
            public void onNativeAdClick(NativeAdCallBack nativeAdCallBack) {
                // The host listener hears of the click first, then the framework for the one data
                // object, if solveData has filled the list.
                if (mNativeAdInteractionListener != null) {
                    mNativeAdInteractionListener.onADClicked(getAdInFo());
                }
                if (!wmNativeAdDataList.isEmpty()) {
                    callNativeAdClick(wmNativeAdDataList.get(0));
                }
            }

            @Override
            public void onNativeAdShow(NativeAdCallBack nativeAdCallBack) {
                // Same order as clicks: the host listener first, then the framework with the
                // list's single entry.
                if (mNativeAdInteractionListener != null) {
                    mNativeAdInteractionListener.onADExposed(getAdInFo());
                }
                if (!wmNativeAdDataList.isEmpty()) {
                    callNativeAdShow(wmNativeAdDataList.get(0));
                }
            }
        });
    }

    //处理数据
    private void solveData() {
        // Clearing first keeps the list at one entry across repeated loads.
        wmNativeAdDataList.clear();
        wmNativeAdData = new WMNativeAdData() {

            @Override
            public AppInfo getAppInfo() {
                // App details are offered only when the SDK supplies them; otherwise the base
                // class value is returned.
                if (mNativeAdCallBack.getAppMiitInfo() != null) {
                    return new AppInfo() {
                        @Override
                        public String getAppName() {
                            return mNativeAdCallBack.getAppMiitInfo().getAppName();
                        }

                        @Override
                        public String getAppVersion() {
                            return mNativeAdCallBack.getAppMiitInfo().getVersionName();
                        }

                        @Override
                        public String getAppPackageName() {
                            // The package name and permission text are not mapped and come back
                            // empty; the package size is 0.
                            return "";
                        }

                        @Override
                        public String getDeveloperName() {
                            return mNativeAdCallBack.getAppMiitInfo().getAuthorName();
                        }

                        @Override
                        public String getPrivacyUrl() {
                            return mNativeAdCallBack.getAppMiitInfo().getPrivacyAgreementUrl();
                        }

                        @Override
                        public String getPermissionInfo() {
                            return "";
                        }

                        @Override
                        public String getPermissionInfoUrl() {
                            return mNativeAdCallBack.getAppMiitInfo().getPermissionsUrl();
                        }

                        @Override
                        public String getFunctionDescUrl() {
                            return mNativeAdCallBack.getAppMiitInfo().getFunctionDescUrl();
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
            public int getInteractionType() {
                // Maps the SDK action type to the framework value: 2 gives 1, 1 gives 2, and
                // anything else gives 0.
                int interactionType = mNativeAdCallBack.getAdInfo().getActionType();
                if (interactionType == 2) {
                    return 1;
                } else {
                    if (interactionType == 1) {
                        return 2;
                    }
                }
                return 0;
            }

            @Override
            public String getCTAText() {
                return "";
            }

            @Override
            public View getAdChoice() {
                return null;
            }

            @Override
            public boolean isNativeDrawAd() {
                return false;
            }

            @Override
            public int getAdPatternType() {
                // The same pattern type is what connectAdToView passes to createView.
                return 1;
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
            public String getTitle() {
                return mNativeAdCallBack.getAdInfo().getTitle();
            }

            @Override
            public String getDesc() {
                return mNativeAdCallBack.getAdInfo().getDesc();
            }

            @Override
            public Bitmap getAdLogo() {
                return mNativeAdCallBack.getAdInfo().getAdSourceLogoBitmap();
            }

            @Override
            public String getIconUrl() {
                return mNativeAdCallBack.getAdInfo().getAppIconUrl();
            }


            @Override
            public int getNetworkId() {
                // Reports the channel id from the adapter base class as the network id.
                return getChannelId();
            }


            @Override
            public void connectAdToView(Activity activity, WMNativeAdContainer wmNativeAdContainer, WMNativeAdRender wmNativeAdRender) {
                // Without a render nothing is created or attached.
                if (wmNativeAdRender != null) {
                    //根据模版类型创建view来展示广告
                    View view = wmNativeAdRender.createView(activity, getAdPatternType());
                    wmNativeAdRender.renderAdView(view, wmNativeAdData);

                    if (wmNativeAdContainer != null) {
                        //在自定义容器内填充广告view
                        wmNativeAdContainer.removeAllViews();
                        // Emptying the container first leaves only this ad's view after repeated
                        // calls; the view fills the width and wraps its height.
                        wmNativeAdContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
            }

            @Override
            public void bindImageViews(Context context, List<ImageView> list, int i) {
                // A non-empty imgUrl takes priority. With only imgUrls, every given ImageView gets
                // the first URL of that list. With neither, nothing is loaded.
                if (TextUtils.isEmpty(mNativeAdCallBack.getAdInfo().getImgUrl())) {
                    if (mNativeAdCallBack.getAdInfo().getImgUrls() != null && !mNativeAdCallBack.getAdInfo().getImgUrls().isEmpty()) {
                        for (int j = 0; j < list.size(); j++) {
                            String url = mNativeAdCallBack.getAdInfo().getImgUrls().get(0);
                            Glide.with(PandaMediaManager.mContext)
                                    .load(url)
                                    .into(list.get(j));
                        }
                    }
                } else {
                    for (int j = 0; j < list.size(); j++) {
                        Glide.with(PandaMediaManager.mContext)
                                .load(mNativeAdCallBack.getAdInfo().getImgUrl())
                                .into(list.get(j));
                    }
                }
            }

            @Override
            public List<String> getImageUrlList() {
                return mNativeAdCallBack.getAdInfo().getImgUrls();
            }

            @Override
            public List<WMImage> getImageList() {
                List<WMImage> wmImageList = new ArrayList<>();
                int width = 0;
                int height = 0;
                // imgSize is read as width*height, so "640*360" gives width 640 and height 360;
                // without a "*" both stay 0.
                if (!TextUtils.isEmpty(mNativeAdCallBack.getAdInfo().getImgSize()) && mNativeAdCallBack.getAdInfo().getImgSize().contains("*")) {
                    String[] sizeArr = mNativeAdCallBack.getAdInfo().getImgSize().split("\\*");
                    // A value such as "640*" splits to one part, because split drops trailing
                    // empty strings, so the size stays 0 by 0.
                    if (sizeArr.length > 1) {
                        width = Integer.parseInt(sizeArr[0]);
                        height = Integer.parseInt(sizeArr[1]);
                    }
                }
                // At most one image is returned: the first of imgUrls if there are any, otherwise
                // imgUrl, otherwise the list stays empty.
                if (mNativeAdCallBack.getAdInfo().getImgUrls() != null && !mNativeAdCallBack.getAdInfo().getImgUrls().isEmpty()) {
                    // Copied into effectively final locals so the anonymous WMImage can capture
                    // them.
                    int finalWidth = width;
                    int finalHeight = height;
                    wmImageList.add(new WMImage() {
                        @Override
                        public int getHeight() {
                            return finalHeight;
                        }

                        @Override
                        public int getWidth() {
                            return finalWidth;
                        }

                        @Override
                        public String getImageUrl() {
                            return mNativeAdCallBack.getAdInfo().getImgUrls().get(0);
                        }

                        @Override
                        public boolean isValid() {
                            return true;
                        }
                    });
                } else if (!TextUtils.isEmpty(mNativeAdCallBack.getAdInfo().getImgUrl())) {
                    int finalWidth = width;
                    int finalHeight = height;
                    wmImageList.add(new WMImage() {
                        @Override
                        public int getHeight() {
                            return finalHeight;
                        }

                        @Override
                        public int getWidth() {
                            return finalWidth;
                        }

                        @Override
                        public String getImageUrl() {
                            return mNativeAdCallBack.getAdInfo().getImgUrl();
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
            public void bindMediaView(Context context, ViewGroup viewGroup) {

            }

            @Override
            public void bindViewForInteraction(Context context, View view, List<View> list, List<View> list1, View view1) {
                // The view is cast to ViewGroup, so it must be one. The dislike click is only set
                // when view1 is given. A dislike click reports position 0, an empty reason and true.
                mNativeAdCallBack.setAdView(view);
                mNativeAdCallBack.registerViewForInteraction(context, (ViewGroup) view, list);
                if (view1 != null) {
                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDislikeInteractionCallback != null) {
                            mDislikeInteractionCallback.onSelected(0, "", true);
                        }
                    }
                });
                }
            }

            @Override
            public void startVideo() {

            }

            @Override
            public void pauseVideo() {

            }

            @Override
            public void resumeVideo() {

            }

            @Override
            public void stopVideo() {

            }

            @Override
            public void setAdLogoParams(FrameLayout.LayoutParams layoutParams) {
            }

            @Override
            public void setMediaListener(NativeADMediaListener nativeADMediaListener) {

            }

            @Override
            public void setDownloadListener(AppDownloadListener appDownloadListener) {

            }

            @Override
            public void setInteractionListener(NativeAdInteractionListener nativeAdInteractionListener) {
                // A null listener is ignored, so an earlier one stays in place.
                if (nativeAdInteractionListener != null) {
                    mNativeAdInteractionListener = nativeAdInteractionListener;
                }
            }

            @Override
            public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback dislikeInteractionCallback) {
                // As with the interaction listener, null leaves the previous callback in place.
                if (dislikeInteractionCallback != null) {
                    mDislikeInteractionCallback = dislikeInteractionCallback;
                }
            }

            @Override
            public void destroy() {

            }

        };
        // callLoadSuccess gets the adapter's own list, now holding just this object.
        wmNativeAdDataList.add(wmNativeAdData);
        callLoadSuccess(wmNativeAdDataList);
    }


    @Override
    public boolean isReady() {
        // Ready only while an ad is held and the SDK still reports it valid, so it is false after
        // destroyAd.
        return mNativeAdCallBack != null && mNativeAdCallBack.isAdValidity();
    }

    @Override
    public void destroyAd() {
        // The ad is destroyed before the listener wrapper is released.
        destory();
        releaseListener();
    }

    private void destory() {
        // The null check and reset make a second call do nothing.
        if (mNativeAdCallBack != null) {
            mNativeAdCallBack.destroyNativeAd();
            mNativeAdCallBack = null;
        }
    }

    @Override
    public void notifyBiddingResult(boolean isSuccess, String winnerPrice, Map<String, Object> extra) {
        // Bidding results that arrive while no ad is held are dropped.
        if (mNativeAdCallBack != null) {
            if (isSuccess) {
                // The price string is parsed as a double and truncated, so "12.9" becomes 12.
                mNativeAdCallBack.win(Double.valueOf(winnerPrice).intValue());
            } else {
                mNativeAdCallBack.loss(Double.valueOf(winnerPrice).intValue());
            }
        }
    }

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        // Returns the adapter's own list, which solveData clears and refills, not a copy.
        return wmNativeAdDataList;
    }

    private void releaseListener() {
        // As with destory, nulling the field makes a second call do nothing.
        if (nativeAdListenerImpl != null) {
            nativeAdListenerImpl.release();
            nativeAdListenerImpl = null;
        }
    }
}
