/*
 * Offers the same twelve layout views as extension properties on any View, for code that holds an
 * inflated view of this layout rather than an Activity or Fragment. Each getter hands the
 * receiver, the R.id constant and the expected class to KaceViewUtils.findViewById. There is no
 * cast and no backing field, so each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.user_fragment_shopping_cart.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

/**
 * Call it on a view whose hierarchy holds cl1, such as the inflated root. The receiver type does
 * not restrict which View it is called on.
 */
val `View`.`cl1`: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl1, ConstraintLayout::class.java)

val `View`.`tv_name`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

val `View`.`tv_id_card`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_id_card, TextView::class.java)

val `View`.`tv_user_phone`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_user_phone, TextView::class.java)

val `View`.`iv_edit`: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_edit, ImageView::class.java)

/**
 * The name matches the Activity and Fragment form, but the receiver here is View, so Kotlin picks
 * between them by receiver type when both packages are imported.
 */
val `View`.`line`: View
    get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)

val `View`.`recycler_View`: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recycler_View, RecyclerView::class.java)

val `View`.`view4`: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.view4, FrameLayout::class.java)

val `View`.`tv10`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv10, TextView::class.java)

val `View`.`tv_info`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_info, TextView::class.java)

val `View`.`tv11`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv11, TextView::class.java)

/**
 * As with the other properties, the declared type and the class argument must agree, here Button.
 */
val `View`.`btn`: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn, Button::class.java)
