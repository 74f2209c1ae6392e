/*
 * Binds a fixed tab index to onDateSelected, so a tap handler that takes no arguments reports that
 * index when it is invoked.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

private class DateTabSelectAction : () -> Unit {
    private val onDateSelected: (Int) -> Unit
    private val index: Int

    constructor(
        onDateSelected: (Int) -> Unit,
        index: Int,
    ) {
        this.onDateSelected = onDateSelected
        this.index = index
    }

    override operator fun invoke() {
        onDateSelected.invoke(index)
    }
}
