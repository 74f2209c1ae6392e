/*
 * Wraps BigDecimal multiply and divide with HALF_UP rounding to a caller-chosen scale, and formats
 * a Double to two decimals.
 */
package com.vellarex.ibd.base.model.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Money arithmetic on BigDecimal, rounded half up to the given number of decimals.
 */
object CurrencyUtils {

    @JvmStatic
    fun multiply(v1: BigDecimal, v2: BigDecimal, scale: Int): BigDecimal {
        // The product is rounded after the exact multiplication: 2.345 × 1 at scale 2 gives 2.35.
        return v1.multiply(v2).setScale(scale, RoundingMode.HALF_UP)
    }

    /**
     * Throws ArithmeticException when v2 is zero.
     */
    @JvmStatic
    fun divide(v1: BigDecimal, v2: BigDecimal, scale: Int): BigDecimal {
        // The quotient is rounded at the given scale: 10 ÷ 3 at scale 2 gives 3.33.
        return v1.divide(v2, scale, RoundingMode.HALF_UP)
    }

    /**
     * Two decimals, e.g. 12.5 gives "12.50".
     */
    @JvmStatic
    fun format2(value: Double): String = String.format(Locale.CHINA, "%.2f", value)
}
