/*
 * Exposes typed widget properties on any View, each resolved by passing the receiver, an R.id
 * constant and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.custom_fragment_rc_nearby_home.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * With no backing field, every read repeats the lookup, so keep the result in a local when you use
 * it several times.
 */
public val View.tv_location_error_hint: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_location_error_hint, TextView::class.java)

public val View.tv_stationName: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_stationName, TextView::class.java)

public val View.item_station_ll: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.item_station_ll, LinearLayout::class.java)

public val View.tv_more: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_more, TextView::class.java)

public val View.recyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
