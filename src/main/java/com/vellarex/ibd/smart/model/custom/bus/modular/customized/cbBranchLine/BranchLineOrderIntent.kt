package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

/**
 * 支线订单详情页意图
 */
sealed class BranchLineOrderIntent {
    /**
     * 初始化，传入订单UUID
     */
    data class Init(val orderUuid: String) : BranchLineOrderIntent()

    /**
     * 加载订单详情数据
     */
    object LoadOrderData : BranchLineOrderIntent()

    /**
     * 手动刷新订单详情
     */
    object Refresh : BranchLineOrderIntent()

    /**
     * 展开或收起路线详情
     */
    object ToggleRouteDetail : BranchLineOrderIntent()

    /**
     * 联系司机
     */
    object ContactDriver : BranchLineOrderIntent()

    /**
     * 联系客服
     */
    object ContactService : BranchLineOrderIntent()

    /**
     * 关闭拨号弹窗
     */
    object CloseCallPhoneDialog : BranchLineOrderIntent()

    /**
     * 关闭联系客服弹窗
     */
    object CloseContactServiceDialog : BranchLineOrderIntent()

    /**
     * 取消订单
     */
    object CancelOrder : BranchLineOrderIntent()

    /**
     * 关闭退款弹窗
     */
    object CloseRefundDialog : BranchLineOrderIntent()

    /**
     * 确认退款
     */
    object RefundConfirm : BranchLineOrderIntent()

    /**
     * 导航到上车点
     */
    object NavigateToBoard : BranchLineOrderIntent()

    /**
     * 导航到下车点
     */
    object NavigateToAlight : BranchLineOrderIntent()
}
