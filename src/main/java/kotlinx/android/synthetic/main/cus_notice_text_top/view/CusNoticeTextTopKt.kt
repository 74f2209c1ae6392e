/*
 * Mirrors the cus_notice_text_top ids as extension properties on any View, for code that holds a
 * view of that layout rather than an Activity or Fragment. Each getter hands the receiver, the id
 * and the widget class to KaceViewUtils.findViewById, without going through findViewByIdCached or
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.cus_notice_text_top.view

@Suppress("UNCHECKED_CAST")
inline val android.view.View.rootCl: androidx.constraintlayout.widget.ConstraintLayout
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.rootCl, androidx.constraintlayout.widget.ConstraintLayout::class.java)

@Suppress("UNCHECKED_CAST")
inline val android.view.View.iv: androidx.appcompat.widget.AppCompatImageView
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.iv, androidx.appcompat.widget.AppCompatImageView::class.java)

@Suppress("UNCHECKED_CAST")
inline val android.view.View.tvmsg: android.widget.TextView
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tvmsg, android.widget.TextView::class.java)

@Suppress("UNCHECKED_CAST")
inline val android.view.View.appCompatImageView: androidx.appcompat.widget.AppCompatImageView
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.appCompatImageView, androidx.appcompat.widget.AppCompatImageView::class.java)
