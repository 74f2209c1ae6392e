/*
 * Exposes on any View the same six ids and types that the widget_activity_basic_function package
 * offers for Activity and Fragment. Each read calls KaceViewUtils.findViewById on the receiver,
 * and this code keeps no result between reads.
 */
package kotlinx.android.synthetic.main.widget_activity_basic_function.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.ibd.model.widget.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_app_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_app_name, TextView::class.java)

public val View.btn_real_time_bus: TextView
    get() = KaceViewUtils.findViewById(this, R.id.btn_real_time_bus, TextView::class.java)

public val View.btn_custom_bus: TextView
    get() = KaceViewUtils.findViewById(this, R.id.btn_custom_bus, TextView::class.java)

public val View.btn_charter_bus: TextView
    get() = KaceViewUtils.findViewById(this, R.id.btn_charter_bus, TextView::class.java)

public val View.tv_information_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_information_title, TextView::class.java)

/**
 * This is the only accessor here typed as LinearLayout. The other five request TextView.
 */
public val View.ll_information: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_information, LinearLayout::class.java)
