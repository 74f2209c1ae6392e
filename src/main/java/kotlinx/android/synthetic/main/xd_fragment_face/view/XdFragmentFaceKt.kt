/*
 * Offers the face layout's five views as View extension properties. Each one searches its receiver
 * through KaceViewUtils.findViewById on every read, for code that holds an inflated view rather
 * than a host.
 */
package kotlinx.android.synthetic.main.xd_fragment_face.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.KaceViewUtils

val View.front_card_img: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.front_card_img, ImageView::class.java)

val View.reverse_card_img: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.reverse_card_img, ImageView::class.java)

val View.nfc_bottom_btn_layout: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.nfc_bottom_btn_layout, FrameLayout::class.java)

/**
 * This property has the same name as the Activity and Fragment properties but a View receiver.
 * When both packages are imported, the receiver's type selects which lookup runs.
 */
val View.nfc_btn_submit: Button
    get() = KaceViewUtils.findViewById(this, R.id.nfc_btn_submit, Button::class.java)

val View.divider32: View
    get() = KaceViewUtils.findViewById(this, R.id.divider32, View::class.java)
