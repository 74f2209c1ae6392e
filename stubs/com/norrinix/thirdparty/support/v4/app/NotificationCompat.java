// Stand-in for the support-v4 NotificationCompat that com.norrinix calls under its shaded name: hands on to androidx.core (its Builder is inherited).
package com.norrinix.thirdparty.support.v4.app;

public class NotificationCompat extends androidx.core.app.NotificationCompat {
}
