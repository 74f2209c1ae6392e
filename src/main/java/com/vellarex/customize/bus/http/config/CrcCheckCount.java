/*
 * Computes a table-driven 16-bit checksum over bytes using a caller-supplied seed table, and XORs
 * the checksums of several strings into one value.
 */
package com.vellarex.customize.bus.http.config;

import android.text.TextUtils;

import java.util.List;

public class CrcCheckCount {

    /**
     * Crc校验
     */
    public static int CRC16_isr(List<Integer> SEED, byte[] data) {
        // SEED must hold at least 256 entries, because the index is masked to 0..255.
        int crc16 = 0;
        for (int buff : data) {
            int data_p = buff;
            if (data_p < 0) {
                // Negative bytes are remapped to 128..255: -1 becomes 128 and -128 becomes 255.
                data_p = 127 - data_p;
            }
            crc16 = SEED.get((crc16 ^ data_p) & 0xff) ^ (crc16 / 256);
        }
        // A zero result, which includes empty data, is reported as 0xFFFF.
        if (crc16 == 0) crc16 = 0xFFFF;
        return crc16;
    }

    /**
     * 获取CRC校验码
     */
    public static int checkNum(List<Integer> SEED,String... msg) {
        int pa = 0x0000;
        // Null or empty strings are skipped. Because XOR is order-independent, the argument order
        // does not change the result. getBytes uses the platform default charset.
        for (int h = 0; h < msg.length; h++) {
            if (!TextUtils.isEmpty(msg[h])) {
                pa = pa ^ CRC16_isr(SEED,msg[h].getBytes());
            }
        }
        return pa;
    }
}
