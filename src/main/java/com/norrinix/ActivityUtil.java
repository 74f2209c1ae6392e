/*
 * Walks from the view's context through each ContextWrapper's base context until it meets an
 * Activity; a context that is not a wrapper ends the walk with null.
 */
package com.norrinix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * The Activity a view is shown in, or null.
 */
public class ActivityUtil {

    public static Activity getActivity(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        // A ContextThemeWrapper around an Activity is unwrapped once and then matched.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
