/*
 * Gives the same three customer-service buttons as extension properties on any View, found by id
 * under that view through KaceViewUtils instead of through an Activity or Fragment host. The
 * JvmName matches the sibling file's, but the two files are in different packages, so their facade
 * classes stay distinct.
 */
@file:JvmName("FragmentCustomerServiceKt")

package kotlinx.android.synthetic.main.fragment_customer_service.view

import android.view.View

import com.vellarex.ibd.base.model.weidget.IconButton
import com.vellarex.ibd.base.model.weidget.LeftIconButton
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.lb_btn_customer_service1: IconButton
    get() = KaceViewUtils.findViewById(this, R.id.lb_btn_customer_service1,IconButton::class.java)

public val View.lb_btn_evaluation: LeftIconButton
    get() = KaceViewUtils.findViewById(this, R.id.lb_btn_evaluation,LeftIconButton::class.java)

public val View.lb_btn_lost_and_found: LeftIconButton
    get() = KaceViewUtils.findViewById(this, R.id.lb_btn_lost_and_found,LeftIconButton::class.java)
