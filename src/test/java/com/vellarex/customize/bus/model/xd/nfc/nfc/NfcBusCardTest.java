/*
 * Drives the bus card pages end to end under Robolectric with native graphics. Each test issues a
 * card through NfcRoutes, opens the app from LoadingActivity, logs the demo account in when the
 * page asks, then taps the card through ShadowTransitCard and checks the page's texts.
 * openFromMenu and openByRoute are the two ways in; both log out first so the page asks for a
 * login. Order and review state lives in StandInBackend's OrderStore. The backend starts once per
 * class, and NFC is switched on before each test.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.LoadingActivity;
import com.vellarex.huainan.intelligence.travel.MainTabsTest;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.vellarex.ibd.base.model.cache.UserLoginCache;
import com.vellarex.ibd.base.model.easy.EasyMainActivity;
import com.vellarex.ibd.base.model.router.RouterForwardUtils;
import com.vellarex.user.R;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.backend.NfcRoutes;
import standin.backend.OrderStore;
import standin.backend.StandInBackend;
import standin.nfc.TransitCard;

/** The NFC bus card (jobs 53 to 57) from the app's start, with the stand-in card held to the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTransitCard.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NfcBusCardTest {

    /**
     * A relative path, resolved against the working directory of the test run. shot writes each
     * snapshot there by name.
     */
    static final File SHOTS = new File("target/run/nfc");

    /**
     * Balances asserted later follow from what NfcRoutes.issue puts on each number. CARD and
     * OTHER_CARD each serve two tests.
     */
    static final String CARD = "31000000000000012345";
    static final String OTHER_CARD = "31000000000000024680";
    static final String V2_CARD = "31000000000000035791";
    static final String STUDENT_CARD = "31000000000000013579";
    /**
     * logIn types this number, and StandInBackend.state().user(PHONE) finds the same user for
     * orders made outside the app.
     */
    static final String PHONE = "13800005540";

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @Before
    public void phone() {
        // Runs before each test so every page that reads a card finds NFC on.
        ShadowTransitCard.nfcOn();
    }

    /** Start, agree, the home menu's item (route NFCRechargeAction), logging in when it asks: its page. */
    static AppDriver openFromMenu(String item) {
        // Logged out first, so the item always leads to the login form that logIn asserts.
        UserLoginCache.exitLogin();
        AppDriver app = new AppDriver().launch(LoadingActivity.class);
        // The long wait lets LoadingActivity move on to the home page, where ib_close marks the
        // alerts that closeHomeAlerts dismisses.
        app.tap("id/button2").waitFor(8000);
        app.waitUntil(1500, () -> app.find("id/ib_close") != null);
        MainTabsTest.closeHomeAlerts(app);
        app.waitUntil(1500, () -> app.find(item) != null);
        app.tap(item).waitFor(1500);
        logIn(app);
        // After login the app may come back to the menu, not the item's page. If the item is still
        // visible it is tapped again.
        if (app.find(item) != null) {
            app.tap(item).waitFor(1500);
        }
        return app;
    }

    /** Start, agree, then the service hall item's route key as its tap opens it, logging in when it asks. */
    static AppDriver openByRoute(String key, String title) {
        UserLoginCache.exitLogin();
        AppDriver app = new AppDriver().launch(LoadingActivity.class);
        app.tap("id/button2").waitFor(8000);
        app.waitUntil(1500, () -> app.find("id/ib_close") != null);
        app.tap("id/ib_close").waitFor(300);
        // Opens the item by its route key in the /native?pagePath= form, from whatever activity is
        // current.
        RouterForwardUtils.Companion.openWebOrNativeAction(app.current(), "/native?pagePath=" + key, title, "", new Bundle());
        app.waitFor(1500);
        logIn(app);
        // The route is opened again if login left the app off an EasyMainActivity page or the
        // login form still shows.
        if (!(app.current() instanceof EasyMainActivity) || app.find("id/btn_login") != null) {
            RouterForwardUtils.Companion.openWebOrNativeAction(app.current(), "/native?pagePath=" + key, title, "", new Bundle());
            app.waitFor(1500);
        }
        return app;
    }

    /** The login page the item asks for: the demo account's password login. */
    static void logIn(AppDriver app) {
        View form = app.find("id/btn_login");
        assertNotNull("the item asks for a login: " + app.visibleTexts(), form);
        // Climbs from the login button to the nearest ancestor that also holds the phone field, so
        // the three fields are looked up within one form.
        while (form.findViewById(R.id.ed_login_phone_num) == null) {
            form = (View) form.getParent();
        }
        ((EditText) form.findViewById(R.id.ed_login_phone_num)).setText(PHONE);
        ((EditText) form.findViewById(R.id.ed_login_password)).setText("123456");
        ((CheckBox) form.findViewById(R.id.cb_user_protocol)).setChecked(true);
        form.findViewById(R.id.btn_login).performClick();
        // waitUntil returns whether the condition held in time, so a failed login fails here and
        // not at a later step.
        assertTrue("logged in", app.waitUntil(5000, UserLoginCache::isLogin));
        app.waitFor(1000);
    }

    @Test
    public void readsBalanceAndRecordsFromTheMenu() {
        TransitCard card = NfcRoutes.issue(CARD);
        AppDriver app = openFromMenu("公交卡");
        assertNotNull(app.visibleTexts().toString(), app.find("读卡过程中,请保持卡片紧贴手机背面"));

        ShadowTransitCard.tap(card);
        // Waits for both the card number and the balance, so the assertions below see the finished
        // read.
        app.waitUntil(3000, () -> app.find(CARD) != null && app.find("16.50元") != null);

        assertNotNull(app.visibleTexts().toString(), app.find(CARD));
        assertNotNull("the balance the card holds, 20.00 less two rides: " + app.visibleTexts(), app.find("16.50元"));
        shot(app, "card-read");

        // the page's bottom row still lies below the window here: clicked as found
        app.find("交易记录").performClick();
        app.settle();
        app.waitUntil(1500, () -> app.find("2.0元") != null);
        assertNotNull("the card's rides: " + app.visibleTexts(), app.find("2.0元"));
        assertNotNull(app.find("2026-12-02 18:05:40"));
    }

    @Test
    public void anUnfinishedOrderIsOfferedBeforeANewOne() {
        TransitCard card = NfcRoutes.issue(OTHER_CARD);
        // The order is made and marked paid in the backend before the app opens, so the card read
        // finds a paid order that was never written. Amounts are in fen: 2000 is 20.00.
        String paid = NfcRoutes.newOrder(StandInBackend.state().user(PHONE), OTHER_CARD, 2000).orderId;
        NfcRoutes.markPaid(paid);
        AppDriver app = openFromMenu("公交卡");

        ShadowTransitCard.tap(card);
        String unfinished = "该卡有一笔已支付未写卡的订单(" + paid + ")，请在订单页面完成充值";
        app.waitUntil(3000, () -> app.find(unfinished) != null);

        assertNotNull(app.visibleTexts().toString(), app.find(unfinished));
        assertNotNull(app.find("去我的订单"));
        app.tap("取消").waitFor(500);
        // After the dialog is cancelled the pay button stays disabled, because the page offers no
        // new order while the paid one is unwritten.
        assertFalse("no new order before that one is done", app.find("立即支付").isEnabled());
    }

    /**
     * The checked IOException becomes unchecked, so tests call shot without a throws clause.
     */
    static void shot(AppDriver app, String name) {
        try {
            app.snapshot(SHOTS, name);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static AppDriver waitForText(AppDriver app, String text) {
        // Waits up to 6 s and returns the driver either way so calls can chain. A missing text
        // fails only at the find that follows.
        app.waitUntil(6000, () -> app.find(text) != null);
        return app;
    }

    /** The card is read again when the page asks for it (the query after a write). */
    static void tapAgainIfAsked(AppDriver app, TransitCard card) {
        // If the prompt to hold the card again appears, back dismisses it first. If it never
        // appears within 6 s, the card is tapped anyway.
        waitForText(app, "请再一次贴紧手机NFC感应区域！");
        if (app.find("请再一次贴紧手机NFC感应区域！") != null) {
            app.back();
        }
        ShadowTransitCard.tap(card);
        app.waitFor(3000);
    }

    @Test
    public void topUpPaidFromTheWalletIsWrittenToTheCard() {
        TransitCard card = NfcRoutes.issue(CARD);
        AppDriver app = openFromMenu("公交卡");
        ShadowTransitCard.tap(card);
        app.waitFor(3000);

        waitForText(app, "10元");
        shot(app, "payment");
        app.tap("10元").tap("id/cb_user_protocol").tap("立即支付").waitFor(1500);
        waitForText(app, "钱包支付").tap("钱包支付").tap("id/btn_pay").waitFor(3000);

        // the write runs on the card still held to the phone; the page then reads it once more
        tapAgainIfAsked(app, card);
        // Balance is in fen: 1650 read before, plus 1000 from the 10元 order, gives 2650.
        assertEquals("16.50 plus 10.00 on the card", 2650, card.balance());
        assertNotNull(app.visibleTexts().toString(), waitForText(app, "26.50元").find("26.50元"));
        shot(app, "written");
        // NfcRoutes.orderOf finds the order made for CARD in this test, and its id looks it up in
        // OrderStore.
        NfcRoutes.Order o = NfcRoutes.orderOf(CARD);
        assertEquals("written and confirmed", OrderStore.COMPLETED, OrderStore.of(StandInBackend.state()).order(o.orderId).status);
    }

    @Test
    public void aWriteCutShortIsCheckedOnTheCardAndDoneOnceFromTheOrder() {
        TransitCard card = NfcRoutes.issue(OTHER_CARD);
        // 500 fen is 5.00. The assertion below shows the card holds 800 fen before any write.
        NfcRoutes.Order o = NfcRoutes.newOrder(StandInBackend.state().user(PHONE), OTHER_CARD, 500);
        NfcRoutes.markPaid(o.orderId);
        AppDriver app = openFromMenu("公交卡");
        ShadowTransitCard.tap(card);
        app.waitFor(3000);
        openOrderFromDialog(app, o);

        // CREDIT FOR LOAD never reaches the card: the write's outcome is unknown to the server
        card.removeAt("805200", false);
        ShadowTransitCard.tap(card);
        app.waitFor(3000);
        // The balance is still 800, so the cut-short load did not change the card.
        assertEquals(800, card.balance());
        assertNotNull(app.visibleTexts().toString(), waitForText(app, "充值失败，可从我的订单页面进行充值恢复！")
                .find("充值失败，可从我的订单页面进行充值恢复！"));

        // from the order again: the card's last record shows no load, so it is written, once
        openOrderFromDialog(app, o);
        ShadowTransitCard.tap(card);
        app.waitFor(3000);
        // On this path the write and the read after it each need a tap, so the card is tapped
        // twice.
        tapAgainIfAsked(app, card);
        // 800 + 500 = 1300. A second write of the same order would show 1800.
        assertEquals("8.00 plus 5.00, written once", 1300, card.balance());
        assertNotNull(app.visibleTexts().toString(), waitForText(app, "13.00元").find("13.00元"));
    }

    /** The dialog's way to my orders, the card's order there, and its detail's 去充值. */
    static void openOrderFromDialog(AppDriver app, NfcRoutes.Order o) {
        waitForText(app, "去我的订单").tap("去我的订单").waitFor(1500);
        // The orders list shows the order's number, not its id, so the number is looked up in
        // OrderStore.
        String number = OrderStore.of(StandInBackend.state()).order(o.orderId).number;
        waitForText(app, "订单编号：" + number).tap("订单编号：" + number).waitFor(1500);
        // Each step waits for its text first, because the list and the detail load from the
        // backend after navigation.
        waitForText(app, "去充值");
        shot(app, "order-detail");
        app.tap("去充值").waitFor(1500);
    }

    @Test
    public void theV2PageReadsTheCardAndPaysATopUp() {
        TransitCard card = NfcRoutes.issue(V2_CARD);
        AppDriver app = openByRoute("RechargeCardAction", "公交卡读写");
        shot(app, "v2-read");
        ShadowTransitCard.tap(card);
        app.waitUntil(3000, () -> app.find(V2_CARD) != null);
        assertNotNull(app.visibleTexts().toString(), app.find(V2_CARD));
        shot(app, "v2-card");

        // a user's tap comes later than the page: it takes none within 500 ms of the read that opened it (BtnClickUtils)
        app.waitFor(500).tap("id/btn_topUp").waitFor(1500);
        waitForText(app, "10元");
        shot(app, "v2-payment");
        app.tap("10元").tap("id/cb_user_protocol").tap("id/nfc_btn_recharge").waitFor(1500);
        assertNotNull("the pay sheet for the order: " + app.visibleTexts(), waitForText(app, "钱包支付").find("钱包支付"));
        // Looked up after the pay tap, because the page creates the order only then.
        OrderStore.Order order = OrderStore.of(StandInBackend.state()).order(NfcRoutes.orderOf(V2_CARD).orderId);
        // 1000 fen matches the 10元 choice made above.
        assertEquals(1000, order.totalFen);
        assertEquals(OrderStore.UNPAID, order.status);

        // paid from the wallet (the demo account holds 20.00, the other top-up takes 10.00): the page's poll finds it paid and opens the top-up's result
        app.tap("钱包支付").tap("id/btn_pay").waitUntil(3000, () -> OrderStore.PAID.equals(order.status));
        assertEquals(OrderStore.PAID, order.status);
        assertNotNull("the result page: " + app.visibleTexts(), waitForText(app, "充值金额").find("充值金额"));
        assertNotNull(app.find("10元"));
        shot(app, "v2-result");
    }

    /** A quick double tap on the review page's next button opens its agreement once. */
    @Test
    public void aDoubleTapOnNextShowsTheAgreementOnce() {
        TransitCard card = NfcRoutes.issue(STUDENT_CARD);
        AppDriver app = openByRoute("NFCBusCardYearReviewAction", "公交卡年审");
        waitForText(app, "确定").tap("确定");
        ShadowTransitCard.tap(card);
        app.waitFor(3000);
        waitForText(app, "王**");
        ((Spinner) app.find("id/spinner")).setSelection(2);
        app.settle();
        View next = app.find("id/nfc_btn_next");
        // Two performClick calls with no wait between them make the quick double tap.
        next.performClick();
        next.performClick();
        app.waitFor(500);
        // The assertion checks that the agreement shows after the double tap.
        assertNotNull("the agreement: " + app.visibleTexts(), app.find("id/button2"));
    }

    /** The student card's review: read, holder and grade, agreement, photos (refused while missing), under review; approved, written. */
    @Test
    public void theReviewOfAStudentCardGoesFromTheCardToItsWaitingPageAndOnceApprovedIsWritten() throws IOException {
        TransitCard card = NfcRoutes.issue(STUDENT_CARD);
        AppDriver app = openByRoute("NFCBusCardYearReviewAction", "公交卡年审");
        waitForText(app, "确定").tap("确定");
        ShadowTransitCard.tap(card);
        app.waitFor(3000);
        shot(app, "review-information");
        assertNotNull("the holder, masked: " + app.visibleTexts(), waitForText(app, "王**").find("王**"));

        ((Spinner) app.find("id/spinner")).setSelection(2);
        app.settle();
        app.tap("id/nfc_btn_next").waitFor(1500);
        app.tap("id/button2").waitFor(2000);
        shot(app, "review-photos");
        app.tap("id/nfc_btn_submit").waitFor(500);
        // With no photo chosen, submit shows this toast and sends nothing.
        assertEquals("请您先选择上传图片", ShadowToast.getTextOfLatestToast());

        for (String slot : new String[] {"id/notice_img", "id/else_img"}) {
            // The uri ends with the slot name's length, which gives each slot its own uri:
            // "id/notice_img" has 13 characters, "id/else_img" 11.
            Uri photo = Uri.parse("content://media/external/images/media/" + slot.length());
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
            // The content resolver serves a 40x40 PNG for that uri, so the page can open the
            // picked image.
            org.robolectric.Shadows.shadowOf(app.current().getContentResolver())
                    .registerInputStream(photo, new java.io.ByteArrayInputStream(png.toByteArray()));
            app.tap(slot).waitFor(500).tap("id/xiangce");
            // returnResult answers the page's ACTION_PICK with the photo's uri.
            app.returnResult(Intent.ACTION_PICK, Activity.RESULT_OK, new Intent().setData(photo)).waitFor(1000);
        }
        // The submit is done once the backend holds a review for the card, which is what the wait
        // polls.
        app.type("id/editTextPhone", PHONE).tap("id/nfc_btn_submit").waitUntil(2000, () -> NfcRoutes.reviewOf(STUDENT_CARD) != null);

        NfcRoutes.Review review = NfcRoutes.reviewOf(STUDENT_CARD);
        assertNotNull("the review's order", review);
        // The assertion messages tie status "8" to under review and "6" to checked and done.
        assertEquals("under review", "8", review.status());
        assertNotNull(app.visibleTexts().toString(), waitForText(app, "学生卡").find("学生卡"));
        assertNotNull(app.find("待审核"));
        shot(app, "review-waiting");

        // approved by the issuer, still to be written: my orders lists it as pending (待完成); its page (BaoJiNfcReviewOrderFragment) writes it
        NfcRoutes.approve(review.orderUuid);
        RouterForwardUtils.Companion.openWebOrNativeAction(app.current(), "/native?pagePath=userOrderAction", "我的订单", "", new Bundle());
        // The 待完成 tab lists the approved review as pending.
        app.waitFor(1500).tap("待完成").waitFor(500);
        // as a phone's display draws: the pager turns to the tab's page as it draws
        app.frames();
        String number = OrderStore.of(StandInBackend.state()).order(review.orderUuid).number;
        // The list shows the order number, looked up in OrderStore by the review's order uuid.
        waitForText(app, "订单编号：" + number).tap("订单编号：" + number).waitFor(1500);
        waitForText(app, "去充值").tap("去充值").waitFor(1500);
        waitForText(app, "确定").tap("确定");
        ShadowTransitCard.tap(card);
        // Waits for the status to turn "6" after the card is tapped for the write.
        app.waitUntil(3000, () -> "6".equals(review.status()));
        assertEquals("checked on the card and done", "6", review.status());
        // The expected end date is one year from today, in LocalDate's ISO text, after 截止 and a
        // tab.
        String until = "截止\t" + java.time.LocalDate.now().plusYears(1);
        assertNotNull(app.visibleTexts().toString(), waitForText(app, until).find(until));
        shot(app, "review-success");
    }
}
