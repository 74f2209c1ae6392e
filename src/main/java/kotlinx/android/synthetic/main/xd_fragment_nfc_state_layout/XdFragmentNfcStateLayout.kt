/*
 * Gives an Activity or Fragment typed access to the image, the tip container and two text views of
 * the NFC state layout. As in the review accessors, each view has a private getter on
 * AndroidExtensionsBase that performs findViewByIdCached with the receiver as owner. The public
 * Activity and Fragment getters cast themselves to that type and delegate to it.
 */
package kotlinx.android.synthetic.main.xd_fragment_nfc_state_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private name matches the public ones below, and only the AndroidExtensionsBase receiver
 * type tells them apart, so renaming one side alone breaks the delegation.
 */
private val AndroidExtensionsBase.`nfc_img`: ImageView
    inline get() = this.findViewByIdCached(this, R.id.nfc_img, ImageView::class.java)

internal val Activity.nfc_img: ImageView
    inline get() = (this as AndroidExtensionsBase).`nfc_img`

internal val Fragment.nfc_img: ImageView
    inline get() = (this as AndroidExtensionsBase).`nfc_img`

private val AndroidExtensionsBase.`nfc_bottom_tips`: ConstraintLayout
    inline get() = this.findViewByIdCached(this, R.id.nfc_bottom_tips, ConstraintLayout::class.java)

internal val Activity.nfc_bottom_tips: ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).`nfc_bottom_tips`

/**
 * A Fragment that is not an AndroidExtensionsBase fails this cast with ClassCastException on first
 * access.
 */
internal val Fragment.nfc_bottom_tips: ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).`nfc_bottom_tips`

private val AndroidExtensionsBase.`nfc_state_tips`: TextView
    inline get() = this.findViewByIdCached(this, R.id.nfc_state_tips, TextView::class.java)

internal val Activity.nfc_state_tips: TextView
    inline get() = (this as AndroidExtensionsBase).`nfc_state_tips`

internal val Fragment.nfc_state_tips: TextView
    inline get() = (this as AndroidExtensionsBase).`nfc_state_tips`

private val AndroidExtensionsBase.`nfc_state_tips_message`: TextView
    inline get() = this.findViewByIdCached(this, R.id.nfc_state_tips_message, TextView::class.java)

internal val Activity.nfc_state_tips_message: TextView
    inline get() = (this as AndroidExtensionsBase).`nfc_state_tips_message`

internal val Fragment.nfc_state_tips_message: TextView
    inline get() = (this as AndroidExtensionsBase).`nfc_state_tips_message`
