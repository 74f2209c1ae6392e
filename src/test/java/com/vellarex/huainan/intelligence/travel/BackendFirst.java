/*
 * Starts StandInBackend from Robolectric's application-setup hook, which runs before each test's
 * Application is created, so the calls made in onCreate reach a running backend.
 */
package com.vellarex.huainan.intelligence.travel;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import standin.backend.StandInBackend;

/**
 * Puts the stand-in backend up before Robolectric creates the Application of each test (HostApplication
 * makes its start-up calls from onCreate), as on a phone whose server is up. Robolectric finds this through
 * META-INF/services and loads it in the test's sandbox, so the tests see the same backend.
 */
public class BackendFirst implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        StandInBackend.start();
    }
}
