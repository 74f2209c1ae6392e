package com.vellarex.customize.bus.model.xd.nfc.event

/**
* 自定义定额点击
*/
data class MoneyDefineChoseEvent(val position:Int)
