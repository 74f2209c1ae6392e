/*
 * Decides whether an ad view counts as exposed. The screen must be on and the view shown, and its
 * on-screen area must reach a given percentage of its full size. isExposed and isDebug are plain
 * aliases of isViewVisible and DEBUG_ENABLED. Debug logging is controlled by a system property
 * that is read once.
 */
package com.norrinix;

import android.graphics.Rect;
import android.view.View;

import com.norrinix.common.Device;

/**
 * 用于获取view的显示隐藏
 */
public class ViewExposureUtils {

    public static final String TAG = "VisibilityChecker";
    /**
     * Read once when the class loads; changing the property afterwards has no effect until the
     * process restarts.
     */
    public static final boolean DEBUG_ENABLED = Device.getSystemPropertyBoolean("debug.reaper.ad.show.check", false);
    /** DEBUG_ENABLED under the name EmptyView reads. */
    public static final boolean isDebug = DEBUG_ENABLED;

    /** isViewVisible under the name EmptyView calls. */
    public static boolean isExposed(View view, int rate, String uuid) {
        return isViewVisible(view, rate, uuid);
    }

    public static boolean isViewShown(View view) {
        boolean shown = false;
        if (view != null) {
            shown = view.isShown();
        }
        return shown;
    }

    public static boolean isViewVisible(View view, int rate, String uuid) {
        // A null view or a screen that is off both give false before any other check.
        if (view != null && AppLeaveHandler.isScreenOn(view.getContext())) {
            // isShown also needs every ancestor to be visible and the view to be attached to a
            // window.
            if (!isViewShown(view)) {
                if (DEBUG_ENABLED) {
                    ReaperLog.debugWithTag(TAG, "uuid: " + uuid + ", isVisibility is not Shown");
                }
                return false;
            }
            return checkAreaRate(view, rate, uuid);
        } else {
            if (DEBUG_ENABLED) {
                ReaperLog.debugWithTag(TAG, "screen is off now");
            }
            return false;
        }
    }

    /**
     * 计算指定控件可见面积占总面积的比率，如果比率大于等于指定比率则认为view可见
     *
     * @param view 要检测的view
     * @param rate 可见面积比率，1-100，例如30表示可见区域大于等于30%就认为控件可见。
     * @return 如果控件可见的比率大于等于比率rate则认为可见，否则不可见
     */
    public static boolean checkAreaRate(View view, int rate, String uuid) {
        if (view == null) {
            if (DEBUG_ENABLED) {
                ReaperLog.debugWithTag(TAG, "uuid: " + uuid + ", checkAreaRate view is null, return false");
            }
            return false;
        }
        // Checked here too because checkAreaRate is public and can be called directly.
        boolean isVisible = (view.getVisibility() == View.VISIBLE);
        boolean viewParentIsNull = (view.getParent() == null);
        if (!isVisible || viewParentIsNull) {
            if (DEBUG_ENABLED) {
                ReaperLog.debugWithTag(TAG, "uuid: " + uuid + ", checkAreaRate isVisible=" + isVisible +
                        ", viewParentIsNull=" + viewParentIsNull + ", return false");
            }
            return false;
        }
        Rect rect = new Rect();
        // False when the view is clipped away entirely, for example scrolled fully off screen.
        boolean presented = view.getGlobalVisibleRect(rect);
        if (!presented) {
            if (DEBUG_ENABLED) {
                ReaperLog.debugWithTag(TAG, "uuid: " + uuid + ", checkAreaRate can not get global visible rect, return false");
            }
            return false;
        }
        // Widened to long before multiplying, so area times 100 cannot overflow int on large
        // views.
        long shownArea = (long) rect.height() * rect.width();
        long viewArea = (long) view.getHeight() * view.getWidth();
        // Example: a 200x100 view with 200x40 visible: 8000*100=800000 against 20000*rate. With
        // rate 30 (600000) it passes; with rate 50 (1000000) it fails. A zero-size view always
        // fails.
        if (viewArea <= 0 || shownArea * 100 < viewArea * rate) {
            if (DEBUG_ENABLED) {
                ReaperLog.debugWithTag(TAG, "uuid: " + uuid + ", checkAreaRate shownArea < viewArea, return false");
            }
            return false;
        }
        if (DEBUG_ENABLED) {
            ReaperLog.debugWithTag(TAG, "uuid: " + uuid + ", checkAreaRate  return true");
        }
        return true;
    }

}
