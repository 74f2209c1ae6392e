/*
 * Gives Activity and Fragment a recyclerView property that casts the receiver to
 * AndroidExtensionsBase and asks findViewByIdCached for R.id.recyclerView as a RecyclerView.
 */
package kotlinx.android.synthetic.main.custom_fragment_long_term_ticket

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * A host that does not implement AndroidExtensionsBase throws ClassCastException here.
 */
public val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)
