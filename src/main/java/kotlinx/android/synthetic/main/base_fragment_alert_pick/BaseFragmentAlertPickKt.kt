/*
 * Exposes the pick alert layout's widgets on any Activity or Fragment: the top_frameLayout frame,
 * the alert_cancel, alert_title and alert_ok text views, the lin_driver view, and the left and
 * right recycler views. Each widget has a private inline getter on AndroidExtensionsBase that
 * calls findViewByIdCached with the receiver, its R.id value and its expected class. Public
 * Activity and Fragment getters cast the receiver to AndroidExtensionsBase before delegating to
 * that getter. A host that does not implement that interface fails with ClassCastException on the
 * first read.
 */
package kotlinx.android.synthetic.main.base_fragment_alert_pick

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The getter is private inline, so only the public getters below can use it, and each of them
 * carries its own copy of the lookup.
 */
private inline val AndroidExtensionsBase.top_frameLayout: FrameLayout
    get() = findViewByIdCached(this, R.id.top_frameLayout, FrameLayout::class.java)

public val Activity.top_frameLayout: FrameLayout
    get() = (this as AndroidExtensionsBase).top_frameLayout

public val Fragment.top_frameLayout: FrameLayout
    get() = (this as AndroidExtensionsBase).top_frameLayout

private inline val AndroidExtensionsBase.alert_cancel: TextView
    get() = findViewByIdCached(this, R.id.alert_cancel, TextView::class.java)

public val Activity.alert_cancel: TextView
    get() = (this as AndroidExtensionsBase).alert_cancel

public val Fragment.alert_cancel: TextView
    get() = (this as AndroidExtensionsBase).alert_cancel

private inline val AndroidExtensionsBase.alert_title: TextView
    get() = findViewByIdCached(this, R.id.alert_title, TextView::class.java)

public val Activity.alert_title: TextView
    get() = (this as AndroidExtensionsBase).alert_title

public val Fragment.alert_title: TextView
    get() = (this as AndroidExtensionsBase).alert_title

private inline val AndroidExtensionsBase.alert_ok: TextView
    get() = findViewByIdCached(this, R.id.alert_ok, TextView::class.java)

public val Activity.alert_ok: TextView
    get() = (this as AndroidExtensionsBase).alert_ok

public val Fragment.alert_ok: TextView
    get() = (this as AndroidExtensionsBase).alert_ok

/**
 * It is declared as View rather than a concrete widget class, so only the base View methods are
 * available without a cast.
 */
private inline val AndroidExtensionsBase.lin_driver: View
    get() = findViewByIdCached(this, R.id.lin_driver, View::class.java)

public val Activity.lin_driver: View
    get() = (this as AndroidExtensionsBase).lin_driver

public val Fragment.lin_driver: View
    get() = (this as AndroidExtensionsBase).lin_driver

/**
 * Both recycler view getters return the RecyclerView itself; attaching an adapter and a layout
 * manager is left to the caller.
 */
private inline val AndroidExtensionsBase.left_recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.left_recyclerView, RecyclerView::class.java)

public val Activity.left_recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).left_recyclerView

public val Fragment.left_recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).left_recyclerView

private inline val AndroidExtensionsBase.right_recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.right_recyclerView, RecyclerView::class.java)

public val Activity.right_recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).right_recyclerView

public val Fragment.right_recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).right_recyclerView
