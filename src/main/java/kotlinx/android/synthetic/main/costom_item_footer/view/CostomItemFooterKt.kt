/*
 * Gives any View typed, nullable shortcuts to four children of the costom_item_footer layout. Each
 * getter resolves its R.id through KaceViewUtils.findViewById on every access, and no state is
 * kept between calls.
 */
@file:JvmName("CostomItemFooterKt")

package kotlinx.android.synthetic.main.costom_item_footer.view

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * The progressBar id is requested as a ConstraintLayout, not a ProgressBar; the ProgressBar in
 * this layout is progressBar2.
 */
inline val View.progressBar: androidx.constraintlayout.widget.ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.progressBar, ConstraintLayout::class.java)

inline val View.progressBar2: android.widget.ProgressBar?
    get() = KaceViewUtils.findViewById(this, R.id.progressBar2, ProgressBar::class.java)

inline val View.textView: android.widget.TextView?
    get() = KaceViewUtils.findViewById(this, R.id.textView, TextView::class.java)

inline val View.button: android.widget.Button?
    get() = KaceViewUtils.findViewById(this, R.id.button, Button::class.java)
