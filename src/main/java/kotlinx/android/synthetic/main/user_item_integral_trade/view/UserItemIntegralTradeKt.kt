/*
 * Reaches the same three trade ids as View extensions, for code holding a view of that layout
 * rather than an Activity or Fragment; each read calls KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.user_item_integral_trade.view

import android.view.View
import android.widget.TextView

import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_item_type: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_item_type, android.widget.TextView::class.java)

public val View.tv_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_time, android.widget.TextView::class.java)

public val View.tv_score: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_score, android.widget.TextView::class.java)
