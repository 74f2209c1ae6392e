/*
 * Callback interface answering a yes-or-no query for a given Context.
 */
package com.calnodor.uistatus.listener;

import android.content.Context;

public interface OnRequestNetworkStatusEvent {

    boolean onRequestNetworkStatus(Context context);

}
