/*
 * Startup-ad click request that reports the clicked startAdId under reqType CommonStartupClick.
 */
package com.lanmevik.media.data;

import java.io.Serializable;

public class YTPostStartupClick extends YTPostBaseModel {

    public final String reqType = "CommonStartupClick";

    public DataBean datas = new DataBean();


    public class DataBean implements Serializable {
        public int startAdId;

    }
}
