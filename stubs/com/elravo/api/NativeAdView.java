// Stand-in for the Noah (Huichuan) ad SDK's NativeAdView: the frame its native ads are shown in,
// holding the app's own layout (setCustomView), and the ad it shows (setNativeAd; the ad reports
// its exposure once NativeAd.registerViewForInteraction has bound this frame). Only what the app's
// native renderers and the Noah adapters use. A plain stand-in of the ad service (a FrameLayout).
package com.elravo.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the app's layout in as the only child, filling the frame. */
    public void setCustomView(View view) {
        removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
