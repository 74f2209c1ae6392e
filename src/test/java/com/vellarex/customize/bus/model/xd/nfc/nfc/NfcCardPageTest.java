/*
 * Both tests open the card page the same way through openCardPage and differ only in the NFC state
 * set on Robolectric's shadows beforehand, which has to be in place before the launch because the
 * assertions read the screen as the page first shows it.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.ibd.base.model.easy.EasyMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;

/** The NFC bus card page (job 53): it tells a phone without NFC so, and asks a phone with NFC for the card. */
@RunWith(RobolectricTestRunner.class)
public class NfcCardPageTest {

    private static final String NO_NFC = "抱歉！您的手机暂未开通NFC功能！";
    private static final String TAP_CARD = "读卡过程中,请保持卡片紧贴手机背面";

    private static AppDriver openCardPage() {
        // The host activity is told which fragment to show by its class name and given a title,
        // both as extras; waitFor(500) then runs half a second of app time so the page's startup
        // work has finished before anything is checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyMainActivity.class)
                .putExtra("className", NfcParentFragment.class.getName())
                .putExtra("title", "公交卡充值");
        return new AppDriver().launch(intent).waitFor(500);
    }

    @Test
    public void phoneWithoutNfcIsTold() {
        ShadowNfcAdapter.setNfcHardwareExists(false);

        AppDriver app = openCardPage();

        // The visible texts are the failure message, so a failing run prints what the page showed
        // instead.
        assertNotNull(app.visibleTexts().toString(), app.find(NO_NFC));
        assertFalse(app.visibleTexts().contains(TAP_CARD));
    }

    @Test
    public void phoneWithNfcOnWaitsForTheCard() {
        // Hardware present, the package manager's NFC feature and the adapter enabled are three
        // separate switches; all three are set here, as ShadowTransitCard.nfcOn does.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
        shadowOf(adapter).setEnabled(true);

        AppDriver app = openCardPage();

        assertNotNull(app.visibleTexts().toString(), app.find(TAP_CARD));
        // Reader mode is read from the same adapter instance whose shadow was switched on above.
        assertTrue("reader mode is on", shadowOf(adapter).isInReaderMode());
    }
}
