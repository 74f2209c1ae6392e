/*
 * Exposes the child views of the custom_view_chart_station_name layout as typed properties on any
 * View. Each getter passes its receiver, one R.id constant and the expected class to
 * KaceViewUtils.findViewById and returns that result, so every read repeats the lookup inside that
 * receiver.
 */
package kotlinx.android.synthetic.main.custom_view_chart_station_name.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Being inline, each use expands to this lookup at the call site, so code that reads the same
 * property many times can keep the result in a local.
 */
public inline val View.rl: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.rl, RelativeLayout::class.java)

public inline val View.center: View
  get() = KaceViewUtils.findViewById(this, R.id.center, View::class.java)

public inline val View.station_line_left: View
  get() = KaceViewUtils.findViewById(this, R.id.station_line_left, View::class.java)

public inline val View.station_line_right: View
  get() = KaceViewUtils.findViewById(this, R.id.station_line_right, View::class.java)

public inline val View.station_line: View
  get() = KaceViewUtils.findViewById(this, R.id.station_line, View::class.java)

public inline val View.station_flag_view: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.station_flag_view, ImageView::class.java)

/**
 * The class argument sets the returned type, which is TextView here; ImageView is used only for
 * station_flag_view.
 */
public inline val View.station_seq_txt: TextView
  get() = KaceViewUtils.findViewById(this, R.id.station_seq_txt, TextView::class.java)

public inline val View.station_name_txt: TextView
  get() = KaceViewUtils.findViewById(this, R.id.station_name_txt, TextView::class.java)

/**
 * Resolved through its own id, separate from station_name_txt, so the two name text views are
 * found independently.
 */
public inline val View.station_name_txt2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.station_name_txt2, TextView::class.java)
