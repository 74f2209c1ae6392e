package com.vellarex.model.pay.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.unionpay.PayActivity;
import com.vellarex.customize.bus.http.bean.PayRequest;
import com.vellarex.customize.bus.http.bean.ResultBean;
import com.vellarex.huainan.intelligence.travel.wxapi.UnionAliPayActivity;
import com.vellarex.ibd.base.model.easy.EasyMainActivity;
import com.vellarex.ibd.base.model.event.ClosePayResult;
import com.vellarex.ibd.base.model.event.PayResult;
import com.vellarex.model.pay.union.service.PayService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay sheet (job 30) with the UnionPay and ChinaUMS stand-ins, which take no payment: the
 * order stays unpaid and the sheet tells the page under it so (ClosePayResult -2, cancelled).
 * The sheet asks the server for the order's channels as it opens (the stand-in backend has no pay
 * endpoints yet); these tests hand it the pay step's answers before that reply is read.
 */
@RunWith(RobolectricTestRunner.class)
public class PayFragmentTest {

    /** What the page under the sheet hears. */
    public static class Listener {
        final List<ClosePayResult> closed = new ArrayList<>();
        final List<PayResult> results = new ArrayList<>();

        @Subscribe
        public void onClosed(ClosePayResult event) {
            closed.add(event);
        }

        @Subscribe
        public void onResult(PayResult event) {
            results.add(event);
        }
    }

    private final Listener listener = new Listener();
    private FragmentActivity page;

    @Before
    public void openPage() {
        EventBus.getDefault().register(listener);
        page = Robolectric.buildActivity(EasyMainActivity.class, new Intent()).setup().get();
    }

    /** Synchronous, so no reply of the server is read before the test's next step. */
    private void openSheet() {
        PayFragment sheet = new PayFragment();
        Bundle args = new Bundle();
        args.putString("amount", "2.00");
        args.putString("orderId", "T1");
        args.putString("type", "1");
        sheet.setArguments(args);
        page.getSupportFragmentManager().beginTransaction().add(sheet, "pay_fragment").commitNow();
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(listener);
    }

    @Test
    public void unionPayScreenGivesNoPaymentSoTheOrderStaysUnpaid() {
        // The server's answer to the UnionPay order (channel 10): a transaction number.
        new PayService().unionPayPaySuccess(new PayRequest("T1", "2.00", "10", "0"), page,
                new ResultBean<>(0, "success", "{\"tn\":\"TN1\"}"));
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull("the UnionPay screen opens", started);
        PayActivity unionPay = Robolectric.buildActivity(PayActivity.class, started.intent).create().get();

        openSheet();
        shadowOf(page).receiveResult(started.intent, shadowOf(unionPay).getResultCode(),
                shadowOf(unionPay).getResultIntent());

        assertEquals(1, listener.closed.size());
        assertEquals(-2, listener.closed.get(0).getCode());
    }

    @Test
    public void chinaUmsReturnWithCancelCodeLeavesTheOrderUnpaid() {
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("vellarexpay://result?errCode=1000"))
                .setClass(page, UnionAliPayActivity.class);

        openSheet();
        UnionAliPayActivity returned = Robolectric.buildActivity(UnionAliPayActivity.class, back).create().get();

        assertEquals(-2, listener.results.get(0).getCode());
        assertEquals("用户取消支付", listener.results.get(0).getMessage());
        assertEquals(-2, listener.closed.get(0).getCode());
        assertTrue(returned.isFinishing());
    }
}
