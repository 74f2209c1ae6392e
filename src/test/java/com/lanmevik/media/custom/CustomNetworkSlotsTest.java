/*
 * Runs the app under Robolectric against StandInBackend and checks three ad slots end to end: a
 * repeat-open splash, a repeat-open home interstitial and the transfer tab's flow ad. Each test
 * turns one slot on through againStart, which reinitialises the SDKs and waits for the config. It
 * then launches a screen, finds the ad's text with findText or AppDriver, and compares the
 * callbacks the app logs with an expected order. restoreSlots turns all three slots off after
 * every test.
 */
package com.lanmevik.media.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmevik.media.PandaMediaManager;
import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.LoadingActivity;
import com.vellarex.huainan.intelligence.travel.MainActivity;
import com.vellarex.huainan.intelligence.travel.MainTabsTest;
import com.vellarex.huainan.intelligence.travel.R;
import com.vellarex.ibd.base.model.app.HostApplication;
import com.vellarex.ibd.base.model.cache.AppConfig;
import com.vellarex.ibd.base.model.cache.UserLoginCache;
import com.vellarex.ibd.model.common.data.ad.AdRepository;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.backend.StandInBackend;

/**
 * Slots whose WindMill ad config (media.json "customNetworks") names custom networks: the WindMill
 * stand-in creates the named adapters and drives them, from the app's second start (isAgainOpenV2)
 * and on the transfer page's flow slot.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomNetworkSlotsTest {

    /**
     * Started once for the class; its switch state is shared by all three tests, which is why
     * restoreSlots resets it.
     */
    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @After
    public void restoreSlots() {
        StandInBackend.state().setAdSwitch("secondOpenScreen", "0");
        StandInBackend.state().setAdSwitch("secondHomePageAlert", "0");
        StandInBackend.state().setAdSwitch("transer", "0");
    }

    /**
     * Fails with AssertionError after 10 s if the SDK has not initialised or AdRepository still
     * reports the slot off. A config problem therefore surfaces here rather than in a later view
     * assertion.
     */
    private static AppDriver againStart(String slot) {
        StandInBackend.state().setAdSwitch(slot, "1");
        AppConfig.Companion.setIsShowProtocol("1");
        // a phone whose preferences are new has nobody logged in (an earlier test's login stays in memory)
        UserLoginCache.exitLogin();
        HostApplication app = (HostApplication) RuntimeEnvironment.getApplication();
        app.initOtherSDK();
        AppDriver driver = new AppDriver();
        if (driver.waitUntil(10000, () -> PandaMediaManager.isInitSdk && AdRepository.INSTANCE.isShowAd(app, slot))) {
            return driver;
        }
        throw new AssertionError("ad config did not arrive");
    }

    private static Intent again(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("isAgainOpenV2", 1);
    }

    @Test
    public void secondSplashRunsThroughTheOctopusAdapter() {
        // The waterfall starts with the Reaper adapter, whose SDK (no ad config for its position here) fails first.
        AppDriver app = againStart("secondOpenScreen").launch(again(LoadingActivity.class));
        // The wait's result is not checked; the assertion below gives the failure message.
        app.waitUntil(2000, () -> findText(app.current().findViewById(R.id.root_container), "Octopus 开屏") != null);

        View root = app.current().findViewById(R.id.root_container);
        assertNotNull("Octopus splash in root_container", findText(root, "Octopus 开屏"));

        // The 4 s wait gives the splash time to close; after it, the current screen must be
        // MainActivity.
        app.waitFor(4000);
        assertTrue("the network's close ends the splash: " + app.current(), app.current() instanceof MainActivity);
    }

    @Test
    public void secondHomeInterstitialFallsToTheNextNetworkAndReportsToTheApp() {
        // Cleared first so that only this test's log lines are compared.
        ShadowLog.clear();
        AppDriver app = againStart("secondHomePageAlert").launch(again(MainActivity.class));
        app.waitUntil(1500, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && findText(d.getWindow().getDecorView(), "Octopus 插屏") != null) {
                    return true;
                }
            }
            return false;
        });

        // If several showing dialogs hold the text, the last one in getShownDialogs wins. The
        // close button is then looked up in that same dialog.
        Dialog shown = null;
        View creative = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? findText(d.getWindow().getDecorView(), "Octopus 插屏") : null;
            if (v != null) {
                shown = d;
                creative = v;
            }
        }
        assertNotNull("the second network's interstitial over " + app.current(), creative);
        creative.performClick();
        findText(shown.getWindow().getDecorView(), "关闭").performClick();
        // The short wait lets the close callback log before the lines are read.
        app.waitFor(300);

        List<String> events = new ArrayList<>();
        // Only ERROR-level lines with tag TAG count, trimmed; the expected order is render
        // success, show, click, close.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            if (item.type == Log.ERROR) {
                events.add(item.msg.trim());
            }
        }
        assertEquals("[渲染成功:, 展示:, 点击:, 关闭:]", events.toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void transferPageFlowShowsTheNoahAdThroughItsAdapterAndReportsToTheApp() throws Exception {
        ShadowLog.clear();
        AppDriver app = againStart("transer").launch(MainActivity.class).waitFor(1500);
        // Home dialogs are closed first so that the tap on the 换乘 tab reaches the tab bar.
        MainTabsTest.closeHomeAlerts(app);
        app.tap("换乘").waitFor(1500);

        // the self-rendered Noah ad, laid out by the app's flow renderer around the SDK's media view
        assertNotNull("the Noah ad on the transfer page\n" + app.visibleTexts(), app.find("Noah 信息流"));
        assertTrue("the ad's text in the app's layout", app.visibleTexts().contains("Noah placeholder"));
        app.snapshot(new File("target/run"), "noah-flow-transfer");
        app.tap("Noah 信息流");

        List<String> events = new ArrayList<>();
        // Every log level under tag AdFlowFragment counts here, unlike the ERROR filter in the
        // interstitial test. The expected lines are loaded, exposed and clicked, in that order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdFlowFragment")) {
            events.add(item.msg.trim());
        }
        assertEquals("[onAdLoaded:, onAdExposed:, onAdClicked:]", events.toString());
    }

    /**
     * Searches depth-first, parent before children, and returns the first TextView whose text
     * equals text exactly, or null. contentEquals compares only the characters, so styled text
     * still matches. For example, findText(dialogRoot, "关闭") returns the close TextView inside
     * that dialog.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
