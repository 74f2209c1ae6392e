/*
 * Looks up the same seven booking list item views from a View receiver by passing the view id and
 * expected class to KaceViewUtils.findViewById. Each function is public inline, so the lookup call
 * is copied into every call site. None of them casts to AndroidExtensionsBase, so a bare View
 * receiver is enough.
 */
package kotlinx.android.synthetic.main.custom_fragment_booking_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Shares its name with the Fragment and Activity functions in the package one level up. Which one
 * a call reaches depends on the receiver type and on which package is imported.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline fun View.getItem_list_item_parent(): ConstraintLayout =
        KaceViewUtils.findViewById(this, R.id.item_list_item_parent, ConstraintLayout::class.java)
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline fun View.getBooking_list_item_title(): TextView = KaceViewUtils.findViewById(this, R.id.booking_list_item_title,
        TextView::class.java)
/**
 * Returns plain View for the divider, matching the Fragment and Activity version.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline fun View.getDivider_booking_list_item(): View = KaceViewUtils.findViewById(this, R.id.divider_booking_list_item, View::class.java)
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline fun View.getBooking_list_item_img(): ImageView = KaceViewUtils.findViewById(this, R.id.booking_list_item_img,
        ImageView::class.java)
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline fun View.getBooking_list_item_submit_time(): TextView =
    KaceViewUtils.findViewById(this, R.id.booking_list_item_submit_time, TextView::class.java)
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline fun View.getBooking_list_item_booking_time(): TextView =
    KaceViewUtils.findViewById(this, R.id.booking_list_item_booking_time, TextView::class.java)
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline fun View.getBooking_list_item_btn_cancel(): TextView =
    KaceViewUtils.findViewById(this, R.id.booking_list_item_btn_cancel, TextView::class.java)
