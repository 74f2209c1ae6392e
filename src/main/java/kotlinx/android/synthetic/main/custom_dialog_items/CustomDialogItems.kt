/*
 * Exposes the layout's recyclerView as a read-only property on Activity and Fragment. Both public
 * getters cast their receiver to AndroidExtensionsBase and delegate to one private getter, which
 * resolves R.id.recyclerView through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_dialog_items

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

private val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)
