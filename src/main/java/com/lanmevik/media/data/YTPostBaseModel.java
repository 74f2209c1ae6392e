/*
 * Common fields for signed POST requests. The device id and SaaS app id are read from
 * PandaMediaManager when the object is built, along with a creation timestamp, a fixed app version
 * and zero coordinates. Subclasses add a reqType and a payload, and sign() should be called after
 * these are filled in.
 */
package com.lanmevik.media.data;

import com.lanmevik.media.PandaMediaManager;
import com.lanmevik.media.base.YTBaseData;
import com.lanmevik.media.utils.PandaSignUtils;

public class YTPostBaseModel extends YTBaseData {

    public final String deviceId = PandaMediaManager.DeviceId;
    public final String appVersion = "10.0.0";
    public final String deviceBrand = "";
    public final String deviceModel = "";

    public long timestamp;
    //相对应的saas平台的id
    public String appId = PandaMediaManager.AppSaasId;
    public String userId = null;
    public int from = 1;
    public String cityCode = "";
    public String lat = "0.0";
    public String lng = "0.0";

    public String sign;

    /**
     * Reassigns from, cityCode, lat and lng to the values their initializers already gave; only
     * the timestamp is new.
     */
    public YTPostBaseModel() {
        this.timestamp = System.currentTimeMillis();
        this.from = 1;
        this.cityCode = "";
        this.lat = "0.0";
        this.lng = "0.0";
    }

    public void sign() {
        this.sign = PandaSignUtils.getSign(this);
    }
}
