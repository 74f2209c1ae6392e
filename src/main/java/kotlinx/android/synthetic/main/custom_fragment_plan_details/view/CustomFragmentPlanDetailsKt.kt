/*
 * Exposes six child views, each found by resource id, as extension properties on any View, so code
 * holding an inflated root can read them by name. Each getter has no backing field, so it runs on
 * every read. It passes the receiver, an R.id constant and the expected class to
 * KaceViewUtils.findViewById. Nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.custom_fragment_plan_details.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

public val View.header: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.header, ConstraintLayout::class.java)

public val View.item_route_plan_title_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_title_tv, TextView::class.java)

public val View.item_route_plan_content_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_content_tv, TextView::class.java)

public val View.imageView: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.imageView, MaterialButton::class.java)

public val View.tvTips: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.tvTips, MaterialButton::class.java)

public val View.details_ll: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.details_ll, LinearLayout::class.java)
