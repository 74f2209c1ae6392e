/*
 * Gives any View four typed, nullable shortcuts to child views, each resolving its resource id
 * through KaceViewUtils.findViewById against that View's own tree.
 */
package kotlinx.android.synthetic.main.custom_fragment_coupon_use_info.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Each getter calls KaceViewUtils.findViewById on every read, and its type allows null, so callers
 * need a safe call or a null check.
 */
@Suppress("NOTHING_TO_INLINE")
inline val View.iv: ImageView? get() = KaceViewUtils.findViewById(this, R.id.iv, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.cl_bg: ConstraintLayout? get() = KaceViewUtils.findViewById(this, R.id.cl_bg, ConstraintLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.tv: TextView? get() = KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.tv_content: TextView? get() = KaceViewUtils.findViewById(this, R.id.tv_content, TextView::class.java)
