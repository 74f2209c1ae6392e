// Stand-in for the OPPO ad SDK's template-native ad (the SDK renders its view).
package com.heytap.msp.mobad.api.params;

import android.view.View;

public interface INativeTempletAdView {
    View getAdView();

    void render();

    int getECPM();

    void setBidECPM(int ecpm);

    void notifyRankWin(int secondPrice);

    void notifyRankLoss(int reason, String winner, int winPrice);

    void destroy();
}
