/*
 * Per-view forms of the custom_item_originate_recruits lookups, for use on any view that contains
 * these ids. Every getter passes the receiver, an R.id and the expected class to
 * KaceViewUtils.findViewById, and repeats the lookup on each read.
 */
package kotlinx.android.synthetic.main.custom_item_originate_recruits.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.imageview.ShapeableImageView
import com.kanyun.kace.KaceViewUtils

/**
 * iv_icon is requested as ShapeableImageView, while the other four getters use TextView.
 */
public val View.iv_icon: ShapeableImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_icon, ShapeableImageView::class.java)

public val View.tv_start_line: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_start_line, TextView::class.java)

public val View.tv_end_line: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_end_line, TextView::class.java)

public val View.tv_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_time, TextView::class.java)

public val View.tv_num: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_num, TextView::class.java)
