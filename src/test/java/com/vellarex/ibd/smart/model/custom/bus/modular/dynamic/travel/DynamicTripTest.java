/*
 * Tests the DRT trip both through the app and by calling the app's API service directly from the
 * test. buy and price run the service's suspend functions on a blocking coroutine through call.
 * openTrip marks an order paid in OrderStore, opens its order page, waits for TravelFragment, and
 * returns that fragment's TravelViewModel for the checks. The backend's clock offset, set through
 * AppDriver.setStatic, moves the driver's state forward in time. logIn resets the offset to zero
 * before each test, and closeScreens finishes every driver's activities after each test.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vellarex.ibd.base.domain.response.FlexibilityCalculatePrice;
import com.vellarex.customize.bus.http.bean.FlexibilityCalculatePriceRequest;
import com.vellarex.customize.bus.http.bean.HttpResponse;
import com.vellarex.customize.bus.http.bean.OrderBuyRequest;
import com.vellarex.customize.bus.http.bean.OrderByResponse;
import com.vellarex.customize.bus.http.bean.PassengerInfo;
import com.vellarex.customize.bus.http.http.HttpHelperKt;
import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.ibd.base.model.cache.UserLoginCache;
import com.vellarex.ibd.base.model.util.OpenFragmentUtilsKt;
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment;
import com.vellarex.user.R;
import com.vellarex.user.login.LoginFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.backend.OrderStore;
import standin.backend.StandInBackend;

/**
 * The demand-responsive ride (jobs 39 and 41): a booked ride opens from its order page
 * (the order details hand a paid DRT order to DynamicOrderFragment) into the trip page, which follows the
 * driver and refunds by the order's state; the ride is priced by distance and passengers and a
 * shift sells no more seats than its bus has.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DynamicTripTest {

    /**
     * Every order and price request in this class uses this line.
     */
    private static final String LINE = "DRT-1";
    private static final long MINUTE = 60_000L;
    /**
     * The served count for this path shows whether a driver poll reached the backend.
     */
    private static final String POLL = "driverFlex/shiftSeat/getShiftOrderStatus";
    private AppDriver app;
    /** The test's drivers: a test may log in again (a new driver) with its trip page still open. */
    private final List<AppDriver> drivers = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @Before
    public void logIn() {
        // Resetting the offset first stops a clock moved forward by an earlier test from putting
        // the next order's driver on board at once.
        AppDriver.setStatic("standin.backend.DynamicBusRoutes", "clockOffsetMs", 0L);
        UserLoginCache.exitLogin();
        Context context = RuntimeEnvironment.getApplication();
        OpenFragmentUtilsKt.openFragment(context, LoginFragment.class.getName(), "登录", new Bundle(),
                Intent.FLAG_ACTIVITY_NEW_TASK);
        app = new AppDriver();
        // Every driver is kept, including those a second login adds, so that closeScreens can
        // close all their screens.
        drivers.add(app);
        app.settle();
        View form = app.find("id/btn_login");
        // Climbs from the login button through its parents until one holds the phone field, which
        // is the form's root.
        while (form.findViewById(R.id.ed_login_phone_num) == null) {
            form = (View) form.getParent();
        }
        ((EditText) form.findViewById(R.id.ed_login_phone_num)).setText("13800005540");
        ((EditText) form.findViewById(R.id.ed_login_password)).setText("123456");
        ((CheckBox) form.findViewById(R.id.cb_user_protocol)).setChecked(true);
        form.findViewById(R.id.btn_login).performClick();
        assertTrue("logged in", app.waitUntil(5000, UserLoginCache::isLogin));
    }

    /**
     * Robolectric resets the main looper between tests. A trip page left open (it polls the driver)
     * had then a Compose dispatch pending, posted by the process-wide AndroidUiDispatcher.Main, which
     * stays marked as posted: no later test's Compose page ran its effects and the trip never loaded.
     * The test's screens close here and their last Compose work runs out before the reset.
     */
    @After
    public void closeScreens() {
        for (AppDriver d : drivers) {
            // The loop runs until current() yields null, so it relies on finish making the
            // activity beneath current.
            for (Activity a = d.current(); a != null; a = d.current()) {
                a.finish();
            }
        }
        // The short wait lets the finishing screens' last Compose work run before Robolectric
        // resets the main looper.
        app.waitFor(100);
    }

    /**
     * Matches a Kotlin suspend function as Java sees it: the continuation is the last argument and
     * the result is returned as an Object.
     */
    private interface Call<T> {
        Object invoke(kotlin.coroutines.Continuation<? super HttpResponse<T>> c);
    }

    @SuppressWarnings("unchecked")
    private static <T> HttpResponse<T> call(Call<T> call) {
        try {
            // runBlocking runs the suspend call on the test thread and returns its result once the
            // coroutine completes. The unchecked cast restores the response type the service
            // declares.
            return (HttpResponse<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((kotlin.coroutines.Continuation<? super HttpResponse<T>>) c));
        } catch (InterruptedException e) {
            // An interruption is rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private static ArrayList<PassengerInfo> passengers(int adults, int children) {
        ArrayList<PassengerInfo> list = new ArrayList<>();
        for (int i = 0; i < adults + children; i++) {
            // The first adults entries get type 1 and the rest get type 2. For example,
            // passengers(2, 1) gives 1, 1, 2.
            list.add(new PassengerInfo("", "", "13800005540", i < adults ? "1" : "2"));
        }
        return list;
    }

    /** A shift this many minutes from now, as the app sends a departure time. */
    private static String shift(long minutes) {
        // The current time is cut to the whole minute before the offset is added. For example,
        // 10:07:42 plus 60 gives 11:07.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date((System.currentTimeMillis() / MINUTE + minutes) * MINUTE));
    }

    private static HttpResponse<OrderByResponse> buy(String departure, int adults, int children) {
        // Boards at 市政府 (DS-1) and alights at 淮南师范学院 (DS-5) on LINE, with the departure passed
        // twice.
        OrderBuyRequest req = new OrderBuyRequest(departure, "", "淮南师范学院", "DS-5", "", "", "", LINE,
                passengers(adults, children), "", "", "市政府", "DS-1", departure, "1", "", "", "", "", "", "",
                "", "", "", "1", "", "");
        return call(c -> HttpHelperKt.getCustomBusApiService().orderBuyV2(req, c));
    }

    private static FlexibilityCalculatePrice price(String down, int adults, int children) {
        // Prices a ride from DS-1 to the given station an hour ahead. A non-zero code fails the
        // test with the server's message.
        FlexibilityCalculatePriceRequest req = new FlexibilityCalculatePriceRequest("1", shift(60), shift(60), down, "1",
                LINE, passengers(adults, children), "DS-1");
        HttpResponse<FlexibilityCalculatePrice> r = call(c -> HttpHelperKt.getCustomBusApiService().flexibilityCalculatePrice(req, c));
        assertEquals(r.getMessage(), 0, r.getCode());
        return r.getData();
    }

    private TravelViewModel openTrip(String orderUuid) {
        // Paid (a test's own call), then opened as the order list opens an order.
        OrderStore store = OrderStore.of(StandInBackend.state());
        // Marking the order paid makes its page treat it as a paid DRT order and hand it on to the
        // trip page.
        store.markPaid(store.order(orderUuid), "测试");
        Bundle args = new Bundle();
        args.putString("orderUuid", orderUuid);
        OpenFragmentUtilsKt.openFragment(RuntimeEnvironment.getApplication(), OrderDetailManagerFragment.class.getName(), "订单详情", args,
                Intent.FLAG_ACTIVITY_NEW_TASK);
        // the order page hands on to the trip page once the order's answer has come
        app.waitUntil(3000, () -> ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TravelFragment));
        FragmentActivity page = (FragmentActivity) app.current();
        Fragment trip = null;
        // Only top-level fragments are searched, and the last TravelFragment found is kept.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof TravelFragment) {
                trip = f;
            }
        }
        assertNotNull("a booked ride's order page hands on to the trip page", trip);
        // The view model is scoped to the trip fragment, so the provider returns the same instance
        // the page uses.
        return new ViewModelProvider(trip).get(TravelViewModel.class);
    }

    @Test
    public void bookedRideOpensTripPageAndRefundsBeforePickUp() throws Exception {
        HttpResponse<OrderByResponse> order = buy(shift(60), 1, 0);
        assertEquals(order.getMessage(), 0, order.getCode());
        TravelViewModel trip = openTrip(order.getData().getOrderId());
        // Both the trip and the first driver poll must arrive before the checks below read them.
        app.waitUntil(3000, () -> trip.getTravelState().getValue().isSuccess() && trip.getDriverState().getValue() != null);
        assertTrue("the trip loads", trip.getTravelState().getValue().isSuccess());
        assertEquals("市政府", trip.getTravelState().getValue().getData().getUpStation().getStationName());
        assertEquals("the driver is not sent yet", "0", trip.getDriverState().getValue().getDriverStatus());
        app.snapshot(new File("target/run"), "drt-trip");

        // cancelOrder is followed by a wait for the refund rule message; the refund itself runs as
        // a separate refundOrder call.
        trip.cancelOrder(order.getData().getOrderId());
        app.waitUntil(1000, () -> trip.getRefundRuleMessage().getValue() != null);
        assertTrue(trip.getRefundRuleMessage().getValue(), trip.getRefundRuleMessage().getValue().contains("免费退票"));
        // A one-element array lets the callback lambda store a result the test can read, since a
        // captured local must be effectively final.
        boolean[] refunded = new boolean[1];
        trip.refundOrder(order.getData().getOrderId(), (ok, msg) -> {
            refunded[0] = ok;
            return kotlin.Unit.INSTANCE;
        });
        app.waitUntil(1000, () -> refunded[0]);
        assertTrue("refunded before the driver picks the passenger up", refunded[0]);
    }

    @Test
    public void noRefundOnceOnBoardAndTheDriverMovesWithTheClock() {
        // A shift 20 minutes ahead lets the 21-minute clock offset below put the backend one
        // minute past departure.
        HttpResponse<OrderByResponse> order = buy(shift(20), 1, 0);
        String id = order.getData().getOrderId();
        TravelViewModel trip = openTrip(id);
        app.waitUntil(1500, () -> trip.getDriverState().getValue() != null);
        String waiting = trip.getDriverState().getValue().getLat();
        // After this offset, the next poll sees the shift time already passed. The driver's status
        // and position on that answer are what the checks compare.
        AppDriver.setStatic("standin.backend.DynamicBusRoutes", "clockOffsetMs", 21 * MINUTE);
        // the driver's next position, polled every 3 s, comes with its answer
        app.waitUntil(3500, () -> "2".equals(trip.getDriverState().getValue().getDriverStatus()));
        assertEquals("on board after the shift time", "2", trip.getDriverState().getValue().getDriverStatus());
        // waiting holds the latitude from before the clock moved; a different value shows the
        // driver was moved by the clock.
        assertFalse("the bus has moved", waiting.equals(trip.getDriverState().getValue().getLat()));
        assertFalse("an order on board cannot be cancelled", trip.getDriverState().getValue().isOrderCancelable());
        String[] answer = new String[1];
        trip.refundOrder(id, (ok, msg) -> {
            answer[0] = ok + " " + msg;
            return kotlin.Unit.INSTANCE;
        });
        app.waitUntil(1000, () -> answer[0] != null);
        assertTrue(answer[0], answer[0].startsWith("false") && answer[0].contains("不可退票"));
    }

    @Test
    public void aFailedDriverPollKeepsFollowingTheDriver() {
        TravelViewModel trip = openTrip(buy(shift(20), 1, 0).getData().getOrderId());
        assertTrue("the driver shows", app.waitUntil(1500, () -> trip.getDriverState().getValue() != null));
        // the login runs out: the next poll fails and brings no data
        StandInBackend.state().expireToken(UserLoginCache.getToken());
        int polls = StandInBackend.served(POLL);
        assertTrue("the next poll is answered", app.waitUntil(3500, () -> StandInBackend.served(POLL) > polls));
        // logIn opens a new login page and adds a new driver while the trip page stays open
        // underneath. The check below needs that page to keep polling.
        logIn();
        AppDriver.setStatic("standin.backend.DynamicBusRoutes", "clockOffsetMs", 21 * MINUTE);
        assertTrue("polling goes on after the failed poll",
                app.waitUntil(3500, () -> "2".equals(trip.getDriverState().getValue().getDriverStatus())));
    }

    @Test
    public void priceGrowsWithDistanceAndPassengersAndSeatsRunOut() {
        // DS-2 comes before DS-5 on the line, so its fare is expected to be lower.
        FlexibilityCalculatePrice near = price("DS-2", 1, 0);
        FlexibilityCalculatePrice far = price("DS-5", 1, 0);
        assertTrue(near.getRealPrice() + " < " + far.getRealPrice(),
                Double.parseDouble(near.getRealPrice()) < Double.parseDouble(far.getRealPrice()));
        FlexibilityCalculatePrice family = price("DS-5", 2, 1);
        // The expected total is two adult fares plus the child price. For example, a ticket of 10
        // and a child price of 5 give 25.
        assertEquals("two adults and a child at half fare",
                2 * Double.parseDouble(far.getTicketPrice()) + Double.parseDouble(family.getChildPrice()),
                Double.parseDouble(family.getRealPrice()), 0.001);
        // The 0.051 tolerance allows a child price rounded to one decimal place. For example, 7.3
        // / 2 = 3.65, shown as 3.7, is off by 0.05.
        assertEquals(Double.parseDouble(far.getTicketPrice()) / 2, Double.parseDouble(family.getChildPrice()), 0.051);

        // A departure two hours ahead is used only in this test, so its seats start empty here.
        String departure = shift(120);
        // Four adults take four of the six seats.
        assertEquals(0, buy(departure, 4, 0).getCode());
        // Three more passengers would make seven, and the child counts as a seat.
        HttpResponse<OrderByResponse> tooMany = buy(departure, 2, 1);
        assertFalse("a six-seat bus sells no seventh seat", tooMany.getCode() == 0);
        assertTrue(tooMany.getMessage(), tooMany.getMessage().contains("余座不足"));
        // Two more passengers, one of them a child, fill the bus exactly.
        assertEquals("the last two seats still sell", 0, buy(departure, 1, 1).getCode());
    }
}
