/*
 * Shows centered toasts through one shared Toast held in a static field. The first call creates
 * it, and later calls only swap its text and duration, so a new message replaces the one on screen
 * instead of queueing behind it. cancelToast hides the toast and clears the field, so the next
 * call builds a fresh one.
 */
package com.vellarex.ibd.base.model.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast帮助类
 */
public final class ToastUtil {

    /**
     * Keeps the context of the call that created it; contexts passed to later calls are only
     * null-checked until cancelToast clears this field.
     */
    private static Toast sToast;

    /**
     * 短时间显示Toast
     *
     * @param message 提示信息
     */
    public static void showShortToast(Context context, CharSequence message) {
        if (context == null) {
            return;
        }
        if (sToast == null) {
            sToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            sToast.setText(message);
            sToast.setDuration(Toast.LENGTH_SHORT);
        }
        // Gravity is reapplied on every call, both for a freshly created toast and for the reused
        // one.
        sToast.setGravity(Gravity.CENTER, 0, 0);
        sToast.show();
    }

    /**
     * 长时间显示Toast
     *
     * @param message
     */
    public static void showLongToast(Context context, CharSequence message) {
        if (context == null) {
            return;
        }
        if (sToast == null) {
            sToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        } else {
            sToast.setText(message);
            sToast.setDuration(Toast.LENGTH_LONG);
        }
        sToast.setGravity(Gravity.CENTER, 0, 0);
        sToast.show();
    }

    /**
     * 短时间显示Toast
     *
     * @param resId
     */
    public static void showShortToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        if (sToast == null) {
            sToast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        } else {
            // The existing toast resolves resId as a string resource through the context it was
            // created with.
            sToast.setText(resId);
            sToast.setDuration(Toast.LENGTH_SHORT);
        }
        sToast.setGravity(Gravity.CENTER, 0, 0);
        sToast.show();
    }

    /**
     * 长时间显示Toast
     *
     * @param resId
     */
    public static void showLongToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        if (sToast == null) {
            sToast = Toast.makeText(context, resId, Toast.LENGTH_LONG);
        } else {
            sToast.setText(resId);
            sToast.setDuration(Toast.LENGTH_LONG);
        }
        sToast.setGravity(Gravity.CENTER, 0, 0);
        sToast.show();
    }

    /**
     * 取消Toast显示
     */
    public static void cancelToast() {
        // Does nothing when no toast has been created since the last cancel.
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

}
