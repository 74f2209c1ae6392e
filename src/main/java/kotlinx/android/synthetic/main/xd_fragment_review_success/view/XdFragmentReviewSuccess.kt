/*
 * Exposes child views of a layout as read-only extension properties on any View, each found by
 * resource id through KaceViewUtils.findViewById with the expected widget class. Each property is
 * a getter with no backing field, so every read runs a new lookup from the receiver View.
 */
package kotlinx.android.synthetic.main.xd_fragment_review_success.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument sets the static return type and must match the declared property type;
 * repeated reads repeat the search.
 */
public val View.textView29: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView29, TextView::class.java)

public val View.student_layout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.student_layout, ConstraintLayout::class.java)

public val View.textView15: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView15, TextView::class.java)

public val View.nfc_cardNo: TextView
    get() = KaceViewUtils.findViewById(this, R.id.nfc_cardNo, TextView::class.java)

public val View.textView18: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView18, TextView::class.java)

public val View.nfc_cardType: TextView
    get() = KaceViewUtils.findViewById(this, R.id.nfc_cardType, TextView::class.java)

public val View.tv_banlance_tips: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_banlance_tips, TextView::class.java)

public val View.nfc_cardBalance: TextView
    get() = KaceViewUtils.findViewById(this, R.id.nfc_cardBalance, TextView::class.java)

public val View.nfc_recharge_tips: TextView
    get() = KaceViewUtils.findViewById(this, R.id.nfc_recharge_tips, TextView::class.java)

/**
 * nfc_recharge_num and several other ids here also appear as Activity and Fragment properties in
 * the xd_fragment_to_be_reviewed package, and the caller's import decides which one is used.
 */
public val View.nfc_recharge_num: TextView
    get() = KaceViewUtils.findViewById(this, R.id.nfc_recharge_num, TextView::class.java)
