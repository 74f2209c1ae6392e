/*
 * Resolves the refresh layout and the order list for Activity and Fragment code. A read starts at
 * a public getter, which casts to AndroidExtensionsBase and enters a private inline getter. That
 * getter calls findViewByIdCached with the id and class.
 */
package kotlinx.android.synthetic.main.chartered_fragment_incomplete_order

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.swipeRefreshLayout: SwipeRefreshLayout
    get() = findViewByIdCached<SwipeRefreshLayout>(this, R.id.swipeRefreshLayout, SwipeRefreshLayout::class.java)

public val Activity.swipeRefreshLayout: SwipeRefreshLayout
    get() = (this as AndroidExtensionsBase).swipeRefreshLayout

/**
 * Like the Activity form, this fails with ClassCastException when the Fragment does not implement
 * AndroidExtensionsBase.
 */
public val Fragment.swipeRefreshLayout: SwipeRefreshLayout
    get() = (this as AndroidExtensionsBase).swipeRefreshLayout

private inline val AndroidExtensionsBase.sw_incomplete_order: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.sw_incomplete_order, RecyclerView::class.java)

public val Activity.sw_incomplete_order: RecyclerView
    get() = (this as AndroidExtensionsBase).sw_incomplete_order

public val Fragment.sw_incomplete_order: RecyclerView
    get() = (this as AndroidExtensionsBase).sw_incomplete_order
