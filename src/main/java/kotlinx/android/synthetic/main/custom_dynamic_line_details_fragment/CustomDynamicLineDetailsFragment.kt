/*
 * Publishes each view of the line details layout as a typed property on both Activity and
 * Fragment. Every view follows one three-getter pattern: the Activity and Fragment getters cast
 * the receiver to AndroidExtensionsBase and forward to a private extension on that type. Only that
 * private extension calls findViewByIdCached, passing the matching R.id and the expected class. If
 * the receiver's class does not implement AndroidExtensionsBase, the cast throws
 * ClassCastException on first access, so these properties work only on hosts that implement it.
 */
package kotlinx.android.synthetic.main.custom_dynamic_line_details_fragment

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The compiler does not check this cast, so it succeeds only when the Activity implements
 * AndroidExtensionsBase.
 */
public val Activity.ll_info: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_info

/**
 * Forwards the same way as the Activity getter, so the Fragment itself must implement
 * AndroidExtensionsBase.
 */
public val Fragment.ll_info: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_info

/**
 * Only here do ll_info's id and type meet, so the class passed must match the view that the layout
 * declares under R.id.ll_info.
 */
private val AndroidExtensionsBase.ll_info: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_info, LinearLayout::class.java)

public val Activity.tv_area_name: TextView
    get() = (this as AndroidExtensionsBase).tv_area_name

public val Fragment.tv_area_name: TextView
    get() = (this as AndroidExtensionsBase).tv_area_name

/**
 * Both public tv_area_name getters reach this single lookup, so an Activity and a Fragment resolve
 * the view in the same way.
 */
private val AndroidExtensionsBase.tv_area_name: TextView
    get() = findViewByIdCached(this, R.id.tv_area_name, TextView::class.java)

public val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.tabLayout: TabLayout
    get() = (this as AndroidExtensionsBase).tabLayout

public val Fragment.tabLayout: TabLayout
    get() = (this as AndroidExtensionsBase).tabLayout

/**
 * Resolves the TabLayout by id, and the Activity and Fragment getters above share this one lookup.
 */
private val AndroidExtensionsBase.tabLayout: TabLayout
    get() = findViewByIdCached(this, R.id.tabLayout, TabLayout::class.java)

public val Activity.tab_item_1: TabItem
    get() = (this as AndroidExtensionsBase).tab_item_1

public val Fragment.tab_item_1: TabItem
    get() = (this as AndroidExtensionsBase).tab_item_1

/**
 * Requests R.id.tab_item_1 with TabItem as the expected class, and the lookup uses only the id and
 * that class.
 */
private val AndroidExtensionsBase.tab_item_1: TabItem
    get() = findViewByIdCached(this, R.id.tab_item_1, TabItem::class.java)

public val Activity.ed_up_bus_station: TextView
    get() = (this as AndroidExtensionsBase).ed_up_bus_station

public val Fragment.ed_up_bus_station: TextView
    get() = (this as AndroidExtensionsBase).ed_up_bus_station

/**
 * The property is declared as TextView, so callers reach only TextView members without a further
 * cast.
 */
private val AndroidExtensionsBase.ed_up_bus_station: TextView
    get() = findViewByIdCached(this, R.id.ed_up_bus_station, TextView::class.java)

public val Activity.ed_down_bus_station: TextView
    get() = (this as AndroidExtensionsBase).ed_down_bus_station

public val Fragment.ed_down_bus_station: TextView
    get() = (this as AndroidExtensionsBase).ed_down_bus_station

private val AndroidExtensionsBase.ed_down_bus_station: TextView
    get() = findViewByIdCached(this, R.id.ed_down_bus_station, TextView::class.java)

public val Activity.tv_explain: TextView
    get() = (this as AndroidExtensionsBase).tv_explain

public val Fragment.tv_explain: TextView
    get() = (this as AndroidExtensionsBase).tv_explain

/**
 * As with every property here, renaming the id in the layout means updating the R.id reference in
 * this getter.
 */
private val AndroidExtensionsBase.tv_explain: TextView
    get() = findViewByIdCached(this, R.id.tv_explain, TextView::class.java)

public val Activity.tv_trip: TextView
    get() = (this as AndroidExtensionsBase).tv_trip

public val Fragment.tv_trip: TextView
    get() = (this as AndroidExtensionsBase).tv_trip

private val AndroidExtensionsBase.tv_trip: TextView
    get() = findViewByIdCached(this, R.id.tv_trip, TextView::class.java)

public val Activity.btn_suggestion_feedback: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_suggestion_feedback

public val Fragment.btn_suggestion_feedback: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_suggestion_feedback

/**
 * The property is typed as MaterialButton, so callers get Material button members directly, and
 * the three button properties differ only in their id.
 */
private val AndroidExtensionsBase.btn_suggestion_feedback: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_suggestion_feedback, MaterialButton::class.java)

public val Activity.btn_order_details: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_order_details

public val Fragment.btn_order_details: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_order_details

private val AndroidExtensionsBase.btn_order_details: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_order_details, MaterialButton::class.java)

public val Activity.btn_operating_area: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_operating_area

public val Fragment.btn_operating_area: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_operating_area

private val AndroidExtensionsBase.btn_operating_area: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_operating_area, MaterialButton::class.java)

public val Activity.container: FrameLayout
    get() = (this as AndroidExtensionsBase).container

public val Fragment.container: FrameLayout
    get() = (this as AndroidExtensionsBase).container

/**
 * Resolves R.id.container as a FrameLayout, and the FrameLayout type is what callers of either
 * public getter receive.
 */
private val AndroidExtensionsBase.container: FrameLayout
    get() = findViewByIdCached(this, R.id.container, FrameLayout::class.java)

public val Activity.line_details_parent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).line_details_parent

public val Fragment.line_details_parent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).line_details_parent

/**
 * Looks up the ConstraintLayout by R.id.line_details_parent through the same findViewByIdCached
 * call that every other view in this file uses.
 */
private val AndroidExtensionsBase.line_details_parent: ConstraintLayout
    get() = findViewByIdCached(this, R.id.line_details_parent, ConstraintLayout::class.java)
