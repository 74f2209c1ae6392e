/*
 * Holds the bus module's shared constants, small list builders and the card-to-page router.
 * getClassInfo and getNumList build 1-based label arrays, falling back to a single entry for
 * counts of one or less. getLineTypeMenuPage serializes a PageCardInfo to JSON and picks a
 * BaseFragment from its cardType string. Types without a branch fall through to ErrorInfoFragment.
 */
package com.vellarex.ibd.smart.model.custom.bus.config

import android.os.Bundle
import com.vellarex.customize.bus.http.bean.PageCardInfo
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.easy.ErrorInfoFragment
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.chartered.CharteredHomeFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.chartered.stly2.CharteredHome2Fragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.commodity.GoodListFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.home.CustomizedHomeFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.recruit.RecruitLineFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.real.home.NearByHomeFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.rental.RentalHomeFragment
import com.google.gson.Gson

const val SHOW_DY = false
const val BEFORE_TIME = "未到早班时刻"
const val AFTER_TIME = "已过末班时刻"
const val UNKNOWN_TIME = ""

const val searchPoiCode = 33889

// 学段
val middleInfoGrade = arrayOf(
    "高一",
    "高二",
    "高三",
)

// 服务请求包车时，时间往前查询天数
const val SHIFTS_DATE = 7

/**
 * Built once at file initialization as "1班" through "80班".
 */
val middleInfoClass = getClassInfo(80)
/**
 * Counts of 1, 0 or below give only "1班". Otherwise labels start at 1, so num = 3 gives "1班",
 * "2班", "3班".
 */
fun getClassInfo(num: Int): Array<String> {
    if (num <= 1) {
        return arrayOf("1班")
    }
    return Array(num) { "${it + 1}班" }
}

/**
 * Same rule without the suffix: num = 2 gives "1", "2", while any num ≤ 1 gives "1".
 */
fun getNumList(num:Int): Array<String> {
    if (num <= 1) {
        return arrayOf("1")
    }
    return Array(num) { "${it + 1}" }
}

/**
 * Null or empty input gives "". Otherwise only the text before the first "." is kept, so "12.5"
 * becomes "12", and input without a dot comes back unchanged.
 */
fun getTimeReplacePoint(time:String?):String{
    if (time.isNullOrEmpty()) return ""
    return time.split(".").first()
}

// 上传图片类型 头像
const val UPlOAD_PHOTO_AVATAR = 0

// 上传图片类型 公函
const val UPlOAD_PHOTO_OFFICIAL_LETTER = 1

// 上传图片类型 各种证件及相片
const val UPlOAD_PHOTO_DOCUMENT_PHOTO = 2

// 上传图片类型 其他
const val UPlOAD_PHOTO_OTHER = 3

// 区分班车类型（平常班车）
const val LINE_CLASS_NORMAL = "1"

// 区分班车类型（正式班车）
const val LINE_CLASS_OFFIICAL = "2"

// 区分班车类型（高中生-中班）
const val LINE_CLASS_MIDDLE = "3"

// 区分班车类型（幼儿园-小班）
const val LINE_CLASS_LITTLE = "4"

// 配置跳转的fragment入口
fun getLineTypeMenuPage(pageCard: PageCardInfo, bundle: Bundle = Bundle()): BaseFragment {
    // The whole card goes as JSON to most of the fragments below, so they get every card field,
    // not just the title.
    val gsonData = Gson().toJson(pageCard)
    val type = pageCard.cardType
    val title = pageCard.cardName
    when (type) {
        // 0 定制客车
        "0" -> {
            return CharteredHomeFragment.newInstance(title, gsonData)
        }
        // 1 公交加密
        "1" -> {
            // Copies the caller's entries into a fresh Bundle, so the fragment never holds the
            // caller's instance.
            val b = Bundle().apply {
                putAll(bundle)
            }
            return CustomizedHomeFragment.newInstance(title, gsonData,b)
        }

        //  3 实时公交
        "3" -> {
            // This fragment receives neither the title nor the card JSON.
            return NearByHomeFragment()
        }

        // 8 招聘专线
        "8" -> {
            return RecruitLineFragment.newInstance(title, gsonData)
        }

        // 9 定制中巴
        "9" -> {
            // Same fragment as type "1" but without the extra bundle.
            return CustomizedHomeFragment.newInstance(title, gsonData)
        }
        // 10 富文本标题
        "10" -> {
            // The card's publishTextarea is passed under the "url" key, and the card name is
            // passed under "cardName".
            val b = Bundle().apply {
                putString("url", pageCard.publishTextarea)
                putString("cardName", title)
            }
            val webViewFragment = WebViewFragment()
            webViewFragment.arguments = b
            return webViewFragment
        }

        // 11 租车
        "11" -> {
            return RentalHomeFragment.newInstance(title, gsonData)
        }

        // 12 商品
        "12" -> {
            return GoodListFragment.newInstance(title, gsonData)
        }
        // 101 客车第二版
        "101" -> {
            return CharteredHome2Fragment.newInstance(title, gsonData)
        }
    }
    // Any cardType without a branch, such as "2" or "4" through "7", ends here.
    return ErrorInfoFragment()
}
