/*
 * Detects whether the device has a display cutout through a chain of vendor-specific probes,
 * caches the answer for the process, and adjusts windows so content may extend into the cutout
 * area. hasCutout runs detectCutoutType only once. Some probes also record in cutoutType which
 * mechanism matched. The window and screen-size helpers read that field, so they call hasCutout
 * first. On API 28 and later the platform cutout mode replaces the probe-driven window changes,
 * and any probe failure counts as no cutout.
 */
package com.elravo.adn.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CutoutScreenManager {
    private static final String TAG = "CutoutScreenManager";

    /**
     * Mechanism that matched; set as a side effect by three of the probes only, and stays -1 when
     * nothing matched or when the matching probe records no type.
     */
    private static int cutoutType = -1;
    /**
     * 0 means not yet detected; detection stores 1 (cutout) or -1 (none), so it never repeats
     * within the process.
     */
    private static int cutoutState = 0;
    private static final int CUTOUT_NONE = 0;
    private static final int CUTOUT_UNSET = -1;
    private static final int CUTOUT_ENABLED = 1;
    /**
     * Shares the value 1 with CUTOUT_ENABLED, but this constant is compared with cutoutType, not
     * cutoutState.
     */
    private static final int CUTOUT_SYSPROP = 1;
    private static final int CUTOUT_FLYME = 2;
    private static final int CUTOUT_OPPO = 3;

    /**
     * Display heights in pixels that the screen check below accepts for cutout type 3.
     */
    private static final int NOTCH_HEIGHT = 2200;

    private static final int NOTCH_HEIGHT_ALT = 1467;

    /**
     * Bit ORed into the decor view's system UI visibility for cutout type 2 and tested by
     * getCutoutFlag.
     */
    private static final int NOTCH_FLAG = 128;

    /**
     * 判断是否是刘海屏机器
     */
    public static boolean hasCutout(Context context) {
        // A context passed after detection is ignored; a null context makes the two context-based
        // probes report false.
        if (cutoutState == CUTOUT_NONE) {
            cutoutState = detectCutoutType(context);
        }
        return cutoutState == CUTOUT_ENABLED;
    }

    // 依次尝试各厂商的刘海屏检测
    private static int detectCutoutType(Context context) {
        // Probes run in a fixed order and stop at the first match, so cutoutType reflects the
        // earliest matching probe that records a type.
        if (hasOppoCutout(context)) {
            return CUTOUT_ENABLED;
        }
        if (hasHuaweiNotch(context)) {
            return CUTOUT_ENABLED;
        }
        if (hasVivoCutout()) {
            return CUTOUT_ENABLED;
        }
        if (hasSystemPropertyCutout()) {
            return CUTOUT_ENABLED;
        }
        if (hasFlymeCutout()) {
            return CUTOUT_ENABLED;
        }
        if (isOnePlusA6010()) {
            return CUTOUT_ENABLED;
        }
        return CUTOUT_UNSET;
    }

    /**
     * Checks a system feature flag from PackageManager; a match records type 3.
     */
    private static boolean hasOppoCutout(Context context) {
        if (context == null) {
            return false;
        }
        boolean hasCutout = false;
        try {
            hasCutout = context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
            if (hasCutout) {
                cutoutType = CUTOUT_OPPO;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return hasCutout;
    }

    private static boolean hasHuaweiNotch(Context context) {
        if (context == null) {
            return false;
        }
        boolean hasNotch = false;
        try {
            // Loads the helper class through the app's class loader and calls a static method, for
            // which the receiver passed to invoke is ignored; any Throwable, including a missing
            // class, gives false.
            ClassLoader classLoader = context.getClassLoader();
            Class cls = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = cls.getMethod("hasNotchInScreen");
            if (get != null) {
                hasNotch = (Boolean) get.invoke(cls);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return hasNotch;
    }

    private static boolean hasVivoCutout() {
        boolean hasCutout = false;
        try {
            // Calls an instance method on a freshly created instance of a hidden class; if the
            // class is absent, the catch turns that into false.
            Class FtFeature = Class.forName("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            Object result = get.invoke(FtFeature.newInstance(), 0x00000020); //0x00000020:是否有刘海
            if (result instanceof Boolean) {
                hasCutout = (Boolean) result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return hasCutout;
    }

    private static boolean hasSystemPropertyCutout() {
        boolean hasCutout = false;
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            // Reads an integer system property through the hidden SystemProperties.getInt with
            // default 0; only the value 1 counts as a cutout and records type 1.
            Method method = clazz.getMethod("getInt", String.class, int.class);
            int hasCutoutInt = (Integer) method.invoke(clazz, "", 0);
            if (hasCutoutInt == 1) {
                cutoutType = CUTOUT_SYSPROP;
                hasCutout = true;
            } else {
                hasCutout = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasCutout;
    }

    private static boolean hasFlymeCutout() {
        boolean hasCutout = false;
        try {
            Class FlymeFeatureCls = Class.forName("flyme.config.FlymeFeature");
            Field field = FlymeFeatureCls.getDeclaredField("IS_FRINGE_DEVICE");
            // Reads a static boolean field, hence the null receiver; a match records type 2.
            hasCutout = (Boolean) field.get(null);
            if (hasCutout) {
                cutoutType = CUTOUT_FLYME;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasCutout;
    }

    /***
     * one+(a6010)刘海屏适配
     */
    private static boolean isOnePlusA6010() {
        // Matches on the model and device strings reported by Build, without any runtime probe.
        if (TextUtils.equals(Build.MODEL, "ONEPLUS A6010") && TextUtils.equals(Build.DEVICE, "")) {
            return true;
        }
        return false;
    }

    public static void applyCutoutMode(Activity activity) {
        // Expects a non-null Activity whose window is available.
        applyCutoutModeToWindow(activity.getWindow());
    }

    /**
     * 设置window允许使用刘海区域
     */
    public static void applyCutoutModeToWindow(Window window) {
        // From API 28 the platform attribute lets content extend into short-edge cutouts, and the
        // probe-based paths are skipped.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
            return;
        }
        // Called for its side effect of filling cutoutType, which the branches below read.
        hasCutout(window.getContext());
        try {
            // Only types 1 and 2 change the window here; type 3 and probes that record no type
            // leave it as it is.
            if (cutoutType == CUTOUT_SYSPROP) {
                // Calls a hidden Window method by reflection; if it is missing or fails, the error
                // is printed and the window is left unchanged.
                Method method = Window.class.getMethod("addExtraFlags", int.class);
                method.invoke(window, 0x00000100 | 0x00000200 | 0x00000400);
            } else if (cutoutType == CUTOUT_FLYME) {
                View decorView = window.getDecorView();
                // Keeps the existing visibility bits and only adds NOTCH_FLAG.
                int oldFlag = decorView.getSystemUiVisibility();
                int newFlag = oldFlag | NOTCH_FLAG;
                decorView.setSystemUiVisibility(newFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the platform status_bar_height dimension from system resources, so it ignores the
     * app's own resources and configuration.
     */
    public static int getStatusBarHeight() {
        return Resources.getSystem().getDimensionPixelSize(
                Resources
                        .getSystem()
                        .getIdentifier("status_bar_height", "dimen", "android"));
    }

    public static boolean isOppoNotchScreen(Context context) {
        if (hasCutout(context)) {
            int height = CommonUtils.getDisplayHeight(context);

            // True only for cutout type 3 with a display height exactly equal to one of the two
            // constants; the height comes from the resources' display metrics.
            return (cutoutType == CUTOUT_OPPO && (height == NOTCH_HEIGHT || height == NOTCH_HEIGHT_ALT));
        }

        return false;
    }

    public static int getCutoutFlag(int systemUiVisibility) {
        // Isolates the single NOTCH_FLAG bit: 0x184 gives 128, 0x04 gives 0.
        if ((systemUiVisibility & NOTCH_FLAG) == NOTCH_FLAG) {
            return NOTCH_FLAG;
        } else {
            return 0;
        }
    }
}
