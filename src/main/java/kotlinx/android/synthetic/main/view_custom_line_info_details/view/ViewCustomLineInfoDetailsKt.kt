/*
 * Exposes the same five line-info detail views as extension properties on any View. Each getter
 * calls KaceViewUtils.findViewById with the receiver as the search root, and runs again on every
 * read because no field stores the result.
 */
package kotlinx.android.synthetic.main.view_custom_line_info_details.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Here mapView is a ConstraintLayout, while the map layout's view package gives the same name as
 * MapView, so import the one that matches the inflated layout.
 */
public val View.mapView: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.mapView, ConstraintLayout::class.java)

public val View.tv_line_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

public val View.tv_direction_info: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_direction_info, TextView::class.java)

public val View.tv_exchange: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_exchange, TextView::class.java)

public val View.tv_other_info: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_other_info, TextView::class.java)
