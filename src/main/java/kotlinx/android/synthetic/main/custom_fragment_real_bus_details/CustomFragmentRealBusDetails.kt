package kotlinx.android.synthetic.main.custom_fragment_real_bus_details

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/** * This property can only be used from Activity or Fragment */
private val AndroidExtensionsBase.tvLineName: TextView
  get() = findViewByIdCached(this, R.id.tvLineName, TextView::class.java)

/** * This property can only be used from Activity or Fragment */
public val Activity.tvLineName: TextView
  get() = (this as AndroidExtensionsBase).tvLineName

/** * This property can only be used from Activity or Fragment */
public val Fragment.tvLineName: TextView
  get() = (this as AndroidExtensionsBase).tvLineName

/** * This property can only be used from Activity or Fragment */
private val AndroidExtensionsBase.tv_line_direction: TextView
  get() = findViewByIdCached(this, R.id.tv_line_direction, TextView::class.java)

/** * This property can only be used from Activity or Fragment */
public val Activity.tv_line_direction: TextView
  get() = (this as AndroidExtensionsBase).tv_line_direction

/** * This property can only be used from Activity or Fragment */
public val Fragment.tv_line_direction: TextView
  get() = (this as AndroidExtensionsBase).tv_line_direction

/** * This property can only be used from Activity or Fragment */
private val AndroidExtensionsBase.tv_station_title: TextView
  get() = findViewByIdCached(this, R.id.tv_station_title, TextView::class.java)

/** * This property can only be used from Activity or Fragment */
public val Activity.tv_station_title: TextView
  get() = (this as AndroidExtensionsBase).tv_station_title

/** * This property can only be used from Activity or Fragment */
public val Fragment.tv_station_title: TextView
  get() = (this as AndroidExtensionsBase).tv_station_title

/** * This property can only be used from Activity or Fragment */
private val AndroidExtensionsBase.tv_station_name: TextView
  get() = findViewByIdCached(this, R.id.tv_station_name, TextView::class.java)

/** * This property can only be used from Activity or Fragment */
public val Activity.tv_station_name: TextView
  get() = (this as AndroidExtensionsBase).tv_station_name

/** * This property can only be used from Activity or Fragment */
public val Fragment.tv_station_name: TextView
  get() = (this as AndroidExtensionsBase).tv_station_name

/** * This property can only be used from Activity or Fragment */
private val AndroidExtensionsBase.rv_bus_info: RecyclerView
  get() = findViewByIdCached(this, R.id.rv_bus_info, RecyclerView::class.java)

/** * This property can only be used from Activity or Fragment */
public val Activity.rv_bus_info: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_bus_info

/** * This property can only be used from Activity or Fragment */
public val Fragment.rv_bus_info: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_bus_info

/** * This property can only be used from Activity or Fragment */
private val AndroidExtensionsBase.rg_bottom: RadioGroup
  get() = findViewByIdCached(this, R.id.rg_bottom, RadioGroup::class.java)

/** * This property can only be used from Activity or Fragment */
public val Activity.rg_bottom: RadioGroup
  get() = (this as AndroidExtensionsBase).rg_bottom

/** * This property can only be used from Activity or Fragment */
public val Fragment.rg_bottom: RadioGroup
  get() = (this as AndroidExtensionsBase).rg_bottom

/** * This property can only be used from Activity or Fragment */
private val AndroidExtensionsBase.rb1: RadioButton
  get() = findViewByIdCached(this, R.id.rb1, RadioButton::class.java)

/** * This property can only be used from Activity or Fragment */
public val Activity.rb1: RadioButton
  get() = (this as AndroidExtensionsBase).rb1

/** * This property can only be used from Activity or Fragment */
public val Fragment.rb1: RadioButton
  get() = (this as AndroidExtensionsBase).rb1

/** * This property can only be used from Activity or Fragment */
private val AndroidExtensionsBase.rb2: RadioButton
  get() = findViewByIdCached(this, R.id.rb2, RadioButton::class.java)

/** * This property can only be used from Activity or Fragment */
public val Activity.rb2: RadioButton
  get() = (this as AndroidExtensionsBase).rb2

/** * This property can only be used from Activity or Fragment */
public val Fragment.rb2: RadioButton
  get() = (this as AndroidExtensionsBase).rb2

/** * This property can only be used from Activity or Fragment */
private val AndroidExtensionsBase.rb3: RadioButton
  get() = findViewByIdCached(this, R.id.rb3, RadioButton::class.java)

/** * This property can only be used from Activity or Fragment */
public val Activity.rb3: RadioButton
  get() = (this as AndroidExtensionsBase).rb3

/** * This property can only be used from Activity or Fragment */
public val Fragment.rb3: RadioButton
  get() = (this as AndroidExtensionsBase).rb3
