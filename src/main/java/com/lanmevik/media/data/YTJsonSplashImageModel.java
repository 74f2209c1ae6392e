/*
 * Signed, timestamped splash-image reply with a success flag and a code. Its result gives the ad
 * id, the seconds to show the image, and the image and click URLs.
 */
package com.lanmevik.media.data;

import java.io.Serializable;

public class YTJsonSplashImageModel implements Serializable {

    public boolean success;
    public int msgCode;
    public JsonSplashImageResult results;
    public String msg;
    public String sign;
    public long timestamp;

    /**
     * A non-static inner class, so each instance is tied to an enclosing YTJsonSplashImageModel.
     */
    public class JsonSplashImageResult {

        public int startAdId;
        public int displaySeconds;
        public String clickUrl;
        public String imgUrl;
    }

}
