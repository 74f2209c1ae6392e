package com.vellarex.huainan.intelligence.travel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Drives the app under Robolectric the way a user on a phone would: launches an activity, follows the
 * activities it starts (the one below pauses, and stops when a full screen covers it, and resumes when
 * the top one closes), touches views by text or id or a point of the screen, types, answers permission
 * requests, presses back, waits (letting the stand-in backend answer), and writes what the screen shows
 * (PNG and visible texts): the top screen's windows, its activity's with the dialogs and popups over it.
 */
public class AppDriver {

    /** Where a screen of the stack stands: the top one resumed, one under a see-through one paused, others stopped. */
    private enum Shown { STOPPED, PAUSED, RESUMED }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<ActivityController<? extends Activity>, Shown> shown = new IdentityHashMap<>();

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
        // as Android does: the screen below pauses, the new one comes up, then the one below stops (unless it
        // shows through the new one)
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            moveTo(below, Shown.PAUSED);
        }
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent).setup();
        stack.add(screen);
        shown.put(screen, Shown.RESUMED);
        if (below != null && !seeThrough(screen.get())) {
            moveTo(below, Shown.STOPPED);
        }
        settle();
        return this;
    }

    private void moveTo(ActivityController<? extends Activity> screen, Shown to) {
        Shown at = shown.get(screen);
        if (at == Shown.RESUMED && to != Shown.RESUMED) {
            screen.pause();
        }
        if (at == Shown.STOPPED && to != Shown.STOPPED) {
            screen.restart();
        }
        if (at != Shown.STOPPED && to == Shown.STOPPED) {
            screen.stop();
        }
        if (at != Shown.RESUMED && to == Shown.RESUMED) {
            screen.resume();
        }
        shown.put(screen, to);
    }

    /** A translucent or floating (dialog-like) activity leaves the one below it visible, so only paused. */
    private static boolean seeThrough(Activity activity) {
        TypedArray a = activity.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        boolean seeThrough = a.getBoolean(0, false) || a.getBoolean(1, false);
        a.recycle();
        return seeThrough;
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
            // finished screens go: each pauses, the screen left on top resumes, then they stop and are destroyed
            List<ActivityController<? extends Activity>> finished = new ArrayList<>();
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing() || a.isDestroyed()) {
                    finished.add(stack.remove(i));
                }
            }
            for (ActivityController<? extends Activity> screen : finished) {
                if (!screen.get().isDestroyed() && shown.get(screen) == Shown.RESUMED) {
                    moveTo(screen, Shown.PAUSED);
                }
            }
            if (!finished.isEmpty() && !stack.isEmpty()) {
                moveTo(stack.get(stack.size() - 1), Shown.RESUMED);
            }
            for (ActivityController<? extends Activity> screen : finished) {
                if (!screen.get().isDestroyed()) {
                    moveTo(screen, Shown.STOPPED);
                    screen.destroy();
                }
                shown.remove(screen);
                changed = true;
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

    /** Lets the screen draw for a second, as a phone's display does: a pager turns its page as it draws. */
    public AppDriver frames() {
        View screen = current().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 10; i++) {
            screen.draw(new Canvas(b));
            waitFor(100);
        }
        return this;
    }

    /**
     * Waits, as waitFor does, until done holds: at most ms of app time, and on a slow machine as long
     * in real time (the clock then stands while answers on their way come in). True when done holds.
     */
    public boolean waitUntil(long ms, BooleanSupplier done) {
        long realEnd = System.currentTimeMillis() + ms;
        for (long t = 0; !done.getAsBoolean(); t += 50) {
            if (t >= ms && System.currentTimeMillis() >= realEnd) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t < ms ? 50 : 0));
            settle();
        }
        return true;
    }

    /**
     * The windows of the screen on top, from the bottom up: its activity's, then the dialogs shown over
     * it in the order shown, each popup just over the window it hangs on.
     */
    private List<View> windows() {
        List<View> out = new ArrayList<>();
        Activity a = current();
        if (a == null) {
            return out;
        }
        View decor = a.getWindow().getDecorView();
        out.add(decor);
        ShadowWindowManagerImpl windowManager = Shadow.extract(a.getSystemService(Context.WINDOW_SERVICE));
        for (View w : windowManager.getViews()) {
            if (w == decor || w.getVisibility() != View.VISIBLE
                    || !(w.getLayoutParams() instanceof WindowManager.LayoutParams)) {
                continue;
            }
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            Activity owner = owner(w.getContext());
            // other screens' windows, and toasts (they take no touch) are not the top screen's
            if (lp.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                    || lp.type == WindowManager.LayoutParams.TYPE_TOAST || owner != null && owner != a) {
                continue;
            }
            if (!popup(w)) {
                out.add(w);
                continue;
            }
            int at = out.indexOf(parent(w, out)) + 1;
            if (at > 0) {
                while (at < out.size() && popup(out.get(at))) {
                    at++;
                }
                out.add(at, w);
            }
        }
        return out;
    }

    private static Activity owner(Context c) {
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /** A sub-window (a popup), which hangs on another window and is placed in it. */
    private static boolean popup(View window) {
        int type = ((WindowManager.LayoutParams) window.getLayoutParams()).type;
        return type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
    }

    private static View parent(View popup, List<View> windows) {
        for (View w : windows) {
            if (w.getWindowToken() == ((WindowManager.LayoutParams) popup.getLayoutParams()).token) {
                return w;
            }
        }
        return null;
    }

    private static int flags(View window) {
        return ((WindowManager.LayoutParams) window.getLayoutParams()).flags;
    }

    /** A window that takes every touch (and key) while it shows: one that takes focus and is not marked otherwise. */
    private static boolean modal(View window) {
        return (flags(window)
                & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
    }

    /**
     * Where a window stands on the screen, placed as the window manager places it: by its gravity and
     * offsets in the screen (the activity's window), or in the window it hangs on (a popup).
     */
    private static int[] origin(View window, List<View> windows) {
        View screen = windows.get(0);
        if (window == screen) {
            return new int[]{0, 0};
        }
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
        View parent = popup(window) ? parent(window, windows) : null;
        Rect in = new Rect(0, 0, screen.getWidth(), screen.getHeight());
        if (parent != null) {
            int[] p = origin(parent, windows);
            in.set(p[0], p[1], p[0] + parent.getWidth(), p[1] + parent.getHeight());
        }
        Rect frame = new Rect();
        Gravity.apply(lp.gravity, window.getWidth(), window.getHeight(), in, lp.x, lp.y, frame, window.getLayoutDirection());
        return new int[]{frame.left, frame.top};
    }

    /** The windows a user can reach, top first: down to the first one that takes every touch. */
    private List<View> reachable() {
        List<View> windows = windows();
        List<View> out = new ArrayList<>();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View w = windows.get(i);
            if ((flags(w) & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0) {
                out.add(w);
            }
            if (modal(w)) {
                break;
            }
        }
        return out;
    }

    /** The window that the user sees on top: a popup, a dialog, or else the current activity's window. */
    public View topRoot() {
        List<View> windows = windows();
        return windows.isEmpty() ? null : windows.get(windows.size() - 1);
    }

    /**
     * The view with this text (or "id/name") in the windows a user can reach, the top one first: the
     * one a user sees where the same text or id stands on several pages (a pager's other tabs).
     */
    public View find(String textOrId) {
        List<View> all = new ArrayList<>();
        for (View root : reachable()) {
            if (textOrId.startsWith("id/")) {
                int id = root.getResources().getIdentifier(textOrId.substring(3), "id", root.getContext().getPackageName());
                if (id != 0) {
                    findId(root, id, all);
                }
            } else {
                findText(root, textOrId, all);
            }
        }
        for (View v : all) {
            if (hiddenFromUser(v) == null) {
                return v;
            }
        }
        return all.isEmpty() ? null : all.get(0);
    }

    private static void findId(View v, int id, List<View> into) {
        if (v.getId() == id) {
            into.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                findId(g.getChildAt(i), id, into);
            }
        }
    }

    static void findText(View v, String text, List<View> into) {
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
     * Taps the view with this text (or "id/name") as a finger does, when a user could see it (shown,
     * inside the window's visible area, not under a container of no size): a touch at the centre of
     * the part of it that shows, which goes to whatever there takes it (the view, a row or list around
     * it, or a window over it).
     */
    public AppDriver tap(String textOrId) {
        View v = find(textOrId);
        if (v == null) {
            throw new AssertionError("nothing to tap: " + textOrId + "\n" + visibleTexts());
        }
        touch(v, textOrId);
        return this;
    }

    private void touch(View v, String name) {
        String hidden = hiddenFromUser(v);
        if (hidden != null && hidden.startsWith("it lies outside") && v.isShown()) {
            // as a finger would: scroll the page or list that holds it until it shows, then tap
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            settle();
            hidden = hiddenFromUser(v);
        }
        if (hidden != null) {
            throw new AssertionError("a user can't tap " + name + ": " + hidden + "\n" + visibleTexts());
        }
        Rect seen = new Rect();
        v.getGlobalVisibleRect(seen);
        int[] at = origin(v.getRootView(), windows());
        tapAt(at[0] + seen.centerX(), at[1] + seen.centerY());
    }

    /**
     * A finger's tap at this point of the screen (the pixels of the snapshot's PNG): down, then up a
     * moment later, to the top window there that takes touches (or to one that takes every touch);
     * popups that watch for touches outside them learn of it, as the window manager tells them.
     */
    public AppDriver tapAt(int x, int y) {
        List<View> windows = windows();
        long down = SystemClock.uptimeMillis();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View w = windows.get(i);
            int f = flags(w);
            if ((f & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) {
                continue;
            }
            int[] at = origin(w, windows);
            boolean inside = x >= at[0] && y >= at[1] && x < at[0] + w.getWidth() && y < at[1] + w.getHeight();
            if (inside || modal(w)) {
                w.dispatchTouchEvent(motion(down, down, MotionEvent.ACTION_DOWN, x - at[0], y - at[1]));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                w.dispatchTouchEvent(motion(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x - at[0], y - at[1]));
                break;
            }
            if ((f & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0) {
                w.dispatchTouchEvent(motion(down, down, MotionEvent.ACTION_OUTSIDE, 0, 0));
            }
        }
        // a list shows the row pressed for a moment before it takes the tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration() + 36));
        settle();
        return this;
    }

    private static MotionEvent motion(long downTime, long time, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(downTime, time, action, x, y, 0);
        e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        return e;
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
        Rect seen = new Rect();
        if (!v.getGlobalVisibleRect(seen) || seen.width() < 1 || seen.height() < 1) {
            return "it lies outside the window's visible area";
        }
        return null;
    }

    /**
     * Types into the field with this text or id as a user does: taps its edit box, then types the
     * value in place of what it held. The field may be an edit box or a view holding one (a titled
     * field with a clear button around its edit box).
     */
    public AppDriver type(String textOrId, String value) {
        View v = find(textOrId);
        List<EditText> boxes = new ArrayList<>();
        if (v != null) {
            editBoxes(v, boxes);
        }
        if (boxes.size() != 1) {
            throw new AssertionError("no field: " + textOrId
                    + (boxes.isEmpty() ? "" : " (it holds " + boxes.size() + " edit boxes)"));
        }
        if (!boxes.get(0).isEnabled() || !boxes.get(0).isFocusable()) {
            throw new AssertionError("a user can't type into " + textOrId + ": its edit box takes no typing");
        }
        touch(boxes.get(0), textOrId);
        boxes.get(0).setText(value);
        settle();
        return this;
    }

    private static void editBoxes(View v, List<EditText> into) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof EditText) {
            into.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                editBoxes(g.getChildAt(i), into);
            }
        }
    }

    /** The back key, to the top window that takes keys: a dialog, a popup that takes focus, or the activity. */
    public AppDriver back() {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View w = windows.get(i);
            if ((flags(w) & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            }
        }
        settle();
        return this;
    }

    /** Allows what the app asks for at the system's permission dialog, as a user does there. */
    public AppDriver allow() {
        return answerPermissionRequest(true);
    }

    /** Denies what the app asks for at the system's permission dialog, as a user does there. */
    public AppDriver deny() {
        return answerPermissionRequest(false);
    }

    /** The system dialog gets the answer, the permissions are set, and the app's result path runs. */
    private AppDriver answerPermissionRequest(boolean allowed) {
        Activity a = current();
        ShadowActivity.PermissionsRequest request = pendingPermissionRequest();
        if (request == null) {
            throw new AssertionError("no permission request shows\n" + visibleTexts());
        }
        ReflectionHelpers.setField(shadowOf(a), "lastRequestedPermission", null);
        if (allowed) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allowed ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
        return this;
    }

    /** The permission request the system's dialog shows for the screen on top, not yet answered, or null. */
    public ShadowActivity.PermissionsRequest pendingPermissionRequest() {
        Activity a = current();
        return a == null ? null : shadowOf(a).getLastRequestedPermission();
    }

    /** The texts the user sees: the screen's, then those of the dialogs and popups showing over it. */
    public List<String> visibleTexts() {
        List<String> out = new ArrayList<>();
        for (View w : windows()) {
            collect(w, out);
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

    /**
     * Writes name.png (the screen: the activity's window with the dialogs and popups over it, each where
     * the window manager puts it, dimmed behind where a window asks for that) and name.txt (the
     * activity, its texts, and a permission request waiting for an answer).
     */
    public void snapshot(File dir, String name) throws IOException {
        dir.mkdirs();
        Activity a = current();
        List<View> windows = windows();
        View screen = windows.isEmpty() ? null : windows.get(0);
        int w = screen != null && screen.getWidth() > 0 ? screen.getWidth() : 1080;
        int h = screen != null && screen.getHeight() > 0 ? screen.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View window : windows) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
            if (window != screen && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            int[] at = origin(window, windows);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String header = a == null ? "" : a.getClass().getName() + "\n";
        ShadowActivity.PermissionsRequest request = pendingPermissionRequest();
        String asked = request == null ? "" : "(the system asks: allow " + String.join(", ", request.requestedPermissions) + "?)\n";
        Files.write(new File(dir, name + ".txt").toPath(),
                (header + String.join("\n", visibleTexts()) + "\n" + asked).getBytes(StandardCharsets.UTF_8));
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
            if (names(r.intent, screen)) {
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

    /** Whether the next screen the current activity started for a result is the one named (by its class or action). */
    public boolean startedForResult(String screen) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(current()).peekNextStartedActivityForResult();
        return next != null && names(next.intent, screen);
    }

    private static boolean names(Intent i, String screen) {
        return screen.equals(i.getAction()) || i.getComponent() != null && screen.equals(i.getComponent().getClassName());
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
        for (View window : reachable()) {
            composeRoots(window, roots);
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
}
