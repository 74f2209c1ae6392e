package com.norrinix.thirdparty.support.v7.widget.helper;

import android.graphics.Canvas;
import android.view.View;

import com.norrinix.thirdparty.support.v7.widget.RecyclerView;

/**
 * An interface that provides default visual feedback for common
 * {@link ItemTouchHelper.Callback} implementations.
 * <p>
 * You can use the utility methods in this interface in your implementation of
 * {@link ItemTouchHelper.Callback}'s drawing and clearing methods. For example, you can call
 * {@link #onDraw(Canvas, RecyclerView, View, float, float, int, boolean)}
 * in
 * {@link ItemTouchHelper.Callback#onChildDraw(Canvas, RecyclerView, RecyclerView.ViewHolder,
 * float, float, int, boolean)}.
 */

public interface ItemTouchUIUtil {

    /**
     * Draws the current gesture for the View that has been pressed by the User.
     * <p>
     * Default implementation translates the child by the given <code>dX</code>,
     * <code>dY</code>.
     *
     * @param c                 The canvas which RecyclerView is drawing its children
     * @param recyclerView      The RecyclerView to which ItemTouchHelper is attached to
     * @param view              The View which is being dragged by the user
     * @param dX                The amount of horizontal displacement caused by user's action
     * @param dY                The amount of vertical displacement caused by user's action
     * @param actionState       The type of interaction on the View.
     * @param isCurrentlyActive True if this view is currently being controlled by the user or
     *                          false it is simply animating back to its original state.
     * @see ItemTouchHelper.Callback#onChildDraw(Canvas, RecyclerView, RecyclerView.ViewHolder,
     * float,
     * float, int, boolean)
     */
    void onDraw(Canvas c, RecyclerView recyclerView, View view,
                float dX, float dY, int actionState, boolean isCurrentlyActive);

    /**
     * Draws the current gesture for the View that has been pressed by the User.
     * <p>
     * Default implementation does not do any additional drawing. It is essentially
     * a dummy method that matches the structure of
     * {@link #onDraw(Canvas, RecyclerView, View, float, float, int, boolean)}.
     *
     * @param c                 The canvas which RecyclerView is drawing its children
     * @param recyclerView      The RecyclerView to which ItemTouchHelper is attached to
     * @param view              The View which is being dragged by the user
     * @param dX                The amount of horizontal displacement caused by user's action
     * @param dY                The amount of vertical displacement caused by user's action
     * @param actionState       The type of interaction on the View.
     * @param isCurrentlyActive True if this view is currently being controlled by the user or
     *                          false it is simply animating back to its original state.
     * @see ItemTouchHelper.Callback
     *      #onChildDrawOver(Canvas, RecyclerView,
     *      RecyclerView.ViewHolder, float, float, int, boolean)
     */
    void onDrawOver(Canvas c, RecyclerView recyclerView,
                    View view, float dX, float dY, int actionState, boolean isCurrentlyActive);

    /**
     * Called when the given View is active and being dragged by the user.
     * <p>
     * Default implementation does nothing.
     *
     * @param view The View which is being dragged by the user
     */
    void onSelected(View view);

    /**
     * Called when the given View is no longer active and returned to its original position by the
     * system.
     * <p>
     * It is deeply related to {@link #onSelected(View view)}. If a view needs special resources
     * while it is being swiped, it is important to release it here.
     *
     * @param view The View which is no longer being dragged by the user
     */
    void clearView(View view);
}
