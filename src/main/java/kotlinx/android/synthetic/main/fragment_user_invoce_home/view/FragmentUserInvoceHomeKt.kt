/*
 * Offers the same two invoice-home children as extensions on a plain View, for code that has an
 * inflated root but no Activity or Fragment. Each read resolves them through
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.fragment_user_invoce_home.view

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

val View.ll1: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.ll1, RecyclerView::class.java)

val View.btn_add_new_company: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_add_new_company, Button::class.java)
