/*
 * Offers the same five line views as properties on any View, so code holding a parent view can
 * reach them. Each read calls KaceViewUtils.findViewById with the id and the expected class, with
 * no Activity or Fragment cast involved.
 */
package kotlinx.android.synthetic.main.view_line_fixed_info.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_line_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

public val View.line_space: View
    get() = KaceViewUtils.findViewById(this, R.id.line_space, View::class.java)

public val View.tv_base_line_first_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_base_line_first_name, TextView::class.java)

public val View.line_direction_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.line_direction_icon, ImageView::class.java)

public val View.tv_base_line_last_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_base_line_last_name, TextView::class.java)
