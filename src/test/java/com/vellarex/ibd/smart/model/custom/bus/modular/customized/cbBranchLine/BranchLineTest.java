/*
 * Drives a branch-line booking end to end as a logged-in user, checking both the screens and the
 * order the backend records. Before each test, logIn signs out, opens the login page as a new
 * task, fills the form, and waits until UserLoginCache reports a login. The test opens the DRT
 * home through the router, taps appointment, picks tomorrow's 08:30 departure and two stations,
 * and adds a second passenger on the confirm page. It then submits and checks the unpaid order in
 * OrderStore. Finally it marks the order paid directly in the store, reopens its page, and cancels
 * it to a refund.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.MainActivity;
import com.vellarex.ibd.base.model.cache.UserLoginCache;
import com.vellarex.ibd.base.model.util.OpenFragmentUtilsKt;
import com.vellarex.ibd.base.model.router.RouterForwardUtils;
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment;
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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import standin.backend.OrderStore;
import standin.backend.StandInBackend;

/**
 * Branch-line booking (job 42) from the DRT home's appointment button: a branch line's departure
 * tomorrow, the boarding and alighting stations, the confirm page's price for two passengers, the
 * order it makes (unpaid, in the order store), and once paid the order page's cancellation with
 * its refund.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BranchLineTest {

    /**
     * The same phone number logs in and is later looked up in the backend state, so the order
     * found there belongs to this user.
     */
    private static final String PHONE = "13800005540";
    private AppDriver app;

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @Before
    public void logIn() {
        // Signing out first makes the login page appear and the login wait meaningful, even if an
        // earlier test left a user logged in.
        UserLoginCache.exitLogin();
        Context context = RuntimeEnvironment.getApplication();
        OpenFragmentUtilsKt.openFragment(context, LoginFragment.class.getName(), "登录", new Bundle(),
                Intent.FLAG_ACTIVITY_NEW_TASK);
        app = new AppDriver();
        app.settle();
        View form = app.find("id/btn_login");
        // The walk starts at the login button and climbs through its parents until one holds the
        // phone field, which gives the form's root. It needs the button to sit below such a view.
        while (form.findViewById(R.id.ed_login_phone_num) == null) {
            form = (View) form.getParent();
        }
        ((EditText) form.findViewById(R.id.ed_login_phone_num)).setText(PHONE);
        ((EditText) form.findViewById(R.id.ed_login_password)).setText("123456");
        ((CheckBox) form.findViewById(R.id.cb_user_protocol)).setChecked(true);
        // The protocol box must already be checked before this click. The click goes to the form's
        // own button, not to the view find returned.
        form.findViewById(R.id.btn_login).performClick();
        assertTrue("logged in", app.waitUntil(5000, UserLoginCache::isLogin));
    }

    /**
     * Returns the first fragment of the class on the current activity's top-level manager, or
     * null. Child fragments are not searched, so the caller may get null for a page nested inside
     * another.
     */
    private <T extends Fragment> T hosted(Class<T> cls) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    @Test
    public void bookADepartureFromTheDrtHomePayAndCancelIt() throws Exception {
        app.launch(MainActivity.class).waitFor(1500);
        RouterForwardUtils.Companion.openWebOrNativeAction(app.current(),
                "/native?pagePath=dynamicLineHomeAction&pageName=响应公交", "响应公交", "", new Bundle());
        // The fixed wait and then the text wait both apply; the line's name comes only with the
        // DRT home's answer.
        app.waitFor(4000);
        // the appointment button books on the line that comes with the DRT home's answer
        app.waitUntil(4000, () -> app.visibleTexts().contains("田家庵响应公交"));
        app.tap("id/btn_appointment").waitFor(3000);
        assertNotNull("the appointment button opens the branch lines", hosted(BranchLineHomeFragment.class));
        app.snapshot(new File("target/run"), "branch-line-home");
        // The first argument is the failure message, built before the wait. waitFor returns the
        // driver, so the texts are read again after the line name shows.
        assertTrue(app.composeTexts().toString(), waitFor("洞山支线").composeTexts().stream().anyMatch(t -> t.startsWith("洞山支线")));

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // Calendar.add carries over the month and year, so near the year's end tomorrow becomes
        // the next year's date. It is formatted MM/dd in the default locale to match the day's
        // shown text.
        String day = new SimpleDateFormat("MM/dd", Locale.getDefault()).format(tomorrow.getTime());
        waitFor(day).tapCompose(day);
        waitFor("08:30").tapCompose("08:30").waitFor(3000);
        assertNotNull("a departure opens the station choice", hosted(BranchLineBookStationFragment.class));
        // Boarding, then alighting, are tapped in one chain with no wait between the two taps.
        waitFor("舜耕山").tapCompose("舜耕山").tapCompose("淮南师范学院").waitFor(500);
        app.snapshot(new File("target/run"), "branch-line-book");
        app.tapCompose("确认行程").waitFor(3000);
        assertNotNull("the stations open the confirm page", hosted(BranchLineConfirmFragment.class));
        waitFor("实付 ¥");
        // The one-passenger price is kept as text so that the wait below can tell when it changes.
        String one = priceShown();
        app.tapCompose(" + ");
        // The price reads empty while it is recalculated, so the wait needs a non-empty text that
        // differs from one. For example, 3.50 for one passenger should become 7.00 for two.
        app.waitUntil(5000, () -> !priceShown().isEmpty() && !priceShown().equals(one));
        String two = priceShown();
        assertEquals("two passengers pay twice one's fare", 2 * Double.parseDouble(one), Double.parseDouble(two), 0.001);
        app.snapshot(new File("target/run"), "branch-line-confirm");

        // the paid order's page opened below hands on to its trip page through the 500 ms double-tap guard this page's opening set
        app.tapCompose("提交预约").waitFor(4000);
        app.waitUntil(4000, () -> hosted(OrderDetailManagerFragment.class) != null);
        assertNotNull("the booking opens its order", hosted(OrderDetailManagerFragment.class));
        OrderStore store = OrderStore.of(StandInBackend.state());
        // get(0) takes this user's first listed order, so this check relies on the user having no
        // earlier order in the store.
        OrderStore.Order order = store.orders(StandInBackend.state().user(PHONE)).get(0);
        assertEquals("4", order.type);
        assertEquals(OrderStore.UNPAID, order.status);
        assertEquals("one ticket a passenger", 2, order.tickets.size());
        // totalFen is the total in hundredths: the shown price times 100, rounded. For example,
        // 7.00 gives 700.
        assertEquals(Math.round(Double.parseDouble(two) * 100), order.totalFen);
        assertTrue("the order page offers to pay", app.waitUntil(4000, () -> app.find("id/tv_pay").isShown()));
        app.snapshot(new File("target/run"), "branch-line-pay");

        // Payment is set in the store rather than through the app's pay flow. The order page is
        // then opened fresh so that it reads the paid state.
        store.markPaid(order, "测试");
        Bundle args = new Bundle();
        args.putString("orderUuid", order.uuid);
        OpenFragmentUtilsKt.openFragment(RuntimeEnvironment.getApplication(), OrderDetailManagerFragment.class.getName(), "订单详情",
                args, Intent.FLAG_ACTIVITY_NEW_TASK);
        app.waitFor(4000);
        app.waitUntil(4000, () -> hosted(BranchLineOrderFragment.class) != null);
        assertNotNull("a paid branch-line order opens its trip page", hosted(BranchLineOrderFragment.class));
        assertTrue(app.composeTexts().toString(), waitFor("导航去上车站").composeTexts().stream().anyMatch(t -> t.contains("导航去上车站")));
        app.snapshot(new File("target/run"), "branch-line-order");
        app.tapCompose("取消预约").waitFor(1500);
        assertTrue(app.composeTexts().toString(), waitFor("免费退票").composeTexts().stream().anyMatch(t -> t.contains("免费退票")));
        app.tapCompose("确定");
        // The wait reads status on the same Order object the cancellation changes, so no new
        // lookup is needed.
        app.waitUntil(1500, () -> OrderStore.REFUNDED.equals(order.status));
        assertEquals("cancelled before the bus sets out, the order is refunded", OrderStore.REFUNDED, order.status);
    }

    /** Waits (up to 5 s) until a Compose screen shows this text, as a user waits for a page to load. */
    private AppDriver waitFor(String text) {
        app.waitUntil(5000, () -> app.composeTexts().stream().anyMatch(t -> t.contains(text)));
        return app;
    }

    /** The confirm page's price, as it shows "实付 ¥x", or "" while it is being worked out. */
    private String priceShown() {
        // Returns whatever follows the prefix in the first matching text. For example, "实付 ¥7.00"
        // gives "7.00".
        for (String t : app.composeTexts()) {
            if (t.startsWith("实付 ¥")) {
                return t.substring("实付 ¥".length());
            }
        }
        return "";
    }
}
