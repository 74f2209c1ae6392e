/*
 * View-receiver form of btn_go_settings, resolved through KaceViewUtils on every read with nothing
 * stored here.
 */
package kotlinx.android.synthetic.main.fragment_permission_manage.view

import android.view.View
import android.widget.Button
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.btn_go_settings: Button
	get() = KaceViewUtils.findViewById(this, R.id.btn_go_settings, Button::class.java)
