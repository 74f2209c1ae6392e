/*
 * Binds the tv_base_progress_title and tv_base_progress_msg TextViews and the progress ProgressBar
 * to Activity and Fragment code as inline extension properties that hold no state. A read casts
 * the receiver to AndroidExtensionsBase, calls findViewByIdCached with the receiver, the R.id and
 * the view class, and returns the typed view. The private AndroidExtensionsBase forms do the same
 * without the cast.
 */
package kotlinx.android.synthetic.main.base_dialog_progress

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_base_progress_title: TextView
    get() = findViewByIdCached(this, R.id.tv_base_progress_title, TextView::class.java)

public inline val Activity.tv_base_progress_title: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_base_progress_title, TextView::class.java) }

public inline val Fragment.tv_base_progress_title: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_base_progress_title, TextView::class.java) }

private inline val AndroidExtensionsBase.progress: ProgressBar
    get() = findViewByIdCached(this, R.id.progress, ProgressBar::class.java)

/**
 * Because the getter is inline and has no field, code that updates progress in a loop makes one
 * lookup call per read; keeping the returned ProgressBar in a local variable avoids the repeats.
 */
public inline val Activity.progress: ProgressBar
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.progress, ProgressBar::class.java) }

public inline val Fragment.progress: ProgressBar
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.progress, ProgressBar::class.java) }

private inline val AndroidExtensionsBase.tv_base_progress_msg: TextView
    get() = findViewByIdCached(this, R.id.tv_base_progress_msg, TextView::class.java)

/**
 * As with the other Activity and Fragment forms, a receiver that does not implement
 * AndroidExtensionsBase fails here with ClassCastException.
 */
public inline val Activity.tv_base_progress_msg: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_base_progress_msg, TextView::class.java) }

public inline val Fragment.tv_base_progress_msg: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_base_progress_msg, TextView::class.java) }
