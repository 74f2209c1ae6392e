/*
 * Gives activities and fragments a recyclerView property for the bus invoice layout. Both public
 * getters cast the receiver to AndroidExtensionsBase and let it resolve R.id.recyclerView through
 * findViewByIdCached, so the Activity or Fragment must implement that interface.
 */
package kotlinx.android.synthetic.main.user_fragment_bus_invoice

import android.app.Activity
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.recyclerView: androidx.recyclerview.widget.RecyclerView
    inline get() = findViewByIdCached(this, R.id.recyclerView, androidx.recyclerview.widget.RecyclerView::class.java)

public val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView
    /**
     * A receiver that does not implement AndroidExtensionsBase makes the as cast throw
     * ClassCastException on the first read.
     */
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.recyclerView, androidx.recyclerview.widget.RecyclerView::class.java) } }

public val Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.recyclerView, androidx.recyclerview.widget.RecyclerView::class.java) } }
