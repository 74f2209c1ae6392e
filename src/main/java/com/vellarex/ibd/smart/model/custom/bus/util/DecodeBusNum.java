/*
 * Decodes a bus number by keeping its first character and passing every later character through a
 * fixed digit substitution a number of times that depends on the date. Non-digit characters come
 * through unchanged.
 */
package com.vellarex.ibd.smart.model.custom.bus.util;

public class DecodeBusNum {

    public static String decode(String busNum){
        int index =0;
        // The round count is midnight seconds mod the yyyyMMdd number, then mod the day of week,
        // plus one. It therefore lies between 1 and 7, and the result depends on the device's
        // current date.
        String dateIndex = String.valueOf(TimeUtils.getTimeCurrent()%TimeUtils.getTimeNum());
        index = Integer.parseInt(dateIndex)%TimeUtils.getWeekNum()+1;
        // An empty busNum makes substring(1, 0) throw, and DeCoder turns that into an empty
        // string.
        char[] key = busNum.substring(1,busNum.length()).toCharArray();
        for(int i = 0;i<index;i++){
            for(int j = 0;j<key.length;j++){
                key[j] = getTransferNum(key[j]);
            }
        }
        return busNum.substring(0,1) + String.valueOf(key);
    }

    private static char getTransferNum(char c){
        switch (c){
            case '0':
                return '6';
            case '1':
                return '4';
            case '2':
                return '8';
            case '3':
                return '7';
            case '4':
                return '3';
            case '5':
                return '1';
            case '6':
                return '0';
            case '7':
                return '2';
            case '8':
                return '9';
            case '9':
                return '5';
        }
        return c;
    }
}
