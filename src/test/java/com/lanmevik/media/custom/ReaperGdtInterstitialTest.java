/*
 * Drives the repeat-open home interstitial with a two-sense config handed to ReaperAdSDK. It
 * checks that the second sense's interstitial shows, that display and click reach
 * ReportSender.SENT, and that the close button removes it. Order matters: turn the slot on and
 * wait for SDK init, write CONFIG and wait for AdvPosManager to hold it, clear SENT, and only then
 * launch MainActivity. restoreSlot undoes both the switch and the config.
 */
package com.lanmevik.media.custom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanmevik.media.PandaMediaManager;
import com.norrinix.AdvPosManager;
import com.norrinix.ConfigUpdater;
import com.norrinix.ReportSender;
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

import standin.backend.StandInBackend;

/**
 * The second home interstitial's waterfall starts with the Reaper adapter (media.json). With the
 * SDK's ad config naming two GDT senses for the Reaper position, the first one's load error passes
 * the SDK's loop on to the second, whose GDT interstitial shows over the home page and reports its
 * show and click through the SDK's events; its close button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaperGdtInterstitialTest {
    /** The SDK's ad config for the Reaper interstitial position, as its config service hands it over. */
    private static final String CONFIG = "{\"pos_ids\": [{\"pos_id\": \"reaper-interstitial-0554\", "
            + "\"adv_type\": \"interaction_expres\", \"adv_exposure\": \"first\", \"ad_to\": \"3000\", \"adsenses\": ["
            + "{\"ads_name\": \"guangdiantong\", \"ads_adv_type\": \"interaction_expres\", "
            + "\"ads_posid\": \"gdt-fail-interstitial-0554\", \"ads_appid\": \"gdt-0554\", \"adsense_uni_id\": \"reaper-gdt-1\", \"priority\": \"1\", \"banner_conf\": {}}, "
            + "{\"ads_name\": \"guangdiantong\", \"ads_adv_type\": \"interaction_expres\", "
            + "\"ads_posid\": \"gdt-interstitial-0554\", \"ads_appid\": \"gdt-0554\", \"adsense_uni_id\": \"reaper-gdt-2\", \"priority\": \"2\", \"banner_conf\": {}}]}]}";

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @After
    public void restoreSlot() {
        StandInBackend.state().setAdSwitch("secondHomePageAlert", "0");
        // the SDK keeps its config for the JVM: the Reaper position goes back to having no senses
        ConfigUpdater.updateConfigData(RuntimeEnvironment.getApplication(),
                "{\"pos_ids\": [{\"pos_id\": \"reaper-interstitial-0554\", \"adsenses\": []}]}");
    }

    @Test
    public void gdtLoadErrorPassesToTheNextSenseWhoseInterstitialShowsAndReports() {
        // Same startup as CustomNetworkSlotsTest.againStart, but without logging out, and the
        // result of the 10 s wait is not asserted.
        StandInBackend.state().setAdSwitch("secondHomePageAlert", "1");
        AppConfig.Companion.setIsShowProtocol("1");
        HostApplication app = (HostApplication) RuntimeEnvironment.getApplication();
        app.initOtherSDK();
        AppDriver driver = new AppDriver();
        driver.waitUntil(10000, () -> PandaMediaManager.isInitSdk && AdRepository.INSTANCE.isShowAd(app, "secondHomePageAlert"));
        // The senses carry priority 1 and 2; the one expected on screen is the second.
        ReaperAdSDK.updateReaperConfigData(app, CONFIG);
        // the SDK takes its config on its own thread
        assertTrue("the SDK took the config", driver.waitUntil(200, () -> AdvPosManager.getInstance().getAdPos("reaper-interstitial-0554") != null
                && AdvPosManager.getInstance().getAdPos("reaper-interstitial-0554").getAdvItems() != null));
        // Cleared under the same lock that sent() takes, after the config is in place and before
        // launch, so only reports from this launch are matched.
        synchronized (ReportSender.SENT) {
            ReportSender.SENT.clear();
        }

        // Launched as a repeat open, which is what brings up the second home interstitial.
        driver.launch(new Intent(app, MainActivity.class).putExtra("isAgainOpenV2", 1));
        // The wait's result is ignored; assertNotNull below reports the visible texts on failure.
        driver.waitUntil(1500, () -> driver.find("广点通 插屏") != null);
        assertNotNull("the second GDT sense's interstitial over the home page\n" + driver.visibleTexts(),
                driver.find("广点通 插屏"));
        // Display must already be reported once the interstitial is visible; no extra wait is
        // taken.
        assertTrue("shown through the SDK's GDT wrapper: " + ReportSender.SENT, sent("ad_display"));

        driver.tap("广点通 插屏");
        assertTrue("the click reported through the SDK: " + ReportSender.SENT, sent("ad_click"));

        driver.tap("关闭");
        assertTrue(driver.current() instanceof MainActivity);
        assertFalse("closed", driver.visibleTexts().contains("广点通 插屏"));
    }

    /**
     * Matches a line that starts with the event name and a space and contains the ad_name value
     * both senses share. So a click line counts for ad_click but not for ad_display. The list is
     * read under its own lock, just as the clearing above is.
     */
    private static boolean sent(String event) {
        synchronized (ReportSender.SENT) {
            for (String line : ReportSender.SENT) {
                if (line.startsWith(event + " ") && line.contains("ad_name=guangdiantong")) {
                    return true;
                }
            }
        }
        return false;
    }
}
