package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.MainActivity;
import com.vellarex.ibd.base.model.cache.UserLoginCache;
import com.vellarex.ibd.base.model.router.RouterForwardUtils;
import com.vellarex.ibd.base.model.util.OpenFragmentUtilsKt;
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

import standin.backend.StandInBackend;

/**
 * DRT v3 flexible ride (job 39) from the menu's route key: the operation areas of the line
 * (runningMode 3), the button that opens the line's details, and its boarding-station choice.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DynamicLineV3Test {

    private static final String PHONE = "13800005540";
    private AppDriver app;

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @Before
    public void logIn() {
        UserLoginCache.exitLogin();
        Context context = RuntimeEnvironment.getApplication();
        OpenFragmentUtilsKt.openFragment(context, LoginFragment.class.getName(), "登录", new Bundle(),
                Intent.FLAG_ACTIVITY_NEW_TASK);
        app = new AppDriver();
        app.settle();
        View form = app.find("id/btn_login");
        while (form.findViewById(R.id.ed_login_phone_num) == null) {
            form = (View) form.getParent();
        }
        ((EditText) form.findViewById(R.id.ed_login_phone_num)).setText(PHONE);
        ((EditText) form.findViewById(R.id.ed_login_password)).setText("123456");
        ((CheckBox) form.findViewById(R.id.cb_user_protocol)).setChecked(true);
        form.findViewById(R.id.btn_login).performClick();
        for (int i = 0; i < 20 && !UserLoginCache.isLogin(); i++) {
            app.waitFor(250);
        }
        assertTrue("logged in", UserLoginCache.isLogin());
    }

    private <T extends Fragment> T hosted(Class<T> cls) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    @Test
    public void theMenuOpensTheFlexibleLineAndItsDetails() throws Exception {
        app.launch(MainActivity.class).waitFor(1500);
        RouterForwardUtils.Companion.openWebOrNativeAction(app.current(),
                "/native?pagePath=dynamicLineV3Action&pageName=灵活公交", "灵活公交", "", new Bundle());
        app.waitFor(4000);
        DynamicLineOperationAreaV3Fragment area = hosted(DynamicLineOperationAreaV3Fragment.class);
        assertNotNull("the route key opens the v3 operation area", area);
        app.snapshot(new File("target/run"), "drt-v3-area");
        View page = area.requireView();
        assertTrue("a v3 line's areas are directions",
                ((TextView) page.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.tv1)).getText().toString().contains("运营方向"));
        page.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.btn).performClick();
        app.waitFor(4000);
        assertNotNull("the v3 line opens its details", hosted(DynamicLineDetailsV3Fragment.class));
        app.snapshot(new File("target/run"), "drt-v3-details");
    }
}
