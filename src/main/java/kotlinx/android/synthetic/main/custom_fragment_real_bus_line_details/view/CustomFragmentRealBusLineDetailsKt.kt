/*
 * Gives any View typed, read-only properties for the children of the real bus line details layout.
 * Each one looks its child up by resource id and expected class through
 * KaceViewUtils.findViewById, with the receiver as the view searched. Callers should therefore
 * read them from the inflated layout or from an ancestor of the wanted child. The getters keep no
 * state, so every read calls the lookup again.
 */
package kotlinx.android.synthetic.main.custom_fragment_real_bus_line_details.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart.LineChartView
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart.LineForecastView
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.map.LineInfoMapView
import com.kanyun.kace.KaceViewUtils

val View.rootView: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.rootView, LinearLayout::class.java)
/**
 * The class passed here is the project's own map view type. It sets the property's type, so it has
 * to match the view that the layout declares under this id.
 */
val View.line_map_view: LineInfoMapView
    get() = KaceViewUtils.findViewById(this, R.id.line_map_view, LineInfoMapView::class.java)
val View.line_details_root: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.line_details_root, LinearLayout::class.java)
val View.tvDropDown: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvDropDown, TextView::class.java)
val View.ivDropDown: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivDropDown, AppCompatImageView::class.java)
val View.viewDropDown: View
    get() = KaceViewUtils.findViewById(this, R.id.viewDropDown, View::class.java)
/**
 * A ConstraintLayout Group applies its visibility to the views it references. Changing this one
 * view therefore shows or hides several children of the layout at once.
 */
val View.group: Group
    get() = KaceViewUtils.findViewById(this, R.id.group, Group::class.java)
val View.line_forecast_view: LineForecastView
    get() = KaceViewUtils.findViewById(this, R.id.line_forecast_view, LineForecastView::class.java)
val View.line_notice_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.line_notice_container, FrameLayout::class.java)
val View.line_chart_view: LineChartView
    get() = KaceViewUtils.findViewById(this, R.id.line_chart_view, LineChartView::class.java)
val View.bottom_banner: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.bottom_banner, ConstraintLayout::class.java)
val View.vp_information: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.vp_information, LinearLayout::class.java)
val View.ll_bottom_menu: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_bottom_menu, LinearLayout::class.java)
