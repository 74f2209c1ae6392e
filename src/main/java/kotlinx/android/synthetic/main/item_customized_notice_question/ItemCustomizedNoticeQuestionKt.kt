/*
 * Gives an Activity or Fragment a nullable tv_message property that resolves R.id.tv_message
 * through findViewByIdCached on AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_customized_notice_question

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.`tv_message`: TextView
    get() = findViewByIdCached(this, R.id.tv_message, TextView::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase,
 * rather than returning null.
 */
val Activity.`tv_message`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_message`

val Fragment.`tv_message`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_message`
