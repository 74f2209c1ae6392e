/*
 * Exposes the six views of the custom_fragment_operation_area layout as properties on Activity and
 * Fragment: an AMap MapView, two TextViews, a divider, a RecyclerView and a MaterialButton. Every
 * view follows one pattern. A private inline getter on AndroidExtensionsBase hands its R.id and
 * class to findViewByIdCached, and the public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and reuse it. A receiver that does not implement AndroidExtensionsBase
 * throws ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_fragment_operation_area

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

// 根据布局文件 custom_fragment_operation_area.xml 生成的

private inline val AndroidExtensionsBase.mapView: MapView
  get() {
    // MapView here is the AMap class from com.amap.api.maps, and nothing here forwards lifecycle
    // calls to it.
    return findViewByIdCached(this, R.id.mapView, MapView::class.java)
  }

public val Activity.mapView: MapView
  get() {
    return (this as AndroidExtensionsBase).mapView
  }

public val Fragment.mapView: MapView
  get() {
    return (this as AndroidExtensionsBase).mapView
  }

private inline val AndroidExtensionsBase.tv1: TextView
  get() {
    return findViewByIdCached(this, R.id.tv1, TextView::class.java)
  }

public val Activity.tv1: TextView
  get() {
    return (this as AndroidExtensionsBase).tv1
  }

public val Fragment.tv1: TextView
  get() {
    return (this as AndroidExtensionsBase).tv1
  }

private inline val AndroidExtensionsBase.tv2: TextView
  get() {
    return findViewByIdCached(this, R.id.tv2, TextView::class.java)
  }

public val Activity.tv2: TextView
  get() {
    return (this as AndroidExtensionsBase).tv2
  }

public val Fragment.tv2: TextView
  get() {
    return (this as AndroidExtensionsBase).tv2
  }

private inline val AndroidExtensionsBase.divider1: View
  get() {
    // divider1 is looked up as a plain View, so callers get only the View API for it.
    return findViewByIdCached(this, R.id.divider1, View::class.java)
  }

public val Activity.divider1: View
  get() {
    return (this as AndroidExtensionsBase).divider1
  }

public val Fragment.divider1: View
  get() {
    return (this as AndroidExtensionsBase).divider1
  }

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
  get() {
    // The same property name and id exist in the one_term_ticket package, so importing both into
    // one file makes recyclerView ambiguous.
    return findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)
  }

public val Activity.recyclerView: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).recyclerView
  }

public val Fragment.recyclerView: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).recyclerView
  }

private inline val AndroidExtensionsBase.btn: MaterialButton
  get() {
    return findViewByIdCached(this, R.id.btn, MaterialButton::class.java)
  }

public val Activity.btn: MaterialButton
  get() {
    return (this as AndroidExtensionsBase).btn
  }

public val Fragment.btn: MaterialButton
  get() {
    return (this as AndroidExtensionsBase).btn
  }
