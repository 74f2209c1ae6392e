/*
 * Collects static helpers for display metrics, stream reading, bitmap decoding, main-thread
 * scheduling, system UI flags, URL query editing, context unwrapping and a repeating-key XOR. The
 * only shared state is a lazily created Handler bound to the main looper, which runOnUiThread and
 * runDelayed both use. setUrlParameter chooses between replacing and appending by a substring
 * search on the raw string. getUrlParameter and removeUrlParameter go through Uri parsing.
 * Failures mostly end in a printed stack trace and a null, empty or default result rather than a
 * thrown exception.
 */
package com.elravo.adn.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;

public class CommonUtils {

    public static final String SPLASH_CORE_TAG = "splashCore";

    public static final int MODE_FIRST  = 1;
    public static final int MODE_SECOND = 2;


    /**
     * Converts dp to whole pixels by truncation and never returns less than 1: 10dp at density
     * 2.75 gives 27 (27.5 truncated), 0.2dp at density 2 gives 0 and is raised to 1, and negative
     * inputs also become 1.
     */
    public static int dip2px(Context context, float dpi) {
        float scale = context.getResources().getDisplayMetrics().density;
        int d = (int) (dpi * scale);
        if (d <= 0) {
            d = 1;
        }
        return d;
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Truncates toward zero, so 100px at density 3 gives 33; a zero density returns the pixel
        // value unchanged instead of dividing by zero.
        return scale == 0 ? (int) pxValue : (int) (pxValue / scale);
    }

    /**
     * Uses the resources' display metrics rather than WindowManager, so the result can differ from
     * getScreenWidth and getScreenHeight below.
     */
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * getRealMetrics measures the full physical display, including areas used by system bars,
     * whereas getScreenWidth uses getMetrics, so height and width here are not measured on the
     * same basis.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenWidthDp(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Truncating division: 1080px at density 2.75 is 392.7 and yields 392.
        return (int) (dm.widthPixels / dm.density);
    }

