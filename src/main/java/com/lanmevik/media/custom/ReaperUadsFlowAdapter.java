/*
 * Adapts a native ad from ReaperAdSDK to the WindMill custom native adapter contract. loadAd first
 * tears down any earlier ad and listener, then asks the SDK's load manager for a native ad through
 * a wrapped listener. The first ad returned is kept in mNativeAdCallBack and wrapped by solveData
 * into a single WMNativeAdData, which is reported through callLoadSuccess. Click and show events
 * from the SDK are forwarded both to the interaction listener the host registers on that data
 * object and to the adapter callbacks for the first list entry. destroyAd, loadAd and the bidding
 * hooks all work on the same shared mNativeAdCallBack field.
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

public class ReaperUadsFlowAdapter extends WMCustomNativeAdapter {

    /**
     * Currently loaded ad; null before the first load and after destory. Every getter in the
     * wrapped data object reads this field at call time.
     */
    private SimpleNativeAdCallBack mNativeAdCallBack;
    /**
     * Set through the data object's setInteractionListener; receives click and exposure events
     * from the SDK listener.
     */
    private WMNativeAdData.NativeAdInteractionListener mNativeAdInteractionListener;
    private WMNativeAdData.DislikeInteractionCallback mDislikeInteractionCallback;
    private WMNativeAdData wmNativeAdData;
    private Context mContext;
    /**
     * Holds at most one entry, the wrapper built by solveData; cleared and refilled on each
     * successful load.
     */
    private List<WMNativeAdData> wmNativeAdDataList = new ArrayList<>();
    /**
     * Kept so releaseListener can release the wrapper that was handed to loadNativeAd.
     */
    private NativeAdListenerImpl nativeAdListenerImpl;


    /**
     * Any exception here is turned into a load failure carrying its message. For example, a
     * non-String placementId gives a ClassCastException, and a null serverExtra gives a
     * NullPointerException.
     */
    @Override
    public void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try {
            mContext = context;
            if (!ReaperAdSDK.isInited()) {
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "sdk not init"));
                return;
            }
            String placementId = (String) serverExtra.get("placementId");
            // Destroys the previous ad before a new request, so one adapter never holds two live
            // ads.
            destory();
            ReaperAdSDK.getLoadManager().reportPV(placementId);
            ReaperAdSpace adSpace = new ReaperAdSpace(placementId);
            // Releases the previous wrapper listener before a new one is created for this request.
            releaseListener();
            ReaperAdSDK.getLoadManager().loadNativeAd(adSpace, createNativeAdListener());
        } catch (Exception e) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }
    }

    /**
     * Assigns the wrapper to nativeAdListenerImpl as a side effect, so later calls to
     * releaseListener release the listener that is currently in use.
     */
    private NativeAdListener createNativeAdListener() {
        return nativeAdListenerImpl = new NativeAdListenerImpl(new NativeAdListener() {
            @Override
            public void onFailed(String slotId, String errMsg) {
                // Fixed code 6000 with the slot id and SDK message joined into the text, not the
                // WindMill load error code used elsewhere.
                callLoadFail(new WMAdapterError(6000, "error request id："
                        + slotId + "，errorMsg：" + errMsg));
            }

            @Override
            public void onAdLoadedNative(List<NativeAdCallBack> list) {
                if (null != list && !list.isEmpty()) {
                    // Only the first ad is used; any further entries in the list are ignored.
                    NativeAdCallBack nativeAdCallBack = list.get(0);
                    // The cast requires the SDK to deliver SimpleNativeAdCallBack instances,
                    // because win, loss and the price come from that type.
                    mNativeAdCallBack = (SimpleNativeAdCallBack) nativeAdCallBack;
                    // In bidding type 1 the price is reported as a string before the data is
                    // built; a price of 150 becomes BidPrice("150").
                    if (getBiddingType() == 1) {
                        callLoadBiddingSuccess(new BidPrice(mNativeAdCallBack.getPrice() + ""));
                    }
                    solveData();
                } else {
                    callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "reaper ad null"));
                }
            }

            @Override
            public void onNativeAdDismiss(NativeAdCallBack nativeAdCallBack) {

            }

            @Override
            public void onNativeAdClick(NativeAdCallBack nativeAdCallBack) {
                if (mNativeAdInteractionListener != null) {
                    mNativeAdInteractionListener.onADClicked(getAdInFo());
                }
                // Guards against events arriving when no wrapper has been built yet.
                if (!wmNativeAdDataList.isEmpty()) {
                    callNativeAdClick(wmNativeAdDataList.get(0));
                }
            }

            @Override
            public void onNativeAdShow(NativeAdCallBack nativeAdCallBack) {
                if (mNativeAdInteractionListener != null) {
                    mNativeAdInteractionListener.onADExposed(getAdInFo());
                }
                if (!wmNativeAdDataList.isEmpty()) {
                    callNativeAdShow(wmNativeAdDataList.get(0));
                }
            }
        });
    }

    /**
     * Builds one wrapper around the current ad and reports the list to the host through
     * callLoadSuccess.
     */
    private void solveData() {
        wmNativeAdDataList.clear();
        wmNativeAdData = new WMNativeAdData() {
            @Override
            public AppInfo getAppInfo() {
                // Filled app details are returned only when the ad carries them; otherwise the
                // base class default is used.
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
                            // Package name and permission text are not taken from the ad, and
                            // package size is reported as 0.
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
            public int getAdPatternType() {
                // Pattern type 1 is also what connectAdToView passes to createView, so the render
                // gets the same layout type.
                return 1;
            }

            @Override
            public int getInteractionType() {
                // Reaper action type 2 maps to 1, action type 1 maps to 2, anything else to 0
                int adActionType = mNativeAdCallBack.getAdInfo().getActionType();
                if (adActionType == 2) {
                    return 1;
                } else if (adActionType == 1) {
                    return 2;
                } else {
                    return 0;
                }
            }

            @Override
            public String getCTAText() {
                return "";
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
                // The network id is the adapter's own channel id, not a value read from the ad.
                return getChannelId();
            }

            @Override
            public void destroy() {

            }

            @Override
            public void connectAdToView(Activity activity, WMNativeAdContainer wmNativeAdContainer, WMNativeAdRender wmNativeAdRender) {
                // Nothing happens without a render. If the container is null, the view is rendered
                // but never attached.
                if (wmNativeAdRender != null) {
                    View view = wmNativeAdRender.createView(activity, getAdPatternType());
                    wmNativeAdRender.renderAdView(view, wmNativeAdData);
                    if (wmNativeAdContainer != null) {
                        // Clears the container so it holds only this ad's view, sized to full
                        // width and wrapped height.
                        wmNativeAdContainer.removeAllViews();
                        wmNativeAdContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
            }

            @Override
            public void bindMediaView(Context context, ViewGroup viewGroup) {

            }

            @Override
            public void bindImageViews(Context context, List<ImageView> list, int i) {
                if (!TextUtils.isEmpty(mNativeAdCallBack.getAdInfo().getImgUrl())) {
                    for (int index = 0; index < list.size(); index++) {
                        // Glide is bound to PandaMediaManager.mContext rather than the context
                        // passed in.
                        Glide.with(PandaMediaManager.mContext).load(mNativeAdCallBack.getAdInfo().getImgUrl()).into(list.get(index));
                    }
                } else if (mNativeAdCallBack.getAdInfo().getImgUrls() != null && !mNativeAdCallBack.getAdInfo().getImgUrls().isEmpty()) {
                    for (int index = 0; index < list.size(); index++) {
                        Glide.with(PandaMediaManager.mContext).load(mNativeAdCallBack.getAdInfo().getImgUrls().get(0)).into(list.get(index));
                    }
                }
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
            public List<String> getImageUrlList() {
                return mNativeAdCallBack.getAdInfo().getImgUrls();
            }

            // Returns at most one image. Unlike bindImageViews, it prefers the first entry of
            // imgUrls over the single imgUrl.
            @Override
            public List<WMImage> getImageList() {
                List<WMImage> wmImageList = new ArrayList<>();
                int width = 0;
                int height = 0;
                // imgSize is read as "width*height"; "1280*720" gives width 1280 and height 720.
                // Without a '*' or with only one part, both stay 0, and a non-numeric part throws
                // NumberFormatException.
                if (!TextUtils.isEmpty(mNativeAdCallBack.getAdInfo().getImgSize()) && mNativeAdCallBack.getAdInfo().getImgSize().contains("*")) {
                    String[] items = mNativeAdCallBack.getAdInfo().getImgSize().split("\\*");
                    if (items.length > 1) {
                        width = Integer.parseInt(items[0]);
                        height = Integer.parseInt(items[1]);
                    }
                }
                if (mNativeAdCallBack.getAdInfo().getImgUrls() != null && !mNativeAdCallBack.getAdInfo().getImgUrls().isEmpty()) {
                    // Copied into new locals because the anonymous WMImage can only capture
                    // effectively final variables.
                    int finalHeight = height;
                    int finalWidth = width;
                    wmImageList.add(new WMImage() {
                        @Override
                        public boolean isValid() {
                            return true;
                        }

                        @Override
                        public String getImageUrl() {
                            return mNativeAdCallBack.getAdInfo().getImgUrls().get(0);
                        }

                        @Override
                        public int getWidth() {
                            return finalWidth;
                        }

                        @Override
                        public int getHeight() {
                            return finalHeight;
                        }
                    });
                } else if (!TextUtils.isEmpty(mNativeAdCallBack.getAdInfo().getImgUrl())) {
                    int finalHeight = height;
                    int finalWidth = width;
                    wmImageList.add(new WMImage() {
                        @Override
                        public boolean isValid() {
                            return true;
                        }

                        @Override
                        public String getImageUrl() {
                            return mNativeAdCallBack.getAdInfo().getImgUrl();
                        }

                        @Override
                        public int getWidth() {
                            return finalWidth;
                        }

                        @Override
                        public int getHeight() {
                            return finalHeight;
                        }
                    });
                }
                return wmImageList;
            }

            @Override
            public void bindViewForInteraction(Context context, View view, List<View> list, List<View> list1, View view2) {
                // The root view is cast to ViewGroup for registration, so callers must pass a
                // ViewGroup. The dislike click is only set when view2 is given.
                mNativeAdCallBack.setAdView(view);
                mNativeAdCallBack.registerViewForInteraction(context, (ViewGroup) view, list);
                if (view2 != null) {
                view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mDislikeInteractionCallback != null) {
                            // Reports dislike choice 0 with an empty reason and the flag set to
                            // true.
                            mDislikeInteractionCallback.onSelected(0, "", true);
                        }
                    }
                });
                }
            }

            @Override
            public void setInteractionListener(NativeAdInteractionListener adInteractionListener) {
                // A null argument is ignored, so an earlier listener stays registered.
                if (adInteractionListener != null) {
                    mNativeAdInteractionListener = adInteractionListener;
                }
            }


            @Override
            public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback dislikeInteractionCallback) {
                if (dislikeInteractionCallback != null) {
                    mDislikeInteractionCallback = dislikeInteractionCallback;
                }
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
            public void render() {

            }

            @Override
            public View getAdChoice() {
                return null;
            }

            @Override
            public void setMediaListener(NativeADMediaListener mediaListener) {

            }

            @Override
            public boolean isNativeDrawAd() {
                return false;
            }

            @Override
            public void setAdLogoParams(FrameLayout.LayoutParams layoutParams) {

            }

            @Override
            public void setDownloadListener(AppDownloadListener downloadListener) {

            }
        };
        wmNativeAdDataList.add(wmNativeAdData);
        callLoadSuccess(wmNativeAdDataList);
    }

    @Override
    public boolean isReady() {
        // Ready only while an ad is held and the SDK still reports it as valid.
        return (mNativeAdCallBack != null && mNativeAdCallBack.isAdValidity());
    }

    /**
     * Frees both the ad and the listener wrapper. wmNativeAdDataList is not cleared here.
     */
    @Override
    public void destroyAd() {
        destory();
        releaseListener();
    }

    /**
     * Null-guarded and nulls the field afterwards, so calling it twice is harmless.
     */
    private void destory() {
        if (mNativeAdCallBack != null) {
            mNativeAdCallBack.destroyNativeAd();
            mNativeAdCallBack = null;
        }
    }

    /**
     * Ignored when no ad is held. winnerPrice is parsed as a double and truncated, so "12.9" is
     * sent as 12; a null or non-numeric value throws.
     */
    @Override
    public void notifyBiddingResult(boolean isWin, String winnerPrice, Map<String, Object> mediaExtraData) {
        if (mNativeAdCallBack != null) {
            if (isWin) {
                mNativeAdCallBack.win(Double.valueOf(winnerPrice).intValue());
            } else {
                mNativeAdCallBack.loss(Double.valueOf(winnerPrice).intValue());
            }
        }
    }

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        // Returns the live field, whose contents are replaced by the next successful load.
        return wmNativeAdDataList;
    }

    /**
     * Idempotent: releases the wrapper once and clears the reference.
     */
    private void releaseListener() {
        if (nativeAdListenerImpl != null) {
            nativeAdListenerImpl.release();
            nativeAdListenerImpl = null;
        }
    }
}
