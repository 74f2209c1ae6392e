/*
 * Lets an Activity or Fragment read tv_station_name and imageView directly. Each public getter
 * casts its receiver to AndroidExtensionsBase and delegates to a private getter, which calls
 * findViewByIdCached with the view id and the expected class.
 */
package kotlinx.android.synthetic.main.custom_real_bus_map_station

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_station_name: TextView
  get() = findViewByIdCached(this, R.id.tv_station_name, TextView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.tv_station_name: TextView
  get() = (this as AndroidExtensionsBase).tv_station_name

public val Fragment.tv_station_name: TextView
  get() = (this as AndroidExtensionsBase).tv_station_name

private val AndroidExtensionsBase.imageView: ImageView
  get() = findViewByIdCached(this, R.id.imageView, ImageView::class.java)

public val Activity.imageView: ImageView
  get() = (this as AndroidExtensionsBase).imageView

public val Fragment.imageView: ImageView
  get() = (this as AndroidExtensionsBase).imageView
