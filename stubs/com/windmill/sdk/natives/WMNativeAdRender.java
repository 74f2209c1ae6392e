// Stand-in for the WindMill (ToBid) SDK's WMNativeAdRender: the app's own layout for a
// self-rendered native ad (WMNativeAdData.connectAdToView asks it for the view, then to fill it).
// A plain stand-in of the ad service.
package com.windmill.sdk.natives;

import android.content.Context;
import android.view.View;

public interface WMNativeAdRender<T extends WMNativeAdData> {
    View createView(Context context, int adPatternType);

    void renderAdView(View view, T adData);
}
