/*
 * Walks up a view's parent chain to find the Activity that hosts it, reading each parent's context
 * and stopping at the first one that is an Activity. A BannerPositionFrameLayout parent supplies
 * its stored parent context instead of its own.
 */
package com.norrinix;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.norrinix.loader.view.BannerPositionFrameLayout;

public class ActivityUtils {
    public static final String TAG = "ActivityUtils";

    public static Activity getActivity(View view) {
        Activity activity = null;
        // Each pass moves one level up. The loop ends with null when the view has no ViewGroup
        // parent or a parent has no context.
        do {
            if (view == null) {
                break;
            }
            ViewParent parent = view.getParent();
            if (parent == null || !(parent instanceof ViewGroup)) {
                break;
            }
            Context context;
            if (parent instanceof BannerPositionFrameLayout) {
                context = ((BannerPositionFrameLayout) parent).getParentContext();
            } else {
                context = (((ViewGroup) parent).getContext());
            }
            if (context == null) {
                break;
            } else if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            } else {
                view = (View) parent; //继续递归父布局，直到找到container所在的Activity
            }
        } while (true);
        ReaperLog.debugWithTag(TAG, "getActivity. view: " + view + ", activity: " + activity);
        return activity;
    }
}
