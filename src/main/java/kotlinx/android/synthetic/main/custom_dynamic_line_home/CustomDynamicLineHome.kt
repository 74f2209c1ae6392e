/*
 * Gives typed access to one layout's views through extension properties on Activity and Fragment,
 * so callers can write `activity.tv_name` instead of calling findViewById and casting the result.
 * Each public getter casts its receiver to AndroidExtensionsBase and reads the file-private
 * property of the same name. That private property calls findViewByIdCached with the receiver, the
 * view's R.id constant and the Java class the caller expects back. The receiver must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException on first access. This file stores
 * nothing itself, so every read calls findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.custom_dynamic_line_home

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * These lookups are private, so code outside this file reaches them only through the Activity and
 * Fragment wrappers further down. In every pair in this block, the class literal matches the
 * declared property type, so the value returned has the type the property promises.
 */
private val AndroidExtensionsBase.mapView: FrameLayout
    get() = findViewByIdCached(this, R.id.mapView, FrameLayout::class.java)
/**
 * This lookup requests ImageView even though the name starts with "tv". The class literal, not the
 * name prefix, decides what callers receive, so change the class literal and the property type
 * together.
 */
private val AndroidExtensionsBase.tv_orientation: ImageView
    get() = findViewByIdCached(this, R.id.tv_orientation, ImageView::class.java)
/**
 * ConstraintLayout is written with its full package name because only Barrier and Group are
 * imported from androidx.constraintlayout.widget.
 */
private val AndroidExtensionsBase.cl_order: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_order, androidx.constraintlayout.widget.ConstraintLayout::class.java)
private val AndroidExtensionsBase.tv20: TextView
    get() = findViewByIdCached(this, R.id.tv20, TextView::class.java)
private val AndroidExtensionsBase.tv_order_count: TextView
    get() = findViewByIdCached(this, R.id.tv_order_count, TextView::class.java)
/**
 * This one is typed as plain android.widget.Button, while btn_commutation, btn_navigation and
 * btn_appointment are MaterialButton. Callers therefore see only the Button API here, unless they
 * cast.
 */
private val AndroidExtensionsBase.btn_view: Button
    get() = findViewByIdCached(this, R.id.btn_view, Button::class.java)
private val AndroidExtensionsBase.cl_appointment: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_appointment, androidx.constraintlayout.widget.ConstraintLayout::class.java)
private val AndroidExtensionsBase.iv33: ImageView
    get() = findViewByIdCached(this, R.id.iv33, ImageView::class.java)
private val AndroidExtensionsBase.tv41: TextView
    get() = findViewByIdCached(this, R.id.tv41, TextView::class.java)
/**
 * Despite the "btn" prefix, this is a ConstraintLayout, so click listeners or state set through it
 * act on the whole layout container.
 */
private val AndroidExtensionsBase.btn_operating_area: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.btn_operating_area, androidx.constraintlayout.widget.ConstraintLayout::class.java)
private val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)
private val AndroidExtensionsBase.tv_sub_title: TextView
    get() = findViewByIdCached(this, R.id.tv_sub_title, TextView::class.java)
private val AndroidExtensionsBase.barrier: Barrier
    get() = findViewByIdCached(this, R.id.barrier, Barrier::class.java)
private val AndroidExtensionsBase.cl_info: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_info, androidx.constraintlayout.widget.ConstraintLayout::class.java)
private val AndroidExtensionsBase.cl: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl, androidx.constraintlayout.widget.ConstraintLayout::class.java)
private val AndroidExtensionsBase.tv2: TextView
    get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)
private val AndroidExtensionsBase.tv_last_station_name: TextView
    get() = findViewByIdCached(this, R.id.tv_last_station_name, TextView::class.java)
private val AndroidExtensionsBase.tv3: TextView
    get() = findViewByIdCached(this, R.id.tv3, TextView::class.java)
private val AndroidExtensionsBase.btn_commutation: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_commutation, MaterialButton::class.java)
/**
 * Group is a ConstraintLayout helper whose visibility applies to every view it references. Hiding
 * or showing this one property changes that whole set of views at once.
 */
