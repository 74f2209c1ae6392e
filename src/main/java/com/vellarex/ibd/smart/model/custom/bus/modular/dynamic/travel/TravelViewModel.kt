/*
 * Holds the state for a trip screen: it turns intents into network calls through safeRequest and
 * publishes the results as read-only StateFlows backed by private MutableStateFlows. Loading an
 * order builds the boarding and alighting stations plus a point pushed sideways from their
 * midpoint, which offsetCoordinates computes with calculateBearing and calculateOffsetCoordinates.
 * Driver position is polled in a loop until the reported driverStatus ends it. A refund takes two
 * calls in order: cancelOrder fetches a rule message for the dialog, then refundOrder performs the
 * refund after the UI confirms. Both raise isRefundProcessing around their request, and every
 * coroutine runs in viewModelScope.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.DynamicOrderDetails
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.RefundQueryResponse
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.ibd.base.domain.response.ShiftOrderStatusResponse
import com.vellarex.ibd.base.model.base.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class TravelViewModel : ViewModel() {

    /**
     * Starts as loading so the screen shows progress before the first LoadOrderDetails arrives;
     * only loadOrderDetails writes to it.
     */
    private val _travelState: MutableStateFlow<UiState<Travel>> =
        MutableStateFlow(UiState.loading())
    val travelState: StateFlow<UiState<Travel>> = _travelState.asStateFlow()

    /**
     * Stays null until the first successful position response, so the isLoad copies made before
     * each request change nothing while it is null.
     */
    private val _driverState: MutableStateFlow<ShiftOrderStatusResponse?> = MutableStateFlow(null)
    val driverState: StateFlow<ShiftOrderStatusResponse?> = _driverState.asStateFlow()

    /**
     * An empty string means no number was found, because requestServiceTel writes
     * remark.orEmpty().
     */
    private val _customerServicePhone: MutableStateFlow<String> = MutableStateFlow("")
    val customerServicePhone: StateFlow<String> = _customerServicePhone.asStateFlow()

    // 退款规则提示信息（显示在弹窗中）
    private val _refundRuleMessage: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * The dialog is pending while this is non-null; it is cleared on a failed query, a successful
     * refund and dismissRefundDialog.
     */
    val refundRuleMessage: StateFlow<String?> = _refundRuleMessage.asStateFlow()

    // 退款请求是否正在处理
    private val _isRefundProcessing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isRefundProcessing: StateFlow<Boolean> = _isRefundProcessing.asStateFlow()

    /**
     * LoadOrderDetails starts two independent coroutines, so the phone number and the order
     * details may arrive in either order.
     */
    fun processIntent(intent: TravelIntent) {
        when (intent) {
            is TravelIntent.LoadOrderDetails -> {
                loadOrderDetails(intent.orderUuid)
                requestServiceTel()
            }

            is TravelIntent.GetDriverPosition -> getDriverPosition(intent.orderUuid)
            is TravelIntent.CancelOrder -> cancelOrder(intent.orderUuid)
        }
    }

    /**
     * 加载订单详情
     */
    private fun loadOrderDetails(orderUuid: String) {
        // Resetting to loading on every call stops a reload from showing the previous trip while
        // the request runs.
        _travelState.value = UiState.loading()
        viewModelScope.launch {
            val response: HttpResponse<DynamicOrderDetails?> =
                safeRequest { fetchUserDynamicOrderDetails(orderUuid = orderUuid) }
            // Success is judged by code 0 alone; a code-0 response with null data skips the let
            // block and leaves the state at loading.
            if (response.code == 0) {
                val orderDetails: DynamicOrderDetails? = response.data
                orderDetails?.let {
                    val travelStart = TravelStation(
                        stationName = it.upStationName,
                        lat = it.upStationLat,
                        lng = it.upStationLng,
                        type = 1
                    )
                    val travelEnd = TravelStation(
                        stationName = orderDetails.downStationName,
                        lat = orderDetails.downStationLat,
                        lng = orderDetails.downStationLng,
                        type = 2
                    )
                    // The offset point is computed once here and stored in Travel next to the two
                    // stations.
                    val pair = offsetCoordinates(start = travelStart.getLatLng(), end = travelEnd.getLatLng())
                    val travel = Travel(
                        upStation = travelStart,
                        downStation = travelEnd,
                        offsetCoordinates = pair
                    )
                    _travelState.value = UiState.success(data = travel)
                }
            } else {
                _travelState.value = UiState.error(msg = response.message)
            }
        }
    }

    /**
     * 轮询获取司机位置信息
     * 使用 while 循环，支持在协程取消时退出
     */
    private fun getDriverPosition(orderUuid: String) {
        viewModelScope.launch {
            // The first request is made one second after the intent arrives.
            delay(1000)
            if (!isActive) return@launch // 检查协程是否已取消
            
            // Marks a request as in flight while keeping the last known position visible to
            // observers.
            _driverState.value = _driverState.value?.copy(isLoad = true)
            var response: HttpResponse<ShiftOrderStatusResponse?> =
                safeRequest { fetchDriverPosition(orderUuid) }
            
            // 使用 while(true) 循环，通过 !isActive 检查支持取消
            while (true) {
                // On a failed response the previous position stays in _driverState, still marked
                // isLoad.
                if (response.isSuccessful()) {
                    val result = response.data
                    _driverState.value = result?.copy(isLoad = false)
                }

                // 检查是否需要继续轮询
                val shouldContinue = response.data?.driverStatus != "3" &&
                        response.data?.driverStatus != "4"
                
                // Polling ends only when the data reports driverStatus "3" or "4". A failed or
                // empty response yields null, which matches neither value, so the loop keeps
                // polling. With the three-second wait, a new request starts about three seconds
                // after the previous one finishes.
                if (!shouldContinue || !isActive) break

                // 等待后继续（如果协程被取消，delay 会抛出 CancellationException）
                delay(3000)

                // 再次检查是否已取消
                if (!isActive) break
                
                _driverState.value = _driverState.value?.copy(isLoad = true)
                response = safeRequest { fetchDriverPosition(orderUuid) }
            }
        }
    }

    /**
     *  获取客服电话
     */
    private fun requestServiceTel() {
        viewModelScope.launch {
            val response: HttpResponse<List<DictionaryInfo>?> = safeRequest { fetchServiceTelDictionary() }
            if (response.code == 0) {
                val data = response.data
                // Takes the remark of the first dictionary entry whose value is "4"; with no
                // match, the phone becomes an empty string, while a non-zero code leaves the old
                // value untouched.
                val telephone = data?.firstOrNull { it.value == "4" }
                _customerServicePhone.value = telephone?.remark.orEmpty()
            }
        }
    }

    /**
     * 取消/退单
     * 第一步：查询退款规则
     * - 请求成功：展示 ruleMessage，由用户二次确认后调用 refundOrder
     * @param orderUuid 订单UUID
     */
    fun cancelOrder(orderUuid: String) {
        viewModelScope.launch {
            // The flag is set before and cleared after the suspending query, so it is true only
            // while the request is in flight.
            _isRefundProcessing.value = true
            val response: HttpResponse<RefundQueryResponse?> =
                safeRequest { queryRefund(orderUuid = orderUuid) }
            _isRefundProcessing.value = false
            if (response.isSuccessful()) {
                val result: RefundQueryResponse? = response.data
                // A successful query with null data or null ruleMessage also stores null, which
                // observers cannot tell apart from a failed query.
                _refundRuleMessage.value = result?.ruleMessage
            } else {
                _refundRuleMessage.value = null
            }
        }
    }

    /**
     * 确认退款
     * @param orderUuid 订单UUID
     * @param onResult 回调，(success, message) 告知UI退款结果
     */
    fun refundOrder(orderUuid: String, onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch {
            _isRefundProcessing.value = true
            val response = safeRequest { requestDynamicBusRefund(orderUuid) }
            _isRefundProcessing.value = false
            if (response.isSuccessful()) {
                // The callback runs on viewModelScope's main dispatcher, before the rule message
                // is cleared.
                onResult(true, response.message)
                _refundRuleMessage.value = null // 清空退款规则提示
            } else {
                onResult(false, response.message)
            }
        }
    }

    /**
     * 关闭退款规则弹窗
     */
    fun dismissRefundDialog() {
        // Clears only the message; a query still running can set it again when its response
        // arrives.
        _refundRuleMessage.value = null
    }

    private fun getUserOrderRefund(orderUuid: String) {
        viewModelScope.launch(context = Dispatchers.Main) {
            checkUserOrderCreatedByAdmin(orderUuid = orderUuid)
        }
    }

    /**
     * 计算两个坐标点的偏移中间点
     * <p>
     * 在给定的两个经纬度坐标点之间计算一个偏移后的中间点坐标
     * 该方法会沿着垂直于起点到终点连线的方向，把中点向一侧偏移指定距离
     * 如果两点之间距离太近，则默认偏移200米
     * </p>
     *
     * @param start 起点坐标，包含经度(longitude)和纬度(latitude)
     * @param end   终点坐标，包含经度(longitude)和纬度(latitude)
     * @return Pair<Double, Double> 偏移后坐标点的纬度和经度
     */
    private fun offsetCoordinates(start: LatLng, end: LatLng): Pair<Double, Double> {
        // 计算中间点的纬度和经度
        val midLatitude: Double = (start.latitude + end.latitude) / 2 // 中间位置纬度
        // These are plain arithmetic means of the degree values, not a great-circle midpoint.
        val midLongitude: Double = (start.longitude + end.longitude) / 2 // 中间位置经度

        // 计算起点到终点的方位角（与正北方向的夹角）
        val angle = calculateBearing(
            start.latitude, start.longitude,
            end.latitude, end.longitude,
        )

        // 计算垂直于前进方向的角度，并转换到0-360的范围内
        // (angle + 90) % 360 将方位角顺时针旋转90度，得到垂直方向
        val offsetAngle = (angle + 90) % 360

        // 计算偏移距离（确保至少有200米的偏移）
        // 将偏移距离设为直线距离的25%，如果结果小于1000米，则使用200米
        var offsetDistance: Double = AMapUtils.calculateLineDistance(
            start, end
        ) * 0.25

        // With a 2,000 m route, a quarter is 500 m, which is below 1,000, so 200 m is used. An
        // 8,000 m route keeps its 2,000 m. Routes shorter than 4,000 m therefore get 200 m, and
        // the offset jumps to 1,000 m at exactly 4,000 m.
        offsetDistance = if (offsetDistance < 1000) 200.0 else offsetDistance

        // 计算偏移点（偏移到中点的一侧）
        val point = calculateOffsetCoordinates(
            midLatitude,
            midLongitude,
            offsetAngle,
            offsetDistance / 1000
        )

        // The Pair holds latitude first, then longitude, so any LatLng built from it must keep
        // that order.
        return point
    }

    /**
     * 计算两点之间的方位角
     * <p>
     * 使用球面三角学公式计算从起点到终点的方位角（bearing）
     * 方位角表示从正北方向顺时针旋转到该方向的角度
     * </p>
     *
     * @param lat1 起点纬度
     * @param lon1 起点经度
     * @param lat2 终点纬度
     * @param lon2 终点经度
     * @return 方位角，范围为0-360度
     */
    private fun calculateBearing(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // 将角度转换为弧度
        val phi1: Double = Math.toRadians(lat1) // 起点纬度转换为弧度
        val phi2: Double = Math.toRadians(lat2) // 终点纬度转换为弧度
        // The longitude difference is taken before conversion, so its sign decides whether the
        // bearing falls east or west of north.
        val deltaLambda: Double = Math.toRadians(lon2 - lon1) // 经度差转换为弧度

        // 计算方位角的两个参数
        val y: Double = sin(deltaLambda) * cos(phi2) // 经度差的正弦乘以终点纬度的余弦
        // y and x act as the east and north components, so atan2(y, x) measures clockwise from
        // north. For due west, atan2 gives -90°, and the +360 then % 360 turn it into 270°.
        // Identical points give y = 0 and x = 0, which yields a bearing of 0.
        val x: Double = cos(phi1) * sin(phi2) - sin(phi1) * cos(phi2) * cos(deltaLambda) // 经纬度组合计算

        // 计算方位角并转换为度，并确保结果在0-360度范围内
        return (Math.toDegrees(atan2(y, x)) + 360) % 360 // 返回方位角，范围0-360度
    }

    /**
     * 根据起点、距离和方位角计算偏移点坐标
     * <p>
     * 基于球面几何学原理，从给定的起点坐标出发，
     * 沿着特定方向移动一定距离后到达新的坐标点
     * </p>
     *
     * @param lat 起点纬度
     * @param lon 起点经度
     * @param bearing 方位角（度），决定偏移的方向
     * @param distance 偏移距离（公里）
     * @return 包含纬度和经度的Pair对象
     */
    private fun calculateOffsetCoordinates(
        lat: Double,
        lon: Double,
        bearing: Double,
        distance: Double
    ): Pair<Double, Double> {
        // Distance arrives in kilometres, so R must be in kilometres too; this is why
        // offsetCoordinates divides its metre value by 1000.
        val R = 6371.0 // 地球平均半径，单位：公里

        // 将输入的角度和距离转换为弧度
        val lat1: Double = Math.toRadians(lat) // 起点纬度转换为弧度
        val lon1: Double = Math.toRadians(lon) // 起点经度转换为弧度
        val bearingRad: Double = Math.toRadians(bearing) // 方位角转换为弧度
        // For the default 200 m offset, this gives 0.2 / 6371 ≈ 0.0000314 radians.
        val angularDistance: Double = distance / R // 角距离（无量纲单位）

        // 使用球面几何公式计算新点的纬度
        val lat2: Double = asin(
            sin(lat1) * cos(angularDistance) + cos(lat1) * sin(angularDistance) * cos(bearingRad)
        )

        // 使用球面几何公式计算新点的经度
        val lon2: Double =
            lon1 + atan2(
                sin(bearingRad) * sin(angularDistance) * cos(lat1),
                cos(angularDistance) - sin(lat1) * sin(lat2)
            )

        // 将计算结果转换回角度并返回
        return Pair(Math.toDegrees(lat2), Math.toDegrees(lon2)) // 返回新点的经纬度
    }
}
