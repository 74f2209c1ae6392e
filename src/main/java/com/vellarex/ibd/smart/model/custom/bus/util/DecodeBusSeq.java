/*
 * Recovers a three-digit number from an encoded sequence string using the current date. Each
 * character runs through a fixed digit substitution a date-dependent number of times. The last
 * decoded digit is then an offset, and the remaining digits, minus the yyyyMMdd number, hold the
 * result at that offset.
 */
package com.vellarex.ibd.smart.model.custom.bus.util;

public class DecodeBusSeq {
    /**
     *
     * @param seq 待解密的序号
     */
    public static int decode(String seq){
        long seqNum = 0L;
        int index = 0;
        seqNum = TimeUtils.getTimeNum();
        // The cast binds to seqNum before the modulo, so rounds = yyyyMMdd mod day-of-week + 1,
        // which is between 1 and 7.
        index = (int) seqNum%TimeUtils.getWeekNum()+1;
        char[] keyt = seq.toCharArray();
        for(int i = 0;i<index;i++){
            for(int j = 0;j<keyt.length;j++){
                keyt[j] = getChar(keyt[j]);
            }
        }
        seq = String.valueOf(keyt);
        // A non-digit last character, or an empty seq, throws here, and DeCoder returns 0 instead.
        int num = Integer.valueOf(seq.substring(seq.length()-1,seq.length()));
        seq = seq.substring(0,seq.length()-1);
        seq = String.valueOf(Long.valueOf(seq) - seqNum);
        // For example, if the subtraction gives "12345678" and num is 2, characters 2 to 4 give
        // "345", so the method returns 345. A string too short for num+3 throws.
        int time = Integer.parseInt(seq.substring(num,num+3));
        return time;
    }
    private static char getChar(char key){
        switch (key){
            case '0':
                return '4';
            case '1':
                return '9';
            case '2':
                return '6';
            case '3':
                return '8';
            case '4':
                return '0';
            case '5':
                return '1';
            case '6':
                return '3';
            case '7':
                return '5';
            case '8':
                return '2';
            case '9':
                return '7';
        }
        return key;
    }
}
