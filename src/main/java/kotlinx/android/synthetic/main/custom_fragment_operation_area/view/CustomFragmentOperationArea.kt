/*
 * Mirrors the six operation-area properties on any View. Each getter asks
 * KaceViewUtils.findViewById for the id beneath the receiver, typed by the given class. It needs
 * only a View, with no AndroidExtensionsBase cast, such as a separately inflated root.
 */
package kotlinx.android.synthetic.main.custom_fragment_operation_area.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

// 根据布局文件 custom_fragment_operation_area.xml 生成的

public val View.mapView: MapView
  get() {
    return KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)
  }

public val View.tv1: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)
  }

public val View.tv2: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)
  }

public val View.divider1: View
  get() {
    // divider1 comes back as a plain View, not a subclass.
    return KaceViewUtils.findViewById(this, R.id.divider1, View::class.java)
  }

public val View.recyclerView: RecyclerView
  get() {
    // The view package of one_term_ticket declares the same View.recyclerView name.
    return KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
  }

public val View.btn: MaterialButton
  get() {
    return KaceViewUtils.findViewById(this, R.id.btn, MaterialButton::class.java)
  }
