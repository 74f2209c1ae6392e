/*
 * Hosts a minimal BaseFragment subclass inside EasyMainActivity, switches it between the error and
 * content status views, and checks the retry button's round trip to the fragment's
 * UiStatusListener. open() builds the container intent with the fragment's class name, launches it
 * through AppDriver, and takes the fragment back out of R.id.container. Page registers itself as
 * the listener in initChildView; without that, the retry click would never reach the retried list.
 */
package com.vellarex.ibd.base.model.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.ibd.base.model.R;
import com.vellarex.ibd.base.model.easy.EasyMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Page status views: the error page covers the page and its retry button reports status 3. */
@RunWith(RobolectricTestRunner.class)
public class PageStatusTest {

    /** A page that asks to hear the status page's buttons, as the app's list pages do. */
    public static class Page extends BaseFragment implements UiStatusListener {
        /**
         * Holds every status the listener receives, in order. After one click the test expects
         * exactly one entry.
         */
        final List<Integer> retried = new ArrayList<>();

        @Override
        public View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A plain TextView serves as the content, so the status views have something to cover
            // and no layout resource is needed.
            TextView content = new TextView(inflater.getContext());
            content.setText("content");
            return content;
        }

        @Override
        public void initChildView() {
            setUiStatusListener(this);
        }

        @Override
        public void onUiStatusListener(int status) {
            retried.add(status);
        }
    }

    @Test
    public void theErrorPageRetriesThroughTheListener() {
        Page page = open();

        page.showPageErrorStatus();
        // Looked up under the fragment's root view, so the error layout must be attached inside
        // the page's own view tree.
        View retry = page.getView().findViewById(R.id.tv_load_error_retry);
        assertNotNull("the error page shows its retry button", retry);
        retry.performClick();

        // The click leaves the fragment's own status at STATUS_ERROR. It only forwards the value 3
        // to the listener.
        assertEquals(BaseFragment.STATUS_ERROR, page.getUiStatus());
        assertEquals(List.of(3), page.retried);
    }

    @Test
    public void theContentStatusTakesTheErrorPageAway() {
        Page page = open();
        page.showPageErrorStatus();

        page.showPageContentStatus();

        // A null lookup shows the error layout was removed from the tree, not merely hidden.
        assertNull(page.getView().findViewById(R.id.tv_load_error_retry));
        assertEquals(View.VISIBLE, page.getView().getVisibility());
    }

    private static Page open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyMainActivity.class);
        // EasyMainActivity reads "className" to pick the fragment it places in R.id.container.
        // getName() gives the nested class's binary name, with its $ separator.
        intent.putExtra("className", Page.class.getName());
        FragmentActivity activity = (FragmentActivity) new AppDriver().launch(intent).current();
        return (Page) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
