/*
 * Gives activities and fragments typed properties for five views of this layout: a
 * ConstraintLayout container, three TextViews and a RecyclerView. Each private inline getter on
 * AndroidExtensionsBase calls findViewByIdCached with the receiver, the id and the widget class.
 * Because the getter is inline, its body is copied into the matching public Activity and Fragment
 * getters.
 */
package kotlinx.android.synthetic.main.user_fragment_integral_home

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.cl_integral_container: ConstraintLayout get() = findViewByIdCached(this, R.id.cl_integral_container, ConstraintLayout::class.java)

/**
 * Both public getters cast the receiver, so an activity or fragment that does not implement
 * AndroidExtensionsBase fails here with ClassCastException.
 */
public val Activity.cl_integral_container: ConstraintLayout get() = (this as AndroidExtensionsBase).cl_integral_container

public val Fragment.cl_integral_container: ConstraintLayout get() = (this as AndroidExtensionsBase).cl_integral_container

private inline val AndroidExtensionsBase.tv_integral_number: TextView get() = findViewByIdCached(this, R.id.tv_integral_number, TextView::class.java)

public val Activity.tv_integral_number: TextView get() = (this as AndroidExtensionsBase).tv_integral_number

public val Fragment.tv_integral_number: TextView get() = (this as AndroidExtensionsBase).tv_integral_number

private inline val AndroidExtensionsBase.tv_trade: TextView get() = findViewByIdCached(this, R.id.tv_trade, TextView::class.java)

public val Activity.tv_trade: TextView get() = (this as AndroidExtensionsBase).tv_trade

public val Fragment.tv_trade: TextView get() = (this as AndroidExtensionsBase).tv_trade

private inline val AndroidExtensionsBase.tv_hint: TextView get() = findViewByIdCached(this, R.id.tv_hint, TextView::class.java)

public val Activity.tv_hint: TextView get() = (this as AndroidExtensionsBase).tv_hint

public val Fragment.tv_hint: TextView get() = (this as AndroidExtensionsBase).tv_hint

private inline val AndroidExtensionsBase.recyclerView: RecyclerView get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

/**
 * The getter has no backing field, so each read repeats the findViewByIdCached call. Callers can
 * store the result to reuse it.
 */
public val Activity.recyclerView: RecyclerView get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.recyclerView: RecyclerView get() = (this as AndroidExtensionsBase).recyclerView
