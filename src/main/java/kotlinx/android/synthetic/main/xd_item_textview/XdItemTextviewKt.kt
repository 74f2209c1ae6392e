/*
 * Gives Activities and Fragments typed access to the frame layout and text view of the text item
 * layout. Each public getter casts its receiver to AndroidExtensionsBase and calls a private
 * inline getter, which asks findViewByIdCached for the id and widget class.
 */
@file:JvmName("XdItemTextviewKt")

package kotlinx.android.synthetic.main.xd_item_textview

import com.vellarex.customize.bus.model.xd.nfc.R

private inline val com.kanyun.kace.AndroidExtensionsBase.item_parentLayout: android.widget.FrameLayout
    get() = findViewByIdCached(this, R.id.item_parentLayout, android.widget.FrameLayout::class.java)

/**
 * Throws ClassCastException if the Activity is not an AndroidExtensionsBase.
 */
val android.app.Activity.item_parentLayout: android.widget.FrameLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).item_parentLayout

val androidx.fragment.app.Fragment.item_parentLayout: android.widget.FrameLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).item_parentLayout

private inline val com.kanyun.kace.AndroidExtensionsBase.item_textview: android.widget.TextView
    get() = findViewByIdCached(this, R.id.item_textview, android.widget.TextView::class.java)

val android.app.Activity.item_textview: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).item_textview

val androidx.fragment.app.Fragment.item_textview: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).item_textview
