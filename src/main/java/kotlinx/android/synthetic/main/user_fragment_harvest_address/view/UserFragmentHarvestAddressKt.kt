/*
 * Lets any View reach the five harvest address widgets by id, for cases where no Activity or
 * Fragment is the receiver. Each getter hands the receiver, the id and the expected class to
 * KaceViewUtils.findViewById, with no AndroidExtensionsBase cast involved.
 */
package kotlinx.android.synthetic.main.user_fragment_harvest_address.view

import android.view.View
import android.widget.Button
import android.widget.EditText

import com.vellarex.ibd.base.model.weidget.CanClearEditTextView
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.cdt_user_name: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.cdt_user_name, CanClearEditTextView::class.java)

public val View.cdt_user_id_card: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.cdt_user_id_card, CanClearEditTextView::class.java)

public val View.ed_address: EditText
    get() = KaceViewUtils.findViewById(this, R.id.ed_address, EditText::class.java)

public val View.btn_delete: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_delete, Button::class.java)

public val View.btn_submit: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_submit, Button::class.java)
