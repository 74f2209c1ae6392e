/*
 * Gives Activities and AndroidX Fragments typed tv_name and tv_time TextView properties. Each
 * public getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with the
 * receiver, the R.id constant and the expected class. The private variants make the same call on a
 * receiver that is already typed, so they need no cast.
 */
package kotlinx.android.synthetic.main.custom_item_schedule

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_name: TextView
  get() = this.findViewByIdCached(this, R.id.tv_name, TextView::class.java)

public inline val Activity.tv_name: TextView
  /**
   * The cast is not checked at compile time, so an Activity that does not implement
   * AndroidExtensionsBase throws ClassCastException here on its first read.
   */
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name,
        TextView::class.java)
  }

public inline val Fragment.tv_name: TextView
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name,
        TextView::class.java)
  }

private inline val AndroidExtensionsBase.tv_time: TextView
  get() = this.findViewByIdCached(this, R.id.tv_time, TextView::class.java)

public inline val Activity.tv_time: TextView
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_time,
        TextView::class.java)
  }

public inline val Fragment.tv_time: TextView
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_time,
        TextView::class.java)
  }
