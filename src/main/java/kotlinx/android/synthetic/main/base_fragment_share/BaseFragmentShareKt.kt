/*
 * Exposes the share layout's views as typed properties on Activity and Fragment. Each public
 * property casts its receiver to AndroidExtensionsBase and forwards to a private inline property
 * of the same name. That property calls findViewByIdCached with the base itself, the view id and
 * the expected class.
 */
package kotlinx.android.synthetic.main.base_fragment_share

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private and inline, this body is copied into both the Activity and the Fragment getter, so
 * one lookup serves both receiver types.
 */
private inline val AndroidExtensionsBase.tv1: TextView
  get() = this.findViewByIdCached(this, R.id.tv1, TextView::class.java)

/**
 * The cast is not checked at compile time, so reading this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
val Activity.tv1: TextView
  get() = (this as AndroidExtensionsBase).tv1

val Fragment.tv1: TextView
  get() = (this as AndroidExtensionsBase).tv1

private inline val AndroidExtensionsBase.divider: View
  get() = this.findViewByIdCached(this, R.id.divider, View::class.java)

val Activity.divider: View
  get() = (this as AndroidExtensionsBase).divider

val Fragment.divider: View
  get() = (this as AndroidExtensionsBase).divider

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
  get() = this.findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

val Activity.recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView

val Fragment.recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView

private inline val AndroidExtensionsBase.btn_cancel: Button
  get() = this.findViewByIdCached(this, R.id.btn_cancel, Button::class.java)

val Activity.btn_cancel: Button
  get() = (this as AndroidExtensionsBase).btn_cancel

val Fragment.btn_cancel: Button
  get() = (this as AndroidExtensionsBase).btn_cancel
