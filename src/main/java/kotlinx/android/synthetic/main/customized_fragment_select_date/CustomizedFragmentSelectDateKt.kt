/*
 * Extension properties on Activity and Fragment that fetch the select-date layout's shift list,
 * calendar and buy button through findViewByIdCached. Each public getter casts its receiver to
 * AndroidExtensionsBase and passes that object as both the lookup owner and the search root.
 * Callers must therefore implement that interface. The view package holds the same ids as View
 * extensions that use KaceViewUtils instead.
 */
package kotlinx.android.synthetic.main.customized_fragment_select_date

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.base.model.weidget.calendarView.MaterialCalendarView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This variant is for a receiver already typed as AndroidExtensionsBase, so it needs no cast, and
 * it is visible only inside this file.
 */
private inline val AndroidExtensionsBase.rv_shift_time: RecyclerView
  get() = findViewByIdCached(this, R.id.rv_shift_time, RecyclerView::class.java)

public inline val Activity.rv_shift_time: RecyclerView
  get() {
    // The plain as cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase, and there is no fallback lookup.
    val parent = this as AndroidExtensionsBase
    return parent.findViewByIdCached(parent, R.id.rv_shift_time, RecyclerView::class.java)
  }

public inline val Fragment.rv_shift_time: RecyclerView
  get() {
    // For a Fragment the same cast rule applies, and the lookup goes through the fragment object
    // rather than its activity.
    val parent = this as AndroidExtensionsBase
    return parent.findViewByIdCached(parent, R.id.rv_shift_time, RecyclerView::class.java)
  }

private inline val AndroidExtensionsBase.calendarView: MaterialCalendarView
  get() = findViewByIdCached(this, R.id.calendarView, MaterialCalendarView::class.java)

public inline val Activity.calendarView: MaterialCalendarView
  get() {
    val parent = this as AndroidExtensionsBase
    return parent.findViewByIdCached(parent, R.id.calendarView, MaterialCalendarView::class.java)
  }

public inline val Fragment.calendarView: MaterialCalendarView
  get() {
    val parent = this as AndroidExtensionsBase
    return parent.findViewByIdCached(parent, R.id.calendarView, MaterialCalendarView::class.java)
  }

private inline val AndroidExtensionsBase.tv_buy_tickets: MaterialButton
  get() = findViewByIdCached(this, R.id.tv_buy_tickets, MaterialButton::class.java)

public inline val Activity.tv_buy_tickets: MaterialButton
  get() {
    val parent = this as AndroidExtensionsBase
    return parent.findViewByIdCached(parent, R.id.tv_buy_tickets, MaterialButton::class.java)
  }

public inline val Fragment.tv_buy_tickets: MaterialButton
  get() {
    val parent = this as AndroidExtensionsBase
    return parent.findViewByIdCached(parent, R.id.tv_buy_tickets, MaterialButton::class.java)
  }
