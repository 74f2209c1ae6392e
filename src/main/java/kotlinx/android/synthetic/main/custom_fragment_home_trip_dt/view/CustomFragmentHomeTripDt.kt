/*
 * Gives plain View receivers the same six ids as the custom_fragment_home_trip_dt Activity and
 * Fragment package. Each read calls KaceViewUtils.findViewById on the receiver directly, with no
 * cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.custom_fragment_home_trip_dt.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

public val View.vp_information: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.vp_information, FrameLayout::class.java)

public val View.rv_menu: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.rv_menu, FrameLayout::class.java)

/**
 * A caller that star-imports this package and the Activity/Fragment one still resolves by receiver
 * type, since these take a View.
 */
public val View.noticeFragment: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.noticeFragment, FrameLayout::class.java)

public val View.tv1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.button: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.button, MaterialButton::class.java)

public val View.fl_info: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_info, LinearLayout::class.java)
