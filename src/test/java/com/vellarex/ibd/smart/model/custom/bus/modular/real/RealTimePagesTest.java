package com.vellarex.ibd.smart.model.custom.bus.modular.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellarex.customize.bus.http.bean.LineBasicInfo;
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent;
import com.vellarex.customize.bus.http.event.NoticeStatus;
import com.vellarex.customize.bus.http.widget.notice.config.NoticeChannel;
import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.CustomBusTest;
import com.vellarex.ibd.base.model.cache.UserLoginCache;
import com.vellarex.huainan.intelligence.travel.MainActivity;
import com.vellarex.huainan.intelligence.travel.MainTabsTest;
import com.vellarex.ibd.base.model.cache.UserLocationCache;
import com.vellarex.ibd.base.model.router.RouterForwardUtils;
import com.vellarex.ibd.smart.model.custom.bus.R;
import com.vellarex.ibd.smart.model.custom.bus.dao.CollectionLineCache;
import com.vellarex.ibd.smart.model.custom.bus.modular.hotpoint.HotPointDetailsFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.LineDetailFarmerFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.LineDetailsFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.real.station.StationFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.time.Clock;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import standin.backend.RealTimeRoutes;
import standin.backend.StandInBackend;

/**
 * Station details, favourite lines, rural lines, hot points, popular destinations and the
 * virtual station, each opened the way the app opens it (the nearby page, the line page's menu, the
 * service hall's route keys).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RealTimePagesTest {

    static final File SHOTS = new File("target/run/rt");

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @Before
    public void noFix() {
        // An earlier test class's login would meet this run's fresh backend as an expired one.
        new AppDriver();
        UserLoginCache.exitLogin();
        AppDriver.setStatic(UserLocationCache.class.getName(), "location", null);
        AppDriver.setStatic(UserLocationCache.class.getName(), "locationSuccess", false);
        RealTimeBusTest.at("10:05");
    }

    @After
    public void realClock() {
        RealTimeRoutes.setClock(Clock.system(ZoneId.of("Asia/Shanghai")));
    }

    static Fragment hosted(Activity activity, Class<?> cls) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /** The main screen, then a service-hall item's url through the route table, as its tap opens it. */
    static AppDriver openMenu(String url) {
        AppDriver app = new AppDriver().launch(MainActivity.class);
        app.waitUntil(1500, () -> app.find("id/ib_close") != null);
        app.tap("id/ib_close").waitFor(600);
        RouterForwardUtils.Companion.openWebOrNativeAction(app.current(), url, "", "", new Bundle());
        app.waitFor(3000);
        return app;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.addAll(texts(g.getChildAt(i)));
            }
        }
        return out;
    }

    /** The nearby card's "more" opens the station: its lines both ways with the next bus of each. */
    @Test
    public void stationDetailsListTheLinesWithTheirNextBus() throws Exception {
        AppDriver app = new AppDriver().launch(MainActivity.class);
        app.waitUntil(1500, () -> app.find("id/ib_close") != null);
        MainTabsTest.closeHomeAlerts(app);
        app.tap("实时公交").waitUntil(3000, () -> app.find("人民广场") != null);
        app.snapshot(SHOTS, "nearby");
        // a further station is one row: its icon beside its name
        View name = app.find("人民广场");
        View icon = ((View) name.getParent()).findViewById(R.id.appCompatImageView);
        assertTrue("icon beside the name", icon.getRight() <= name.getLeft()
                && icon.getTop() < name.getBottom() && name.getTop() < icon.getBottom());
        app.tap("id/tv_more").waitUntil(4000, () -> app.find("id/stationLineView") != null
                && texts(app.find("id/stationLineView")).contains("2站/1.8公里"));
        app.snapshot(SHOTS, "station");

        assertNotNull(hosted(app.current(), StationFragment.class));
        assertEquals("百货大楼", ((TextView) app.find("id/stationName")).getText().toString());
        List<String> rows = texts(app.find("id/stationLineView"));
        // 1路 both ways; towards 高新区 the 10:00 bus is 2 stops and 1.8 km away (as on the nearby page)
        assertTrue(rows.toString(), rows.contains("1路") && rows.contains("2站/1.8公里"));
    }

    /** 收藏 in a line's menu puts it under 我的收藏, and the saved list is read back by a new start. */
    @Test
    public void aFavouriteLineIsListedAndKeptAfterARestart() throws Exception {
        for (LineBasicInfo l : new ArrayList<>(CollectionLineCache.Companion.getCollection())) {
            CollectionLineCache.Companion.deleteCollection(l);
        }
        AppDriver app = new AppDriver().launch(MainActivity.class);
        app.waitUntil(1500, () -> app.find("id/ib_close") != null);
        MainTabsTest.closeHomeAlerts(app);
        app.tap("实时公交").waitUntil(3000, () -> app.find("开往  高新区") != null);
        app.tap("开往  高新区").waitFor(4000);
        assertNotNull(hosted(app.current(), LineDetailsFragment.class));
        Toolbar toolbar = (Toolbar) app.find("id/toolbar");
        assertEquals("收藏", toolbar.getMenu().findItem(R.id.up_bus_remind).getTitle().toString());
        toolbar.getMenu().performIdentifierAction(R.id.up_bus_remind, 0);
        app.waitFor(500).back().waitFor(500);

        app.tap("我的收藏").waitFor(3000);
        app.snapshot(SHOTS, "collect");
        List<String> rows = texts(app.find("id/recyclerView"));
        assertTrue(rows.toString(), rows.contains("1路"));

        // A restart: the class that keeps the favourites is loaded afresh and reads the saved file.
        List<?> kept = collectionOfANewStart();
        assertEquals(1, kept.size());
        assertTrue(kept.get(0).toString(), kept.get(0).toString().contains("lineName=1路"));
    }

    /** The line page's 乘车提醒 opens its reminder popup; 上车提醒 there, then 确定, sets the boarding reminder. */
    @Test
    public void aBoardingReminderIsSetFromTheReminderPopup() throws Exception {
        AppDriver app = new AppDriver().launch(MainActivity.class);
        app.waitUntil(1500, () -> app.find("id/ib_close") != null);
        MainTabsTest.closeHomeAlerts(app);
        app.tap("实时公交").waitUntil(3000, () -> app.find("开往  高新区") != null);
        app.tap("开往  高新区").waitFor(4000);
        app.tap("乘车提醒").waitFor(500);
        app.snapshot(SHOTS, "reminder-popup");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("上车提醒", "下车提醒")));
        app.tap("上车提醒").waitFor(500);
        app.tap("确定").waitFor(500);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("上车提醒", ((TextView) app.find("id/button")).getText().toString());
        assertTrue("the popup went: " + app.visibleTexts(), !app.visibleTexts().contains("下车提醒"));
    }

    /** CollectionLineCache as a new process loads it: a fresh copy of the class, its saved file read in. */
    private static List<?> collectionOfANewStart() throws Exception {
        ClassLoader parent = CollectionLineCache.class.getClassLoader();
        String name = CollectionLineCache.class.getName();
        ClassLoader fresh = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String n, boolean resolve) throws ClassNotFoundException {
                if (!n.startsWith(name)) {
                    return super.loadClass(n, resolve);
                }
                synchronized (getClassLoadingLock(n)) {
                    Class<?> c = findLoadedClass(n);
                    if (c == null) {
                        try (InputStream in = parent.getResourceAsStream(n.replace('.', '/') + ".class")) {
                            byte[] b = in.readAllBytes();
                            c = defineClass(n, b, 0, b.length);
                        } catch (java.io.IOException e) {
                            throw new ClassNotFoundException(n, e);
                        }
                    }
                    return c;
                }
            }
        };
        Class<?> cache = fresh.loadClass(name);
        Object companion = cache.getField("Companion").get(null);
        return (List<?>) companion.getClass().getMethod("getCollection").invoke(companion);
    }

    /**
     * Service hall → 乡村公交, whose word shows only in its tile's picture: a finger on that point of the
     * screen (the channel's 14th tile) opens the rural lines from the backend.
     */
    @Test
    public void ruralLinesAreListed() throws Exception {
        AppDriver app = new AppDriver().launch(MainActivity.class);
        app.waitUntil(1500, () -> app.find("id/ib_close") != null);
        MainTabsTest.closeHomeAlerts(app);
        app.tap("id/navigation_news");
        tapHallTile(app, 13).waitUntil(3000, () -> app.visibleTexts().contains("601路(乡村)"));
        app.snapshot(SHOTS, "farmer");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("601路(乡村)"));
        assertTrue(app.visibleTexts().toString(), !app.visibleTexts().contains("2路"));
        CustomBusTest.assertRowSpansItsList(app.find("601路(乡村)"));
    }

    /** The rural lines' view goes and comes back while the page stays (the back stack, a pager): it still takes its banner's answer. */
    @Test
    public void ruralLinesTakeTheirBannerAfterTheViewIsRebuilt() {
        AppDriver app = openMenu("/native?pagePath=farmerLinesAction&pageName=乡村公交");
        FragmentManager fm = ((FragmentActivity) app.current()).getSupportFragmentManager();
        Fragment page = hosted(app.current(), LineDetailFarmerFragment.class);
        fm.beginTransaction().detach(page).commitNow();
        fm.beginTransaction().attach(page).commitNow();
        app.waitUntil(3000, () -> app.visibleTexts().contains("601路(乡村)"));

        // its banner's channel refused, as the banner posts it
        EventBus.getDefault().post(new NoticeBannerAddEvent("banner", NoticeStatus.FAILED, NoticeChannel.CODE_70.getChannelCode()));
        assertEquals("the banner's space is freed", View.GONE, page.requireView().findViewById(R.id.vp_information).getVisibility());
    }

    /** A finger on the centre of the service hall's tile at this position, once the hall's menu shows it. */
    public static AppDriver tapHallTile(AppDriver app, int position) {
        java.util.function.Supplier<View> tile = () -> {
            View grid = grid(app.current().findViewById(R.id.ll1));
            return grid == null ? null : ((RecyclerView) grid).getLayoutManager().findViewByPosition(position);
        };
        assertTrue("the hall shows its tile " + position, app.waitUntil(2000, () -> tile.get() != null));
        int[] at = new int[2];
        tile.get().getLocationOnScreen(at);
        return app.tapAt(at[0] + tile.get().getWidth() / 2, at[1] + tile.get().getHeight() / 2);
    }

    /** The menu grid (a list laid out in rows) under this view. */
    private static View grid(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getLayoutManager() instanceof GridLayoutManager) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = grid(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Service hall → 周边热点: the points of the first type, one chosen shows its address and navigation. */
    @Test
    public void hotPointsListByTypeAndShowTheChosenOne() throws Exception {
        AppDriver app = openMenu("/native?pagePath=hotPointAction&pointTypeName=景点,医院&pointTypeCode=1,2");
        app.waitUntil(3000, () -> app.visibleTexts().containsAll(List.of("人民广场", "龙湖公园")));
        app.snapshot(SHOTS, "hotpoint");
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("人民广场") && texts.contains("龙湖公园"));
        assertTrue(texts.toString(), !texts.contains("第一人民医院"));

        app.tap("医院").waitUntil(2000, () -> texts(app.find("id/rv_hot")).contains("第一人民医院"));
        texts = texts(app.find("id/rv_hot"));
        assertTrue(texts.toString(), texts.contains("第一人民医院") && !texts.contains("人民广场"));
        CustomBusTest.assertRowSpansItsList(((android.view.ViewGroup) app.find("id/rv_hot")).getChildAt(0));

        // the type's first point is the one shown on the card over the map; the card opens its page
        assertEquals("田家庵区洞山路", ((TextView) app.find("id/tv_hot_address")).getText().toString());
        app.tap("id/cl_root").waitFor(2000);
        app.snapshot(SHOTS, "hotpoint-details");
        assertNotNull(hosted(app.current(), HotPointDetailsFragment.class));
    }

    /** Service hall → 热门目的地: the asset's places by type; one tapped is searched for. */
    @Test
    public void popularDestinationsOpenTheirSearch() throws Exception {
        AppDriver app = openMenu("/native?pagePath=poiHotSpotAction");
        app.snapshot(SHOTS, "poihotspot");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("洞山公园"));

        app.tap("洞山公园").waitUntil(3000, () -> app.visibleTexts().contains("列表")
                && app.visibleTexts().indexOf("洞山公园") != app.visibleTexts().lastIndexOf("洞山公园"));
        app.snapshot(SHOTS, "poihotspot-search");
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("列表") && texts.indexOf("洞山公园") != texts.lastIndexOf("洞山公园"));
    }

    /** Service hall → 电子站牌: the station's lines, each with its next bus. */
    @Test
    public void theVirtualStationListsItsLines() throws Exception {
        AppDriver app = openMenu("/native?pagePath=virtualStationAction&virtualStationId=V01");
        app.waitUntil(3000, () -> app.visibleTexts().containsAll(List.of("人民广场", "1路")));
        app.snapshot(SHOTS, "virtualstation");
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("人民广场") && texts.contains("1路"));
        assertTrue(((TextView) app.find("id/tv_station_info")).getText().toString().endsWith("途径4条线路"));
    }
}
