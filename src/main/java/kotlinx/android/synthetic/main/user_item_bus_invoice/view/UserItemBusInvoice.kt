/*
 * Offers the same user_item_bus_invoice views as properties on any View, for code that holds an
 * inflated row rather than an Activity or Fragment. Each getter calls KaceViewUtils.findViewById
 * with the receiver View, the layout id and the widget class, with no cast to
 * AndroidExtensionsBase. The getter runs again on every read, since extension properties keep no
 * state of their own.
 */
package kotlinx.android.synthetic.main.user_item_bus_invoice.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

val View.textView4: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView4, TextView::class.java)

val View.textView5: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView5, TextView::class.java)

val View.tvTicketNumber: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTicketNumber, TextView::class.java)

val View.textView15: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView15, TextView::class.java)

val View.tvMoney: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMoney, TextView::class.java)

val View.textView16: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView16, TextView::class.java)

val View.tvSum: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvSum, TextView::class.java)

val View.button3: Button
    get() = KaceViewUtils.findViewById(this, R.id.button3, Button::class.java)

val View.imageView7: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView7, ImageView::class.java)
