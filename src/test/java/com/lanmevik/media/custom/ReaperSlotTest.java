/*
 * Checks that the second home interstitial first tries the com.norrinix SDK and, finding no config
 * for the SDK's slot, falls through to the next network's interstitial. The test enables the
 * secondHomePageAlert switch, waits for the media manager and the repository, and opens
 * MainActivity as a second open. It polls the shown dialogs for that network's text, then asserts
 * that the SDK was started with its own load manager and that the dialog text is present. findText
 * supplies the view search that both dialog loops use.
 */
package com.lanmevik.media.custom;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmevik.media.PandaMediaManager;
import com.norrinix.ReaperLoadManagerImpl;
import com.norrinix.loader.ReaperAdSDK;
import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.MainActivity;
import com.vellarex.ibd.base.model.app.HostApplication;
import com.vellarex.ibd.base.model.cache.AppConfig;
import com.vellarex.ibd.model.common.data.ad.AdRepository;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.StandInBackend;

/**
 * The second home interstitial's waterfall starts with the Reaper adapter (media.json): WindMill's
 * stand-in starts the com.norrinix SDK through the adapter's proxy, the SDK's loop finds no ad
 * config for the Reaper slot and fails the load, and the slot falls back to the next network.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaperSlotTest {

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @After
    public void restoreSlot() {
        // The switch is turned off again so that the backend state left for later tests has this
        // slot disabled.
        StandInBackend.state().setAdSwitch("secondHomePageAlert", "0");
    }

    @Test
    public void reaperSlotStartsTheSdkAndFallsBackWhenItsLoopFails() {
        StandInBackend.state().setAdSwitch("secondHomePageAlert", "1");
        AppConfig.Companion.setIsShowProtocol("1");
        HostApplication app = (HostApplication) RuntimeEnvironment.getApplication();
        app.initOtherSDK();
        AppDriver driver = new AppDriver();
        driver.waitUntil(10000, () -> PandaMediaManager.isInitSdk && AdRepository.INSTANCE.isShowAd(app, "secondHomePageAlert"));
        driver.launch(new Intent(app, MainActivity.class).putExtra("isAgainOpenV2", 1));
        // the Reaper SDK fails the load on its own thread before the next network's interstitial comes
        driver.waitUntil(1500, () -> {
            // getShownDialogs keeps every dialog shown so far, whether dismissed or not, so only
            // those still showing count.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && findText(d.getWindow().getDecorView(), "Octopus 插屏") != null) {
                    return true;
                }
            }
            return false;
        });

        assertTrue("the Reaper proxy started the SDK", ReaperAdSDK.isInited());
        assertTrue("loads go through the SDK's own load manager",
                ReaperAdSDK.getLoadManager() instanceof ReaperLoadManagerImpl);
        View creative = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The null check keeps the first match, so a later dialog that is also showing cannot
            // replace it.
            if (d.isShowing() && creative == null) {
                creative = findText(d.getWindow().getDecorView(), "Octopus 插屏");
            }
        }
        assertNotNull("after the Reaper load failed, the next network's interstitial shows", creative);
    }

    private static View findText(View v, String text) {
        // contentEquals compares the TextView's CharSequence by its content, so styled or spanned
        // text still matches the plain string.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // Searches depth-first over the children in index order. The first match wins, and null
        // means that no TextView in the subtree holds exactly that text.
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
