package kotlinx.android.synthetic.main.custom_fragment_outline.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart.LineChartView
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.map.LineInfoMapView
import com.kanyun.kace.KaceViewUtils

/** Accessor for [R.id.rootView] */
val View.`rootView`: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.rootView, ConstraintLayout::class.java)

/** Accessor for [R.id.line_map_view] */
val View.`line_map_view`: LineInfoMapView
    get() = KaceViewUtils.findViewById(this, R.id.line_map_view, LineInfoMapView::class.java)

/** Accessor for [R.id.line_details_root] */
val View.`line_details_root`: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.line_details_root, LinearLayout::class.java)

/** Accessor for [R.id.tvDropDown] */
val View.`tvDropDown`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvDropDown, TextView::class.java)

/** Accessor for [R.id.ivDropDown] */
val View.`ivDropDown`: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivDropDown, AppCompatImageView::class.java)

/** Accessor for [R.id.viewDropDown] */
val View.`viewDropDown`: View
    get() = KaceViewUtils.findViewById(this, R.id.viewDropDown, View::class.java)

/** Accessor for [R.id.group] */
val View.`group`: Group
    get() = KaceViewUtils.findViewById(this, R.id.group, Group::class.java)

/** Accessor for [R.id.tv_line_name] */
val View.`tv_line_name`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

/** Accessor for [R.id.btnReversing] */
val View.`btnReversing`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.btnReversing, TextView::class.java)

/** Accessor for [R.id.tv_explain] */
val View.`tv_explain`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_explain, TextView::class.java)

/** Accessor for [R.id.line_station_view] */
val View.`line_station_view`: LineChartView
    get() = KaceViewUtils.findViewById(this, R.id.line_station_view, LineChartView::class.java)
