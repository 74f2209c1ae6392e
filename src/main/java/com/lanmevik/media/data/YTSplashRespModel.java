/*
 * Splash reply that adds a results part with display seconds and image and click URLs to
 * YTJsonBaseModel.
 */
package com.lanmevik.media.data;

import java.io.Serializable;

public class YTSplashRespModel extends YTJsonBaseModel {


    public YTJsonSplashImageResult results;

    public class YTJsonSplashImageResult implements Serializable {

        public int displaySeconds;
        public String clickUrl;
        public String imgUrl;
    }
}
