// Stand-in for the Huawei ads SDK (an ad service, not rebuilt here): loads one native ad.
// loadAd follows HwPlaceholder's fill rule: the loaded listener gets the placeholder NativeAd and
// the ad listener onAdLoaded, or the ad listener gets onAdFailed.
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwPlaceholder;

public class NativeAdLoader {
    private final Builder builder;

    private NativeAdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdParam param) {
        HwPlaceholder.load(builder.adId, () -> {
            builder.loadedListener.onNativeAdLoaded(new NativeAd());
            if (builder.adListener != null) {
                builder.adListener.onAdLoaded();
            }
        }, code -> {
            if (builder.adListener != null) {
                builder.adListener.onAdFailed(code);
            }
        });
    }

    public static class Builder {
        private final String adId;
        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener adListener;
        /**
         * The options are stored but never read, so settings such as a video's start-muted flag
         * have no effect here, whereas the Huawei SDK applies them to the ads it loads.
         */
        private NativeAdConfiguration options;

        public Builder(Context context, String adId) {
            this.adId = adId;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            this.loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder setNativeAdOptions(NativeAdConfiguration options) {
            this.options = options;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
