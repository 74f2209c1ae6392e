/*
 * Gives any View typed shortcuts to the children of the real-bus forecast layout. Each property
 * resolves one R.id through KaceViewUtils.findViewById, passing the class the caller gets back.
 * The properties hold no state and share only the receiver. Every read repeats the lookup, because
 * a getter-only extension has no backing field, so a caller that touches a child many times may
 * keep the result in a local. The declared type must match the widget in the layout for the
 * returned reference to be usable as that type.
 */
package kotlinx.android.synthetic.main.custom_view_real_bus_forecast.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart.PredictionTimeView
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

public inline val View.tvLineName: TextView get() = KaceViewUtils.findViewById(this, R.id.tvLineName, TextView::class.java)

public inline val View.tv_line_shift: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_line_shift, TextView::class.java)

public inline val View.tv: TextView get() = KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)

public inline val View.tv_station_name: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_station_name, TextView::class.java)

public inline val View.tvStationInfo: TextView get() = KaceViewUtils.findViewById(this, R.id.tvStationInfo, TextView::class.java)

public inline val View.tvmarke: TextView get() = KaceViewUtils.findViewById(this, R.id.tvmarke, TextView::class.java)

public inline val View.line: TextView get() = KaceViewUtils.findViewById(this, R.id.line, TextView::class.java)

/**
 * This is typed as PredictionTimeView rather than TextView, so the layout's view at this id must
 * be that custom class. The second prediction property below follows the same rule.
 */
public inline val View.tv_first_num: PredictionTimeView get() = KaceViewUtils.findViewById(this, R.id.tv_first_num, PredictionTimeView::class.java)

/**
 * This is looked up as a plain View, so only View members are available to callers without a
 * further cast.
 */
public inline val View.view9: View get() = KaceViewUtils.findViewById(this, R.id.view9, View::class.java)

public inline val View.tv_second_number: PredictionTimeView get() = KaceViewUtils.findViewById(this, R.id.tv_second_number, PredictionTimeView::class.java)

public inline val View.tv_first_hint: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_first_hint, TextView::class.java)

public inline val View.iv_end: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_end, ImageView::class.java)

public inline val View.imageView3: ImageView get() = KaceViewUtils.findViewById(this, R.id.imageView3, ImageView::class.java)

public inline val View.tv2: TextView get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

public inline val View.tvCurrentStation: TextView get() = KaceViewUtils.findViewById(this, R.id.tvCurrentStation, TextView::class.java)

public inline val View.tv_second_hint: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_second_hint, TextView::class.java)

/**
 * The buttons here and below are looked up as MaterialButton, so a plain Button at these ids would
 * not match the requested class.
 */
public inline val View.button: MaterialButton get() = KaceViewUtils.findViewById(this, R.id.button, MaterialButton::class.java)

public inline val View.tv_time_title_first: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_time_title_first, TextView::class.java)

public inline val View.tv_time_title_second: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_time_title_second, TextView::class.java)

public inline val View.btnReversing: MaterialButton get() = KaceViewUtils.findViewById(this, R.id.btnReversing, MaterialButton::class.java)

public inline val View.btn_service_telephone: MaterialButton get() = KaceViewUtils.findViewById(this, R.id.btn_service_telephone, MaterialButton::class.java)
