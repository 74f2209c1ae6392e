package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

/**
 * 支线订单页UI副作用
 */
sealed class BranchLineOrderEffect {
    /** 显示 Toast */
    data class ShowToast(val message: String) : BranchLineOrderEffect()

    /** 拨打电话 */
    data class CallPhone(val phone: String) : BranchLineOrderEffect()

    /** 跳转导航 */
    data class NavigateTo(val lat: Double, val lng: Double, val name: String) :
        BranchLineOrderEffect()

    /** 显示退款规则弹窗 */
    data class ShowRefundRuleDialog(
        val ruleMessage: String,
        val onConfirm: () -> Unit,
        val onCancel: () -> Unit
    ) : BranchLineOrderEffect()

    /** 显示联系客服弹窗 */
    data class ShowContactServiceDialog(val phoneNumber: String) : BranchLineOrderEffect()

    /** 显示拨打电话弹窗 */
    data class ShowCallPhoneDialog(val phoneNumber: String, val onConfirm: () -> Unit) :
        BranchLineOrderEffect()

    /** 订单已取消 */
    object OrderCancelled : BranchLineOrderEffect()
}
