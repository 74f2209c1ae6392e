/*
 * Gives an Activity or Fragment typed, non-null access to five views of one layout: a MapView, two
 * TextViews, a RecyclerView and a MaterialButton. Each view has three properties. A private inline
 * getter on AndroidExtensionsBase does the lookup with findViewByIdCached, passing the R.id and
 * the expected class. Public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and read that private getter. The host must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.custom_fragment_dyanmic_line_operation_area

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private and inline, this body is copied into both public getters below, and
 * MapView::class.java fixes the type the lookup returns.
 */
private inline val AndroidExtensionsBase.mapView: MapView
  get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

public val Activity.mapView: MapView
  get() = (this as AndroidExtensionsBase).mapView

public val Fragment.mapView: MapView
  get() = (this as AndroidExtensionsBase).mapView

private inline val AndroidExtensionsBase.tv1: TextView
  get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Activity.tv1: TextView
  get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
  get() = (this as AndroidExtensionsBase).tv1

private inline val AndroidExtensionsBase.tv_quantity: TextView
  get() = findViewByIdCached(this, R.id.tv_quantity, TextView::class.java)

public val Activity.tv_quantity: TextView
  get() = (this as AndroidExtensionsBase).tv_quantity

public val Fragment.tv_quantity: TextView
  get() = (this as AndroidExtensionsBase).tv_quantity

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
  get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

public val Activity.recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView

private inline val AndroidExtensionsBase.btn: MaterialButton
  get() = findViewByIdCached(this, R.id.btn, MaterialButton::class.java)

public val Activity.btn: MaterialButton
  get() = (this as AndroidExtensionsBase).btn

public val Fragment.btn: MaterialButton
  get() = (this as AndroidExtensionsBase).btn
