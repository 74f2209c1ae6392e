/*
 * Shows a live trip screen for one bus order, with a map, a coloured status panel, action buttons
 * and three confirmation dialogs. On entry it loads the order details. Each successful order state
 * then requests the driver position. Each new driver state redraws the pickup marker when its
 * title changes and moves a bus marker on the map. Several pieces of local state are shared
 * between the map setup callback, the driver effect and the Glide callbacks: the map handle, the
 * pickup marker and the moving bus overlay. Markers can only be drawn after the map callback has
 * stored the map.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import coil3.gif.GifDecoder
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.vellarex.customize.bus.http.bean.OrderInfoResponse
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.weidget.navigation.NavigationPopupWindow
import com.vellarex.ibd.map.model.GDMap
import com.vellarex.ibd.map.model.utils.moveCameraLatLngBounds
import com.vellarex.ibd.model.common.data.container.PromptDialog
import com.vellarex.ibd.model.common.data.container.UiStateContent
import com.vellarex.ibd.model.common.data.container.dialPhoneNumber
import kotlinx.coroutines.delay

/**
 * Every intent sent from this screen uses the order's orderUuid, with an empty string when it is
 * null. onFinish is called only after a refund succeeds.
 */
@Composable
fun TravelScreen(
    viewModel: TravelViewModel,
    order: OrderInfoResponse,
    onFinish: () -> Unit
) {
    // The same state drives the order effect and the content, and the driver effect reads the
    // station coordinates from its data.
    val state by viewModel.travelState.collectAsState()
    // Holds the pickup marker. The marker's `object` keeps the title it was drawn with, so later
    // updates can compare against it. It is null until the map callback draws the marker, or when
    // the map was null at drawing time.
    var upStationState by remember { mutableStateOf<Marker?>(null) }
    // Is null until the first driver response arrives. Every button check compares with `== true`,
    // so a null state leaves the driver call and cancel buttons disabled.
    val driverState by viewModel.driverState.collectAsState()
    //待拨打的司机电话
    var driverCallState by remember { mutableStateOf("") }
    // An empty value disables the customer service button.
    val customerServicePhone by viewModel.customerServicePhone.collectAsState()
    // When true, the customer service dialog is shown. Both dialog callbacks reset it.
    var customerServicePhoneState by remember {
        mutableStateOf(false)
    }
    //退款规则消息
    val refundRuleMessage by viewModel.refundRuleMessage.collectAsState()
    //是否正在处理退款
    val isRefundProcessing by viewModel.isRefundProcessing.collectAsState()
    // This context is used for the Glide request, the station marker views, the dialer and the
    // toasts.
    val context = LocalContext.current

    // True only while a bus icon download is pending. Cleared on success, failure and clear.
    var isBitmapLoading by remember { mutableStateOf(false) }
    // Set inside the GDMap mapOptions callback. Until then, station markers come back null and the
    // bus overlay is not created.
    var aMap by remember { mutableStateOf<AMap?>(null) }
    //车辆平滑运动
    var smoothMarkerState by remember { mutableStateOf<MovingPointOverlay?>(null) }


    //自动加载
    LaunchedEffect(Unit) {
        // Runs once when the screen enters composition, to load the order details.
        viewModel.processIntent(
            TravelIntent.LoadOrderDetails(
                order.orderUuid ?: ""
            )
        )
    }
    //监听订单状态变化 每次更新订单状态都重新获取司机详情
    LaunchedEffect(state) {
        // The effect restarts on every new travelState value, but only a success sends a driver
        // position request. So each successful emission produces exactly one request from this
        // screen.
        if (state.isSuccess) {
            viewModel.processIntent(
                TravelIntent.GetDriverPosition(
                    order.orderUuid ?: "",
                )
            )
        }
    }

    //监听司机位置变化 更新司机位置
    LaunchedEffect(driverState) {
        // Logs each driver state that the effect receives.
        Log.d("TravelScreen", "TravelScreen: $driverState")
        // The effect restarts on every new driverState, and Compose cancels the run that was still
        // active.
        if (driverState == null) return@LaunchedEffect
        // The station coordinates come from the order data, so nothing is drawn before the order
        // has loaded.
        val data = state.data ?: return@LaunchedEffect
        // Holds the title stored on the current pickup marker. It is an empty string when there is
        // no marker or its object is not a String.
        val representative = upStationState?.`object` as? String ?: ""
        // If another driver update arrives within 100 ms, this run is cancelled before it touches
        // the map, so only the latest update of a burst is drawn.
        delay(100)
        //如果还没绘制：start#################
        if (upStationState == null) {
            upStationState = addOrUpdateUpStationMarker(
                context,
                aMap,
                driverState!!.mapTitle,
                data.upStation,
            )
        } else {
            // For example, the map callback draws the marker with the title "". A driver mapTitle
            // of "A" differs from it, so the marker is replaced. A later update that again carries
            // "A" leaves the marker untouched.
            val isEqualTitle = representative == driverState!!.mapTitle
            if (!isEqualTitle) {
                // Removing the old marker before adding the new one prevents two pickup markers
                // from stacking at the same station.
                upStationState?.remove()
                upStationState = null
                upStationState = addOrUpdateUpStationMarker(
                    context,
                    aMap,
                    driverState!!.mapTitle,
                    data.upStation,
                )
            }
        }
        //如果还没绘制 end #################
        //移动车辆位置
        if (smoothMarkerState == null && !isBitmapLoading) {
            isBitmapLoading = true
            // The target has no view. Its callbacks update the same Compose state the effect
            // reads.
            Glide.with(context)
                .asBitmap()
                .load(driverState!!.busMapIcon)
                .into(
                    object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            isBitmapLoading = false
                            // The coordinates are read when the bitmap arrives, so they may come
                            // from a later driver update than the one that started the load. A
                            // text that does not parse becomes 0.0.
                            val lat = driverState?.lat?.toDoubleOrNull() ?: 0.0
                            val lng = driverState?.lng?.toDoubleOrNull() ?: 0.0
                            // If the map is gone, the flag has already been cleared, so the next
                            // driver update starts a new download.
                            val map = aMap ?: return
                            // The overlay wraps a new bus marker at the current driver point.
                            // setTotalDuration(2) gives each later move a fixed two-second
                            // animation.
                            smoothMarkerState = MovingPointOverlay(
                                map,
                                createMarker(LatLng(lat, lng), resource, map)
                            ).apply {
                                setTotalDuration(2)
                            }
                        }

                        // Clearing the flag lets the next driver update request the icon again.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            isBitmapLoading = false
                        }

                        // After a failed download the overlay stays null, and the next update
                        // retries because the flag is cleared here.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            isBitmapLoading = false
                        }
                    }
                )
        } else {
            // This branch also runs while a download is pending. The overlay is then still null,
            // apply does nothing and that update is dropped.
            smoothMarkerState?.apply {
                // The path starts from the marker's current position, so an update that arrives
                // mid-animation continues from where the bus is drawn.
                val busPosition = this.position
                val newPoints = mutableListOf<LatLng>()
                val lat = (driverState!!.lat.toDoubleOrNull() ?: 0.0)
                val lng = (driverState!!.lng.toDoubleOrNull() ?: 0.0)
                val transformedLatLng = LatLng(lat, lng)
                newPoints.add(busPosition)   //起点
                newPoints.add(transformedLatLng) //终点
                // Each update replaces the path with two points, so the bus moves in a straight
                // line from its current spot to the new fix over the two-second duration.
                this.setPoints(newPoints)  //设置 MovingPointOverlay 的 points
                this.startSmoothMove() //开启移动动画
            }
        }
    }

    // The content lambda reads state.data directly, so it relies on UiStateContent calling it only
    // once data exists.
    UiStateContent(
        uiState = state,
        onRefresh = {
        }
    ) {
        // The `!!` throws if the content is composed while data is null.
        val data = state.data!!
        Column(
            Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            // The map callback stores the map handle and draws the pickup marker with an empty
            // title, which the driver effect later retitles. It also draws the drop-off marker,
            // which is never kept and so never updated. It then fits the camera to the pickup
            // point, the offset point and the drop-off point with a 72 dp padding.
            GDMap(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                mapOptions = { map ->
                    aMap = map
                    upStationState = addOrUpdateUpStationMarker(
                        context,
                        map,
                        "",
                        data.upStation,
                    )
                    //终点
                    addOrUpdateUpStationMarker(
                        context,
                        map,
                        "",
                        data.downStation,
                    )
                    val offset = dp2px(context, 72f).toInt()
                    val points: List<LatLng> = listOf(
                        data.upStation.getLatLng(),
                        data.offsetCoordinatesLatLng,
                        data.downStation.getLatLng()
                    )
                    moveCameraLatLngBounds(map, points, offset)
                }
            ) {
                /*地图覆盖物*/
                MapOverlay { aMap, data ->
                }
            }
            // The panel is pulled up 16 dp over the map. With no driver state it uses the primary
            // colour. Otherwise color code 1 is primary, 2 is green, 3 is a light tint, and any
            // other code is grey.
            Column(
                Modifier
                    .fillMaxWidth()
                    .offset(y = (-16).dp)
                    .background(
                        color = if (driverState == null) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            when (driverState?.getColor()) {
                                1 -> MaterialTheme.colorScheme.primary
                                2 -> Color(0xFF07C361)
                                3 -> Color(0xFFFCEBE3)
                                else -> Color(0xFF9A9A9A)
                            }
                        },
                        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                    )
            ) {
                // This header shows the driver's title and subtitle, and shows empty text while
                // there is no driver state.
                Column(Modifier.fillMaxWidth()) {
                    Spacer(modifier = Modifier.height(16.dp))

                    val title = driverState?.title ?: ""
                    // Only code 3 uses dark text, because its background is light. Every other
                    // code, including null, uses white text.
                    val titleColor = when (driverState?.getColor()) {
                        3 -> Color(0xFF7F422A)
                        else -> Color.White
                    }
                    Text(
                        text = title,
                        fontSize = 16.sp,
                        color = titleColor,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    val subTitle = driverState?.subTitle ?: ""
                    // The subtitle uses the same colour rule as the title.
                    val subTitleColor = when (driverState?.getColor()) {
                        3 -> Color(0xFF7F422A)
                        else -> Color.White
                    }
                    Text(
                        text = subTitle,
                        fontSize = 14.sp,
                        color = subTitleColor,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // A white sheet with rounded top corners sits below the header and holds the card
                // and the buttons.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(
                                topStart = 10.dp,
                                topEnd = 10.dp
                            )
                        ),
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Box(
                        Modifier.padding(horizontal = 16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The card is at z 1, so the GIF overlay at z 2 is drawn over it.
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .zIndex(1f),
                            colors = CardDefaults.cardColors(containerColor = Color.White),
                            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                        ) {
                            TravelCardContent(driverState)
                        }
                        // 遮罩层，根据 driverStatus 控制显示
                        if (driverState != null &&
                            driverState?.driverStatus in listOf("-1", "0", "6", "5")
                        ) {
                            // For driver status "-1", "0", "6" or "5", an animated GIF covers the
                            // whole card through matchParentSize. A null busIconGif becomes an
                            // empty URL.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(
                                        driverState?.busIconGif ?: ""
                                    )
                                    .decoderFactory(GifDecoder.Factory())
                                    .crossfade(true)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier
                                    .matchParentSize()
                                    .background(
                                        Color.White,
                                        RoundedCornerShape(8.dp)
                                    )
                                    .zIndex(2f),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(
                        Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {
                        // This is false while there is no driver state, so the driver call button
                        // starts disabled.
                        val isCallable = driverState?.isDriverCallable() == true
                        // A tap copies the driver phone into driverCallState, and a non-empty
                        // value opens the call dialog. A null phone becomes an empty string, so
                        // the dialog stays closed.
                        TextButton(
                            onClick = {
                                driverCallState = driverState?.driverPhone ?: ""
                            },
                            enabled = isCallable,
                            content = {
                                Column(
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    BitmapIcon(
                                        "hot_line",
                                        isSvg = true,
                                        modifier = Modifier.size(20.dp)
                                    )
                                    Text(
                                        "司机热线",
                                        fontSize = 12.sp,
                                        color = Color.Gray,
                                        modifier = Modifier.padding(top = 4.dp),
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                }
                            }
                        )

                        //客服热线
                        TextButton(
                            onClick = {
                                customerServicePhoneState = true
                            },
                            enabled = customerServicePhone.isNotEmpty(),
                            content = {
                                Column(
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    BitmapIcon(
                                        "customer_service",
                                        isSvg = true,
                                        modifier = Modifier.size(20.dp)
                                    )
                                    Text(
                                        text = "客服热线",
                                        fontSize = 12.sp,
                                        color = Color.Gray,
                                        modifier = Modifier.padding(top = 4.dp),
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,

                                        )
                                }
                            }
                        )
                        // The cancel button is enabled only when isOrderCancelable is true. A tap
                        // sends CancelOrder for this order.
                        val isCancelOrderEnabled = driverState?.isOrderCancelable() == true
                        TextButton(
                            onClick = {
                                viewModel.processIntent(TravelIntent.CancelOrder(order.orderUuid ?: ""))
                            },
                            enabled = isCancelOrderEnabled,
                            content = {
                                Column(
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    BitmapIcon(
                                        "icon_cancel_order",
                                        isSvg = false,
                                        modifier = Modifier.size(20.dp)
                                    )
                                    Text(
                                        text = "取消订单",
                                        fontSize = 12.sp,
                                        color = Color.Gray,
                                        modifier = Modifier.padding(top = 4.dp),
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                    )
                                }
                            }
                        )
                        // The navigation button is always enabled. It starts from the cached user
                        // location and ends at the pickup station, then opens a navigation popup
                        // window.
                        TextButton(
                            onClick = {
                                val userLatLng = UserLocationCache.getLocationLatLng()
                                val start = doubleArrayOf(userLatLng.latitude, userLatLng.longitude)
                                val end = doubleArrayOf(
                                    data.upStation.lat.toDouble(),
                                    data.upStation.lng.toDouble()
                                )
                                val egg = NavigationPopupWindow(
                                    context,
                                    start,
                                    end,
                                    "1"
                                )
                                egg.show()
                            },
                            enabled = true,
                            content = {
                                Column(
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    BitmapIcon(
                                        "icon_navigation",
                                        isSvg = false,
                                        modifier = Modifier.size(20.dp)
                                    )
                                    Text(
                                        text = "导航",
                                        fontSize = 12.sp,
                                        color = Color.Gray,
                                        modifier = Modifier.padding(top = 4.dp),
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }


        // The dialog is shown while driverCallState is not empty. On confirm it dials
        // driverCallState, and only when the callback number is non-null. Both confirm and dismiss
        // clear the state, which closes the dialog.
        PromptDialog(
            show = driverCallState.isNotEmpty(),
            text = driverCallState,
            onDismiss = {
                driverCallState = ""
            },
            onConfirm = { number ->
                number?.let { dialPhoneNumber(context, driverCallState) }
                driverCallState = ""
            },
            title = "拨打电话",
            message = "是否拨打司机电话${driverCallState}?",
            confirmText = "拨打",
            cancelText = "取消",
            showCancel = true,
            dismissOnOutsideClick = true
        )

        // This mirrors the driver dialog, but uses the boolean flag and dials the customer service
        // number from the view model.
        PromptDialog(
            show = customerServicePhoneState,
            text = customerServicePhone,
            onDismiss = {
                customerServicePhoneState = false
            },
            onConfirm = {
                it?.let { dialPhoneNumber(context, customerServicePhone) }
                customerServicePhoneState = false
            },
            title = "拨打电话",
            message = "是否拨打客服电话${customerServicePhone}?",
            confirmText = "拨打",
            cancelText = "取消",
            showCancel = true,
            dismissOnOutsideClick = true
        )

        //退款 start-------------------------------------------------------
        PromptDialog(
            show = refundRuleMessage != null,
            text = refundRuleMessage ?: "",
            message = refundRuleMessage ?: "",
            onDismiss = {
                if (!isRefundProcessing) {
                    // While a refund is in progress, dismissing does nothing, and outside clicks
                    // are turned off as well. This keeps the dialog open until the result arrives.
                    viewModel.dismissRefundDialog()
                }
            },
            onConfirm = {
                viewModel.refundOrder(order.orderUuid ?: "") { success, message ->
                    if (success) {
                        // On success the result message is shown and onFinish leaves the screen.
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        onFinish()
                    } else {
                        // On failure only the message is shown. This screen does not close the
                        // dialog itself.
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
            },
            confirmText = "确定",
            cancelText = "不取消",
            showCancel = true,
            dismissOnOutsideClick = !isRefundProcessing,
            title = "是否确认退款?"
        )
        //退款 end-------------------------------------------------------
    }

}

/**
 * Centres the bitmap on the point with anchor (0.5, 0.5). Its zIndex of 8 puts the bus above the
 * station markers, which use 2.
 */
private fun createMarker(latLng: LatLng, bitMap: Bitmap, aMap: AMap): Marker {
    val bitmapDescriptor: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitMap)
    return aMap.addMarker(
        MarkerOptions().position(latLng).icon(bitmapDescriptor)
            .zIndex(8f)
            .anchor(0.5f, 0.5f)
    )
}

/**
 * 上下车绘制
 */
private fun addOrUpdateUpStationMarker(
    context: Context,
    aMap: AMap?,
    title: String,
    station: TravelStation,
): Marker? {
    // Renders a TravelStationView filled with the title and station, and turns it into the marker
    // icon.
    val view = TravelStationView(context)
    view.updateData(title, station)
    val descriptor = BitmapDescriptorFactory.fromView(view)
    val markerOptions = MarkerOptions()
        .position(station.getLatLng())
        .icon(descriptor)
        .anchor(0.5f, 1f)
        .zIndex(2f)
    // Anchor (0.5, 1) puts the bottom centre of the view on the station. It returns null when aMap
    // is null. Otherwise the title is stored in the marker's `object` so TravelScreen can later
    // detect a change.
    return aMap?.addMarker(markerOptions)?.apply {
        `object` = title
    }
}

/**
 * 移动车辆
 */
private fun moveBus(
    smoothMarkerRef: MovingPointOverlay?,
    aMap: AMap?,
    lat: Double,
    lng: Double,
    bitMapState: Bitmap?
) {
    if (smoothMarkerRef == null) {
        //若是第一次设置，则创建 MovingPointOverlay
        val latLng = LatLng(lat, lng)
        // Both the bitmap and the map must be non-null here, or the `!!` throws.
        val marker = createMarker(latLng, bitMapState!!, aMap!!)
        MovingPointOverlay(aMap, marker).apply {
            //设置平滑移动的总时间
            setTotalDuration(2)
        }
    } else {
        // Like the driver effect, this sets a two-point path from the marker's current position to
        // the new point and starts the animation.
        smoothMarkerRef.apply {
            val busPosition = position
            val newPoints = mutableListOf<LatLng>()
            val latLng = LatLng(lat, lng)
            newPoints.add(busPosition)   //起点
            newPoints.add(latLng) //终点
            this.setPoints(newPoints)  //设置 MovingPointOverlay 的 points
            this.startSmoothMove() //开启移动动画
        }
    }
}


@Preview(showBackground = true)
@Composable
fun TestScreenPreview() {
}
