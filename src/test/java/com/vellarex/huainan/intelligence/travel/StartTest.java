/*
 * Drives the app from LoadingActivity through AppDriver and checks three start paths: the start-up
 * requests counted by StandInBackend, accepting the agreement dialog, and refusing it. Each test
 * launches its own LoadingActivity and reads the result from the activity AppDriver reports as
 * current.
 */
package com.vellarex.huainan.intelligence.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.vellarex.ibd.base.model.cache.AppConfig;
import com.vellarex.ibd.model.widget.BasicFunctionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.backend.StandInBackend;

/** The start: the privacy agreement, then the splash step; refusing leads to the basic mode. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * As the start command starts the app (no backend started here): the Application's start-up calls,
     * made before this method runs, reached the backend and were answered.
     */
    @Test
    public void theStartUpCallsReachTheBackend() {
        AppDriver app = new AppDriver().launch(LoadingActivity.class);
        String[] calls = {"api/appClient/noAuth/auth/v1/getAuthCode",
                "api/appClient/noAuth/auth/v1/getSystemTime", "api/appClient/noAuth/other/v1/getDictionary"};
        // Polls for up to 10 s until every call has been served at least once. If the wait runs
        // out, the loop below names whichever call is still at zero.
        app.waitUntil(10000, () -> Arrays.stream(calls).noneMatch(c -> StandInBackend.served(c) == 0));
        for (String call : calls) {
            assertTrue(call + " reached the backend", StandInBackend.served(call) > 0);
        }
    }

    @Test
    public void agreeingGoesOnPastTheAgreement() {
        AppDriver app = new AppDriver().launch(LoadingActivity.class);
        FragmentActivity loading = (FragmentActivity) app.current();
        assertNotNull("the agreement shows", loading.getSupportFragmentManager().findFragmentByTag("myAlert"));

        // button2 accepts the agreement. The 8 s wait gives the splash step time to move on to
        // MainActivity.
        app.tap("id/button2").waitFor(8000);

        // The agreement is recorded in AppConfig as the string "1", not as a boolean.
        assertEquals("1", AppConfig.Companion.isShowProtocol());
        assertTrue("left the loading screen: " + app.current(), app.current() instanceof MainActivity);
    }

    @Test
    public void refusingOpensBasicMode() {
        AppDriver app = new AppDriver().launch(LoadingActivity.class);

        // No wait follows the tap, so the basic-mode activity must already be current when the tap
        // returns.
        app.tap("id/button1");

        assertTrue("basic mode: " + app.current(), app.current() instanceof BasicFunctionActivity);
    }
}
