/*
 * Event payload that adds seven string fields to a report, written the same way into a string
 * parameter map and into a JSON extras object. Both methods use the same keys and the same
 * defaults for unset fields. The base class supplies the starting map and decides when each method
 * is called.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class ExtendOuterDisplayEvent extends EventPayload {
    public static final String ZERO = "0";
    public static final String ONE = "1";
    public static final String CODE_1001 = "1001";
    public static final String CODE_2001 = "2001";

    public String outPer;
    public String outStWay;
    public String outSty;
    public String outGapTime;
    public String outClsName;
    public String outShowType;
    public String outShowDur;

    @Override
    public HashMap<String, String> buildParamMap() {
        // Starting from the base map means a key here with the same name as a base key replaces
        // the base value.
        HashMap<String, String> paramMap = super.buildParamMap();
        paramMap.put("out_per", outPer != null ? outPer : "");
        // Null fields get fixed defaults: "" for most, "-1" for out_st_way and out_sty, "0" for
        // out_gap_time, so an unset outGapTime is sent as "0".
        paramMap.put("out_st_way", outStWay != null ? outStWay : "-1");
        paramMap.put("out_sty", outSty != null ? outSty : "-1");
        paramMap.put("out_gap_time", outGapTime != null ? outGapTime : "0");
        paramMap.put("out_cls_name", outClsName != null ? outClsName : "");
        paramMap.put("out_show_type", outShowType != null ? outShowType : "");
        paramMap.put("out_show_dur", outShowDur != null ? outShowDur : "");

        return paramMap;
    }

    @Override
    public void putExtras(ReaperJSONObject extras) {
        // Keys and defaults match buildParamMap and must stay in step with it, so both outputs
        // agree.
        extras.put("out_per", outPer != null ? outPer : "");
        extras.put("out_st_way", outStWay != null ? outStWay : "-1");
        extras.put("out_sty", outSty != null ? outSty : "-1");
        extras.put("out_gap_time", outGapTime != null ? outGapTime : "0");
        extras.put("out_cls_name", outClsName != null ? outClsName : "");
        extras.put("out_show_type", outShowType != null ? outShowType : "");
        extras.put("out_show_dur", outShowDur != null ? outShowDur : "");
    }
}
