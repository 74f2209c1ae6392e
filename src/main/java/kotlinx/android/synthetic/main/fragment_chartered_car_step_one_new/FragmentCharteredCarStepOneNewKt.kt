/*
 * Exposes each view of one layout as a typed extension property on both Activity and Fragment, so
 * screen code can read a view such as next_btn by name instead of calling a lookup with its id.
 * Every view gets three declarations: a private inline property on AndroidExtensionsBase that
 * passes this receiver, the view's R.id constant and the expected class to findViewByIdCached,
 * plus two public wrappers that cast an Activity or Fragment to AndroidExtensionsBase and read
 * that private property. Because the private accessor is inline, each public getter carries the
 * lookup call itself. Nothing here holds state; any reuse of found views depends on
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_chartered_car_step_one_new

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments using these properties are expected to implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.chartered_car_type_rg: RadioGroup
    get() = findViewByIdCached(this, R.id.chartered_car_type_rg, RadioGroup::class.java)

/**
 * The cast is not checked at compile time: reading this from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException before any id lookup runs.
 */
public val Activity.chartered_car_type_rg: RadioGroup
    /**
     * JvmName fixes the static getter's name in FragmentCharteredCarStepOneNewKt, so Java calls
     * FragmentCharteredCarStepOneNewKt.getChartered_car_type_rg(activity); the Fragment getter
     * below has the same name and differs only in its parameter type, which makes the two legal
     * overloads.
     */
    @JvmName("getChartered_car_type_rg")  get() = (this as AndroidExtensionsBase).chartered_car_type_rg

/**
 * The fragment itself, not its host activity, is cast and passed as the receiver, so the fragment
 * class is the one that must implement AndroidExtensionsBase.
 */
public val Fragment.chartered_car_type_rg: RadioGroup
    /**
     * As with the Activity getter, Java sees a static method taking the Fragment as its first
     * argument.
     */
    @JvmName("getChartered_car_type_rg") get() = (this as AndroidExtensionsBase).chartered_car_type_rg

/**
 * Being private inline, this accessor cannot be called outside this file and is copied into both
 * public getters below. Its class argument repeats the property type, so when the layout changes
 * this view's type, the class argument, the type and both wrappers must change together.
 */
private inline val AndroidExtensionsBase.left_rb: RadioButton
    get() = findViewByIdCached(this, R.id.left_rb, RadioButton::class.java)

/**
 * left_rb and right_rb are looked up by their own ids, apart from chartered_car_type_rg; reading a
 * button does not go through the group that holds it.
 */
public val Activity.left_rb: RadioButton
    @JvmName("getLeft_rb")  get() = (this as AndroidExtensionsBase).left_rb

public val Fragment.left_rb: RadioButton
    @JvmName("getLeft_rb") get() = (this as AndroidExtensionsBase).left_rb

/**
 * Uses the same three-part pattern as left_rb, with only the id and name changed.
 */
private inline val AndroidExtensionsBase.right_rb: RadioButton
    get() = findViewByIdCached(this, R.id.right_rb, RadioButton::class.java)

public val Activity.right_rb: RadioButton
    @JvmName("getRight_rb")  get() = (this as AndroidExtensionsBase).right_rb

public val Fragment.right_rb: RadioButton
    @JvmName("getRight_rb") get() = (this as AndroidExtensionsBase).right_rb

/**
 * Despite the tv_ prefix, this view is typed ImageButton, and ImageButton is not a TextView. Code
 * that assigns it to a TextView or calls setText on it will not compile.
 */
private inline val AndroidExtensionsBase.tv_order_status: ImageButton
    get() = findViewByIdCached(this, R.id.tv_order_status, ImageButton::class.java)

/**
 * Callers get ImageButton methods such as setImageResource and setOnClickListener, not text
 * methods.
 */
public val Activity.tv_order_status: ImageButton
    @JvmName("getTv_order_status")  get() = (this as AndroidExtensionsBase).tv_order_status

public val Fragment.tv_order_status: ImageButton
    @JvmName("getTv_order_status") get() = (this as AndroidExtensionsBase).tv_order_status

/**
 * start_station_tv and end_station_tv are separate TextViews; nothing in this file keeps their
 * text in step with each other.
 */
private inline val AndroidExtensionsBase.start_station_tv: TextView
    get() = findViewByIdCached(this, R.id.start_station_tv, TextView::class.java)

public val Activity.start_station_tv: TextView
    @JvmName("getStart_station_tv")  get() = (this as AndroidExtensionsBase).start_station_tv

