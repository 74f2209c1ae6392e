// Stand-in for the Baidu ad SDK's native manager (an ad service, not rebuilt here). loadFeedAd and
// loadExpressAd follow BaiduPlaceholder's fill rule: one placeholder ad (onNativeLoad), or
// onNativeFail for an empty id and onNoAd for no fill.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    /**
     * The app id is dropped in this stub, so loads depend on the ad place id alone; the SDK's
     * manager uses the id it is given for its requests.
     */
    public void setAppSid(String appSid) {
    }

    /**
     * The request parameters are ignored here, and the fill comes from the place id alone; the SDK
     * sends the parameters with its request.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        BaiduPlaceholder.load(adPlaceId, () -> {
            List<NativeResponse> ads = Collections.singletonList(new NativeResponse());
            listener.onNativeLoad(ads);
        }, error -> {
            if (error == BaiduPlaceholder.ERROR_EMPTY_ID) {
                listener.onNativeFail(error, BaiduPlaceholder.errorMessage(adPlaceId), null);
            } else {
                listener.onNoAd(error, BaiduPlaceholder.errorMessage(adPlaceId), null);
            }
        });
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        BaiduPlaceholder.load(adPlaceId, () -> {
            List<ExpressResponse> ads = Collections.singletonList(new ExpressResponse(context));
            listener.onNativeLoad(ads);
        }, error -> {
            if (error == BaiduPlaceholder.ERROR_EMPTY_ID) {
                listener.onNativeFail(error, BaiduPlaceholder.errorMessage(adPlaceId), null);
            } else {
                listener.onNoAd(error, BaiduPlaceholder.errorMessage(adPlaceId), null);
            }
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message, NativeResponse ad);

        void onNoAd(int code, String message, NativeResponse ad);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String message, ExpressResponse ad);

        void onNoAd(int code, String message, ExpressResponse ad);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
