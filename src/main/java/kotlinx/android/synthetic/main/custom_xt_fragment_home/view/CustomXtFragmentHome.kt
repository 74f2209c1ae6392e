/*
 * Exposes one layout's views as nullable extension properties on any View. Each getter resolves
 * its id against the receiver through KaceViewUtils.findViewById, passing the expected class. No
 * field holds a result, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.custom_xt_fragment_home.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * Read as view.vp_information. The receiver is where the search starts, and callers must handle
 * null.
 */
public val View.vp_information: FrameLayout?
    get() = KaceViewUtils.findViewById(this, R.id.vp_information, FrameLayout::class.java)


public val View.rv_menu: FrameLayout?
    get() = KaceViewUtils.findViewById(this, R.id.rv_menu, FrameLayout::class.java)


public val View.noticeFragment: FrameLayout?
    get() = KaceViewUtils.findViewById(this, R.id.noticeFragment, FrameLayout::class.java)


public val View.tv1: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)


public val View.button: MaterialButton?
    get() = KaceViewUtils.findViewById(this, R.id.button, MaterialButton::class.java)


public val View.fl_info: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.fl_info, LinearLayout::class.java)
