/*
 * Lets any View read three child views by R.id through KaceViewUtils.findViewById. There is no
 * receiver cast, and nothing is kept between reads.
 */
package kotlinx.android.synthetic.main.user_item_phone.view

import android.view.View
import android.widget.TextView

import com.vellarex.user.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * Each read repeats the lookup on the receiver View.
 */
val View.tvPhone: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvPhone, TextView::class.java)

val View.materialButton: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.materialButton, MaterialButton::class.java)

val View.divider4: View
    get() = KaceViewUtils.findViewById(this, R.id.divider4, View::class.java)
