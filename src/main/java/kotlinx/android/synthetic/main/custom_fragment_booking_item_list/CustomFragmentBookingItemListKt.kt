/*
 * Gives any Activity or Fragment typed properties for the booking list layout's SmartRefreshLayout
 * and RecyclerView. Each public getter casts its host to AndroidExtensionsBase and finds the view
 * through findViewByIdCached, using the R.id and class named in its type.
 */
package kotlinx.android.synthetic.main.custom_fragment_booking_item_list

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout

private val AndroidExtensionsBase.refreshLayout: SmartRefreshLayout
  get() = findViewByIdCached(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

/**
 * @return [com.scwang.smart.refresh.layout.SmartRefreshLayout]
 */
public val Activity.refreshLayout: SmartRefreshLayout
  get() {
    // The Activity must implement AndroidExtensionsBase; otherwise the as cast throws
    // ClassCastException.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.refreshLayout, SmartRefreshLayout::class.java)
  }

/**
 * @return [com.scwang.smart.refresh.layout.SmartRefreshLayout]
 */
public val Fragment.refreshLayout: SmartRefreshLayout
  get() {
    // Fragments have the same requirement, checked by the same cast.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.refreshLayout, SmartRefreshLayout::class.java)
  }

private val AndroidExtensionsBase.booking_recyclerView: RecyclerView
  get() = findViewByIdCached(this, R.id.booking_recyclerView, RecyclerView::class.java)

/**
 * @return [androidx.recyclerview.widget.RecyclerView]
 */
public val Activity.booking_recyclerView: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    // The class argument returns the view typed as RecyclerView, so the call site needs no cast.
    return base.findViewByIdCached(base, R.id.booking_recyclerView, RecyclerView::class.java)
  }

/**
 * @return [androidx.recyclerview.widget.RecyclerView]
 */
public val Fragment.booking_recyclerView: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.booking_recyclerView, RecyclerView::class.java)
  }
