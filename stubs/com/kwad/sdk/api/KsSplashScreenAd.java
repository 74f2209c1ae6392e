// Stand-in for the Kuaishou ad SDK's splash: getView gives the placeholder ("快手 开屏") with a
// "跳过" label; on screen it reports onAdShowStart and ends itself after 3 s (onAdShowEnd); a tap
// reports onAdClicked, the label onSkippedAd.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.ads.AdPlaceholder;

public class KsSplashScreenAd extends KsAdBase {

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        FrameLayout frame = new FrameLayout(context);
        boolean[] ended = new boolean[1];
        TextView creative = KsPlaceholder.creative(context, "开屏");
        creative.setOnClickListener(v -> listener.onAdClicked());
        frame.addView(creative, new FrameLayout.LayoutParams(-1, -1));
        TextView skip = AdPlaceholder.label(context, "跳过");
        skip.setOnClickListener(v -> {
            if (!ended[0]) {
                ended[0] = true;
                listener.onSkippedAd();
            }
        });
        frame.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return KsPlaceholder.onFirstAttach(frame, () -> {
            listener.onAdShowStart();
            AdPlaceholder.postDelayed(() -> {
                if (!ended[0]) {
                    ended[0] = true;
                    listener.onAdShowEnd();
                }
            }, 3000);
        });
    }
}
