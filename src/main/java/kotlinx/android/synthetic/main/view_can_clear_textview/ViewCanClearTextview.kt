/*
 * Exposes the tv_title TextView, the et_content EditText and the iv_clear ImageView on an Activity
 * or Fragment. Each widget has a private lookup on AndroidExtensionsBase keyed by its id and
 * class, and both public accessors cast their receiver to that base before calling it.
 */
package kotlinx.android.synthetic.main.view_can_clear_textview

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.et_content: EditText
    get() = findViewByIdCached(this, R.id.et_content, EditText::class.java)

/**
 * The cast runs on every read, so an Activity that does not implement AndroidExtensionsBase fails
 * with ClassCastException at run time, not at compile time.
 */
val Activity.et_content: EditText
    get() = (this as AndroidExtensionsBase).et_content

val Fragment.et_content: EditText
    get() = (this as AndroidExtensionsBase).et_content

private inline val AndroidExtensionsBase.iv_clear: ImageView
    get() = findViewByIdCached(this, R.id.iv_clear, ImageView::class.java)

val Activity.iv_clear: ImageView
    get() = (this as AndroidExtensionsBase).iv_clear

val Fragment.iv_clear: ImageView
    get() = (this as AndroidExtensionsBase).iv_clear
