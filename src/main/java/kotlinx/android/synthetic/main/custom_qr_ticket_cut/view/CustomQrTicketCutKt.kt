/*
 * Exposes the same eight views of the QR ticket layout on any View, such as an inflated copy of
 * that layout, instead of on an Activity or Fragment. Every getter is inline and calls
 * KaceViewUtils.findViewById on the receiver with the id and class, with no cast to
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.custom_qr_ticket_cut.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public inline val View.rootView: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.rootView, LinearLayout::class.java)

public inline val View.tv_line_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

public inline val View.tv_line_validity: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_line_validity, TextView::class.java)

public inline val View.tv_buy_date: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_buy_date, TextView::class.java)

public inline val View.tv_buy_price: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_buy_price, TextView::class.java)

/**
 * Typed as ImageView, so the iv_qr_code id must name an ImageView in the layout the receiver
 * holds.
 */
public inline val View.iv_qr_code: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_qr_code, ImageView::class.java)

public inline val View.btn_save: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_save, Button::class.java)

public inline val View.btn_download: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_download, Button::class.java)
