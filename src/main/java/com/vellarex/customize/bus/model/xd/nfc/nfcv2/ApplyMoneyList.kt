/*
 * Reads the fragment's amount settings from dictionary entries whose value is MaxMoney, MinMoney
 * or QuickMoney, taking each entry's remark. It stores them in define, then lists the quick
 * amounts in the adapter with the selection reset to position 0.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

import com.vellarex.customize.bus.http.bean.BusIcCardMoneyDefine
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.ibd.base.model.util.transferMoneyUnit

fun NfcPaymentV2Fragment.applyMoneyList(
    list: List<DictionaryInfo>,
){
    var maxMoney =""
    var minMoney=""
    var quickMoney=""
    list.forEach {
        when(it.value){
            "MaxMoney"->{
                maxMoney = it.remark
            }
            "QuickMoney"->{
                quickMoney=it.remark
            }
            "MinMoney"->{
                minMoney=it.remark
            }
        }
    }
    define=BusIcCardMoneyDefine(maxMoney,minMoney,quickMoney)
    val strings = arrayListOf<String>()
    // QuickMoney is split on commas; if that entry is absent, the empty string still gives one
    // item.
    define!!.quickMoney.split(",").forEach {
        strings.add("${it.transferMoneyUnit()}元")
    }
    moneyAdapter.chosePosition = 0
    delegateAdapter.setDataItems(strings)
}
