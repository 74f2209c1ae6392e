/*
 * Gives Activities and Fragments typed access to three views by resource id: include_search,
 * swipeRefreshLayout and recyclerView. Each public property casts its receiver to
 * AndroidExtensionsBase and reads a private inline property. That property passes the id and the
 * expected class to findViewByIdCached, so each view's lookup is written once and shared by both
 * receivers.
 */
package kotlinx.android.synthetic.main.custom_fragment_recycler

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.include_search: View
    get() = findViewByIdCached(this, R.id.include_search, View::class.java)

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase, and this
 * happens before any lookup is attempted.
 */
public val Activity.include_search: View
    get() = (this as AndroidExtensionsBase).include_search

public val Fragment.include_search: View
    get() = (this as AndroidExtensionsBase).include_search

private inline val AndroidExtensionsBase.swipeRefreshLayout: SwipeRefreshLayout
    get() = findViewByIdCached(this, R.id.swipeRefreshLayout, SwipeRefreshLayout::class.java)

public val Activity.swipeRefreshLayout: SwipeRefreshLayout
    get() = (this as AndroidExtensionsBase).swipeRefreshLayout

public val Fragment.swipeRefreshLayout: SwipeRefreshLayout
    get() = (this as AndroidExtensionsBase).swipeRefreshLayout

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

public val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView
