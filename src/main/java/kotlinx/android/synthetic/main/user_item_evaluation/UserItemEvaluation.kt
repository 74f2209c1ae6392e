/*
 * Exposes the four views of the user_item_evaluation layout, tv_num, tv_time, tv_content and
 * iv_status, as typed properties on Activity and Fragment. It follows the same three-form pattern:
 * the public forms cast the receiver to AndroidExtensionsBase and call findViewByIdCached, and a
 * private form on AndroidExtensionsBase skips the cast. An Activity or Fragment that does not
 * implement AndroidExtensionsBase throws ClassCastException on any read of a public form.
 */
package kotlinx.android.synthetic.main.user_item_evaluation

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.tv_num: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_num, TextView::class.java)
val Fragment.tv_num: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_num, TextView::class.java)
/**
 * Private and cast-free, so it can be used only inside this file and only where the receiver is
 * already AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.tv_num: TextView
    get() = this.findViewByIdCached(this, R.id.tv_num, TextView::class.java)
val Activity.tv_time: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_time, TextView::class.java)
val Fragment.tv_time: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_time, TextView::class.java)
private val AndroidExtensionsBase.tv_time: TextView
    get() = this.findViewByIdCached(this, R.id.tv_time, TextView::class.java)
val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content, TextView::class.java)
val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content, TextView::class.java)
private val AndroidExtensionsBase.tv_content: TextView
    get() = this.findViewByIdCached(this, R.id.tv_content, TextView::class.java)
/**
 * iv_status is typed ImageView because it passes ImageView::class.java, while the other three pass
 * TextView::class.java.
 */
val Activity.iv_status: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_status, ImageView::class.java)
val Fragment.iv_status: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_status, ImageView::class.java)
private val AndroidExtensionsBase.iv_status: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_status, ImageView::class.java)
