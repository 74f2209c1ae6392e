/*
 * View-based lookups for view1 and tvEndStation, searched from the receiver view with
 * KaceViewUtils.findViewById rather than through an AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.custom_view_end_station.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.view1
  get() = KaceViewUtils.findViewById(this, R.id.view1, View::class.java)
val View.tvEndStation
  get() = KaceViewUtils.findViewById(this, R.id.tvEndStation, TextView::class.java)
