/*
 * Keeps one timestamp for the whole app and reports whether a tap comes too soon after the last
 * accepted one.
 */
package com.vellarex.ibd.base.model.util

/**
 * Guards buttons against a second tap that opens the same page twice.
 */
object BtnClickUtils {
    private const val MIN_CLICK_INTERVAL = 500L
    /**
     * One shared value, so a tap on any button within 500 ms of an accepted tap on another is also
     * rejected.
     */
    private var lastClickTime = 0L

    /**
     * true when the previous accepted tap was less than 500 ms ago; the caller then ignores this
     * tap. Only accepted taps restart the interval.
     */
    @JvmStatic
    @Synchronized
    fun isFastDoubleClick(): Boolean {
        val now = android.os.SystemClock.elapsedRealtime()
        // A tap at 1000 ms is accepted; a tap at 1300 ms is rejected and the clock stays at 1000;
        // a tap at 1600 ms is accepted.
        if (lastClickTime != 0L && now - lastClickTime in 0 until MIN_CLICK_INTERVAL) {
            return true
        }
        lastClickTime = now
        return false
    }
}
