/*
 * Resolves the same six view IDs from any View receiver. Each getter calls
 * KaceViewUtils.findViewById with the receiver, the resource ID and the widget class it returns,
 * and it needs no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.custom_fragment_order_nfc.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.textView12: TextView
        get() {
            return KaceViewUtils.findViewById(this, R.id.textView12, TextView::class.java)
        }

val View.tv_card_num: TextView
        get() {
            return KaceViewUtils.findViewById(this, R.id.tv_card_num, TextView::class.java)
        }

val View.ll1: LinearLayout
        get() {
            return KaceViewUtils.findViewById(this, R.id.ll1, LinearLayout::class.java)
        }

val View.textView13: TextView
        get() {
            return KaceViewUtils.findViewById(this, R.id.textView13, TextView::class.java)
        }

val View.tv_12: TextView
        get() {
            return KaceViewUtils.findViewById(this, R.id.tv_12, TextView::class.java)
        }

/**
 * Shares its name with the Activity and Fragment btn properties in the parent package. When both
 * packages are imported, the receiver type decides which one a call resolves to.
 */
val View.btn: Button
        get() {
            return KaceViewUtils.findViewById(this, R.id.btn, Button::class.java)
        }
