/*
 * Drives the app's main screen under Robolectric with AppDriver, checking the start from
 * LoadingActivity, the five bottom tabs, the home menu and what an expired token does. Each test
 * starts logged out, launches an activity, then advances the main looper with waitFor or waitUntil
 * before reading views or fragments. Fragments are read either through the main pager's adapter
 * (currentTab) or the activity's support FragmentManager (hosted). closeHomeAlerts is public and
 * static so other test classes can clear the home screen's dialogs the same way. logIn fills
 * LoginFragment's form directly and waits for UserLoginCache to report the login.
 */
package com.vellarex.huainan.intelligence.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.vellarex.customize.bus.http.event.MenuChannelAddEvent;
import com.vellarex.customize.bus.http.event.NoticeStatus;
import com.vellarex.customize.bus.http.widget.menu.MenuChannelFragment;
import com.vellarex.customize.bus.http.widget.menu.config.MenuChannel;
import com.vellarex.customize.bus.http.widget.menu.config.MenuOptions;
import com.vellarex.customize.bus.http.widget.menu.config.MenuShowDisplay;
import com.vellarex.huainan.intelligence.travel.modular.UserTicketsFragment;
import com.vellarex.ibd.base.model.cache.UserLoginCache;
import com.vellarex.ibd.base.model.easy.EasyMainActivity;
import com.vellarex.ibd.base.model.util.OpenFragmentUtilsKt;
import com.vellarex.ibd.smart.model.custom.bus.modular.home.trip.HuaiNanTripStyleFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.home.trip.JygTripStyleFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.real.home.RealBusHomeFragmentTwo;
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.TransferFragment;
import com.vellarex.user.hall.ServiceHallStyleTwoFragment;
import com.vellarex.user.home.UserHomeFragment;
import com.vellarex.user.login.LoginFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.StandInBackend;

