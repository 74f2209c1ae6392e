/*
 * Offers the same three views as properties of any View. Each getter passes the view, the id and
 * the expected class to KaceViewUtils.findViewById and keeps no field of its own.
 */
package kotlinx.android.synthetic.main.user_fragment_information_rc.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.tv1: TextView get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.vp_information: FrameLayout get() = KaceViewUtils.findViewById(this, R.id.vp_information, FrameLayout::class.java)

public val View.linearLayout: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.linearLayout, LinearLayout::class.java)
