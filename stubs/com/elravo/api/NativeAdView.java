// Stand-in for the Noah (Huichuan) ad SDK's NativeAdView: the frame its native ads are shown in,
// holding the app's own layout (setCustomView). Only what the app's native renderers use. A plain
// stand-in of the ad service (a FrameLayout).
package com.elravo.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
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
}
