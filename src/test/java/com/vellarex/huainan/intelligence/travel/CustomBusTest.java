/*
 * Drives the custom-bus hub from the main screen through AppDriver: opening the hub, its tabs, the
 * line search, a seat booking and the service hall's routes. Its static members are shared with
 * CustomServicesTest and CustomBusRulesTest. openHub reaches the hub from a fresh MainActivity,
 * logIn signs the user in through LoginFragment, hosted finds a page among the activity's
 * fragments, and waitForStations waits for a line's stations. Each test begins logged out, so a
 * test that needs a user calls logIn itself before opening the hub.
 */
package com.vellarex.huainan.intelligence.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vellarex.ibd.base.model.cache.UserLoginCache;
import com.vellarex.ibd.base.model.util.OpenFragmentUtilsKt;
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.home.CustomBusFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.search.SearchCustomLineFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.SelectStationFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment;
import com.vellarex.user.login.LoginFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import standin.backend.CustomBusState;
import standin.backend.StandInBackend;

/** The custom-bus hub, its line search and booking a seat on a fixed line, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomBusTest {

    /**
     * Shared with CustomServicesTest through a static import, so the snapshots of both classes
     * land in one directory.
     */
    static final File SHOTS = new File("target/run/custom");

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    /** Each test starts logged out, once the earlier tests' screens are let go (as at a fresh start). */
    @Before
    public void loggedOut() {
        new AppDriver();
        UserLoginCache.exitLogin();
    }

    /**
     * Scans only the activity's top-level fragments, not their children, and returns the first
     * that is an instance of cls or of a subclass, or null when there is none. The activity must
     * be a FragmentActivity, or the cast throws ClassCastException.
     */
    static Fragment hosted(Activity activity, Class<?> cls) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /** From the app's start: the main screen's home menu, then the custom-bus hub. */
    static AppDriver openHub() {
        // The user has let the app locate them (the hub asks on each resume until allowed).
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                com.vellarex.ibd.base.model.util.PermissionXUtils.getInstance().getPermissionArrays()
                        .toArray(new String[0]));
        // The main screen gets 2 s to load, and MainTabsTest.closeHomeAlerts closes its dialogs
        // before the menu is searched.
        AppDriver app = MainTabsTest.closeHomeAlerts(new AppDriver().launch(MainActivity.class).waitFor(2000));
        // The results of waitUntil here are not checked; the assertNotNull at the end is what
        // fails when the hub never opens.
        app.waitUntil(2000, () -> app.find("定制公交") != null);
        app.tap("定制公交").waitFor(2000);
        // the hub's cards come with the server's answer, then the first card's lines with another
        app.waitUntil(2000, () -> app.visibleTexts().contains("定制1号线"));
        assertNotNull("the hub opens: " + app.current(), hosted(app.current(), CustomBusFragment.class));
        return app;
    }

    /** Logs the demo user in through LoginFragment, as MainTabsTest does. */
    static AppDriver logIn() {
        // When a user is already logged in, this returns a new AppDriver without touching any
        // screen, so callers that need the form must log out first.
        if (UserLoginCache.isLogin()) {
            return new AppDriver();
        }
        // The page is opened from the application context rather than from an activity, and
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
        OpenFragmentUtilsKt.openFragment(RuntimeEnvironment.getApplication(), LoginFragment.class.getName(), "登录",
                new Bundle(), Intent.FLAG_ACTIVITY_NEW_TASK);
        AppDriver app = new AppDriver();
        app.settle();
        // The login button is found first, then its ancestors are walked up until one holds the
        // phone field, so all four views are taken from the same form.
        View form = app.find("id/btn_login");
        while (form.findViewById(com.vellarex.user.R.id.ed_login_phone_num) == null) {
            form = (View) form.getParent();
        }
        ((EditText) form.findViewById(com.vellarex.user.R.id.ed_login_phone_num)).setText("13800005540");
        ((EditText) form.findViewById(com.vellarex.user.R.id.ed_login_password)).setText("123456");
        ((CheckBox) form.findViewById(com.vellarex.user.R.id.cb_user_protocol)).setChecked(true);
        form.findViewById(com.vellarex.user.R.id.btn_login).performClick();
        // Waits up to 5 s for UserLoginCache to report a login, and fails the calling test if it
        // never does.
        assertTrue("logged in", app.waitUntil(5000, UserLoginCache::isLogin));
        return app;
    }

    /** Waits (up to 2 s) until the line's stations, which its page asks for, are on its map (the station lists offer them). */
    static void waitForStations(AppDriver app) {
        // Asserts nothing: after 2 s the caller goes on whether or not the station overlay has
        // data.
        app.waitUntil(2000, () -> hosted(app.current(), SelectStationFragment.class) != null
                && !((SelectStationFragment) hosted(app.current(), SelectStationFragment.class)).stationOverlay.getData().isEmpty());
    }

    /** The list row that holds the view is as wide as its list and has a height, not a narrow column. */
    public static void assertRowSpansItsList(View inRow) {
        // Climbs from the view until the view's parent is a RecyclerView; that child is the row.
        // The expected width leaves out the list's side padding, so a 1080-wide list padded 16 on
        // each side needs a 1048-wide row.
        View row = inRow;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        View list = (View) row.getParent();
        assertEquals("the row spans its list", list.getWidth() - list.getPaddingLeft() - list.getPaddingRight(), row.getWidth());
        assertTrue("the row has a height", row.getHeight() > 0);
    }

    @Test
    public void theHubShowsTheServersTabsAndTheSearchFindsALineByStation() throws Exception {
        AppDriver app = openHub();
        app.snapshot(SHOTS, "hub");
        java.util.List<String> texts = app.visibleTexts();
        // Each of the six tab labels the server sends must be among the visible texts, and the
        // failure message lists what was visible.
        for (String tab : new String[]{"定制公交", "招募线路", "定制客车", "客车包车", "租车", "商品"}) {
            assertTrue("tab " + tab + ": " + texts, texts.contains(tab));
        }
        assertTrue("the first card's lines: " + texts, texts.contains("定制1号线"));
        assertRowSpansItsList(app.find("定制1号线"));

        // Tapping the hub's search field opens SearchCustomLineFragment, which the next line
        // checks before typing.
        app.tap("id/fragment_home_search_text").waitFor(600);
        assertNotNull(hosted(app.current(), SearchCustomLineFragment.class));
        app.type("id/edt_search", "洞山");
        app.tap("id/tv_btn_main_search");
        app.waitUntil(1500, () -> app.visibleTexts().contains("高新区招募线"));
        app.snapshot(SHOTS, "search");
        texts = app.visibleTexts();
        assertTrue("the recruit line stops at 洞山: " + texts, texts.contains("高新区招募线"));
        // The station keyword matches only the recruit line, so the fixed line that the hub showed
        // must be gone from the results.
        assertTrue("no other line does: " + texts, !texts.contains("定制1号线"));
        assertRowSpansItsList(app.find("高新区招募线"));
    }

    /** The keyboard's search key (an editor action without a key event) searches as the button does. */
    @Test
    public void theKeyboardsSearchKeySearches() throws Exception {
        AppDriver app = openHub();
        app.tap("id/fragment_home_search_text").waitFor(600);
        app.type("id/edt_search", "洞山");
        ((EditText) app.find("id/edt_search")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue("the search key finds the recruit line: " + app.visibleTexts(),
                app.waitUntil(1500, () -> app.visibleTexts().contains("高新区招募线")));
    }

    @Test
    public void bookingASeatMakesAnOrderAtTheComputedPrice() throws Exception {
        // The test logs in before the hub opens. The order count is read before booking, so the
        // final check allows for orders that other tests have made.
        logIn();
        CustomBusState cb = CustomBusState.of(StandInBackend.state());
        int before = cb.orderCount();
        AppDriver app = openHub();
        app.tap("定制1号线").waitFor(2000);
        waitForStations(app);
        app.snapshot(SHOTS, "select-station");
        app.tap("id/ed_up_bus");
        // In this station list the labels start with a space; the parcel page's list in
        // CustomServicesTest is tapped without one.
        app.tap(" 1.火车站");
        app.tap("id/ed_up_bus_station");
        app.tap(" 4.第一人民医院");
        app.tap("id/btn_buy_ticket_next").waitFor(1500);
        // Moves to the next day's tickets, then waits for the ticket's price line before checking
        // it.
        app.tap("id/tv_next_day").waitFor(1500);
        app.waitUntil(1500, () -> app.visibleTexts().contains("4.8元"));
        app.snapshot(SHOTS, "tickets");
        // 3 stops: 3.00 + 3 x 1.00 = 6.00, 20 % off: 4.80.
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("4.8元"));
        app.tap("首站发车时刻：07:30").waitFor(1500);
        // "+" adds a second passenger, so the total becomes 4.80 x 2 = 9.60.
        app.tap("+").waitFor(1500);
        app.waitUntil(1500, () -> app.visibleTexts().contains("￥9.60"));
        app.snapshot(SHOTS, "passengers");
        assertTrue("2 passengers: " + app.visibleTexts(), app.visibleTexts().contains("￥9.60"));
        // The agreement box is ticked before the buy button is tapped.
        app.tap("id/cb_agreement");
        app.tap("id/tv_Buy_tickets");
        app.waitUntil(2000, () -> hosted(app.current(), OrderDetailManagerFragment.class) != null);

        assertNotNull("the order opens to pay: " + app.current(), hosted(app.current(), OrderDetailManagerFragment.class));
        assertEquals("one order more (other tests in this run make theirs)", before + 1, cb.orderCount());
    }

    /** Each server card opens its own page: recruit lines, coach types, rental, goods. */
    @Test
    public void theHubsTabsShowRecruitLinesCarTypesAndGoods() throws Exception {
        AppDriver app = openHub();
        // Pairs of a tab label and a text that its page must show once the server has answered.
        String[][] tabs = {{"招募线路", "高新区招募线"}, {"定制客车", "19座中巴"}, {"商品", "定制公交10次卡"}};
        for (String[] t : tabs) {
            app.tap(t[0]).waitFor(2000);
            app.waitUntil(2000, () -> app.visibleTexts().contains(t[1]));
            app.snapshot(SHOTS, "tab-" + t[0]);
            assertTrue(t[0] + " shows " + t[1] + ": " + app.visibleTexts(), app.visibleTexts().contains(t[1]));
        }
    }

    /** The service hall's items (menu channel 2) open by their route keys: the Xi'an-style home, my appointments, e-invoices. */
    @Test
    public void theServiceHallsRouteKeysOpenTheXianHomeAppointmentsAndInvoices() throws Exception {
        logIn();
        String[][] items = {
                {"customizedXiAnAction", "com.vellarex.ibd.smart.model.custom.bus.modular.customized.xian.CustomizedHomeXiAnFragment"},
                {"bookingMyListAction", "com.vellarex.ibd.smart.model.custom.bus.modular.customized.appointment.BookingMyListFragment"},
                {"electronicInvoiceAction", "com.vellarex.ibd.smart.model.custom.bus.modular.invoice.home.ElectronicInvoiceFragment"}};
        for (String[] item : items) {
            // Each key gets a new MainActivity, so every route opens from a fresh main screen.
            // Class.forName turns the expected fragment's name into the class that hosted checks
            // for.
            AppDriver app = new AppDriver().launch(MainActivity.class).waitFor(1500);
            com.vellarex.ibd.base.model.router.RouterForwardUtils.Companion.openWebOrNativeAction(app.current(),
                    "/native?pagePath=" + item[0], item[0], "", new Bundle());
            app.waitFor(2000);
            app.snapshot(SHOTS, "hall-" + item[0]);
            assertNotNull(item[0] + " opens: " + app.current(), hosted(app.current(), Class.forName(item[1])));
        }
    }
}
