/*
 * Reads the same three widgets as the Activity and Fragment variants, but from any View through
 * KaceViewUtils.findViewById; results are nullable and nothing is kept between reads.
 */
package kotlinx.android.synthetic.main.custom_fragment_station_image.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.viewPager: ViewPager?
	get() = KaceViewUtils.findViewById(this, R.id.viewPager, ViewPager::class.java)

val View.btn_nav: Button?
	get() = KaceViewUtils.findViewById(this, R.id.btn_nav, Button::class.java)

val View.point_root: LinearLayout?
	get() = KaceViewUtils.findViewById(this, R.id.point_root, LinearLayout::class.java)
