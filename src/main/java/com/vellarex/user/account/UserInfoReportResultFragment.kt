/*
 * Shows a read-only summary of a passenger record: initChildView parses a PassengerInfoRequest
 * from JSON in the "passengerInfoRequest" argument and writes each field into a labeled TextView.
 * getGender and getType turn the gender and document type codes into display words. The phone
 * number comes from the cached login user instead of the request.
 */
package com.vellarex.user.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.vellarex.customize.bus.http.bean.PassengerInfoRequest
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.user.R

class UserInfoReportResultFragment : BaseFragment() {


    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.user_userinfo_report_result1, container, false)
    }

    override fun initChildView() {
        // arguments!! throws when the fragment was opened without arguments, and the JSON string
        // must describe a PassengerInfoRequest.
        val request = BaseModelApplication.getGson().fromJson(
            arguments!!.getString("passengerInfoRequest"),
            PassengerInfoRequest::class.java
        )

        requireView().findViewById<TextView>(R.id.tv_name)
            .text = "姓　　名：　" + request.userName
        requireView().findViewById<TextView>(R.id.tv_gender)
            .text = "性　　别：　" + getGender(request.gender)
        requireView().findViewById<TextView>(R.id.tv_certificate_type)
            .text = "证件类型：　" + getType(request.documentType)
        requireView().findViewById<TextView>(R.id.tv_certificate_number)
            .text = "证件号码：　" + request.documentNumber
        // The !! throws if the cached user has no phone.
        requireView().findViewById<TextView>(R.id.tv_phone)
            .text = "联系电话：　" + UserLoginCache.getUserInfo().phone!!
        requireView().findViewById<TextView>(R.id.tv_line_name)
            .text = "乘车线路：　" + request.lineName
        requireView().findViewById<TextView>(R.id.tv_up_bus_station)
            .text = "上车站点：　" + request.upStationName
        requireView().findViewById<TextView>(R.id.tv_down_bus_station)
            .text = "下车站点：　" + request.downStationName
        requireView().findViewById<TextView>(R.id.tv_bus_num)
            .text = "车辆编号：　" + request.carNumber
        requireView().findViewById<TextView>(R.id.tv_temperature)
            .text = "测量体温：　" + request.temperature + "°"
        requireView().findViewById<TextView>(R.id.tv_note)
            .text = "备　　注：　" + request.remark
        requireView().findViewById<TextView>(R.id.tv_time)
            .text = "乘车时间" + request.time
    }

    /**
     * Maps "1" and "2" to their two labels; any other value falls back to the label for "1".
     */
    private fun getGender(type: String): String {
        return if (type == "1") {
            "男"
        } else if (type == "2") {
            "女"
        } else {
            "男"
        }
    }

    /**
     * Maps "1", "2" and "3" to three document type labels; an unknown code such as "4" shows the
     * same label as "1".
     */
    private fun getType(type: String): String {
        return when (type) {
            "1" -> {
                "身份证"
            }
            "2" -> {
                "驾驶证"
            }
            "3" -> {
                "护照"
            }
            else -> {
                "身份证"
            }
        }
    }
}