public val Fragment.start_station_tv: TextView
    @JvmName("getStart_station_tv") get() = (this as AndroidExtensionsBase).start_station_tv

/**
 * Only the LinearLayout container is exposed here; any children added to it are reached through
 * the container's own methods.
 */
private inline val AndroidExtensionsBase.middle_station_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.middle_station_ll, LinearLayout::class.java)

public val Activity.middle_station_ll: LinearLayout
    @JvmName("getMiddle_station_ll")  get() = (this as AndroidExtensionsBase).middle_station_ll

public val Fragment.middle_station_ll: LinearLayout
    @JvmName("getMiddle_station_ll") get() = (this as AndroidExtensionsBase).middle_station_ll

private inline val AndroidExtensionsBase.end_station_tv: TextView
    get() = findViewByIdCached(this, R.id.end_station_tv, TextView::class.java)

public val Activity.end_station_tv: TextView
    @JvmName("getEnd_station_tv")  get() = (this as AndroidExtensionsBase).end_station_tv

public val Fragment.end_station_tv: TextView
    @JvmName("getEnd_station_tv") get() = (this as AndroidExtensionsBase).end_station_tv

private inline val AndroidExtensionsBase.car_title_tv: TextView
    get() = findViewByIdCached(this, R.id.car_title_tv, TextView::class.java)

public val Activity.car_title_tv: TextView
    @JvmName("getCar_title_tv")  get() = (this as AndroidExtensionsBase).car_title_tv

public val Fragment.car_title_tv: TextView
    @JvmName("getCar_title_tv") get() = (this as AndroidExtensionsBase).car_title_tv

/**
 * car_title_tv and car_type_tv are two distinct ids, so writing to one never changes the other.
 */
private inline val AndroidExtensionsBase.car_type_tv: TextView
    get() = findViewByIdCached(this, R.id.car_type_tv, TextView::class.java)

public val Activity.car_type_tv: TextView
    @JvmName("getCar_type_tv")  get() = (this as AndroidExtensionsBase).car_type_tv

public val Fragment.car_type_tv: TextView
    @JvmName("getCar_type_tv") get() = (this as AndroidExtensionsBase).car_type_tv

/**
 * Typed as a plain View, so only generic View operations such as visibility and layout params are
 * available without a further cast.
 */
private inline val AndroidExtensionsBase.divider25: View
    get() = findViewByIdCached(this, R.id.divider25, View::class.java)

public val Activity.divider25: View
    @JvmName("getDivider25")  get() = (this as AndroidExtensionsBase).divider25

public val Fragment.divider25: View
    @JvmName("getDivider25") get() = (this as AndroidExtensionsBase).divider25

/**
 * This tips text is a separate view from car_return_rg. Showing or hiding it when the switch
 * changes is left to the caller.
 */
private inline val AndroidExtensionsBase.car_return_rg_tips: TextView
    get() = findViewByIdCached(this, R.id.car_return_rg_tips, TextView::class.java)

public val Activity.car_return_rg_tips: TextView
    @JvmName("getCar_return_rg_tips")  get() = (this as AndroidExtensionsBase).car_return_rg_tips

public val Fragment.car_return_rg_tips: TextView
    @JvmName("getCar_return_rg_tips") get() = (this as AndroidExtensionsBase).car_return_rg_tips

/**
 * Despite the rg suffix, this view is typed SwitchCompat, so its state is read through isChecked
 * and setOnCheckedChangeListener, not through a checked radio button id.
 */
private inline val AndroidExtensionsBase.car_return_rg: SwitchCompat
    get() = findViewByIdCached(this, R.id.car_return_rg, SwitchCompat::class.java)

public val Activity.car_return_rg: SwitchCompat
    @JvmName("getCar_return_rg")  get() = (this as AndroidExtensionsBase).car_return_rg

public val Fragment.car_return_rg: SwitchCompat
    @JvmName("getCar_return_rg") get() = (this as AndroidExtensionsBase).car_return_rg

private inline val AndroidExtensionsBase.time_start_title_tv: TextView
    get() = findViewByIdCached(this, R.id.time_start_title_tv, TextView::class.java)

public val Activity.time_start_title_tv: TextView
    @JvmName("getTime_start_title_tv")  get() = (this as AndroidExtensionsBase).time_start_title_tv

public val Fragment.time_start_title_tv: TextView
    @JvmName("getTime_start_title_tv") get() = (this as AndroidExtensionsBase).time_start_title_tv

/**
 * time_start_tv is separate from time_start_title_tv and time_start_date_tv; each of the three is
 * its own lookup.
 */