    /**
     * Swallows any Throwable from close after printing it, so it can run in finally blocks without
     * replacing an earlier exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * read the input stream to byte array.
     *
     * @param is source inputStream
     * @return bytes array
     */
    @Nullable
    public static byte[] readStreamBytes(final InputStream is) {
        // Any failure, including a null stream, is printed and turned into null; the input stream
        // is left open for the caller to close.
        try {
            return readStream(is, 2048);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Read the content of the input stream.
     *
     * @param is         source input stream with any encoding
     * @param bufferSize buffer size, which can be any positive integer.
     * @return source content, never null
     * @throws IOException if cannot read the input stream
     */
    @NonNull
    private static byte[] readStream(@NonNull InputStream is, int bufferSize) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        try {
            // Reads until end of stream; each write copies only the len bytes actually read, so a
            // short final read does not append stale buffer contents.
            for (int len; (len = is.read(buffer, 0, bufferSize)) != -1; ) {
                baos.write(buffer, 0, len);
            }
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still works
            // afterwards; the input stream itself is not closed here.
            closeQuietly(baos);
        }

        return baos.toByteArray();
    }

    /**
     * Null when data is null, when the bytes are not a decodable image, or when decoding throws,
     * for example on running out of memory.
     */
    public static Bitmap decodeBitmap(byte[] data) {
        if (data == null) {
            return null;
        }

        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Run task on main thread. If current thread is main thread, run
     * immediately. If current thread is not main thread, run within
     * handler.post()
     *
     * @param runnable task to be run on main thread
     */
    public static void runOnUiThread(Runnable runnable) {
        // From a background thread the task is posted and runs after this method returns; on the
        // main thread it runs synchronously before returning.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            getMainHandler().post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Run a task on the main thread after some delay. If delay {@literal <=} 0,
     * the task will be executed right away.
     *
     * @param runnable    runnable to be executed
     * @param delayMillis the number of milliseconds to delay
     */
    public static void runDelayed(Runnable runnable, long delayMillis) {
        // A positive delay always goes through postDelayed, even on the main thread; zero or
        // negative delays run synchronously when called from the main thread.
        if (delayMillis > 0) {
            getMainHandler().postDelayed(runnable, delayMillis);
        } else {
            runOnUiThread(runnable);
        }
    }

    /**
     * Created on first use by getMainHandler and shared by both scheduling methods.
     */
    private static Handler mainHandler;

    /**
     * Get main thread handler. Lazy initiate the handler when needed.
     *
     * @return main thread handler
     */
    private static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static boolean isFullScreenSupported() {
        return true;
    }

    public static void setFullScreen(final Window window, boolean full) {
        // Starts from the immersive set: hide navigation, hide status bar, lay out under the
        // hidden navigation, and sticky immersive mode.
        int fullScreenSystemUIVisibilityFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // isFullScreenSupported always returns true, so only full matters; when full is false just
        // the navigation flags are removed, leaving the status bar hidden in sticky immersive
        // mode.
        if (!isFullScreenSupported() || !full) {
            fullScreenSystemUIVisibilityFlags = fullScreenSystemUIVisibilityFlags & (~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    & (~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        // Added in both cases so content is laid out behind the status bar and keeps stable insets
        // when bars show or hide.
        fullScreenSystemUIVisibilityFlags = fullScreenSystemUIVisibilityFlags | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // Replaces the decor view's whole visibility value, clearing any flags set there
        // elsewhere.
        window.getDecorView().setSystemUiVisibility(fullScreenSystemUIVisibilityFlags);
    }
    /**
     * 扩展UrlParameter，若已存在该参数，替换原来的值。
     *
     * @param url:   扩展参数的原始Url
     * @param name:  参数名
     * @param value: 参数值
     * @return 扩展参数后的Url
     */
    public static String setUrlParameter(String url, String name, String value) {
        // An empty url or name returns the url untouched.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name)) {
            return url;
        }
        // The test is a plain substring match on name followed by '=' anywhere in the url.
        if (url.contains(name + "=")) {
            return replaceUrlParameter(url, name, value);
        } else {
            // Adding '?' first makes appendUrlParameter skip the '&': 'a/b' becomes 'a/b?k=v',
            // while 'a/b?x=1' becomes 'a/b?x=1&k=v'.
            if (!url.contains("?")) {
                url = url + "?";
            }
            return appendUrlParameter(url, name, value);
        }
    }

    /**
     * 通过url取出相应的参数值
     *
     * @param url:
     * @param name:
     * @return 该参数对应的value
     */
    public static String getUrlParameter(String url, String name) {
        // Uri.getQueryParameter decodes the value and returns null when the parameter is absent;
        // the empty default survives only when parsing or lookup throws, as it does for an opaque
        // (non-hierarchical) URI.
        String value = "";
        try {
            Uri uri = Uri.parse(url);
            value = uri.getQueryParameter(name);
        } catch (Throwable e) {
        }
        return value;
    }

    public static String removeUrlParameter(String url, String name) {
        if (url != null) {
            // The value comes back decoded, so it is re-encoded with Uri.encode to rebuild the
            // text as it appears in the url.
            String value = CommonUtils.getUrlParameter(url, name);
            if (value != null) {
                String token = name + "=" + Uri.encode(value);
                // Removes an '&'-prefixed occurrence, then a '?'-prefixed one while keeping the
                // '?': removing y from 'p?x=1&y=2' gives 'p?x=1'. The text only matches when the
                // url used the same encoding as Uri.encode.
                url = url.replace("&" + token, "").replace("?" + token, "?");
            }
        }
        return url;
    }

    /**
     * Returns the status bar height in pixels on devices with a detected display cutout, otherwise
     * 0; detection is cached by CutoutScreenManager after the first call.
     */
    public static int getNotchAwareHeight(Context context) {
        if (CutoutScreenManager.hasCutout(context)) {
            return CutoutScreenManager.getStatusBarHeight();
        }
        return 0;
    }

    private static String replaceUrlParameter(String url, String name, String value) {
        // 用正则把已有参数的值替换为新值
        return url.replaceAll("(" + name + "" ,
                name + "=" + value);
    }

    /**
     * Adds '&' unless the url already ends with '?'; the value is URL-encoded in UTF-8 with null
     * treated as empty, while the name is appended as given.
     */
    private static String appendUrlParameter(String url, String name, String value) {

        StringBuilder sb = new StringBuilder(url);
        if (!url.endsWith("?")) {
            sb.append("&");
        }
        try {
            sb.append(name)
                    .append("=").append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    public static String getHost2(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        final String prefix = "http://";
        if (url.indexOf("://") < 0) {
            url = prefix + url;
        }

        try {
            URL u = new URL(url);
            return u.getHost();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        try {
            // Returns null for relative references without a scheme as well as for empty input.
            return Uri.parse(url).getScheme();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public static Context getContextFromView(@Nullable View view) {
        if (view == null) {
            return null;
        }

        // Tries the view's own context first, then the root view's context when the first does not
        // lead to an Activity.
        Context res = unwrapActivity(view.getContext());
        if (res == null && view.getRootView() != null) {
            res = unwrapActivity(view.getRootView().getContext());
        }
        return res;
    }

    @Nullable
    public static Context unwrapActivity(@Nullable Context context) {
        if (context == null) {
            return null;
        }

        //noinspection IfCanBeSwitch
        if (context instanceof Activity) {
            // Checked before ContextWrapper because an Activity is itself a ContextWrapper and
            // would otherwise be unwrapped past.
            return context;

        } else if (context instanceof ContextWrapper) {
            // Recurses down the base-context chain, for example through ContextThemeWrapper
            // layers, until an Activity or a context without a base is reached.
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext == null) {
                return null;
            }
            return unwrapActivity(baseContext);

        } else if (context.getClass().getSimpleName().equals("ContextImpl")) {
            // 通过反射取出 ContextImpl 的 mOuterContext
            try {
                // Reads the platform's private outer-context field by reflection; any failure
                // lands in the catches and the method returns null.
                Class classContextImpl = Class.forName("android.app.ContextImpl");
                Field field = classContextImpl.getDeclaredField("mOuterContext");
                field.setAccessible(true);
                Object mOuterContext = field.get(context);
                if (mOuterContext instanceof Activity) {
                    return (Context) mOuterContext;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                //ignore;
            }
        }
        // Application and service contexts end here as null.
        return null;
    }

    /**
     * Each UTF-8 byte is XORed with the key character at the same index modulo the key length, so
     * with a 3-character key byte 4 uses key character 1; only the low 8 bits of each char affect
     * the byte.
     */
    public static byte[] xorEncode(String s, String key) {
        byte[] bytes = null;
        try {
            bytes = s.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int bLen = bytes.length;
        int kLen = key.length();

        for (int i = 0; i < bLen; i++) {
            bytes[i] ^= key.charAt(i % kLen);
        }
        return bytes;
    }

    /**
     * Reverses xorEncode given the same key, XORing the passed array in place so the caller's
     * bytes are changed; a null key becomes the text "null" through string concatenation, and the
     * decoded string is interned.
     */
    public static String xorDecode(byte[] bytes, String key) {
        String keyText = key + "";
        int bLen = bytes.length;
        int kLen = keyText.length();

        for (int i = 0; i < bLen; i++) {
            bytes[i] ^= keyText.charAt(i % kLen);
        }
        try {
            return (new String(bytes, "utf-8")).intern();
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }

}
