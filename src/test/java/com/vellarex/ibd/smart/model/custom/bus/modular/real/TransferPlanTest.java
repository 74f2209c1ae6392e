/*
 * Checks trip planning along two paths and reads the plan tabs' titles in order. One path goes
 * through the main screen's lead tab, typing start and end into the place search, following a plan
 * to its details and backing out to check the history. The other serialises two PoiInfo places to
 * JSON and opens PlanManagerFragment directly. That shows which tabs come back for places far from
 * any bus and for places on one line. Both paths wait for the route search's answer before reading
 * the tabs.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.MainActivity;
import com.vellarex.huainan.intelligence.travel.MainTabsTest;
import com.vellarex.ibd.base.model.bean.PoiInfo;
import com.vellarex.ibd.base.model.util.OpenFragmentUtilsKt;
import com.vellarex.ibd.smart.model.custom.bus.dao.TransferDao;
import com.vellarex.ibd.smart.model.custom.bus.event.TransferInfo;
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.DetailsManagerFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.PlanManagerFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import standin.backend.StandInBackend;

/** Transfer planning from tab 1: places picked, the plan tabs, a plan's details, the history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferPlanTest {

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    /**
     * Titles in tab order; String.valueOf turns a tab without text into the word null instead of
     * failing.
     */
    private static List<String> tabs(AppDriver app) {
        TabLayout tabs = (TabLayout) app.find("id/trip_top_menu_tab");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return out;
    }

    /**
     * Start and end typed into tab 1's place search plan the trip: the plan tabs, a plan's details, and the
     * trip kept once in the history.
     */
    @Test
    public void aPlanFromTabOneOpensItsDetailsAndIsKeptInTheHistory() throws Exception {
        // The history is emptied before launch, so the count of the start place below can be
        // exactly one.
        TransferDao.Companion.clearHistory();
        AppDriver app = new AppDriver().launch(MainActivity.class);
        app.waitUntil(1500, () -> app.find("id/ib_close") != null);
        MainTabsTest.closeHomeAlerts(app);
        app.tap("id/navigation_lead").waitFor(1000);
        // Each pick types part of a name and taps the full suggestion, so the start becomes 淮南站
        // and the end 高新区管委会.
        pick(app, "id/tv_line_search_start_location", "火车站", "淮南站");
        pick(app, "id/tv_line_search_end_location", "高新", "高新区管委会");
        // No button is tapped after the second pick; plan_name_txt appears once the plans have
        // come back.
        app.waitUntil(3000, () -> app.find("id/plan_name_txt") != null);
        app.snapshot(RealTimePagesTest.SHOTS, "plans");

        assertNotNull(RealTimePagesTest.hosted(app.current(), PlanManagerFragment.class));
        // Three bus tabs only, since 1路 joins the two ends.
        assertEquals(List.of("最快捷", "少步行", "少换乘"), tabs(app));
        // the fastest: 1路 all the way from 火车站 to 高新区
        TextView first = (TextView) app.find("id/plan_name_txt");
        assertEquals("1路", first.getText().toString());

        app.tap("id/plan_name_txt").waitFor(3000);
        app.snapshot(RealTimePagesTest.SHOTS, "plan-details");
        assertNotNull(RealTimePagesTest.hosted(app.current(), DetailsManagerFragment.class));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("火车站（公交站）"));

        // The first back leaves the details and the second leaves the plan page; the 1.5 s wait
        // lets tab 1 show its history.
        app.back().waitFor(500).back().waitFor(1500);
        List<String> history = app.visibleTexts();
        // The start place must appear once, with its （起点） suffix.
        assertEquals(history.toString(), 1, java.util.Collections.frequency(history, "淮南站（起点）"));
        assertTrue(history.toString(), history.contains("高新区管委会（终点）"));
    }

    /** Where no bus serves both ends, the walking plan comes first, before the three bus tabs. */
    @Test
    public void theWalkingTabComesFirstOnlyWhenNoBusGoes() throws Exception {
        AppDriver app = new AppDriver().launch(MainActivity.class);
        app.waitUntil(1500, () -> app.find("id/ib_close") != null);
        MainTabsTest.closeHomeAlerts(app);
        // out of town, 15 km from the nearest station, 300 m apart
        open(app, new PoiInfo("孔店村东", "", 32.40, 117.25, "", ""), new PoiInfo("孔店村西", "", 32.40, 117.2468, "", ""));
        // The two places differ only by 0.0032 in the second coordinate. At about 32.4 degrees
        // latitude a degree of longitude is roughly 111.3 km × cos 32.4° ≈ 94 km, so 0.0032 × 94
        // km ≈ 300 m.
        assertEquals(List.of("步行", "最快捷", "少步行", "少换乘"), tabs(app));
        // Back closes this plan page before the second one is opened on the same activity.
        app.back().waitFor(500);

        // 汽车站 → 龙湖公园: 2路 runs through; the tabs are the bus ones, fastest first
        open(app, new PoiInfo("淮南汽车站", "", 32.5765, 117.0316, "", ""), new PoiInfo("龙湖公园", "", 32.6122, 116.9915, "", ""));
        assertEquals(List.of("最快捷", "少步行", "少换乘"), tabs(app));
    }

    /**
     * The typed text goes into the place search that opens from the tapped field, and the full
     * place name is tapped once it is offered.
     */
    private static void pick(AppDriver app, String field, String typed, String place) throws Exception {
        app.tap(field).waitFor(1000);
        app.type("id/fg_route_search_point_edt", typed).waitUntil(1000, () -> app.find(place) != null);
        app.snapshot(RealTimePagesTest.SHOTS, "poi-search");
        app.tap(place).waitFor(1000);
    }

    private static void open(AppDriver app, PoiInfo start, PoiInfo end) {
        Bundle bundle = new Bundle();
        // Both places are handed over as JSON strings under start and end.
        bundle.putString("start", new Gson().toJson(start));
        bundle.putString("end", new Gson().toJson(end));
        // Opened on the current activity with the title 线路详情, so no place search or tap is
        // involved.
        OpenFragmentUtilsKt.openFragment(app.current(), PlanManagerFragment.class.getName(), "线路详情", bundle, 0);
        // the plan tabs come with the route search's answer
        app.waitUntil(3000, () -> app.find("id/trip_top_menu_tab") != null
                && ((TabLayout) app.find("id/trip_top_menu_tab")).getTabCount() > 0);
    }
}
