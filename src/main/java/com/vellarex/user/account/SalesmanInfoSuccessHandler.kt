/*
 * Fills the officer fragment from a fetched salesman: it shows the content page and the name, and
 * sets a button that binds that salesman.
 */
package com.vellarex.user.account

import com.vellarex.ibd.base.domain.response.SalesmanInfoResponse

class SalesmanInfoSuccessHandler(private val fragment: ExtensionOfficerFragment) {
    suspend operator fun invoke(response: SalesmanInfoResponse, error: String) {
        fragment.showPageContentStatus()
        fragment.binding.tvName.text = response.salesmanName
        fragment.binding.button.setOnClickListener {
            fragment.bindSalesman(response)
        }
    }
}
