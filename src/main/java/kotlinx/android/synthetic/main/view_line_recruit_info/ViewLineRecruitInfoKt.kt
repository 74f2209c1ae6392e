/*
 * Exposes nine typed view accessors to any Activity or Fragment that is also an
 * AndroidExtensionsBase. Each view has one private inline lookup on AndroidExtensionsBase, which
 * calls findViewByIdCached with the R.id and the expected class. It also has a public Activity
 * wrapper and a public Fragment wrapper, which cast the receiver to AndroidExtensionsBase and
 * delegate to that lookup. Keeping the ID and class in the private layer means both wrappers
 * always agree on them. The receiver must be an AndroidExtensionsBase before any accessor is
 * called.
 */
package kotlinx.android.synthetic.main.view_line_recruit_info

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast in the public wrappers gives a static AndroidExtensionsBase receiver, so their calls
 * bind to this private extension instead of recursing into themselves. Without the cast,
 * Activity.getContainerView would call itself forever.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getContainerView(): ConstraintLayout =
    findViewByIdCached(this, R.id.containerView, ConstraintLayout::class.java)

/**
 * The as cast throws ClassCastException when this Activity is not an AndroidExtensionsBase. There
 * is no fallback to a plain findViewById.
 */
public fun Activity.getContainerView(): ConstraintLayout =
    (this as AndroidExtensionsBase).getContainerView()

/**
 * The Fragment itself, not its root view, must be an AndroidExtensionsBase, or the cast fails
 * before any lookup happens.
 */
public fun Fragment.getContainerView(): ConstraintLayout =
    (this as AndroidExtensionsBase).getContainerView()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getTv_line_name(): TextView =
    findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

/**
 * The wrapper adds nothing beyond the cast, so the view type returned is decided entirely by the
 * private lookup above.
 */
public fun Activity.getTv_line_name(): TextView = (this as AndroidExtensionsBase).getTv_line_name()

public fun Fragment.getTv_line_name(): TextView = (this as AndroidExtensionsBase).getTv_line_name()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getLine_space(): View =
    findViewByIdCached(this, R.id.line_space, View::class.java)

public fun Activity.getLine_space(): View = (this as AndroidExtensionsBase).getLine_space()

public fun Fragment.getLine_space(): View = (this as AndroidExtensionsBase).getLine_space()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getTv_price_num(): TextView =
    findViewByIdCached(this, R.id.tv_price_num, TextView::class.java)

public fun Activity.getTv_price_num(): TextView = (this as AndroidExtensionsBase).getTv_price_num()

public fun Fragment.getTv_price_num(): TextView =
    (this as AndroidExtensionsBase).getTv_price_num()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getTv_base_line_first_name(): TextView =
    findViewByIdCached(this, R.id.tv_base_line_first_name, TextView::class.java)

public fun Activity.getTv_base_line_first_name(): TextView =
    (this as AndroidExtensionsBase).getTv_base_line_first_name()

public fun Fragment.getTv_base_line_first_name(): TextView =
    (this as AndroidExtensionsBase).getTv_base_line_first_name()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getTv_base_line_last_name(): TextView =
    findViewByIdCached(this, R.id.tv_base_line_last_name, TextView::class.java)

public fun Activity.getTv_base_line_last_name(): TextView =
    (this as AndroidExtensionsBase).getTv_base_line_last_name()

public fun Fragment.getTv_base_line_last_name(): TextView =
    (this as AndroidExtensionsBase).getTv_base_line_last_name()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getIcon_custom_one_way_ticket_change(): ImageView =
    findViewByIdCached(this, R.id.icon_custom_one_way_ticket_change, ImageView::class.java)

public fun Activity.getIcon_custom_one_way_ticket_change(): ImageView =
    (this as AndroidExtensionsBase).getIcon_custom_one_way_ticket_change()

public fun Fragment.getIcon_custom_one_way_ticket_change(): ImageView =
    (this as AndroidExtensionsBase).getIcon_custom_one_way_ticket_change()

/**
 * The ProgressBar class passed here is the type the result is returned as. If the view behind
 * R.id.progress changes class, this argument and the return type must change together.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getProgress(): ProgressBar =
    findViewByIdCached(this, R.id.progress, ProgressBar::class.java)

public fun Activity.getProgress(): ProgressBar = (this as AndroidExtensionsBase).getProgress()

public fun Fragment.getProgress(): ProgressBar = (this as AndroidExtensionsBase).getProgress()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getTv_passenger_num(): TextView =
    findViewByIdCached(this, R.id.tv_passenger_num, TextView::class.java)

/**
 * As with every entry here, the public wrapper pair is the only way in from outside. The top-level
 * private lookup above is visible only inside this file.
 */
public fun Activity.getTv_passenger_num(): TextView = (this as AndroidExtensionsBase).getTv_passenger_num()

public fun Fragment.getTv_passenger_num(): TextView =
    (this as AndroidExtensionsBase).getTv_passenger_num()
