/*
 * Offers the same three NFC review views as extension properties on any View, looking each one up
 * from the receiver through KaceViewUtils.findViewById, for code that holds an inflated view
 * rather than a host.
 */
package kotlinx.android.synthetic.main.xd_fragment_nfc_review.view

import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView

import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.customize.bus.model.xd.nfc.nfc.NfcStateLineView
import com.kanyun.kace.KaceViewUtils

internal val View.horizontalScrollView: HorizontalScrollView
    inline get() = KaceViewUtils.findViewById(this, R.id.horizontalScrollView, HorizontalScrollView::class.java)

internal val View.nfc_stateView: NfcStateLineView
    inline get() = KaceViewUtils.findViewById(this, R.id.nfc_stateView, NfcStateLineView::class.java)

internal val View.nfc_parent_layout: FrameLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.nfc_parent_layout, FrameLayout::class.java)
