/*
 * Checks the DRT v3 flexible line from the service hall as a logged-in user. logIn signs the same
 * phone in before each test. openFromMenu grants location, starts from the loading screen, reaches
 * the main screen, closes its alerts, and taps the hall's nineteenth tile, then waits for the area
 * page. One test follows the area page's button to the line's details. The other first adds a
 * shift five minutes ahead in the backend's line table. It then picks both stations on their map
 * pages, buys, confirms the seat check, and pays from the wallet, checking the order's status in
 * OrderStore after the purchase and after payment.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.LoadingActivity;
import com.vellarex.huainan.intelligence.travel.MainActivity;
import com.vellarex.huainan.intelligence.travel.MainTabsTest;
import com.vellarex.ibd.base.model.cache.UserLoginCache;
import com.vellarex.ibd.base.model.util.OpenFragmentUtilsKt;
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.real.RealTimePagesTest;
import com.vellarex.user.R;
import com.vellarex.user.login.LoginFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import standin.backend.OrderStore;
import standin.backend.StandInBackend;

/**
 * DRT v3 flexible ride (job 39) from the service hall's tile (route key dynamicLineV3Action): the operation areas of the line
 * (runningMode 3), the button that opens the line's details, and its boarding-station choice;
 * a seat ordered there (both stations picked on their map pages, the shift, the seat check) and paid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DynamicLineV3Test {

    /**
     * The same phone number logs in for both tests, so the orders made here belong to that user.
     */
    private static final String PHONE = "13800005540";
    private AppDriver app;

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @Before
    public void logIn() {
        // Signing out first makes the login page appear even if an earlier test left a user logged
        // in.
        UserLoginCache.exitLogin();
        Context context = RuntimeEnvironment.getApplication();
        OpenFragmentUtilsKt.openFragment(context, LoginFragment.class.getName(), "登录", new Bundle(),
                Intent.FLAG_ACTIVITY_NEW_TASK);
        app = new AppDriver();
        app.settle();
        View form = app.find("id/btn_login");
        // Climbs from the login button through its parents until one holds the phone field, which
        // is the form's root.
        while (form.findViewById(R.id.ed_login_phone_num) == null) {
            form = (View) form.getParent();
        }
        ((EditText) form.findViewById(R.id.ed_login_phone_num)).setText(PHONE);
        ((EditText) form.findViewById(R.id.ed_login_password)).setText("123456");
        ((CheckBox) form.findViewById(R.id.cb_user_protocol)).setChecked(true);
        form.findViewById(R.id.btn_login).performClick();
        assertTrue("logged in", app.waitUntil(5000, UserLoginCache::isLogin));
    }

    /**
     * Returns the first fragment of the class on the current activity's top-level manager, or null
     * when none is hosted there.
     */
    private <T extends Fragment> T hosted(Class<T> cls) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** The start, as the user opens the app with location allowed (the line's details ask for it), then the menu item. */
    private void openFromMenu() {
        // Permission is granted on the application shadow before launch, so the details page's
        // location request is answered without a prompt.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        app.launch(LoadingActivity.class).waitFor(500);
        // The agreement tap is optional here: the code handles a start with or without button2 on
        // screen.
        if (app.find("id/button2") != null) {
            app.tap("id/button2");
        }
        app.waitUntil(10000, () -> app.current() instanceof MainActivity);
        // The 1 s wait gives any home alerts time to appear before closeHomeAlerts closes them.
        MainTabsTest.closeHomeAlerts(app.waitFor(1000));
        // service hall → 灵活公交, the channel's 19th tile (its word shows only in its picture)
        app.tap("id/navigation_news").waitFor(2000);
        // The tile index is zero-based, so 18 is the nineteenth tile.
        RealTimePagesTest.tapHallTile(app, 18).waitFor(4000);
        // the line's areas come with the area page's answer
        app.waitUntil(4000, () -> app.visibleTexts().contains("选择运营方向"));
    }

    @Test
    public void theMenuOpensTheFlexibleLineAndItsDetails() throws Exception {
        openFromMenu();
        DynamicLineOperationAreaV3Fragment area = hosted(DynamicLineOperationAreaV3Fragment.class);
        assertNotNull("the route key opens the v3 operation area", area);
        app.snapshot(new File("target/run"), "drt-v3-area");
        View page = area.requireView();
        assertTrue("a v3 line's areas are directions",
                ((TextView) page.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.tv1)).getText().toString().contains("运营方向"));
        // The click goes straight to the fragment's own button view rather than through the
        // driver's lookup.
        page.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.btn).performClick();
        app.waitFor(4000);
        assertNotNull("the v3 line opens its details", hosted(DynamicLineDetailsV3Fragment.class));
        app.snapshot(new File("target/run"), "drt-v3-details");
    }

    @Test
    public void aSeatIsOrderedOnTheFlexibleLineAndPaid() throws Exception {
        // The shift is added before the app opens, so the line's first answer already includes it.
        addShiftSoon();
        openFromMenu();
        app.tap("id/btn").waitFor(4000);
        assertNotNull("the v3 line opens its details", hosted(DynamicLineDetailsV3Fragment.class));
        pick("id/ed_up_bus_station", "山南新区");
        pick("id/ed_down_bus_station", "山南公园");
        // The order page opens on its own once the second station is committed; there is no tap in
        // between.
        assertNotNull("both stations chosen, the order page opens: " + app.visibleTexts(), hosted(DynamicPassengerChoseV3Fragment.class));
        app.waitFor(3000);
        // the page's shift, then its tickets (which enable the buy button), come with their answers
        app.waitUntil(3000, () -> ((TextView) app.find("id/ed_departure_time")).getText().toString().startsWith("预约班次")
                && app.find("id/tv_Buy_tickets").isEnabled());
        app.snapshot(new File("target/run"), "drt-v3-order");
        // The box is tapped only when unchecked, because a tap on a checked box would clear it.
        if (!((CheckBox) app.find("id/cb_agreement")).isChecked()) {
            app.tap("id/cb_agreement");
        }
        app.tap("id/tv_Buy_tickets").waitFor(2000);
        // the seat check's answer asks to confirm
        app.waitUntil(2000, () -> app.find("确认") != null);
        app.tap("确认").waitFor(3000);
        app.waitUntil(3000, () -> hosted(OrderDetailManagerFragment.class) != null);

        OrderDetailManagerFragment detail = hosted(OrderDetailManagerFragment.class);
        assertNotNull("the order made opens in its detail: " + app.visibleTexts(), detail);
        OrderStore store = OrderStore.of(StandInBackend.state());
        // The order is looked up by the uuid the detail page was opened with, so it is the one
        // this purchase made.
        OrderStore.Order order = store.order(detail.requireArguments().getString("orderUuid"));
        assertEquals(OrderStore.UNPAID, order.status);
        assertTrue(app.visibleTexts().toString(), app.waitUntil(3000, () -> app.visibleTexts().contains("乘车站点：山南新区")));
        app.snapshot(new File("target/run"), "drt-v3-order-detail");
        app.tap("id/tv_pay").waitFor(1500);
        app.waitUntil(5000, () -> app.find("钱包支付") != null);
        app.tap("钱包支付").tap("id/btn_pay");
        // The wait reads status on the store's Order object, which the wallet payment changes in
        // place.
        app.waitUntil(2000, () -> OrderStore.PAID.equals(order.status));
        assertEquals("paid from the wallet", OrderStore.PAID, order.status);
    }

    /** Picks a station on the map page that the field opens: its station list, the station, the commit button. */
    private void pick(String field, String station) throws java.io.IOException {
        app.tap(field).waitFor(3000);
        // the line's stations come with the map page's answer, the nearest one named at once (the station list opens only then)
        app.waitUntil(3000, () -> app.find("id/station_name_tv") != null && ((TextView) app.find("id/station_name_tv")).length() > 0);
        assertNotNull("the field opens the station map: " + app.visibleTexts(), hosted(SelectStationV3Fragment.class));
        // substring(3) drops the id/ prefix for the snapshot name. For example,
        // id/ed_up_bus_station gives ed_up_bus_station.
        app.snapshot(new File("target/run"), "drt-v3-station-" + field.substring(3));
        // tv_station opens the station list, and the station is then tapped by its shown name.
        app.tap("id/tv_station").waitFor(500).tap(station).waitFor(500);
        app.tap("id/tv_commit").waitFor(3000);
    }

    /** A shift of the v3 line five minutes from now, so that today has one left to sell whenever the test runs. */
    @SuppressWarnings("unchecked")
    private static void addShiftSoon() throws Exception {
        // The backend's static LINES map is reached by reflection. The DRT-3 object is edited in
        // place, so the change stays in the map after this method returns.
        Field lines = Class.forName("standin.backend.DynamicBusRoutes").getDeclaredField("LINES");
        lines.setAccessible(true);
        JsonObject line = ((Map<String, JsonObject>) lines.get(null)).get("DRT-3");
        // Zero-padded HH:mm strings sort like the times they stand for, so compareTo finds where
        // the new time belongs. Near midnight the time wraps: 23:57 gives 00:02, which sorts
        // first.
        String soon = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(System.currentTimeMillis() + 5 * 60_000L));
        JsonArray times = new JsonArray();
        boolean added = false;
        for (int i = 0; i < line.getAsJsonArray("shiftTimes").size(); i++) {
            String t = line.getAsJsonArray("shiftTimes").get(i).getAsString();
            // The new time goes in once, before the first listed time that is not earlier than it.
            // For example, times 08:00 and 12:00 with soon at 10:15 give 08:00, 10:15, 12:00.
            if (!added && t.compareTo(soon) >= 0) {
                added = true;
                // A time equal to soon is already listed, so it is not added a second time.
                if (!t.equals(soon)) {
                    times.add(soon);
                }
            }
            times.add(t);
        }
        // A time later than every listed one goes at the end.
        if (!added) {
            times.add(soon);
        }
        // Replaces the line's shiftTimes member with the rebuilt array.
        line.add("shiftTimes", times);
    }
}
