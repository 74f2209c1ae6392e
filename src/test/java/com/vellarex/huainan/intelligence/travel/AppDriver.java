package com.vellarex.huainan.intelligence.travel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Drives the app under Robolectric the way a user on a phone would: launches an activity, follows the
 * activities it starts, taps views by text or id, types, presses back, waits (letting the stand-in
 * backend answer), and writes what the screen shows (PNG and visible texts).
 */
public class AppDriver {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /**
     * Robolectric keeps the app's static state from one test to the next in the same run, while it
     * restarts the clock: the double-tap guard's last tap, the once-per-process login reset and the
     * earlier tests' screens and sticky events on the event bus are cleared, as a fresh start of the
     * app would have them. The app's services, which its module start classes subscribe, stay.
     */
    public AppDriver() {
        EventBus bus = EventBus.getDefault();
        bus.removeAllStickyEvents();
        try {
            java.lang.reflect.Field f = EventBus.class.getDeclaredField("typesBySubscriber");
            f.setAccessible(true);
            for (Object subscriber : new ArrayList<>(((Map<?, ?>) f.get(bus)).keySet())) {
                if (!subscriber.getClass().getSimpleName().endsWith("Service")) {
                    bus.unregister(subscriber);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setStatic("com.vellarex.ibd.base.model.util.BtnClickUtils", "lastClickTime", 0L);
        setStatic("com.vellarex.ibd.base.model.cache.UserLoginCache", "isRestOpenLogin", false);
    }

    /** Sets a static field of the app, as a fresh start of the process would have it. */
    public static void setStatic(String className, String field, Object value) {
        try {
            java.lang.reflect.Field f = Class.forName(className).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public AppDriver launch(Class<? extends Activity> activity) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    public AppDriver launch(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        settle();
        return this;
    }

    /** The activity on top (after following the ones started and dropping the finished ones). */
    public Activity current() {
        settle();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper, starts activities that were started, drops finished ones. */
    public void settle() {
        Application app = RuntimeEnvironment.getApplication();
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            boolean changed = false;
            if (next != null && next.getComponent() != null) {
                launch(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing() || a.isDestroyed()) {
                    stack.remove(i).pause().stop().destroy();
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    /** Waits ms of app time, in small steps of real time so background requests can answer. */
    public AppDriver waitFor(long ms) {
        for (long t = 0; t < ms; t += 50) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            settle();
        }
        return this;
    }

    /** The root that the user sees on top: a showing dialog, else the current activity's window. */
    public View topRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        Activity a = current();
        return a == null ? null : a.getWindow().getDecorView();
    }

    public View find(String textOrId) {
        View root = topRoot();
        if (root == null) {
            return null;
        }
        if (textOrId.startsWith("id/")) {
            int id = root.getResources().getIdentifier(textOrId.substring(3), "id", root.getContext().getPackageName());
            return id == 0 ? null : root.findViewById(id);
        }
        // the one a user sees, where the same text stands on several pages (a pager's other tabs)
        List<View> all = new ArrayList<>();
        findText(root, textOrId, all);
        for (View v : all) {
            if (hiddenFromUser(v) == null) {
                return v;
            }
        }
        return all.isEmpty() ? null : all.get(0);
    }

    private static void findText(View v, String text, List<View> into) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            into.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                findText(g.getChildAt(i), text, into);
            }
        }
    }

    /**
     * Taps the view with this text (or "id/name"), or its nearest clickable parent, when a user could see
     * it: shown, inside the window's visible area, and not under a container of no size.
     */
    public AppDriver tap(String textOrId) {
        View v = find(textOrId);
        if (v == null) {
            throw new AssertionError("nothing to tap: " + textOrId + "\n" + visibleTexts());
        }
        String hidden = hiddenFromUser(v);
        if (hidden != null && hidden.startsWith("it lies outside") && v.isShown()) {
            // as a finger would: scroll the page or list that holds it until it shows, then tap
            v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            settle();
            hidden = hiddenFromUser(v);
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (hidden == null && (v.getWidth() == 0 || v.getHeight() == 0)) {
            hidden = "its clickable container has no size";
        }
        if (hidden != null) {
            throw new AssertionError("a user can't tap " + textOrId + ": " + hidden + "\n" + visibleTexts());
        }
        v.performClick();
        settle();
        return this;
    }

    /** Why a user could not see this view, or null when they can. */
    private static String hiddenFromUser(View v) {
        if (!v.isShown()) {
            return "it or a container of it is not visible";
        }
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getWidth() == 0 || p.getHeight() == 0) {
                return p == v ? "it has no size" : "it is under a container of no size";
            }
        }
        android.graphics.Rect seen = new android.graphics.Rect();
        if (!v.getGlobalVisibleRect(seen) || seen.width() < 1 || seen.height() < 1) {
            return "it lies outside the window's visible area";
        }
        return null;
    }

    public AppDriver type(String textOrId, String value) {
        View v = find(textOrId);
        if (!(v instanceof EditText)) {
            throw new AssertionError("no field: " + textOrId);
        }
        ((EditText) v).setText(value);
        settle();
        return this;
    }

    public AppDriver back() {
        Activity a = current();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (a != null) {
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
        return this;
    }

    /** The texts the user sees: the screen's, then those of a dialog showing over it. */
    public List<String> visibleTexts() {
        List<String> out = new ArrayList<>();
        Activity a = current();
        if (a != null) {
            collect(a.getWindow().getDecorView(), out);
        }
        View root = topRoot();
        if (root != null && a != null && root != a.getWindow().getDecorView()) {
            collect(root, out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Writes name.png (the screen, with a showing dialog over it) and name.txt (its texts). */
    public void snapshot(File dir, String name) throws IOException {
        dir.mkdirs();
        Activity a = current();
        View screen = a == null ? null : a.getWindow().getDecorView();
        int w = screen != null && screen.getWidth() > 0 ? screen.getWidth() : 1080;
        int h = screen != null && screen.getHeight() > 0 ? screen.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (screen != null) {
            screen.draw(canvas);
        }
        View top = topRoot();
        if (top != null && top != screen && top.getWidth() > 0) {
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((w - top.getWidth()) / 2f, (h - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String header = a == null ? "" : a.getClass().getName() + "\n";
        Files.write(new File(dir, name + ".txt").toPath(),
                (header + String.join("\n", visibleTexts()) + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Hands the current activity the result of the screen it started for a result (named by its class
     * or, for a system screen, its action), as the system does once that screen finishes. settle() has
     * run and dropped an app screen (a pay control's) already, so it runs again from its intent and its
     * own result goes back; a system screen (a picker), which nothing here runs, answers with the result given.
     */
    public AppDriver returnResult(String screen, int resultCode, Intent data) {
        Activity caller = current();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = null;
        for (org.robolectric.shadows.ShadowActivity.IntentForResult r;
                (r = shadowOf(caller).getNextStartedActivityForResult()) != null; ) {
            Intent i = r.intent;
            if (screen.equals(i.getAction()) || i.getComponent() != null && screen.equals(i.getComponent().getClassName())) {
                started = r;
            }
        }
        if (started == null) {
            throw new AssertionError("nothing was started for a result: " + screen);
        }
        if (started.intent.getComponent() != null) {
            ActivityController<? extends Activity> run;
            try {
                run = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), started.intent).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            resultCode = shadowOf(run.get()).getResultCode();
            data = shadowOf(run.get()).getResultIntent();
            run.destroy();
        }
        shadowOf(caller).receiveResult(started.intent, resultCode, data);
        settle();
        return this;
    }

    /** The texts of the Compose screens showing, one entry per node that a user sees as one (a button's words together). */
    public List<String> composeTexts() {
        List<String> out = new ArrayList<>();
        for (androidx.compose.ui.semantics.SemanticsNode n : composeNodes()) {
            String t = composeText(n);
            if (!t.isEmpty()) {
                out.add(t);
            }
        }
        return out;
    }

    /** Taps the Compose node whose text (merged as a user sees it) contains this text and that takes a click. */
    public AppDriver tapCompose(String text) {
        for (androidx.compose.ui.semantics.SemanticsNode n : composeNodes()) {
            androidx.compose.ui.semantics.SemanticsConfiguration c = n.getConfig();
            if (composeText(n).contains(text) && c.contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) {
                androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> click =
                        c.get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
                click.getAction().invoke();
                settle();
                return this;
            }
        }
        throw new AssertionError("no Compose node to tap: " + text + "\n" + composeTexts());
    }

    private List<androidx.compose.ui.semantics.SemanticsNode> composeNodes() {
        List<androidx.compose.ui.semantics.SemanticsNode> out = new ArrayList<>();
        List<View> roots = new ArrayList<>();
        View top = topRoot();
        if (top != null) {
            composeRoots(top, roots);
        }
        for (View r : roots) {
            // the lazy lists lay out their newly loaded items as a frame would
            ((androidx.compose.ui.node.RootForTest) r).measureAndLayoutForTest();
            out.addAll(androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(
                    ((androidx.compose.ui.node.RootForTest) r).getSemanticsOwner(), true, true));
        }
        return out;
    }

    private static void composeRoots(View v, List<View> into) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof androidx.compose.ui.node.RootForTest) {
            into.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                composeRoots(g.getChildAt(i), into);
            }
        }
    }

    private static String composeText(androidx.compose.ui.semantics.SemanticsNode n) {
        androidx.compose.ui.semantics.SemanticsConfiguration c = n.getConfig();
        StringBuilder sb = new StringBuilder();
        if (c.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) {
            for (androidx.compose.ui.text.AnnotatedString t : c.get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) {
                sb.append(sb.length() == 0 ? "" : " ").append(t.getText());
            }
        }
        return sb.toString();
    }

    /**
     * The screen on top is paused and resumed, as Android resumes the screen that a closed one
     * covered (launch keeps a covered screen resumed, and closing the top one resumes nothing):
     * pages that reload in onResume reload. Call it once the covering screen has closed.
     */
    public AppDriver resumeCovered() {
        settle();
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().resume();
        }
        settle();
        return this;
    }
}
