/*
 * Describes one ad position for a provider: its id, type, weight and display settings. It has the
 * same fields as RespPositionData plus the provider name. fastjson annotations write null numbers
 * as 0 and null strings as "". Field defaults fill any keys the JSON leaves out. YTAdMsgData
 * collects these objects in its position list.
 */
package com.lanmevik.media.data;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.lanmevik.media.base.YTBaseData;

/**
 * 各家广告平台开屏属性类
 */
public class YTPositionNewData extends YTBaseData {
    /**
     * Kept on each position here, whereas the reply puts the provider on the enclosing
     * PlatformData.
     */
    public String provider;

    public String type;
    public String positionId;
    /**
     * An int, so a missing weight stays 0, and WriteNullNumberAsZero has effect only on null
     * numbers, which a primitive never holds.
     */
    @JSONField(serialzeFeatures = {SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullNumberAsZero})
    public int weight;

    @JSONField(serialzeFeatures = {SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullNumberAsZero})
    public int chapingHotZone;
    @JSONField(serialzeFeatures = {SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullNumberAsZero})
    public int chapingSize;
    /**
     * A float, so a fractional size such as 1.5 survives; the other numeric settings are ints.
     */
    @JSONField(serialzeFeatures = {SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullNumberAsZero})
    public float closeSize;
    @JSONField(serialzeFeatures = {SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullNumberAsZero})
    public int countDown;
    @JSONField(serialzeFeatures = {SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullNumberAsZero})
    public int isChaping;
    //字段为空返回空字符串
    @JSONField(serialzeFeatures = {SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullStringAsEmpty})
    public String op = "";
    /**
     * Starts as "", and WriteNullStringAsEmpty writes a later null as "", so the output always
     * carries a versions key.
     */
    @JSONField(serialzeFeatures = {SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullStringAsEmpty})
    public String versions = "";

    /**
     * Has no annotation, so fastjson leaves it out if it is set to null; otherwise it defaults to
     * "N".
     */
    public String closePosition = "N";
    @JSONField(serialzeFeatures = {SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullNumberAsZero})
    public int transparent;

    /**
     * These defaults are kept when a JSON source leaves the keys out, because fastjson only sets
     * the keys it finds.
     */
    public int cpPosition = 1;
    public int verticalRender = 0;

    @Override
    public String toString() {
        // Prints every field, provider first, for logging.
        return "YTPositionNewData{" +
                "provider='" + provider + '\'' +
                ", type='" + type + '\'' +
                ", positionId='" + positionId + '\'' +
                ", weight=" + weight +
                ", chapingHotZone=" + chapingHotZone +
                ", chapingSize=" + chapingSize +
                ", closeSize=" + closeSize +
                ", countDown=" + countDown +
                ", isChaping=" + isChaping +
                ", op='" + op + '\'' +
                ", versions='" + versions + '\'' +
                ", closePosition='" + closePosition + '\'' +
                ", transparent=" + transparent +
                ", cpPosition=" + cpPosition +
                ", verticalRender=" + verticalRender +
                '}';
    }
}
