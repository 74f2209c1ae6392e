/*
 * Shows one station on an AMap map inside a dialog. The factory stores a message and a station
 * JSON string in the arguments. Once the map has loaded, the JSON is parsed into a Station and its
 * name is shown. When the station has at least one photo, the same branch also shows the photo,
 * the distance from the user's cached location, a marker and the message, and moves the camera to
 * the station. Cancel just closes the dialog, while confirm posts a fragment result to the parent
 * fragment manager first. The MapView lifecycle is driven by hand from the fragment's own
 * callbacks.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.GpsUtils
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.base.model.weidget.navigation.NavigationPopupWindow
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentMapDialogBinding
import com.google.gson.Gson

import java.text.DecimalFormat

class MapDialogFragment : DialogFragment() {
    private lateinit var binding: CustomFragmentMapDialogBinding

    companion object {
        const val TAG = "MapDialogFragment"

        /**
         * The station argument must be JSON that Gson can map onto Station. Both strings are read
         * back from arguments, so they survive fragment recreation.
         */
        fun getInstances(msg: String, station: String): MapDialogFragment {
            val bundle = Bundle()
            bundle.putString("msg", msg)
            bundle.putString("station", station)
            return MapDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomFragmentMapDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The MapView must receive onCreate before its map is touched below. onResume, onPause and
        // onDestroyView forward the remaining lifecycle calls.
        binding.mapView.onCreate(savedInstanceState)

        val uiSettings = binding.mapView.map.uiSettings
        uiSettings.isZoomControlsEnabled = true //显示放大缩小控件
        uiSettings.isTiltGesturesEnabled = false  //禁用倾斜手势
        uiSettings.isCompassEnabled = true
        uiSettings.isScaleControlsEnabled = true
        // 设置logo位置(不隐藏)
        uiSettings.logoPosition = 2
        // Pinch zooming scales around the map center rather than around the fingers.
        uiSettings.setGestureScaleByMapCenter(true)
        // The flag is reset on DOWN and set on MOVE, so the center lookup on UP runs only after a
        // drag and never after a plain tap.
        var isMapViewMove = false
        binding.mapView.map.setOnMapTouchListener {
            when (it.action) {
                MotionEvent.ACTION_MOVE -> isMapViewMove = true
                MotionEvent.ACTION_UP -> {
                    if (isMapViewMove) {
                        //地图移动结束
                        formScreenLatLng()
                    }
                }

                MotionEvent.ACTION_DOWN -> {
                    isMapViewMove = false
                }
            }
        }
        // All station setup waits for the map to load, so the camera and the markers act on a
        // ready map.
        binding.mapView.map.setOnMapLoadedListener {

            val msg = requireArguments().getString("station")

            val gsonStation = Gson().fromJson(msg, Station::class.java)

            val drawable1 = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.custom_dynamic_map_station
            )

            binding.llStation.visibility = View.VISIBLE

            binding.stationNameTv.text = gsonStation.stationName

            val platformImg = gsonStation.photos

            // The photo row, distance, marker, message and camera move are all handled only in
            // this branch.
            if (!platformImg.isNullOrEmpty()) {

                val imgUrl = getFullPath(platformImg[0])

                Glide.with(requireContext())
                    .load(imgUrl)
                    .into(binding.ivStationImage)

                binding.ivStationImage.visibility = View.VISIBLE
                binding.tv2.visibility = View.VISIBLE
                binding.ivArrow.visibility = View.VISIBLE
                binding.llStation.setOnClickListener {
                    val actualLatLng = UserLocationCache.getLocationLatLng()

                    val start =
                        doubleArrayOf(
                            actualLatLng.latitude,
                            actualLatLng.longitude
                        )

                    val end =
                        doubleArrayOf(
                            gsonStation.lat.toDoubleSafely(),
                            gsonStation.lng.toDoubleSafely()
                        )
                    NavigationPopupWindow(requireContext(), start, end, "2").show()
                }

                val actualLatLng = UserLocationCache.getLocationLatLng()

                val distance = GpsUtils.getDistance(
                    actualLatLng.latitude,
                    actualLatLng.longitude,
                    gsonStation.lat.toDoubleSafely(),
                    gsonStation.lng.toDoubleSafely()
                )

                // The distance is shown in meters up to 1000 and in kilometers above that. For
                // example, 850.27 shows as "850.3m", and 2345.0 becomes 2.345, which shows as
                // "2.3km".
                if (distance <= 1000.0) {
                    binding.clDistance.setBackgroundResource(R.drawable.base_bg_theme_top_radius_8)
                    binding.tvDistance.text =
                        formatDistance(distance) + "m"
                } else {
                    binding.clDistance.setBackgroundResource(R.drawable.base_bg_yellow_top_radius_8)
                    binding.tvDistance.text =
                        formatDistance(distance / 1000) + "km"
                }
                if (distance > 1000.0) {
                    binding.clDistance.setBackgroundResource(R.drawable.base_bg_red_top_radius_8)
                }

                // The drawable is drawn onto a bitmap of its own intrinsic size, because the
                // marker icon is built from a Bitmap. The !! requires the resource to resolve.
                val bitmap = Bitmap.createBitmap(
                    drawable1!!.intrinsicWidth,
                    drawable1.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable1.setBounds(0, 0, canvas.width, canvas.height)
                drawable1.draw(canvas)
                // 把图片变换成Descriptor
                val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
                val markerOptions = MarkerOptions()
                // An anchor of (0.5, 0.5) centers the icon on the station coordinate, and a zIndex
                // of 2 draws it above overlays with a lower z value.
                val markerOption =
                    markerOptions.position(gsonStation.getLatLng())
                        .icon(bitmapDescriptor)
                        .anchor(0.5f, 0.5f)
                        .zIndex(2f)
                binding.mapView.map.addMarker(markerOption)

                binding.tvMsg.text = requireArguments().getString("msg")

                binding.mapView.map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        gsonStation.getLatLng(),
                        18f
                    )
                )
            } else {
                // Without photos, the extra views are hidden and the click listener is cleared, so
                // the row does nothing when tapped.
                binding.ivStationImage.visibility = View.GONE
                binding.tv2.visibility = View.GONE
                binding.ivArrow.visibility = View.GONE
                binding.llStation.setOnClickListener(null)
            }

            binding.btnCancel.setOnClickListener {
                dismiss()
            }
            // The result is posted before dismiss, so a listener registered on the parent manager
            // under "requestKey" receives "resultKey" = "resultData".
            binding.btnConfirm.setOnClickListener {
                parentFragmentManager.setFragmentResult(
                    "requestKey",
                    Bundle().apply { putString("resultKey", "resultData") }
                )
                dismiss()
            }
        }
    }

    /**
     * The screen point used is the horizontal middle and the bottom edge of ivCenter. For example,
     * with left 500, width 60, top 300 and height 80, the point is (530, 380), which the map
     * projection then converts to a map coordinate.
     */
    private fun formScreenLatLng() {
        //计算地图中心点位置坐标
        val cX: Int = binding.ivCenter.left +
                (requireView().findViewById<ImageView>(R.id.iv_center)).width / 2
        val cY: Int = binding.ivCenter.top +
                (requireView().findViewById<ImageView>(R.id.iv_center)).height
        binding.mapView.map
            .projection.fromScreenLocation(
                Point(
                    cX,
                    cY
                )
            )
    }

    private fun formatDistance(value: Double): String {
        // The pattern "#.#" keeps at most one decimal and drops a trailing zero. 1000.0 formats as
        // "1000", and 12.25 becomes "12.2" because DecimalFormat rounds half-even by default.
        val decimalFormat = DecimalFormat("#.#")
        return decimalFormat.format(value)
    }

    //管理 mapView 生命周期
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroyView() {
        // The map is destroyed before super.onDestroyView while the binding still refers to the
        // live MapView.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }
}
