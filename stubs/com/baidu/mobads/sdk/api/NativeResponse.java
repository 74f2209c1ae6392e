// Stand-in for the Baidu ad SDK's native (feed) ad (an ad service, not rebuilt here): the
// placeholder's words ("百度 信息流"), no picture, no app to download. registerViewForInteraction
// reports onADExposed once the ad view is on screen and onAdClick on a tap of a click view; a
// dislike reason chosen makes the ad unavailable.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import standin.ads.AdPlaceholder;

public class NativeResponse {
    private boolean disliked;
    private boolean exposed;

    NativeResponse() {
    }

    public String getTitle() {
        return "百度 信息流";
    }

    public String getDesc() {
        return "百度 信息流广告";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    /**
     * Always 0 here, since there is no picture; the real ad reports its image size.
     */
    public int getMainPicWidth() {
        return 0;
    }

    public int getMainPicHeight() {
        return 0;
    }

    public String getAdLogoUrl() {
        return "";
    }

    public String getBaiduLogoUrl() {
        return "";
    }

    public boolean isNeedDownloadApp() {
        return false;
    }

    public int getDownloadStatus() {
        return -1;
    }

    public String getBrandName() {
        return "百度";
    }

    public String getAppPackage() {
        return "";
    }

    public long getAppSize() {
        return 0L;
    }

    public String getPublisher() {
        return "";
    }

    public String getAppVersion() {
        return "";
    }

    public String getAppPrivacyLink() {
        return "";
    }

    public String getAppPermissionLink() {
        return "";
    }

    public String getAppFunctionLink() {
        return "";
    }

    /**
     * A fixed placeholder price, not one quoted for this ad.
     */
    public String getECPMLevel() {
        return BaiduPlaceholder.PRICE;
    }

    public boolean isAdAvailable(Context context) {
        return !disliked;
    }

    public List<DislikeEvent> getDislikeList() {
        return Collections.singletonList(new DislikeEvent("不感兴趣"));
    }

    public void dislikeClick(DislikeEvent event) {
        disliked = true;
    }

    /**
     * Both do nothing here, whereas the real SDK opens the app's permission or privacy page.
     */
    public void permissionClick() {
    }

    public void privacyClick() {
    }

    public View renderShakeView(int width, int height, AdShakeViewListener listener) {
        return null;
    }

    public void biddingSuccess(LinkedHashMap<String, Object> map, BiddingListener listener) {
        BaiduPlaceholder.answer(map, listener);
    }

    public void biddingFail(LinkedHashMap<String, Object> map, BiddingListener listener) {
        BaiduPlaceholder.answer(map, listener);
    }

    public void registerViewForInteraction(View adView, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
        Runnable expose = () -> {
            if (!exposed) {
                exposed = true;
                listener.onADExposed();
            }
        };
        if (adView.isAttachedToWindow()) {
            AdPlaceholder.post(expose);
        } else {
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    AdPlaceholder.post(expose);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int code);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    public interface AdShakeViewListener {
        void onDismiss();
    }
}
