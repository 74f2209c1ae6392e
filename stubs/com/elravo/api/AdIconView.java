// Stand-in for the Noah (Huichuan) ad SDK's AdIconView: the view the SDK draws a native ad's icon
// in (placed in the app's layouts). A plain stand-in of the ad service (an ImageView): it stays
// empty until setNativeAd, which draws the ad's icon (see NativeAd).
package com.elravo.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AdIconView extends ImageView {
    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        nativeAd.renderIcon(this);
    }
}
