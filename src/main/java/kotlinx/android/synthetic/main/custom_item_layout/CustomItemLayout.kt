/*
 * Exposes one TextView of an item layout to an Activity or Fragment through findViewByIdCached,
 * called on the receiver cast to AndroidExtensionsBase. A receiver that does not implement that
 * interface fails the cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_item_layout

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.textView: TextView
    get() = findViewByIdCached(this, R.id.textView, TextView::class.java)
val Activity.textView: TextView
    get() = (this as AndroidExtensionsBase).textView
val Fragment.textView: TextView
    get() = (this as AndroidExtensionsBase).textView
