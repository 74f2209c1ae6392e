/*
 * Lets code that holds a View reach the real-bus-details widgets through typed properties. Unlike
 * the Activity and Fragment versions in the sibling package, which go through findViewByIdCached,
 * these call KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.custom_fragment_real_bus_details.view

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Each read performs a new lookup, so hold the result in a local when you use it repeatedly.
 */
public val View.tvLineName: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvLineName, TextView::class.java)

public val View.tv_line_direction: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_line_direction, TextView::class.java)

public val View.tv_station_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_station_title, TextView::class.java)

public val View.tv_station_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_station_name, TextView::class.java)

public val View.rv_bus_info: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rv_bus_info, RecyclerView::class.java)

public val View.rg_bottom: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.rg_bottom, RadioGroup::class.java)

/**
 * The three RadioButton properties resolve independently of rg_bottom, and reading rg_bottom does
 * not fetch them.
 */
public val View.rb1: RadioButton
  get() = KaceViewUtils.findViewById(this, R.id.rb1, RadioButton::class.java)

public val View.rb2: RadioButton
  get() = KaceViewUtils.findViewById(this, R.id.rb2, RadioButton::class.java)

public val View.rb3: RadioButton
  get() = KaceViewUtils.findViewById(this, R.id.rb3, RadioButton::class.java)
