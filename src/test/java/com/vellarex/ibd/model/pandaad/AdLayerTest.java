/*
 * Checks the ad slots for a start where the agreement is already given. agreedStart sets the
 * agreement flag, calls HostApplication.initOtherSDK, and waits until PandaMediaManager is
 * initialised and AdRepository reports the home interstitial on and the splash slot in the
 * requested state. Each test then launches LoadingActivity or MainActivity and uses findText to
 * look for the splash, interstitial or banner placeholder text. One test turns the splash switch
 * off in StandInBackend's state, and @After sets it back to "1" after every test.
 */
package com.vellarex.ibd.model.pandaad;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanmevik.media.PandaMediaManager;
import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.LoadingActivity;
import com.vellarex.huainan.intelligence.travel.MainActivity;
import com.vellarex.ibd.base.model.app.HostApplication;
import com.vellarex.ibd.base.model.cache.AppConfig;
import com.vellarex.ibd.model.common.data.ad.AdRepository;
import com.vellarex.user.home.UserHomeFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.StandInBackend;

/**
 * The ad layer from the app's start: the agreed app fetches its ad slots and the ad server's config
 * (HostApplication.initOtherSDK), then the splash, home interstitial and banner slots are filled
 * by the WindMill stand-in's placeholders.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @After
    public void restoreSlots() {
        // The switch lives in backend state shared by the whole class, so it is put back after
        // each test.
        StandInBackend.state().setAdSwitch("openScreen", "1");
    }

    /** A start after the agreement: the SDKs are set up and both configs have arrived. */
    private static AppDriver agreedStart(boolean splashOn) {
        // The flag is set to "1" first, so the start that follows runs as it would after the
        // agreement.
        AppConfig.Companion.setIsShowProtocol("1");
        HostApplication app = (HostApplication) RuntimeEnvironment.getApplication();
        app.initOtherSDK();
        AppDriver driver = new AppDriver();
        // Waits up to 10 s for the SDK and both configs. The splash condition must equal splashOn,
        // so a test that turned the slot off cannot start before the change is seen. A timeout
        // ends in the AssertionError below.
        if (driver.waitUntil(10000, () -> PandaMediaManager.isInitSdk && AdRepository.INSTANCE.isShowAd(app, "homePageAlert")
                && AdRepository.INSTANCE.isShowAd(app, "openScreen") == splashOn)) {
            return driver;
        }
        throw new AssertionError("ad config did not arrive");
    }

    @Test
    public void splashShowsItsAdThenGoesOnToMain() {
        // The 1.2 s wait lets the splash ad be placed before its container is searched.
        AppDriver app = agreedStart(true).launch(LoadingActivity.class).waitFor(1200);

        View root = app.current().findViewById(R.id.root_container);
        assertNotNull("splash placeholder in root_container", findText(root, "广告 开屏"));

        // Another 4 s covers the splash countdown, after which MainActivity is expected.
        app.waitFor(4000);
        assertTrue("after the countdown: " + app.current(), app.current() instanceof MainActivity);
    }

    @Test
    public void noSplashAdGoesStraightOn() {
        StandInBackend.state().setAdSwitch("openScreen", "0");
        AppDriver app = agreedStart(false).launch(LoadingActivity.class).waitFor(1200);

        assertTrue("straight on: " + app.current(), app.current() instanceof MainActivity);
    }

    @Test
    public void homeInterstitialShowsOverMain() {
        AppDriver app = agreedStart(true).launch(MainActivity.class).waitFor(1500);

        View shown = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs no longer showing are skipped. Once a showing dialog holds the placeholder,
            // shown is set and later dialogs are not searched.
            if (d.isShowing() && shown == null) {
                shown = findText(d.getWindow().getDecorView(), "广告 插屏");
            }
        }
        assertNotNull("interstitial placeholder in a dialog over " + app.current(), shown);
    }

    @Test
    public void mineBannerFillsItsContainer() {
        AppDriver app = agreedStart(true).launch(MainActivity.class);

        // the slot's waterfall starts with the Reaper network, whose SDK fails it on its own thread
        View[] slot = new View[1];
        // The one-element array lets the lambda hand the found slot out. Each poll repeats the
        // fragment search, because the mine page and its banner can arrive after launch.
        app.waitUntil(1500, () -> {
            for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
                if (f instanceof UserHomeFragment) {
                    slot[0] = f.requireView().findViewById(R.id.vp_information);
                }
            }
            return slot[0] != null && findText(slot[0], "广告 横幅") != null;
        });
        assertNotNull("the mine page's ad slot", slot[0]);
        assertNotNull("banner placeholder in the mine page slot", findText(slot[0], "广告 横幅"));
    }

    /**
     * Searches depth-first for a TextView whose text equals the given string exactly. Returns null
     * if the tree has no such view.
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
