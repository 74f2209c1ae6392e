/*
 * Exposes the children of the delivery region item as properties on Activity and Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with one
 * R.id and the expected widget class. The compiler does not check this cast, so reading a property
 * from an Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_item_delivery_region

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv: TextView
  get() = findViewByIdCached(this, R.id.tv, TextView::class.java)

public inline val Activity.tv: TextView
  get() {
    // The base is passed twice, once as the receiver and once as the owner argument of
    // findViewByIdCached.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv, TextView::class.java)
  }

public inline val Fragment.tv: TextView
  get() {
    // The Fragment getter repeats the Activity logic, and the host Fragment needs the same
    // AndroidExtensionsBase type.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv, TextView::class.java)
  }

private inline val AndroidExtensionsBase.checkBox: CheckBox
  get() = findViewByIdCached(this, R.id.checkBox, CheckBox::class.java)

public inline val Activity.checkBox: CheckBox
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.checkBox, CheckBox::class.java)
  }

public inline val Fragment.checkBox: CheckBox
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.checkBox, CheckBox::class.java)
  }

/**
 * divider21 is typed as View, so callers get no widget-specific members from it.
 */
private inline val AndroidExtensionsBase.divider21: View
  get() = findViewByIdCached(this, R.id.divider21, View::class.java)

public inline val Activity.divider21: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.divider21, View::class.java)
  }

public inline val Fragment.divider21: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.divider21, View::class.java)
  }
