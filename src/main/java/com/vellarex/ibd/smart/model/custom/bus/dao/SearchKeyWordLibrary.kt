/*
 * Plain mutable record that Gson turns to and from the JSON lines of the search history file.
 */
package com.vellarex.ibd.smart.model.custom.bus.dao

class SearchKeyWordLibrary {
    var id: Int = 0

    var length: Int = 0

    var name: String = ""//名称

    var key: String = ""//关键字

    var type: String = ""//类型

    var businessType: String = "" //搜索类型

    var lineType: String = ""

    var lat: String = ""//纬度

    var lng: String = ""//经度

}
