/*
 * Formats, parses and compares dates with the SimpleDateFormat patterns kept in TYPE. Every call
 * builds a new SimpleDateFormat with the default locale and time zone, so no formatter instance is
 * shared between calls. The string helpers give an empty string, and parsetDate gives null, for
 * empty input. Parse errors from the methods marked @Throws reach the caller.
 */
package com.vellarex.customize.bus.model.xd.nfc.utils

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {

    /**
     * Pattern letters follow SimpleDateFormat: MM is month, mm is minute, HH is the 24-hour clock.
     */
    object TYPE {
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val DATE_FORMAT_2 = "yyyyMMdd"

        const val TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
        const val FORMAT_HH_MM_SS = "HH:mm:ss"
        const val FORMAT_HH_MM = "HH:mm"
        const val FORMAT_MM_DD_HH_MM = "MM-dd HH:mm"

        const val FORMAT_YYYY2MM2DD = "yyyy.MM.dd"
        const val FORMAT_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm"
        const val FORMAT_YYYY2MM2DD_HH_MM = "yyyy.MM.dd HH:mm"

        const val FORMAT_MM_DD_HH_MM_SS = "MM-dd HH:mm:ss"
        const val FORMAT_MM_SS = "mm:ss"
        const val FORMAT_YYYY = "yyyy"
        const val FORMAT_YYYY_MM = "yyyy-MM"
        const val FORMAT_MMCDD = "MM月dd日"
        const val FORMAT_YYYYCMM = "yyyy年MM月"
        const val FORMAT_YYYYCMMCDD = "yyyy年MM月dd日"
        const val FORMAT_MMCDD_HH_MM = "MM月dd日 HH:mm"

        /**
         * 'T' and 'Z' are quoted literals that must appear in the text. The time itself is read in
         * the default time zone.
         */
        const val FORMAT_UTC = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        const val TIME_FORMAT_3 = "yyyyMMddHHmmss"

    }

    fun getFormat(type: String = TYPE.TIME_FORMAT): SimpleDateFormat {
        return SimpleDateFormat(type)
    }

    fun format(date: Date?, type: String = TYPE.TIME_FORMAT): String {
        // A null date gives an empty string instead of throwing.
        return date?.let { SimpleDateFormat(type).format(it) } ?: ""
    }

    @Throws(ParseException::class)
    fun format(date: String?, type: String = TYPE.TIME_FORMAT): String {
        // The input is parsed with TIME_FORMAT, not with type. Type only
        // shapes the output.
        return if (TextUtils.isEmpty(date)) "" else SimpleDateFormat(type).format(
            SimpleDateFormat(TYPE.TIME_FORMAT).parse(
                date
            )
        )
    }

    @Throws(ParseException::class)
    fun formatUTCDate(date: String?, type: String = TYPE.TIME_FORMAT): String {
        // The input must match FORMAT_UTC exactly. With the default type, only the literal T and Z
        // are replaced by a space and nothing.
        return if (TextUtils.isEmpty(date)) "" else SimpleDateFormat(type).format(
            SimpleDateFormat(
                TYPE.FORMAT_UTC
            ).parse(
                date
            )
        )
    }

    @Throws(ParseException::class)
    fun parsetDate(sdate: String?, type: String = TYPE.TIME_FORMAT): Date? {
        // Null or empty input gives null. Text that does not match type throws ParseException.
        return if (TextUtils.isEmpty(sdate)) null else SimpleDateFormat(type).parse(sdate)
    }

    /**
     * Both strings are read as yyyy-MM-dd. The result is true only when the first day is strictly
     * later, so equal days give false.
     */
    fun isDateOneBigger(str1: String?, str2: String?): Boolean {
        var isBigger = false
        val sdf = SimpleDateFormat(TYPE.DATE_FORMAT)
        var dt1: Date? = null
        var dt2: Date? = null
        try {
            dt1 = sdf.parse(str1)
            dt2 = sdf.parse(str2)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (dt1!!.time > dt2!!.time) {
            isBigger = true
        } else if (dt1.time < dt2.time) {
            isBigger = false
        }
        return isBigger
    }

    /**
     * Both dates are cut to midnight, so only calendar days count. For example, 23:59 on one day
     * and 00:01 on the next give 1.
     */
    fun getDayDiff(beginDate: Date, endDate: Date): Long {
        val calendar1: Calendar = Calendar.getInstance()
        calendar1.setTime(beginDate)
        calendar1.set(Calendar.HOUR_OF_DAY, calendar1.getMinimum(Calendar.HOUR_OF_DAY))
        calendar1.set(Calendar.MINUTE, calendar1.getMinimum(Calendar.MINUTE))
        calendar1.set(Calendar.SECOND, calendar1.getMinimum(Calendar.SECOND))
        calendar1.set(Calendar.MILLISECOND, calendar1.getMinimum(Calendar.MILLISECOND))

        val calendar2: Calendar = Calendar.getInstance()
        calendar2.setTime(endDate)
        calendar2.set(Calendar.HOUR_OF_DAY, calendar1.getMinimum(Calendar.HOUR_OF_DAY))
        calendar2.set(Calendar.MINUTE, calendar1.getMinimum(Calendar.MINUTE))
        calendar2.set(Calendar.SECOND, calendar1.getMinimum(Calendar.SECOND))
        calendar2.set(Calendar.MILLISECOND, calendar1.getMinimum(Calendar.MILLISECOND))

        val betweendays = (calendar2.getTime().getTime() - calendar1.getTime()
            .getTime()) / (1000 * 3600 * 24)
        // The sign is dropped, so the order of the two dates does not matter.
        return Math.abs(betweendays)
    }

    /**
     * @param startDate 2017-8-24 00:00:00
     * @param endDate   2017-9-12 00:00:00
     * @param dateType  yyyy-MM-dd
     * @return 相差天数，一般是19
     */
    @Throws(ParseException::class)
    fun getDayDiff(startDate: String, endDate: String, dateType: String): Int {
        // Unlike the Date overload, this keeps the sign: an end before the start gives a negative
        // count. If dateType includes a time, partial days are truncated.
        val df = SimpleDateFormat(dateType)
        val beginDate = df.parse(startDate)
        val endDateStr = df.parse(endDate)
        return ((endDateStr.time - beginDate.time) / (1000 * 60 * 60 * 24)).toInt()
    }

    /**
     * 比较两个时间戳表示的日期是否为同一天
     */
    fun isSameData(nowTime: Long?, lastTime: Long?): Boolean {
        // A null timestamp throws inside the try, is caught, and the result stays false.
        var isSameData = false
        try {
            val cal1 = Calendar.getInstance()
            val cal2 = Calendar.getInstance()
            cal1.time = Date(nowTime!!)
            cal2.time = Date(lastTime!!)
            isSameData = isSameDay(cal1, cal2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSameData
    }

    fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        return if (cal1 != null && cal2 != null) {
            // Era, year and day of year must all match, so the same day of the year in different
            // years does not count.
            cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
        } else false
    }

}
