/*
 * Exposes time and recyclerView on Activity and Fragment. It does this by casting the receiver to
 * AndroidExtensionsBase and calling findViewByIdCached through a private inline getter.
 */
package kotlinx.android.synthetic.main.custom_fragment_rental_car_info

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.time: TextView
    get() = findViewByIdCached(this, R.id.time, TextView::class.java)

public val Activity.time: TextView
    get() = (this as AndroidExtensionsBase).time

public val Fragment.time: TextView
    get() = (this as AndroidExtensionsBase).time

/**
 * Shares its name and R.id.recyclerView with the recycler package. Which property a caller gets
 * depends only on the import, and both resolve the same id.
 */
private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

public val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView
