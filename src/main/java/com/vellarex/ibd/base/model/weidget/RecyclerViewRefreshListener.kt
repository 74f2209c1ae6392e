/*
 * A single-method callback: the caller picks status and page, and the implementer only fetches.
 */
package com.vellarex.ibd.base.model.weidget

/**
 * Told by RefreshRecyclerView when the list wants data: status 1 is a pull-down reload (page
 * 1), status 2 a load of the next page.
 */
interface RecyclerViewRefreshListener {
    fun refreshRecycler(status: Int, pageNumber: Int)
}
