/*
 * Runs the start-up init service's onCreate against the backend, then waits until the stamp
 * header, the digit header and the app config cache have all filled. The seed and the config are
 * cleared first, so any values seen come from this run.
 */
package com.vellarex.customize.bus.http.service

import android.os.Looper
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.customize.bus.http.config.DigitExecute
import com.vellarex.customize.bus.http.config.StampExecute
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/**
 * Start-up init (job 74): the seed, the server time and the app config the backend returns are
 * kept, and later requests are stamped and signed with them.
 */
@RunWith(RobolectricTestRunner::class)
class HttpStartInitServiceTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandInBackend.start()
        }
    }

    /**
     * Each pass sleeps 20 ms of real time so background threads can progress, and advances the
     * main looper by 20 ms so posted main-thread work runs. At the deadline it returns without
     * failing, leaving the asserts below to report.
     */
    private fun waitUntil(ms: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    @Test
    fun startupKeepsSeedServerTimeAndAppConfig() {
        DigitExecute.setSeed(null)
        AppConfigCache.putAppConfigCache(null)

        HttpStartInitService().onCreate()

        waitUntil(8000) {
            StampExecute.getStampHeader().isNotEmpty() &&
                DigitExecute.getDigitHeader("1").isNotEmpty() &&
                AppConfigCache.getAppConfigValue("versionCode") != null
        }

        val stamp = StampExecute.getStampHeader()["stamp"]
        assertNotNull("server time kept", stamp)
        // The kept server time must lie within 60 000 ms of the device clock.
        assertTrue("stamp is near now", Math.abs(stamp!!.toLong() - System.currentTimeMillis()) < 60_000)
        assertNotNull("seed kept: requests get a digit", DigitExecute.getDigitHeader(stamp)["digit"])
        assertNotNull("app config kept", AppConfigCache.getAppConfigValue("versionCode"))
    }
}
