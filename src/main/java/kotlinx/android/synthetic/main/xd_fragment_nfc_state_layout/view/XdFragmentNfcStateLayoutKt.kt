/*
 * Exposes four views of the NFC state layout as typed extension properties on any View, such as an
 * inflated root. Each getter has no backing field, so every read repeats the
 * KaceViewUtils.findViewById lookup under the receiver.
 */
package kotlinx.android.synthetic.main.xd_fragment_nfc_state_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.KaceViewUtils

public val View.nfc_img: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.nfc_img, ImageView::class.java)

public val View.nfc_bottom_tips: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.nfc_bottom_tips, ConstraintLayout::class.java)

public val View.nfc_state_tips: TextView
    get() = KaceViewUtils.findViewById(this, R.id.nfc_state_tips, TextView::class.java)

public val View.nfc_state_tips_message: TextView
    get() = KaceViewUtils.findViewById(this, R.id.nfc_state_tips_message, TextView::class.java)
