package com.vellarex.customize.bus.http.bean

/*
   "specialInfo":{\"roleType\":\"test\", \"roleData\":{\"monthList\":["201701","201702"],\"rechargeFee\":"50.00",\"rechargeCount\":"5"}}
 */
data class NfcSpecialInfo(
    val roleType: String,
    val roleData: NfcRoleData
)
