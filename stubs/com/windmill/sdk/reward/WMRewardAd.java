// Stand-in for the WindMill (ToBid) SDK's WMRewardAd (rewarded video). A plain stand-in of the ad
// service.
//
// loadAd(): the fill rule of PlaceholderAds decides; on a fill isReady() turns true and
// onVideoAdLoadSuccess is posted. show(activity, options): when not ready or the activity is
// finishing, onVideoAdPlayError (ERROR_AD_NOT_READY); otherwise a simple dialog shows the
// placeholder ("广告 激励视频") in place of a video and onVideoAdPlayStart is reported. After
// PLAY_SECONDS the "video" has played: onVideoAdPlayEnd and onVideoRewarded. Tapping the
// placeholder reports onVideoAdClicked; the "×" label, back or a tap outside close the dialog and
// report onVideoAdClosed (closing early earns no reward). One load shows once. destroy() takes the
// dialog down without callbacks.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.windmill.sdk.PlaceholderAds;
import com.windmill.sdk.PlaceholderDialog;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

import standin.ads.AdPlaceholder;

public class WMRewardAd {
    static final int PLAY_SECONDS = 5;

    private final Activity activity;
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private boolean ready;
    private boolean destroyed;
    private PlaceholderDialog dialog;
    private Runnable playEnd;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String placementId = placementId();
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                WindMillError error = PlaceholderAds.checkPlacement(placementId);
                if (error != null) {
                    PlaceholderAds.log("reward load failed: " + placementId + " " + error);
                    if (listener != null) {
                        listener.onVideoAdLoadError(error, placementId);
                    }
                    return;
                }
                ready = true;
                if (listener != null) {
                    listener.onVideoAdLoadSuccess(placementId);
                }
            }
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void show(Activity showActivity, HashMap<String, String> options) {
        Activity host = showActivity != null ? showActivity : activity;
        if (!isReady() || host == null || host.isFinishing()) {
            if (listener != null) {
                listener.onVideoAdPlayError(WindMillError.ERROR_AD_NOT_READY, placementId());
            }
            return;
        }
        ready = false;
        final AdInfo adInfo = new AdInfo(placementId(), PlaceholderAds.KIND_REWARD);
        final PlaceholderDialog shown = new PlaceholderDialog(host, PlaceholderAds.KIND_REWARD,
                PLAY_SECONDS + " 秒后获得奖励  ×");
        dialog = shown;
        shown.creative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onVideoAdClicked(adInfo);
                }
            }
        });
        playEnd = new Runnable() {
            @Override
            public void run() {
                playEnd = null;
                shown.label.setText("已获得奖励  ×");
                PlaceholderAds.log("reward earned: " + adInfo);
                if (listener != null) {
                    listener.onVideoAdPlayEnd(adInfo);
                    listener.onVideoRewarded(adInfo, new WMRewardInfo());
                }
            }
        };
        shown.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                dialog = null;
                if (playEnd != null) {
                    AdPlaceholder.cancel(playEnd);
                    playEnd = null;
                }
                if (!destroyed && listener != null) {
                    listener.onVideoAdClosed(adInfo);
                }
            }
        });
        shown.show();
        PlaceholderAds.log("reward shown: " + adInfo);
        if (listener != null) {
            listener.onVideoAdPlayStart(adInfo);
        }
        if (playEnd != null) {
            AdPlaceholder.postDelayed(playEnd, PLAY_SECONDS * 1000L);
        }
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private String placementId() {
        return request == null ? null : request.placementId();
    }
}
