/*
 * Launches BasicFunctionActivity directly and checks its three labelled buttons. It then follows
 * the charter-bus button to BasicFunctionIntroActivity and checks the type extra and the
 * introduction title.
 */
package com.vellarex.ibd.model.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vellarex.huainan.intelligence.travel.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.StandInBackend;

/** Basic mode: three buttons; the bus services open their introduction page. */
@RunWith(RobolectricTestRunner.class)
public class BasicFunctionTest {

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @Test
    public void charterBusOpensItsIntroduction() {
        AppDriver app = new AppDriver().launch(BasicFunctionActivity.class);
        assertNotNull(app.find("实时公交"));
        assertNotNull(app.find("定制公交"));
        assertNotNull(app.find("商务包车"));

        // Taps by the visible label. The next activity is read right after the tap, with no wait.
        app.tap("商务包车");

        Activity intro = app.current();
        assertTrue("opened: " + intro, intro instanceof BasicFunctionIntroActivity);
        // The chosen service travels to the intro page as the "extra_type" string extra.
        assertEquals(BasicFunctionIntroActivity.TYPE_CHARTER_BUS, intro.getIntent().getStringExtra("extra_type"));
        assertNotNull(app.visibleTexts().toString(), app.find("商务包车服务介绍"));
    }
}
