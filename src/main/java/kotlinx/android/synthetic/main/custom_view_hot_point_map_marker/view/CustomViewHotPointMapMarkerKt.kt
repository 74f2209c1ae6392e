/*
 * A View-receiver form of marker: every read calls KaceViewUtils.findViewById on the given view
 * with the bus module's marker id.
 */
package kotlinx.android.synthetic.main.custom_view_hot_point_map_marker.view

import android.view.View
import android.widget.ImageView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public inline val View.marker: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.marker, ImageView::class.java);
  }
