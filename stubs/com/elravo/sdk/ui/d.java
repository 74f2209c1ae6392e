// Stand-in for the Noah (Huichuan) ad SDK's internal image view (obfuscated name "d") inside its
// render view; the app's renderers swap its drawable for a rounded one. A plain stand-in of the ad
// service (an ImageView); nothing here creates one.
package com.elravo.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class d extends ImageView {
    public d(Context context) {
        super(context);
    }

    public d(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
