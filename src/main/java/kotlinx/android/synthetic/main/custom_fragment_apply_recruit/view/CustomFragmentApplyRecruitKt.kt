/*
 * Offers the same four apply-recruit children as properties on any View, for code that holds an
 * inflated view rather than an AndroidExtensionsBase host. Each read calls
 * KaceViewUtils.findViewById again, and this file keeps no cache of its own.
 */
package kotlinx.android.synthetic.main.custom_fragment_apply_recruit.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.ed_time1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.ed_time1, TextView::class.java)

public val View.ed_time2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.ed_time2, TextView::class.java)

public val View.ed_number: TextView
    get() = KaceViewUtils.findViewById(this, R.id.ed_number, TextView::class.java)

public val View.btn: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn, Button::class.java)
