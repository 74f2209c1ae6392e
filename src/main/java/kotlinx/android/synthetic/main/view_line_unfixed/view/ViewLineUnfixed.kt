/*
 * Offers the two view_line_unfixed text views on any View. Each read calls
 * KaceViewUtils.findViewById with a fixed id and class.
 */
package kotlinx.android.synthetic.main.view_line_unfixed.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_line_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

public val View.tv_line_details_info: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_line_details_info, TextView::class.java)
