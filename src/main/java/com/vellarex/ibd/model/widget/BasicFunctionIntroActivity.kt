/*
 * Shows an introduction for one of two services, chosen by the EXTRA_TYPE string set through
 * start. TYPE_CHARTER_BUS fills the title and body with charter text; any other value, including a
 * missing extra, falls through to the custom bus text. The back icon closes the page, and the next
 * button opens the same user agreement dialog, under the same "myAlert" tag, that
 * BasicFunctionActivity shows.
 */
package com.vellarex.ibd.model.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vellarex.ibd.base.model.base.BaseActivity
import com.vellarex.ibd.base.model.webview.UserAgreementFragmentDialog
import com.vellarex.ibd.model.widget.databinding.WidgetActivityBasicFunctionIntroBinding

/**
 * 基础功能页面 -> 定制公交 / 商务包车 点击后进入的介绍页
 */
class BasicFunctionIntroActivity : BaseActivity() {

    private lateinit var binding: WidgetActivityBasicFunctionIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = WidgetActivityBasicFunctionIntroBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { finish() }

        // Only charter_bus is matched explicitly, so custom_bus, null and unknown strings all show
        // the custom bus page.
        when (intent.getStringExtra(EXTRA_TYPE)) {
            TYPE_CHARTER_BUS -> {
                binding.tvTitle.text = "商务包车"
                binding.tvIntroTitle.text = "商务包车服务介绍"
                binding.tvIntroContent.text = "商务包车提供多种车型的包车出行服务，适用于企业通勤、会议接送、团队出游等多种场景。\n\n" +
                        "· 车型丰富：多种座位数车型可选，满足不同人数出行需求\n" +
                        "· 专人驾驶：由公交公司专业驾驶员提供服务，安全可靠\n" +
                        "· 灵活预约：按需预约用车时间与上下车地点\n" +
                        "· 价格透明：根据行程距离和用车时长明码标价\n\n" +
                        "点击下方\"下一步\"，同意《隐私政策》后即可使用商务包车完整服务。"
            }
            else -> {
                binding.tvTitle.text = "定制公交"
                binding.tvIntroTitle.text = "定制公交服务介绍"
                binding.tvIntroContent.text = "定制公交根据乘客的出行需求开设专属公交线路，一人一座、一站直达，为通勤通学提供更加舒适便捷的出行方式。\n\n" +
                        "· 一人一座：在线选座购票，拒绝拥挤\n" +
                        "· 快速直达：线路站点少、路线优，节省出行时间\n" +
                        "· 准点发车：固定班次时刻，出行时间更有保障\n" +
                        "· 线路征集：出行需求人数达标即可开设新线路\n\n" +
                        "点击下方\"下一步\"，同意《隐私政策》后即可使用定制公交完整服务。"
            }
        }

        binding.btnNext.setOnClickListener {
            UserAgreementFragmentDialog().show(supportFragmentManager, "myAlert")
        }
    }

    companion object {

        /**
         * These values are passed by BasicFunctionActivity's buttons and compared against the
         * extra in onCreate.
         */
        const val TYPE_CUSTOM_BUS = "custom_bus"
        const val TYPE_CHARTER_BUS = "charter_bus"

        private const val EXTRA_TYPE = "extra_type"

        /**
         * type is stored unchecked; a value other than the two constants still opens the custom
         * bus text.
         */
        fun start(context: Context, type: String) {
            val intent = Intent(context, BasicFunctionIntroActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            context.startActivity(intent)
        }
    }
}
