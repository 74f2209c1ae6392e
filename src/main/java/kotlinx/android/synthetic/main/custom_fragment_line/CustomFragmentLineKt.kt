/*
 * Exposes the recyclerView view of the custom_fragment_line layout on activities and fragments by
 * casting the host to AndroidExtensionsBase and calling its cached lookup.
 */
package kotlinx.android.synthetic.main.custom_fragment_line

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line.xml
 */
public inline val Activity.recyclerView: RecyclerView
    get() {
        // The cast throws ClassCastException unless this Activity implements
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.recyclerView, RecyclerView::class.java)
    }

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line.xml
 */
public inline val Fragment.recyclerView: RecyclerView
    get() {
        // The cast throws ClassCastException unless this Fragment implements
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.recyclerView, RecyclerView::class.java)
    }
