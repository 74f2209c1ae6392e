/*
 * Exposes the btn_custom_recruit Button on Activity and Fragment through one private inline getter
 * that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_fragment_search_customized_line

import android.app.Activity
import android.widget.Button
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Synthetic properties that eliminate the need for "findViewById".
 */
private inline val AndroidExtensionsBase.btn_custom_recruit: Button
    get() = findViewByIdCached(this, R.id.btn_custom_recruit, Button::class.java)

/**
 * The host must implement AndroidExtensionsBase, or this cast throws ClassCastException.
 */
val Activity.btn_custom_recruit: Button
    get() = (this as AndroidExtensionsBase).btn_custom_recruit

val Fragment.btn_custom_recruit: Button
    get() = (this as AndroidExtensionsBase).btn_custom_recruit
