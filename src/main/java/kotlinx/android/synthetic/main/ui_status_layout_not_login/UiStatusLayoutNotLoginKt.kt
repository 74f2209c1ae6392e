/*
 * Exposes tv_not_found_login on Activity and Fragment. Both getters cast the host to
 * AndroidExtensionsBase and share one private inline getter that calls findViewByIdCached, so the
 * host must implement that interface.
 */
package kotlinx.android.synthetic.main.ui_status_layout_not_login

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_not_found_login: TextView
    get() = findViewByIdCached(this, R.id.tv_not_found_login, TextView::class.java)

public val Activity.tv_not_found_login: TextView
    get() = (this as AndroidExtensionsBase).tv_not_found_login

public val Fragment.tv_not_found_login: TextView
    get() = (this as AndroidExtensionsBase).tv_not_found_login
