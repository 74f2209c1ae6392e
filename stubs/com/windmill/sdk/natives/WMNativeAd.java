// Stand-in for the WindMill (ToBid) SDK's WMNativeAd (native / feed ads). A plain stand-in of the
// ad service.
//
// loadAd(listener): the fill rule of PlaceholderAds decides; on a fill the list holds the
// request's ad count (at least 1) of PlaceholderNativeAdData and onFeedAdLoad is posted, else
// onError. A new load replaces the list; destroy() destroys the ads and empties it.
package com.windmill.sdk.natives;

import android.app.Activity;

import com.windmill.sdk.PlaceholderAds;
import com.windmill.sdk.WindMillError;

import java.util.ArrayList;
import java.util.List;

public class WMNativeAd {
    private final Activity activity;
    private final WMNativeAdRequest request;
    private final List<WMNativeAdData> adDataList = new ArrayList<>();
    private boolean destroyed;

    public WMNativeAd(Activity activity, WMNativeAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void loadAd(final NativeAdLoadListener listener) {
        final String placementId = request == null ? null : request.placementId();
        destroyed = false;
        PlaceholderAds.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                WindMillError error = PlaceholderAds.checkPlacement(placementId);
                if (error != null) {
                    PlaceholderAds.log("native load failed: " + placementId + " " + error);
                    if (listener != null) {
                        listener.onError(error, placementId);
                    }
                    return;
                }
                destroyAll();
                int count = Math.max(1, request.adCount());
                for (int i = 0; i < count; i++) {
                    adDataList.add(new PlaceholderNativeAdData(activity, placementId));
                }
                PlaceholderAds.log("native loaded: " + placementId + " x" + count);
                if (listener != null) {
                    listener.onFeedAdLoad(placementId);
                }
            }
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return new ArrayList<>(adDataList);
    }

    public void destroy() {
        destroyed = true;
        destroyAll();
    }

    private void destroyAll() {
        for (WMNativeAdData data : adDataList) {
            data.destroy();
        }
        adDataList.clear();
    }

    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }
}
