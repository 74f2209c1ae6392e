/*
 * Checks the backend's custom-bus rules by calling CustomBusApiService directly, with no screens
 * involved. loggedIn logs the user out and back in before each test. The helper tickets reads one
 * day's shift tickets between two stops, and buy orders the chosen tickets for a number of
 * passengers. Each test buys on its own line or day, so its seat counts are not moved by another
 * test's purchases in this class.
 */
package com.vellarex.huainan.intelligence.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.vellarex.customize.bus.http.bean.ApplyLaunchQRequest;
import com.vellarex.customize.bus.http.bean.ChangelessOrderByRequest;
import com.vellarex.customize.bus.http.bean.HttpResponse;
import com.vellarex.customize.bus.http.bean.InvoiceRequest;
import com.vellarex.customize.bus.http.bean.InvoiceTicket;
import com.vellarex.customize.bus.http.bean.OrderByResponse;
import com.vellarex.customize.bus.http.bean.PassengerInfo;
import com.vellarex.customize.bus.http.bean.RecruitLineInfoResponse;
import com.vellarex.customize.bus.http.bean.RecruitLineRequest;
import com.vellarex.customize.bus.http.bean.ResultBean;
import com.vellarex.customize.bus.http.bean.ShiftTicketFromDayRequest;
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo;
import com.vellarex.customize.bus.http.bean.Ticket;
import com.vellarex.customize.bus.http.http.CustomBusApiService;
import com.vellarex.customize.bus.http.http.HttpServicesKt;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.backend.CustomBusState;
import standin.backend.StandInBackend;

/** The custom-bus rules, through the app's own service calls as a logged-in user makes them. */
@RunWith(RobolectricTestRunner.class)
public class CustomBusRulesTest {

    private CustomBusApiService api;

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @Before
    public void loggedIn() {
        // Logging out first makes CustomBusTest.logIn, which returns at once when a user is
        // already logged in, go through the login form every time.
        com.vellarex.ibd.base.model.cache.UserLoginCache.exitLogin();
        CustomBusTest.logIn();
        api = HttpServicesKt.getCustomBusApiService();
    }

    /**
     * Station ids are the line id, "-" and the stop, so ("CL01", day, "S01", "S08") asks for
     * CL01-S01 to CL01-S08. blockingFirst waits for the first answer, so the helper returns
     * synchronously, and the server's message becomes the assertion text when the code is not 0.
     */
    private List<ShiftTicketInfo> tickets(String line, LocalDate day, String up, String down) {
        ResultBean<ArrayList<ShiftTicketInfo>> r = api.changelessLineShiftTicketFromDay(
                new ShiftTicketFromDayRequest(line + "-" + down, "1", line, day.toString(), line + "-" + up)).blockingFirst();
        assertEquals(r.getMessage(), 0, r.getCode());
        return r.getData();
    }

    /**
     * Every passenger is the same PassengerInfo with only its last field set, and each chosen
     * ticket becomes a Ticket carrying its shift, ticket and direction. The order's date comes
     * from chosen.get(0), so chosen must hold at least one ticket. The raw ResultBean is returned
     * so that tests can assert refusals as well as successes.
     */
    private ResultBean<OrderByResponse> buy(String line, String up, String down, int passengers, List<ShiftTicketInfo> chosen) {
        ArrayList<PassengerInfo> people = new ArrayList<>();
        for (int i = 0; i < passengers; i++) people.add(new PassengerInfo(null, null, null, "1"));
        List<Ticket> ts = new ArrayList<>();
        for (ShiftTicketInfo t : chosen) ts.add(new Ticket(t.getShiftId(), t.getTicketId(), t.getDirectionType()));
        return api.changelessOrderby(new ChangelessOrderByRequest(chosen.get(0).getDate(), "", down, line + "-" + down, "",
                "", "", line, people, "", ts, "1", up, line + "-" + up, "", "1", "")).blockingFirst();
    }

