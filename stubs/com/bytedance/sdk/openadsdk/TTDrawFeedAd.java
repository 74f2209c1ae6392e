package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the Pangle (CSJ) SDK's full-height (draw) feed ad (an ad service, not rebuilt
 * here): a TTFeedAd placeholder; its video settings are kept, nothing plays.
 */
public class TTDrawFeedAd extends TTFeedAd {
    private DrawVideoListener drawVideoListener;
    private boolean canInterruptVideoPlay;

    public interface DrawVideoListener {
        void onClickRetry();

        void onClick();
    }

    public TTDrawFeedAd(Context context, String kind) {
        super(context, kind);
    }

    /**
     * Ignored here; in the real SDK this activity hosts the app-download dialog.
     */
    public void setActivityForDownloadApp(Activity activity) {
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        this.canInterruptVideoPlay = canInterrupt;
    }

    public void setPauseIcon(Bitmap bitmap, int size) {
    }

    public void setDrawVideoListener(DrawVideoListener listener) {
        this.drawVideoListener = listener;
    }
}
