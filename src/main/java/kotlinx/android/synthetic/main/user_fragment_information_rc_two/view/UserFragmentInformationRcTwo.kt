/*
 * For callers holding only a View, offers this layout's four views as properties. Each read calls
 * KaceViewUtils.findViewById afresh with the view, the id and the expected class.
 */
package kotlinx.android.synthetic.main.user_fragment_information_rc_two.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.tv1: TextView get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.vp_information: FrameLayout get() = KaceViewUtils.findViewById(this, R.id.vp_information, FrameLayout::class.java)

public val View.ll1: FrameLayout get() = KaceViewUtils.findViewById(this, R.id.ll1, FrameLayout::class.java)

public val View.fl_banner: FrameLayout get() = KaceViewUtils.findViewById(this, R.id.fl_banner, FrameLayout::class.java)
