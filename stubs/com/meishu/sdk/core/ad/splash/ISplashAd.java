// Stand-in for the Meishu ad SDK's loaded splash ad (an ad service, not rebuilt here).
package com.meishu.sdk.core.ad.splash;

import android.view.ViewGroup;

import com.meishu.sdk.core.loader.InteractionListener;
import com.meishu.sdk.core.utils.ResultBean;

import java.util.Map;

public interface ISplashAd {
    ResultBean getData();

    void setInteractionListener(InteractionListener listener);

    void showAd(ViewGroup container);

    void sendWinNotification(Map<String, Object> params);

    void sendLossNotification(Map<String, Object> params);
}
