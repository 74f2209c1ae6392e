/*
 * Exposes the views with ids cl, tv_name, tv_time and recyclerView as typed properties on Activity
 * and Fragment. Each public property casts its receiver to AndroidExtensionsBase and hands off to
 * a private inline getter. That getter passes the receiver, the R.id constant and the expected
 * class to findViewByIdCached, so the Activity and Fragment forms share one lookup path per view.
 */
package kotlinx.android.synthetic.main.custom_fragment_schedule

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Synthetic properties that eliminate the need for "findViewById".
 */
private inline val AndroidExtensionsBase.cl: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl, ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here.
 */
val Activity.cl: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl

val Fragment.cl: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl

private inline val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

val Activity.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

val Fragment.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

private inline val AndroidExtensionsBase.tv_time: TextView
    get() = findViewByIdCached(this, R.id.tv_time, TextView::class.java)

val Activity.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

val Fragment.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

/**
 * Being private and inline, this getter is visible only in this file and is copied into both
 * public recyclerView properties below.
 */
private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView
