// Stand-in for the Noah (Huichuan) ad SDK's internal render view (obfuscated name "b") that its
// MediaView holds; the app's renderers look for it among MediaView's children to round the image
// inside. A plain stand-in of the ad service (a FrameLayout); nothing here creates one.
package com.elravo.sdk.business.render.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class b extends FrameLayout {
    public b(Context context) {
        super(context);
    }

    public b(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
