package com.vellarex.huainan.intelligence.travel;

import static com.vellarex.huainan.intelligence.travel.CustomBusTest.SHOTS;
import static com.vellarex.huainan.intelligence.travel.CustomBusTest.hosted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.vellarex.ibd.base.model.router.RouterForwardUtils;
import com.vellarex.ibd.smart.model.custom.bus.R;
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.appointment.BookingMyListFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.appointment.BookingMyListItemFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.chartered.StepOneFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.commodity.CommodityDetailsInfoFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.home.CustomBusFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.delivery.DeliverySelectStationFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.invoice.bill.ApplyInvoiceFragment;
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment;
import com.vellarex.user.invoice.company.InvoiceCompanyFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import standin.backend.OrderStore;
import standin.backend.StandInBackend;

/** Charter, rental, goods, recruit lines, parcels and invoices, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomServicesTest {

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @Before
    public void loggedIn() {
        new AppDriver();
        com.vellarex.ibd.base.model.cache.UserLoginCache.exitLogin();
        CustomBusTest.logIn();
    }

    /** Picks the day (days from today) and hour in the date and time dialogs the field opened. */
    public static void pickDateTime(AppDriver app, int days, int hour) {
        LocalDate d = LocalDate.now().plusDays(days);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    static AppDriver route(String key) {
        AppDriver app = MainTabsTest.closeHomeAlerts(new AppDriver().launch(MainActivity.class).waitFor(1500));
        RouterForwardUtils.Companion.openWebOrNativeAction(app.current(), "/native?pagePath=" + key, key, "", new Bundle());
        return app.waitFor(2000);
    }

    /** Taps a tab of the hub; the page slides in as the screen is drawn (the snapshot draws it). */
    static void tab(AppDriver app, String name) throws java.io.IOException {
        com.google.android.material.tabs.TabLayout tabs =
                (com.google.android.material.tabs.TabLayout) app.find("id/trip_top_menu_tab");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (name.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        app.waitFor(1500);
        app.snapshot(SHOTS, "tab-" + name);
        app.waitFor(300);
    }

    /** The place search's "my location" row answers the field that opened it. */
    static void hereAsPlace(AppDriver app, String field) {
        app.tap(field).waitFor(1500);
        app.tap("id/fg_route_search_point_current_view").waitFor(1500);
    }

    /** The place search: the keyword typed, then the place of that name picked from the rows found. */
    static void searchedPlace(AppDriver app, String field, String keyword, String name) {
        app.tap(field).waitFor(1500);
        app.type("id/fg_route_search_point_edt", keyword).waitFor(1500);
        app.tap(name).waitFor(1500);
    }

    /** My orders (the route the app opens after an order) and the order's detail. */
    static AppDriver openOrder(OrderStore.Order order) throws java.io.IOException {
        AppDriver app = route("userOrderAction");
        app.waitUntil(2000, () -> app.find("订单编号：" + order.number) != null);
        app.tap("订单编号：" + order.number).waitFor(2000);
        assertNotNull(hosted(app.current(), OrderDetailManagerFragment.class));
        app.snapshot(SHOTS, "order-" + order.type);
        return app;
    }

    static OrderStore.Order lastOrder() {
        OrderStore store = OrderStore.of(StandInBackend.state());
        return store.orders(StandInBackend.state().user("13800005540")).get(0);
    }

    /** The hub stays up when the user logs out while it shows (its tabs are rebuilt for the new login). */
    @Test
    public void theHubKeepsItsTabsWhenTheLoginChanges() throws Exception {
        AppDriver app = CustomBusTest.openHub();
        tab(app, "招募线路");
        tab(app, "定制公交");
        com.vellarex.ibd.base.model.cache.UserLoginCache.exitLogin();
        app.waitFor(1500);
        tab(app, "商品");
        tab(app, "定制公交");
        assertNotNull(hosted(app.current(), CustomBusFragment.class));
        assertTrue(app.visibleTexts().toString(), app.waitUntil(1500, () -> app.visibleTexts().contains("定制1号线")));
    }

    /** Charter v1: a coach type from the hub's tab, its description, the trip, the contact, then the order. */
    @Test
    public void aCoachTypeLeadsToACharterOrder() throws Exception {
        AppDriver app = CustomBusTest.openHub();
        tab(app, "定制客车");
        app.waitUntil(1500, () -> app.find("19座中巴") != null);
        app.tap("19座中巴");
        app.waitFor(1500);
        app.snapshot(SHOTS, "charter-car");
        app.tap("id/commit_btn").waitFor(1500);
        assertNotNull(hosted(app.current(), StepOneFragment.class));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("19座中巴"));
        hereAsPlace(app, "id/lin_start");
        searchedPlace(app, "id/lin_end", "医院", "淮南市第一人民医院");
        app.tap("id/time_start_tv");
        pickDateTime(app, 2, 9);
        app.snapshot(SHOTS, "charter-trip");
        app.tap("id/next_btn").waitFor(2000);
        // the agreements to tick come with the contact page's answer
        app.waitUntil(2000, () -> app.find("id/checkBox") != null);
        app.type("id/customer_name_edt", "张三").type("id/telephone_title_edt_1", "13800005540");
        app.tap("id/checkBox");
        app.snapshot(SHOTS, "charter-contact");
        OrderStore.Order before = lastOrder();
        app.tap("id/commit_btn");
        // the order's answer closes the contact page, the steps before it and the hub (CloseCharteredCarEvent)
        boolean back = app.waitUntil(2000, () -> app.current() instanceof MainActivity);
        assertTrue("back on the main screen: " + app.current(), back);
        OrderStore.Order order = lastOrder();
        assertTrue("a new order", order != before);
        assertEquals("3", order.type);
        assertTrue("priced from the start price: " + order.totalFen, order.totalFen >= 50000);
        openOrder(order);
    }

    /**
     * Charter v2: the hub's tab takes the trip, a car type, the contact, then the order goes to pay; back from
     * the pay sheet, a changed contact submitted again edits that order instead of placing another.
     */
    @Test
    public void theSecondCharterFormEndsInAnOrder() throws Exception {
        AppDriver app = CustomBusTest.openHub();
        tab(app, "客车包车");
        hereAsPlace(app, "id/tvStartStation");
        searchedPlace(app, "id/tvEndStation", "医院", "淮南市第一人民医院");
        app.tap("id/tvTime");
        pickDateTime(app, 2, 9);
        app.snapshot(SHOTS, "charter2");
        String day = LocalDate.now().plusDays(2).toString();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains(day + " 09:00:00"));
        app.tap("id/button").waitFor(2000);
        // each car type of the answer has its button
        app.waitUntil(2000, () -> app.find("id/button") != null);
        app.snapshot(SHOTS, "charter2-cars");
        app.tap("id/button").waitFor(2000);
        app.snapshot(SHOTS, "charter2-car");
        app.tap("id/button").waitFor(2000);
        app.type("id/edPassenger", "张三").type("id/edPhoneNumber", "13800005540");
        app.snapshot(SHOTS, "charter2-confirm");
        app.tap("id/button").waitFor(2000);
        app.waitUntil(2000, () -> app.visibleTexts().contains("钱包支付"));
        OrderStore.Order order = lastOrder();
        assertEquals("3", order.type);
        assertTrue("the pay sheet opens: " + app.visibleTexts(), app.visibleTexts().contains("钱包支付"));
        app.tap("id/iv_exit").waitFor(500).tap("放弃").waitFor(1500);
        int orders = OrderStore.of(StandInBackend.state()).orders(order.user).size();
        app.type("id/edPassenger", "李四").tap("id/button").waitFor(2000);
        app.waitUntil(2000, () -> app.visibleTexts().contains("钱包支付"));
        assertEquals(orders, OrderStore.of(StandInBackend.state()).orders(order.user).size());
        assertTrue("the pay sheet opens again: " + app.visibleTexts(), app.visibleTexts().contains("钱包支付"));
        app.tap("id/iv_exit").waitFor(500).tap("放弃").waitFor(1500);
        AppDriver detail = openOrder(order);
        assertTrue(detail.visibleTexts().toString(), detail.waitUntil(2000, () -> detail.visibleTexts().contains("联系人：李四")));
    }

    /** Rental: the hub's tab takes the times and place, a car, the contact, then the order opens. */
    @Test
    public void aRentalEndsInItsOrder() throws Exception {
        AppDriver app = CustomBusTest.openHub();
        tab(app, "租车");
        app.tap("id/custom_tv_start_time");
        pickDateTime(app, 1, 9);
        String day = LocalDate.now().plusDays(1).toString();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains(day + " 09:00:00"));
        app.tap("id/custom_tv_end_time");
        pickDateTime(app, 3, 18);
        hereAsPlace(app, "id/custom_tv_station");
        app.snapshot(SHOTS, "rental");
        app.tap("id/commit_btn").waitFor(2000);
        app.waitUntil(2000, () -> app.find("7座商务车") != null);
        app.snapshot(SHOTS, "rental-cars");
        app.tap("7座商务车");
        app.waitFor(1500);
        app.snapshot(SHOTS, "rental-car");
        app.tap("id/commit_btn").waitFor(1500);
        // the agreements to tick come with the contact page's answer
        app.waitUntil(1500, () -> app.find("id/checkBox") != null);
        app.type("id/customer_name_edt", "张三").type("id/telephone_title_edt", "13800005540");
        app.tap("id/checkBox").tap("id/commit_btn").waitFor(2000);
        app.snapshot(SHOTS, "rental-price");
        app.tap("id/commit_btn");
        app.waitUntil(2000, () -> hosted(app.current(), OrderDetailManagerFragment.class) != null);
        OrderStore.Order order = lastOrder();
        assertEquals("12", order.type);
        assertEquals("the deposit is paid up front", 200000, order.totalFen);
        assertNotNull(hosted(app.current(), OrderDetailManagerFragment.class));
        app.snapshot(SHOTS, "order-12");
    }

    /** Goods: a product from the goods tab, its kind and day, then the order and its detail. */
    @Test
    public void aProductIsBoughtAndItsOrderOpens() throws Exception {
        AppDriver app = CustomBusTest.openHub();
        tab(app, "商品");
        app.waitUntil(1500, () -> app.find("定制公交10次卡") != null);
        app.tap("定制公交10次卡").waitFor(2000);
        assertNotNull(hosted(app.current(), CommodityDetailsInfoFragment.class));
        app.snapshot(SHOTS, "goods-detail");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("定制公交10次卡"));
        app.tap("id/button").waitFor(1000);
        app.tap("学生").tap("id/btn_buy_ticket").waitFor(2000);
        app.tap(LocalDate.now().getDayOfMonth() + "\n¥20.00\n余5");
        app.snapshot(SHOTS, "goods-date");
        app.tap("id/button").waitFor(2000);
        app.snapshot(SHOTS, "goods-contact");
        app.tap("id/cb").tap("id/btnPay");
        // the order's page, then its goods (学生) from the detail's answer
        app.waitUntil(2000, () -> hosted(app.current(), OrderDetailManagerFragment.class) != null
                && app.visibleTexts().contains("学生"));
        OrderStore.Order order = lastOrder();
        assertEquals("33", order.type);
        assertEquals(2000, order.totalFen);
        assertNotNull(hosted(app.current(), OrderDetailManagerFragment.class));
        app.snapshot(SHOTS, "order-33");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("学生"));
    }

    /** Recruit: the tab's launch form takes the stops and time, and the launched line opens. */
    @Test
    public void aLaunchedRecruitLineOpens() throws Exception {
        AppDriver app = CustomBusTest.openHub();
        tab(app, "招募线路");
        app.tap("id/btn_custom_recruit").waitFor(1500);
        assertNotNull(hosted(app.current(),
                com.vellarex.ibd.smart.model.custom.bus.modular.customized.recruit.LaunchRecruitFragment.class));
        hereAsPlace(app, "id/ed_up_bus_station");
        searchedPlace(app, "id/ed_down_bus_station", "医院", "淮南市第一人民医院");
        app.tap("id/ed_time1");
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(7, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        app.snapshot(SHOTS, "recruit-launch");
        app.tap("id/btn_launch");
        app.waitUntil(2000, () -> hosted(app.current(),
                com.vellarex.ibd.smart.model.custom.bus.modular.customized.recruit.OriginateRecruitInfoFragment.class) != null);
        app.snapshot(SHOTS, "recruit-line");
        assertNotNull(hosted(app.current(),
                com.vellarex.ibd.smart.model.custom.bus.modular.customized.recruit.OriginateRecruitInfoFragment.class));
    }

    /** A recruit line's sign-up page (as the line's station page opens it) asks for its time options, as the launch page does. */
    @Test
    public void theRecruitSignUpAsksForItsTimeOptions() {
        AppDriver app = new AppDriver().launch(MainActivity.class).waitFor(1500);
        String options = "api/appClient/noAuth/other/v1/getDictionary";
        int before = StandInBackend.served(options);
        Bundle b = new Bundle();
        b.putString("upStationId", "RL01-S05");
        b.putString("downStationId", "RL01-S08");
        b.putString("lineUuid", "RL01");
        com.vellarex.ibd.base.model.util.OpenFragmentUtilsKt.openFragment(app.current(),
                com.vellarex.ibd.smart.model.custom.bus.modular.customized.recruit.ApplyRecruitFragment.class.getName(), "线路报名", b, 0);
        assertTrue("the time options are asked for", app.waitUntil(2000, () -> StandInBackend.served(options) > before));
    }

    /** Parcels: the service hall's item, a line's stops, the people and a time, then the order. */
    @Test
    public void sendingAParcelMakesAnOrder() throws Exception {
        AppDriver app = route("deliveryInfoAction");
        app.snapshot(SHOTS, "delivery");
        app.tap("id/tvSendPlace").waitFor(1500);
        app.waitUntil(1500, () -> app.find("定制1号线") != null);
        app.snapshot(SHOTS, "delivery-lines");
        String track = "api/appClient/noAuth/line/v1/getTrackPointList";
        int tracks = StandInBackend.served(track);
        app.tap("定制1号线").waitFor(2000);
        // the line's stations, which its page asks for, are on its map (the station lists offer them), and its track
        app.waitUntil(2000, () -> hosted(app.current(), DeliverySelectStationFragment.class) != null
                && !((DeliverySelectStationFragment) hosted(app.current(), DeliverySelectStationFragment.class)).stationOverlay.getData().isEmpty());
        assertNotNull(hosted(app.current(), DeliverySelectStationFragment.class));
        assertTrue("the line's track is asked for", app.waitUntil(2000, () -> StandInBackend.served(track) > tracks));
        app.tap("id/tv_line_search_start_location");
        app.tap("1.火车站");
        app.tap("id/tv_line_search_end_location");
        app.tap("4.第一人民医院");
        app.snapshot(SHOTS, "delivery-stops");
        app.tap("id/button").waitFor(1500);
        app.type("id/edSendGoods", "张三").type("id/edSendPhone", "13800005540");
        app.type("id/edObtainGoods", "李四").type("id/edObtainPhone", "13900001111");
        app.type("id/edRemarks", "文件一袋");
        app.tap("id/tvTime");
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate d = LocalDate.now().plusDays(1);
        date.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        app.tap("07:30-08:30");
        app.snapshot(SHOTS, "delivery-filled");
        OrderStore.Order before = lastOrder();
        app.tap("id/btnSubmit").waitFor(2000);
        app.waitUntil(2000, () -> lastOrder() != before);
        OrderStore.Order order = lastOrder();
        assertEquals("40", order.type);
        app.waitUntil(2000, () -> app.find("订单编号：" + order.number) != null);
        app.tap("订单编号：" + order.number);
        app.waitUntil(2000, () -> app.visibleTexts().contains("李四"));
        app.snapshot(SHOTS, "order-40");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("李四"));
    }

    /** A seat order pays from the order page; its ticket is then listed for an e-invoice and invoiced once. */
    @Test
    public void aPaidTicketIsInvoicedFromTheInvoicePage() throws Exception {
        AppDriver app = CustomBusTest.openHub();
        app.tap("定制1号线").waitFor(2000);
        CustomBusTest.waitForStations(app);
        app.tap("id/ed_up_bus");
        app.tap(" 1.火车站");
        app.tap("id/ed_up_bus_station");
        app.tap(" 4.第一人民医院");
        app.tap("id/btn_buy_ticket_next").waitFor(1500);
        app.tap("id/tv_next_day").waitFor(1500);
        app.waitUntil(1500, () -> app.find("首站发车时刻：07:30") != null);
        app.tap("首站发车时刻：07:30").waitFor(1500);
        app.tap("id/cb_agreement");
        app.tap("id/tv_Buy_tickets").waitFor(2000);
        app.waitUntil(2000, () -> hosted(app.current(), OrderDetailManagerFragment.class) != null);
        OrderStore.Order order = lastOrder();
        assertEquals("1", order.type);
        assertNotNull(hosted(app.current(), OrderDetailManagerFragment.class));
        // the pay bar shows with the order's answer
        app.waitUntil(1500, () -> app.find("id/tv_pay").isShown());
        app.tap("id/tv_pay").waitFor(1500);
        app.waitUntil(1500, () -> app.find("钱包支付") != null);
        app.tap("钱包支付").tap("id/btn_pay");
        // the pay answer closes the sheet and the order page loads the order again, paid: its pay bar goes
        boolean paid = app.waitUntil(2000, () -> app.find("id/tv_pay") != null && !app.find("id/tv_pay").isShown());
        assertTrue("the order page shows it paid: " + app.visibleTexts(), paid);
        assertEquals("paid from the wallet", OrderStore.PAID, order.status);

        AppDriver invoices = route("electronicInvoiceAction");
        invoices.waitUntil(2000, () -> invoices.visibleTexts().contains("定制1号线"));
        invoices.snapshot(SHOTS, "invoice-list");
        invoices.tap("id/checkBox");
        invoices.tap("id/tv_next").waitFor(1500);
        invoices.type("id/tv_corporation_name", "张三").type("id/tv_email", "me@example.com");
        invoices.snapshot(SHOTS, "invoice-apply");
        invoices.tap("id/commit_btn");
        // the apply page closes once the invoice is made (its loading dialog hides its fields before)
        boolean invoiced = invoices.waitUntil(2000, () -> hosted(invoices.current(), ApplyInvoiceFragment.class) == null);
        assertTrue("the apply page closes: " + invoices.visibleTexts(), invoiced);
        List<String> texts = route("electronicInvoiceAction").visibleTexts();
        assertTrue("invoiced tickets leave the list: " + texts, !texts.contains("定制1号线"));
    }

    /** Invoice titles: a company title added in the invoice centre is listed there. */
    @Test
    public void aCompanyInvoiceTitleIsAddedAndListed() throws Exception {
        AppDriver app = route("userInvoiceAction");
        app.tap("新增发票抬头").waitFor(1500);
        app.type("id/ctd_company", "淮南示例科技有限公司").type("id/ctd_tax", "91340400MA2TEST01X");
        app.snapshot(SHOTS, "invoice-title");
        app.tap("保存");
        // the title's page closes once the title is saved (its loading dialog hides its fields before)
        boolean saved = app.waitUntil(2000, () -> hosted(app.current(), InvoiceCompanyFragment.class) == null);
        assertTrue("the title's page closes: " + app.visibleTexts(), saved);
        AppDriver titles = route("userInvoiceAction");
        assertTrue(titles.visibleTexts().toString(), titles.waitUntil(2000, () -> titles.visibleTexts().contains("淮南示例科技有限公司")));
    }

    /** The shop mall page: its menu, banner and news from the server's channels. */
    @Test
    public void theShopMallShowsItsMenuAndNews() throws Exception {
        AppDriver app = route("shopMallAction");
        // its menu and its news come with two answers
        app.waitUntil(2000, () -> app.visibleTexts().contains("商品券") && app.visibleTexts().contains("商城新品：定制公交月票"));
        app.snapshot(SHOTS, "mall");
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("商品券"));
        assertTrue(texts.toString(), texts.contains("商城新品：定制公交月票"));
    }

    /** The scheduling map asks for the shift's planned stops and shows the shift, and the stops when they come after the map has loaded. */
    @Test
    public void theSchedulingMapShowsTheShift() throws Exception {
        AppDriver app = new AppDriver().launch(MainActivity.class).waitFor(1500);
        Bundle b = new Bundle();
        b.putString("scheduling", "{\"carNum\":\"皖D12345\",\"driverName\":\"王师傅\",\"driverPhone\":\"13900002222\","
                + "\"reservationTime\":\"07:30\",\"shiftsId\":\"CL01-1-0730\"}");
        b.putInt("model", 1);
        // a slow network: each request goes a second late
        io.reactivex.plugins.RxJavaPlugins.setScheduleHandler(r -> () -> {
            if (Thread.currentThread().getName().startsWith("RxCached")) java.util.concurrent.locks.LockSupport.parkNanos(1_000_000_000L);
            r.run();
        });
        boolean stops;
        try {
            com.vellarex.ibd.base.model.util.OpenFragmentUtilsKt.openFragment(app.current(),
                    com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.SchedulingMapFragment.class.getName(),
                    "调度轨迹", b, 0);
            app.waitFor(500);
            com.amap.api.maps.AMap map = ((com.amap.api.maps.MapView) app.find("id/poiMap")).getMap();
            stops = app.waitUntil(3000, () -> map.getMapScreenMarkers().stream().anyMatch(m -> "0".equals(m.getTitle())));
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setScheduleHandler(null);
        }
        app.snapshot(SHOTS, "scheduling");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("车牌号：皖D12345"));
        assertTrue("the shift's stops show", stops);
    }

    /** Appointments: the mall's goods page books online; my appointments list their two tabs. */
    @Test
    public void appointmentsOpenFromTheGoodsTabAndTheServiceHall() throws Exception {
        AppDriver app = route("shopMallAction");
        app.waitUntil(2000, () -> app.find("商品券") != null);
        app.tap("商品券").waitFor(2000);
        app.tap("在线预约").waitFor(2000);
        app.snapshot(SHOTS, "appointment");
        assertNotNull(hosted(app.current(),
                com.vellarex.ibd.smart.model.custom.bus.modular.customized.appointment.AppointmentFragment.class));
        AppDriver bookings = route("bookingMyListAction");
        bookings.snapshot(SHOTS, "bookings");
        assertTrue(bookings.visibleTexts().toString(), bookings.visibleTexts().contains("未开始"));
    }

    /** My bookings come back when the system recreates their screen (a rotation, a process restart). */
    @Test
    public void myBookingsComeBackWhenTheScreenIsRecreated() throws Exception {
        AppDriver bookings = route("bookingMyListAction");
        bookings.current().recreate();
        bookings.waitFor(1000);
        assertTrue(bookings.visibleTexts().toString(), bookings.visibleTexts().contains("未开始"));
    }

    /** Books the last day's afternoon slot and cancels it, n times: n ended bookings of the demo user. */
    static void endedBookings(int n) {
        com.vellarex.customize.bus.http.http.CustomBusApiService api =
                com.vellarex.customize.bus.http.http.HttpServicesKt.getCustomBusApiService();
        String plan = "AP01@" + LocalDate.now().plusDays(5) + "@14:00-15:00";
        for (int i = 0; i < n; i++) {
            Object id = api.submitBookingInput(new com.vellarex.customize.bus.http.bean.BookingInputSubmitData(
                    "AP01", new java.util.ArrayList<>(), "13800005540", "张三", plan)).blockingFirst().getData();
            api.cancelBookingListItem(java.util.Map.of("recordUuid", String.valueOf(id))).blockingFirst();
        }
    }

    /** My bookings' tab of this status ("1": ended). */
    static BookingMyListItemFragment bookingTab(AppDriver app, String status) {
        for (androidx.fragment.app.Fragment f : hosted(app.current(), BookingMyListFragment.class).getChildFragmentManager().getFragments()) {
            if (status.equals(f.requireArguments().getString("status"))) return (BookingMyListItemFragment) f;
        }
        return null;
    }

    /** My ended bookings (11: two pages), their tab open. */
    private static BookingMyListItemFragment endedTab(AppDriver app) {
        // the pager turns to the tab as the screen draws
        app.tap("已结束").frames();
        BookingMyListItemFragment ended = bookingTab(app, "1");
        RecyclerView list = ended.requireView().findViewById(R.id.booking_recyclerView);
        assertTrue("the first page lists", app.waitUntil(2000, () -> list.getAdapter().getItemCount() == 10));
        return ended;
    }

    /** A load-more that failed (the network went away), then a retry: the first page lists again and the next load-more brings the second. */
    @Test
    public void aRetryAfterAFailedLoadMoreListsPageByPage() throws Exception {
        endedBookings(11);
        AppDriver app = route("bookingMyListAction");
        BookingMyListItemFragment ended = endedTab(app);
        RecyclerView list = ended.requireView().findViewById(R.id.booking_recyclerView);
        RefreshLayout refresh = ended.requireView().findViewById(R.id.refreshLayout);
        StandInBackend.stop();
        refresh.autoLoadMore();
        assertTrue("the error page shows", app.waitUntil(3000, () -> app.find("id/tv_load_error_retry") != null));
        // the network is back (a fresh server: the user logs in again and has the same bookings)
        StandInBackend.start();
        com.vellarex.ibd.base.model.cache.UserLoginCache.exitLogin();
        CustomBusTest.logIn();
        endedBookings(11);
        app.tap("id/tv_load_error_retry");
        assertTrue("the first page lists again", app.waitUntil(2000, () -> app.find("id/tv_load_error_retry") == null
                && list.getAdapter().getItemCount() == 10));
        refresh.autoLoadMore();
        assertTrue("the second page follows: " + list.getAdapter().getItemCount(),
                app.waitUntil(2000, () -> list.getAdapter().getItemCount() == 11));
    }

    /** Swiping my bookings while their refresh is on its way (a slow network) keeps the screen, and the answer lists them. */
    @Test
    public void swipingMyBookingsWhileTheyRefreshKeepsTheScreen() throws Exception {
        endedBookings(11);
        AppDriver app = route("bookingMyListAction");
        BookingMyListItemFragment ended = endedTab(app);
        RecyclerView list = ended.requireView().findViewById(R.id.booking_recyclerView);
        RefreshLayout refresh = ended.requireView().findViewById(R.id.refreshLayout);
        io.reactivex.plugins.RxJavaPlugins.setScheduleHandler(r -> () -> {
            if (Thread.currentThread().getName().startsWith("RxCached")) java.util.concurrent.locks.LockSupport.parkNanos(1_000_000_000L);
            r.run();
        });
        try {
            refresh.autoRefresh();
            app.waitUntil(1000, () -> refresh.getState() == RefreshState.Refreshing);
            list.scrollBy(0, list.getHeight());
            app.settle();
            assertTrue(app.waitUntil(3000, () -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0));
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setScheduleHandler(null);
        }
    }

    /** An appointment booked on its page (the form's options, a slot, the contact) opens from my bookings with its form. */
    @Test
    public void aBookedAppointmentsDetailListsItsForm() throws Exception {
        AppDriver app = route("shopMallAction");
        app.waitUntil(2000, () -> app.find("商品券") != null);
        app.tap("商品券").waitFor(2000);
        app.tap("在线预约");
        app.waitUntil(2000, () -> app.find("人数") != null);
        app.tap("咨询类型").tap("单位通勤").tap("人数").tap("10人以下");
        app.tap("预约时间");
        app.waitUntil(2000, () -> app.find("id/alert_ok") != null);
        app.tap("id/alert_ok").type("id/tv_user_name", "张三").type("id/tv_user_phone", "13800005540");
        app.tap("提交预约").waitFor(2000);
        AppDriver bookings = route("bookingMyListAction");
        bookings.waitUntil(2000, () -> bookings.find("包车咨询") != null);
        bookings.tap("包车咨询").waitFor(2000);
        bookings.snapshot(SHOTS, "booking-detail");
        assertTrue(bookings.visibleTexts().toString(),
                bookings.visibleTexts().containsAll(List.of("咨询类型", "单位通勤", "人数", "10人以下")));
    }
}
