/*
 * Gives Activity and Fragment receivers typed access to a ViewPager and a LinearLayout in a
 * ticket-info layout. Each public getter casts its receiver to AndroidExtensionsBase and hands off
 * to a private inline getter that calls findViewByIdCached with the id and class. A receiver that
 * does not implement AndroidExtensionsBase makes the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_fragment_ticket_info_manager

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * One private getter serves both the Activity and Fragment forms, so each view's id and class
 * appear once.
 */
private inline val AndroidExtensionsBase.viewPager: ViewPager
  get() {
    return findViewByIdCached(this,
        R.id.viewPager, ViewPager::class.java)
  }


val Activity.viewPager: ViewPager
  get() {
    return (this as AndroidExtensionsBase).viewPager
  }

val Fragment.viewPager: ViewPager
  get() {
    return (this as AndroidExtensionsBase).viewPager
  }

private inline val AndroidExtensionsBase.point_root: LinearLayout
  get() {
    return findViewByIdCached(this,
        R.id.point_root, LinearLayout::class.java)
  }


val Activity.point_root: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).point_root
  }

val Fragment.point_root: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).point_root
  }
