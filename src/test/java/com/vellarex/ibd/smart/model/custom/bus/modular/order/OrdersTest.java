/*
 * Runs tickets, orders, coupons, ratings and payment end to end: each test logs the demo user in
 * through LoginFragment, goes from LoadingActivity to MainActivity, then drives tabs and pages
 * with AppDriver. Assertions read both the screen and OrderStore, whose orders and ticket JSON
 * objects are the backend's own, so changes made by the app's requests show on them. The store and
 * user are fetched before each test, and tests pick or create their own orders. Helpers find
 * fragments, scroll shown lists until a text appears and climb from a text to the item holding it.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.MotionEvent;
import android.graphics.Point;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.LoadingActivity;
import com.vellarex.huainan.intelligence.travel.MainActivity;
import com.vellarex.huainan.intelligence.travel.MainTabsTest;
import com.vellarex.ibd.base.model.cache.UserLoginCache;
import com.vellarex.ibd.base.model.util.OpenFragmentUtilsKt;
import com.vellarex.ibd.smart.model.custom.bus.R;
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.order.home.OrderHomeFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.order.qrcode.QRDetailsFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.ScheduleFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.StationImageFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.TicketNoticeServierOrderFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.order.ticket.style1.UserTicketView;
import com.vellarex.ibd.smart.model.custom.bus.modular.order.trip.UserTripFragment;
import com.vellarex.model.pay.home.PayFragment;
import com.vellarex.user.account.orderevaluation.OrderEvaluationFragment;
import com.vellarex.user.account.orderevaluation.OrderEvaluationInfoFragment;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.unionpay.UPPayAssistEx;
import com.vellarex.user.login.LoginFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import standin.backend.BackendState;
import standin.backend.OrderStore;
import standin.backend.StandInBackend;

/**
 * Tickets on tab 2, my orders, order detail, coupons and pay (jobs 22 to 30) against the stand-in
 * backend's order store, from the main screen as the logged-in demo user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class OrdersTest {

    /**
     * Same demo account as MainTabsTest; user(PHONE) finds it in the backend's state.
     */
    private static final String PHONE = "13800005540";

    private OrderStore store;
    private BackendState.User user;

    /** The app reads its config as it starts: the tickets offer their shift's timetable in this class's runs. */
    @BeforeClass
    public static void backend() {
        StandInBackend.start();
        // Dictionary YDDV, remark showCustomizedBusShiftArrivalTime set to 1 before any test
        // starts the app.
        StandInBackend.state().setDictionaryRemark("YDDV", "showCustomizedBusShiftArrivalTime", "1");
    }

    @AfterClass
    public static void config() {
        // Sets the remark back to 0 once the class is done, so later classes sharing the backend's
        // state run without it.
        StandInBackend.state().setDictionaryRemark("YDDV", "showCustomizedBusShiftArrivalTime", "0");
    }

    /** Each test takes its own ticket or order of the demo user's, so their order doesn't matter. */
    @Before
    public void loggedOut() {
        store = OrderStore.of(StandInBackend.state());
        user = StandInBackend.state().user(PHONE);
        UserLoginCache.exitLogin();
    }

    // ---- helpers ----

    /** Logs the demo user in through LoginFragment, then opens the main screen. */
    private static AppDriver logInToMain() {
        // Same form filling as MainTabsTest's logIn, but it goes on through startToMain.
        OpenFragmentUtilsKt.openFragment(RuntimeEnvironment.getApplication(), LoginFragment.class.getName(), "登录",
                new Bundle(), Intent.FLAG_ACTIVITY_NEW_TASK);
        AppDriver app = new AppDriver();
        app.settle();
        View form = app.find("id/btn_login");
        while (form.findViewById(com.vellarex.user.R.id.ed_login_phone_num) == null) {
            form = (View) form.getParent();
        }
        ((EditText) form.findViewById(com.vellarex.user.R.id.ed_login_phone_num)).setText(PHONE);
        ((EditText) form.findViewById(com.vellarex.user.R.id.ed_login_password)).setText("123456");
        ((CheckBox) form.findViewById(com.vellarex.user.R.id.cb_user_protocol)).setChecked(true);
        form.findViewById(com.vellarex.user.R.id.btn_login).performClick();
        return startToMain(app);
    }

    /** Once logged in: the app's start, then the main screen. */
    private static AppDriver startToMain(AppDriver app) {
        // Fails the test if the login hasn't landed within 5 s, since everything after needs the
        // token.
        assertTrue("logged in", app.waitUntil(5000, UserLoginCache::isLogin));
        // The start: the privacy terms, the start's dictionaries (the pay channels among them), the splash.
        app.launch(LoadingActivity.class).waitFor(500);
        // button2 exists only when the terms prompt shows, so it is tapped only then.
        if (app.find("id/button2") != null) {
            app.tap("id/button2");
        }
        // Up to 10 s for the splash and start requests to reach MainActivity; the extra second
        // lets the home ask for its notice before closeHomeAlerts looks.
        app.waitUntil(10000, () -> app.current() instanceof MainActivity);
        app.waitFor(1000);
        return MainTabsTest.closeHomeAlerts(app);
    }

    /**
     * Typed form of the lookup: the first top-level support fragment that is a cls, cast to T, or
     * null.
     */
    private static <T extends Fragment> T hosted(Activity activity, Class<T> cls) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** Waits (up to 5 s) until the screen shows this text, as a user waits for a page to load. */
    private static AppDriver waitForText(AppDriver app, String text) {
        app.waitUntil(5000, () -> app.find(text) != null);
        return app;
    }

    /** The demo user's seeded ticket whose bus leaves at this time (the oldest such: the store lists the newest first). */
    private JsonObject ticket(String useTime) {
        // Copies the store's list before reversing, so the store's own order is untouched. The
        // first match in oldest-first order wins: of two tickets at 18:00, the older one is
        // returned.
        List<OrderStore.Order> oldestFirst = new ArrayList<>(store.orders(user));
        java.util.Collections.reverse(oldestFirst);
        for (OrderStore.Order o : oldestFirst) {
            for (JsonObject t : o.tickets) {
                if (useTime.equals(t.get("useTime").getAsString())) {
                    return t;
                }
            }
        }
        throw new AssertionError("no ticket at " + useTime);
    }

    /** The demo user's seeded unpaid order (the oldest unpaid one: the store lists the newest first). */
    private OrderStore.Order unpaidOrder() {
        // The loop keeps overwriting seeded, so it ends on the last unpaid type-"1" order in
        // newest-first order, the oldest one; orders created later sit earlier and are passed
        // over.
        OrderStore.Order seeded = null;
        for (OrderStore.Order o : store.orders(user)) {
            if (OrderStore.UNPAID.equals(o.status) && "1".equals(o.type)) {
                seeded = o;
            }
        }
        assertNotNull("an unpaid order", seeded);
        return seeded;
    }

    /** Tab 2, then the ticket with this time: its QR page (the pager's current page). */
    private View openTicket(AppDriver app, JsonObject t) {
        // Tab 2 is the navigation_qr_code item of the main screen's bottom navigation.
        app.current().findViewById(com.vellarex.huainan.intelligence.travel.R.id.navigation_qr_code).performClick();
        app.waitFor(1500);
        // The ticket is found and tapped by its ticket number as the list shows it.
        waitForText(app, t.get("ticketNum").getAsString()).tap(t.get("ticketNum").getAsString()).waitFor(1500);
        // QR pages sit in a pager; the opened one is its current item, checked to be a
        // QRDetailsFragment before its view is returned.
        ViewPager pager = app.current().findViewById(R.id.viewPager);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertTrue(page instanceof QRDetailsFragment);
        return page.requireView();
    }

    /** The lists the user sees on screen. */
    private static void lists(View v, List<RecyclerView> into) {
        // Depth-first walk that collects every shown RecyclerView, nested ones included.
        if (v instanceof RecyclerView && v.isShown()) {
            into.add((RecyclerView) v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                lists(((android.view.ViewGroup) v).getChildAt(i), into);
            }
        }
    }

    /** Swipes the screen's lists up, as a user's thumb does, until this text shows (at most 15 swipes). */
    private static AppDriver scrollTo(AppDriver app, String text) {
        // Each round scrolls every shown list by half its height and waits 400 ms. The loop stops
        // once the text exists and is shown, or after 15 rounds; the driver is returned either
        // way.
        for (int i = 0; i < 15 && (app.find(text) == null || !app.find(text).isShown()); i++) {
            List<RecyclerView> shown = new ArrayList<>();
            lists(app.current().getWindow().getDecorView(), shown);
            for (RecyclerView rv : shown) {
                // A positive dy moves the content up to reveal rows further down.
                // orderListLoadsItsNextPageAsTheUserScrolls relies on this to reach page 2.
                rv.scrollBy(0, rv.getHeight() / 2);
            }
            app.waitFor(400);
        }
        return app;
    }

    /** The list item (or card) that holds this text: its nearest parent that has this id. */
    private static View holder(AppDriver app, String text, int id) {
        // Precondition: the text is on screen and some ancestor holds the id. E.g. from a ticket
        // number up to the item whose btn opens the timetable.
        View v = app.find(text);
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** My orders from the mine tab's menu, then the order's detail. */
    private AppDriver openOrder(OrderStore.Order o) {
        return openOrder(o, null);
    }

    /** My orders from the mine tab's menu, the tab that lists it (null: the first), then the order's detail. */
    private AppDriver openOrder(OrderStore.Order o, String tab) {
        // openOrders logs in afresh, so each order test runs the full start.
        AppDriver app = openOrders();
        if (tab != null) {
            app.tap(tab).waitFor(500);
            app.frames();
        }
        // An order is found by the text 订单编号：followed by its number, after scrolling until it
        // shows.
        scrollTo(app, "订单编号：" + o.number).tap("订单编号：" + o.number).waitFor(1500);
        assertNotNull("the order's detail opens", hosted(app.current(), OrderDetailManagerFragment.class));
        return app;
    }

    /**
     * Logs in, opens the mine tab, then 我的订单, and checks that OrderHomeFragment is hosted.
     */
    private AppDriver openOrders() {
        AppDriver app = logInToMain();
        app.current().findViewById(com.vellarex.huainan.intelligence.travel.R.id.navigation_user).performClick();
        app.waitFor(1500);
        app.tap("我的订单").waitFor(1500);
        assertNotNull("my orders open", hosted(app.current(), OrderHomeFragment.class));
        return app;
    }

    /** A copy of a seeded ticket for a new order of the store's. */
    private JsonObject newTicket() {
        // deepCopy leaves the seeded ticket unchanged; removing subscribeInfo gives the new ticket
        // no arrival-SMS service yet.
        JsonObject t = ticket("18:00").deepCopy();
        t.remove("subscribeInfo");
        return t;
    }

    // ---- jobs ----

    @Test
    public void ticketTabListsTheUsersUsableTickets() {
        // The seeded 00:01 ticket's number, 定制1号线 and the ￥1开通 offer must all be on the ticket
        // tab.
        AppDriver app = logInToMain();
        app.current().findViewById(com.vellarex.huainan.intelligence.travel.R.id.navigation_qr_code).performClick();
        app.waitUntil(1500, () -> app.visibleTexts().contains(ticket("00:01").get("ticketNum").getAsString()));

        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains(ticket("00:01").get("ticketNum").getAsString()));
        assertTrue(texts.contains("定制1号线"));
        assertTrue("the arrival-SMS service is offered: " + texts, texts.contains("￥1开通"));
    }

    /** A new account has no tickets: the ticket tab says so instead of loading on. */
    @Test
    public void ticketTabTellsANewUserItHasNoTickets() {
        // A number the demo user doesn't have, registered through the app.
        String phone = "13900007101";
        OpenFragmentUtilsKt.openFragment(RuntimeEnvironment.getApplication(), LoginFragment.class.getName(), "登录",
                new Bundle(), Intent.FLAG_ACTIVITY_NEW_TASK);
        AppDriver app = new AppDriver();
        app.settle();
        // item_register_status switches the login page to its registration form.
        app.tap("id/item_register_status").waitFor(500);
        View page = app.find("id/btn_register");
        // Climbs from the register button to the ancestor holding the phone field, as logInToMain
        // does for the login form.
        while (page.findViewById(com.vellarex.user.R.id.ed_phone_num) == null) {
            page = (View) page.getParent();
        }
        ((EditText) page.findViewById(com.vellarex.user.R.id.ed_phone_num)).setText(phone);
        android.widget.TextView getCode = page.findViewById(com.vellarex.user.R.id.btn_get_verification_code);
        getCode.performClick();
        // The button's countdown text shows the code request was answered; only then is
        // lastSmsCode read for this phone.
        app.waitUntil(5000, () -> getCode.getText().toString().endsWith("s后重新获取"));
        ((EditText) page.findViewById(com.vellarex.user.R.id.ed_verification_code)).setText(StandInBackend.state().lastSmsCode(phone));
        ((EditText) page.findViewById(com.vellarex.user.R.id.ed_set_password)).setText("abc12345");
        ((EditText) page.findViewById(com.vellarex.user.R.id.ed_confirm_password)).setText("abc12345");
        ((CheckBox) page.findViewById(com.vellarex.user.R.id.cb_user_protocol)).setChecked(true);
        page.findViewById(com.vellarex.user.R.id.btn_register).performClick();
        // startToMain asserts that registering left the new user logged in, then the ticket tab is
        // opened.
        startToMain(app).current().findViewById(com.vellarex.huainan.intelligence.travel.R.id.navigation_qr_code).performClick();
        app.waitUntil(3000, () -> app.visibleTexts().contains("暂无车票"));

        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("暂无车票"));
    }

    @Test
    public void ticketShowsItsRideCodeAndIsRefundedBeforeDeparture() {
        // The seeded ticket whose bus leaves at 08:30.
        JsonObject t = ticket("08:30");
        AppDriver app = logInToMain();
        View page = openTicket(app, t);
        app.waitFor(1000);
        // The QR image's tag holds the code's text once it is drawn; it must start with HNBUS|
        // followed by the ticket id.
        app.waitUntil(1000, () -> page.findViewById(R.id.iv_qr_code).getTag() != null);

        ImageView code = page.findViewById(R.id.iv_qr_code);
        assertTrue("a ride code: " + code.getTag(), String.valueOf(code.getTag()).startsWith("HNBUS|" + t.get("ticketId").getAsString()));
        // The refund button asks for confirmation before anything is sent.
        page.findViewById(R.id.tv_back_ticket).performClick();
        app.waitFor(1000);
        assertTrue(app.visibleTexts().toString(), app.waitUntil(1000, () -> app.visibleTexts().contains("确认退票")));
        app.tap("确认退票");
        app.waitUntil(1000, () -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("退票成功"));

        // t is the store's own ticket object, so the refund shows on it without reading it again.
        assertEquals("3", t.get("ticketStatus").getAsString());
        assertEquals(OrderStore.REFUNDED, store.order(t.get("orderUuid").getAsString()).status);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("退票成功"));
    }

    @Test
    public void ticketWhoseBusHasLeftIsNotRefunded() {
        // The seeded ticket whose bus leaves at 00:01.
        JsonObject t = ticket("00:01");
        AppDriver app = logInToMain();
        View page = openTicket(app, t);

        page.findViewById(R.id.tv_back_ticket).performClick();
        // The refund is refused with this toast; the ticket keeps its status since no refund took
        // place.
        app.waitUntil(1000, () -> "已过发车时间，不可退票".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("已过发车时间，不可退票", ShadowToast.getTextOfLatestToast());
        assertEquals("1", t.get("ticketStatus").getAsString());
    }

    @Test
    public void orderDetailAppliesTheBestCouponAndACancelledPaymentLeavesItUnpaid() {
        OrderStore.Order o = unpaidOrder();
        AppDriver app = openOrder(o);
        // The unpaid order's 8.00 with the 2-yuan coupon taken off: 8.00 − 2.00 = 6.00.
        app.waitUntil(1500, () -> app.visibleTexts().contains("-￥2.00") && app.visibleTexts().contains("￥6.00"));

        List<String> texts = app.visibleTexts();
        assertTrue("the 2-yuan coupon applies to 8.00: " + texts, texts.contains("-￥2.00") && texts.contains("￥6.00"));
        app.tap("id/tv_pay").waitFor(1500);
        app.waitUntil(1500, () -> app.find("钱包支付") != null);
        // realFen is the payable in fen: 6.00 yuan is 600. It is set once pay has been tapped,
        // binding the coupon to the order.
        assertEquals("the coupon is bound to the order", 600, o.realFen);
        // The pay sheet is a PayFragment shown under the tag pay_fragment.
        PayFragment sheet = (PayFragment) ((FragmentActivity) app.current()).getSupportFragmentManager()
                .findFragmentByTag("pay_fragment");
        assertNotNull("the pay sheet opens", sheet);
        assertTrue("the order's channels: " + app.visibleTexts(), app.visibleTexts().contains("钱包支付"));
        // UnionPay is chosen with no answer set through UPPayAssistEx.setAnswerForTest, and the
        // order is expected to stay UNPAID.
        waitForText(app, "云闪付").tap("云闪付").tap("id/btn_pay").waitFor(1500);

        assertEquals("UnionPay took no money", OrderStore.UNPAID, o.status);
    }

    @Test
    public void walletPayMarksTheOrderPaidAndTakesItsPriceFromTheWallet() {
        // An order made by the store's API, under every coupon's minimum.
        JsonObject t = ticket("08:30").deepCopy();
        // Removing subscribeInfo leaves the copy without the arrival-SMS service.
        t.remove("subscribeInfo");
        // 400 fen is 4.00 yuan, the price later taken from the wallet.
        OrderStore.Order o = store.createOrder(user, "22", 400, t);
        int before = store.wallet(user);
        AppDriver app = openOrder(o);

        app.tap("id/tv_pay").waitFor(1500);
        waitForText(app, "钱包支付").tap("钱包支付").tap("id/btn_pay");
        app.waitUntil(2000, () -> OrderStore.PAID.equals(o.status));

        assertEquals(OrderStore.PAID, o.status);
        // E.g. a wallet of W fen before paying ends at W − 400.
        assertEquals("the price is paid from the wallet", before - 400, store.wallet(user));
        assertTrue(app.visibleTexts().toString(), waitForText(app, "已支付").visibleTexts().contains("已支付"));
    }

    @Test
    public void orderListLoadsItsNextPageAsTheUserScrolls() {
        // Twelve more orders push the oldest open order onto a later page of the list.
        for (int i = 0; i < 12; i++) {
            store.createOrder(user, "22", 300, newTicket());
        }
        List<OrderStore.Order> open = new ArrayList<>();
        for (OrderStore.Order o : store.orders(user)) {
            // Open orders are those UNPAID or PAID, the ones the sw_incomplete_order list shows.
            if (OrderStore.UNPAID.equals(o.status) || OrderStore.PAID.equals(o.status)) {
                open.add(o);
            }
        }
        AppDriver app = openOrders();
        app.waitFor(1000);
        // Newest-first, so the last open order is the oldest and the farthest down the list.
        OrderStore.Order oldest = open.get(open.size() - 1);

        scrollTo(app, "订单编号：" + oldest.number);

        assertTrue("the oldest open order, on page 2, shows", app.find("订单编号：" + oldest.number).isShown());
        RecyclerView list = app.current().findViewById(R.id.sw_incomplete_order);
        // The adapter must hold at least as many rows as there are open orders, so every page has
        // loaded.
        assertTrue("every open order is listed: " + open.size(), list.getAdapter().getItemCount() >= open.size());
    }

    @Test
    public void couponClaimedInTheCentreIsTheUsers() {
        // 领券中心 is a home menu item, reached once closeHomeAlerts has cleared the dialogs.
        AppDriver app = logInToMain();
        app.tap("领券中心").waitFor(1500);
        waitForText(app, "新人8折券");
        // Climbs from the coupon's name to its card, whose btn claims it; the first 确认 confirms
        // the dialog.
        holder(app, "新人8折券", R.id.btn).findViewById(R.id.btn).performClick();
        app.waitFor(500).tap("确认").waitFor(1500);
        assertTrue(app.visibleTexts().toString(), app.waitUntil(1500, () -> app.visibleTexts().contains("领取成功")));
        // The second 确认 closes the success dialog, and back returns to the main screen.
        app.tap("确认").back().waitFor(500);

        app.current().findViewById(com.vellarex.huainan.intelligence.travel.R.id.navigation_user).performClick();
        app.waitFor(1500);
        // the mine tab's menu shows four a page: the user swipes to the next
        View menu = waitForText(app, "收货地址").find("收货地址");
        // Climbs to the ViewPager2 that pages the menu; setCurrentItem(1, false) jumps to its
        // second page with no animation, where 我的优惠券 sits.
        while (!(menu instanceof androidx.viewpager2.widget.ViewPager2)) {
            menu = (View) menu.getParent();
        }
        ((androidx.viewpager2.widget.ViewPager2) menu).setCurrentItem(1, false);
        app.waitFor(500);
        app.tap("我的优惠券").waitFor(1500);
        // The claimed coupon must be listed among the user's coupons.
        assertTrue("my unused coupons: " + app.visibleTexts(), waitForText(app, "新人8折券").visibleTexts().contains("新人8折券"));
    }

    @Test
    public void completedOrderIsRatedAndItsRatingShown() {
        OrderStore.Order o = null;
        // The loop keeps the last completed, unrated order in newest-first order, the oldest such
        // one.
        for (OrderStore.Order c : store.orders(user)) {
            if (OrderStore.COMPLETED.equals(c.status) && c.review == null) {
                o = c;
            }
        }
        AppDriver app = openOrder(o, "已完成");
        waitForText(app, "评价").tap("评价").waitFor(1500);
        assertNotNull(hosted(app.current(), OrderEvaluationFragment.class));
        waitForText(app, "司机服务");

        // Climbs from the 司机服务 label to the row holding its rating bar.
        View row = holder(app, "司机服务", com.vellarex.user.R.id.ratingBar);
        ((android.view.ViewGroup) row.findViewById(com.vellarex.user.R.id.ratingBar)).getChildAt(1).performClick();
        app.waitFor(300).tap("态度不好");
        // a photo from the system's photo picker, uploaded as the user picks it
        android.net.Uri photo = android.net.Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        org.robolectric.Shadows.shadowOf(app.current().getContentResolver())
                .registerInputStream(photo, new java.io.ByteArrayInputStream(png.toByteArray()));
        app.tap("id/iv_upload_image1");
        // Answers the activity started for ACTION_PICK_IMAGES with RESULT_OK and the photo's URI,
        // as the picker would.
        app.returnResult(android.provider.MediaStore.ACTION_PICK_IMAGES, Activity.RESULT_OK, new Intent().setData(photo)).waitFor(2000);
        // The upload view's file path becomes non-empty once the picked file has been taken.
        app.waitUntil(2000, () -> !((com.vellarex.ibd.model.widget.UploadPhotoViewV2) app.find("id/iv_upload_image1")).getFilePath().isEmpty());
        app.type("id/publish_info_content_edt", "司机开得太急").tap("提交评价");
        app.waitUntil(2000, () -> hosted(app.current(), OrderEvaluationInfoFragment.class) != null);

        // The review's image field holds the uploaded file's path, which contains /file/upload/.
        assertTrue("the photo was uploaded with it: " + o.review, o.review.get("orderReviewImage").getAsString().contains("/file/upload/"));

        // Clicking the rating bar's second child (index 1) gives the first review entry a score of
        // 2.
        assertEquals("2", o.review.getAsJsonArray("reviewContentList").get(0).getAsJsonObject().get("score").getAsString());
        assertNotNull("the rating shows", hosted(app.current(), OrderEvaluationInfoFragment.class));
        assertTrue(app.visibleTexts().toString(), waitForText(app, "司机开得太急").visibleTexts().contains("态度不好"));
    }

    /** A picked file that can't be read can't be uploaded: the rating page says so. */
    @Test
    public void aPhotoThatCantBeReadIsReportedOnTheRatingPage() {
        // Cancels any toast left on screen, so the latest toast checked below comes from this
        // page.
        com.vellarex.ibd.base.model.util.ToastUtil.cancelToast(); // the run's first toast
        OrderStore.Order o = store.createOrder(user, "1", 500, newTicket());
        // The status is set on the store's order itself, so it lists under 已完成.
        o.status = OrderStore.COMPLETED;
        AppDriver app = openOrder(o, "已完成");
        waitForText(app, "评价").tap("评价").waitFor(1500);
        // Unlike in the rating test, no stream is registered for this URI.
        android.net.Uri file = android.net.Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/2");
        app.tap("id/iv_upload_image1");
        app.returnResult(android.provider.MediaStore.ACTION_PICK_IMAGES, Activity.RESULT_OK, new Intent().setData(file));
        assertTrue("reported: " + ShadowToast.getTextOfLatestToast(),
                app.waitUntil(2000, () -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast())));
        // The rating page stays open after the failure.
        assertNotNull(hosted(app.current(), OrderEvaluationFragment.class));
    }

    @Test
    public void arrivalSmsServiceIsBoughtForATicket() {
        // A new order, paid at once, so its ticket lacks subscribeInfo and offers the service.
        OrderStore.Order ticketOrder = store.createOrder(user, "1", 500, newTicket());
        store.markPaid(ticketOrder, "钱包支付");
        JsonObject t = ticketOrder.tickets.get(0);
        AppDriver app = logInToMain();
        app.current().findViewById(com.vellarex.huainan.intelligence.travel.R.id.navigation_qr_code).performClick();
        app.waitFor(1500);
        scrollTo(app, t.get("ticketNum").getAsString());

        // The ticket item's noticeServer layout opens the service's dialog.
        holder(app, t.get("ticketNum").getAsString(), R.id.tv_ticket_noticeServer_layout)
                .findViewById(R.id.tv_ticket_noticeServer_layout).performClick();
        // The dialog takes the phone to notify; its positive button opens the service's order
        // detail.
        app.waitFor(500).type("id/editTextPhone", "13900001111").tap("id/con_dialog_defult_positive").waitFor(2000);
        app.waitUntil(2000, () -> hosted(app.current(), OrderDetailManagerFragment.class) != null);
        assertNotNull("the service's order opens", hosted(app.current(), OrderDetailManagerFragment.class));
        waitForText(app, "接收手机号码：13900001111");
        app.tap("id/go_pay").waitFor(1500);
        waitForText(app, "钱包支付").tap("钱包支付").tap("id/btn_pay");
        // The service's order is the newest, so it is first in the store's list.
        app.waitUntil(2000, () -> OrderStore.PAID.equals(store.orders(user).get(0).status));

        OrderStore.Order sms = store.orders(user).get(0);
        // The service's order has type "70", unlike the ticket order's "1".
        assertEquals("70", sms.type);
        assertEquals(OrderStore.PAID, sms.status);
        // The ticket's subscribeAction ends with the service order's uuid, linking the two.
        assertTrue("the ticket's service is open: " + t, t.getAsJsonObject("subscribeInfo").get("subscribeAction").getAsString()
                .endsWith(sms.uuid));
    }

    @Test
    public void bookedTicketFollowsItsBus() {
        // a ticket boarding at the third station, whose bus left the first two minutes ago
        JsonObject t = newTicket();
        // Two minutes before now, in the ticket's formats: at 10:05 the ticket gets today's date
        // and useTime 10:03.
        Date left = new Date(System.currentTimeMillis() - 2 * 60 * 1000);
        t.addProperty("useDate", new SimpleDateFormat("yyyy-MM-dd").format(left));
        t.addProperty("useTime", new SimpleDateFormat("HH:mm").format(left));
        // The boarding station's name is set on the ticket's line info; the timetable and the map
        // are then searched by it.
        t.getAsJsonObject("lineTicketInfo").addProperty("upStationName", "人民广场");
        OrderStore.Order o = store.createOrder(user, "1", 500, t);
        store.markPaid(o, "钱包支付");
        String num = t.get("ticketNum").getAsString();
        AppDriver app = logInToMain();
        app.current().findViewById(com.vellarex.huainan.intelligence.travel.R.id.navigation_qr_code).performClick();
        app.waitFor(1500);
        scrollTo(app, num);
        // The ticket item's btn opens the shift's timetable, offered because of the remark set for
        // the class.
        holder(app, num, R.id.btn).findViewById(R.id.btn).performClick();
        app.waitFor(1500);
        assertNotNull("the shift's timetable: " + app.visibleTexts(), hosted(app.current(), ScheduleFragment.class));
        assertTrue("the first station at the shift's time: " + app.visibleTexts(),
                waitForText(app, "人民广场").visibleTexts().contains(t.get("useTime").getAsString()));
        // back returns to the ticket tab before the ticket's QR page is opened.
        app.back().waitFor(500);

        View page = openTicket(app, t);
        // tv_user_trip opens the ride's tracking page, checked to be UserTripFragment.
        page.findViewById(R.id.tv_user_trip).performClick();
        app.waitFor(3000);
        assertNotNull(hosted(app.current(), UserTripFragment.class));
        assertTrue(app.visibleTexts().toString(), waitForText(app, "运营状态：运行中").visibleTexts().stream()
                .anyMatch(s -> s.startsWith("车辆距上车站")));

        // the boarding station's marker on the map: its photos
        MapView map = app.current().findViewById(R.id.mapView);
        // The map and its markers come from the page's MapView.
        AMap aMap = map.getMap();
        Marker station = null;
        // Markers carrying a Station object are the line's stations; the loop keeps the last one
        // named 人民广场.
        for (Marker m : aMap.getMapScreenMarkers()) {
            if (m.getObject() instanceof com.vellarex.customize.bus.http.bean.Station
                    && "人民广场".equals(((com.vellarex.customize.bus.http.bean.Station) m.getObject()).getStationName())) {
                station = m;
            }
        }
        assertNotNull("the stations are on the map", station);
        // Centring on the marker keeps its screen point inside the map view.
        aMap.moveCamera(CameraUpdateFactory.newLatLng(station.getPosition()));
        app.waitFor(300);
        // toScreenLocation turns the marker's position into pixels in the map; a down then an up
        // at that point, 50 ms apart, tap it.
        Point at = aMap.getProjection().toScreenLocation(station.getPosition());
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        app.waitFor(1500);
        assertNotNull("the station's photos", hosted(app.current(), StationImageFragment.class));
    }

    // ---- rules ----

    @Test
    public void couponCoveringThePriceMakesItZeroAndTheOrderIsPaidWithoutAChannel() {
        // Claims coupon CP03 for the user; by the message below it is worth 8 yuan, more than the
        // 5.00 price, so the payable becomes 0.00.
        store.claim(user, "CP03");
        OrderStore.Order o = store.createOrder(user, "1", 500, newTicket());
        int before = store.wallet(user);
        AppDriver app = openOrder(o);

        assertTrue("the 8-yuan coupon covers 5.00: " + app.visibleTexts(), app.waitUntil(1500, () -> app.visibleTexts().contains("￥0.00")));
        // With nothing to pay, tapping pay completes the order; no channel is picked and no pay
        // sheet is used.
        app.tap("id/tv_pay");
        app.waitUntil(2000, () -> OrderStore.PAID.equals(o.status));

        assertEquals(OrderStore.PAID, o.status);
        assertEquals(0, o.realFen);
        assertEquals("nothing is taken from the wallet", before, store.wallet(user));
    }

    @Test
    public void unionPayConfirmedMarksTheOrderPaid() {
        OrderStore.Order o = store.createOrder(user, "22", 400, newTicket());
        AppDriver app = openOrder(o);
        // Sets the answer the UnionPay control gives for this test; the finally block clears it so
        // later tests get the default.
        UPPayAssistEx.setAnswerForTest("success");
        try {
            app.tap("id/tv_pay").waitFor(1500);
            waitForText(app, "云闪付").tap("云闪付").tap("id/btn_pay").waitFor(1500);
            // the pay control opens once the app has the pay order's answer (its transaction number), and takes the
            // payment: waited for as the app started it (for its result), not as the backend made the transaction number
            assertTrue("the pay control opens", app.waitUntil(5000, () -> app.startedForResult("com.unionpay.PayActivity")));
            // The control's activity is answered cancelled with no data, yet with the answer set
            // to success the order is expected to turn paid.
            app.returnResult("com.unionpay.PayActivity", Activity.RESULT_CANCELED, null);
            app.waitUntil(2000, () -> OrderStore.PAID.equals(o.status));
        } finally {
            UPPayAssistEx.setAnswerForTest(null);
        }

        assertEquals(OrderStore.PAID, o.status);
        // payName records the channel the order was paid through.
        assertEquals("云闪付", o.payName);
        assertTrue(app.visibleTexts().toString(), waitForText(app, "已支付").visibleTexts().contains("已支付"));
    }
}
