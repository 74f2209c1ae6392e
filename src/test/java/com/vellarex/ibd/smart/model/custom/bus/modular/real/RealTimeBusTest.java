package com.vellarex.ibd.smart.model.custom.bus.modular.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellarex.ibd.smart.model.custom.bus.R;

import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.LoadingActivity;
import com.vellarex.huainan.intelligence.travel.MainTabsTest;
import com.vellarex.ibd.base.model.cache.UserLocationCache;
import com.vellarex.ibd.base.model.util.PreferencesUtils;
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication;
import com.vellarex.ibd.smart.model.custom.bus.dao.KeyWordHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

import standin.backend.RealTimeRoutes;
import standin.backend.StandInBackend;

/**
 * Real-time buses: the nearby page's arrivals, searching from the home tab, line details.
 * The backend's buses leave 火车站 on line 1 every 10 minutes from 06:00 at 20 km/h; the page
 * (no location fix) stands at 百货大楼, 3504 m down the line.
 */
@RunWith(RobolectricTestRunner.class)
public class RealTimeBusTest {

    private static final ZoneId CITY = ZoneId.of("Asia/Shanghai");

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @Before
    public void noFix() {
        AppDriver.setStatic(UserLocationCache.class.getName(), "location", null);
        AppDriver.setStatic(UserLocationCache.class.getName(), "locationSuccess", false);
    }

    @After
    public void realClock() {
        RealTimeRoutes.setClock(Clock.system(CITY));
    }

    static void at(String time) {
        RealTimeRoutes.setClock(Clock.fixed(LocalDate.now(CITY).atTime(LocalTime.parse(time)).atZone(CITY).toInstant(), CITY));
    }

    static AppDriver start() {
        AppDriver app = new AppDriver().launch(LoadingActivity.class);
        app.tap("id/button2").waitFor(8000);
        app.waitUntil(1500, () -> app.find("id/ib_close") != null);
        return MainTabsTest.closeHomeAlerts(app);
    }

    /** Arrival from a bus position: stations to go, distance and minutes; refreshed every 6 s. */
    @Test
    public void nearbyPageShowsArrivalsThatFollowTheBuses() {
        // 10:05: the 10:00 bus has run 1667 m, past 市政府 (stop 2): 2 stops and 1838 m (331 s) to go.
        at("10:05");
        AppDriver app = start();
        app.tap("实时公交").waitUntil(3000, () -> app.find("2站/1.8公里") != null);
        assertEquals("百货大楼", ((TextView) app.find("id/tvFirstName")).getText().toString());
        assertEquals("2站/1.8公里", ((TextView) app.find("id/tvDistance")).getText().toString());
        assertEquals("5", ((TextView) app.find("id/tvTime")).getText().toString());
        assertEquals("分钟", ((TextView) app.find("id/tv1")).getText().toString());

        // 10:00: the 09:50 bus is 171 m short of the stop, one stop away: the next refresh says so.
        at("10:00");
        app.waitUntil(6500, () -> "即将到站".contentEquals(((TextView) app.find("id/tvDistance")).getText()));
        assertEquals("即将到站", ((TextView) app.find("id/tvDistance")).getText().toString());

        // After the last bus: the line says so.
        at("23:00");
        app.waitUntil(6500, () -> "末班车已过".contentEquals(((TextView) app.find("id/tvDistance")).getText()));
        assertEquals("末班车已过", ((TextView) app.find("id/tvDistance")).getText().toString());
    }

    /** The nearby page's view goes and comes back while the page stays (a pager, the back stack): same station, buses followed. */
    @Test
    public void nearbyPageFollowsTheBusesAfterItsViewIsRebuilt() {
        at("10:05");
        AppDriver app = start();
        app.tap("实时公交").waitUntil(3000, () -> app.find("2站/1.8公里") != null);
        androidx.fragment.app.Fragment page = RealTimePagesTest.hosted(app.current(),
                com.vellarex.ibd.smart.model.custom.bus.modular.real.home.NearByHomeFragment.class);
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        app.waitUntil(3000, () -> page.requireView().findViewById(R.id.tvDistance) != null);
        assertEquals("百货大楼", ((TextView) page.requireView().findViewById(R.id.tvFirstName)).getText().toString());

        at("23:00");
        app.waitUntil(6500, () -> "末班车已过".contentEquals(((TextView) page.requireView().findViewById(R.id.tvDistance)).getText()));
        assertEquals("末班车已过", ((TextView) page.requireView().findViewById(R.id.tvDistance)).getText().toString());
    }

    /** Home search box: a line found opens its details with its stations and buses; history keeps one of each. */
    @Test
    public void searchFromHomeOpensLineDetailsAndKeepsHistoryWithoutRepeats() {
        at("10:05");
        AppDriver app = start();
        for (int i = 0; i < 2; i++) {
            app.tap("id/fragment_home_search_text").waitFor(1000);
            // the keyword suggestions for the typed text (1路, 601路(乡村)) come first, as a user waits for them
            app.type("id/tv_btn_main_near_search", "1路").waitUntil(1000, () -> app.find("601路(乡村)") != null);
            app.tap("id/tv_btn_main_search").waitFor(2000);
            app.back().waitFor(500);
        }
        app.tap("id/fragment_home_search_text").waitFor(1000);
        List<String> texts = app.visibleTexts();
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "1路"));

        app.type("id/tv_btn_main_near_search", "1路").waitUntil(1000, () -> app.find("601路(乡村)") != null);
        app.tap("id/tv_btn_main_search");
        assertTrue(app.visibleTexts().toString(), app.waitUntil(2000, () -> app.visibleTexts().contains("搜索结果")));
        // the result row (the search field above the list holds the same words)
        RecyclerView results = (RecyclerView) app.find("id/search_recyclerView");
        for (int i = 0; i < results.getChildCount(); i++) {
            TextView row = results.getChildAt(i).findViewById(R.id.key_name_txt);
            if ("1路".contentEquals(row.getText())) {
                results.getChildAt(i).performClick();
                break;
            }
        }
        app.waitUntil(4000, () -> app.visibleTexts().contains("火车站") && app.visibleTexts().contains("高新区"));
        texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("火车站") && texts.contains("高新区"));
    }

    /** The keyboard's search key (an editor action that comes without a key event) searches as 搜索 does. */
    @Test
    public void theKeyboardSearchKeySearches() {
        at("10:05");
        AppDriver app = start();
        app.tap("id/fragment_home_search_text").waitFor(1000);
        app.type("id/tv_btn_main_near_search", "1路").waitUntil(1000, () -> app.find("601路(乡村)") != null);
        ((EditText) app.find("id/tv_btn_main_near_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(app.visibleTexts().toString(), app.waitUntil(2000, () -> app.visibleTexts().contains("搜索结果")));
    }

    /** A cleared search box stays empty when the keyword library is stored anew: earlier words' suggestions don't come back. */
    @Test
    public void aLibraryUpdateBringsNoEarlierSuggestionsIntoAClearedBox() {
        AppDriver app = start();
        app.tap("id/fragment_home_search_text").waitFor(1000);
        app.type("id/tv_btn_main_near_search", "1路").waitUntil(1000, () -> app.find("601路(乡村)") != null);
        app.type("id/tv_btn_main_near_search", "").waitFor(500);
        PreferencesUtils.putString(CustomBusApplication.Companion.getContext(), "keyWordMd5", "");
        new KeyWordHelper().refresh();
        app.waitUntil(3000, () -> app.find("601路(乡村)") != null);
        assertNull(app.find("601路(乡村)"));
    }
}