/** MainActivity and its five tabs, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * Demo account used by logIn with the fixed password; OrdersTest logs in with the same number.
     */
    private static final String PHONE = "13800005540";

    @Before
    public void loggedOut() {
        // Clears the cached login so a login made by one test (logIn) doesn't carry into the next.
        UserLoginCache.exitLogin();
    }

    /** The home screen's notice, then its alert (an interstitial, once its ad loads): a user closes both before going on. */
    public static AppDriver closeHomeAlerts(AppDriver app) {
        // each comes with its own answer (the notice channel's, the ad's), in either order
        boolean[] closed = new boolean[2];
        // Polls for up to 4000 ms, checking both dialogs on every pass, so they may come in either
        // order or together. The flags keep a closed dialog from being tapped again. The driver is
        // returned whatever waitUntil reports.
        app.waitUntil(4000, () -> {
            if (!closed[0] && app.find("id/ib_close") != null) {
                // The 600 ms wait lets the notice's dismissal settle before the ad is looked for
                // in the same pass.
                app.tap("id/ib_close").waitFor(600);
                closed[0] = true;
            }
            // The interstitial is recognised by its label text and closed through its × text.
            if (!closed[1] && app.find("广告 插屏") != null) {
                app.tap("×").waitFor(300);
                closed[1] = true;
            }
            // The wait ends only once both dialogs have been closed.
            return closed[0] && closed[1];
        });
        return app;
    }

    /** The fragment the main pager shows, checked to be the one resumed. */
    private static Fragment currentTab(Activity main) {
        // Reads the tab at the pager's current index from its adapter, not from the bottom
        // navigation. The isResumed assertion checks that the adapter's fragment is the one
        // actually running on screen.
        ViewPager pager = main.findViewById(R.id.mainViewPager);
        Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertTrue("the tab on screen is resumed: " + tab, tab.isResumed());
        return tab;
    }

    /**
     * First top-level support fragment that is an instance of cls, or null. Child fragments are
     * not searched, and the activity must be a FragmentActivity.
     */
    private static Fragment hosted(Activity activity, Class<?> cls) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void startShowsTheHomeTabWithMenusFromTheBackend() {
        // LoadingActivity's button2 is tapped, then the 8 s wait lets the start reach
        // MainActivity.
        AppDriver app = new AppDriver().launch(LoadingActivity.class);
        app.tap("id/button2").waitFor(8000);

        assertTrue("main screen: " + app.current(), app.current() instanceof MainActivity);
        // The home tab is the pager's page on arrival.
        assertTrue(currentTab(app.current()) instanceof HuaiNanTripStyleFragment);
        // The notice covers the screen, so it is closed before the menu's texts are looked for.
        app.waitUntil(3000, () -> app.find("id/ib_close") != null);
        app.tap("id/ib_close");
        app.waitUntil(3000, () -> app.visibleTexts().contains("实时公交"));
        assertTrue("channel 101's menu shows: " + app.visibleTexts(), app.visibleTexts().contains("实时公交"));
    }

    @Test
    public void eachTabOpens() {
        AppDriver app = new AppDriver().launch(MainActivity.class).waitFor(1000);
        Activity main = app.current();
        // items and tabs are parallel arrays: clicking items[i] must bring tabs[i] up in the
        // pager, e.g. navigation_qr_code gives UserTicketsFragment. The travel item comes last, so
        // the loop also checks the way back to the home tab.
        int[] items = {R.id.navigation_lead, R.id.navigation_qr_code, R.id.navigation_news, R.id.navigation_user,
                R.id.navigation_travel};
        Class<?>[] tabs = {TransferFragment.class, UserTicketsFragment.class, ServiceHallStyleTwoFragment.class,
                UserHomeFragment.class, HuaiNanTripStyleFragment.class};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            // 600 ms for the pager to switch and the new tab to resume before currentTab asserts.
            app.waitFor(600);
            Fragment tab = currentTab(main);
            assertTrue("tab " + i + " shows " + tabs[i].getSimpleName() + ", not " + tab, tabs[i].isInstance(tab));
        }
    }

    @Test
    public void aHomeMenuItemOpensItsScreen() {
        AppDriver app = new AppDriver().launch(MainActivity.class).waitFor(2000);

        // The notice and ad would sit over the menu, so both are closed before its item is tapped.
        closeHomeAlerts(app);
        app.waitUntil(3000, () -> app.find("实时公交") != null);
        app.tap("实时公交").waitFor(600);

        // A menu item opens its page inside EasyMainActivity, so the check is on the fragment type
        // it hosts.
        assertTrue("the page host opens: " + app.current(), app.current() instanceof EasyMainActivity);
        assertNotNull("it hosts the real-time bus page", hosted(app.current(), RealBusHomeFragmentTwo.class));
    }

    @Test
    public void theHomeMenuComesBackWhenItsViewIsRebuilt() {
        AppDriver app = new AppDriver().launch(MainActivity.class).waitFor(2000);
        closeHomeAlerts(app);
        app.waitUntil(3000, () -> app.find("实时公交") != null);
        // The menu is a child fragment of the home fragment, placed in its rv_menu container.
        FragmentManager home = hosted(app.current(), HuaiNanTripStyleFragment.class).getChildFragmentManager();
        Fragment menu = home.findFragmentById(R.id.rv_menu);
        assertTrue("the home menu: " + menu, menu instanceof MenuChannelFragment);

        // the view goes and comes back while the fragment stays, as a page of a pager or the back stack has it
        home.beginTransaction().detach(menu).commitNow();
        // The detach, committed with commitNow, tears the menu's view down synchronously while the
        // instance stays in the child FragmentManager; the menu's text must be gone at once.
        assertNull("the menu's view is gone", app.find("实时公交"));
        // attach rebuilds the view; the menu then has 3 s to show its items again from the new
        // view.
        home.beginTransaction().attach(menu).commitNow();
        app.waitUntil(3000, () -> app.find("实时公交") != null);

        assertNotNull("channel 101's menu shows again: " + app.visibleTexts(), app.find("实时公交"));
    }

    /** Another city's home: its menu's space follows its own menu's answer, not another menu's. */
    @Test
    public void aHomeMenuSpaceFollowsItsOwnMenuOnly() {
        // openFragment with no flags starts the JygTripStyleFragment page from the main activity,
        // which becomes app.current() after the wait.
        AppDriver app = closeHomeAlerts(new AppDriver().launch(MainActivity.class).waitFor(2000));
        OpenFragmentUtilsKt.openFragment(app.current(), JygTripStyleFragment.class.getName(), "首页", new Bundle(), 0);
        app.waitFor(1000);
        // Waiting for rv_menu to turn GONE confirms the page has had its own channel's answer
        // before the other menu's event is posted.
        Fragment home = hosted(app.current(), JygTripStyleFragment.class);
        // its channel (1) has no items: its space goes
        app.waitUntil(3000, () -> home.requireView().findViewById(R.id.rv_menu).getVisibility() == View.GONE);

        // another menu's answer, as a menu posts it
        EventBus.getDefault().post(new MenuChannelAddEvent("another menu", NoticeStatus.SUCCESS, 10, 101));
        // The event goes to the default EventBus; the page's rv_menu must stay GONE, so the home
        // doesn't take that event as its own menu's answer.
        assertEquals(View.GONE, home.requireView().findViewById(R.id.rv_menu).getVisibility());
    }

    @Test
    public void theFiveColumnGridPutsFiveItemsInARow() {
        AppDriver app = new AppDriver().launch(MainActivity.class).waitFor(2000);
        closeHomeAlerts(app);
        FragmentManager home = hosted(app.current(), HuaiNanTripStyleFragment.class).getChildFragmentManager();
        // A fresh channel-101 menu in the five-column expanded grid replaces the home's menu in
        // the same container, so it lays out at the home's width.
        Fragment grid = MenuChannelFragment.Companion.newInstance(MenuChannel.CODE_101, MenuShowDisplay.EXPAND_GRID_5,
                false, new MenuOptions());
        home.beginTransaction().replace(R.id.rv_menu, grid).commitNow();
        // 我的订单 is the sixth item, so once it shows the second row is laid out.
        app.waitUntil(3000, () -> textIn(grid.getView(), "我的订单") != null);

        // channel 101's ten items: 实时公交 … 领券中心 the first row, 我的订单 … 乘车指南 the second
        int firstRow = top(textIn(grid.getView(), "实时公交"));
        assertEquals("the fifth item is in the first row", firstRow, top(textIn(grid.getView(), "领券中心")));
        assertTrue("the sixth item starts the second row", top(textIn(grid.getView(), "我的订单")) > firstRow);
    }

    /**
     * First view under v whose text matches, found by AppDriver's search; null when there is none.
     */
    private static View textIn(View v, String text) {
        List<View> found = new ArrayList<>();
        AppDriver.findText(v, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The view's top edge in screen coordinates: getLocationOnScreen fills x then y, and y is
     * returned.
     */
    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    @Test
    public void anExpiredTokenResetsTheLogin() {
        // logIn leaves the cache logged in with a token the backend issued.
        AppDriver app = logIn();
        assertTrue("logged in", UserLoginCache.isLogin());
        // The backend's state marks this token expired, so the app's next requests with it fail
        // (the assertion below calls it a 401 answer).
        StandInBackend.state().expireToken(UserLoginCache.getToken());

        // Relaunching MainActivity makes its start requests with the expired token; the wait ends
        // once LoginFragment is hosted.
        app.launch(MainActivity.class).waitUntil(1500, () -> hosted(app.current(), LoginFragment.class) != null);

        assertFalse("a 401 answer on the main screen's start ends the login", UserLoginCache.isLogin());
        // The ended login leaves the token as an empty string, not null.
        assertEquals("", UserLoginCache.getToken());
        assertNotNull("the login page opens again: " + app.current(), hosted(app.current(), LoginFragment.class));
    }

    /** Logs the demo user in through LoginFragment, as LoginTest does. */
    private static AppDriver logIn() {
        // Opening from the application context needs FLAG_ACTIVITY_NEW_TASK; settle then lets the
        // new activity come up before its views are searched.
        OpenFragmentUtilsKt.openFragment(RuntimeEnvironment.getApplication(), LoginFragment.class.getName(), "登录",
                new Bundle(), Intent.FLAG_ACTIVITY_NEW_TASK);
        AppDriver app = new AppDriver();
        app.settle();
        View form = app.find("id/btn_login");
        // Climbs from the login button to the nearest ancestor that also holds the phone field, so
        // every field below is looked up within that one form.
        while (form.findViewById(com.vellarex.user.R.id.ed_login_phone_num) == null) {
            form = (View) form.getParent();
        }
        ((EditText) form.findViewById(com.vellarex.user.R.id.ed_login_phone_num)).setText(PHONE);
        ((EditText) form.findViewById(com.vellarex.user.R.id.ed_login_password)).setText("123456");
        ((CheckBox) form.findViewById(com.vellarex.user.R.id.cb_user_protocol)).setChecked(true);
        form.findViewById(com.vellarex.user.R.id.btn_login).performClick();
        // Up to 5 s for the backend's answer to mark the cache logged in;
        // anExpiredTokenResetsTheLogin asserts it afterwards.
        app.waitUntil(5000, UserLoginCache::isLogin);
        return app;
    }
}
