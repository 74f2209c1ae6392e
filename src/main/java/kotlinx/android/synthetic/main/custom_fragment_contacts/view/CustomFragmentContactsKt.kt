/*
 * Exposes the views of a contacts layout as read-only extension properties on View, so code that
 * holds the inflated root can reach each child by name. Every getter passes three things to
 * KaceViewUtils.findViewById: the receiver, a generated R.id constant and the expected widget
 * class. No field here keeps the result, so each read makes a new lookup call. The receiver must
 * be a view whose hierarchy holds these ids; the properties share no state and need no call order.
 */
package kotlinx.android.synthetic.main.custom_fragment_contacts.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.money_title_tv: TextView
    /**
     * JvmName fixes the getter name Java sees, so Java code calls getMoney_title_tv(view) with the
     * root view as its only argument.
     */
    @JvmName("getMoney_title_tv")
    get() = KaceViewUtils.findViewById(this, R.id.money_title_tv, TextView::class.java)

public val View.money_tv: TextView
    @JvmName("getMoney_tv")
    get() = KaceViewUtils.findViewById(this, R.id.money_tv, TextView::class.java)

public val View.group_org: LinearLayout
    @JvmName("getGroup_org")
    get() = KaceViewUtils.findViewById(this, R.id.group_org, LinearLayout::class.java)

public val View.ed_org: EditText
    @JvmName("getEd_org")
    get() = KaceViewUtils.findViewById(this, R.id.ed_org, EditText::class.java)

public val View.contact_numericalView: NumericalView
    /**
     * Typed as the project's NumericalView rather than a framework widget, so
     * NumericalView::class.java is the class handed to the lookup.
     */
    @JvmName("getContact_numericalView")
    get() = KaceViewUtils.findViewById(this, R.id.contact_numericalView, NumericalView::class.java)

public val View.customer_name_edt: EditText
    @JvmName("getCustomer_name_edt")
    get() = KaceViewUtils.findViewById(this, R.id.customer_name_edt, EditText::class.java)

public val View.telephone_title_edt_1: EditText
    @JvmName("getTelephone_title_edt_1")
    get() = KaceViewUtils.findViewById(this, R.id.telephone_title_edt_1, EditText::class.java)

public val View.telephone_title_edt_2: EditText
    @JvmName("getTelephone_title_edt_2")
    get() = KaceViewUtils.findViewById(this, R.id.telephone_title_edt_2, EditText::class.java)

public val View.textView17: TextView
    @JvmName("getTextView17")
    get() = KaceViewUtils.findViewById(this, R.id.textView17, TextView::class.java)

public val View.remark_edt: EditText
    @JvmName("getRemark_edt")
    get() = KaceViewUtils.findViewById(this, R.id.remark_edt, EditText::class.java)

public val View.contact_remark_input_num: TextView
    /**
     * Each read calls findViewById again on the receiver, so a caller that uses this TextView many
     * times can keep it in a local.
     */
    @JvmName("getContact_remark_input_num")
    get() = KaceViewUtils.findViewById(this, R.id.contact_remark_input_num, TextView::class.java)

public val View.root_agreement_ll: LinearLayout
    @JvmName("getRoot_agreement_ll")
    get() = KaceViewUtils.findViewById(this, R.id.root_agreement_ll, LinearLayout::class.java)

public val View.commit_btn: Button
    @JvmName("getCommit_btn")
    get() = KaceViewUtils.findViewById(this, R.id.commit_btn, Button::class.java)
