/*
 * Shows a customer-service screen whose button opens a confirmation dialog. Confirming dials the
 * hotline through the callPhone extension, and cancel uses a null listener, so the dialog simply
 * closes.
 */
package com.vellarex.user.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.callPhone
import com.vellarex.user.R
import kotlinx.android.synthetic.main.fragment_customer_service.*

class CustomerServiceFragment : BaseFragment() {


    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(
            R.layout.fragment_customer_service,
            container,
            false
        )
    }

    override fun initListener() {
        lb_btn_customer_service1.setOnClickListener {

            // context!! throws if the fragment is no longer attached when the button is tapped.
            AlertDialog.Builder(context!!)
                .setTitle("公交公司热线900000")
                .setMessage("是否拨打?")
                .setPositiveButton("拨打") { dialog, which ->
                    context!!.callPhone("900000")
                }
                .setNegativeButton(resources.getString(R.string.cancel), null).show()

        }
    }

}
