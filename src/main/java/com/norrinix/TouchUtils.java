/*
 * Hit test for a touch: compares the event's raw screen coordinates with the view's on-screen
 * rectangle, and logs both when debug logging is on.
 */
package com.norrinix;

import android.view.MotionEvent;
import android.view.View;

public class TouchUtils {

    public static final String TAG = "ViewUtils";

    /**
     * 判断点击坐标是否在view内
     */
    public static boolean isTouchInView(final View view, MotionEvent event, String tag) {
        // A null view counts as a miss; the event is used without a check, so it must not be null.
        if (view == null) {
            ReaperLog.debugWithTag(TAG, "isTouchInView, view is null, tag: " + tag);
            return false;
        }
        // The window location is read only for the log line; the test itself uses the screen
        // location, which matches the screen-relative getRawX and getRawY.
        int[] viewXY = new int[2];
        view.getLocationInWindow(viewXY); // 获取控件在窗体位置
        int xInWindow = viewXY[0];
        int yInWindow = viewXY[1];
        int[] viewXYOnScreen = new int[2];
        view.getLocationOnScreen(viewXYOnScreen); // 获取控件在屏幕位置
        int xOnScreen = viewXYOnScreen[0];
        int yOnScreen = viewXYOnScreen[1];

        float eventX = event.getX();
        float eventY = event.getY();
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        if (ReaperLog.debugLogEnabled) {
            ReaperLog.debugWithTag(TAG, "isTouchInView, eventXY[clickRawX:  " + rawX
                                                + ", clickRawY: " + rawY
                                                + ", clickX: " + eventX
                                                + ", clickY: " + eventY
                                                + "], viewXY[xInWindow:  " + xInWindow
                                                + ", yInWindow: " + yInWindow
                                                + ", xOnScreen: " + xOnScreen
                                                + ", yOnScreen: " + yOnScreen
                                                + "], tag: " + tag);
        }

        // 在屏幕中的点位
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        // Edges are inclusive: a view at screen x 100 with width 50 accepts rawX from 100 to 150,
        // so 150 is a hit and 150.5 a miss. The same holds vertically with the height.
        if ((rawX < xOnScreen)
                    || (rawX > (xOnScreen + viewWidth))
                    || rawY < yOnScreen
                    || rawY > (yOnScreen + viewHeight)) {
            if (ReaperLog.debugLogEnabled) {
                ReaperLog.debugWithTag(TAG, "isTouchInView, click false. click(" + rawX + ", "
                        + rawY + ") view([" + xOnScreen + "-" + (xOnScreen + viewWidth)
                        + "], [" + yOnScreen + "-" + (yOnScreen + viewHeight) + "]), tag: " + tag);
            }
            return false;
        }

        // This log call runs on every hit, not only when debugLogEnabled is set.
        ReaperLog.debugWithTag(TAG, "isTouchInView, " + tag + " clicked. click(" + rawX + ", "
                + rawY + ") view([" + xOnScreen + "-" + (xOnScreen + viewWidth)
                + "], [" + yOnScreen + "-" + (yOnScreen + viewHeight) + "]), tag: " + tag);
        return true;
    }
}
