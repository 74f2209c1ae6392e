/*
 * Opens DynamicLineOperationAreaFragment inside EasyMainActivity against the backend, which is
 * started once for the class, and waits for the page's UI status to turn empty.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.ibd.base.model.R;
import com.vellarex.ibd.base.model.base.BaseFragment;
import com.vellarex.ibd.base.model.easy.EasyMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.StandInBackend;

/** The DRT v2 operation areas (job 38) of a publish card. */
@RunWith(RobolectricTestRunner.class)
public class DynamicLineOperationAreaTest {

    @BeforeClass
    public static void backend() {
        // Runs once before any test in the class, so the page's requests have a backend to answer
        // them.
        StandInBackend.start();
    }

    /** The custom-bus card's lines have no operation areas: the page shows its empty status. */
    @Test
    public void aCardWithoutAreasShowsTheEmptyStatus() {
        // The extras name the fragment class and the page title for EasyMainActivity, which places
        // the page in R.id.container, where the test looks it up.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyMainActivity.class);
        intent.putExtra("className", DynamicLineOperationAreaFragment.class.getName());
        intent.putExtra("pageName", "定制公交");
        AppDriver app = new AppDriver().launch(intent);
        BaseFragment page = (BaseFragment) ((FragmentActivity) app.current()).getSupportFragmentManager()
                .findFragmentById(R.id.container);
        // The message is built before waitUntil runs, so on a 4 s timeout it carries the status as
        // it was at launch.
        assertTrue("status " + page.getUiStatus(),
                app.waitUntil(4000, () -> page.getUiStatus() == BaseFragment.STATUS_EMPTY));
    }
}
