/*
 * Exposes the tv_select auto-complete field and imageView4 on an Activity or Fragment. Each widget
 * has one private lookup on AndroidExtensionsBase, and both public accessors cast their receiver
 * to that base and reuse it, so the id and type are kept in one place.
 */
package kotlinx.android.synthetic.main.user_view_select_line

import android.app.Activity
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * It is private and inline, so only this file's accessors use it and its body is copied into each
 * of them.
 */
private inline val AndroidExtensionsBase.tv_select: AppCompatAutoCompleteTextView
    get() = findViewByIdCached(this, R.id.tv_select, AppCompatAutoCompleteTextView::class.java)

val Activity.tv_select: AppCompatAutoCompleteTextView
    get() = (this as AndroidExtensionsBase).tv_select

val Fragment.tv_select: AppCompatAutoCompleteTextView
    get() = (this as AndroidExtensionsBase).tv_select

private inline val AndroidExtensionsBase.imageView4: ImageView
    get() = findViewByIdCached(this, R.id.imageView4, ImageView::class.java)

val Activity.imageView4: ImageView
    get() = (this as AndroidExtensionsBase).imageView4

val Fragment.imageView4: ImageView
    get() = (this as AndroidExtensionsBase).imageView4
