package com.vellarex.customize.bus.http.bean

/**
 * Only linkManType has a default, so omitting it sends "0", the self value.
 */
data class ModifyPassengerInfo(
    val additionalInfo: String,//附加信息
    val address: String,//地址
    val className: String,//班级
    val gradeName: String,//年级
    val passengerMobileNum: String,//手机号
    val passengerPhotoNo: String,//上传图片的文件id
    val passengerUuid: String,//乘车人唯一标识
    val linkManType: String = "0"//0：本人，1：父，2：母，3：子女,4:其他
)
