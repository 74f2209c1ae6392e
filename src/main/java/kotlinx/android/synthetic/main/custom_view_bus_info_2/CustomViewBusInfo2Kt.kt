/*
 * Exposes the one image view of the bus_info_2 layout on Activity and Fragment by the same
 * cast-then-findViewByIdCached path as the bus-info accessors. It resolves R.id.station_bus_iv,
 * the same id that the bus-info package uses.
 */
package kotlinx.android.synthetic.main.custom_view_bus_info_2

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * from [AppCompatImageView] in file custom_view_bus_info_2.xml
 */
private inline val AndroidExtensionsBase.station_bus_iv: AppCompatImageView
  get() = findViewByIdCached(this, R.id.station_bus_iv, AppCompatImageView::class.java)

public val Activity.station_bus_iv: AppCompatImageView
  get() = (this as AndroidExtensionsBase).station_bus_iv

public val Fragment.station_bus_iv: AppCompatImageView
  get() = (this as AndroidExtensionsBase).station_bus_iv
