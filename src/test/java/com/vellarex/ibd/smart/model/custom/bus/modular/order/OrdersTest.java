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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.LoadingActivity;
import com.vellarex.huainan.intelligence.travel.MainActivity;
import com.vellarex.ibd.base.model.cache.UserLoginCache;
import com.vellarex.ibd.base.model.util.OpenFragmentUtilsKt;
import com.vellarex.ibd.smart.model.custom.bus.R;
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.order.home.OrderHomeFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.order.qrcode.QRDetailsFragment;
import com.vellarex.model.pay.home.PayFragment;
import com.vellarex.user.login.LoginFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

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

    private static final String PHONE = "13800005540";

    private OrderStore store;
    private BackendState.User user;

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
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
        for (int i = 0; i < 20 && !UserLoginCache.isLogin(); i++) {
            app.waitFor(250);
        }
        assertTrue("logged in", UserLoginCache.isLogin());
        // The start: the privacy terms, the start's dictionaries (the pay channels among them), the splash.
        app.launch(LoadingActivity.class).waitFor(500);
        if (app.find("id/button2") != null) {
            app.tap("id/button2");
        }
        for (int i = 0; i < 40 && !(app.current() instanceof MainActivity); i++) {
            app.waitFor(250);
        }
        app.waitFor(1000);
        if (app.find("id/ib_close") != null) {
            app.tap("id/ib_close");
        }
        return app;
    }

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
        for (int i = 0; i < 25 && app.find(text) == null; i++) {
            app.waitFor(200);
        }
        return app;
    }

    /** The demo user's seeded ticket whose bus leaves at this time. */
    private JsonObject ticket(String useTime) {
        for (OrderStore.Order o : store.orders(user)) {
            for (JsonObject t : o.tickets) {
                if (useTime.equals(t.get("useTime").getAsString())) {
                    return t;
                }
            }
        }
        throw new AssertionError("no ticket at " + useTime);
    }

    private OrderStore.Order unpaidOrder() {
        for (OrderStore.Order o : store.orders(user)) {
            if (OrderStore.UNPAID.equals(o.status) && "1".equals(o.type)) {
                return o;
            }
        }
        throw new AssertionError("no unpaid order");
    }

    /** Tab 2, then the ticket with this time: its QR page (the pager's current page). */
    private View openTicket(AppDriver app, JsonObject t) {
        app.current().findViewById(com.vellarex.huainan.intelligence.travel.R.id.navigation_qr_code).performClick();
        app.waitFor(1500);
        app.tap(t.get("ticketNum").getAsString()).waitFor(1500);
        ViewPager pager = app.current().findViewById(R.id.viewPager);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertTrue(page instanceof QRDetailsFragment);
        return page.requireView();
    }

    /** My orders from the mine tab's menu, then the order's detail. */
    private AppDriver openOrder(OrderStore.Order o) {
        AppDriver app = logInToMain();
        app.current().findViewById(com.vellarex.huainan.intelligence.travel.R.id.navigation_user).performClick();
        app.waitFor(1500);
        app.tap("我的订单").waitFor(1500);
        assertNotNull("my orders open", hosted(app.current(), OrderHomeFragment.class));
        app.tap("订单编号：" + o.number).waitFor(1500);
        assertNotNull("the order's detail opens", hosted(app.current(), OrderDetailManagerFragment.class));
        return app;
    }

    // ---- jobs ----

    @Test
    public void ticketTabListsTheUsersUsableTickets() {
        AppDriver app = logInToMain();
        app.current().findViewById(com.vellarex.huainan.intelligence.travel.R.id.navigation_qr_code).performClick();
        app.waitFor(1500);

        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains(ticket("00:01").get("ticketNum").getAsString()));
        assertTrue(texts.contains("定制1号线"));
        assertTrue("the arrival-SMS service is offered: " + texts, texts.contains("￥1开通"));
    }

    @Test
    public void ticketShowsItsRideCodeAndIsRefundedBeforeDeparture() {
        JsonObject t = ticket("08:30");
        AppDriver app = logInToMain();
        View page = openTicket(app, t);
        app.waitFor(1000);

        ImageView code = page.findViewById(R.id.iv_qr_code);
        assertTrue("a ride code: " + code.getTag(), String.valueOf(code.getTag()).startsWith("HNBUS|" + t.get("ticketId").getAsString()));
        page.findViewById(R.id.tv_back_ticket).performClick();
        app.waitFor(1000);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("确认退票"));
        app.tap("确认退票").waitFor(1000);

        assertEquals("3", t.get("ticketStatus").getAsString());
        assertEquals(OrderStore.REFUNDED, store.order(t.get("orderUuid").getAsString()).status);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("退票成功"));
    }

    @Test
    public void ticketWhoseBusHasLeftIsNotRefunded() {
        JsonObject t = ticket("00:01");
        AppDriver app = logInToMain();
        View page = openTicket(app, t);

        page.findViewById(R.id.tv_back_ticket).performClick();
        app.waitFor(1000);

        assertEquals("已过发车时间，不可退票", ShadowToast.getTextOfLatestToast());
        assertEquals("1", t.get("ticketStatus").getAsString());
    }

    @Test
    public void orderDetailAppliesTheBestCouponAndACancelledPaymentLeavesItUnpaid() {
        OrderStore.Order o = unpaidOrder();
        AppDriver app = openOrder(o);

        List<String> texts = app.visibleTexts();
        assertTrue("the 2-yuan coupon applies to 8.00: " + texts, texts.contains("-￥2.00") && texts.contains("￥6.00"));
        app.tap("id/tv_pay").waitFor(1500);
        assertEquals("the coupon is bound to the order", 600, o.realFen);
        PayFragment sheet = (PayFragment) ((FragmentActivity) app.current()).getSupportFragmentManager()
                .findFragmentByTag("pay_fragment");
        assertNotNull("the pay sheet opens", sheet);
        assertTrue("the order's channels: " + app.visibleTexts(), app.visibleTexts().contains("钱包支付"));
        waitForText(app, "云闪付").tap("云闪付").tap("id/btn_pay").waitFor(1500);

        assertEquals("UnionPay took no money", OrderStore.UNPAID, o.status);
    }

    @Test
    public void walletPayMarksTheOrderPaidAndTakesItsPriceFromTheWallet() {
        // An order made by the store's API, under every coupon's minimum.
        JsonObject t = ticket("08:30").deepCopy();
        t.remove("subscribeInfo");
        OrderStore.Order o = store.createOrder(user, "22", 400, t);
        int before = store.wallet(user);
        AppDriver app = openOrder(o);

        app.tap("id/tv_pay").waitFor(1500);
        waitForText(app, "钱包支付").tap("钱包支付").tap("id/btn_pay").waitFor(2000);

        assertEquals(OrderStore.PAID, o.status);
        assertEquals("the price is paid from the wallet", before - 400, store.wallet(user));
        assertTrue(app.visibleTexts().toString(), waitForText(app, "已支付").visibleTexts().contains("已支付"));
    }
}
