/*
 * Gives Activity and Fragment receivers typed access to the five widgets of the home station item
 * layout: a root ConstraintLayout, two AppCompatImageViews and two TextViews. Every public getter
 * casts its receiver to AndroidExtensionsBase and hands off to the matching private extension. The
 * host class must therefore implement that type, or the first read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.item_custom_home_station

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * All five lookups in this file are private and go through findViewByIdCached. R here comes from
 * com.vellarex.ibd.smart.model.custom.bus.
 */
private val AndroidExtensionsBase.rootCl: ConstraintLayout get() = findViewByIdCached(this, R.id.rootCl, ConstraintLayout::class.java)

/**
 * This is the Activity form. The Fragment form below differs only in its receiver, and both reach
 * the same private lookup.
 */
val Activity.rootCl: ConstraintLayout get() = (this as AndroidExtensionsBase).rootCl

val Fragment.rootCl: ConstraintLayout get() = (this as AndroidExtensionsBase).rootCl

/**
 * Typed as AppCompatImageView, not ImageView, so callers get the AppCompat widget API directly.
 */
private val AndroidExtensionsBase.iv: AppCompatImageView get() = findViewByIdCached(this, R.id.iv, AppCompatImageView::class.java)

val Activity.iv: AppCompatImageView get() = (this as AndroidExtensionsBase).iv

val Fragment.iv: AppCompatImageView get() = (this as AndroidExtensionsBase).iv

private val AndroidExtensionsBase.tvName: TextView get() = findViewByIdCached(this, R.id.tvName, TextView::class.java)

val Activity.tvName: TextView get() = (this as AndroidExtensionsBase).tvName

val Fragment.tvName: TextView get() = (this as AndroidExtensionsBase).tvName

/**
 * textView11 and appCompatImageView keep their layout ids unchanged as property names, so they
 * must match the ids in R.
 */
private val AndroidExtensionsBase.textView11: TextView get() = findViewByIdCached(this, R.id.textView11, TextView::class.java)

val Activity.textView11: TextView get() = (this as AndroidExtensionsBase).textView11

val Fragment.textView11: TextView get() = (this as AndroidExtensionsBase).textView11

private val AndroidExtensionsBase.appCompatImageView: AppCompatImageView get() = findViewByIdCached(this, R.id.appCompatImageView, AppCompatImageView::class.java)

val Activity.appCompatImageView: AppCompatImageView get() = (this as AndroidExtensionsBase).appCompatImageView

val Fragment.appCompatImageView: AppCompatImageView get() = (this as AndroidExtensionsBase).appCompatImageView
