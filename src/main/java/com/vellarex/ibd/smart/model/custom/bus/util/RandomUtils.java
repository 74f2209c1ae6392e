/*
 * Each helper redraws by recursion until Math.random lands in its range.
 */
package com.vellarex.ibd.smart.model.custom.bus.util;

public class RandomUtils {



    /**
     * Redraws on 0, so the result is 1 to 9.
     */
    protected static int getRandomOnetoNine(){
        int num = (int) (Math.random()*10);
        if(num == 0){
            return getRandomOnetoNine();
        }
        return num;
    }


    /**
     * The draw is floored to 4 decimals and redrawn below 0.1, so the result is in 0.1 to 0.9999.
     */
    protected static double getRandomInOne(){
        double num = NumFormat.getFormatNum(Math.random(),4);
        if(num < 0.1){
            return getRandomInOne();
        }
        return num;
    }

    /**
     * Redraws on 0 and 1, so the result is 2 to 9.
     */
    protected static int getRandomTwotoNine(){
        int num = (int) (Math.random()*10);
        if(num<=1){
            return getRandomTwotoNine();
        }
        return num;
    }
}
