/*
 * Gives Activities and Fragments direct, nullable access to the views of the verification layout.
 * Each view has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached.
 * Public Activity and Fragment getters cast their receiver to AndroidExtensionsBase and delegate
 * to that getter. Repeated reads therefore go through the same receiver's cached lookup rather
 * than a fresh search. The receiver must implement AndroidExtensionsBase for any of these
 * properties to work.
 */
package kotlinx.android.synthetic.main.user_fragment_verified

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The getter is private and inline, so its body is copied into both public getters below. The
 * AndroidExtensionsBase form stays hidden outside this file.
 */
private inline val AndroidExtensionsBase.imageView6: ImageView?
  get() = findViewByIdCached(this, R.id.imageView6, ImageView::class.java)
/**
 * The cast uses as, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException here instead of returning null.
 */
public val Activity.imageView6: ImageView?
  get() = (this as AndroidExtensionsBase).imageView6
/**
 * The Fragment itself is cast, not its view, so findViewByIdCached receives the Fragment as its
 * base.
 */
public val Fragment.imageView6: ImageView?
  get() = (this as AndroidExtensionsBase).imageView6

private inline val AndroidExtensionsBase.til1: TextInputLayout?
  get() = findViewByIdCached(this, R.id.til1, TextInputLayout::class.java)
public val Activity.til1: TextInputLayout?
  get() = (this as AndroidExtensionsBase).til1
public val Fragment.til1: TextInputLayout?
  get() = (this as AndroidExtensionsBase).til1

private inline val AndroidExtensionsBase.edName: TextInputEditText?
  get() = findViewByIdCached(this, R.id.edName, TextInputEditText::class.java)
public val Activity.edName: TextInputEditText?
  get() = (this as AndroidExtensionsBase).edName
public val Fragment.edName: TextInputEditText?
  get() = (this as AndroidExtensionsBase).edName

private inline val AndroidExtensionsBase.til2: TextInputLayout?
  get() = findViewByIdCached(this, R.id.til2, TextInputLayout::class.java)
public val Activity.til2: TextInputLayout?
  get() = (this as AndroidExtensionsBase).til2
public val Fragment.til2: TextInputLayout?
  get() = (this as AndroidExtensionsBase).til2

private inline val AndroidExtensionsBase.edCertificate: TextInputEditText?
  get() = findViewByIdCached(this, R.id.edCertificate, TextInputEditText::class.java)
public val Activity.edCertificate: TextInputEditText?
  get() = (this as AndroidExtensionsBase).edCertificate
public val Fragment.edCertificate: TextInputEditText?
  get() = (this as AndroidExtensionsBase).edCertificate

/**
 * The checkbox is exposed as AppCompatCheckBox, so callers get that class's API without casting.
 */
private inline val AndroidExtensionsBase.cb_user_protocol: AppCompatCheckBox?
  get() = findViewByIdCached(this, R.id.cb_user_protocol, AppCompatCheckBox::class.java)
public val Activity.cb_user_protocol: AppCompatCheckBox?
  get() = (this as AndroidExtensionsBase).cb_user_protocol
public val Fragment.cb_user_protocol: AppCompatCheckBox?
  get() = (this as AndroidExtensionsBase).cb_user_protocol

private inline val AndroidExtensionsBase.tv_user_protocol: TextView?
  get() = findViewByIdCached(this, R.id.tv_user_protocol, TextView::class.java)
public val Activity.tv_user_protocol: TextView?
  get() = (this as AndroidExtensionsBase).tv_user_protocol
public val Fragment.tv_user_protocol: TextView?
  get() = (this as AndroidExtensionsBase).tv_user_protocol

/**
 * Every view here uses the same three getters. Adding a view means writing all three and keeping
 * the id and class in the private getter consistent.
 */
private inline val AndroidExtensionsBase.btn: Button?
  get() = findViewByIdCached(this, R.id.btn, Button::class.java)
public val Activity.btn: Button?
  get() = (this as AndroidExtensionsBase).btn
public val Fragment.btn: Button?
  get() = (this as AndroidExtensionsBase).btn
