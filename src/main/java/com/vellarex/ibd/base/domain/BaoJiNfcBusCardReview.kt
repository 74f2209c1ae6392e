/*
 * Holds integer step values for an NFC bus card flow, two-character card type codes and string
 * codes for NFC read outcomes. getCardType turns a card type code into its Chinese card name.
 */
package com.vellarex.ibd.base.domain

object BaoJiNfcBusCardReview {
    //set类型
    const val STEP_TYPE_DEFULT = 0//默认
    const val STEP_TYPE_INFORMATION_VERIFICATION = 1//上传真实信息
    const val STEP_TYPE_UP_INFORMATION_VERIFICATION = 2
    const val STEP_TYPE_INSURE_PAY = 3//担保支付
    const val STEP_TYPE_WAIT_REVIEW = 4//等待审核
    const val STEP_TYPE_WRITE_CARD = 5
    const val STEP_TYPE_REVIEW_SUCCEED = 6
    const val STEP_TYPE_OCR = 7//OCR识别
    const val STEP_TYPE_RECHARGE_COUNT = 8//可充值卡片

    //卡片类型
    const val ORDINARY_CARD_TYPE = "00"//普通卡
    const val STUDENT_CARD_TYPE = "01"//学生卡
    const val BIRTHDAY_CARD_TYPE = "02"//寿星卡
    const val BLOOD_CARD_TYPE = "03"//献血卡
    const val EXCELLENT_CARD_TYPE = "05"//优抚卡
    const val ELDERLY_CARD_TYPE = "06"//老年卡
    const val LOVE_CARD_TYPE = "07"//爱心卡

    //同步NFC读取情况
    const val TYPE_NOT_NFC="1"//不支持NFC
    const val TYPE_HAVE_NFC="2"//支持NFC但没有读取到卡片
    const val TYPE_ERROR_NFC="3"
    const val TYPE_QUERY="4"//查询数据

    /**
     * Tests the code against each card type constant as a string, so "5" does not match "05".
     * Null, "04" or any other unmatched code keeps the default 其它卡; for example, "06" returns 老年卡.
     */
    fun getCardType(carType:String?):String{
        var v ="其它卡"
        when(carType){
            ORDINARY_CARD_TYPE->{
                v ="普通卡"
            }
            STUDENT_CARD_TYPE->{
                v ="学生卡"
            }
            BIRTHDAY_CARD_TYPE->{
                v ="寿星卡"
            }BLOOD_CARD_TYPE->{
                v ="献血卡"
            }
            EXCELLENT_CARD_TYPE->{
                v ="优抚卡"
            }
            ELDERLY_CARD_TYPE->{
                v ="老年卡"
            }
            LOVE_CARD_TYPE->{
                v ="爱心卡"
            }
        }
        return v
    }
}
