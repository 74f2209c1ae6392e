/*
 * Exposes five child views as extension properties on any View. Each read calls
 * KaceViewUtils.findViewById with the receiver, an id from com.vellarex.user.R and the expected
 * class, and nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.view_user_information_menu2.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.ll_bus_head: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_bus_head, ConstraintLayout::class.java)

public val View.tv_title_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title_name, TextView::class.java)

public val View.tv_start: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_start, TextView::class.java)

public val View.tv_end: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_end, TextView::class.java)

/**
 * Unlike the other four, which are TextView or ConstraintLayout, this one is requested with the
 * Guideline class.
 */
public val View.guideline2: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.guideline2, Guideline::class.java)
