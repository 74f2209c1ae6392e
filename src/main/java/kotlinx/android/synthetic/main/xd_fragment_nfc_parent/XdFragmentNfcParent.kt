/*
 * Gives activities and fragments typed access to the widgets of the NFC parent screen: an
 * NfcStateLineView, two FrameLayouts, a ConstraintLayout and three Buttons. Every widget comes in
 * three forms: a file-private one on AndroidExtensionsBase, and public ones on Activity and on
 * Fragment. All three forms call findViewByIdCached with the same R.id and class. The public forms
 * cast their receiver, so a host that is not an AndroidExtensionsBase fails with
 * ClassCastException. None of these properties stores anything itself.
 */
package kotlinx.android.synthetic.main.xd_fragment_nfc_parent

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.customize.bus.model.xd.nfc.nfc.NfcStateLineView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private to this file. Its receiver is already an AndroidExtensionsBase, so it can act as the
 * lookup owner without a cast.
 */
private inline val AndroidExtensionsBase.nfc_stateView: NfcStateLineView
  get() = findViewByIdCached<NfcStateLineView>(this, R.id.nfc_stateView, NfcStateLineView::class.java)

inline val Activity.nfc_stateView: NfcStateLineView
  get() {
    // The same object is passed twice: once as the extension receiver and once as the owner
    // argument that findViewByIdCached takes.
    val baseClass = this as AndroidExtensionsBase
    return baseClass.findViewByIdCached<NfcStateLineView>(baseClass, R.id.nfc_stateView, NfcStateLineView::class.java)
  }

inline val Fragment.nfc_stateView: NfcStateLineView
  get() {
    // Uses the same cast as the Activity form, so a Fragment that is not an AndroidExtensionsBase
    // throws ClassCastException here.
    val baseClass = this as AndroidExtensionsBase
    return baseClass.findViewByIdCached<NfcStateLineView>(baseClass, R.id.nfc_stateView, NfcStateLineView::class.java)
  }

private inline val AndroidExtensionsBase.nfc_parent_layout: FrameLayout
  get() = findViewByIdCached<FrameLayout>(this, R.id.nfc_parent_layout, FrameLayout::class.java)

inline val Activity.nfc_parent_layout: FrameLayout
  get() {
    val baseClass = this as AndroidExtensionsBase
    return baseClass.findViewByIdCached<FrameLayout>(baseClass, R.id.nfc_parent_layout, FrameLayout::class.java)
  }

inline val Fragment.nfc_parent_layout: FrameLayout
  get() {
    val baseClass = this as AndroidExtensionsBase
    return baseClass.findViewByIdCached<FrameLayout>(baseClass, R.id.nfc_parent_layout, FrameLayout::class.java)
  }

/**
 * fl is typed ConstraintLayout, not FrameLayout, so callers get the ConstraintLayout API.
 */
private inline val AndroidExtensionsBase.fl: ConstraintLayout
  get() = findViewByIdCached<ConstraintLayout>(this, R.id.fl, ConstraintLayout::class.java)

inline val Activity.fl: ConstraintLayout
  get() {
    val baseClass = this as AndroidExtensionsBase
    return baseClass.findViewByIdCached<ConstraintLayout>(baseClass, R.id.fl, ConstraintLayout::class.java)
  }

inline val Fragment.fl: ConstraintLayout
  get() {
    val baseClass = this as AndroidExtensionsBase
    return baseClass.findViewByIdCached<ConstraintLayout>(baseClass, R.id.fl, ConstraintLayout::class.java)
  }

/**
 * fl_banner, unlike fl, is typed FrameLayout.
 */
private inline val AndroidExtensionsBase.fl_banner: FrameLayout
  get() = findViewByIdCached<FrameLayout>(this, R.id.fl_banner, FrameLayout::class.java)

inline val Activity.fl_banner: FrameLayout
  get() {
    val baseClass = this as AndroidExtensionsBase
    return baseClass.findViewByIdCached<FrameLayout>(baseClass, R.id.fl_banner, FrameLayout::class.java)
  }

inline val Fragment.fl_banner: FrameLayout
  get() {
    val baseClass = this as AndroidExtensionsBase
    return baseClass.findViewByIdCached<FrameLayout>(baseClass, R.id.fl_banner, FrameLayout::class.java)
  }

/**
 * The three Button properties from here on share one shape and differ only in the R.id they pass.
 */
private inline val AndroidExtensionsBase.btn_operating_manual: Button
  get() = findViewByIdCached<Button>(this, R.id.btn_operating_manual, Button::class.java)

inline val Activity.btn_operating_manual: Button
  get() {
    val baseClass = this as AndroidExtensionsBase
    return baseClass.findViewByIdCached<Button>(baseClass, R.id.btn_operating_manual, Button::class.java)
  }

inline val Fragment.btn_operating_manual: Button
  get() {
    val baseClass = this as AndroidExtensionsBase
    return baseClass.findViewByIdCached<Button>(baseClass, R.id.btn_operating_manual, Button::class.java)
  }

private inline val AndroidExtensionsBase.btn_expense_calendar: Button
  get() = findViewByIdCached<Button>(this, R.id.btn_expense_calendar, Button::class.java)

inline val Activity.btn_expense_calendar: Button
  get() {
    val baseClass = this as AndroidExtensionsBase
    return baseClass.findViewByIdCached<Button>(baseClass, R.id.btn_expense_calendar, Button::class.java)
  }

inline val Fragment.btn_expense_calendar: Button
  get() {
    val baseClass = this as AndroidExtensionsBase
    return baseClass.findViewByIdCached<Button>(baseClass, R.id.btn_expense_calendar, Button::class.java)
  }

private inline val AndroidExtensionsBase.btn_abnormal_order: Button
  get() = findViewByIdCached<Button>(this, R.id.btn_abnormal_order, Button::class.java)

inline val Activity.btn_abnormal_order: Button
  get() {
    val baseClass = this as AndroidExtensionsBase
    return baseClass.findViewByIdCached<Button>(baseClass, R.id.btn_abnormal_order, Button::class.java)
  }

/**
 * Every read, not only the first, performs the cast and the findViewByIdCached call, because an
 * extension property has no backing field.
 */
inline val Fragment.btn_abnormal_order: Button
  get() {
    val baseClass = this as AndroidExtensionsBase
    return baseClass.findViewByIdCached<Button>(baseClass, R.id.btn_abnormal_order, Button::class.java)
  }
