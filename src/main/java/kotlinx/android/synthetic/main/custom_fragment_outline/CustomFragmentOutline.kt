/*
 * Exposes the views of one layout as typed extension properties on Activity and Fragment, each
 * resolved by calling findViewByIdCached with an R.id constant and the expected view class. The
 * public Activity and Fragment properties cast their receiver to AndroidExtensionsBase before the
 * call, so they work only on hosts that implement it; any other host makes the cast throw
 * ClassCastException. Each property is a getter with no backing field, so every read repeats the
 * lookup and the file keeps no state of its own. Private AndroidExtensionsBase variants repeat the
 * same lookups without a cast.
 */
package kotlinx.android.synthetic.main.custom_fragment_outline

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart.LineChartView
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.map.LineInfoMapView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver already has the AndroidExtensionsBase type, so it is passed straight through as the
 * first argument with no cast.
 */
private val AndroidExtensionsBase.`rootView`: ConstraintLayout get() =
        findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)


/**
 * The class literal and the declared type must both match the view type that R.id.rootView has in
 * the layout. Change them together when the layout changes.
 */
val Activity.`rootView`: ConstraintLayout get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)


/**
 * The declared type is non-null, so callers do no null check. The Fragment must already hold this
 * view when the getter runs.
 */
val Fragment.`rootView`: ConstraintLayout get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)


/**
 * Typed as the app's LineInfoMapView, so callers reach its own members without casting the result.
 */
private val AndroidExtensionsBase.`line_map_view`: LineInfoMapView get() =
        findViewByIdCached(this, R.id.line_map_view, LineInfoMapView::class.java)


val Activity.`line_map_view`: LineInfoMapView get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.line_map_view, LineInfoMapView::class.java)


val Fragment.`line_map_view`: LineInfoMapView get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.line_map_view, LineInfoMapView::class.java)


private val AndroidExtensionsBase.`line_details_root`: LinearLayout get() =
        findViewByIdCached(this, R.id.line_details_root, LinearLayout::class.java)


val Activity.`line_details_root`: LinearLayout get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.line_details_root, LinearLayout::class.java)


val Fragment.`line_details_root`: LinearLayout get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.line_details_root, LinearLayout::class.java)


private val AndroidExtensionsBase.`tvDropDown`: TextView get() =
        findViewByIdCached(this, R.id.tvDropDown, TextView::class.java)


/**
 * This is one of three separate lookups, along with ivDropDown and viewDropDown, and each read
 * costs its own call.
 */
val Activity.`tvDropDown`: TextView get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvDropDown, TextView::class.java)


val Fragment.`tvDropDown`: TextView get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvDropDown, TextView::class.java)


private val AndroidExtensionsBase.`ivDropDown`: AppCompatImageView get() =
        findViewByIdCached(this, R.id.ivDropDown, AppCompatImageView::class.java)


val Activity.`ivDropDown`: AppCompatImageView get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivDropDown, AppCompatImageView::class.java)


val Fragment.`ivDropDown`: AppCompatImageView get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivDropDown, AppCompatImageView::class.java)


/**
 * Typed as plain View, so only View members are available on the result without a further cast.
 */
private val AndroidExtensionsBase.`viewDropDown`: View get() =
        findViewByIdCached(this, R.id.viewDropDown, View::class.java)


val Activity.`viewDropDown`: View get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewDropDown, View::class.java)


val Fragment.`viewDropDown`: View get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewDropDown, View::class.java)


/**
 * Group is a ConstraintLayout helper: setting its visibility applies to every view it references
 * in the layout, not to children of its own.
 */
private val AndroidExtensionsBase.`group`: Group get() =
        findViewByIdCached(this, R.id.group, Group::class.java)


val Activity.`group`: Group get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group, Group::class.java)


val Fragment.`group`: Group get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group, Group::class.java)


private val AndroidExtensionsBase.`tv_line_name`: TextView get() =
        findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)


val Activity.`tv_line_name`: TextView get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)


val Fragment.`tv_line_name`: TextView get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)


private val AndroidExtensionsBase.`btnReversing`: TextView get() =
        findViewByIdCached(this, R.id.btnReversing, TextView::class.java)


/**
 * Typed as TextView even though the id reads like a button. Click handling still attaches through
 * View.setOnClickListener.
 */
val Activity.`btnReversing`: TextView get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btnReversing, TextView::class.java)


val Fragment.`btnReversing`: TextView get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btnReversing, TextView::class.java)


private val AndroidExtensionsBase.`tv_explain`: TextView get() =
        findViewByIdCached(this, R.id.tv_explain, TextView::class.java)


val Activity.`tv_explain`: TextView get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_explain, TextView::class.java)


val Fragment.`tv_explain`: TextView get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_explain, TextView::class.java)


/**
 * LineChartView is a different type and id from line_map_view, so the two properties are not
 * interchangeable.
 */
private val AndroidExtensionsBase.`line_station_view`: LineChartView get() =
        findViewByIdCached(this, R.id.line_station_view, LineChartView::class.java)


val Activity.`line_station_view`: LineChartView get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.line_station_view, LineChartView::class.java)


/**
 * Like every Fragment accessor here, this one repeats the cast on each read. Keep the Activity,
 * Fragment and private variants in step when an id or a type changes.
 */
val Fragment.`line_station_view`: LineChartView get() =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.line_station_view, LineChartView::class.java)
