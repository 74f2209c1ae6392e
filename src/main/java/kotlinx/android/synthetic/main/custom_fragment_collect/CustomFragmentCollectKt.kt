/*
 * Gives activities and fragments a recyclerView property that finds R.id.recyclerView through the
 * AndroidExtensionsBase cache instead of a fresh findViewById on each read.
 */
package kotlinx.android.synthetic.main.custom_fragment_collect

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

// The activity or fragment is expected to implement AndroidExtensionsBase, which caches the lookup
public val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.recyclerView, RecyclerView::class.java)
    }

/**
 * Same cached lookup for fragments; a fragment that does not implement AndroidExtensionsBase makes
 * the cast throw ClassCastException.
 */
public val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.recyclerView, RecyclerView::class.java)
    }
