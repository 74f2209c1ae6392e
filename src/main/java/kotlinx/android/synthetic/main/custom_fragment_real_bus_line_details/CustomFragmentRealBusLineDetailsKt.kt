/*
 * Exposes views from R.id as typed extension properties on Fragment and Activity. For each id, a
 * private inline getter on AndroidExtensionsBase calls findViewByIdCached with the receiver, the
 * id and the expected view class. Two public getters then cast their Fragment or Activity receiver
 * to AndroidExtensionsBase and delegate to that private getter. Read these properties only when
 * the host implements AndroidExtensionsBase and its views are in place.
 */
package kotlinx.android.synthetic.main.custom_fragment_real_bus_line_details

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart.LineChartView
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart.LineForecastView
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.map.LineInfoMapView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because it is private and inline, this body is copied into the public getters below. The class
 * argument must match the declared LinearLayout type, so changing one means changing both.
 */
private inline val AndroidExtensionsBase.rootView: LinearLayout 
    get() = findViewByIdCached(this, R.id.rootView, LinearLayout::class.java)


/**
 * The unchecked cast throws ClassCastException when this Fragment does not implement
 * AndroidExtensionsBase, so a host without it fails on first access.
 */
public val Fragment.rootView: LinearLayout 
    get() = (this as AndroidExtensionsBase).rootView


/**
 * Same cast and failure rule as the Fragment getter, applied to an Activity host.
 */
public val Activity.rootView: LinearLayout 
    get() = (this as AndroidExtensionsBase).rootView


/**
 * The declared type and the class argument are both LineInfoMapView. If the layout switches this
 * id to another class, both must change together.
 */
private inline val AndroidExtensionsBase.line_map_view: LineInfoMapView 
    get() = findViewByIdCached(this, R.id.line_map_view, LineInfoMapView::class.java)


public val Activity.line_map_view: LineInfoMapView 
    get() = (this as AndroidExtensionsBase).line_map_view


public val Fragment.line_map_view: LineInfoMapView 
    get() = (this as AndroidExtensionsBase).line_map_view


private inline val AndroidExtensionsBase.line_details_root: LinearLayout 
    get() = findViewByIdCached(this, R.id.line_details_root, LinearLayout::class.java)


public val Activity.line_details_root: LinearLayout 
    get() = (this as AndroidExtensionsBase).line_details_root


public val Fragment.line_details_root: LinearLayout 
    get() = (this as AndroidExtensionsBase).line_details_root


/**
 * tvDropDown, ivDropDown and viewDropDown are three separate ids with their own lookups, so each
 * is fetched independently.
 */
private inline val AndroidExtensionsBase.tvDropDown: TextView 
    get() = findViewByIdCached(this, R.id.tvDropDown, TextView::class.java)


public val Activity.tvDropDown: TextView 
    get() = (this as AndroidExtensionsBase).tvDropDown


public val Fragment.tvDropDown: TextView 
    get() = (this as AndroidExtensionsBase).tvDropDown


private inline val AndroidExtensionsBase.ivDropDown: AppCompatImageView 
    get() = findViewByIdCached(this, R.id.ivDropDown, AppCompatImageView::class.java)


public val Activity.ivDropDown: AppCompatImageView 
    get() = (this as AndroidExtensionsBase).ivDropDown


public val Fragment.ivDropDown: AppCompatImageView 
    get() = (this as AndroidExtensionsBase).ivDropDown


/**
 * Typed as plain View, so callers get only the base View API here without casting further.
 */
private inline val AndroidExtensionsBase.viewDropDown: View 
    get() = findViewByIdCached(this, R.id.viewDropDown, View::class.java)


public val Activity.viewDropDown: View 
    get() = (this as AndroidExtensionsBase).viewDropDown


public val Fragment.viewDropDown: View 
    get() = (this as AndroidExtensionsBase).viewDropDown


/**
 * A ConstraintLayout Group sets visibility for the views it references. This returns the Group
 * itself, not its member views.
 */
private inline val AndroidExtensionsBase.group: Group 
    get() = findViewByIdCached(this, R.id.group, Group::class.java)


public val Activity.group: Group 
    get() = (this as AndroidExtensionsBase).group


public val Fragment.group: Group 
    get() = (this as AndroidExtensionsBase).group


/**
 * Typed as LineForecastView, so the forecast view's own methods are reachable without a cast at
 * the call site.
 */
private inline val AndroidExtensionsBase.line_forecast_view: LineForecastView 
    get() = findViewByIdCached(this, R.id.line_forecast_view, LineForecastView::class.java)


public val Activity.line_forecast_view: LineForecastView 
    get() = (this as AndroidExtensionsBase).line_forecast_view


public val Fragment.line_forecast_view: LineForecastView 
    get() = (this as AndroidExtensionsBase).line_forecast_view


/**
 * Typed as FrameLayout, a plain container for content placed under this id.
 */
private inline val AndroidExtensionsBase.line_notice_container: FrameLayout 
    get() = findViewByIdCached(this, R.id.line_notice_container, FrameLayout::class.java)


public val Activity.line_notice_container: FrameLayout 
    get() = (this as AndroidExtensionsBase).line_notice_container


public val Fragment.line_notice_container: FrameLayout 
    get() = (this as AndroidExtensionsBase).line_notice_container


/**
 * Kept separate from line_forecast_view: two ids, two classes and two lookups.
 */
private inline val AndroidExtensionsBase.line_chart_view: LineChartView 
    get() = findViewByIdCached(this, R.id.line_chart_view, LineChartView::class.java)


public val Activity.line_chart_view: LineChartView 
    get() = (this as AndroidExtensionsBase).line_chart_view


public val Fragment.line_chart_view: LineChartView 
    get() = (this as AndroidExtensionsBase).line_chart_view


/**
 * Typed as ConstraintLayout, so callers reach its children through their own ids, not through this
 * property.
 */
private inline val AndroidExtensionsBase.bottom_banner: ConstraintLayout 
    get() = findViewByIdCached(this, R.id.bottom_banner, ConstraintLayout::class.java)


public val Activity.bottom_banner: ConstraintLayout 
    get() = (this as AndroidExtensionsBase).bottom_banner


public val Fragment.bottom_banner: ConstraintLayout 
    get() = (this as AndroidExtensionsBase).bottom_banner


/**
 * Despite its name, this id is read as a LinearLayout, and the class argument matches that type.
 */
private inline val AndroidExtensionsBase.vp_information: LinearLayout 
    get() = findViewByIdCached(this, R.id.vp_information, LinearLayout::class.java)


public val Activity.vp_information: LinearLayout 
    get() = (this as AndroidExtensionsBase).vp_information


public val Fragment.vp_information: LinearLayout 
    get() = (this as AndroidExtensionsBase).vp_information


/**
 * Like every entry here, it pairs a private lookup with Activity and Fragment getters that share
 * the same cast.
 */
private inline val AndroidExtensionsBase.ll_bottom_menu: LinearLayout 
    get() = findViewByIdCached(this, R.id.ll_bottom_menu, LinearLayout::class.java)


public val Activity.ll_bottom_menu: LinearLayout 
    get() = (this as AndroidExtensionsBase).ll_bottom_menu


public val Fragment.ll_bottom_menu: LinearLayout 
    get() = (this as AndroidExtensionsBase).ll_bottom_menu
