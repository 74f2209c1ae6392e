// Stands in for the Umeng share SDK (com.umeng.socialize, not served by Maven Central here),
// written from the app's callers: no sharing service can be reached here, so a share reports that
// the target app is not there.
// The icon view of a share-board item: a plain ImageView.
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SocializeImageView extends ImageView {

    public SocializeImageView(Context context) {
        super(context);
    }

    public SocializeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocializeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
