/*
 * Shows the details of an NFC transit card that was read earlier, and starts that card's yearly
 * review (年审). The fragment takes the card from its arguments, fills the card and holder fields,
 * and asks the card-user presenter for the holder's name and ID number. The next button shows the
 * agreement dialog. An NfcReviewAgree event arriving on EventBus then triggers the year-check
 * request. A successful reply posts NfcCheckEvent and then NfcReviewStep, which carries a TipData.
 * Student cards ("01") must pick a grade from a spinner first, and that grade travels in
 * classData.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc.review

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.ClassData
import com.vellarex.customize.bus.http.bean.NfcYearCheckDateRequest
import com.vellarex.customize.bus.http.bean.NfcgetCardUserInfoRequest
import com.vellarex.customize.bus.http.bean.NfcgetCardUserInfoResponse
import com.vellarex.customize.bus.http.bean.OReadCard
import com.vellarex.customize.bus.http.bean.TipData
import com.vellarex.customize.bus.http.presenter.nfc.GetYearCheckDatePresenter
import com.vellarex.customize.bus.http.presenter.nfc.NfcCardUserInfoPresenter
import com.vellarex.customize.bus.http.presenter.nfc.NfcGetClassDataPresenter
import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.customize.bus.model.xd.nfc.event.NfcCheckEvent
import com.vellarex.customize.bus.model.xd.nfc.event.NfcReviewAgree
import com.vellarex.customize.bus.model.xd.nfc.event.NfcReviewStep
import com.vellarex.customize.bus.model.xd.nfc.utils.DateUtils
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.fenToYuan
import com.vellarex.ibd.base.model.util.getRangeString

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * EventBus registration is tied to the view: it starts in initChildView and ends in onDestroyView,
 * so events only arrive while the view exists.
 */
class NfcInformationVerificationFragment : BaseFragment() {

    /**
     * Comes from the "OReadCard" argument, which getNewInstance writes. It stays null until
     * initChildView runs.
     */
    private var mOReadCard: OReadCard? = null

    /**
     * Holder name and ID number from a successful card-user reply. checkUserInfo falls back to ""
     * when the ID has not arrived yet.
     */
    private var mData: NfcgetCardUserInfoResponse? = null
    private var mUserName: String? = null
    private var mUserIdNumer: String? = null

    private var mCardUserInfoPresenter: NfcCardUserInfoPresenter? = null
    var mGetYearCheckDatePresenter: GetYearCheckDatePresenter? = null

    var mNfcGetClassDataPresenter: NfcGetClassDataPresenter? = null

    /**
     * Created once in onCreate and reused on every tap, so the isShowing checks in initListener
     * can see whether it is already up.
     */
    private lateinit var nfcReviewAgree: NfcAgreementFragmentDialog
    //年检费用
    private var checkFee = ""
    //年审截止日期
    private var annualEndDate = ""

    /**
     * Grade code sent with the year-check request and in TipData. "0" means nothing has been
     * picked yet. "-1" is the code of the placeholder entry added when loading grades fails. The
     * next button rejects both values for student cards.
     */
    var classData = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCardUserInfoPresenter = NfcCardUserInfoPresenter()

        mGetYearCheckDatePresenter = GetYearCheckDatePresenter()

        mNfcGetClassDataPresenter = NfcGetClassDataPresenter()

