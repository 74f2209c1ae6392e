// Stands in for the Umeng share SDK (com.umeng.socialize, not served by Maven Central here),
// written from the app's callers: no sharing service can be reached here, so a share reports that
// the target app is not there.
// An image given by URL (or path), used as a web page's thumbnail.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        // The context is not used.
        this.url = url;
    }
}
