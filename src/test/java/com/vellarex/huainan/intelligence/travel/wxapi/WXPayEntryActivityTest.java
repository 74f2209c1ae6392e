/*
 * Creates WXPayEntryActivity with an empty Intent and checks two things: it finishes during
 * create, and it never posts a WxPayResult, which an EventBus subscriber would have recorded.
 */
package com.vellarex.huainan.intelligence.travel.wxapi;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.vellarex.ibd.base.model.event.WxPayResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The WeChat pay callback page (job 31): an intent that WeChat did not send closes it and pays nothing. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * Records every WxPayResult posted on the default EventBus while it is registered. It is
     * public and static so the bus and the test can reach it.
     */
    public static class Listener {
        final List<WxPayResult> results = new ArrayList<>();

        @Subscribe
        public void onResult(WxPayResult event) {
            results.add(event);
        }
    }

    @Test
    public void intentNotFromWeChatClosesWithoutAResult() {
        Listener listener = new Listener();
        // The listener is registered before the activity is created, so a result posted during
        // create would be caught. The finally block unregisters it, so later tests on the shared
        // default bus see no stray subscriber.
        EventBus.getDefault().register(listener);
        try {
            // Only create() is run, so the finish must already be requested in onCreate.
            WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).create().get();

            assertTrue(page.isFinishing());
            assertTrue(listener.results.isEmpty());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }
}
