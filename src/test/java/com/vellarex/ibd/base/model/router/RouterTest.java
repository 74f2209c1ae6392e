/*
 * Calls RouterForwardUtils.openWebOrNativeAction with "/native?pagePath=..." actions and inspects
 * the Intent it starts, read back from the application's Robolectric shadow. A known page path
 * maps to a fragment class hosted in EasyMainActivity, an unknown one to WebViewFragment with a
 * URL ending in the action, and a page that needs login to LoginFragment. StandInBackend is
 * started once for the class, and every test begins logged out.
 */
package com.vellarex.ibd.base.model.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.ibd.base.model.R;
import com.vellarex.ibd.base.model.cache.UserLoginCache;
import com.vellarex.ibd.base.model.easy.EasyMainActivity;
import com.vellarex.ibd.base.model.webview.WebViewFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.StandInBackend;

/** The router: a page action opens its page from the route table, the web page, or the login page. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @Before
    public void loggedOut() {
        // Clears the login before each test, so the login-gated route always takes its logged-out
        // branch whatever the test order.
        UserLoginCache.exitLogin();
    }

    @Test
    public void aKnownKeyOpensItsPageInTheContainer() {
        // Query parameters other than pagePath, here lineId=7, are expected to travel on as string
        // extras.
        Intent opened = open("/native?pagePath=realBusAction&lineId=7");

        assertEquals(EasyMainActivity.class.getName(), opened.getComponent().getClassName());
        String page = "com.vellarex.ibd.smart.model.custom.bus.modular.real.home.RealBusHomeFragmentTwo";
        assertEquals(page, opened.getStringExtra("className"));
        assertEquals("7", opened.getStringExtra("lineId"));

        // Launching the started intent checks that the container really builds the named fragment,
        // not only that the extra was set.
        FragmentActivity container = (FragmentActivity) new AppDriver().launch(opened).current();
        Fragment hosted = container.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(hosted);
        assertEquals(page, hosted.getClass().getName());
    }

    @Test
    public void anUnknownPageFallsBackToTheWebPage() {
        Intent opened = open("/native?pagePath=noSuchAction");

        assertEquals(WebViewFragment.class.getName(), opened.getStringExtra("className"));
        String url = opened.getStringExtra("url");
        // The part of the URL before the action is not pinned. Only an http start and the action
        // as the suffix are required.
        assertTrue(url, url.startsWith("http") && url.endsWith("/native?pagePath=noSuchAction"));
    }

    @Test
    public void aPageThatNeedsLoginOpensTheLoginPageWhileLoggedOut() {
        Intent opened = open("/native?pagePath=userOrderAction");

        assertEquals(EasyMainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("className"), opened.getStringExtra("className").endsWith(".LoginFragment"));
    }

    /** Opens a page action as the app's banners and menus do, and returns the activity it started. */
    private static Intent open(String pageAction) {
        Application app = RuntimeEnvironment.getApplication();
        // The title, the empty string and the empty Bundle fill the remaining parameters. The
        // tests only look at what gets started.
        RouterForwardUtils.Companion.openWebOrNativeAction(app, pageAction, "title", "", new Bundle());
        // Removes and returns the next intent started on the application. A null here means the
        // action started nothing, which fails the assertion below.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing opened for " + pageAction, started);
        return started;
    }
}
