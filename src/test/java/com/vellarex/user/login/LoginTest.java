/*
 * Drives the user module's login screens under Robolectric. Each test opens LoginFragment in
 * EasyMainActivity through openFragment, fills and taps views found by AppDriver, then waits for
 * the app's round trip to StandInBackend to finish. Results are read from three places:
 * UserLoginCache for the logged-in state and token, ShadowToast for server messages, and
 * StandInBackend.state() for what the server holds, such as tokens, points and sent sms codes.
 * WeChat sign-in is played by recording the outgoing intent and starting WXEntryActivity with a
 * reply built from the SDK's own SendAuth.Resp. The backend starts once per class, and each test
 * begins logged out.
 */
package com.vellarex.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vellarex.huainan.intelligence.travel.wxapi.WXEntryActivity;

import org.robolectric.RuntimeEnvironment;

import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.ibd.base.model.cache.UserLoginCache;
import com.vellarex.ibd.base.model.easy.EasyMainActivity;
import com.vellarex.ibd.base.model.util.OpenFragmentUtilsKt;
import com.vellarex.user.R;
import com.vellarex.user.home.UserHomeFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.StandInBackend;

/** Password login on LoginFragment, opened the way the app opens it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Used as an account the backend already holds with password 123456: demoAccountLogsIn expects
     * that pair to log in, and the wrong-password test expects 654321 to be refused.
     */
    private static final String PHONE = "13800005540";

    @BeforeClass
    public static void backend() {
        // Started once for the whole class, so accounts and codes that one test leaves behind stay
        // in the backend. The sms and WeChat tests therefore each use a phone of their own, and
        // aWrongSmsCodeIsRefused relies on its phone having no account.
        StandInBackend.start();
    }

    @Before
    public void loggedOut() {
        // UserLoginCache is read through static calls and keeps its login from one test to the
        // next, so each test is made to start logged out; the wrong-password test would otherwise
        // see an earlier login.
        UserLoginCache.exitLogin();
    }

    /** Opens LoginFragment in EasyMainActivity, types into the password form and taps login. */
    private AppDriver logIn(String phone, String password) {
        Context context = RuntimeEnvironment.getApplication();
        // The new-task flag is needed because the activity is started from the application
        // context, not from an activity.
        OpenFragmentUtilsKt.openFragment(context, LoginFragment.class.getName(), "登录", new Bundle(),
                Intent.FLAG_ACTIVITY_NEW_TASK);
        AppDriver app = new AppDriver();
        app.settle();
        assertTrue("the login page opens: " + app.current(), app.current() instanceof EasyMainActivity);

        // The password form: the page that holds the login button (the register page sits beside it).
        View form = app.find("id/btn_login");
        assertNotNull("the password form shows", form);
        // Climbs from the login button until a parent also holds the phone field. If no ancestor
        // holds it, the climb ends in an exception once it runs past the top of the tree, rather
        // than looping.
        while (form.findViewById(R.id.ed_login_phone_num) == null) {
            form = (View) form.getParent();
        }
        ((EditText) form.findViewById(R.id.ed_login_phone_num)).setText(phone);
        ((EditText) form.findViewById(R.id.ed_login_password)).setText(password);
        ((CheckBox) form.findViewById(R.id.cb_user_protocol)).setChecked(true);
        form.findViewById(R.id.btn_login).performClick();

        // Waits for either outcome, a login or any toast, so this helper serves both the success
        // and the wrong-password tests; which outcome happened is left to the caller's asserts.
        app.waitUntil(5000, () -> UserLoginCache.isLogin() || ShadowToast.getLatestToast() != null);
        return app;
    }

    @Test
    public void demoAccountLogsIn() {
        AppDriver app = logIn(PHONE, "123456");

        assertTrue("logged in", UserLoginCache.isLogin());
        String token = StandInBackend.state().user(PHONE).token();
        // Checked before the comparison below because a logged-out cache gives an empty token (see
        // the wrong-password test), and two empty strings would compare equal.
        assertFalse("the server gave a token", token == null || token.isEmpty());
        assertEquals("the app keeps the server's token", token, UserLoginCache.getToken());
        assertEquals(PHONE, UserLoginCache.getUserInfo().getPhone());
        // A successful login closes the page, so the current activity is no longer
        // EasyMainActivity.
        assertFalse("the login page closed", app.current() instanceof EasyMainActivity);
    }

    /** The mine tab (MainActivity's tab 4) then shows the user's nickname and points from the server. */
    @Test
    public void mineTabShowsTheLoggedInUser() {
        AppDriver app = logIn(PHONE, "123456");
        assertTrue("logged in", UserLoginCache.isLogin());

        // Opens the mine page directly by fragment name, the same way the login page is opened,
        // rather than through MainActivity's tabs.
        OpenFragmentUtilsKt.openFragment(RuntimeEnvironment.getApplication(), UserHomeFragment.class.getName(), "我的",
                new Bundle(), Intent.FLAG_ACTIVITY_NEW_TASK);
        app.settle();
        // The backend's points are turned into text, so 120 becomes "120", and the wait below ends
        // only when the page shows the server's number.
        String points = String.valueOf(StandInBackend.state().user(PHONE).points());
        app.waitUntil(1500, () -> points.contentEquals(((TextView) app.find("id/user_integral_num")).getText()));

        assertEquals("淮南乘客", ((TextView) app.find("id/tv_btn_login")).getText().toString());
        assertEquals(points, ((TextView) app.find("id/user_integral_num")).getText().toString());
    }

    @Test
    public void wrongPasswordStaysLoggedOutWithTheServerMessage() {
        // Eleven digits and six characters pass the form's own checks, so the request goes out.
        AppDriver app = logIn(PHONE, "654321");

        assertFalse("not logged in", UserLoginCache.isLogin());
        // A refused login leaves the token as the empty string, not null.
        assertEquals("", UserLoginCache.getToken());
        // The toast carries the server's refusal message.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue("the login page stays", app.current() instanceof EasyMainActivity);
    }

    /** Opens the login page as the app opens it. */
    private AppDriver loginPage() {
        OpenFragmentUtilsKt.openFragment(RuntimeEnvironment.getApplication(), LoginFragment.class.getName(), "登录",
                new Bundle(), Intent.FLAG_ACTIVITY_NEW_TASK);
        AppDriver app = new AppDriver();
        app.settle();
        return app;
    }

    /** The page of the login screen that holds this view (the login and register pages sit side by side). */
    private static View pageOf(View v, int field) {
        while (v.findViewById(field) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The get-code button shows the countdown, which the app starts once the sms answer says the code was sent. */
    private static boolean countingDown(View button) {
        // True once the button's text ends in the countdown suffix; a view that is not a TextView
        // never counts.
        return button instanceof TextView && ((TextView) button).getText().toString().endsWith("s后重新获取");
    }

    /** Taps WeChat login: the app asks WeChat (not on this phone; the test answers for it). */
    private static void askWeChat(AppDriver app) {
        app.find("微信登录").performClick();
        // Runs the click's queued main-thread work, so that the start of WeChat's activity is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("WeChat is asked", toWeChat);
        // com.tencent.mm is WeChat's package, so this checks that the app tried to hand off to
        // WeChat.
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
    }

    /** WeChat answers the login request with this code, starting the app's callback page as it does. */
    private static void weChatAnswers(AppDriver app, String code) throws ReflectiveOperationException {
        SendAuth.Resp resp = new SendAuth.Resp();
        // An OK answer carrying the given code; toBundle writes these fields into extras under the
        // SDK's own keys.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk_bus";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        // The SDK's own method, found by reflection, computes the checksum over the same content,
        // SDK version and package that the reply carries, so the three extras and the checksum
        // agree.
        Object checksum = Class.forName("com.tencent.mm.opensdk.channel.a.b")
                .getMethod("a", String.class, int.class, String.class).invoke(null, content, sdk, "com.tencent.mm");
        Intent reply = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", (byte[]) checksum)
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH);
        // Starts WXEntryActivity with the reply, as WeChat would start it after the user agrees.
        app.launch(reply);
    }

    /**
     * WeChat login: the code WeChat hands back is exchanged for the user's open id; an open id that no account
     * holds binds a phone by its sms code and logs in, and the next WeChat login goes straight in.
     */
    @Test
    public void weChatLoginBindsAPhoneThenLogsStraightIn() throws ReflectiveOperationException {
        String phone = "13900007001";
        AppDriver app = loginPage();
        ((CheckBox) pageOf(app.find("id/btn_login"), R.id.cb_user_protocol).findViewById(R.id.cb_user_protocol))
                .setChecked(true);
        askWeChat(app);
        weChatAnswers(app, "zhangwei");
        // A copy the lambdas below can capture; they cannot capture app itself, because app is
        // later given a new page.
        AppDriver firstLogin = app;
        // The open id behind this code has no account yet, so the app moves on to
        // BindPhoneFragment.
        app.waitUntil(1500, () -> ((FragmentActivity) firstLogin.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BindPhoneFragment));
        assertTrue("the phone binding page opens: " + app.visibleTexts(),
                ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments().stream()
                        .anyMatch(f -> f instanceof BindPhoneFragment));
        app.type("id/ed_login_phone_num", phone);
        // The backend keeps the code before its answer reaches the app: until BindPhoneFragment.onRequestFinish
        // runs, its loading dialog (onRequestBegin) covers the page. The answer is handled once the page is
        // reachable again and the button counts down (started by messageNumSuccess).
        boolean handled = app.tap("id/btn_get_verification_code").waitUntil(5000,
                () -> firstLogin.find("id/ed_verification_code") != null
                        && countingDown(firstLogin.find("id/btn_get_verification_code")));
        assertTrue("the sms answer is handled: " + app.visibleTexts(), handled);
        // The code the backend sent to this phone, read from its state.
        app.type("id/ed_verification_code", StandInBackend.state().lastSmsCode(phone));
        app.tap("绑定并登录").waitUntil(1500, UserLoginCache::isLogin);
        assertTrue("logged in", UserLoginCache.isLogin());
        assertEquals(phone, UserLoginCache.getUserInfo().getPhone());

        UserLoginCache.exitLogin();
        // Second round with the same code: the open id is now bound to the phone, so the login
        // completes without the bind page.
        app = loginPage();
        ((CheckBox) pageOf(app.find("id/btn_login"), R.id.cb_user_protocol).findViewById(R.id.cb_user_protocol))
                .setChecked(true);
        askWeChat(app);
        weChatAnswers(app, "zhangwei");
        app.waitUntil(1500, UserLoginCache::isLogin);
        assertTrue("logged in", UserLoginCache.isLogin());
        assertEquals(phone, UserLoginCache.getUserInfo().getPhone());
    }

    /** Registering needs the sms code sent to the phone: a wrong one is refused and no account is made. */
    @Test
    public void aWrongSmsCodeIsRefused() {
        String phone = "13900007002";
        AppDriver app = loginPage();
        // Switches the screen to its register page before the form fields are looked up.
        app.tap("id/item_register_status").waitFor(500);
        View page = pageOf(app.find("id/btn_register"), R.id.ed_phone_num);
        ((EditText) page.findViewById(R.id.ed_phone_num)).setText(phone);
        View getCode = page.findViewById(R.id.btn_get_verification_code);
        getCode.performClick();
        // The app has handled the answer (its toast shown, the countdown started) before the form goes on, so
        // the answer's toast can't come after the register's.
        assertTrue("the sms answer is handled", app.waitUntil(5000, () -> countingDown(getCode)));
        String sent = StandInBackend.state().lastSmsCode(phone);
        assertNotNull("a code was sent", sent);
        ((EditText) page.findViewById(R.id.ed_verification_code)).setText(sent.equals("000000") ? "111111" : "000000");
        ((EditText) page.findViewById(R.id.ed_set_password)).setText("abc12345");
        ((EditText) page.findViewById(R.id.ed_confirm_password)).setText("abc12345");
        ((CheckBox) page.findViewById(R.id.cb_user_protocol)).setChecked(true);
        page.findViewById(R.id.btn_register).performClick();
        app.waitUntil(1000, () -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertFalse(UserLoginCache.isLogin());
        // No account exists for the phone, so the refused registration created nothing in the
        // backend.
        assertNull(StandInBackend.state().user(phone));
    }

    /** 忘记密码 with a phone that has no account: the server refuses the code, and the button can be tapped again. */
    @Test
    public void aRefusedCodeRequestLetsTheUserAskAgain() {
        AppDriver app = loginPage();
        app.tap("忘记密码").waitFor(1000);
        app.type("id/ed_phone_num", "13900007003").tap("id/btn_get_verification_code")
                .waitUntil(5000, () -> "该手机号未注册，请先注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该手机号未注册，请先注册", ShadowToast.getTextOfLatestToast());
        // After the refusal, the get-code button is enabled again instead of staying locked.
        assertTrue("the button can be tapped again", app.find("id/btn_get_verification_code").isEnabled());
    }
}
