/*
 * Makes five views of the widget_activity_basic_function_intro layout readable from an Activity or
 * Fragment. Each id has one private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached. A public Activity getter and a public Fragment getter cast the receiver and
 * delegate to it. btn_next is requested as a TextView, so callers can rely only on TextView
 * members.
 */
package kotlinx.android.synthetic.main.widget_activity_basic_function_intro

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.model.widget.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * iv_back is the only ImageView here. The other four ids are fetched as TextView.
 */
private inline val AndroidExtensionsBase.iv_back: ImageView
    get() = findViewByIdCached(this, R.id.iv_back, ImageView::class.java)

public val Activity.iv_back: ImageView
    get() = (this as AndroidExtensionsBase).iv_back

/**
 * Fragment receivers go through the same cast as Activity ones. A Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException when this property is read.
 */
public val Fragment.iv_back: ImageView
    get() = (this as AndroidExtensionsBase).iv_back

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.tv_intro_title: TextView
    get() = findViewByIdCached(this, R.id.tv_intro_title, TextView::class.java)

public val Activity.tv_intro_title: TextView
    get() = (this as AndroidExtensionsBase).tv_intro_title

public val Fragment.tv_intro_title: TextView
    get() = (this as AndroidExtensionsBase).tv_intro_title

private inline val AndroidExtensionsBase.tv_intro_content: TextView
    get() = findViewByIdCached(this, R.id.tv_intro_content, TextView::class.java)

public val Activity.tv_intro_content: TextView
    get() = (this as AndroidExtensionsBase).tv_intro_content

public val Fragment.tv_intro_content: TextView
    get() = (this as AndroidExtensionsBase).tv_intro_content

private inline val AndroidExtensionsBase.btn_next: TextView
    get() = findViewByIdCached(this, R.id.btn_next, TextView::class.java)

public val Activity.btn_next: TextView
    get() = (this as AndroidExtensionsBase).btn_next

public val Fragment.btn_next: TextView
    get() = (this as AndroidExtensionsBase).btn_next
