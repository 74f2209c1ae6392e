/*
 * Flat splash data: display seconds plus image and click URLs, with no ad id.
 */
package com.lanmevik.media.data;

import java.io.Serializable;

public class YTJsonSplashNew implements Serializable {
    public int displaySeconds;
    public String clickUrl;
    public String imgUrl;
}
