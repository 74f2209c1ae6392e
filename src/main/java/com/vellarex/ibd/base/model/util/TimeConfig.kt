package com.vellarex.ibd.base.model.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The server's clock as seen through the HTTP "Date" header, so codes that expire are judged
 * by server time even when the phone's clock is wrong.
 */
object TimeConfig {
    /**
     * Server time minus device time, in ms; 0 until a header has been read.
     */
    @Volatile
    private var offset = 0L

    /**
     * Reads an RFC 1123 date such as "Tue, 14 May 2024 08:00:00 GMT". A missing or unreadable
     * header leaves the offset as it was.
     */
    @JvmStatic
    fun computerTime(date: String?) {
        if (date.isNullOrEmpty()) return
        try {
            val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
            format.timeZone = TimeZone.getTimeZone("GMT")
            val serverTime = format.parse(date)?.time ?: return
            offset = serverTime - System.currentTimeMillis()
        } catch (e: Exception) {
            // keep the last offset
        }
    }

    /**
     * The current server time in ms.
     */
    @JvmStatic
    fun getTimeFromServer(): Long = System.currentTimeMillis() + offset
}
