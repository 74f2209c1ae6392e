// Stand-in for the Noah (Huichuan) ad SDK's AdIconView: the view the SDK draws a native ad's icon
// in (placed in the app's layouts). A plain stand-in of the ad service (an ImageView); with no
// Noah ads here it stays empty.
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
}
