// Stands in for the Umeng share SDK (com.umeng.socialize, not served by Maven Central here),
// written from the app's callers: no sharing service can be reached here, so a share reports that
// the target app is not there.
// The share targets the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Umeng's own enum has many more targets, such as QQ.
     */
    LINKEDIN,
    WEIXIN,
    WEIXIN_CIRCLE
}
