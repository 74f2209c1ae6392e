/*
 * Declares View extension properties for the NFC state item layout, giving per-view access
 * alongside the Activity and Fragment accessors. Each getter calls KaceViewUtils.findViewById on
 * the receiver with the R id and the expected type.
 */
@file:JvmName("XdItemNfcStateKt")

package kotlinx.android.synthetic.main.xd_item_nfc_state.view

import com.vellarex.customize.bus.model.xd.nfc.R

val android.view.View.id_line_left: android.view.View
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.id_line_left, android.view.View::class.java)

val android.view.View.id_image: android.widget.ImageView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.id_image, android.widget.ImageView::class.java)

val android.view.View.id_line_right: android.view.View
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.id_line_right, android.view.View::class.java)

val android.view.View.id_line_text: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.id_line_text, android.widget.TextView::class.java)
