/*
 * Gives the same six views as properties on any View, for lookups inside an inflated hierarchy
 * rather than through an Activity or Fragment. No cast is needed. Each read calls
 * KaceViewUtils.findViewById with the receiver, a fixed id and the expected class.
 */
package kotlinx.android.synthetic.main.view_line_trave_info.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_line_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

public val View.tv_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_time, TextView::class.java)

public val View.line_space: View
    get() = KaceViewUtils.findViewById(this, R.id.line_space, View::class.java)

public val View.tv_base_line_first_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_base_line_first_name, TextView::class.java)

public val View.line_direction_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.line_direction_icon, ImageView::class.java)

public val View.tv_base_line_last_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_base_line_last_name, TextView::class.java)
