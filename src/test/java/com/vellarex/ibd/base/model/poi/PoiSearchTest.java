/*
 * Runs PoiSearchPresenter for a city set up in UserLocationCache and checks which place names a
 * keyword returns under two radii. @Before saves the cache's static centre and radius, then sets
 * the city name and centre. @After writes the saved centre and radius back. search() binds a
 * callback that records the names and the echoed keyword, then pumps the main looper until the
 * keyword arrives.
 */
package com.vellarex.ibd.base.model.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vellarex.ibd.base.model.bean.PoiInfo;
import com.vellarex.ibd.base.model.cache.UserLocationCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Place search: a keyword finds the city's places, only those within the city radius. */
@RunWith(RobolectricTestRunner.class)
public class PoiSearchTest {

    /**
     * Filled by the callback in arrival order, so the radius test can compare without sorting.
     */
    private final List<String> names = new ArrayList<>();
    private String keyword;
    private double[] center;
    private int radius;

    @Before
    public void inHuainan() {
        // CITY_CENTER and RADIUS are read straight from the statics and written through setters.
        // These copies are what restore() writes back.
        center = UserLocationCache.CITY_CENTER;
        radius = UserLocationCache.RADIUS;
        UserLocationCache.setCityName("淮南市");
        UserLocationCache.setCityCenter(new double[]{32.59, 117.02});
    }

    @After
    public void restore() {
        UserLocationCache.setCityCenter(center);
        UserLocationCache.setRadius(radius);
    }

    @Test
    public void aKeywordFindsTheCitysPlaces() {
        // A 60 km radius takes in all three matches, including the bus-stop entry.
        UserLocationCache.setRadius(60000);

        search("公园");

        assertEquals("公园", keyword);
        // The names are sorted because this test does not check result order.
        assertEquals(List.of("洞山公园", "龙湖公园", "龙湖公园(公交站)"), sorted(names));
    }

    @Test
    public void placesBeyondTheRadiusAreLeftOut() {
        // 洞山公园 is about 1.5 km from the centre, 龙湖公园 about 3.6 km.
        UserLocationCache.setRadius(2000);

        search("公园");

        assertEquals(List.of("洞山公园"), names);
    }

    private void search(String key) {
        PoiSearchPresenter presenter = new PoiSearchPresenter();
        presenter.bindView(new PoiSearchPresenter.PoiSearchCallback() {
            @Override
            public void onPoiSearched(List<PoiInfo> result, String queryString) {
                for (PoiInfo p : result) {
                    names.add(p.getName());
                }
                keyword = queryString;
            }

            @Override
            public void onRequestBegin(Object data) {
            }

            @Override
            public void onFail(Object data, String msg) {
            }

            @Override
            public void onRequestFinish(Object data) {
            }
        });
        // 30 is passed along with the keyword. The answer comes back through the callback, not as
        // a return value, hence the loop below.
        presenter.searchPoi(key, 30);
        // Runs up to 100 rounds of idling the main looper and sleeping 20 ms, about 2 s in all.
        // The loop ends early once the callback has set keyword.
        for (int i = 0; i < 100 && keyword == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so that code further up can still see it.
                Thread.currentThread().interrupt();
            }
        }
        assertNotNull("the search answered", keyword);
    }

    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        // A null comparator sorts by the natural String order.
        copy.sort(null);
        return copy;
    }
}
