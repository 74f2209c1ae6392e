/*
 * Exposes the views of one layout as typed properties on Activity and Fragment, so callers can
 * read something like activity.tvLineName instead of looking up ids. Each view has three
 * properties: a private inline one on AndroidExtensionsBase that calls findViewByIdCached with the
 * receiver, the R.id constant and the expected view class, and public Activity and Fragment ones
 * that cast their receiver and delegate to it. That cast is the one precondition all public
 * getters share: a receiver that does not implement AndroidExtensionsBase throws
 * ClassCastException on access, before any lookup. No state is kept here, and every property read
 * is a new call into findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_view_real_bus_forecast

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart.PredictionTimeView
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The id, the class literal and the declared type appear only here, and the two public getters
 * below just delegate. To change this view's id or type, edit this line and the declared types of
 * all three properties together.
 */
private inline val AndroidExtensionsBase.tvLineName: TextView
    get() = findViewByIdCached(this, R.id.tvLineName, TextView::class.java)

/**
 * Activity is not an AndroidExtensionsBase by type, so the explicit cast is required. Because the
 * base property is private, these public wrappers are the only way callers reach it.
 */
public val Activity.tvLineName: TextView
    get() = (this as AndroidExtensionsBase).tvLineName

/**
 * This is the same cast-and-delegate as the Activity form. The view hierarchy that is searched for
 * a Fragment is decided inside findViewByIdCached, which receives the Fragment as `this`.
 */
public val Fragment.tvLineName: TextView
    get() = (this as AndroidExtensionsBase).tvLineName

private inline val AndroidExtensionsBase.tv_line_shift: TextView
    get() = findViewByIdCached(this, R.id.tv_line_shift, TextView::class.java)

public val Activity.tv_line_shift: TextView
    get() = (this as AndroidExtensionsBase).tv_line_shift

public val Fragment.tv_line_shift: TextView
    get() = (this as AndroidExtensionsBase).tv_line_shift

/**
 * Only the R.id constant and the property name tie this accessor to its layout entry, so renaming
 * one without the other breaks the build.
 */
private inline val AndroidExtensionsBase.tv: TextView
    get() = findViewByIdCached(this, R.id.tv, TextView::class.java)

public val Activity.tv: TextView
    get() = (this as AndroidExtensionsBase).tv

public val Fragment.tv: TextView
    get() = (this as AndroidExtensionsBase).tv

private inline val AndroidExtensionsBase.tv_station_name: TextView
    get() = findViewByIdCached(this, R.id.tv_station_name, TextView::class.java)

public val Activity.tv_station_name: TextView
    get() = (this as AndroidExtensionsBase).tv_station_name

public val Fragment.tv_station_name: TextView
    get() = (this as AndroidExtensionsBase).tv_station_name

private inline val AndroidExtensionsBase.tvStationInfo: TextView
    get() = findViewByIdCached(this, R.id.tvStationInfo, TextView::class.java)

public val Activity.tvStationInfo: TextView
    get() = (this as AndroidExtensionsBase).tvStationInfo

public val Fragment.tvStationInfo: TextView
    get() = (this as AndroidExtensionsBase).tvStationInfo

private inline val AndroidExtensionsBase.tvmarke: TextView
    get() = findViewByIdCached(this, R.id.tvmarke, TextView::class.java)

public val Activity.tvmarke: TextView
    get() = (this as AndroidExtensionsBase).tvmarke

public val Fragment.tvmarke: TextView
    get() = (this as AndroidExtensionsBase).tvmarke

private inline val AndroidExtensionsBase.line: TextView
    get() = findViewByIdCached(this, R.id.line, TextView::class.java)

public val Activity.line: TextView
    get() = (this as AndroidExtensionsBase).line

public val Fragment.line: TextView
    get() = (this as AndroidExtensionsBase).line

/**
 * The lookup and the declared type both use the custom PredictionTimeView class, so callers get
 * its members directly without a cast of their own.
 */
private inline val AndroidExtensionsBase.tv_first_num: PredictionTimeView
    get() = findViewByIdCached(this, R.id.tv_first_num, PredictionTimeView::class.java)

public val Activity.tv_first_num: PredictionTimeView
    get() = (this as AndroidExtensionsBase).tv_first_num

public val Fragment.tv_first_num: PredictionTimeView
    get() = (this as AndroidExtensionsBase).tv_first_num

/**
 * view9 is declared as plain View, so callers see only View members and must cast if they need
 * anything more specific.
 */
private inline val AndroidExtensionsBase.view9: View
    get() = findViewByIdCached(this, R.id.view9, View::class.java)

