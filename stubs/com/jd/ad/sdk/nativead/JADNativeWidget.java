// Stand-in for the JD ad SDK (an ad service, not rebuilt here): the "shake" hint a native ad may
// carry, a plain label.
package com.jd.ad.sdk.nativead;

import android.content.Context;
import android.view.View;

import standin.ads.AdPlaceholder;

public class JADNativeWidget {

    public static View getShakeAnimationView(Context context) {
        return AdPlaceholder.label(context, "摇一摇");
    }
}
