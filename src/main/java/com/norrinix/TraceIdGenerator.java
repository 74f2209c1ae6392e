/*
 * Builds trace ids from three parts joined by hyphens: the local time as yyyyMMddHHmmss, a random
 * UUID, and an eight-digit zero-padded random number.
 */
package com.norrinix;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.UUID;

/**
 * traceid生成器
 */
public class TraceIdGenerator {

    /**
     * Each thread gets its own formatter because SimpleDateFormat is not thread-safe.
     */
    public static ThreadLocal<DateFormat> dateFormat = new ThreadLocal<DateFormat>() {
        @Override
        public DateFormat initialValue() {
            return new SimpleDateFormat("yyyyMMddHHmmss");
        }
    };

    /**
     * 生成TraceId。
     *
     * @return 当前ID
     */
    public static String generateId() {
        StringBuffer stringBuffer = new StringBuffer(dateFormat.get().format(new Date()));
        stringBuffer.append("-").append(UUID.randomUUID().toString());
        Random random = new Random();
        // nextInt(99999999) returns 0 to 99999998, which is padded to eight digits, so 42 becomes
        // 00000042.
        stringBuffer.append("-").append(String.format("%08d", random.nextInt(99999999)));
        return stringBuffer.toString();
    }
}
