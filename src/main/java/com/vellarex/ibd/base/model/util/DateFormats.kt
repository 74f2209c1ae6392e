/*
 * Exposes date formatters and today's date as Kotlin properties. Three delegate to functions
 * elsewhere and two build their own patterns. No SimpleDateFormat instance is shared between
 * reads, so no caller's formatter is touched by another's.
 */
package com.vellarex.ibd.base.model.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Property forms of the formats in TimeUtils.kt, kept in their own file so the JVM getters
// (getDateFormatDate, ...) do not clash with the functions there. Each read makes a new formatter.

val dateFormatDate: SimpleDateFormat get() = getDateFormatDate()

/**
 * Pattern comes from getDateFormatDateAndMinute.
 */
val dateFormatDateAndMinute: SimpleDateFormat get() = getDateFormatDateAndMinute()

/**
 * Pattern comes from getDateFormatDateyyyyMMddHHmmss.
 */
val dateFormatDateyyyyMMddHHmmss: SimpleDateFormat get() = getDateFormatDateyyyyMMddHHmmss()

/**
 * A day as shown on a ticket's validity, e.g. "2024.05.01".
 */
val dateFormatTimePoint: SimpleDateFormat get() = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)

/**
 * Year and month, e.g. "2024-05".
 */
val yearAndMonth: SimpleDateFormat get() = SimpleDateFormat("yyyy-MM", Locale.CHINA)

/**
 * Today as "yyyy-MM-dd".
 */
val currentDate: String get() = getDateFormatDate().format(Date())
