/*
 * Offers the same twelve pay-result views as extension properties on a View, for code that holds
 * the inflated layout root rather than an Activity or Fragment. Each getter has no backing field,
 * so every read calls KaceViewUtils.findViewById again with the receiver as root, the id and the
 * expected class. There is no AndroidExtensionsBase cast, so any View receiver compiles.
 */
package kotlinx.android.synthetic.main.xd_fragment_pay_result.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.KaceViewUtils

public val View.imageView6: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView6, ImageView::class.java)

public val View.tv_status: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_status, TextView::class.java)

public val View.constraintLayout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.constraintLayout, ConstraintLayout::class.java)

public val View.tv1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.tv_number: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_number, TextView::class.java)

public val View.divider1: View
    get() = KaceViewUtils.findViewById(this, R.id.divider1, View::class.java)

public val View.tv2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

public val View.tv_balance: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_balance, TextView::class.java)

public val View.divider2: View
    get() = KaceViewUtils.findViewById(this, R.id.divider2, View::class.java)

public val View.tv3: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv3, TextView::class.java)

public val View.tv_balance2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_balance2, TextView::class.java)

/**
 * This btn has the same name as the Activity and Fragment property in the sibling package, so the
 * import chosen decides which lookup runs.
 */
public val View.btn: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn, Button::class.java)
