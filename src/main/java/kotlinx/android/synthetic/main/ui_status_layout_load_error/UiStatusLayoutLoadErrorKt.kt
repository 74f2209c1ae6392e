/*
 * Gives Activity and Fragment the tv_load_error_retry TextView through one private cached lookup.
 * Both public getters cast their receiver to AndroidExtensionsBase, so a host that does not
 * implement it fails with ClassCastException.
 */
package kotlinx.android.synthetic.main.ui_status_layout_load_error

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_load_error_retry: TextView
    get() = findViewByIdCached(this, R.id.tv_load_error_retry, TextView::class.java)

public val Activity.tv_load_error_retry: TextView
    get() = (this as AndroidExtensionsBase).tv_load_error_retry

public val Fragment.tv_load_error_retry: TextView
    get() = (this as AndroidExtensionsBase).tv_load_error_retry
