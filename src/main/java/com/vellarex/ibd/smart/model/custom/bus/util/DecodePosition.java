/*
 * Decodes a position string into a decimal coordinate string. The last digit is a divisor. The
 * other characters run through a fixed substitution a date-dependent number of times and are
 * parsed as a long. That value is divided by the divisor, has yyyyMMdd subtracted, and is scaled
 * down by one million.
 */
package com.vellarex.ibd.smart.model.custom.bus.util;

public class DecodePosition {
    /**
     *
     * @param position 解密位置信息
     */
    public static String decode(String position){
        long timeIndex = 0L;
        int timeNum = 0;
        int weekIndex = 0;
        int weekNum = 0;
        // A final digit of 0 makes the division below throw ArithmeticException, and a non-digit
        // throws NumberFormatException.
        int timeNumIndex = Integer.parseInt(position.substring(position.length()-1,position.length()));
        position = position.substring(0,position.length()-1);
        timeIndex = TimeUtils.getTimeCurrent();
        timeNum = TimeUtils.getTimeNum();
        weekNum = TimeUtils.getWeekNum();
        // timeIndex mod day-of-week + 1 gives between 1 and 7 substitution rounds.
        weekIndex = (int) (timeIndex%weekNum+1);
        char[] keyt = position.toCharArray();
        for(int i = 0;i<weekIndex;i++){
            for(int j = 0;j<keyt.length;j++){
                keyt[j] = getTransferNum(keyt[j]);
            }
        }
        position = String.valueOf(keyt);
        long longPosition = Long.parseLong(position);
        // This is integer division, so any remainder is dropped before the date is subtracted.
        longPosition = longPosition/timeNumIndex;
        longPosition = longPosition - timeNum;

        // For example, a longPosition of 116397128 gives "116.397128".
        double dPosition = longPosition/1000000.0;
        return dPosition + "";

    }
    private static char getTransferNum(char c){
        switch (c){
            case '0':
                return '9';
            case '1':
                return '6';
            case '2':
                return '8';
            case '3':
                return '4';
            case '4':
                return '2';
            case '6':
                return '7';
            case '7':
                return '5';
            case '8':
                return '1';
            case '9':
                return '3';
        }
        // Any character not listed, including '5', becomes '0'.
        return '0';
    }
}
