/*
 * Exposes the id recyclerView as a RecyclerView on both Activity and Fragment. Both getters cast
 * their receiver to AndroidExtensionsBase, which throws a ClassCastException if the receiver does
 * not implement it. They then share one private lookup.
 */
package kotlinx.android.synthetic.main.custom_fragment_coupon_list

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

val Activity.recyclerView: RecyclerView
        get() {
    return (this as AndroidExtensionsBase).recyclerView
}

val Fragment.recyclerView: RecyclerView
        get() {
    return (this as AndroidExtensionsBase).recyclerView
}
