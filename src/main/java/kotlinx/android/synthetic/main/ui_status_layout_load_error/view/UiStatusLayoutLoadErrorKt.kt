/*
 * View-receiver form of tv_load_error_retry, looked up through KaceViewUtils again on every read.
 */
package kotlinx.android.synthetic.main.ui_status_layout_load_error.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_load_error_retry: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_load_error_retry, TextView::class.java)
