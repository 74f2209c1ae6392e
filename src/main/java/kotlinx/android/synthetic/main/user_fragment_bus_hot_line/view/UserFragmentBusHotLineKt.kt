/*
 * Exposes four views of the bus hot line layout as read-only properties on any View. Each read
 * hands the receiver, the matching R.id constant and the expected widget class to
 * KaceViewUtils.findViewById, and no reference is kept between reads.
 */
package kotlinx.android.synthetic.main.user_fragment_bus_hot_line.view

import android.view.View
import com.vellarex.user.R

public val View.appCompatImageView: androidx.appcompat.widget.AppCompatImageView
    inline get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.appCompatImageView, androidx.appcompat.widget.AppCompatImageView::class.java)

public val View.tv1: android.widget.TextView
    inline get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv1, android.widget.TextView::class.java)

public val View.llPhone: android.widget.LinearLayout
    inline get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.llPhone, android.widget.LinearLayout::class.java)

public val View.tvCustomerServiceTime: android.widget.TextView
    inline get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tvCustomerServiceTime, android.widget.TextView::class.java)
