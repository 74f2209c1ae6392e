/*
 * Gives any View typed, read-only shortcuts to the views of the NFC card info layout. Each one
 * calls KaceViewUtils.findViewById with the receiver, an R.id constant from this module and the
 * expected widget class. Nothing is stored here, because an extension property has no backing
 * field, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.xd_fragment_nfc_cardinfo.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.KaceViewUtils

/**
 * Because this is inline, the lookup is copied into the caller. Code that reads it often should
 * keep the result in a local.
 */
inline val View.nfc_end: TextView get() = KaceViewUtils.findViewById(this, R.id.nfc_end, TextView::class.java)

inline val View.nfc_info_layout: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.nfc_info_layout, ConstraintLayout::class.java)

inline val View.textView15: TextView get() = KaceViewUtils.findViewById(this, R.id.textView15, TextView::class.java)

inline val View.nfc_cardNo: TextView get() = KaceViewUtils.findViewById(this, R.id.nfc_cardNo, TextView::class.java)

inline val View.textView18: TextView get() = KaceViewUtils.findViewById(this, R.id.textView18, TextView::class.java)

inline val View.nfc_cardAddress: TextView get() = KaceViewUtils.findViewById(this, R.id.nfc_cardAddress, TextView::class.java)

inline val View.textView20: TextView get() = KaceViewUtils.findViewById(this, R.id.textView20, TextView::class.java)

inline val View.nfc_cardBalance: TextView get() = KaceViewUtils.findViewById(this, R.id.nfc_cardBalance, TextView::class.java)

/**
 * nfc_recharge_tips and nfc_recharge_num follow the same pattern as the others, typed TextView.
 */
inline val View.nfc_recharge_tips: TextView get() = KaceViewUtils.findViewById(this, R.id.nfc_recharge_tips, TextView::class.java)

inline val View.nfc_recharge_num: TextView get() = KaceViewUtils.findViewById(this, R.id.nfc_recharge_num, TextView::class.java)