    @Test
    public void thePriceCountsEachDayAndEachPassengerBetweenTheChosenStops() {
        LocalDate d1 = LocalDate.now().plusDays(1);
        List<ShiftTicketInfo> chosen = new ArrayList<>();
        chosen.add(tickets("CL01", d1, "S01", "S08").get(0));
        chosen.add(tickets("CL01", d1.plusDays(1), "S01", "S08").get(0));
        // 4 stops: 3.00 + 4 x 1.00 = 7.00 a seat, 20 % off 5.60; two days, three passengers.
        assertEquals(700, chosen.get(0).getOriginalPrice());
        assertEquals(560, chosen.get(0).getDiscountPrice());
        // Prices are in hundredths: 700 x 2 days x 3 passengers = 4200, shown as "42.00", and 560
        // x 6 = 3360, shown as "33.60".
        ResultBean<OrderByResponse> r = buy("CL01", "S01", "S08", 3, chosen);
        assertEquals(r.getMessage(), 0, r.getCode());
        assertEquals("42.00", r.getData().getTotalPrice());
        assertEquals("33.60", r.getData().getRealCost());
        // The second day's shift is read again after the order, and it must also have lost the
        // three passengers' seats.
        assertEquals("seats taken on each day", "27", tickets("CL01", d1.plusDays(1), "S01", "S08").get(0).getTicketSurplus());
        // With 27 seats still free, refusing six passengers comes from the per-order passenger
        // count, not from a lack of seats.
        ResultBean<OrderByResponse> tooMany = buy("CL01", "S01", "S08", 6, chosen);
        assertNotEquals("more passengers than one order allows", 0, tooMany.getCode());
    }

    @Test
    public void aSoldOutShiftIsRefused() {
        LocalDate day = LocalDate.now().plusDays(2);
        // Only the day's first shift is bought. Two seats empty it to "0", while the second shift,
        // at index 1, keeps its "2".
        List<ShiftTicketInfo> shift = tickets("CL02", day, "S09", "S12").subList(0, 1);
        assertEquals(0, buy("CL02", "S09", "S12", 2, shift).getCode());
        assertEquals("0", tickets("CL02", day, "S09", "S12").get(0).getTicketSurplus());
        ResultBean<OrderByResponse> r = buy("CL02", "S09", "S12", 1, shift);
        assertNotEquals(0, r.getCode());
        // The message must carry the server's text for too few seats, so the refusal is known to
        // be for seats and not for some other reason.
        assertTrue(r.getMessage(), r.getMessage().contains("余票不足"));
        assertEquals("the other shift still sells", "2", tickets("CL02", day, "S09", "S12").get(1).getTicketSurplus());
    }

    @Test
    public void joiningARecruitLineCountsItsSeatsOncePerUser() {
        List<String> ids = new ArrayList<>();
        ids.add("RL01");
        // Enrolment comes back as a string, so it is parsed before the sum. The join's last
        // argument, "2", is the count the test expects enrolment to rise by.
        String before = api.recruitLineInfo(new RecruitLineRequest(ids)).blockingFirst().getData().get(0).getEnrolment();
        ApplyLaunchQRequest join = new ApplyLaunchQRequest("", "RL01-S08", "08:10", "RL01", "RL01-S05", "2");
        ResultBean<String> r = api.applyLaunch(join).blockingFirst();
        assertEquals(r.getMessage(), 0, r.getCode());
        RecruitLineInfoResponse after = api.recruitLineInfo(new RecruitLineRequest(ids)).blockingFirst().getData().get(0);
        assertEquals(Integer.parseInt(before) + 2, Integer.parseInt(after.getEnrolment()));
        // The same request sent again must be refused; enrolment is not read a second time.
        assertNotEquals("a second join by the same user", 0, api.applyLaunch(join).blockingFirst().getCode());
    }

    /**
     * doInvoice is a suspend function. runBlocking with EmptyCoroutineContext runs it to
     * completion on the test thread, passing the lambda's continuation as its last argument.
     */
    private HttpResponse<String> invoice(String orderId) throws InterruptedException {
        ArrayList<InvoiceTicket> ts = new ArrayList<>();
        ts.add(new InvoiceTicket(orderId, "1"));
        InvoiceRequest req = new InvoiceRequest("", "", "", "me@example.com", "", "个人", "1", "", "", "", "-1", ts);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> api.doInvoice(req, cont));
    }

    @Test
    public void anInvoiceIsOnlyForAPaidOrder() throws Exception {
        LocalDate day = LocalDate.now().plusDays(3);
        String order = buy("CL01", "S02", "S06", 1, tickets("CL01", day, "S02", "S06").subList(0, 1)).getData().getOrderId();
        HttpResponse<String> unpaid = invoice(order);
        assertNotEquals(0, unpaid.getCode());
        // Payment is set on the backend's state directly rather than through the app, so the three
        // calls see unpaid, paid and already invoiced in turn.
        CustomBusState.of(StandInBackend.state()).markPaid(order);
        assertEquals(0, invoice(order).getCode());
        assertNotEquals("invoiced once only", 0, invoice(order).getCode());
    }
}
