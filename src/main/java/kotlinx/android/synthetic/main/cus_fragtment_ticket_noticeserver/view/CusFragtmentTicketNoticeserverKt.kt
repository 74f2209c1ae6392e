/*
 * Exposes the views of the cus_fragtment_ticket_noticeserver layout as read-only extension
 * properties on android.view.View, one property per view id, each typed to the widget it returns.
 * Every getter passes three things to KaceViewUtils.findViewById: the receiver, an id from
 * com.vellarex.ibd.smart.model.custom.bus.R.id, and the expected Java class. Callers can then
 * write root.pay_price on any View that contains that layout. The properties hold no state and
 * need no call order.
 */
package kotlinx.android.synthetic.main.cus_fragtment_ticket_noticeserver.view

/**
 * As an extension property it has no backing field, so each read of view.textView32 runs the
 * lookup again; code that reads it often can keep the result in a local.
 */
@Suppress("UNCHECKED_CAST")
inline val android.view.View.textView32: android.widget.TextView
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.textView32, android.widget.TextView::class.java)

@Suppress("UNCHECKED_CAST")
inline val android.view.View.ticket_notice_time_validity: android.widget.TextView
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.ticket_notice_time_validity, android.widget.TextView::class.java)

@Suppress("UNCHECKED_CAST")
inline val android.view.View.ticket_notice_line_name: android.widget.TextView
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.ticket_notice_line_name, android.widget.TextView::class.java)

@Suppress("UNCHECKED_CAST")
inline val android.view.View.ticket_notice_upStationName: android.widget.TextView
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.ticket_notice_upStationName, android.widget.TextView::class.java)

@Suppress("UNCHECKED_CAST")
inline val android.view.View.ticket_notice_downStationName: android.widget.TextView
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.ticket_notice_downStationName, android.widget.TextView::class.java)

/**
 * The class argument must match the declared type, which here is ImageView rather than TextView as
 * in the entries around it. Changing the widget in the layout means changing both the return type
 * and this argument.
 */
@Suppress("UNCHECKED_CAST")
inline val android.view.View.imageView23: android.widget.ImageView
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.imageView23, android.widget.ImageView::class.java)

@Suppress("UNCHECKED_CAST")
inline val android.view.View.ticket_notice_phone: android.widget.TextView
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.ticket_notice_phone, android.widget.TextView::class.java)

/**
 * The suppression covers the cast of the lookup result to the declared type. In each entry of this
 * file, the declared type and the class argument are identical.
 */
@Suppress("UNCHECKED_CAST")
inline val android.view.View.bottom_detail_layout: androidx.constraintlayout.widget.ConstraintLayout
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.bottom_detail_layout, androidx.constraintlayout.widget.ConstraintLayout::class.java)

@Suppress("UNCHECKED_CAST")
inline val android.view.View.textView55: android.widget.TextView
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.textView55, android.widget.TextView::class.java)

@Suppress("UNCHECKED_CAST")
inline val android.view.View.pay_price: android.widget.TextView
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.pay_price, android.widget.TextView::class.java)

@Suppress("UNCHECKED_CAST")
inline val android.view.View.tv_update_phone: android.widget.TextView
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_update_phone, android.widget.TextView::class.java)

@Suppress("UNCHECKED_CAST")
inline val android.view.View.tv_refund: android.widget.TextView
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_refund, android.widget.TextView::class.java)

@Suppress("UNCHECKED_CAST")
inline val android.view.View.go_pay: android.widget.Button
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.go_pay, android.widget.Button::class.java)

/**
 * bottom_pay_group and bottom_detail_group are ConstraintLayout Group helpers, not drawn widgets.
 * They are fetched through the same lookup so callers can act on the set of views each group
 * references.
 */
@Suppress("UNCHECKED_CAST")
inline val android.view.View.bottom_pay_group: androidx.constraintlayout.widget.Group
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.bottom_pay_group, androidx.constraintlayout.widget.Group::class.java)

@Suppress("UNCHECKED_CAST")
inline val android.view.View.bottom_detail_group: androidx.constraintlayout.widget.Group
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.bottom_detail_group, androidx.constraintlayout.widget.Group::class.java)
