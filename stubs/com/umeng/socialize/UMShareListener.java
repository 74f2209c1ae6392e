// Stands in for the Umeng share SDK (com.umeng.socialize, not served by Maven Central here),
// written from the app's callers: no sharing service can be reached here, so a share reports that
// the target app is not there.
// The outcome of one share.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
