package com.vellarex.customize.bus.model.xd.nfc.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.LoadingActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.vellarex.ibd.base.model.cache.UserLoginCache;
import com.vellarex.user.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.backend.NfcRoutes;
import standin.backend.StandInBackend;
import standin.nfc.TransitCard;

/** The NFC bus card (jobs 53 to 57) from the app's start, with the stand-in card held to the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTransitCard.class)
public class NfcBusCardTest {

    static final String CARD = "31000000000000012345";
    static final String OTHER_CARD = "31000000000000024680";

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @Before
    public void phone() {
        ShadowTransitCard.nfcOn();
    }

    /** Start, agree, the home menu's item (route NFCRechargeAction): the card page waits for the card. */
    static AppDriver openFromMenu(String item) {
        UserLoginCache.exitLogin();
        AppDriver app = new AppDriver().launch(LoadingActivity.class);
        app.tap("id/button2").waitFor(8000);
        app.tap("id/ib_close").waitFor(300);
        app.tap(item).waitFor(1500);
        logIn(app);
        if (app.find("读卡过程中,请保持卡片紧贴手机背面") == null) {
            app.tap(item).waitFor(1500);
        }
        return app;
    }

    /** The login page the item asks for: the demo account's password login. */
    static void logIn(AppDriver app) {
        View form = app.find("id/btn_login");
        assertNotNull("the item asks for a login: " + app.visibleTexts(), form);
        while (form.findViewById(R.id.ed_login_phone_num) == null) {
            form = (View) form.getParent();
        }
        ((EditText) form.findViewById(R.id.ed_login_phone_num)).setText("13800005540");
        ((EditText) form.findViewById(R.id.ed_login_password)).setText("123456");
        ((CheckBox) form.findViewById(R.id.cb_user_protocol)).setChecked(true);
        form.findViewById(R.id.btn_login).performClick();
        for (int i = 0; i < 20 && !UserLoginCache.isLogin(); i++) {
            app.waitFor(250);
        }
        assertTrue("logged in", UserLoginCache.isLogin());
        app.waitFor(1000);
    }

    @Test
    public void readsBalanceAndRecordsFromTheMenu() {
        TransitCard card = NfcRoutes.issue(CARD);
        AppDriver app = openFromMenu("公交卡");
        assertNotNull(app.visibleTexts().toString(), app.find("读卡过程中,请保持卡片紧贴手机背面"));

        ShadowTransitCard.tap(card);
        app.waitFor(3000);

        assertNotNull(app.visibleTexts().toString(), app.find(CARD));
        assertNotNull("the balance the card holds, 20.00 less two rides: " + app.visibleTexts(), app.find("16.50元"));

        // the page's bottom row still lies below the window here (issue 13's layouts): clicked as found
        app.find("交易记录").performClick();
        app.settle();
        app.waitFor(1500);
        assertNotNull("the card's rides: " + app.visibleTexts(), app.find("2.0元"));
        assertNotNull(app.find("2026-12-02 18:05:40"));
    }

    @Test
    public void anUnfinishedOrderIsOfferedBeforeANewOne() {
        TransitCard card = NfcRoutes.issue(OTHER_CARD);
        String paid = NfcRoutes.newOrder("", OTHER_CARD, 2000).orderId;
        NfcRoutes.markPaid(paid);
        AppDriver app = openFromMenu("公交卡");

        ShadowTransitCard.tap(card);
        app.waitFor(3000);

        assertNotNull(app.visibleTexts().toString(), app.find("该卡有一笔已支付未写卡的订单(" + paid + ")，请在订单页面完成充值"));
        assertNotNull(app.find("去我的订单"));
        app.tap("取消").waitFor(500);
        assertFalse("no new order before that one is done", app.find("立即支付").isEnabled());
    }
}
