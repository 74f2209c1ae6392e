/*
 * Event carrying the list position of the month row that was clicked.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc

data class MonthDefineChoseEvent(val position: Int)
