/*
 * Adds key_name_txt to activities and fragments. Both getters cast the receiver to
 * AndroidExtensionsBase, so reading either one on a class without that interface fails with
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_view_keyword_view

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private to this file; the public getters below repeat its call instead of delegating to it.
 */
private val AndroidExtensionsBase.key_name_txt: TextView
  inline get() {
    return findViewByIdCached(this, R.id.key_name_txt, TextView::class.java);
  }

public val Activity.key_name_txt: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.key_name_txt, TextView::class.java);
  }

public val Fragment.key_name_txt: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.key_name_txt, TextView::class.java);
  }
