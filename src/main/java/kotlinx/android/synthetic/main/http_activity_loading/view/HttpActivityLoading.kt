/*
 * Offers the same http_activity_loading views as properties on any View, for code that holds an
 * inflated layout rather than an Activity or Fragment. Each getter searches from its receiver
 * through KaceViewUtils.findViewById, using the widget module's R id and the expected class.
 */
package kotlinx.android.synthetic.main.http_activity_loading.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.model.widget.R
import com.kanyun.kace.KaceViewUtils

/**
 * Kace synthetic properties for http_activity_loading
 */

public val View.root_view: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.root_view, ConstraintLayout::class.java)

public val View.root_container: FrameLayout get() = KaceViewUtils.findViewById(this, R.id.root_container, FrameLayout::class.java)

/**
 * Resolves to a TextView, the same type as the Activity and Fragment variants.
 */
public val View.button: TextView get() = KaceViewUtils.findViewById(this, R.id.button, TextView::class.java)

public val View.cl: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.cl, ConstraintLayout::class.java)

public val View.iv_logo: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_logo, ImageView::class.java)

public val View.tv_app_name: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_app_name, TextView::class.java)
