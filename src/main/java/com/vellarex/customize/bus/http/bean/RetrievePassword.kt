/*
 * Groups image, nickname, phone, sex and token strings with an ArrayList of Org.
 */
package com.vellarex.customize.bus.http.bean

import com.vellarex.ibd.base.model.bean.Org

data class RetrievePassword(
    val img: String,
    val nickName: String,
    val org: ArrayList<Org>,
    val phone: String,
    val sex: String,
    val token: String
)
