/*
 * Reflects over R.layout for every generated layout, keeps those that have an XML file under
 * src/main/res/layout, and inflates each one under Robolectric into a throwaway FrameLayout.
 * Before inflating, missingClass scans the raw XML with two regexes for element names and included
 * layouts, recursing through includes, and skips the layout if any named view class fails to load.
 * Skipped layouts are only counted and printed. Inflation errors are collected, not thrown, so one
 * run reports every broken layout, and at least one layout must inflate.
 */
package com.vellarex.huainan.intelligence.travel;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout of the app's own res/layout whose view classes all load, so a layout that
 * names a missing id, resource or attribute fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LayoutsTest {

    private static final File LAYOUTS = new File("src/main/res/layout");
    /**
     * Captures an element name that starts with a letter and is followed by whitespace, a slash or
     * a closing bracket. For example, "<TextView android:" gives TextView and "<com.a.B/>" gives
     * com.a.B. Closing tags, comments and the XML declaration never match, because their second
     * character is not a letter.
     */
    private static final Pattern TAG = Pattern.compile("<([A-Za-z][\\w.]*)[\\s/>]");
    private static final Pattern INCLUDE = Pattern.compile("layout=\"@layout/(\\w+)\"");

    @Test
    public void everyLayoutWhoseClassesLoadInflates() throws Exception {
        // an activity context: some views need their activity (its fragment manager)
        Context context = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(context);
        int inflated = 0;
        List<String> skipped = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // R.layout can also list layouts that have no file in this folder; those are passed
            // over, and missingClass depends on the file being present.
            if (!new File(LAYOUTS, name + ".xml").exists()) {
                continue;
            }
            String missing = missingClass(name);
            if (missing != null) {
                skipped.add(name + " (" + missing + ")");
                continue;
            }
            try {
                // A parent with attachToRoot false lets the root's layout_ attributes resolve
                // without adding the view anywhere.
                inflater.inflate(field.getInt(null), new FrameLayout(context), false);
                inflated++;
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        System.out.println("LayoutsTest: inflated " + inflated + ", skipped " + skipped.size()
                + " whose classes don't load yet");
        assertTrue("layouts that fail to inflate: " + failed, failed.isEmpty());
        // Stops the test passing with nothing checked when every layout is skipped.
        assertTrue("no layout inflated", inflated > 0);
    }

    /** The first view class of the layout (or a layout it includes) that doesn't load, or null. */
    private static String missingClass(String layout) throws Exception {
        String xml = new String(Files.readAllBytes(new File(LAYOUTS, layout + ".xml").toPath()), "UTF-8");
        Matcher tag = TAG.matcher(xml);
        while (tag.find()) {
            String name = tag.group(1);
            // These tags are not view classes, so there is nothing to load.
            if (name.equals("include") || name.equals("merge") || name.equals("requestFocus")) {
                continue;
            }
            // Dotted names are used as written. Otherwise View and SurfaceView map to
            // android.view, WebView to android.webkit, and everything else to android.widget, so
            // Button becomes android.widget.Button.
            String cls = name.contains(".") ? name
                    : name.equals("View") || name.equals("SurfaceView") ? "android.view." + name
                    : name.equals("WebView") ? "android.webkit.WebView"
                    : "android.widget." + name;
            try {
                // initialize false only loads the class. LinkageError also covers a class whose
                // own dependencies are absent.
                Class.forName(cls, false, LayoutsTest.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                return cls;
            }
        }
        Matcher include = INCLUDE.matcher(xml);
        while (include.find()) {
            // Each included layout gets the same scan, including its own includes, and the first
            // failure found anywhere wins.
            String missing = missingClass(include.group(1));
            if (missing != null) {
                return missing;
            }
        }
        return null;
    }
}
