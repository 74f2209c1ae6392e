/*
 * Looks up tv_message under any View receiver on every read, typed as a nullable TextView.
 */
package kotlinx.android.synthetic.main.item_customized_notice_question.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.`tv_message`: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_message, TextView::class.java)
