/*
 * Exposes the views of the custom_view_one_way_ticket layout as typed properties on any View, so
 * code holding the inflated ticket view can read view.tv_ticket_name instead of calling
 * findViewById itself. Each property is a getter that passes its receiver, one resource id and the
 * expected widget class to KaceViewUtils.findViewById and returns the result. No property keeps
 * the result in a field, so each read asks KaceViewUtils for the view again, starting from the
 * receiver.
 */
package kotlinx.android.synthetic.main.custom_view_one_way_ticket.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * The property is declared as ConstraintLayout and passes ConstraintLayout::class.java. If the
 * layout element with this id changes type, the property type and the class argument must be
 * changed together.
 */
public val View.tv_ticket_noticeServer_layout: androidx.constraintlayout.widget.ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.tv_ticket_noticeServer_layout, ConstraintLayout::class.java)

public val View.tv_ticket_noticeServer_content: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_ticket_noticeServer_content, TextView::class.java)

public val View.tv_ticket_noticeServer_name: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_ticket_noticeServer_name, TextView::class.java)

public val View.tv_ticket_noticeServer_price: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_ticket_noticeServer_price, TextView::class.java)

public val View.tv_ticket_layout: androidx.constraintlayout.widget.ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.tv_ticket_layout, ConstraintLayout::class.java)

public val View.tv_ticket_type_tag: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_ticket_type_tag, TextView::class.java)

/**
 * This is the one ImageView accessor here, and its class argument is ImageView::class.java to
 * match the declared property type.
 */
public val View.iv_ticket_status_icon: android.widget.ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_ticket_status_icon, ImageView::class.java)

public val View.tv_line_name: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

public val View.tv_ticket_name: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_ticket_name, TextView::class.java)

public val View.tv_ticket_num: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_ticket_num, TextView::class.java)

public val View.tv_ticket_shift_display: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_ticket_shift_display, TextView::class.java)

public val View.tv_ticket_user_info: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_ticket_user_info, TextView::class.java)

public val View.tv_base_line_first_name: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_base_line_first_name, TextView::class.java)

public val View.tv_base_line_last_name: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_base_line_last_name, TextView::class.java)

/**
 * The receiver type is plain View, so the compiler allows a call on a view from any layout. The id
 * is resolved against whatever receiver is given.
 */
public val View.btn: android.widget.Button
  get() = KaceViewUtils.findViewById(this, R.id.btn, Button::class.java)