private val AndroidExtensionsBase.group_line_mode: Group
    get() = findViewByIdCached(this, R.id.group_line_mode, Group::class.java)
private val AndroidExtensionsBase.cl2: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl2, androidx.constraintlayout.widget.ConstraintLayout::class.java)
private val AndroidExtensionsBase.tabLayout: TabLayout
    get() = findViewByIdCached(this, R.id.tabLayout, TabLayout::class.java)
/**
 * Typed as TextView even though the prefix is "ed". If the layout's view is an EditText, the
 * lookup still fits because EditText extends TextView, but callers get only the TextView API
 * without a further cast.
 */
private val AndroidExtensionsBase.ed_up_bus_station: TextView
    get() = findViewByIdCached(this, R.id.ed_up_bus_station, TextView::class.java)
private val AndroidExtensionsBase.btn_navigation: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_navigation, MaterialButton::class.java)
private val AndroidExtensionsBase.ed_down_bus_station: TextView
    get() = findViewByIdCached(this, R.id.ed_down_bus_station, TextView::class.java)
private val AndroidExtensionsBase.btn_appointment: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_appointment, MaterialButton::class.java)
private val AndroidExtensionsBase.tv: TextView
    get() = findViewByIdCached(this, R.id.tv, TextView::class.java)
private val AndroidExtensionsBase.hv: HorizontalScrollView
    get() = findViewByIdCached(this, R.id.hv, HorizontalScrollView::class.java)
private val AndroidExtensionsBase.buttons: LinearLayout
    get() = findViewByIdCached(this, R.id.buttons, LinearLayout::class.java)
private val AndroidExtensionsBase.iv: ImageView
    get() = findViewByIdCached(this, R.id.iv, ImageView::class.java)
/**
 * This is the last private lookup. Every public wrapper below resolves to a private property here
 * by name and type, so each private property needs an exact counterpart in both public blocks.
 */
private val AndroidExtensionsBase.group_near_station: Group
    get() = findViewByIdCached(this, R.id.group_near_station, Group::class.java)
/**
 * After the cast, the expression has static type AndroidExtensionsBase, so `mapView` resolves to
 * the private extension above rather than back to this Activity property; that is why the getter
 * does not call itself. An Activity that does not implement AndroidExtensionsBase fails here with
 * ClassCastException.
 */
public val Activity.mapView: FrameLayout
    get() = (this as AndroidExtensionsBase).mapView
public val Activity.tv_orientation: ImageView
    get() = (this as AndroidExtensionsBase).tv_orientation
public val Activity.cl_order: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_order
public val Activity.tv20: TextView
    get() = (this as AndroidExtensionsBase).tv20
public val Activity.tv_order_count: TextView
    get() = (this as AndroidExtensionsBase).tv_order_count
public val Activity.btn_view: Button
    get() = (this as AndroidExtensionsBase).btn_view
public val Activity.cl_appointment: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_appointment
public val Activity.iv33: ImageView
    get() = (this as AndroidExtensionsBase).iv33
public val Activity.tv41: TextView
    get() = (this as AndroidExtensionsBase).tv41
public val Activity.btn_operating_area: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).btn_operating_area
public val Activity.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name
public val Activity.tv_sub_title: TextView
    get() = (this as AndroidExtensionsBase).tv_sub_title
public val Activity.barrier: Barrier
    get() = (this as AndroidExtensionsBase).barrier
public val Activity.cl_info: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_info
public val Activity.cl: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl
public val Activity.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2
public val Activity.tv_last_station_name: TextView
    get() = (this as AndroidExtensionsBase).tv_last_station_name
public val Activity.tv3: TextView
    get() = (this as AndroidExtensionsBase).tv3
/**
 * The MaterialButton type is passed through unchanged from the private lookup, so Activity callers
 * can use MaterialButton members such as icon or stroke settings without casting.
 */
public val Activity.btn_commutation: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_commutation
public val Activity.group_line_mode: Group
    get() = (this as AndroidExtensionsBase).group_line_mode
public val Activity.cl2: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl2
public val Activity.tabLayout: TabLayout
    get() = (this as AndroidExtensionsBase).tabLayout
