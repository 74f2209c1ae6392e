// Stand-in for the JD ad SDK (an ad service, not rebuilt here): the "shake" hint a native ad may
// carry, a plain label.
package com.jd.ad.sdk.nativead;

import android.content.Context;
import android.view.View;

import com.jd.ad.sdk.JADPlaceholder;

public class JADNativeWidget {

    public static View getShakeAnimationView(Context context) {
        return JADPlaceholder.label(context, "摇一摇");
    }
}
