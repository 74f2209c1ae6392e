/*
 * Exposes the children of the POI search result item as Activity and Fragment properties. Each
 * public getter casts its receiver to AndroidExtensionsBase and asks findViewByIdCached for one
 * R.id with the expected class. The host Activity or Fragment must therefore implement that type,
 * or the read throws ClassCastException. The same ids are looked up by the View getters in the
 * sibling view package, which serve code that holds only the item View.
 */
package kotlinx.android.synthetic.main.custom_item_dynamic_poi_search_result

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * poi_item_icon is requested as AppCompatImageView, the class the widget in the layout must
 * satisfy for the typed result.
 */
private inline val AndroidExtensionsBase.poi_item_icon: AppCompatImageView
  get() = findViewByIdCached(this, R.id.poi_item_icon, AppCompatImageView::class.java)

public inline val Activity.poi_item_icon: AppCompatImageView
  get() {
    // Because the getter is inline, this cast and lookup are copied into each call site rather
    // than reached through a shared getter.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.poi_item_icon, AppCompatImageView::class.java)
  }

public inline val Fragment.poi_item_icon: AppCompatImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.poi_item_icon, AppCompatImageView::class.java)
  }

private inline val AndroidExtensionsBase.poi_name_txt: TextView
  get() = findViewByIdCached(this, R.id.poi_name_txt, TextView::class.java)

public inline val Activity.poi_name_txt: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.poi_name_txt, TextView::class.java)
  }

public inline val Fragment.poi_name_txt: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.poi_name_txt, TextView::class.java)
  }

/**
 * tv_distance is typed TextView like the name and address fields, and it carries the same cast
 * precondition for Activity and Fragment receivers.
 */
private inline val AndroidExtensionsBase.tv_distance: TextView
  get() = findViewByIdCached(this, R.id.tv_distance, TextView::class.java)

public inline val Activity.tv_distance: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_distance, TextView::class.java)
  }

public inline val Fragment.tv_distance: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_distance, TextView::class.java)
  }

private inline val AndroidExtensionsBase.poi_address_txt: TextView
  get() = findViewByIdCached(this, R.id.poi_address_txt, TextView::class.java)

public inline val Activity.poi_address_txt: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.poi_address_txt, TextView::class.java)
  }

public inline val Fragment.poi_address_txt: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.poi_address_txt, TextView::class.java)
  }
