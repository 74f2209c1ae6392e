/*
 * Lists support hotlines passed in as fragment arguments and dials the one the user picks. Names
 * and numbers arrive as comma-separated strings paired by index, and each pair becomes a row in
 * llPhone. Tapping a row's button asks for phone permission before opening the dialer. One
 * explanation snackbar is shared by all taps: it is shown during the request, dismissed on the
 * result, and dismissed again when the view is destroyed.
 */
package com.vellarex.user.customerservice

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.config.BackgroundConfig
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.user.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.user_fragment_bus_hot_line.*
import unnamed.PermissionExplanationSnackbar

class BusHotLineFragment : BaseFragment() {

    /**
     * 权限说明的提示条
     */
    private var snackbar: Snackbar? = null

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater!!.inflate(R.layout.user_fragment_bus_hot_line, container, false)

    override fun initChildView() {
        val hotlineNumber= arguments?.getString("hotlineNumber", "")
        val hotlineName= arguments?.getString("hotlineName", "")
        appCompatImageView.setImageResource(BackgroundConfig.getUserBusHotLine())
        // If either argument is missing, the empty page is shown instead of the list.
        if (hotlineNumber.isNullOrEmpty()||hotlineName.isNullOrEmpty()){
            showPageEmptyStatus()
            return
        }
        showPageContentStatus()
        // For example, "A,B" with "111,222" yields two rows, A dialing 111 and B dialing 222, with
        // the divider under B hidden.
        val names = hotlineName.split(",")
        val numbers = hotlineNumber.split(",")
        var i = 0
        for (name in names) {
            val view = View.inflate(context, R.layout.user_item_phone, null)
            val tvPhone = view.findViewById<TextView>(R.id.tvPhone)
            tvPhone.setText(name)
            val materialButton = view.findViewById<Button>(R.id.materialButton)
            materialButton.setText(numbers[i]) //电话号码
            // The click lambda runs later, when a captured var i would hold its final count, so
            // the current index is copied first.
            val position: Int = i
            materialButton.setOnClickListener { requestPermission(numbers[position]) }
            //最后一个隐藏线
            if(i == names.size -1){
                view.findViewById<View>(R.id.divider4).setVisibility(View.INVISIBLE)
            }
            llPhone.addView(view)
            i++
        }
        val describe = arguments?.getString("describe", "")
        // The service-time text is replaced only when a description is given; otherwise the
        // layout's own text stays.
        if (describe.isNullOrEmpty()){

        }else{
            tvCustomerServiceTime.setText(describe)
        }
    }

    private fun requestPermission(phoneNumber: String) {
        // Built on the first tap and reused for every later one.
        if (snackbar == null) {
            snackbar = PermissionExplanationSnackbar.showSnackbar(
                requireActivity(),
                "电话权限说明:\n需要调用您的拨号键盘用于拨打电话"
            )
        }
        PermissionXUtils.getInstance().requestStart(
            requireActivity(),
            PermissionXUtils.getInstance().phone,
            {
                snackbar?.show()
            },
            { code ->
                snackbar?.dismiss()
                // Code 0 means the permission was granted. ACTION_DIAL only opens the dialer with
                // the number filled in and does not place the call, and a failure to start it is
                // just logged.
                if (code == 0) {
                    try {
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    showLongToast("未获取到电话权限")
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (snackbar != null) snackbar!!.dismiss()
    }
}
