/*
 * Splash-ad request: the shared POST fields plus reqType CommonTableScreenAd, with no payload.
 */
package com.lanmevik.media.data;

public class YTSplashReqModel extends YTPostBaseModel{

    public final String reqType = "CommonTableScreenAd";
}
