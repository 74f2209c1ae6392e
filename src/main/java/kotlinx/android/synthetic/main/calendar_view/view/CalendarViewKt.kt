/*
 * Exposes four child views as typed extension properties on View; each getter has no backing
 * field, so every read calls KaceViewUtils.findViewById again with the id and the expected class.
 */
package kotlinx.android.synthetic.main.calendar_view.view

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

/**
 * The id comes from the imported R class, so the receiver must contain a view with that id.
 */
public val View.header: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.header, LinearLayout::class.java)

public val View.previous: ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.previous, ImageButton::class.java)

public val View.month_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.month_name, TextView::class.java)

public val View.next: ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.next, ImageButton::class.java)
