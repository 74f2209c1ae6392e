// Stand-in for the Tencent GDT ad SDK's video view of a native ad: an empty frame (the
// placeholders carry no video).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
