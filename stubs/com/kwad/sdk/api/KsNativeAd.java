// Stand-in for the Kuaishou ad SDK's self-rendered (native) ad: words only, no images (the host
// renders them); registerViewForInteraction reports onAdShow once the container is on screen and
// onAdClicked on a tap of a clickable view; getVideoView gives the placeholder ("快手 视频").
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import standin.ads.AdPlaceholder;

public class KsNativeAd extends KsAdBase {

    public interface AdInteractionListener {
        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface VideoPlayListener {
        void onVideoPlayReady();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }

    /**
     * This and the other text getters return fixed words, and the URL getters return null, in this
     * stub, whereas the Kuaishou SDK returns the values of the ad it served.
     */
    public String getAdDescription() {
        return "快手 信息流";
    }

    public String getActionDescription() {
        return "查看详情";
    }

    public String getAppName() {
        return "快手";
    }

    public String getCorporationName() {
        return "快手";
    }

    public String getAppVersion() {
        return "";
    }

    public long getAppPackageSize() {
        return 0;
    }

    public String getPermissionInfoUrl() {
        return null;
    }

    public String getPermissionInfo() {
        return null;
    }

    public String getAppPrivacyUrl() {
        return null;
    }

    public String getIntroductionInfoUrl() {
        return null;
    }

    public String getAdSourceLogoUrl(int type) {
        return null;
    }

    public String getAppIconUrl() {
        return null;
    }

    public List<KsImage> getImageList() {
        return new ArrayList<>();
    }

    public KsImage getVideoCoverImage() {
        return null;
    }

    /** 0: unknown material (words only). */
    public int getMaterialType() {
        return 0;
    }

    /** 2: opens a page (no app download). */
    public int getInteractionType() {
        return 2;
    }

    /**
     * Both listener setters ignore their listener in this stub, so no download or video events are
     * ever sent, unlike the Kuaishou SDK, which reports them to the registered listener.
     */
    public void setDownloadListener(KsAppDownloadListener listener) {
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
    }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return KsPlaceholder.creative(context, "视频");
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        if (container.isAttachedToWindow()) {
            AdPlaceholder.post(() -> listener.onAdShow(this));
        } else {
            KsPlaceholder.onFirstAttach(container, () -> listener.onAdShow(this));
        }
    }
}
