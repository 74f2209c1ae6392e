/*
 * Exposes the same launch-recruit ids as extension properties on any View, for code that holds an
 * inflated copy of the layout rather than an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with the receiver, id and class, and casts nothing to
 * AndroidExtensionsBase. Because the getters are inline with no backing field, each read repeats
 * the lookup.
 */
package kotlinx.android.synthetic.main.custom_launch_recruit.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Uses the same names and types as the Activity and Fragment getters in the parent package. Code
 * moved between an Activity and a View-based holder therefore keeps its property reads and changes
 * only the import.
 */
val android.view.View.linearLayout2: android.widget.LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.linearLayout2, LinearLayout::class.java)

/**
 * 上车站点
 */
val android.view.View.ed_up_bus_station: android.widget.TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.ed_up_bus_station, TextView::class.java)

val android.view.View.view4: android.view.View
    inline get() = KaceViewUtils.findViewById(this, R.id.view4, View::class.java)

val android.view.View.linearLayout3: android.widget.LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.linearLayout3, LinearLayout::class.java)

val android.view.View.ed_down_bus_station: android.widget.TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.ed_down_bus_station, TextView::class.java)

val android.view.View.view3: android.view.View
    inline get() = KaceViewUtils.findViewById(this, R.id.view3, View::class.java)

val android.view.View.linearLayout4: android.widget.LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.linearLayout4, LinearLayout::class.java)

val android.view.View.ed_time1: android.widget.TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.ed_time1, TextView::class.java)

val android.view.View.btn_launch: android.widget.Button
    inline get() = KaceViewUtils.findViewById(this, R.id.btn_launch, Button::class.java)
