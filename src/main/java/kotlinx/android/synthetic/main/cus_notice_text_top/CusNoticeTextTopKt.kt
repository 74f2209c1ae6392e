/*
 * Gives Activity and Fragment direct access to the views of the cus_notice_text_top layout. For
 * each id, a private extension on com.kanyun.kace.AndroidExtensionsBase calls findViewByIdCached
 * with the receiver, the id and the widget class. Two public extensions, one on Activity and one
 * on Fragment, cast their receiver to AndroidExtensionsBase and read that private property.
 */
package kotlinx.android.synthetic.main.cus_notice_text_top

@Suppress("UNCHECKED_CAST")
private inline val com.kanyun.kace.AndroidExtensionsBase.rootCl: androidx.constraintlayout.widget.ConstraintLayout
  get()= findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.rootCl, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * If the Activity does not implement AndroidExtensionsBase, this getter throws ClassCastException.
 * The property type is non-null, so there is no null result to test for.
 */
val android.app.Activity.rootCl: androidx.constraintlayout.widget.ConstraintLayout
  get()= (this as com.kanyun.kace.AndroidExtensionsBase).rootCl

val androidx.fragment.app.Fragment.rootCl: androidx.constraintlayout.widget.ConstraintLayout
  get()= (this as com.kanyun.kace.AndroidExtensionsBase).rootCl

@Suppress("UNCHECKED_CAST")
private inline val com.kanyun.kace.AndroidExtensionsBase.iv: androidx.appcompat.widget.AppCompatImageView
  get()= findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.iv, androidx.appcompat.widget.AppCompatImageView::class.java)

val android.app.Activity.iv: androidx.appcompat.widget.AppCompatImageView
  get()= (this as com.kanyun.kace.AndroidExtensionsBase).iv

/**
 * This follows the same route as the Activity version, so the Fragment must also implement
 * AndroidExtensionsBase. The lookup is given the Fragment itself as receiver.
 */
val androidx.fragment.app.Fragment.iv: androidx.appcompat.widget.AppCompatImageView
  get()= (this as com.kanyun.kace.AndroidExtensionsBase).iv

@Suppress("UNCHECKED_CAST")
private inline val com.kanyun.kace.AndroidExtensionsBase.tvmsg: android.widget.TextView
  get()= findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tvmsg, android.widget.TextView::class.java)

val android.app.Activity.tvmsg: android.widget.TextView
  get()= (this as com.kanyun.kace.AndroidExtensionsBase).tvmsg

val androidx.fragment.app.Fragment.tvmsg: android.widget.TextView
  get()= (this as com.kanyun.kace.AndroidExtensionsBase).tvmsg

@Suppress("UNCHECKED_CAST")
private inline val com.kanyun.kace.AndroidExtensionsBase.appCompatImageView: androidx.appcompat.widget.AppCompatImageView
  get()= findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.appCompatImageView, androidx.appcompat.widget.AppCompatImageView::class.java)

val android.app.Activity.appCompatImageView: androidx.appcompat.widget.AppCompatImageView
  get()= (this as com.kanyun.kace.AndroidExtensionsBase).appCompatImageView

val androidx.fragment.app.Fragment.appCompatImageView: androidx.appcompat.widget.AppCompatImageView
  get()= (this as com.kanyun.kace.AndroidExtensionsBase).appCompatImageView
