/*
 * Drives the app to its mine tab to check that the bottom banner slot goes through the
 * com.norrinix SDK's waterfall. The test hands the SDK a two-sense config and waits until the
 * SDK's position manager holds it. It then clears the shared report list, opens the mine tab, and
 * looks for the banner text and for its display and click reports. The SDK keeps its config for
 * the whole JVM, so the @After step resets the position to an empty sense list for later tests.
 * The private sent helper reads the report list under the same lock the test uses to clear it.
 */
package com.lanmevik.media.custom;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lanmevik.media.PandaMediaManager;
import com.norrinix.AdvPosManager;
import com.norrinix.ConfigUpdater;
import com.norrinix.ReportSender;
import com.norrinix.loader.ReaperAdSDK;
import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.MainActivity;
import com.vellarex.huainan.intelligence.travel.MainTabsTest;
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
 * The mine page's bottom banner slot starts its waterfall with the Reaper banner adapter
 * (media.json). With the SDK's ad config naming two Kuaishou banner senses for the Reaper position,
 * the first one's load error passes the SDK's loop on to the second, whose Kuaishou banner shows at
 * the bottom of the mine page and reports its show and click through the SDK's events.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaperKsBannerTest {
    /** The SDK's ad config for the Reaper banner position, as its config service hands it over. */
    private static final String CONFIG = "{\"pos_ids\": [{\"pos_id\": \"reaper-banner-0554\", "
            + "\"adv_type\": \"banner_adv\", \"adv_exposure\": \"first\", \"ad_to\": \"5000\", \"adsenses\": ["
            + "{\"ads_name\": \"kuaishou\", \"ads_adv_type\": \"banner_adv\", "
            + "\"ads_posid\": \"ks-fail-banner-0554\", \"ads_appid\": \"ks-0554\", \"adsense_uni_id\": \"reaper-ks-1\", \"priority\": \"1\", \"banner_conf\": {}}, "
            + "{\"ads_name\": \"kuaishou\", \"ads_adv_type\": \"banner_adv\", "
            + "\"ads_posid\": \"5540001\", \"ads_appid\": \"ks-0554\", \"adsense_uni_id\": \"reaper-ks-2\", \"priority\": \"2\", \"banner_conf\": {}}]}]}";

    @BeforeClass
    public static void backend() {
        // Started once for the class, before any test asks the backend for ad switches or config.
        StandInBackend.start();
    }

    @After
    public void restoreConfig() {
        // the SDK keeps its config for the JVM: the Reaper position goes back to having no senses
        ConfigUpdater.updateConfigData(RuntimeEnvironment.getApplication(),
                "{\"pos_ids\": [{\"pos_id\": \"reaper-banner-0554\", \"adsenses\": []}]}");
    }

    @Test
    public void ksLoadErrorPassesToTheNextSenseWhoseBannerShowsOnTheMinePage() {
        AppConfig.Companion.setIsShowProtocol("1");
        HostApplication app = (HostApplication) RuntimeEnvironment.getApplication();
        app.initOtherSDK();
        AppDriver driver = new AppDriver();
        // Config is handed to the SDK only after the media manager has finished init and the host
        // repository reports the minePageBottom slot as enabled.
        driver.waitUntil(10000, () -> PandaMediaManager.isInitSdk && AdRepository.INSTANCE.isShowAd(app, "minePageBottom"));
        ReaperAdSDK.updateReaperConfigData(app, CONFIG);
        // the SDK takes its config on its own thread
        assertTrue("the SDK took the config", driver.waitUntil(200, () -> AdvPosManager.getInstance().getAdPos("reaper-banner-0554") != null
                && AdvPosManager.getInstance().getAdPos("reaper-banner-0554").getAdvItems() != null));
        // Reports sent before this point, such as any caused by loading the config, are dropped so
        // that sent() sees only those from the page opened below.
        synchronized (ReportSender.SENT) {
            ReportSender.SENT.clear();
        }

        driver.launch(MainActivity.class).waitFor(1500);
        MainTabsTest.closeHomeAlerts(driver);
        driver.tap("我的").waitFor(1500);
        // Loading has to run past the first sense's failure, so the text is polled for up to 4 s;
        // if it never comes, the assertion below lists the visible texts.
        driver.waitUntil(4000, () -> driver.find("快手 横幅") != null);
        assertNotNull("the second Kuaishou sense's banner at the mine page's bottom\n" + driver.visibleTexts(),
                driver.find("快手 横幅"));
        assertTrue("shown through the SDK's Kuaishou wrapper: " + ReportSender.SENT, sent("ad_display"));

        driver.tap("快手 横幅");
        assertTrue("the click reported through the SDK: " + ReportSender.SENT, sent("ad_click"));
    }

    private static boolean sent(String event) {
        synchronized (ReportSender.SENT) {
            for (String line : ReportSender.SENT) {
                // A line counts only when it begins with the event name followed by a space and
                // carries the network's ad_name field: "ad_display x" matches for ad_display,
                // while a line beginning "ad_displayed" does not.
                if (line.startsWith(event + " ") && line.contains("ad_name=kuaishou")) {
                    return true;
                }
            }
        }
        return false;
    }
}
