/*
 * Exposes the views with ids ll, ivIcon and name from the http_item_grid_5 layout as typed
 * properties on Activity and Fragment. Each public getter casts its receiver to
 * AndroidExtensionsBase and hands off to a private inline getter, which calls findViewByIdCached
 * with that receiver, the R.id value and the expected class.
 */
package kotlinx.android.synthetic.main.http_item_grid_5

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.ll: LinearLayout
  get() {
    return findViewByIdCached(this, R.id.ll, LinearLayout::class.java)
  }

/**
 * Having no modifier still makes this public in Kotlin. The as-cast throws ClassCastException if
 * the Activity does not implement AndroidExtensionsBase.
 */
val Activity.ll: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).ll
  }

val Fragment.ll: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).ll
  }

private inline val AndroidExtensionsBase.ivIcon: ImageView
  get() {
    return findViewByIdCached(this, R.id.ivIcon, ImageView::class.java)
  }

public val Activity.ivIcon: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivIcon
  }

public val Fragment.ivIcon: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivIcon
  }

private inline val AndroidExtensionsBase.name: TextView
  get() {
    return findViewByIdCached(this, R.id.name, TextView::class.java)
  }

public val Activity.name: TextView
  get() {
    return (this as AndroidExtensionsBase).name
  }

public val Fragment.name: TextView
  get() {
    return (this as AndroidExtensionsBase).name
  }