        // Observed with the fragment as lifecycle owner. The reply is written straight into the
        // view through requireView, so it must arrive while the view exists.
        mCardUserInfoPresenter?.observe(this) {
            if (it.code == 0) {
                mData = it.data
                mUserName = it.data.userName
                mUserIdNumer = it.data.idNumber
                // getRangeString gets (1, 0) for the name and (6, 4) for the ID number. Null
                // values become "".
                requireView().findViewById<TextView>(R.id.card_user_name).text =
                    getRangeString(mUserName ?: "", 1, 0)
                requireView().findViewById<TextView>(R.id.card_user_idCard).text =
                    getRangeString(mUserIdNumer ?: "", 6, 4)
            } else {
                // Any non-zero code opens a modal dialog. Its confirm button calls finishThis, so
                // a failed holder lookup ends this screen.
                alertTipsMessage(it.message)
            }
        }
        nfcReviewAgree = NfcAgreementFragmentDialog()
    }

    override fun initRootView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.xd_fragment_information_verification, container, false)
    }

    override fun initChildView() {
        super.initChildView()
        // Registered with each view and unregistered in onDestroyView.
        EventBus.getDefault().register(this)

        // The key must match the one written in getNewInstance. A missing argument leaves
        // mOReadCard null, and then most text fields show "null".
        mOReadCard = arguments?.getParcelable<OReadCard>("OReadCard")

        // Only elderly cards ("06") show elderly_layout. Every other type, including null, shows
        // student_layout.
        if (mOReadCard?.cardType == "06") {
            requireView().findViewById<ConstraintLayout>(R.id.elderly_layout).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.student_layout).visibility = View.VISIBLE
        }

        // A null card number is sent as an empty string. The reply is handled by the observer set
        // up in onCreate.
        mCardUserInfoPresenter?.getCardUserInfo(
            NfcgetCardUserInfoRequest(
                mOReadCard?.cardNo ?: ""
            )
        )

        requireView().findViewById<TextView>(R.id.cardNo).text = "卡号：\t\t${mOReadCard?.cardNo}"

        // cardEndDate is read as yyyyMMdd and shown as yyyy-MM-dd. The same formatted value is
        // reused in nfc_recharge_num below.
        val parsetDate = DateUtils.parsetDate(mOReadCard?.cardEndDate, "yyyyMMdd")
        val format = DateUtils.format(parsetDate, "yyyy-MM-dd")
        requireView().findViewById<TextView>(R.id.validity_date)
            .text = "有效期：截止\t$format"

        requireView().findViewById<TextView>(R.id.nfc_cardNo).text = mOReadCard?.cardNo
        requireView().findViewById<TextView>(R.id.card_times).text =
            "剩余次数：\t\t${mOReadCard?.ypCardBalance}次"
        // For student cards this also starts loading the grade list, through showSpanner.
        showCardType()
        requireView().findViewById<TextView>(R.id.nfc_cardBalance).text =
            "${mOReadCard?.cardRealBalance}元"

        requireView().findViewById<TextView>(R.id.nfc_recharge_num).text = "截止\t$format"

    }


    /**
     * 卡类型
     */
    fun showCardType() {
        // Maps the two-character type code to a label and a background image. "04" and any unknown
        // or null code fall into else, which shows 其它卡 and the default image.
        when (mOReadCard?.cardType) {
            //普通卡
            "00" -> {
                requireView().findViewById<TextView>(R.id.nfc_cardType).text = "普通卡"
                showImgCardType(R.mipmap.xd_bg_ic_card_default)
            }
            //学生卡
            "01" -> {
                showSpanner()
                requireView().findViewById<TextView>(R.id.nfc_cardType).text = "学生卡"
                showImgCardType(R.mipmap.xd_img_student_card_type)
            }
            //寿星卡
            "02" -> {
                requireView().findViewById<TextView>(R.id.nfc_cardType).text = "寿星卡"
                showImgCardType(R.mipmap.xd_img_birthday_card_type)
            }
            //献血卡
            "03" -> {
                requireView().findViewById<TextView>(R.id.nfc_cardType).text = "献血卡"
                showImgCardType(R.mipmap.xd_img_blood_card_type)
            }
            //优抚卡
            "05" -> {
                requireView().findViewById<TextView>(R.id.nfc_cardType).text = "优抚卡"
                showImgCardType(R.mipmap.xd_img_excellent_card_type)
            }
            //老年卡
            "06" -> {
                requireView().findViewById<TextView>(R.id.nfc_cardType).text = "老年卡"
                showImgCardType(R.mipmap.xd_img_elderly_card)
            }
            //爱心卡
            "07" -> {
                requireView().findViewById<TextView>(R.id.nfc_cardType).text = "爱心卡"
                showImgCardType(R.mipmap.xd_img_love_card_type)
            }
            //其它
            else -> {
                requireView().findViewById<TextView>(R.id.nfc_cardType).text = "其它卡"
                showImgCardType(R.mipmap.xd_bg_ic_card_default)
            }
        }
    }

    /**
     * 根据不同类型加载不同bg
     */
    fun showImgCardType(resouerId: Int) {
        // The 8dp radius is turned into pixels before Glide applies it as a rounded-corner bitmap
        // transform.
        val roundedCorners = RoundedCorners(
            requireContext().dp2px(8f).toInt()
        )
        val options =
            RequestOptions().apply(RequestOptions.bitmapTransform(roundedCorners))
        Glide.with(requireContext()).asBitmap().apply(options).load(resouerId)
            .into(requireView().findViewById<ImageView>(R.id.nfc_card_img))
    }

    override fun initListener() {
        super.initListener()

        requireView().findViewById<Button>(R.id.nfc_btn_next).setOnClickListener {

            //是否是学生卡 学生卡需要选择年级
            if (mOReadCard?.cardType == "01") {
                // "0" (never selected) and "-1" (the failure placeholder) both block the agreement
                // dialog, so a student review cannot go on without a real grade.
                if (classData == "0" || classData == "-1") {
                    showShortToast("请选择年级")
                } else {
                    // Skips show() while the dialog is already up, so repeated taps do not stack a
                    // second copy under the same tag; the show is carried out at once, so a second
                    // tap before the next frame already finds it up.
                    if (nfcReviewAgree.dialog?.isShowing != true) {
                        nfcReviewAgree.show(
                            childFragmentManager, "mynfcAlert"
                        )
                        childFragmentManager.executePendingTransactions()
                    }
                }
            } else {
                // Non-student cards skip the grade check but use the same guard against showing
                // the dialog twice.
                if (nfcReviewAgree.dialog?.isShowing != true) {
                    nfcReviewAgree.show(
                        childFragmentManager, "mynfcAlert"
                    )
                    childFragmentManager.executePendingTransactions()
                }
            }

        }

        // Handles the reply to getYearDate. On code 0 it stores the fee and end date so that
        // checkUserInfo can put them into TipData. It then posts NfcCheckEvent with the fee passed
        // through fenToYuan, and finally calls checkUserInfo, which posts the next step. Code 4
        // closes the loading dialog and shows the finishing alert. Any other code closes it and
        // only shows a toast, so the user stays on this screen.
        mGetYearCheckDatePresenter?.observe(this) {
            if (it.code == 0) {
                checkFee = it.data.checkFee
                annualEndDate = it.data.annualEndDate

                EventBus.getDefault().post(
                    NfcCheckEvent(
                        it.data.checkFee.fenToYuan(), it.data.annualEndDate
                    )
                )
                //年审
                checkUserInfo()
            } else if (it.code == 4) {
                closedDialog()
                alertTipsMessage(it.message)
            } else {
                closedDialog()
                showLongToast(it.message)
            }

        }
    }

    /**
     * 提示信息 是否跳转
     */
    fun alertTipsMessage(message: String) {
        // Not cancelable, so the user can only leave through the confirm button, which closes this
        // screen.
        AlertDialog.Builder(requireContext()).setTitle("提示").setMessage(
            message
        ).setPositiveButton("确定") { _, _ ->
            finishThis()
        }.setCancelable(false).show()
    }

    /**
     * Delivered on the main thread because it can lead to a network request and UI changes. It
     * assumes mOReadCard is non-null: a fragment built without a card would crash here on
     * agreement.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNfcReviewAgreeEvent(event: NfcReviewAgree) {
        if (event.agree) {
            getYearDate(mOReadCard!!)
        } else {
            showLongToast("您拒绝了该协议，年审功能将无法使用！")
        }
    }

    /**
     * 年审检查
     */
    fun checkUserInfo() {
        // Fields are positional in TipData. The ID number, card type, card number, grade, raw fee
        // and end date are filled, and the rest are null or "". Step 2 is posted for student cards
        // and step 7 for all others.
        val tipData = TipData(
            null,
            null,
            mUserIdNumer ?: "",
            "",
            mOReadCard?.cardType ?: "",
            mOReadCard?.cardNo ?: "",
            classData,
            checkFee,
            annualEndDate,
            ""
        )
        //学生卡
        if (mOReadCard?.cardType == "01") {
            //学生需要选择年级
            EventBus.getDefault().post(NfcReviewStep(2, tipData))
        } else {
            //非学生卡
            EventBus.getDefault().post(NfcReviewStep(7, tipData))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in initChildView. The presenters are also unbound, so replies
        // stop going to views that no longer exist.
        EventBus.getDefault().unregister(this)
        mCardUserInfoPresenter?.unBindView()
        mGetYearCheckDatePresenter?.unBindView()
        mNfcGetClassDataPresenter?.unBindView()
    }

    /**
     * 查询年级
     */
    private fun showSpanner() {
        // The request is sent before the observer is attached. The reply is still handled because
        // the observer is attached in the same call, before control returns.
        mNfcGetClassDataPresenter?.getClassDataList()
        val classString: ArrayList<ClassData> = ArrayList()
        // Fills classString once per reply and then puts up the spinner. The list starts empty, so
        // on failure it holds only the placeholder entry.
        mNfcGetClassDataPresenter?.observe(this) {
            if (it.code == 0) {
                classString.addAll(it.data)
            } else { //加载失败
                // Code "-1" marks this entry. Picking it sets classData to "-1", which the next
                // button refuses.
                val failData = ClassData("-1", "年级查询数据失败！")
                classString.add(failData)
            }
            requireView().findViewById<Spinner>(R.id.spinner).visibility = View.VISIBLE
            // A new adapter and listener are set for each reply. Each selection copies the chosen
            // item's classCode into classData.
            requireView().findViewById<Spinner>(R.id.spinner).adapter = MyAdapter(classString)
            requireView().findViewById<Spinner>(R.id.spinner).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        classData = classString[position].classCode
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        }
    }


    /**
     * Inner class, so it can use the fragment's context and resources. getItem returns the
     * position rather than the ClassData, and items are read from classList by index.
     */
    inner class MyAdapter(var classList: ArrayList<ClassData>) : BaseAdapter() {
        override fun getCount(): Int {
            return classList.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            //解析spinner每条数据对应的xml文件
            val view: View = LayoutInflater.from(context).inflate(R.layout.xd_item_textview, null);
            val textView: TextView = view.findViewById(R.id.item_textview);
            val item: FrameLayout = view.findViewById(R.id.item_parentLayout)
            // A transparent background lets the spinner's own styling show behind each row. Each
            // row's text is the class name.
            item.setBackgroundColor(resources.getColor(android.R.color.transparent))
            textView.text = classList[position].className
            return view;
        }
    }

    private fun getYearDate(readData: OReadCard) {
        // Sends the card's raw fields with the current classData. A null card field is sent as "".
        // The reply goes to the observer set up in initListener.
        mGetYearCheckDatePresenter?.getYearCheckDate(
            NfcYearCheckDateRequest(
                readData.annualCheckDate ?: "", readData.cardNo ?: "", readData.cardSoldDate ?: "",
                readData.cardType ?: "", classData, readData.ypCardBalance ?: ""
            )
        )
    }

    companion object {
        /**
         * A null card is stored as is. The agreement handler later needs a non-null card, so
         * callers must pass one.
         */
        fun getNewInstance(oReadCard: OReadCard?): NfcInformationVerificationFragment {
            val args = Bundle()
            args.putParcelable("OReadCard", oReadCard)
            val fragment = NfcInformationVerificationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
