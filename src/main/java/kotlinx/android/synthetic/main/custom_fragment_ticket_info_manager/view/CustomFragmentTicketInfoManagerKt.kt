/*
 * Offers the same two views on any View: each read calls KaceViewUtils.findViewById on that View,
 * with no cast and no state kept here.
 */
package kotlinx.android.synthetic.main.custom_fragment_ticket_info_manager.view

import android.view.View
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.viewPager: ViewPager
  get() = KaceViewUtils.findViewById(this, R.id.viewPager, ViewPager::class.java)

val View.point_root: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.point_root, LinearLayout::class.java)
