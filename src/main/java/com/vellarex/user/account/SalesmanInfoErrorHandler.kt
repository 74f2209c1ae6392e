/*
 * Shows the fragment's error page, ignoring the message.
 */
package com.vellarex.user.account

class SalesmanInfoErrorHandler(private val fragment: ExtensionOfficerFragment) {
    suspend operator fun invoke(error: String) {
        fragment.showPageErrorStatus()
    }
}
