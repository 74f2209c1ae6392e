/*
 * Exposes six dialog widgets as properties on Activity and Fragment. Each public getter casts its
 * receiver to AndroidExtensionsBase and hands off to a private inline property. That property
 * calls findViewByIdCached with the id from com.vellarex.ibd.base.model.R and the expected widget
 * class. The Activity and Fragment variants of a widget share one lookup definition.
 */
package kotlinx.android.synthetic.main.lib_dialog

import android.app.Activity
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private and inline, this body is copied into both public getters below, so changing the id
 * or class here changes both.
 */
private inline val AndroidExtensionsBase.lib_dialog_title: TextView
  get() = findViewByIdCached(this, R.id.lib_dialog_title, TextView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.lib_dialog_title: TextView
  get() = (this as AndroidExtensionsBase).lib_dialog_title

/**
 * Same rule for Fragment: one that does not implement AndroidExtensionsBase fails at this cast.
 */
public val Fragment.lib_dialog_title: TextView
  get() = (this as AndroidExtensionsBase).lib_dialog_title

private inline val AndroidExtensionsBase.lib_dialog_msg: TextView
  get() = findViewByIdCached(this, R.id.lib_dialog_msg, TextView::class.java)

public val Activity.lib_dialog_msg: TextView
  get() = (this as AndroidExtensionsBase).lib_dialog_msg

public val Fragment.lib_dialog_msg: TextView
  get() = (this as AndroidExtensionsBase).lib_dialog_msg

private inline val AndroidExtensionsBase.lib_dialog_cancel: TextView
  get() = findViewByIdCached(this, R.id.lib_dialog_cancel, TextView::class.java)

public val Activity.lib_dialog_cancel: TextView
  get() = (this as AndroidExtensionsBase).lib_dialog_cancel

public val Fragment.lib_dialog_cancel: TextView
  get() = (this as AndroidExtensionsBase).lib_dialog_cancel

/**
 * This one is typed Space, unlike the other five, so its lookup passes Space::class.java.
 */
private inline val AndroidExtensionsBase.lib_dialog_space: Space
  get() = findViewByIdCached(this, R.id.lib_dialog_space, Space::class.java)

public val Activity.lib_dialog_space: Space
  get() = (this as AndroidExtensionsBase).lib_dialog_space

public val Fragment.lib_dialog_space: Space
  get() = (this as AndroidExtensionsBase).lib_dialog_space

private inline val AndroidExtensionsBase.lib_dialog_ok: TextView
  get() = findViewByIdCached(this, R.id.lib_dialog_ok, TextView::class.java)

public val Activity.lib_dialog_ok: TextView
  get() = (this as AndroidExtensionsBase).lib_dialog_ok

public val Fragment.lib_dialog_ok: TextView
  get() = (this as AndroidExtensionsBase).lib_dialog_ok

private inline val AndroidExtensionsBase.lib_dialog_single: TextView
  get() = findViewByIdCached(this, R.id.lib_dialog_single, TextView::class.java)

public val Activity.lib_dialog_single: TextView
  get() = (this as AndroidExtensionsBase).lib_dialog_single

public val Fragment.lib_dialog_single: TextView
  get() = (this as AndroidExtensionsBase).lib_dialog_single
