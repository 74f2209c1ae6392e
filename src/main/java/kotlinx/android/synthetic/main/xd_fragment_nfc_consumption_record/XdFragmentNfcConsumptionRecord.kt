/*
 * Exposes toolbar and recyclerView as extension properties on Activity and Fragment. Each one
 * resolves through findViewByIdCached with an R.id constant and the expected class. The public
 * getters cast their receiver to AndroidExtensionsBase and then pass that same object as the owner
 * of the lookup.
 */
package kotlinx.android.synthetic.main.xd_fragment_nfc_consumption_record

import android.app.Activity

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.toolbar: Toolbar
  get() = findViewByIdCached<Toolbar>(this, R.id.toolbar, Toolbar::class.java)

inline val Activity.toolbar: Toolbar
  get() {
    // If the Activity is not an AndroidExtensionsBase, this cast throws ClassCastException on
    // every read.
    val baseClass = this as AndroidExtensionsBase
    return baseClass.findViewByIdCached<Toolbar>(baseClass, R.id.toolbar, Toolbar::class.java)
  }

inline val Fragment.toolbar: Toolbar
  get() {
    val baseClass = this as AndroidExtensionsBase
    return baseClass.findViewByIdCached<Toolbar>(baseClass, R.id.toolbar, Toolbar::class.java)
  }

/**
 * File-private form whose receiver already has the needed type, so no cast is done.
 */
private inline val AndroidExtensionsBase.recyclerView: RecyclerView
  get() = findViewByIdCached<RecyclerView>(this, R.id.recyclerView, RecyclerView::class.java)

inline val Activity.recyclerView: RecyclerView
  get() {
    val baseClass = this as AndroidExtensionsBase
    return baseClass.findViewByIdCached<RecyclerView>(baseClass, R.id.recyclerView, RecyclerView::class.java)
  }

inline val Fragment.recyclerView: RecyclerView
  get() {
    val baseClass = this as AndroidExtensionsBase
    return baseClass.findViewByIdCached<RecyclerView>(baseClass, R.id.recyclerView, RecyclerView::class.java)
  }
