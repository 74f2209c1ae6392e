/*
 * Walks the app from the agreement to the real-time bus tab and checks what UserLocationCache and
 * the nearby-stations page show with and without a device position. The position is supplied
 * through the system property named by DevicePosition.PROPERTY, which @After clears. @Before
 * resets the cache's static fields so each test starts without a fix. The allowed-location test
 * grants permission through AppDriver, then forces a refresh on NearByHomeFragment so the list is
 * loaded for the cached position.
 */
package com.vellarex.ibd.base.model.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.amap.api.location.DevicePosition;
import com.amap.api.maps.model.LatLng;
import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.LoadingActivity;
import com.vellarex.huainan.intelligence.travel.MainTabsTest;
import com.vellarex.ibd.base.model.cache.UserLocationCache;
import com.vellarex.ibd.smart.model.custom.bus.modular.real.home.NearByHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.StandInBackend;

/**
 * The location service: on the real-time bus page, once location is allowed, the service
 * fills UserLocationCache from the device and the page lists the stations near it; without a fix
 * the page falls back to the city centre and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class UserLocationServiceTest {

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    /** The cache lives as long as the process: a fresh start has no fix yet. */
    @Before
    public void noFixYet() {
        // setStatic writes a static field by class and field name. Both fields are cleared because
        // a fix left by an earlier test in the same process would otherwise reach the fallback
        // test.
        AppDriver.setStatic(UserLocationCache.class.getName(), "location", null);
        AppDriver.setStatic(UserLocationCache.class.getName(), "locationSuccess", false);
    }

    @After
    public void deviceBack() {
        System.clearProperty(DevicePosition.PROPERTY);
    }

    private static AppDriver openRealTimeBus() {
        AppDriver app = new AppDriver().launch(LoadingActivity.class);
        // button2 accepts the agreement. The home page's alerts are then closed so they cannot
        // cover the tab.
        app.tap("id/button2").waitFor(8000);
        MainTabsTest.closeHomeAlerts(app);
        // The tab label is awaited for up to 3 s before it is tapped, since tapping a missing
        // label cannot work.
        app.waitUntil(3000, () -> app.find("实时公交") != null);
        app.tap("实时公交").waitFor(3000);
        return app;
    }

    @Test
    public void allowedLocationListsTheStationsNearTheDevice() {
        // The device stands at the 洞山 stop, about 1.5 km from the city centre.
        System.setProperty(DevicePosition.PROPERTY, "32.6012,117.0275");

        AppDriver app = openRealTimeBus();
        // the page explains, then asks; the user allows at the system's dialog
        assertTrue(app.visibleTexts().toString(), String.join("", app.visibleTexts()).contains("定位权限使用说明"));
        // allow() answers the system permission dialog. The explanation text must be gone
        // afterwards, and the fine-location permission must read as granted.
        app.allow().waitFor(1500);
        assertFalse("the explanation goes: " + app.visibleTexts(), String.join("", app.visibleTexts()).contains("定位权限使用说明"));
        assertEquals(PackageManager.PERMISSION_GRANTED,
                RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION));
        // The first load (for the city centre, before the fix) and the one for the fix race; the
        // user's pull to refresh asks again for the position now cached.
        nearbyPage(((FragmentActivity) app.current()).getSupportFragmentManager()).onRefresh();
        // Waits up to 1.5 s for the first station name to become 洞山, the stop nearest the position
        // set above.
        app.waitUntil(1500, () -> "洞山".contentEquals(((TextView) app.find("id/tvFirstName")).getText()));

        // Compared within 1e-9 degrees, so the cache must hold the coordinates just as the
        // property gave them.
        LatLng cached = UserLocationCache.getLocationLatLng();
        assertTrue(UserLocationCache.isLocationSuccess());
        assertEquals(32.6012, cached.latitude, 1e-9);
        assertEquals(117.0275, cached.longitude, 1e-9);
        assertEquals("洞山", ((TextView) app.find("id/tvFirstName")).getText().toString());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("开往  高新区"));
        // The fallback hint may stay in the layout but must not be visible once a fix exists.
        assertFalse("no fallback hint", app.find("id/tv_hint_refresh").getVisibility() == View.VISIBLE);
    }

    /**
     * Searches depth-first through each fragment and its child fragments, since the page may sit
     * inside another fragment's child manager. Returns null if no NearByHomeFragment is found
     * anywhere.
     */
    private static NearByHomeFragment nearbyPage(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            NearByHomeFragment found = f instanceof NearByHomeFragment ? (NearByHomeFragment) f
                    : nearbyPage(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void withoutAFixThePageUsesTheCityCentreAndSaysSo() {
        AppDriver app = openRealTimeBus();
        // Without the property no fix arrives, so the list is built for the city centre, whose
        // first station is 百货大楼.
        app.waitUntil(3000, () -> "百货大楼".contentEquals(((TextView) app.find("id/tvFirstName")).getText()));

        assertFalse(UserLocationCache.isLocationSuccess());
        assertEquals("百货大楼", ((TextView) app.find("id/tvFirstName")).getText().toString());
        // The exact hint text shown when the page falls back to the default position.
        assertEquals("定位失败，请检查网络/定位授权，已为您切换到默认位置",
                ((TextView) app.find("id/tv_hint_refresh")).getText().toString());
    }
}
