/*
 * Exposes the three views of the bus-info layout as properties on Activity and Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads a private inline property,
 * which calls findViewByIdCached with the view's R.id and expected class. The lookup for each view
 * therefore sits in one private property shared by its Activity and Fragment versions.
 */
package kotlinx.android.synthetic.main.custom_view_bus_info

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * from [AppCompatImageView] in file custom_view_bus_info.xml
 */
private inline val AndroidExtensionsBase.station_bus_iv: AppCompatImageView
  get() = findViewByIdCached(this, R.id.station_bus_iv, AppCompatImageView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase;
 * this is checked on every read, not at compile time.
 */
public val Activity.station_bus_iv: AppCompatImageView
  get() = (this as AndroidExtensionsBase).station_bus_iv

public val Fragment.station_bus_iv: AppCompatImageView
  get() = (this as AndroidExtensionsBase).station_bus_iv

/**
 * from [TextView] in file custom_view_bus_info.xml
 */
private inline val AndroidExtensionsBase.station_bus_plate: TextView
  get() = findViewByIdCached(this, R.id.station_bus_plate, TextView::class.java)

public val Activity.station_bus_plate: TextView
  get() = (this as AndroidExtensionsBase).station_bus_plate

public val Fragment.station_bus_plate: TextView
  get() = (this as AndroidExtensionsBase).station_bus_plate

/**
 * from [TextView] in file custom_view_bus_info.xml
 */
private inline val AndroidExtensionsBase.station_bus_num: TextView
  get() = findViewByIdCached(this, R.id.station_bus_num, TextView::class.java)

public val Activity.station_bus_num: TextView
  get() = (this as AndroidExtensionsBase).station_bus_num

public val Fragment.station_bus_num: TextView
  get() = (this as AndroidExtensionsBase).station_bus_num
