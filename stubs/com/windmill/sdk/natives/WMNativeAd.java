// Stand-in for the WindMill (ToBid) SDK's WMNativeAd (native / feed ads). A plain stand-in of the
// ad service.
//
// loadAd(listener): the fill rule of PlaceholderAds decides; on a fill the list holds the
// request's ad count (at least 1) of PlaceholderNativeAdData and onFeedAdLoad is posted, else
// onError. A new load replaces the list; destroy() destroys the ads and empties it.
//
// A placement whose ad config lists custom networks (CustomNetworks) is loaded through their
// WMCustomNativeAdapter instead: the list then holds the winning adapter's getNativeAdDataList(),
// whose ads report to the app's listeners themselves.
package com.windmill.sdk.natives;

import android.app.Activity;

import com.windmill.sdk.PlaceholderAds;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.CustomNetworks;
import com.windmill.sdk.custom.WMCustomNativeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.ads.AdPlaceholder;

public class WMNativeAd {
    private final Activity activity;
    private final WMNativeAdRequest request;
    private final List<WMNativeAdData> adDataList = new ArrayList<>();
    private boolean destroyed;
    private CustomNetworks.Waterfall<WMCustomNativeAdapter> waterfall;

    public WMNativeAd(Activity activity, WMNativeAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void loadAd(final NativeAdLoadListener listener) {
        final String placementId = request == null ? null : request.placementId();
        destroyed = false;
        AdPlaceholder.post(new Runnable() {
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
                List<CustomNetworks.Network> networks = CustomNetworks.of(placementId);
                if (!networks.isEmpty()) {
                    loadCustom(networks, placementId, listener);
                    return;
                }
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

    private void loadCustom(List<CustomNetworks.Network> networks, final String placementId,
                            final NativeAdLoadListener listener) {
        waterfall = new CustomNetworks.Waterfall<WMCustomNativeAdapter>(activity, networks, WMCustomNativeAdapter.class) {
            @Override
            protected void load(WMCustomNativeAdapter adapter, Map<String, Object> serverExtra) {
                adapter.loadAd(activity, new HashMap<String, Object>(), serverExtra);
            }

            @Override
            protected void onLoaded(WMCustomNativeAdapter adapter) {
                if (destroyed) {
                    return;
                }
                adDataList.addAll(adapter.getNativeAdDataList());
                if (listener != null) {
                    listener.onFeedAdLoad(placementId);
                }
            }

            @Override
            protected void onFailed(WindMillError error) {
                if (listener != null && !destroyed) {
                    listener.onError(error, placementId);
                }
            }
        };
        waterfall.start();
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
