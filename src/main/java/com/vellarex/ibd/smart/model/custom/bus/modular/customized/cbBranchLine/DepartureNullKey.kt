/*
 * A function that returns null for any argument it receives.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

private object DepartureNullKey : (Any?) -> Nothing? {
    override operator fun invoke(it: Any?): Nothing? = null
}
