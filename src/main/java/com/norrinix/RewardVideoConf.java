/*
 * Holds the cd time and button size of one reward video config as raw strings, read from and
 * written to JSON under cd_time and btn_size. Both getters prefer a non-empty debug value from
 * Device.getProperty and otherwise use the stored string. getCdTime also converts the value to an
 * int and clamps it to the allowed range.
 */
package com.norrinix;

import android.text.TextUtils;

import com.norrinix.common.Device;
import com.norrinix.common.ReaperJSONObject;
import com.norrinix.thirdparty.fastjson.JSONObject;

public class RewardVideoConf {
    public static final String CD_TIME_KEY = "cd_time";
    public static final String BTN_SIZE_KEY = "btn_size";
    public static final String SIZE_1_0 = "size_1.0";
    public static final String SIZE_1_2 = "size_1.2";
    public static final String SIZE_1_5 = "size_1.5";
    public static final String SIZE_1_8 = "size_1.8";
    public static final String SIZE_2_0 = "size_2.0";
    public static final int MAX_CD_TIME = 120;
    public static final int MIN_CD_TIME = 1;
    /**
     * Equals 5 and is used whenever no cd time parses.
     */
    public static final int DEFAULT_CD_TIME = MIN_CD_TIME * 5;
    public String cdTime;
    public String btnSize;

    public String getBtnSize() {
        // An empty property result means the stored btnSize is returned, which may be null.
        String test = Device.getProperty("debug.reaper.video.btnsize", "");
        return TextUtils.isEmpty(test) ? btnSize : test;
    }

    public int getCdTime() {
        String test = Device.getProperty("debug.reaper.video.cdtime", "");
        int cd = DEFAULT_CD_TIME;
        try {
            // A non-empty debug value wins; if it does not parse, the default 5 is kept and cdTime
            // is not tried.
            if (!TextUtils.isEmpty(test)) {
                cd = Integer.parseInt(test);
            } else {
                cd = Integer.parseInt(cdTime);
            }
        } catch (Throwable throwable) { }
        // Clamps to 1..120: "300" gives 120, "0" gives 1, and null or "abc" gives the default 5.
        return cd > MAX_CD_TIME ? MAX_CD_TIME : cd < MIN_CD_TIME ? MIN_CD_TIME : cd;
    }

    public static RewardVideoConf fromJson(JSONObject json) {
        RewardVideoConf conf = new RewardVideoConf();
        conf.cdTime = json.getString(CD_TIME_KEY);
        conf.btnSize = json.getString(BTN_SIZE_KEY);
        return conf;
    }

    public ReaperJSONObject toReaperJson() {
        ReaperJSONObject json = new ReaperJSONObject();
        json.put(CD_TIME_KEY, cdTime);
        json.put(BTN_SIZE_KEY, btnSize);
        return json;
    }

    @Override
    public String toString() {
        return this.toReaperJson().toJSONString();
    }

    public void setCdTime(String cdTime) {
        this.cdTime = cdTime;
    }
    
    public void setBtnSize(String btnSize) {
        this.btnSize = btnSize;
    }

    /**
     * Same result as fromJson, with the fields filled through the setters; AdRequestInfo uses this
     * method for video_confs.
     */
    public static RewardVideoConf parse(JSONObject json) {
        RewardVideoConf conf = new RewardVideoConf();
        conf.setCdTime(json.getString(CD_TIME_KEY));
        conf.setBtnSize(json.getString(BTN_SIZE_KEY));
        return conf;
    }
}
