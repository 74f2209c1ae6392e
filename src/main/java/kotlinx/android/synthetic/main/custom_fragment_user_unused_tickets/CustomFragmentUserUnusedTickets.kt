/*
 * Exposes the recyclerView and tv_empty children of custom_fragment_user_unused_tickets on
 * Activity and Fragment receivers. Each public getter casts its receiver to AndroidExtensionsBase
 * and calls findViewByIdCached on it, passing the receiver as owner, the R.id constant and the
 * expected class.
 */
package kotlinx.android.synthetic.main.custom_fragment_user_unused_tickets

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such activities can read this property.
 */
public val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

public val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

private val AndroidExtensionsBase.tv_empty: TextView
    get() = findViewByIdCached(this, R.id.tv_empty, TextView::class.java)

public val Activity.tv_empty: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_empty, TextView::class.java)

public val Fragment.tv_empty: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_empty, TextView::class.java)
