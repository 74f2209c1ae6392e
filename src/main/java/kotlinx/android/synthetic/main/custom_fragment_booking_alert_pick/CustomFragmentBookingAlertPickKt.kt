/*
 * Gives Activity and Fragment receivers typed access to the views of the booking pick alert
 * layout. Each view is defined once as a private inline property on AndroidExtensionsBase that
 * calls findViewByIdCached. The public Activity and Fragment properties cast their receiver to
 * that interface and read it, so the inlined lookup is copied into both. The receiver must
 * implement AndroidExtensionsBase, or the cast throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.custom_fragment_booking_alert_pick

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline with no backing field, so it only serves as the shared body for the two
 * public getters below and is not visible outside this file.
 */
private inline val AndroidExtensionsBase.top_frameLayout: FrameLayout
    get() = findViewByIdCached(this, R.id.top_frameLayout, FrameLayout::class.java)

val Activity.top_frameLayout: FrameLayout
    get() = (this as AndroidExtensionsBase).top_frameLayout

/**
 * For a Fragment, the lookup runs on the fragment itself cast to AndroidExtensionsBase, not on a
 * View taken from it.
 */
val Fragment.top_frameLayout: FrameLayout
    get() = (this as AndroidExtensionsBase).top_frameLayout

private inline val AndroidExtensionsBase.alert_cancel: TextView
    get() = findViewByIdCached(this, R.id.alert_cancel, TextView::class.java)

val Activity.alert_cancel: TextView
    get() = (this as AndroidExtensionsBase).alert_cancel

val Fragment.alert_cancel: TextView
    get() = (this as AndroidExtensionsBase).alert_cancel

private inline val AndroidExtensionsBase.alert_title: TextView
    get() = findViewByIdCached(this, R.id.alert_title, TextView::class.java)

val Activity.alert_title: TextView
    get() = (this as AndroidExtensionsBase).alert_title

val Fragment.alert_title: TextView
    get() = (this as AndroidExtensionsBase).alert_title

private inline val AndroidExtensionsBase.alert_ok: TextView
    get() = findViewByIdCached(this, R.id.alert_ok, TextView::class.java)

val Activity.alert_ok: TextView
    get() = (this as AndroidExtensionsBase).alert_ok

val Fragment.alert_ok: TextView
    get() = (this as AndroidExtensionsBase).alert_ok

/**
 * Declared as plain View, so callers get only the base View API for this id.
 */
private inline val AndroidExtensionsBase.lin_driver: View
    get() = findViewByIdCached(this, R.id.lin_driver, View::class.java)

val Activity.lin_driver: View
    get() = (this as AndroidExtensionsBase).lin_driver

val Fragment.lin_driver: View
    get() = (this as AndroidExtensionsBase).lin_driver

private inline val AndroidExtensionsBase.left_recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.left_recyclerView, RecyclerView::class.java)

val Activity.left_recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).left_recyclerView

val Fragment.left_recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).left_recyclerView

private inline val AndroidExtensionsBase.right_recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.right_recyclerView, RecyclerView::class.java)

val Activity.right_recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).right_recyclerView

val Fragment.right_recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).right_recyclerView
