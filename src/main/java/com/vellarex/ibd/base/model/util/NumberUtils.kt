/*
 * Number parsing and money helpers that return a default or 0 rather than throwing. The one
 * exception is toBigDecimal, which throws on text that is not a number. Money amounts go through
 * BigDecimal for exact results, and display strings use a "." decimal separator.
 */
package com.vellarex.ibd.base.model.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Text to Int without throwing: surrounding spaces are ignored, a decimal such as "12.8" is
 * truncated to 12, and null, empty or other text gives default.
 */
@JvmName("toIntSafelyExt")
fun String?.toIntSafely(default: Int = 0): Int {
    val text = this?.trim() ?: return default
    // Examples: " 42 " gives 42; "-3.9" gives -3 (truncated toward zero); "1e3" gives 1000; "1e20"
    // saturates to Int.MAX_VALUE; "NaN" and "abc" give default.
    return text.toIntOrNull() ?: text.toDoubleOrNull()?.takeIf { !it.isNaN() }?.toInt() ?: default
}

/**
 * Plain function form for Java callers.
 */
fun toIntSafely(value: String?, default: Int = 0): Int = value.toIntSafely(default)

/**
 * Text to Double without throwing; null, empty or other text gives default.
 */
@JvmName("toDoubleSafelyExt")
fun String?.toDoubleSafely(default: Double = 0.0): Double {
    return this?.trim()?.toDoubleOrNull() ?: default
}

fun toDoubleSafely(value: String?, default: Double = 0.0): Double = value.toDoubleSafely(default)

/**
 * Text to Float without throwing; null, empty or other text gives default.
 */
fun String?.toFloatSafely(default: Float = 0f): Float {
    return this?.trim()?.toFloatOrNull() ?: default
}

/**
 * Text to BigDecimal as the standard toBigDecimal does (text that is not a number throws), with
 * null read as 0.
 */
fun String?.toBigDecimal(): BigDecimal = if (this == null) BigDecimal.ZERO else BigDecimal(this)

/**
 * Product of two decimal texts, exact, e.g. ("12.5", "3") gives "37.5"; text that is not a
 * number counts as 0.
 */
fun multiply(value1: String?, value2: String?): String {
    val a = value1?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    val b = value2?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    // stripTrailingZeros then toPlainString: "2.50" × "2" is 5.00, which prints as "5".
    return a.multiply(b).stripTrailingZeros().toPlainString()
}

/**
 * Rounds half up to at most two decimals: 12.345 gives 12.35, 7.5 stays 7.5.
 */
fun Double.saveOneBitTwoRound(): Double {
    // Returned as they are, because BigDecimal cannot represent NaN or infinity.
    if (isNaN() || isInfinite()) return this
    // Building from toString() rounds the shortest decimal text: 2.675 gives 2.68, whereas the
    // exact binary value of 2.675 would round to 2.67.
    return BigDecimal(toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
}

/**
 * An amount in yuan with two decimals, e.g. 7.5 gives "7.50".
 */
fun Double.saveToYuan(): String = String.format(Locale.CHINA, "%.2f", this)

/**
 * Same as saveToYuan, for the pay sheet's amount.
 */
fun doubleToCurrency(amount: Double): String = amount.saveToYuan()

/**
 * Cents to yuan without trailing zeros, e.g. "1250" gives "12.5" and "1000" gives "10". Text
 * that is not a number gives "0".
 */
fun transferMoneyUnit(money: String?): String {
    val cents = money?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    // Division by 100 always ends, so no scale is needed. For "1000", 10.00 strips to 1E+1, and
    // toPlainString prints it as "10".
    return cents.divide(BigDecimal(100)).stripTrailingZeros().toPlainString()
}

@JvmName("transferMoneyUnitExt")
fun String?.transferMoneyUnit(): String = transferMoneyUnit(this)

/**
 * null gives "", anything else is returned as it is.
 */
fun getEmptyReplaceNull(value: String?): String = value ?: ""
