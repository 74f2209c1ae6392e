// Stand-in for the Kuaishou ad SDK's full-screen video: shown as the placeholder ("快手 全屏视频") in
// a dialog with a "关闭" label; reports play start, click, and on close onSkippedVideo and
// onPageDismiss.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsFullScreenVideoAd extends KsAdBase {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    public boolean isAdEnable() {
        // Always true here, whereas the real SDK answers false once the ad is no longer valid to
        // show.
        return true;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        KsPlaceholder.showDialog(activity, "全屏视频", () -> listener.onVideoPlayStart(),
                () -> listener.onAdClicked(), () -> {
                    listener.onSkippedVideo();
                    listener.onPageDismiss();
                });
    }
}
