/*
 * Adds View extension properties for the progress dialog's title, progress bar and message. Every
 * read calls KaceViewUtils.findViewById with the receiver view, an R.id value and the expected
 * widget class, and that call is made again on each access.
 */
package kotlinx.android.synthetic.main.base_dialog_progress.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

public inline val View.tv_base_progress_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_base_progress_title, TextView::class.java)

public inline val View.progress: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.progress, ProgressBar::class.java)

public inline val View.tv_base_progress_msg: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_base_progress_msg, TextView::class.java)
