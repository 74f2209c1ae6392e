/*
 * Gives any View typed access to seven children of the coupon info item layout. Each child is an
 * extension property whose getter passes the view, an id from this module's R and the expected
 * class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.user_item_integral_coupon_info_view.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.con_item_root: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.con_item_root, android.widget.FrameLayout::class.java)

public val View.image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image, android.widget.ImageView::class.java)

/**
 * Guideline comes from ConstraintLayout, so this lookup needs that library on the classpath; it is
 * read the same way as the plain widgets.
 */
public val View.guideline: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)

public val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, android.widget.TextView::class.java)

public val View.tv_use_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_use_time, android.widget.TextView::class.java)

public val View.tv_publish_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_publish_time, android.widget.TextView::class.java)

public val View.tv_read_count: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_read_count, android.widget.TextView::class.java)
