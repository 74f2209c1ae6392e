/*
 * Gives an Activity or Fragment typed access to the six views of the plan details layout: a
 * ConstraintLayout header, two TextViews, two MaterialButtons and a LinearLayout. Each public
 * getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with the
 * receiver, the R.id constant and the class to return. A host that lacks that type throws
 * ClassCastException when a getter is read. The private AndroidExtensionsBase variants make the
 * same call without the cast. No getter stores a field, so each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.custom_fragment_plan_details

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The header is requested as ConstraintLayout, so callers get its ConstraintLayout members without
 * a further cast.
 */
private val AndroidExtensionsBase.header: ConstraintLayout
    get() = findViewByIdCached(this, R.id.header, ConstraintLayout::class.java)

public val Activity.header: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header, ConstraintLayout::class.java)

public val Fragment.header: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header, ConstraintLayout::class.java)

private val AndroidExtensionsBase.item_route_plan_title_tv: TextView
    get() = findViewByIdCached(this, R.id.item_route_plan_title_tv, TextView::class.java)

public val Activity.item_route_plan_title_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_route_plan_title_tv, TextView::class.java)

public val Fragment.item_route_plan_title_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_route_plan_title_tv, TextView::class.java)

private val AndroidExtensionsBase.item_route_plan_content_tv: TextView
    get() = findViewByIdCached(this, R.id.item_route_plan_content_tv, TextView::class.java)

public val Activity.item_route_plan_content_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_route_plan_content_tv, TextView::class.java)

public val Fragment.item_route_plan_content_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_route_plan_content_tv, TextView::class.java)

/**
 * The class passed here is MaterialButton, so imageView returns a MaterialButton and exposes
 * button members, not ImageView ones.
 */
private val AndroidExtensionsBase.imageView: MaterialButton
    get() = findViewByIdCached(this, R.id.imageView, MaterialButton::class.java)

public val Activity.imageView: MaterialButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.imageView, MaterialButton::class.java)

public val Fragment.imageView: MaterialButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.imageView, MaterialButton::class.java)

/**
 * tvTips is also fetched as MaterialButton. MaterialButton extends TextView through Button, so
 * text calls such as setText still work on it.
 */
private val AndroidExtensionsBase.tvTips: MaterialButton
    get() = findViewByIdCached(this, R.id.tvTips, MaterialButton::class.java)

public val Activity.tvTips: MaterialButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTips, MaterialButton::class.java)

public val Fragment.tvTips: MaterialButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTips, MaterialButton::class.java)

/**
 * details_ll comes back as LinearLayout, so callers can add, remove or reorder its child views
 * directly through it.
 */
private val AndroidExtensionsBase.details_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.details_ll, LinearLayout::class.java)

public val Activity.details_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.details_ll, LinearLayout::class.java)

public val Fragment.details_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.details_ll, LinearLayout::class.java)
