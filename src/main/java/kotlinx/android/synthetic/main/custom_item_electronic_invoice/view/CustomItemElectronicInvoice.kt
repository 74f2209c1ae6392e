/*
 * Provides the same widget names as View extension properties, for an inflated item view such as a
 * list row where no Activity or Fragment host applies. Each getter calls
 * KaceViewUtils.findViewById with the view as the search root, the id from R and the expected
 * class, and runs again on every read.
 */
package kotlinx.android.synthetic.main.custom_item_electronic_invoice.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.cb_choose: android.widget.CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.cb_choose, CheckBox::class.java)

val View.tv_line_name: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

val View.guideline4: androidx.constraintlayout.widget.Guideline
    get() = KaceViewUtils.findViewById(this, R.id.guideline4, Guideline::class.java)

val View.tv_real_price: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_real_price, TextView::class.java)

val View.tv_date: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_date, TextView::class.java)

val View.tv_base_line_first_name: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_base_line_first_name, TextView::class.java)

val View.tv_base_line_last_name: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_base_line_last_name, TextView::class.java)

/**
 * Declared as View, so whatever view sits under R.id.view29 is returned without a narrower type.
 */
val View.view29: android.view.View
    get() = KaceViewUtils.findViewById(this, R.id.view29, View::class.java)