private inline val AndroidExtensionsBase.time_start_tv: TextView
    get() = findViewByIdCached(this, R.id.time_start_tv, TextView::class.java)

public val Activity.time_start_tv: TextView
    @JvmName("getTime_start_tv")  get() = (this as AndroidExtensionsBase).time_start_tv

public val Fragment.time_start_tv: TextView
    @JvmName("getTime_start_tv") get() = (this as AndroidExtensionsBase).time_start_tv

/**
 * Like divider25, time_line comes back as a bare View.
 */
private inline val AndroidExtensionsBase.time_line: View
    get() = findViewByIdCached(this, R.id.time_line, View::class.java)

public val Activity.time_line: View
    @JvmName("getTime_line")  get() = (this as AndroidExtensionsBase).time_line

public val Fragment.time_line: View
    @JvmName("getTime_line") get() = (this as AndroidExtensionsBase).time_line

/**
 * A ConstraintLayout Group applies its visibility to every view it references, so one call on
 * time_end_group can hide or show several end-time views at once. It is not their parent, so
 * child-index methods do not reach them.
 */
private inline val AndroidExtensionsBase.time_end_group: Group
    get() = findViewByIdCached(this, R.id.time_end_group, Group::class.java)

/**
 * Returns the Group helper itself, so changing the referenced views one by one must be done
 * through their own properties.
 */
public val Activity.time_end_group: Group
    @JvmName("getTime_end_group")  get() = (this as AndroidExtensionsBase).time_end_group

public val Fragment.time_end_group: Group
    @JvmName("getTime_end_group") get() = (this as AndroidExtensionsBase).time_end_group

private inline val AndroidExtensionsBase.time_end_title_tv: TextView
    get() = findViewByIdCached(this, R.id.time_end_title_tv, TextView::class.java)

public val Activity.time_end_title_tv: TextView
    @JvmName("getTime_end_title_tv")  get() = (this as AndroidExtensionsBase).time_end_title_tv

public val Fragment.time_end_title_tv: TextView
    @JvmName("getTime_end_title_tv") get() = (this as AndroidExtensionsBase).time_end_title_tv

/**
 * time_end_tv may also be one of the views referenced by time_end_group. If so, setting its
 * visibility directly can be overridden by the group's visibility.
 */
private inline val AndroidExtensionsBase.time_end_tv: TextView
    get() = findViewByIdCached(this, R.id.time_end_tv, TextView::class.java)

public val Activity.time_end_tv: TextView
    @JvmName("getTime_end_tv")  get() = (this as AndroidExtensionsBase).time_end_tv

public val Fragment.time_end_tv: TextView
    @JvmName("getTime_end_tv") get() = (this as AndroidExtensionsBase).time_end_tv

/**
 * Exposed as a ConstraintLayout, so callers can change its constraints or visibility as a whole
 * section.
 */
private inline val AndroidExtensionsBase.time_loop_cl: ConstraintLayout
    get() = findViewByIdCached(this, R.id.time_loop_cl, ConstraintLayout::class.java)

public val Activity.time_loop_cl: ConstraintLayout
    @JvmName("getTime_loop_cl")  get() = (this as AndroidExtensionsBase).time_loop_cl

public val Fragment.time_loop_cl: ConstraintLayout
    @JvmName("getTime_loop_cl") get() = (this as AndroidExtensionsBase).time_loop_cl

private inline val AndroidExtensionsBase.view_start_divider: View
    get() = findViewByIdCached(this, R.id.view_start_divider, View::class.java)

public val Activity.view_start_divider: View
    @JvmName("getView_start_divider")  get() = (this as AndroidExtensionsBase).view_start_divider

public val Fragment.view_start_divider: View
    @JvmName("getView_start_divider") get() = (this as AndroidExtensionsBase).view_start_divider

/**
 * lin_start and lin_end are separate LinearLayouts, each found by its own id.
 */
private inline val AndroidExtensionsBase.lin_start: LinearLayout
    get() = findViewByIdCached(this, R.id.lin_start, LinearLayout::class.java)

public val Activity.lin_start: LinearLayout
    @JvmName("getLin_start")  get() = (this as AndroidExtensionsBase).lin_start

public val Fragment.lin_start: LinearLayout
    @JvmName("getLin_start") get() = (this as AndroidExtensionsBase).lin_start

/**
 * time_start_date_tv and time_start_date_sub are two TextViews under different ids; setting one
 * leaves the other's text as it was.
 */
private inline val AndroidExtensionsBase.time_start_date_tv: TextView
    get() = findViewByIdCached(this, R.id.time_start_date_tv, TextView::class.java)

