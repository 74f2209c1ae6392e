/*
 * Opens WebViewFragment in EasyMainActivity on a bundled asset URL and takes the Android WebView
 * wrapped inside the Tencent X5 view. It then calls the VellarexBridge object registered under
 * "vellarexBridge" directly from Java. Answers are read as the last JavaScript the shadow WebView
 * evaluated, in the form javascript:callback('value'). StandInBackend starts once for the class,
 * and every test ends logged out so login state does not carry over.
 */
package com.vellarex.ibd.base.model.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.ibd.base.model.R;
import com.vellarex.ibd.base.model.app.BaseModelApplication;
import com.vellarex.ibd.base.model.bean.UserInfo;
import com.vellarex.ibd.base.model.cache.UserLoginCache;
import com.vellarex.ibd.base.model.easy.EasyMainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import standin.backend.StandInBackend;

/** The web page's bridge: the page asks the app through "vellarexBridge" and gets its answer back in JS. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own driver.
     */
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @After
    public void logOut() {
        UserLoginCache.exitLogin();
    }

    @Test
    public void theAppVersionIsAnsweredToTheNamedCallback() throws Exception {
        ShadowWebView page = openPage();
        VellarexBridge bridge = (VellarexBridge) page.getJavascriptInterface("vellarexBridge");
        assertNotNull("the page has the bridge", bridge);

        bridge.getAppVersion("onVersion");
        // The answer is evaluated on the main looper, so the looper is idled before the last
        // script is read.
        shadowOf(Looper.getMainLooper()).idle();

        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // The expected value is the long version code read from the package manager, so no fixed
        // number is built into the test.
        assertEquals("javascript:onVersion('" + info.getLongVersionCode() + "')", page.getLastEvaluatedJavascript());
    }

    @Test
    public void theTokenIsAnsweredWhenLoggedIn() {
        // The token contains a single quote to check how it is escaped inside the callback
        // argument.
        UserLoginCache.setUserInfo(BaseModelApplication.getGson().fromJson(
                "{\"token\":\"tok'1\",\"phone\":\"13800000000\"}", UserInfo.class));
        ShadowWebView page = openPage();

        ((VellarexBridge) page.getJavascriptInterface("vellarexBridge")).getUserToken("onToken");
        shadowOf(Looper.getMainLooper()).idle();

        // tok'1 arrives as tok\'1 inside the single-quoted argument, so the quote cannot end the
        // JavaScript string early.
        assertEquals("javascript:onToken('tok\\'1')", page.getLastEvaluatedJavascript());
    }

    @Test
    public void askingForTheTokenWhileLoggedOutOpensTheLoginPage() {
        UserLoginCache.exitLogin();
        ShadowWebView page = openPage();

        ((VellarexBridge) page.getJavascriptInterface("vellarexBridge")).getUserToken("onToken");

        // Read without idling the looper, so the login page must be started within the bridge call
        // itself.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getStringExtra("className"), next.getStringExtra("className").endsWith(".LoginFragment"));
    }

    /** Opens the web page in its container, as the router does, and returns its system WebView's shadow. */
    private ShadowWebView openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyMainActivity.class);
        intent.putExtra("className", WebViewFragment.class.getName());
        // A bundled asset URL, so loading the page needs no network.
        intent.putExtra("url", "file:///android_asset/router/pageRouter.json");
        FragmentActivity activity = (FragmentActivity) app.launch(intent).current();
        com.tencent.smtt.sdk.WebView x5 = activity.findViewById(R.id.webView);
        // The X5 view must hold the system WebView as its first child. The shadow of that child
        // records the registered interfaces and the evaluated scripts.
        return shadowOf((android.webkit.WebView) x5.getChildAt(0));
    }
}
