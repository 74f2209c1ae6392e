/*
 * Gives an Activity or Fragment a btn_go_settings property. Both public getters cast the receiver
 * to AndroidExtensionsBase and forward to one private cached lookup, so the receiver must
 * implement that type.
 */
package kotlinx.android.synthetic.main.fragment_permission_manage

import android.app.Activity
import android.widget.Button
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.btn_go_settings: Button
	get() = this.findViewByIdCached(this, R.id.btn_go_settings, Button::class.java)

public val Activity.btn_go_settings: Button
	get() = (this as AndroidExtensionsBase).btn_go_settings

public val Fragment.btn_go_settings: Button
	get() = (this as AndroidExtensionsBase).btn_go_settings
