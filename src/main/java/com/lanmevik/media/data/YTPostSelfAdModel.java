/*
 * Startup-ad request: the signed POST fields plus reqType CommonStartup and a payload whose os
 * defaults to "A".
 */
package com.lanmevik.media.data;

import java.io.Serializable;

public class YTPostSelfAdModel extends YTPostBaseModel {

    public final String reqType = "CommonStartup";
    public DataBean datas = new DataBean();

    public class DataBean implements Serializable {
        public String os = "A";
    }

}
