/*
 * Gives an inflated coupon list item View typed getters for its children. Each getter resolves one
 * R.id through KaceViewUtils.findViewById and passes the widget class the result is typed to. The
 * functions keep no state of their own, so calling one again repeats the lookup on the receiver
 * View.
 */
package kotlinx.android.synthetic.main.custom_item_coupon_list.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * The class passed must suit the widget in the layout; iv_bg and iv_status are both requested as
 * ImageView.
 */
public inline fun View.getIv_bg(): ImageView = KaceViewUtils.findViewById(this, R.id.iv_bg, ImageView::class.java)

public inline fun View.getTv_price(): TextView = KaceViewUtils.findViewById(this, R.id.tv_price, TextView::class.java)

public inline fun View.getTv_discount_value(): TextView = KaceViewUtils.findViewById(this,
    R.id.tv_discount_value, TextView::class.java)

public inline fun View.getTv_discount(): TextView = KaceViewUtils.findViewById(this, R.id.tv_discount,
    TextView::class.java)

public inline fun View.getTv_min_amount(): TextView = KaceViewUtils.findViewById(this, R.id.tv_min_amount,
    TextView::class.java)

public inline fun View.getCouponName(): TextView = KaceViewUtils.findViewById(this, R.id.couponName,
    TextView::class.java)

public inline fun View.getTv_coupon_validity(): TextView = KaceViewUtils.findViewById(this, R.id.tv_coupon_validity,
    TextView::class.java)

public inline fun View.getBtn(): Button = KaceViewUtils.findViewById(this, R.id.btn, Button::class.java)

/**
 * view6 is typed as a bare View, so only View members are reachable without a further cast.
 */
public inline fun View.getView6(): View = KaceViewUtils.findViewById(this, R.id.view6, View::class.java)

/**
 * btn_use_info is requested as MaterialButton while btn is requested as a plain Button, so only
 * this one exposes MaterialButton members without a cast.
 */
public inline fun View.getBtn_use_info(): MaterialButton = KaceViewUtils.findViewById(this, R.id.btn_use_info,
    MaterialButton::class.java)

public inline fun View.getIv_status(): ImageView = KaceViewUtils.findViewById(this, R.id.iv_status, ImageView::class.java)
