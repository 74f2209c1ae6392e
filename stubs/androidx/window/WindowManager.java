// Stands in for androidx.window.WindowManager (an early Jetpack WindowManager API that no served
// androidx.window version has), written from its one caller (lb/frey/lib_camera/CameraActivity.kt,
// which constructs it): the window's size, read from the framework's WindowManager.
package androidx.window;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;

import androidx.window.layout.WindowMetrics;

public final class WindowManager {

    private final android.view.WindowManager windowManager;

    public WindowManager(Context context) {
        windowManager = (android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** The bounds of the window this context shows in. */
    @SuppressWarnings("deprecation")
    public WindowMetrics getCurrentWindowMetrics() {
        if (Build.VERSION.SDK_INT >= 30) {
            return new WindowMetrics(windowManager.getCurrentWindowMetrics().getBounds());
        }
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        return new WindowMetrics(new Rect(0, 0, size.x, size.y));
    }
}
