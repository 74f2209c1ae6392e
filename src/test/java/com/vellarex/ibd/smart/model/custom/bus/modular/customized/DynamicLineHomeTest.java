/*
 * Opens the DRT home through the router with the same native url the service hall item uses, then
 * checks what the fragment shows once the backend's answers arrive. It waits until the
 * boarding-station field holds one of the line's station names. It then finds the hosted
 * DynamicLineHomeFragment, saves a snapshot, and checks three things: the line's name, that the
 * boarding station is one of STATIONS, and that the station map child fragment was added.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.MainActivity;
import com.vellarex.ibd.base.model.easy.EasyMainActivity;
import com.vellarex.ibd.base.model.router.RouterForwardUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import standin.backend.StandInBackend;

/**
 * The DRT home (job 37): the service hall's menu item (its url, through the route table) opens the line of its publish tab, with the
 * line's name, the boarding station nearest the user and the line's stations on its map.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DynamicLineHomeTest {

    /**
     * Which station is nearest depends on the user's position, so the test accepts any text that
     * contains one of these names.
     */
    private static final List<String> STATIONS = List.of("市政府", "龙湖公园", "淮南站", "洞山中路", "淮南师范学院");

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @Test
    public void theServiceHallItemOpensTheLineWithItsStations() throws Exception {
        // The 1.5 s wait lets the main screen settle before the route is opened on top of it.
        AppDriver app = new AppDriver().launch(MainActivity.class).waitFor(1500);
        // The service hall item's own url, through the route table as its tap opens it.
        RouterForwardUtils.Companion.openWebOrNativeAction(app.current(),
                "/native?pagePath=dynamicLineHomeAction&pageName=响应公交", "响应公交", "", new Bundle());
        // the line comes with the page's answer, then its stations with the station map's: the nearest to board at
        app.waitUntil(4000, () -> app.find("id/ed_up_bus_station") instanceof TextView
                && STATIONS.stream().anyMatch(((TextView) app.find("id/ed_up_bus_station")).getText().toString()::contains));

        assertTrue("the page host opens: " + app.current(), app.current() instanceof EasyMainActivity);
        DynamicLineHomeFragment home = null;
        // The loop keeps the last match and searches only the activity's top-level fragments.
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof DynamicLineHomeFragment) {
                home = (DynamicLineHomeFragment) f;
            }
        }
        assertNotNull("it hosts the DRT home", home);
        app.snapshot(new File("target/run"), "dynamic-line-home");
        assertTrue("the line's name shows: " + app.visibleTexts(), app.visibleTexts().contains("田家庵响应公交"));
        // The field is read from home's own view, which ties the boarding station to that fragment
        // and not to whichever view find reaches first.
        String up = ((TextView) home.getView().findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.ed_up_bus_station)).getText().toString();
        assertTrue("boarding at one of the line's stations: " + up, STATIONS.stream().anyMatch(up::contains));
        assertTrue("the station map is added", home.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DynamicLineStationMarkerFragment));
    }
}
