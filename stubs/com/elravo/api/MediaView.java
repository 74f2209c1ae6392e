// Stand-in for the Noah (Huichuan) ad SDK's MediaView: the frame in which the SDK puts a native
// ad's image or video (placed in the app's layouts). A plain stand-in of the ad service (a
// FrameLayout): it stays empty until setNativeAd, which draws the ad's picture (see NativeAd).
package com.elravo.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        nativeAd.renderMedia(this);
    }
}
