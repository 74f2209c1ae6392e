/*
 * Builds a trip home screen that hosts a routed content fragment, a home-page banner ad and three
 * entry points: map, search and QR scanning. Callers create it through getInstance, whose "object"
 * argument picks the fragment taken from ActiveCache and decides whether the scan icon is shown.
 * initChildView fills the content once the view exists, and initListener wires the icons; both
 * reach views through requireView. Scanning first requests camera permission, then starts
 * CaptureActivity with a ZxingConfig. The scanned text comes back through mScanLauncher and is
 * handed to RouterForwardUtils.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.ActiveCache
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.scanning.android.CaptureActivity
import com.vellarex.ibd.base.model.scanning.bean.ZxingConfig
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.model.common.data.ad.AdPosition
import com.vellarex.ibd.model.common.data.ad.AdRepository
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.search.SearchFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.real.station.StationFragment
import com.google.android.material.button.MaterialButton

class TripHomeFragment : BaseFragment() {

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires; openScanCamera only launches it.
     */
    private val mScanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val content = result.data?.getStringExtra("codedContent").orEmpty()
            if (content.isNotEmpty()) {
                RouterForwardUtils.openWebOrNativeAction(requireContext(), content, "")
            }
        }

    companion object {
        /**
         * Stores the action string under "object" and the height fraction under "arg1";
         * heightPercent defaults to 0.9.
         */
        fun getInstance(fragmentAction: String, heightPercent: Float = 0.9f): TripHomeFragment {
            val bundle = Bundle()
            bundle.putString("object", fragmentAction)
            bundle.putFloat("arg1", heightPercent)
            return TripHomeFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! assertion throws if a null inflater is passed in.
        return inflater!!.inflate(R.layout.custom_fragment_trip_home, container, false)
    }

    override fun initChildView() {
        // Only the exact value "DtStyleTripHome" makes the scan icon visible; any other value,
        // null included, keeps the layout's own visibility.
        val requiredFragment = requireArguments().getString("object")
        if (requiredFragment == "DtStyleTripHome") {
            requireView().findViewById<AppCompatImageView>(R.id.scan_icon).visibility = View.VISIBLE
        }
        val routerFragment = ActiveCache.getRouterFragment(requiredFragment)
        // Replaces the content through the activity's fragment manager; commitAllowingStateLoss
        // avoids an exception if the activity state was already saved.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, routerFragment).commitAllowingStateLoss()

        // 加载首页 Banner 广告
        AdRepository.loadAd(
            requireContext(),
            AdPosition.HOME_PAGE_BANNER.value,
        { result ->
            when (result) {
                is AdRepository.AdResult.FragmentResult -> {
                    // Only a fragment result is added into vp_information; a resource-id result
                    // adds nothing.
                    onAddChildFragment(R.id.vp_information, result.fragment)
                }
                is AdRepository.AdResult.ResIdResult -> {}
            }
        })
    }

    override fun initListener() {
        requireView().findViewById<AppCompatImageView>(R.id.map_icon).setOnClickListener {
            // Drops a tap that isFastDoubleClick reports as too close to the previous one, so the
            // map screen is not opened twice.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(
                requireContext(), StationFragment::class.java.name, "地图模式",
                Bundle()
            )
        }
        requireView().findViewById<MaterialButton>(R.id.fragment_home_search_text)
            .setOnClickListener {
                val bundle = Bundle()
                bundle.putBoolean("showTitle", false)
                if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
                openFragment(
                    requireContext(), SearchFragment::class.java.name, "", bundle
                )
            }
        requireView().findViewById<AppCompatImageView>(R.id.scan_icon).setOnClickListener {
            // The builder may return null; the safe calls below then skip showing and dismissing.
            val tipSnackbar = buildPermissionExplanationSnackbar(
                "相机权限说明:\n为提供扫码乘车服务，需使用相机权限扫描二维码，\n仅在扫码时使用，不会收集其他信息"
            )
            // The first lambda shows the explanation while the request is pending. The result
            // lambda dismisses it, then a code of 0 opens the scanner and any other code shows a
            // toast.
            PermissionXUtils.instance.requestStart(requireActivity(),
                PermissionXUtils.instance.getCamera(), {
                    //展示提示view
                    tipSnackbar?.show()
                }) { requestCode: Int ->
                tipSnackbar?.dismiss()
                if (requestCode == 0) {
                    openScanCamera()
                } else {
                    ToastUtil.showLongToast(
                        context,
                        "您拒绝了相机权限，可在设置中打开！"
                    )
                }
            }

        }
    }

    private fun openScanCamera() {
        val intent = Intent(context, CaptureActivity::class.java)
        val config = ZxingConfig()
        config.decodeBarCode = false //是否扫描条形码
        config.showbottomLayout = true //是否显示扫描窗口的底部布局
        config.showAlbum = false //是否显示从相册获取图片按钮
        config.playBeep = true //是否开启声音
        config.shake = true //是否震动
        config.reactColor = R.color.colorAccent //扫描框四个角的颜色
        config.frameLineColor = R.color.colorAccent //扫描框边框颜色
        config.scanLineColor = R.color.colorAccent //扫描线的颜色
        // Passing the config as an intent extra requires ZxingConfig to be Serializable or
        // Parcelable.
        intent.putExtra("zxingConfig", config)
        mScanLauncher.launch(intent)
    }
}
