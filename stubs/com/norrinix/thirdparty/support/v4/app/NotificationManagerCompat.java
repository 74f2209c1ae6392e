// Stand-in for the support-v4 NotificationManagerCompat that com.norrinix calls under its shaded
// name: hands on to androidx.core's (a final class, so held rather than extended).
package com.norrinix.thirdparty.support.v4.app;

import android.app.Notification;
import android.content.Context;

/**
 * Only notify and cancel by id; androidx's also has tagged calls and cancelAll.
 */
public final class NotificationManagerCompat {
    private final androidx.core.app.NotificationManagerCompat manager;

    private NotificationManagerCompat(androidx.core.app.NotificationManagerCompat manager) {
        this.manager = manager;
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(androidx.core.app.NotificationManagerCompat.from(context));
    }

    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }

    public void cancel(int id) {
        manager.cancel(id);
    }
}
