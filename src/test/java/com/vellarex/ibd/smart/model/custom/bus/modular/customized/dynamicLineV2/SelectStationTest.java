/*
 * Opens SelectStationFragment for one line, detaches and reattaches it so its view is rebuilt,
 * then searches a place and picks it, expecting the toast that the boarding point moved to the
 * nearest station. Robolectric runs in its native graphics mode for this class.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.ibd.base.model.util.OpenFragmentUtilsKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.backend.StandInBackend;

/** DRT v2 (job 38): the station map that the line's details open for the boarding station. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectStationTest {

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @Test
    public void aSearchedPlaceIsTakenAfterTheViewIsRebuilt() {
        // The bundle names the line and its running mode for the page.
        Bundle args = new Bundle();
        args.putString("lineUuid", "DRT-1");
        args.putString("runningMode", "1");
        // Opening from the application context needs FLAG_ACTIVITY_NEW_TASK.
        OpenFragmentUtilsKt.openFragment(RuntimeEnvironment.getApplication(), SelectStationFragment.class.getName(),
                "请选择上车站点", args, Intent.FLAG_ACTIVITY_NEW_TASK);
        AppDriver app = new AppDriver();
        FragmentManager fm = ((FragmentActivity) app.current()).getSupportFragmentManager();
        // The page is taken as the host's first fragment.
        SelectStationFragment page = (SelectStationFragment) fm.getFragments().get(0);

        // the view goes and comes back while the fragment stays, as the back stack has it
        fm.beginTransaction().detach(page).commitNow();
        // Detach then attach, both committed now, destroy and rebuild the page's view while the
        // same instance stays in the FragmentManager.
        fm.beginTransaction().attach(page).commitNow();
        // The station overlay must hold data again after the rebuild, so a searched place can be
        // matched to a station.
        app.waitUntil(3000, () -> !page.stationMarkerOverlay.getData().isEmpty());
        app.tap("id/tv_search").type("id/edt_search", "洞山");
        app.waitUntil(3000, () -> app.find("洞山公园") != null);
        // Tapping the search result is what picks the nearest station and raises the toast checked
        // below.
        app.tap("洞山公园").waitFor(500);

        assertEquals("the searched place picks its nearest station", "已为您切换至最近乘车点", ShadowToast.getTextOfLatestToast());
    }
}
