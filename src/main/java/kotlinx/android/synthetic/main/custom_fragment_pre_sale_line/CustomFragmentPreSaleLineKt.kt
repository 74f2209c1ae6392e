/*
 * Exposes recyclerView and tv_hint as typed properties on Activity and Fragment receivers. Every
 * public getter converts its receiver to AndroidExtensionsBase with an as-cast. It then calls
 * findViewByIdCached on it, passing the same object as owner along with the id and target class.
 * The private AndroidExtensionsBase variants make the identical call directly on a receiver that
 * already has that type, so they need no cast.
 */
package kotlinx.android.synthetic.main.custom_fragment_pre_sale_line

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.recyclerView: RecyclerView
  get() = this.findViewByIdCached<RecyclerView>(this, R.id.recyclerView,
      RecyclerView::class.java)

val Activity.recyclerView: RecyclerView
  get() {
    val activityExtensions = this as AndroidExtensionsBase
    return activityExtensions.findViewByIdCached<RecyclerView>(activityExtensions, R.id.recyclerView,
        RecyclerView::class.java)
  }

val Fragment.recyclerView: RecyclerView
  get() {
    // Throws ClassCastException on access if this Fragment does not implement
    // AndroidExtensionsBase.
    val activityExtensions = this as AndroidExtensionsBase
    return activityExtensions.findViewByIdCached<RecyclerView>(activityExtensions, R.id.recyclerView,
        RecyclerView::class.java)
  }

private val AndroidExtensionsBase.tv_hint: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.tv_hint, TextView::class.java)

val Activity.tv_hint: TextView
  get() {
    val activityExtensions = this as AndroidExtensionsBase
    return activityExtensions.findViewByIdCached<TextView>(activityExtensions, R.id.tv_hint,
        TextView::class.java)
  }

val Fragment.tv_hint: TextView
  get() {
    val activityExtensions = this as AndroidExtensionsBase
    return activityExtensions.findViewByIdCached<TextView>(activityExtensions, R.id.tv_hint,
        TextView::class.java)
  }
