/*
 * Splits the text of a double into its integer part and a fraction padded to 12 digits. The first
 * 8 fraction digits form the base value. Digits 9 to 12 form a small fraction, which is multiplied
 * by 0.(midnight seconds + yyyyMMdd), floored to 8 places and subtracted.
 */
package com.vellarex.ibd.smart.model.custom.bus.util;

public class DecodeLatlng {


    public static double decode(double latitude){
        double latitude1 = 0L;
        double latitude2 = 0L;
        String latitude_str = String.valueOf(latitude);
        latitude_str = latitude_str.substring(0,latitude_str.lastIndexOf("."));
        String latitude_str1 = String.valueOf(latitude).substring(String.valueOf(latitude).lastIndexOf(".")+1, String.valueOf(latitude).length());
        // Padding makes substring(8,12) valid for short fractions: for example, "5" becomes
        // "500000000000". Digits past the twelfth are ignored.
        while (latitude_str1.length()<12){
            latitude_str1 = latitude_str1+"0";
        }
        // For input 30.123456781234, latitude2 is 0.1234 and latitude1 is 30.12345678.
        latitude2 = Double.parseDouble("0."+latitude_str1.substring(8,12));
        latitude1 = Double.parseDouble(latitude_str + "."+latitude_str1.substring(0,8));
        latitude = NumFormat.getFormatNum(latitude1-NumFormat.getFormatNum(latitude2 * Double.parseDouble("0." + (TimeUtils.getTimeCurrent() + TimeUtils.getTimeNum())), 8) ,  8);
        return latitude;
    }
}
