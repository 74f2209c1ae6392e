/*
 * Gives any View typed shortcuts to the widgets of the rental price layout, each found by resource
 * id under the receiver view. Every getter is inline and has no backing field, so each access
 * repeats the lookup at the call site; code that touches a widget often can keep it in a local.
 * For example, root.tv_sum_price becomes KaceViewUtils.findViewById(root, R.id.tv_sum_price,
 * TextView::class.java). The JvmName sets the Java facade class name to
 * CustomFragmentRentalPriceKt.
 */
@file:JvmName("CustomFragmentRentalPriceKt")

package kotlinx.android.synthetic.main.custom_fragment_rental_price.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver, id and class travel together, and the class argument must match the declared
 * property type, here ConstraintLayout.
 */
public val View.constraintLayout_banner: ConstraintLayout inline get() =
        KaceViewUtils.findViewById(this, R.id.constraintLayout_banner, ConstraintLayout::class.java)

/**
 * Although named like the text fields, this one is declared and looked up as ImageView, so its
 * class argument is ImageView::class.java.
 */
public val View.tv_car_image: ImageView inline get() =
        KaceViewUtils.findViewById(this, R.id.tv_car_image, ImageView::class.java)

public val View.tv_car_name: TextView inline get() =
        KaceViewUtils.findViewById(this, R.id.tv_car_name, TextView::class.java)

public val View.tv_start_time: TextView inline get() =
        KaceViewUtils.findViewById(this, R.id.tv_start_time, TextView::class.java)

public val View.tv_end_time: TextView inline get() =
        KaceViewUtils.findViewById(this, R.id.tv_end_time, TextView::class.java)

public val View.tv_station: TextView inline get() = KaceViewUtils.findViewById(this, R.id.tv_station, TextView::class.java)

public val View.tv_current_date: TextView inline get() =
        KaceViewUtils.findViewById(this, R.id.tv_current_date, TextView::class.java)

public val View.tv_sum_price: TextView inline get() =
        KaceViewUtils.findViewById(this, R.id.tv_sum_price, TextView::class.java)

public val View.tv_digt_price: TextView inline get() =
        KaceViewUtils.findViewById(this, R.id.tv_digt_price, TextView::class.java)

public val View.tv_explain: TextView inline get() =
        KaceViewUtils.findViewById(this, R.id.tv_explain, TextView::class.java)

public val View.tv_user_name: TextView inline get() =
        KaceViewUtils.findViewById(this, R.id.tv_user_name, TextView::class.java)

public val View.tv_user_phone: TextView inline get() =
        KaceViewUtils.findViewById(this, R.id.tv_user_phone, TextView::class.java)

/**
 * Declared as plain View, so callers get only View members unless they cast.
 */
public val View.bottom_linview: View inline get() = KaceViewUtils.findViewById(this, R.id.bottom_linview, View::class.java)

public val View.commit_btn: Button inline get() =
        KaceViewUtils.findViewById(this, R.id.commit_btn, Button::class.java)
