/*
 * Exposes two views, a TextView and a LinearLayout, as properties on Activity and Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and hands off to a private inline
 * getter. That getter passes the resource ID and the expected widget class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_fragment_order_info

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_status_info: TextView
        get() {
            return findViewByIdCached(this, R.id.tv_status_info, TextView::class.java)
        }

val Activity.tv_status_info: TextView
        get() {
            // A receiver that does not implement AndroidExtensionsBase makes this cast throw
            // ClassCastException.
            return (this as AndroidExtensionsBase).tv_status_info
        }

val Fragment.tv_status_info: TextView
        get() {
            return (this as AndroidExtensionsBase).tv_status_info
        }

private inline val AndroidExtensionsBase.fl_ticket_info: LinearLayout
        get() {
            return findViewByIdCached(this, R.id.fl_ticket_info, LinearLayout::class.java)
        }

val Activity.fl_ticket_info: LinearLayout
        get() {
            return (this as AndroidExtensionsBase).fl_ticket_info
        }

val Fragment.fl_ticket_info: LinearLayout
        get() {
            return (this as AndroidExtensionsBase).fl_ticket_info
        }
