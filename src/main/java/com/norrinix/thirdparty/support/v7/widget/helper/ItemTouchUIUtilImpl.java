/*
 * Gives two ItemTouchUIUtil behaviours for a view under a drag or swipe gesture: the base one
 * moves the view by the gesture offset through translation and puts it back on clear, and the
 * Z-aware one also lifts the active view above its siblings. The lift keeps the view's original
 * elevation in a view tag during the gesture, and that tag both marks the lift as done and holds
 * the value clearView restores.
 */
package com.norrinix.thirdparty.support.v7.widget.helper;

import android.graphics.Canvas;
import android.view.View;

import com.norrinix.loader.R;
import com.norrinix.thirdparty.support.v4.view.ViewCompat;
import com.norrinix.thirdparty.support.v7.widget.RecyclerView;

/**
 * Holds the implementations of {@link ItemTouchUIUtil}.
 */
public class ItemTouchUIUtilImpl {

    /**
     * Base implementation for ItemTouchUIUtil which translates the dragged view.
     */
    public static class BaseImpl implements ItemTouchUIUtil {

        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView, View view,
                           float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Translation moves the drawn view without a layout pass, so each frame simply
            // overwrites the previous offset.
            view.setTranslationX(dX);
            view.setTranslationY(dY);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView recyclerView, View view, float dX, float dY,
                               int actionState, boolean isCurrentlyActive) {

        }

        @Override
        public void onSelected(View view) {

        }

        @Override
        public void clearView(View view) {
            // Zero translation returns the view to where layout placed it.
            view.setTranslationX(0f);
            view.setTranslationY(0f);
        }

    }

    /**
     * Version of the UI implementation which also raises the dragged view on the Z axis.
     */
    public static class Api21Impl extends BaseImpl {

        /**
         * Scans the RecyclerView's attached children, skipping the dragged view, and returns the
         * highest elevation; with no other children the result stays 0.
         */
        private float findMaxElevation(RecyclerView recyclerView, View itemView) {
            final int childCount = recyclerView.getChildCount();
            float max = 0;
            for (int i = 0; i < childCount; i++) {
                final View child = recyclerView.getChildAt(i);
                if (child == itemView) {
                    continue;
                }
                final float elevation = ViewCompat.getElevation(child);
                if (elevation > max) {
                    max = elevation;
                }
            }
            return max;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY,
                           int actionState, boolean isCurrentlyActive) {
            if (isCurrentlyActive) {
                Object originalElevation = view.getTag(R.id.reaper_item_touch_helper_previous_elevation);
                // onDraw runs on every frame of the gesture, so the tag check makes the lift
                // happen once per gesture instead of being recomputed each frame.
                if (originalElevation == null) {
                    originalElevation = ViewCompat.getElevation(view);
                    // One above the tallest sibling puts the dragged view on top: siblings at 2
                    // and 4 give 5, and no siblings gives 1.
                    float newElevation = 1f + findMaxElevation(recyclerView, view);
                    ViewCompat.setElevation(view, newElevation);
                    view.setTag(R.id.reaper_item_touch_helper_previous_elevation, originalElevation);
                }
            }
            super.onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void clearView(View view) {
            final Object tag = view.getTag(R.id.reaper_item_touch_helper_previous_elevation);
            // Only a Float tag is restored; anything else leaves elevation as is, but the tag is
            // still cleared so the next gesture lifts afresh.
            if (tag != null && tag instanceof Float) {
                ViewCompat.setElevation(view, (Float) tag);
            }
            view.setTag(R.id.reaper_item_touch_helper_previous_elevation, null);
            super.clearView(view);
        }
    }

}
