/*
 * Exposes the widgets of the first lost-and-found item layout as properties on Activity and
 * Fragment, each backed by findViewByIdCached on AndroidExtensionsBase. Each public getter casts
 * its receiver to AndroidExtensionsBase and passes that same object twice: once as the instance
 * that runs the lookup and once as its first argument, followed by the id and the expected widget
 * class. The Activity or Fragment must therefore implement AndroidExtensionsBase, or the first
 * read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.item_lost_and_found1

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.root_view: LinearLayout
    inline get() = this.findViewByIdCached(this,
        R.id.root_view, LinearLayout::class.java)

inline val Activity.root_view: LinearLayout
    get() {
        // The `as` cast is checked only at run time, so a receiver lacking AndroidExtensionsBase
        // compiles but fails here.
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.root_view, LinearLayout::class.java)
     }

inline val Fragment.root_view: LinearLayout
    get() {
        // The cast applies to the Fragment object itself, not to its view, so the Fragment class
        // is what must implement AndroidExtensionsBase.
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.root_view, LinearLayout::class.java)
    }

/**
 * Ids in this layout come from com.vellarex.user.R, not from the bus module's R used by the other
 * layouts here.
 */
private val AndroidExtensionsBase.iv_lost_img: ImageView
    inline get() = this.findViewByIdCached(this,
        R.id.iv_lost_img, ImageView::class.java)

inline val Activity.iv_lost_img: ImageView
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.iv_lost_img, ImageView::class.java)
     }

inline val Fragment.iv_lost_img: ImageView
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.iv_lost_img, ImageView::class.java)
    }

private val AndroidExtensionsBase.tv_lost_time: TextView
    inline get() = this.findViewByIdCached(this,
        R.id.tv_lost_time, TextView::class.java)

inline val Activity.tv_lost_time: TextView
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.tv_lost_time, TextView::class.java)
     }

inline val Fragment.tv_lost_time: TextView
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.tv_lost_time, TextView::class.java)
    }

private val AndroidExtensionsBase.tv_description: TextView
    inline get() = this.findViewByIdCached(this,
        R.id.tv_description, TextView::class.java)

inline val Activity.tv_description: TextView
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.tv_description, TextView::class.java)
     }

inline val Fragment.tv_description: TextView
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.tv_description, TextView::class.java)
    }
