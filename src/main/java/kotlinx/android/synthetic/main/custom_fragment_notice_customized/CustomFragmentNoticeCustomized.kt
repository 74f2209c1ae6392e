/*
 * Exposes the notice layout's RecyclerView to activities and fragments: a private getter on
 * AndroidExtensionsBase runs findViewByIdCached, and the public getters cast their receiver to
 * that type and delegate, throwing ClassCastException on other hosts.
 */
package kotlinx.android.synthetic.main.custom_fragment_notice_customized

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

public val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

public val androidx.fragment.app.Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView
