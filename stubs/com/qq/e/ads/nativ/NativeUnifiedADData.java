// Stand-in for the Tencent GDT ad SDK's self-rendered native ad: the placeholder's title, text and
// button word ("广点通 信息流"); no image, icon or video (the renderer shows its own placeholder).
// bindAdToView makes the click views report onADClicked and reports onADExposed once the container
// is on screen.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.GdtPlaceholder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NativeUnifiedADData {
    private final int index;
    private NativeADEventListener eventListener;
    private boolean exposed;
    private boolean destroyed;

    public NativeUnifiedADData(int index) {
        this.index = index;
    }

    public String getTitle() {
        return "广点通 信息流 " + (index + 1);
    }

    public String getDesc() {
        return "广点通的占位广告";
    }

    public String getCTAText() {
        return "查看";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImgUrl() {
        return "";
    }

    public List<String> getImgList() {
        return Collections.emptyList();
    }

    public int getPictureWidth() {
        return 0;
    }

    public int getPictureHeight() {
        return 0;
    }

    /** 1: one image (no video). */
    public int getAdPatternType() {
        return 1;
    }

    public int getVideoDuration() {
        return 0;
    }

    public boolean isAppAd() {
        return false;
    }

    public int getAppStatus() {
        return 0;
    }

    public int getProgress() {
        return 0;
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return null;
    }

    /**
     * A fixed price for every ad here; the SDK reports the price bid for that ad.
     */
    public int getECPM() {
        return GdtPlaceholder.PRICE;
    }

    public boolean isValid() {
        return !destroyed;
    }

    /**
     * This and the next method report nothing here, unlike the SDK, which sends the bidding result
     * on.
     */
    public void sendWinNotification(HashMap<String, Object> map) {
    }

    public void sendLossNotification(HashMap<String, Object> map) {
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickViews) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (eventListener != null && !destroyed) {
                        eventListener.onADClicked();
                    }
                });
            }
        }
        container.setOnAttached(() -> {
            if (!exposed && !destroyed && eventListener != null) {
                exposed = true;
                eventListener.onADExposed();
            }
        });
    }

    /**
     * Does nothing here, unlike the SDK, which plays the ad's video in the given view and reports
     * its progress to the media listener.
     */
    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
    }
}
