/*
 * Gives callers one suspend entry point, and SalesmanInfoLoader does all the loading and view
 * updates.
 */
package com.vellarex.user.account

/**
 * Loads the salesman named by salesmanUuid into the fragment: page loading state first, then the
 * salesman's name and the bind button, or the page error state.
 */
suspend fun requestSalesmanInfo(salesmanUuid: String, fragment: ExtensionOfficerFragment) {
    SalesmanInfoLoader(salesmanUuid, fragment).load()
}
