/*
 * Lets an Activity or Fragment reach two widgets of one layout as properties. The public getters
 * cast the receiver to AndroidExtensionsBase and call its findViewByIdCached with the id and
 * class. A receiver that does not implement that interface throws ClassCastException on the first
 * read.
 */
package kotlinx.android.synthetic.main.custom_view_poi_hot_spot

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private form on AndroidExtensionsBase does the same lookup without a cast and is visible
 * only inside this file.
 */
private val AndroidExtensionsBase.tv_type: TextView
  get() =
      this.findViewByIdCached(this, R.id.tv_type, TextView::class.java)

public val Activity.tv_type: TextView
  get() = (this as AndroidExtensionsBase)
      .findViewByIdCached(this, R.id.tv_type, TextView::class.java)

/**
 * The Fragment itself, not its root view, must implement AndroidExtensionsBase for this cast to
 * succeed.
 */
public val Fragment.tv_type: TextView
  get() = (this as AndroidExtensionsBase)
      .findViewByIdCached(this, R.id.tv_type, TextView::class.java)

private val AndroidExtensionsBase.recyclerView: RecyclerView
  get() =
      this.findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

public val Activity.recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase)
      .findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

public val Fragment.recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase)
      .findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)
