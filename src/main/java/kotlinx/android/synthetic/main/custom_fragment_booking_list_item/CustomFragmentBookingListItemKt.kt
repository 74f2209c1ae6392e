/*
 * Exposes the seven views of the booking list item layout as functions on Fragment and Activity:
 * the parent ConstraintLayout, the title, divider, image, submit time and booking time, and
 * btn_cancel. Each pair of public functions casts its receiver to AndroidExtensionsBase and
 * delegates to a private inline function with the same name. That function calls
 * findViewByIdCached with the layout id and the class to return. These are plain functions named
 * get…, not properties, so Kotlin callers must write the call with parentheses, for example
 * getBooking_list_item_title().
 */
package kotlinx.android.synthetic.main.custom_fragment_booking_list_item

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
/**
 * The cast throws ClassCastException for a Fragment that does not implement AndroidExtensionsBase.
 * Because the cast gives the expression that static type, the same-named call binds to the private
 * overload below rather than back to this function.
 */
public fun Fragment.getItem_list_item_parent(): ConstraintLayout =
    (this as AndroidExtensionsBase).getItem_list_item_parent()
public fun Activity.getItem_list_item_parent(): ConstraintLayout =
    (this as AndroidExtensionsBase).getItem_list_item_parent()
/**
 * Inlined into both public callers. Across the seven helpers in this file, only the id and the
 * class literal change.
 */
private inline fun AndroidExtensionsBase.getItem_list_item_parent(): ConstraintLayout =
    findViewByIdCached(this, R.id.item_list_item_parent, ConstraintLayout::class.java)
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
public fun Fragment.getBooking_list_item_title(): TextView =
    (this as AndroidExtensionsBase).getBooking_list_item_title()
public fun Activity.getBooking_list_item_title(): TextView =
    (this as AndroidExtensionsBase).getBooking_list_item_title()
private inline fun AndroidExtensionsBase.getBooking_list_item_title(): TextView =
    findViewByIdCached(this, R.id.booking_list_item_title, TextView::class.java)
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
public fun Fragment.getDivider_booking_list_item(): View =
    (this as AndroidExtensionsBase).getDivider_booking_list_item()
public fun Activity.getDivider_booking_list_item(): View =
    (this as AndroidExtensionsBase).getDivider_booking_list_item()
/**
 * Requests View::class.java, the widest type, so callers get only the base View API for the
 * divider.
 */
private inline fun AndroidExtensionsBase.getDivider_booking_list_item(): View =
    findViewByIdCached(this, R.id.divider_booking_list_item, View::class.java)
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
public fun Fragment.getBooking_list_item_img(): ImageView =
    (this as AndroidExtensionsBase).getBooking_list_item_img()
public fun Activity.getBooking_list_item_img(): ImageView =
    (this as AndroidExtensionsBase).getBooking_list_item_img()
private inline fun AndroidExtensionsBase.getBooking_list_item_img(): ImageView =
    findViewByIdCached(this, R.id.booking_list_item_img, ImageView::class.java)
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
public fun Fragment.getBooking_list_item_submit_time(): TextView =
    (this as AndroidExtensionsBase).getBooking_list_item_submit_time()
public fun Activity.getBooking_list_item_submit_time(): TextView =
    (this as AndroidExtensionsBase).getBooking_list_item_submit_time()
private inline fun AndroidExtensionsBase.getBooking_list_item_submit_time(): TextView =
    findViewByIdCached(this, R.id.booking_list_item_submit_time, TextView::class.java)
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
public fun Fragment.getBooking_list_item_booking_time(): TextView =
    (this as AndroidExtensionsBase).getBooking_list_item_booking_time()
public fun Activity.getBooking_list_item_booking_time(): TextView =
    (this as AndroidExtensionsBase).getBooking_list_item_booking_time()
private inline fun AndroidExtensionsBase.getBooking_list_item_booking_time(): TextView =
    findViewByIdCached(this, R.id.booking_list_item_booking_time, TextView::class.java)
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
/**
 * The btn_cancel entry is typed as TextView, not a button class, so callers see TextView members
 * on it.
 */
public fun Fragment.getBooking_list_item_btn_cancel(): TextView =
    (this as AndroidExtensionsBase).getBooking_list_item_btn_cancel()
public fun Activity.getBooking_list_item_btn_cancel(): TextView =
    (this as AndroidExtensionsBase).getBooking_list_item_btn_cancel()
private inline fun AndroidExtensionsBase.getBooking_list_item_btn_cancel(): TextView =
    findViewByIdCached(this, R.id.booking_list_item_btn_cancel, TextView::class.java)
