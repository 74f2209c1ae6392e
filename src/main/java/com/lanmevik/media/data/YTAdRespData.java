/*
 * Models the ad configuration reply: a status code and message wrapping a list of platforms, each
 * with app credentials, flags, channels and weighted ad positions. The fastjson annotations on
 * RespPositionData control how null numbers and strings are written when the object is serialized.
 * Each nested type is Serializable and has a toString for logging.
 */
package com.lanmevik.media.data;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.lanmevik.media.base.YTBaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 广告响应类
 */
public class YTAdRespData extends YTBaseData {
    /**
     * An int, so it reads 0 when the reply leaves the field out.
     */
    public int code;
    public String msg;
    /**
     * One entry per ad platform; null when the reply has no data field.
     */
    public List<PlatformData> data;

    @Override
    public String toString() {
        // Prints data as null if the reply has no data list.
        return "YTAdRespData{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * 渠道类
     */
    public static class ChannelData implements Serializable {
        /**
         * 渠道
         */
        public String channel;
        /**
         * 渠道App Id
         */
        public String appId;
        /**
         * 渠道App Key
         */
        public String appKey;


        @Override
        public String toString() {
            // Prints appId before channel, so the output order differs from the field order.
            return "ChannelData{" +
                    "appId='" + appId + '\'' +
                    ", channel='" + channel + '\'' +
                    ", appKey='" + appKey + '\'' +
                    '}';
        }
    }

    /**
     * 平台类
     * <p>
     * 此类用于封装不同广告平台的信息
     * <p>
     * 其中会包含广告平台的各种设置参数与广告类型
     */
    public static class PlatformData implements Serializable {

        /**
         * App id and key for this provider, kept as strings.
         */
        public String appId;
        public String appKey;
        public String os;

        /**
         * Names the ad platform for this entry; YTPositionNewData carries the same provider field
         * on each position instead.
         */
        public String provider;
        /**
         * 平台应用墙相关
         */
        public String storeUrl;
        /**
         * A String here, while YTAdAppData keeps appList as a boolean.
         */
        public String appList;
        public String preInit;
        /**
         * The same ChannelData type that YTAdAppData.channels holds.
         */
        public List<ChannelData> channels;

        /**
         * Ad slots for this platform, each with a weight and display settings.
         */
        public List<RespPositionData> position;


        @Override
        public String toString() {
            // Wraps channels in quotes as if it were a string, so the text of the list appears
            // inside quotes.
            return "PlatformData{" +
                    "appId='" + appId + '\'' +
                    ", appKey='" + appKey + '\'' +
                    ", os='" + os + '\'' +
                    ", provider='" + provider + '\'' +
                    ", storeUrl='" + storeUrl + '\'' +
                    ", appList='" + appList + '\'' +
                    ", preInit='" + preInit + '\'' +
                    ", channels='" + channels + '\'' +
                    ", position=" + position +
                    '}';
        }
    }

    /**
     * 响应位置类
     */
    public static class RespPositionData implements Serializable {
        /**
         * 开屏Id
         */
        public String positionId;
        /**
         * 开屏属性
         */
        public String type;
        /**
         * 权重
         */
        public int weight;


        /**
         * WriteMapNullValue with WriteNullNumberAsZero writes a null number as 0 instead of
         * dropping it; a primitive int is never null, so its value is written either way.
         */
        @JSONField(serialzeFeatures = {SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullNumberAsZero})
        public int chapingHotZone;
        @JSONField(serialzeFeatures = {SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullNumberAsZero})
        public int chapingSize;
        /**
         * A float, so a fractional size such as 1.5 keeps its fraction; the other numeric settings
         * are ints.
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
         * has a versions key.
         */
        @JSONField(serialzeFeatures = {SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullStringAsEmpty})
        public String versions = "";

        /**
         * Has no annotation, so if it is set to null fastjson leaves it out; otherwise it defaults
         * to "N".
         */
        public String closePosition = "N";

        @JSONField(serialzeFeatures = {SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullNumberAsZero})
        public int transparent;

        /**
         * These defaults remain when the JSON leaves out the keys, because fastjson only sets the
         * keys it finds.
         */
        public int cpPosition = 1;
        public int verticalRender = 0;


        @Override
        public String toString() {
            // Lists every field in declaration order for logging.
            return "RespPositionData{" +
                    "positionId='" + positionId + '\'' +
                    ", type='" + type + '\'' +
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
}
