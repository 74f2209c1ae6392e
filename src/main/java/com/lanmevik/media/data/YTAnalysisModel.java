/*
 * Builds a CommonSdkCount statistics request. The constructor stamps the current time, sets zero
 * coordinates and from to 1, and creates an empty payload. sign() computes sign from the object,
 * so it must run after all other fields are set.
 */
package com.lanmevik.media.data;

import android.text.TextUtils;

import com.lanmevik.media.PandaMediaManager;
import com.lanmevik.media.base.YTBaseData;
import com.lanmevik.media.utils.PandaSharedPreference;
import com.lanmevik.media.utils.PandaSignUtils;

import java.io.Serializable;

public class YTAnalysisModel extends YTBaseData {
    public final String reqType = "CommonSdkCount";
    /**
     * Falls back to the DEVICE_ID value in shared preferences, or "" if none is stored, when
     * PandaMediaManager.DeviceId is null or empty; YTPostBaseModel has no such fallback.
     */
    public final String deviceId = TextUtils.isEmpty(PandaMediaManager.DeviceId) == true ?
            ((String) PandaSharedPreference.getData("DEVICE_ID", "")) : PandaMediaManager.DeviceId;
    public final String appVersion = "10.0.0";
    public final String deviceBrand = "";
    public final String deviceModel = "";

    public long timestamp;
    public String lat;
    public String lng;
    public String sign;
    public String userId;
    public String cityCode;
    public int from;
    public DataBean datas;

    public YTAnalysisModel() {
        this.timestamp = System.currentTimeMillis();
        this.lat = "0.0";
        this.lng = "0.0";
        this.from = 1;
        this.datas = new DataBean();
    }

    /**
     * Call last: any field changed after this call is not reflected in sign.
     */
    public void sign() {
        this.sign = PandaSignUtils.getSign(this);
    }

    public static class DataBean implements Serializable {
        public int type;
        public String versionName;
        /**
         * 以下广告模块的信息采用字段补充
         */
        public String adModel = "";
        /**
         * These fields start as empty strings rather than null, so they still carry a value when
         * left unset.
         */
        public String adFrom = "";
        public String adVersion = "";
    }
}
