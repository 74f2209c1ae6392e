/*
 * Reads the same five views of this layout from any View taken as the search root, through
 * KaceViewUtils.findViewById with the view's R.id and expected class. No cast to
 * AndroidExtensionsBase is involved, so these work directly on a view tree rather than on its
 * hosting Activity or Fragment.
 */
package kotlinx.android.synthetic.main.custom_fragment_dyanmic_line_operation_area.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

public val View.mapView: MapView
  get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)

public val View.tv1: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.tv_quantity: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_quantity, TextView::class.java)

public val View.recyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)

public val View.btn: MaterialButton
  get() = KaceViewUtils.findViewById(this, R.id.btn, MaterialButton::class.java)
