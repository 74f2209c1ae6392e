/*
 * Finds frameLayout beneath a given view via KaceViewUtils.findViewById, calling it anew on every
 * property read.
 */
package kotlinx.android.synthetic.main.user_fragment_info_report_home.view

import android.view.View
import android.widget.FrameLayout
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.frameLayout: FrameLayout get() = KaceViewUtils.findViewById(this, R.id.frameLayout, FrameLayout::class.java)
