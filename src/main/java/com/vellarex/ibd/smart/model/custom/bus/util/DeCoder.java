/*
 * Forwards each call to one of the four decoder classes. Three of the methods catch any exception,
 * print it and return 0 or an empty string, so a caller cannot tell a failed decode from a real
 * zero or blank result.
 */
package com.vellarex.ibd.smart.model.custom.bus.util;

import com.vellarex.ibd.base.model.util.LogUtil;

public class DeCoder {
    public static int decodeBusSeq(String busSeq){
        try{
            return  DecodeBusSeq.decode(busSeq);
        }catch (Exception e){
            LogUtil.e("错误seq = "+busSeq);
            e.printStackTrace();
        }

        return 0;

    }

    public static String decodeBusNum(String busNum){
        try {
            return DecodeBusNum.decode(busNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * There is no catch here, so a malformed position or a zero divisor digit throws straight to
     * the caller.
     */
    public static String decodePosition(String position){
        return DecodePosition.decode(position);
    }

    public static double decodeLatLng(double latlng){
        try {
            return DecodeLatlng.decode(latlng);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