public val Activity.ed_up_bus_station: TextView
    get() = (this as AndroidExtensionsBase).ed_up_bus_station
public val Activity.btn_navigation: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_navigation
public val Activity.ed_down_bus_station: TextView
    get() = (this as AndroidExtensionsBase).ed_down_bus_station
public val Activity.btn_appointment: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_appointment
public val Activity.tv: TextView
    get() = (this as AndroidExtensionsBase).tv
public val Activity.hv: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).hv
public val Activity.buttons: LinearLayout
    get() = (this as AndroidExtensionsBase).buttons
public val Activity.iv: ImageView
    get() = (this as AndroidExtensionsBase).iv
/**
 * The Activity block ends here. It mirrors the private list one for one and in the same order, so
 * adding a view means adding one private lookup plus one wrapper in each public block.
 */
public val Activity.group_near_station: Group
    get() = (this as AndroidExtensionsBase).group_near_station
/**
 * Fragment does not extend Activity, so this block repeats every wrapper for Fragment receivers.
 * The cast needs the Fragment class itself to implement AndroidExtensionsBase; the hosting
 * Activity implementing it is not enough.
 */
public val Fragment.mapView: FrameLayout
    get() = (this as AndroidExtensionsBase).mapView
public val Fragment.tv_orientation: ImageView
    get() = (this as AndroidExtensionsBase).tv_orientation
public val Fragment.cl_order: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_order
public val Fragment.tv20: TextView
    get() = (this as AndroidExtensionsBase).tv20
public val Fragment.tv_order_count: TextView
    get() = (this as AndroidExtensionsBase).tv_order_count
public val Fragment.btn_view: Button
    get() = (this as AndroidExtensionsBase).btn_view
public val Fragment.cl_appointment: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_appointment
public val Fragment.iv33: ImageView
    get() = (this as AndroidExtensionsBase).iv33
public val Fragment.tv41: TextView
    get() = (this as AndroidExtensionsBase).tv41
/**
 * As in the Activity block, this returns the ConstraintLayout container, not a button, so Fragment
 * code gets the same type whichever receiver it uses.
 */
public val Fragment.btn_operating_area: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).btn_operating_area
public val Fragment.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name
public val Fragment.tv_sub_title: TextView
    get() = (this as AndroidExtensionsBase).tv_sub_title
public val Fragment.barrier: Barrier
    get() = (this as AndroidExtensionsBase).barrier
public val Fragment.cl_info: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_info
public val Fragment.cl: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl
public val Fragment.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2
public val Fragment.tv_last_station_name: TextView
    get() = (this as AndroidExtensionsBase).tv_last_station_name
public val Fragment.tv3: TextView
    get() = (this as AndroidExtensionsBase).tv3
public val Fragment.btn_commutation: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_commutation
public val Fragment.group_line_mode: Group
    get() = (this as AndroidExtensionsBase).group_line_mode
public val Fragment.cl2: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl2
/**
 * TabLayout comes from the Material components library. This wrapper only returns the view, and
 * setting up tabs or listeners is left to the caller.
 */
public val Fragment.tabLayout: TabLayout
    get() = (this as AndroidExtensionsBase).tabLayout
public val Fragment.ed_up_bus_station: TextView
    get() = (this as AndroidExtensionsBase).ed_up_bus_station
public val Fragment.btn_navigation: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_navigation
public val Fragment.ed_down_bus_station: TextView
    get() = (this as AndroidExtensionsBase).ed_down_bus_station
public val Fragment.btn_appointment: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_appointment
public val Fragment.tv: TextView
    get() = (this as AndroidExtensionsBase).tv
public val Fragment.hv: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).hv
public val Fragment.buttons: LinearLayout
    get() = (this as AndroidExtensionsBase).buttons
public val Fragment.iv: ImageView
    get() = (this as AndroidExtensionsBase).iv
/**
 * This has the same cast rule as every Fragment wrapper: a Fragment class that is not an
 * AndroidExtensionsBase throws ClassCastException here on first access, before findViewByIdCached
 * is ever called.
 */
public val Fragment.group_near_station: Group
    get() = (this as AndroidExtensionsBase).group_near_station
