/*
 * Exposes the marker ImageView on activities and fragments. Each getter casts its receiver to
 * AndroidExtensionsBase and asks that base for the view through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_view_hot_point_map_marker

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.marker: ImageView
  inline get() {
    return findViewByIdCached(this, R.id.marker, ImageView::class.java);
  }

public val Activity.marker: ImageView
  get() {
    val base= this as AndroidExtensionsBase
    // This cast throws ClassCastException when the activity does not implement
    // AndroidExtensionsBase.
    return base.findViewByIdCached(base, R.id.marker, ImageView::class.java);
  }

public val Fragment.marker: ImageView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.marker, ImageView::class.java);
  }
