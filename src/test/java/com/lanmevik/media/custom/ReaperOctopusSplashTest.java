package com.lanmevik.media.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanmevik.media.PandaMediaManager;
import com.norrinix.AdvPosManager;
import com.norrinix.ReportSender;
import com.norrinix.loader.ReaperAdSDK;
import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.LoadingActivity;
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
 * The second splash's waterfall starts with the Reaper adapter (media.json). With the SDK's ad
 * config naming Octopus for the Reaper position, the splash runs through com.norrinix: the SDK's
 * loop hands the request to the Octopus wrapper, passes its first sense's load error on to the next
 * sense, whose Octopus ad shows in the app's container and reports show and click through the SDK's
 * events and its close to the app, which goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaperOctopusSplashTest {
    /**
     * The SDK's ad config for the Reaper splash position, as its config service hands it over: an
     * Octopus sense whose slot fails to load comes first, the one that fills second, and one that
     * the service hands over without a "priority" key is sorted with them.
     */
    private static final String CONFIG = "{\"pos_ids\": [{\"pos_id\": \"reaper-splash-0554\", "
            + "\"adv_type\": \"openapp_adv\", \"adv_exposure\": \"first\", \"ad_to\": \"3000\", \"adsenses\": ["
            + sense("1", "oct-fail-reaper-splash-0554") + ", " + sense("2", "oct-reaper-splash-0554") + ", "
            + sense(null, "oct-fail-reaper-splash-0554") + "]}]}";

    private static String sense(String priority, String octopusSlot) {
        return "{\"ads_name\": \"octopus\", \"ads_adv_type\": \"openapp_adv\", "
                + (priority == null ? "" : "\"priority\": \"" + priority + "\", ")
                + "\"ads_posid\": \"" + octopusSlot + "\", \"ads_appid\": \"oct-0554\", "
                + "\"adsense_uni_id\": \"reaper-octopus-" + priority + "\", \"banner_conf\": {}}";
    }

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @After
    public void restoreSlot() {
        StandInBackend.state().setAdSwitch("secondOpenScreen", "0");
    }

    @Test
    public void reaperSplashShowsTheOctopusAdThroughTheSdkAndReportsToTheApp() {
        HostApplication app = (HostApplication) RuntimeEnvironment.getApplication();
        AppDriver driver = sdkTakes(app, CONFIG, "octopus");

        driver.launch(new Intent(app, LoadingActivity.class).putExtra("isAgainOpenV2", 1));
        driver.waitUntil(1500, () -> driver.find("Octopus 开屏") != null);
        assertNotNull("the Octopus splash in the app's container", driver.find("Octopus 开屏"));
        assertTrue("shown through the SDK's Octopus wrapper, after the failed first sense: " + ReportSender.SENT, sent("ad_display"));

        driver.tap("Octopus 开屏").waitFor(300);
        assertTrue("the click reported through the SDK: " + ReportSender.SENT, sent("ad_click"));

        driver.waitFor(4000);
        assertTrue("the close reached the app, which goes on: " + driver.current(),
                driver.current() instanceof MainActivity);
    }

    /** The same position with a Baidu sense: the splash shown once reports one app display. */
    @Test
    public void reaperSplashThroughBaiduReportsOneAppDisplayForItsShow() {
        HostApplication app = (HostApplication) RuntimeEnvironment.getApplication();
        AppDriver driver = sdkTakes(app, "{\"pos_ids\": [{\"pos_id\": \"reaper-splash-0554\", "
                + "\"adv_type\": \"openapp_adv\", \"adv_exposure\": \"first\", \"ad_to\": \"3000\", \"adsenses\": ["
                + "{\"ads_name\": \"baidu_sdk\", \"ads_adv_type\": \"openapp_adv\", \"priority\": \"1\", "
                + "\"ads_posid\": \"bd-reaper-splash-0554\", \"ads_appid\": \"bd-0554\", "
                + "\"adsense_uni_id\": \"reaper-baidu-1\", \"banner_conf\": {}}]}]}", "baidu_sdk");

        driver.launch(new Intent(app, LoadingActivity.class).putExtra("isAgainOpenV2", 1));
        driver.waitUntil(1500, () -> driver.find("百度 开屏") != null);
        assertNotNull("the Baidu splash in the app's container", driver.find("百度 开屏"));
        driver.waitFor(300);

        assertEquals("one app display for the one show: " + ReportSender.SENT, 1, count("app_ad_display", "baidu_sdk"));
    }

    /**
     * Turns the second splash on, starts the SDK and hands it the config; once the Reaper position's
     * first sense is firstSense (the SDK takes its config on its own thread), the reports so far are
     * cleared.
     */
    private static AppDriver sdkTakes(HostApplication app, String config, String firstSense) {
        StandInBackend.state().setAdSwitch("secondOpenScreen", "1");
        AppConfig.Companion.setIsShowProtocol("1");
        app.initOtherSDK();
        AppDriver driver = new AppDriver();
        driver.waitUntil(10000, () -> PandaMediaManager.isInitSdk && AdRepository.INSTANCE.isShowAd(app, "secondOpenScreen"));
        ReaperAdSDK.updateReaperConfigData(app, config);
        assertTrue("the SDK took the config", driver.waitUntil(2000, () -> AdvPosManager.getInstance().getAdPos("reaper-splash-0554") != null
                && AdvPosManager.getInstance().getAdPos("reaper-splash-0554").getAdvItems() != null
                && firstSense.equals(AdvPosManager.getInstance().getAdPos("reaper-splash-0554").getAdvItems().get(0).adsName)));
        synchronized (ReportSender.SENT) {
            ReportSender.SENT.clear();
        }
        return driver;
    }

    private static int count(String event, String adName) {
        int n = 0;
        synchronized (ReportSender.SENT) {
            for (String line : ReportSender.SENT) {
                if (line.startsWith(event + " ") && line.contains("ad_name=" + adName)) {
                    n++;
                }
            }
        }
        return n;
    }

    private static boolean sent(String event) {
        return count(event, "octopus") > 0;
    }
}