public val Activity.view9: View
    get() = (this as AndroidExtensionsBase).view9

public val Fragment.view9: View
    get() = (this as AndroidExtensionsBase).view9

/**
 * tv_second_number uses the same PredictionTimeView type as tv_first_num, so both prediction slots
 * expose the same members to callers.
 */
private inline val AndroidExtensionsBase.tv_second_number: PredictionTimeView
    get() = findViewByIdCached(this, R.id.tv_second_number, PredictionTimeView::class.java)

public val Activity.tv_second_number: PredictionTimeView
    get() = (this as AndroidExtensionsBase).tv_second_number

public val Fragment.tv_second_number: PredictionTimeView
    get() = (this as AndroidExtensionsBase).tv_second_number

private inline val AndroidExtensionsBase.tv_first_hint: TextView
    get() = findViewByIdCached(this, R.id.tv_first_hint, TextView::class.java)

public val Activity.tv_first_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_first_hint

public val Fragment.tv_first_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_first_hint

/**
 * ImageView is passed as the class argument, so the property is typed as an ImageView and
 * image-specific setters are usable without casting.
 */
private inline val AndroidExtensionsBase.iv_end: ImageView
    get() = findViewByIdCached(this, R.id.iv_end, ImageView::class.java)

public val Activity.iv_end: ImageView
    get() = (this as AndroidExtensionsBase).iv_end

public val Fragment.iv_end: ImageView
    get() = (this as AndroidExtensionsBase).iv_end

private inline val AndroidExtensionsBase.imageView3: ImageView
    get() = findViewByIdCached(this, R.id.imageView3, ImageView::class.java)

public val Activity.imageView3: ImageView
    get() = (this as AndroidExtensionsBase).imageView3

public val Fragment.imageView3: ImageView
    get() = (this as AndroidExtensionsBase).imageView3

private inline val AndroidExtensionsBase.tv2: TextView
    get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

public val Activity.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2

public val Fragment.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2

private inline val AndroidExtensionsBase.tvCurrentStation: TextView
    get() = findViewByIdCached(this, R.id.tvCurrentStation, TextView::class.java)

public val Activity.tvCurrentStation: TextView
    get() = (this as AndroidExtensionsBase).tvCurrentStation

public val Fragment.tvCurrentStation: TextView
    get() = (this as AndroidExtensionsBase).tvCurrentStation

private inline val AndroidExtensionsBase.tv_second_hint: TextView
    get() = findViewByIdCached(this, R.id.tv_second_hint, TextView::class.java)

public val Activity.tv_second_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_second_hint

public val Fragment.tv_second_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_second_hint

/**
 * The property is typed as MaterialButton from the Material components library, so its styling
 * members are reachable directly.
 */
private inline val AndroidExtensionsBase.button: MaterialButton
    get() = findViewByIdCached(this, R.id.button, MaterialButton::class.java)

public val Activity.button: MaterialButton
    get() = (this as AndroidExtensionsBase).button

public val Fragment.button: MaterialButton
    get() = (this as AndroidExtensionsBase).button

private inline val AndroidExtensionsBase.tv_time_title_first: TextView
    get() = findViewByIdCached(this, R.id.tv_time_title_first, TextView::class.java)

public val Activity.tv_time_title_first: TextView
    get() = (this as AndroidExtensionsBase).tv_time_title_first

public val Fragment.tv_time_title_first: TextView
    get() = (this as AndroidExtensionsBase).tv_time_title_first

private inline val AndroidExtensionsBase.tv_time_title_second: TextView
    get() = findViewByIdCached(this, R.id.tv_time_title_second, TextView::class.java)

public val Activity.tv_time_title_second: TextView
    get() = (this as AndroidExtensionsBase).tv_time_title_second

public val Fragment.tv_time_title_second: TextView
    get() = (this as AndroidExtensionsBase).tv_time_title_second

/**
 * btnReversing follows the same MaterialButton pattern as button; only the id differs.
 */
private inline val AndroidExtensionsBase.btnReversing: MaterialButton
    get() = findViewByIdCached(this, R.id.btnReversing, MaterialButton::class.java)

public val Activity.btnReversing: MaterialButton
    get() = (this as AndroidExtensionsBase).btnReversing

public val Fragment.btnReversing: MaterialButton
    get() = (this as AndroidExtensionsBase).btnReversing

/**
 * This is the final accessor triple in the file. Like the rest, its Activity and Fragment getters
 * fail with ClassCastException if the host does not implement AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.btn_service_telephone: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_service_telephone, MaterialButton::class.java)

public val Activity.btn_service_telephone: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_service_telephone

public val Fragment.btn_service_telephone: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_service_telephone
