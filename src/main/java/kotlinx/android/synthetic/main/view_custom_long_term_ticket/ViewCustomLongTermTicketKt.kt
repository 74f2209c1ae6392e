/*
 * Lets an Activity or a Fragment reach seven views of a ticket layout by id: six TextViews and one
 * plain View, line_space. Each name has a private AndroidExtensionsBase form plus public Activity
 * and Fragment forms. The public getters cast their receiver to AndroidExtensionsBase and pass it,
 * the id and the wanted class to findViewByIdCached. Several names, such as tv_line_name, also
 * exist in the line-info details package, so a file should import only the package of the layout
 * it shows.
 */
package kotlinx.android.synthetic.main.view_custom_long_term_ticket

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private form passes the receiver twice: as the object the call runs on and as the first
 * argument.
 */
private inline val AndroidExtensionsBase.tv_line_name: TextView
    get() = findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

public inline val Activity.tv_line_name: TextView
    get() {
        // The cast throws ClassCastException unless the Activity implements AndroidExtensionsBase,
        // which is a precondition for every Activity getter here.
        val base = this as AndroidExtensionsBase
        // The lookup is written out because a public inline getter cannot call the private
        // property above.
        return base.findViewByIdCached(base, R.id.tv_line_name, TextView::class.java)
    }

public inline val Fragment.tv_line_name: TextView
    get() {
        // Fragments follow the same precondition; a Fragment without AndroidExtensionsBase fails
        // on first access.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_line_name, TextView::class.java)
    }

private inline val AndroidExtensionsBase.tv_tag_time: TextView
    get() = findViewByIdCached(this, R.id.tv_tag_time, TextView::class.java)

public inline val Activity.tv_tag_time: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_tag_time, TextView::class.java)
    }

public inline val Fragment.tv_tag_time: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_tag_time, TextView::class.java)
    }

/**
 * line_space is the only entry typed as plain View, so callers get no TextView methods on it
 * without their own cast.
 */
private inline val AndroidExtensionsBase.line_space: View
    get() = findViewByIdCached(this, R.id.line_space, View::class.java)

/**
 * Passing View::class.java asks for the base type, so any view class in the layout fits this
 * request.
 */
public inline val Activity.line_space: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line_space, View::class.java)
    }

public inline val Fragment.line_space: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line_space, View::class.java)
    }

/**
 * As with the other names, the class argument sets the static type returned, here TextView.
 */
private inline val AndroidExtensionsBase.tv_base_line_first_name: TextView
    get() = findViewByIdCached(this, R.id.tv_base_line_first_name, TextView::class.java)

public inline val Activity.tv_base_line_first_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_base_line_first_name, TextView::class.java)
    }

public inline val Fragment.tv_base_line_first_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_base_line_first_name, TextView::class.java)
    }

/**
 * tv_ticket_surplus follows the same three-form pattern; all seven names use it.
 */
private inline val AndroidExtensionsBase.tv_ticket_surplus: TextView
    get() = findViewByIdCached(this, R.id.tv_ticket_surplus, TextView::class.java)

public inline val Activity.tv_ticket_surplus: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_ticket_surplus, TextView::class.java)
    }

public inline val Fragment.tv_ticket_surplus: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_ticket_surplus, TextView::class.java)
    }

/**
 * long_ticket_price_tv is the one name in the set with the view-type suffix at the end rather than
 * the tv_ prefix.
 */
private inline val AndroidExtensionsBase.long_ticket_price_tv: TextView
    get() = findViewByIdCached(this, R.id.long_ticket_price_tv, TextView::class.java)

public inline val Activity.long_ticket_price_tv: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.long_ticket_price_tv, TextView::class.java)
    }

public inline val Fragment.long_ticket_price_tv: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.long_ticket_price_tv, TextView::class.java)
    }

/**
 * tv_original_price is the last of the seven names, and its three forms end the file.
 */
private inline val AndroidExtensionsBase.tv_original_price: TextView
    get() = findViewByIdCached(this, R.id.tv_original_price, TextView::class.java)

public inline val Activity.tv_original_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_original_price, TextView::class.java)
    }

/**
 * The Fragment form, like all inline getters here, is copied into each caller, so a change to the
 * id or class takes effect only when the callers are recompiled.
 */
public inline val Fragment.tv_original_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_original_price, TextView::class.java)
    }
