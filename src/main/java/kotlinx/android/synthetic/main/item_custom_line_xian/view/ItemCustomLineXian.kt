/*
 * Mirrors the Activity and Fragment accessors for the same four ids as View extensions, so code
 * holding an inflated item view can reach its TextViews; each read calls
 * KaceViewUtils.findViewById with that view as the root rather than findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_custom_line_xian.view

import android.view.View
import android.widget.TextView

public val View.tv_line_name: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_line_name, TextView::class.java)

public val View.tv_base_line_first_name: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_base_line_first_name, TextView::class.java)

public val View.tv_base_line_last_name: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_base_line_last_name, TextView::class.java)

public val View.tv_hint: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_hint, TextView::class.java)
