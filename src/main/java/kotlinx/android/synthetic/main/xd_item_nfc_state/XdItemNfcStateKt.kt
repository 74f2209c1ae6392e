/*
 * Exposes the views of the NFC state item layout as properties on an Activity or a Fragment. The
 * private inline getters on AndroidExtensionsBase do the lookup through findViewByIdCached with
 * each id and widget class. The public Activity and Fragment getters only cast the receiver to
 * AndroidExtensionsBase and delegate to those getters.
 */
@file:JvmName("XdItemNfcStateKt")

package kotlinx.android.synthetic.main.xd_item_nfc_state

import com.vellarex.customize.bus.model.xd.nfc.R

private inline val com.kanyun.kace.AndroidExtensionsBase.id_line_left: android.view.View
    get() = findViewByIdCached(this, R.id.id_line_left, android.view.View::class.java)

private inline val com.kanyun.kace.AndroidExtensionsBase.id_image: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.id_image, android.widget.ImageView::class.java)

private inline val com.kanyun.kace.AndroidExtensionsBase.id_line_right: android.view.View
    get() = findViewByIdCached(this, R.id.id_line_right, android.view.View::class.java)

private inline val com.kanyun.kace.AndroidExtensionsBase.id_line_text: android.widget.TextView
    get() = findViewByIdCached(this, R.id.id_line_text, android.widget.TextView::class.java)

/**
 * The cast is not checked at compile time, so reading this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
val android.app.Activity.id_line_left: android.view.View
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).id_line_left

val android.app.Activity.id_image: android.widget.ImageView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).id_image

val android.app.Activity.id_line_right: android.view.View
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).id_line_right

val android.app.Activity.id_line_text: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).id_line_text

/**
 * The same cast rule applies here: the Fragment must implement AndroidExtensionsBase, or the read
 * fails.
 */
val androidx.fragment.app.Fragment.id_line_left: android.view.View
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).id_line_left

val androidx.fragment.app.Fragment.id_image: android.widget.ImageView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).id_image

val androidx.fragment.app.Fragment.id_line_right: android.view.View
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).id_line_right

val androidx.fragment.app.Fragment.id_line_text: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).id_line_text
