/*
 * Gives any View getter functions for the same layout ids that the Activity and Fragment
 * properties cover. Each function hands its receiver, the id and the view class to
 * KaceViewUtils.findViewById, so it needs no AndroidExtensionsBase owner. No state is kept here,
 * and each call goes through KaceViewUtils again.
 */
package kotlinx.android.synthetic.main.customized_fragment_customized_home_xian.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.viewpager.widget.ViewPager

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Unlike the banner property, this is a function taking a View receiver, so it also works on an
 * inflated layout that is not tied to an Activity or Fragment.
 */
fun View.getBanner(): ViewPager {
    return KaceViewUtils.findViewById(this, R.id.banner, ViewPager::class.java)
}

fun View.getPoint_ll(): LinearLayout {
    return KaceViewUtils.findViewById(this, R.id.point_ll, LinearLayout::class.java)
}

fun View.getRg_evaluation_type(): RadioGroup {
    return KaceViewUtils.findViewById(this, R.id.rg_evaluation_type, RadioGroup::class.java)
}

fun View.getRb1(): RadioButton {
    return KaceViewUtils.findViewById(this, R.id.rb1, RadioButton::class.java)
}

fun View.getRb4(): RadioButton {
    return KaceViewUtils.findViewById(this, R.id.rb4, RadioButton::class.java)
}

fun View.getRb2(): RadioButton {
    return KaceViewUtils.findViewById(this, R.id.rb2, RadioButton::class.java)
}

fun View.getRb3(): RadioButton {
    return KaceViewUtils.findViewById(this, R.id.rb3, RadioButton::class.java)
}

fun View.getContainer(): FrameLayout {
    return KaceViewUtils.findViewById(this, R.id.container, FrameLayout::class.java)
}
