// Stand-in for the WindMill (ToBid) SDK's WMNativeAdData: one native ad, either rendered by the
// network ("express": render() then onADRenderSuccess hands over the view) or rendered by the
// app through a WMNativeAdRender (connectAdToView). Custom adapters subclass it. A plain stand-in
// of the ad service; WMNativeAd fills requests with PlaceholderNativeAdData.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.List;

public abstract class WMNativeAdData {
    private WMViewBinder viewBinder;
    private WMVideoOption videoOption;
    private FrameLayout.LayoutParams adLogoParams;

    public abstract String getTitle();

    public abstract String getDesc();

    public abstract String getCTAText();

    public abstract String getIconUrl();

    public abstract Bitmap getAdLogo();

    public abstract View getAdChoice();

    public abstract List<WMImage> getImageList();

    public abstract List<String> getImageUrlList();

    /** 1 and 2: image ads (getImageList), 4: media ads (bindMediaView). */
    public abstract int getAdPatternType();

    /** 1: the ad downloads an app (getAppInfo tells which). */
    public abstract int getInteractionType();

    public abstract int getNetworkId();

    public abstract boolean isExpressAd();

    public abstract boolean isNativeDrawAd();

    public abstract View getExpressAdView();

    public abstract void render();

    public abstract void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender adRender);

    public abstract void bindViewForInteraction(Context context, View view, List<View> clickViews,
                                                List<View> creativeViews, View dislikeView);

    public abstract void bindImageViews(Context context, List<ImageView> imageViews, int defaultImageRes);

    public abstract void bindMediaView(Context context, ViewGroup mediaLayout);

    public abstract void setInteractionListener(NativeAdInteractionListener listener);

    public abstract void setMediaListener(NativeADMediaListener listener);

    public abstract void setDownloadListener(AppDownloadListener listener);

    public abstract void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback);

    public abstract void startVideo();

    public abstract void pauseVideo();

    public abstract void resumeVideo();

    public abstract void stopVideo();

    public abstract void destroy();

    /** The app to be downloaded when getInteractionType() is 1; null for other ads. */
    public AppInfo getAppInfo() {
        return null;
    }

    public void setAdLogoParams(FrameLayout.LayoutParams params) {
        this.adLogoParams = params;
    }

    public void registerViewBidder(WMViewBinder binder) {
        this.viewBinder = binder;
    }

    public void setMediaViewOption(WMVideoOption option) {
        this.videoOption = option;
    }

    /** The video's cover image; null when the ad has no video. */
    public WMImage getVideoCoverImage() {
        return null;
    }

    /** A video the app plays itself; null when the ad has none. */
    public Object getCustomizeVideo() {
        return null;
    }

    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADError(AdInfo adInfo, WindMillError error);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);
    }

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoError(WindMillError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }

    public interface AppDownloadListener {
        void onIdle();

        void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFinished(long totalBytes, String fileName, String appName);

        void onInstalled(String fileName, String appName);
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    public interface AppInfo {
        String getAppName();

        String getAppPackageName();

        long getAppPackageSize();

        String getAppVersion();

        String getDeveloperName();

        String getFunctionDescUrl();

        String getPermissionInfo();

        String getPermissionInfoUrl();

        String getPrivacyUrl();
    }
}
