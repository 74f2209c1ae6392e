/*
 * Lets any View reach the text item's frame layout and text view. Each read calls
 * KaceViewUtils.findViewById on that View with the R id and type.
 */
@file:JvmName("XdItemTextviewKt")

package kotlinx.android.synthetic.main.xd_item_textview.view

import com.vellarex.customize.bus.model.xd.nfc.R

val android.view.View.item_parentLayout: android.widget.FrameLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.item_parentLayout, android.widget.FrameLayout::class.java)

val android.view.View.item_textview: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.item_textview, android.widget.TextView::class.java)
