// Stand-in for the support-v4 PathInterpolatorCompat that com.norrinix calls under its shaded
// name: hands on to androidx.core's.
package com.norrinix.thirdparty.support.v4.view.animation;

import android.view.animation.Interpolator;

public final class PathInterpolatorCompat {
    private PathInterpolatorCompat() {
    }

    public static Interpolator create(float x1, float y1, float x2, float y2) {
        return androidx.core.view.animation.PathInterpolatorCompat.create(x1, y1, x2, y2);
    }
}
