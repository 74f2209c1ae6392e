/*
 * Shows one NFC card-reading state in a shared status layout, picked by the "type" argument that
 * getNewInstance stores together with an optional "message". initChildView reads those arguments
 * and sets the tip text, its colour, the detail line's visibility and a Glide-loaded image for
 * that type. The query state also opens an alert dialog asking the user to hold the card to the
 * phone again. The dialog is kept in a field so that onDestroyView can dismiss it.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.ibd.base.domain.BaoJiNfcBusCardReview
import com.vellarex.ibd.base.model.base.BaseFragment
import kotlinx.android.synthetic.main.xd_fragment_nfc_state_layout.*

class NfcReadCardFragment : BaseFragment() {


    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState:
    Bundle?): View {
        return inflater!!.inflate(R.layout.xd_fragment_nfc_state_layout, container, false)
    }

    companion object {
        /**
         * The keys "type" and "message" must match the ones initChildView reads. The message is
         * used only by the TYPE_ERROR_NFC branch, so other types can pass any string.
         */
        fun getNewInstance(type: String, message: String): NfcReadCardFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("message", message)
            val fragment = NfcReadCardFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initChildView() {
        super.initChildView()
        // requireArguments throws if the fragment was built without getNewInstance. The when has
        // no else branch, so an unknown or missing type leaves the layout as inflated.
        when (requireArguments().getString("type")) {
            BaoJiNfcBusCardReview.TYPE_NOT_NFC -> {
                nfc_state_tips.text = "抱歉！您的手机暂未开通NFC功能！"
                Glide.with(requireContext()).load(R.drawable.nfc_error).into(nfc_img)
                nfc_state_tips_message.visibility = View.INVISIBLE
            }
            BaoJiNfcBusCardReview.TYPE_HAVE_NFC -> {
                nfc_state_tips.setText("读卡过程中,请保持卡片紧贴手机背面")
                nfc_state_tips.setTextColor(Color.parseColor("#DB420F"))
                Glide.with(requireContext()).load(R.drawable.nfc_call)
                        .into(nfc_img)
            }
            BaoJiNfcBusCardReview.TYPE_ERROR_NFC -> {
                // This state shows the caller-supplied error text in place of a fixed tip.
                nfc_state_tips.text = requireArguments().getString("message")
                nfc_state_tips_message.visibility = View.INVISIBLE
                Glide.with(requireContext()).load(R.drawable.nfc_error)
                        .into(nfc_img)
            }
            BaoJiNfcBusCardReview.TYPE_QUERY -> {
                nfc_state_tips.setText("读卡过程中,请保持卡片紧贴手机背面")
                nfc_state_tips.setTextColor(Color.parseColor("#DB420F"))
                Glide.with(requireContext()).load(R.drawable.nfc_call)
                        .into(nfc_img)
                // Each pass through this branch replaces the stored reference. Only the latest
                // dialog is dismissed in onDestroyView.
                alertDialog = AlertDialog.Builder(requireContext())
                        .setTitle("提示！")
                        .setMessage("请再一次贴紧手机NFC感应区域！")
                        .create();
                alertDialog!!.show()
            }
        }
    }


    private var alertDialog: AlertDialog? = null
    // Dismissing here stops the query dialog from staying on screen after the fragment's view is
    // destroyed.
    override fun onDestroyView() {
        super.onDestroyView()
        alertDialog?.dismiss()
    }
}
