// Stand-in for the WindMill (ToBid) SDK's WMNativeAdContainer: the view group a self-rendered
// native ad is put into. A plain stand-in of the ad service (a FrameLayout).
package com.windmill.sdk.natives;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WMNativeAdContainer extends FrameLayout {
    public WMNativeAdContainer(Context context) {
        super(context);
    }

    public WMNativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
