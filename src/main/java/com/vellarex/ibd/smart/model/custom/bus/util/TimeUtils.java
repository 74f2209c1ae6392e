/*
 * Supplies three date values, read from the device clock in the default time zone, that the
 * decoders combine as keys. Each method reads the clock separately, so calls that straddle
 * midnight can return values for different days.
 */
package com.vellarex.ibd.smart.model.custom.bus.util;

import java.util.Calendar;

/**
 * 获取时间，加密解密时有用到
 */
public class TimeUtils {

    /**
     * 获取年月日的日期，格式yyyyMMdd
     */
    protected static int getTimeNum(){
        // Builds the date as yyyyMMdd digits and returns it as an int.
        int ret = 0;
        String year = "";
        String month = "";
        String day = "";
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        year = String.valueOf(c.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, hence the +1.
        month = String.valueOf(c.get(Calendar.MONTH)+1);
        day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append(year);
        // Single-digit months and days get a leading zero, so 3 becomes "03" and the number always
        // has eight digits.
        if(Integer.parseInt(month)<10)sBuffer.append('0');
        sBuffer.append(month);
        if(Integer.parseInt(day)<10)sBuffer.append('0');
        sBuffer.append(day);

        ret = Integer.parseInt(sBuffer.toString());
        return ret;
    }

    /**
     * 获取星期
     */
    protected static int getWeekNum(){
        int week = 0;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so callers using it as a modulus
        // never divide by zero.
        week = c.get(Calendar.DAY_OF_WEEK);
        return week;
    }

    /**
     * 获取当天零点的时间戳到秒
     */
    protected static long getTimeCurrent(){
        long timecurr = 0L;
        try{
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // set() does not clear MILLISECOND, and dividing by 1000 drops those leftover
            // milliseconds, so the result is whole seconds at local midnight.
            c.set(year,month,day,0,0,0);
            timecurr = c.getTimeInMillis()/1000;
        }catch (Exception e){
            e.printStackTrace();
        }
        return timecurr;
    }
}