public val Activity.time_start_date_tv: TextView
    @JvmName("getTime_start_date_tv")  get() = (this as AndroidExtensionsBase).time_start_date_tv

public val Fragment.time_start_date_tv: TextView
    @JvmName("getTime_start_date_tv") get() = (this as AndroidExtensionsBase).time_start_date_tv

private inline val AndroidExtensionsBase.time_start_date_sub: TextView
    get() = findViewByIdCached(this, R.id.time_start_date_sub, TextView::class.java)

public val Activity.time_start_date_sub: TextView
    @JvmName("getTime_start_date_sub")  get() = (this as AndroidExtensionsBase).time_start_date_sub

public val Fragment.time_start_date_sub: TextView
    @JvmName("getTime_start_date_sub") get() = (this as AndroidExtensionsBase).time_start_date_sub

private inline val AndroidExtensionsBase.divider26: View
    get() = findViewByIdCached(this, R.id.divider26, View::class.java)

public val Activity.divider26: View
    @JvmName("getDivider26")  get() = (this as AndroidExtensionsBase).divider26

public val Fragment.divider26: View
    @JvmName("getDivider26") get() = (this as AndroidExtensionsBase).divider26

/**
 * Mirrors lin_start for the end side, with the same pattern and a different id.
 */
private inline val AndroidExtensionsBase.lin_end: LinearLayout
    get() = findViewByIdCached(this, R.id.lin_end, LinearLayout::class.java)

public val Activity.lin_end: LinearLayout
    @JvmName("getLin_end")  get() = (this as AndroidExtensionsBase).lin_end

public val Fragment.lin_end: LinearLayout
    @JvmName("getLin_end") get() = (this as AndroidExtensionsBase).lin_end

private inline val AndroidExtensionsBase.time_end_date_tv: TextView
    get() = findViewByIdCached(this, R.id.time_end_date_tv, TextView::class.java)

public val Activity.time_end_date_tv: TextView
    @JvmName("getTime_end_date_tv")  get() = (this as AndroidExtensionsBase).time_end_date_tv

public val Fragment.time_end_date_tv: TextView
    @JvmName("getTime_end_date_tv") get() = (this as AndroidExtensionsBase).time_end_date_tv

/**
 * End-side counterpart of time_start_date_sub; no code here ties the two together.
 */
private inline val AndroidExtensionsBase.time_end_date_sub: TextView
    get() = findViewByIdCached(this, R.id.time_end_date_sub, TextView::class.java)

public val Activity.time_end_date_sub: TextView
    @JvmName("getTime_end_date_sub")  get() = (this as AndroidExtensionsBase).time_end_date_sub

public val Fragment.time_end_date_sub: TextView
    @JvmName("getTime_end_date_sub") get() = (this as AndroidExtensionsBase).time_end_date_sub

/**
 * time_duration is typed TextView, so any duration text shown in it must be formatted by the
 * caller before setText.
 */
private inline val AndroidExtensionsBase.time_duration: TextView
    get() = findViewByIdCached(this, R.id.time_duration, TextView::class.java)

public val Activity.time_duration: TextView
    @JvmName("getTime_duration")  get() = (this as AndroidExtensionsBase).time_duration

public val Fragment.time_duration: TextView
    @JvmName("getTime_duration") get() = (this as AndroidExtensionsBase).time_duration

/**
 * Typed ImageView, so only image and View operations are available.
 */
private inline val AndroidExtensionsBase.imageView8: ImageView
    get() = findViewByIdCached(this, R.id.imageView8, ImageView::class.java)

public val Activity.imageView8: ImageView
    @JvmName("getImageView8")  get() = (this as AndroidExtensionsBase).imageView8

public val Fragment.imageView8: ImageView
    @JvmName("getImageView8") get() = (this as AndroidExtensionsBase).imageView8

/**
 * next_btn is the last view in this set. Like every other entry, its getter performs a fresh
 * findViewByIdCached call each time it is read.
 */
private inline val AndroidExtensionsBase.next_btn: Button
    get() = findViewByIdCached(this, R.id.next_btn, Button::class.java)

/**
 * A listener set through this getter is attached to whatever view object the lookup returns at
 * that moment.
 */
public val Activity.next_btn: Button
    @JvmName("getNext_btn")  get() = (this as AndroidExtensionsBase).next_btn

/**
 * The Fragment getter resolves the same R.id.next_btn through the fragment's own
 * AndroidExtensionsBase implementation.
 */
public val Fragment.next_btn: Button
    @JvmName("getNext_btn") get() = (this as AndroidExtensionsBase).next_btn
