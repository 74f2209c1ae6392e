/*
 * Lets any View read seven TextView children by R.id through KaceViewUtils.findViewById. Nothing
 * is stored, so each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.user_item_riding_record.view

import android.view.View
import android.widget.TextView

import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

val View.tv_line_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

val View.tv_bus_num: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_bus_num, TextView::class.java)

/**
 * A View extension named tv_name is also declared in the order evaluation view package. A file
 * that imports both packages by wildcard must name one explicitly.
 */
val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

val View.tv_temperature: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_temperature, TextView::class.java)

val View.tv_up_station: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_up_station, TextView::class.java)

val View.tv_date: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_date, TextView::class.java)

val View.tv_note: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_note, TextView::class.java)
