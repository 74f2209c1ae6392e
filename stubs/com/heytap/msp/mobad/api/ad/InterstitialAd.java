// Stand-in for the OPPO ad SDK's interstitial. loadAd() follows OppoPlaceholder's fill rule
// (onAdReady, or onAdFailed(code, msg)); showAd() opens a dialog over the activity holding the
// placeholder ("OPPO 插屏") and a "关闭" label and reports onAdShow; a tap on the placeholder reports
// onAdClick; the label (or back) closes it and reports onAdClose once.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.OppoPlaceholder;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

import standin.ads.AdPlaceholder;

public class InterstitialAd {
    private final Activity activity;
    private final String posId;
    private IInterstitialAdListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean closed;

    public InterstitialAd(Activity activity, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        OppoPlaceholder.load(posId, () -> {
            loaded = true;
            listener.onAdReady();
        }, error -> listener.onAdFailed(error, OppoPlaceholder.message(error, posId)));
    }

    /**
     * Always OppoPlaceholder.PRICE here, unlike the SDK, which returns the loaded ad's own bid
     * price.
     */
    public int getECPM() {
        return OppoPlaceholder.PRICE;
    }

    /**
     * Empty in this stub, as are both rank calls below, while the SDK passes the bid and auction
     * result on.
     */
    public void setBidECPM(int ecpm) {
    }

    public void notifyRankWin(int secondPrice) {
    }

    public void notifyRankLoss(int reason, String winner, int winPrice) {
    }

    public void showAd() {
        if (!loaded || shown) {
            return;
        }
        shown = true;
        AdPlaceholder.showDialog(activity, OppoPlaceholder.creative(activity, "插屏", 0xFF1565C0), "关闭",
                () -> {
                    if (!closed) {
                        listener.onAdClick();
                    }
                },
                () -> {
                    if (!closed) {
                        closed = true;
                        listener.onAdClose();
                    }
                });
        listener.onAdShow();
    }
}
