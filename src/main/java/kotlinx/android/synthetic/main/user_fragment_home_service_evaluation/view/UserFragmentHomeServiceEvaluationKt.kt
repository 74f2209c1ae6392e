/*
 * Exposes tv1 and the two evaluation image buttons as View extension properties. Each one is
 * resolved through KaceViewUtils.findViewById on the receiver with its id and widget class.
 */
package kotlinx.android.synthetic.main.user_fragment_home_service_evaluation.view

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.tv1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.btn_service_evaluation: ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.btn_service_evaluation, ImageButton::class.java)

public val View.btn_feedback: ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.btn_feedback, ImageButton::class.java)
