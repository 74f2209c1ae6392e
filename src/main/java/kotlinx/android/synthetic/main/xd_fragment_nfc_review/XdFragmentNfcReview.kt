/*
 * Gives an Activity or Fragment typed access to three views of the NFC review layout. Each view
 * has one private getter on AndroidExtensionsBase that calls findViewByIdCached with the receiver
 * as owner. Two public getters, one for Activity and one for Fragment, cast themselves to that
 * type and read the private getter, so the host must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xd_fragment_nfc_review

import android.app.Activity
import android.widget.FrameLayout
import android.widget.HorizontalScrollView

import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.customize.bus.model.xd.nfc.nfc.NfcStateLineView
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.`horizontalScrollView`: HorizontalScrollView
    inline get() = this.findViewByIdCached(this, R.id.horizontalScrollView, HorizontalScrollView::class.java)

/**
 * The cast enforces the precondition: an Activity that is not an AndroidExtensionsBase throws
 * ClassCastException. It also makes the call resolve to the private extension instead of back to
 * this getter.
 */
internal val Activity.horizontalScrollView: HorizontalScrollView
    inline get() = (this as AndroidExtensionsBase).`horizontalScrollView`

internal val Fragment.horizontalScrollView: HorizontalScrollView
    inline get() = (this as AndroidExtensionsBase).`horizontalScrollView`

private val AndroidExtensionsBase.`nfc_stateView`: NfcStateLineView
    inline get() = this.findViewByIdCached(this, R.id.nfc_stateView, NfcStateLineView::class.java)

internal val Activity.nfc_stateView: NfcStateLineView
    inline get() = (this as AndroidExtensionsBase).`nfc_stateView`

internal val Fragment.nfc_stateView: NfcStateLineView
    inline get() = (this as AndroidExtensionsBase).`nfc_stateView`

private val AndroidExtensionsBase.`nfc_parent_layout`: FrameLayout
    inline get() = this.findViewByIdCached(this, R.id.nfc_parent_layout, FrameLayout::class.java)

internal val Activity.nfc_parent_layout: FrameLayout
    inline get() = (this as AndroidExtensionsBase).`nfc_parent_layout`

internal val Fragment.nfc_parent_layout: FrameLayout
    inline get() = (this as AndroidExtensionsBase).`nfc_parent_layout`
