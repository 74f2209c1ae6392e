/*
 * Exposes the views of the http_activity_loading layout as typed properties on Activity and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and hands off to a
 * private inline getter. That getter passes the receiver, an id from the widget module's R, and
 * the expected view class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.http_activity_loading

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.model.widget.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kace synthetic properties for http_activity_loading
 */

public val Activity.root_view: ConstraintLayout get() = (this as AndroidExtensionsBase).root_view

/**
 * Takes the same path as the Activity getter, and the cast throws ClassCastException if the
 * Fragment does not implement AndroidExtensionsBase.
 */
public val Fragment.root_view: ConstraintLayout get() = (this as AndroidExtensionsBase).root_view

/**
 * Because this getter is private and inline, its lookup call is copied into both public getters,
 * so every read of root_view makes its own findViewByIdCached call.
 */
private inline val AndroidExtensionsBase.root_view: ConstraintLayout get() = findViewByIdCached(this, R.id.root_view, ConstraintLayout::class.java)


public val Activity.root_container: FrameLayout get() = (this as AndroidExtensionsBase).root_container

public val Fragment.root_container: FrameLayout get() = (this as AndroidExtensionsBase).root_container

private inline val AndroidExtensionsBase.root_container: FrameLayout get() = findViewByIdCached(this, R.id.root_container, FrameLayout::class.java)


public val Activity.button: TextView get() = (this as AndroidExtensionsBase).button

public val Fragment.button: TextView get() = (this as AndroidExtensionsBase).button

/**
 * The button property is typed as TextView, so callers get only the TextView API.
 */
private inline val AndroidExtensionsBase.button: TextView get() = findViewByIdCached(this, R.id.button, TextView::class.java)


public val Activity.cl: ConstraintLayout get() = (this as AndroidExtensionsBase).cl

public val Fragment.cl: ConstraintLayout get() = (this as AndroidExtensionsBase).cl

private inline val AndroidExtensionsBase.cl: ConstraintLayout get() = findViewByIdCached(this, R.id.cl, ConstraintLayout::class.java)


public val Activity.iv_logo: ImageView get() = (this as AndroidExtensionsBase).iv_logo

public val Fragment.iv_logo: ImageView get() = (this as AndroidExtensionsBase).iv_logo

private inline val AndroidExtensionsBase.iv_logo: ImageView get() = findViewByIdCached(this, R.id.iv_logo, ImageView::class.java)


public val Activity.tv_app_name: TextView get() = (this as AndroidExtensionsBase).tv_app_name

public val Fragment.tv_app_name: TextView get() = (this as AndroidExtensionsBase).tv_app_name

private inline val AndroidExtensionsBase.tv_app_name: TextView get() = findViewByIdCached(this, R.id.tv_app_name, TextView::class.java)
