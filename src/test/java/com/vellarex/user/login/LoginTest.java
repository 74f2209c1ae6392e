package com.vellarex.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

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

    private static final String PHONE = "13800005540";

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @Before
    public void loggedOut() {
        UserLoginCache.exitLogin();
    }

    /** Opens LoginFragment in EasyMainActivity, types into the password form and taps login. */
    private AppDriver logIn(String phone, String password) {
        Context context = RuntimeEnvironment.getApplication();
        OpenFragmentUtilsKt.openFragment(context, LoginFragment.class.getName(), "登录", new Bundle(),
                Intent.FLAG_ACTIVITY_NEW_TASK);
        AppDriver app = new AppDriver();
        app.settle();
        assertTrue("the login page opens: " + app.current(), app.current() instanceof EasyMainActivity);

        // The password form: the page that holds the login button (the register page sits beside it).
        View form = app.find("id/btn_login");
        assertNotNull("the password form shows", form);
        while (form.findViewById(R.id.ed_login_phone_num) == null) {
            form = (View) form.getParent();
        }
        ((EditText) form.findViewById(R.id.ed_login_phone_num)).setText(phone);
        ((EditText) form.findViewById(R.id.ed_login_password)).setText(password);
        ((CheckBox) form.findViewById(R.id.cb_user_protocol)).setChecked(true);
        form.findViewById(R.id.btn_login).performClick();

        for (int i = 0; i < 20 && !UserLoginCache.isLogin() && ShadowToast.getLatestToast() == null; i++) {
            app.waitFor(250);
        }
        return app;
    }

    @Test
    public void demoAccountLogsIn() {
        AppDriver app = logIn(PHONE, "123456");

        assertTrue("logged in", UserLoginCache.isLogin());
        String token = StandInBackend.state().user(PHONE).token();
        assertFalse("the server gave a token", token == null || token.isEmpty());
        assertEquals("the app keeps the server's token", token, UserLoginCache.getToken());
        assertEquals(PHONE, UserLoginCache.getUserInfo().getPhone());
        assertFalse("the login page closed", app.current() instanceof EasyMainActivity);
    }

    /** The mine tab (MainActivity's tab 4) then shows the user's nickname and points from the server. */
    @Test
    public void mineTabShowsTheLoggedInUser() {
        AppDriver app = logIn(PHONE, "123456");
        assertTrue("logged in", UserLoginCache.isLogin());

        OpenFragmentUtilsKt.openFragment(RuntimeEnvironment.getApplication(), UserHomeFragment.class.getName(), "我的",
                new Bundle(), Intent.FLAG_ACTIVITY_NEW_TASK);
        app.settle();
        app.waitFor(1500);

        assertEquals("淮南乘客", ((TextView) app.find("id/tv_btn_login")).getText().toString());
        String points = String.valueOf(StandInBackend.state().user(PHONE).points());
        assertEquals(points, ((TextView) app.find("id/user_integral_num")).getText().toString());
    }

    @Test
    public void wrongPasswordStaysLoggedOutWithTheServerMessage() {
        // Eleven digits and six characters pass the form's own checks, so the request goes out.
        AppDriver app = logIn(PHONE, "654321");

        assertFalse("not logged in", UserLoginCache.isLogin());
        assertEquals("", UserLoginCache.getToken());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue("the login page stays", app.current() instanceof EasyMainActivity);
    }
}
