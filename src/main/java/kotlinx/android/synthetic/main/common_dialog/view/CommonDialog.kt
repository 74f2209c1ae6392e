/*
 * Looks up the same six common dialog ids from com.vellarex.user.R under any View through
 * KaceViewUtils.findViewById, for code that holds an inflated dialog view rather than an Activity
 * or Fragment.
 */
package kotlinx.android.synthetic.main.common_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.title: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

public val View.image: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.image, ImageView::class.java)

public val View.message: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.message, TextView::class.java)

public val View.negtive: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.negtive, TextView::class.java)

/**
 * Requested as View, so callers get no widget-specific methods from this property.
 */
public val View.column_line: View
    inline get() = KaceViewUtils.findViewById(this, R.id.column_line, View::class.java)

public val View.positive: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.positive, TextView::class.java)
