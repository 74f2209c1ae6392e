/*
 * Turns RecyclerView scroll callbacks into end-of-list events. Subclasses override
 * onScrolledToBottom or onScrolledToTop; both do nothing by default.
 */
package com.vellarex.ibd.base.model.weidget

import androidx.recyclerview.widget.RecyclerView

/**
 * Reports when a vertical list has been scrolled to its end (or top).
 */
abstract class OnVerticalScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when {
            // The list cannot scroll further down: the last row is fully shown.
            dy > 0 && !recyclerView.canScrollVertically(1) -> onScrolledToBottom()
            // Only a real upward scroll counts. A callback with dy 0, as after a layout pass,
            // fires neither event.
            dy < 0 && !recyclerView.canScrollVertically(-1) -> onScrolledToTop()
        }
    }

    open fun onScrolledToBottom() {}

    open fun onScrolledToTop() {}
}
