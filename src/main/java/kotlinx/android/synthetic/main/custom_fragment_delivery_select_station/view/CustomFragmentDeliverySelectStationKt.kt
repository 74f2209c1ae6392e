/*
 * Gives any View typed properties for the children of the delivery station selection layout, so
 * code can read a child such as mapView by name instead of looking it up by resource id. Each
 * getter passes its receiver, one R.id constant and the widget class to
 * KaceViewUtils.findViewById. The properties keep no state of their own, so every read repeats the
 * lookup. The receiver must be a view whose hierarchy contains that layout.
 */
package kotlinx.android.synthetic.main.custom_fragment_delivery_select_station.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument, the R.id constant and the declared property type must agree with the widget
 * in the layout, so changing a widget's type there means changing all three here.
 */
public val View.layer1: Layer
  get() = KaceViewUtils.findViewById(this, R.id.layer1, Layer::class.java)

public val View.view1: View
  get() = KaceViewUtils.findViewById(this, R.id.view1, View::class.java)

public val View.iv1: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv1, ImageView::class.java)

public val View.tv1: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.guideline5: Guideline
  get() = KaceViewUtils.findViewById(this, R.id.guideline5, Guideline::class.java)

public val View.view2: View
  get() = KaceViewUtils.findViewById(this, R.id.view2, View::class.java)

public val View.iv2: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv2, ImageView::class.java)

public val View.tv2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

public val View.constraintLayout2: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.constraintLayout2, ConstraintLayout::class.java)

public val View.tv_line_search_start_location: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_line_search_start_location, TextView::class.java)

public val View.tv_line_search_end_location: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_line_search_end_location, TextView::class.java)

public val View.fab_search_swap_location: FloatingActionButton
  get() = KaceViewUtils.findViewById(this, R.id.fab_search_swap_location, FloatingActionButton::class.java)

public val View.divider4: View
  get() = KaceViewUtils.findViewById(this, R.id.divider4, View::class.java)

/**
 * This getter only finds the map view; nothing in this file forwards lifecycle calls to it.
 */
public val View.mapView: MapView
  get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)

/**
 * layer and layer1 are separate ids, so these two getters find different Layer views.
 */
public val View.layer: Layer
  get() = KaceViewUtils.findViewById(this, R.id.layer, Layer::class.java)

public val View.button: MaterialButton
  get() = KaceViewUtils.findViewById(this, R.id.button, MaterialButton::class.java)
