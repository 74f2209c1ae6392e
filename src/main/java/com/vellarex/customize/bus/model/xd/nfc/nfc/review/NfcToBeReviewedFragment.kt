/*
 * Shows a bus card application that is waiting for review. getNewInstance packs two parcelables
 * and two strings into the fragment's arguments under fixed keys, and initChildView reads them
 * back under the same keys. It fills in the card number, type, balance and validity range, and
 * loads the uploaded ID and letter images. If either parcelable is missing, the detail scroll view
 * is hidden and a waiting tip built from cardType and cardNo is shown instead. The complete button
 * opens a dialog that can only be closed by confirming, and confirming ends the page through
 * finishThis.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.NfcReviewWiteData
import com.vellarex.customize.bus.http.bean.OReadCard
import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.customize.bus.model.xd.nfc.utils.DateUtils
import com.vellarex.ibd.base.domain.BaoJiNfcBusCardReview
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.dp2px
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class NfcToBeReviewedFragment : BaseFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * Filled only from arguments in initChildView, so every read before that call sees null.
     */
    private var mOReadCard: OReadCard? = null
    private var mNfcReviewWiteData: NfcReviewWiteData? = null
    private var mCardType: String? = null
    private var mCardNo: String? = null
    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater!!.inflate(R.layout.xd_fragment_to_be_reviewed, container, false)

    override fun initChildView() {
        super.initChildView()
        mOReadCard = arguments?.getParcelable("OReadCard")
        mNfcReviewWiteData = arguments?.getParcelable("NfcReviewWiteData")
        mCardType = arguments?.getString("cardType")
        mCardNo = arguments?.getString("cardNo")
        // When both parcelables are present, the card type read from the card replaces the
        // cardType argument, so the label and picture follow the card itself.
        if (null != mOReadCard && null != mNfcReviewWiteData) mCardType = mOReadCard!!.cardType
        // This only swaps which views are visible and does not return early. The rest of the
        // method still runs on the hidden views with null values.
        if (null == mOReadCard || null == mNfcReviewWiteData) {
            findViewByIdCached(this, R.id.nestedScrollView2, NestedScrollView::class.java).visibility = View.GONE
            findViewByIdCached(this, R.id.tv_wait_tips, TextView::class.java).visibility = View.VISIBLE
            findViewByIdCached(this, R.id.tv_wait_tips, TextView::class.java).text =
                "您的" + BaoJiNfcBusCardReview.getCardType(mCardType) + "：$mCardNo\n正在审核中..."
        }
        // The tip text puts the label for mCardType before the card number, with a line break
        // before the "under review" line.
        findViewByIdCached(this, R.id.nfc_cardNo, TextView::class.java).text = mOReadCard?.cardNo
        showCardType()
        findViewByIdCached(this, R.id.nfc_cardBalance, TextView::class.java).text =
            (mOReadCard?.cardRealBalance ?: "0.00") + "元"
        val cardStartDate = mOReadCard?.cardStartDate
        val cardEndDate = mOReadCard?.cardEndDate
        // Both dates are parsed with the pattern yyyyMMdd and shown as yyyy-MM-dd.
        val startDate: String? =
            DateUtils.format(DateUtils.parsetDate(cardStartDate, "yyyyMMdd"), "yyyy-MM-dd")
        val endDate = DateUtils.format(DateUtils.parsetDate(cardEndDate, "yyyyMMdd"), "yyyy-MM-dd")
        // The two dates are joined by tabs around 至, meaning "to".
        findViewByIdCached(this, R.id.nfc_recharge_num, TextView::class.java).text = "$startDate\t至\t$endDate"
        Glide.with(requireContext()).asBitmap().load(mNfcReviewWiteData?.frontSideIdCard)
            .into(findViewByIdCached(this, R.id.front_card_img, ImageView::class.java))
        Glide.with(requireContext()).asBitmap().load(mNfcReviewWiteData?.backSideIdCard)
            .into(findViewByIdCached(this, R.id.reverse_card_img, ImageView::class.java))
        Glide.with(requireContext()).asBitmap().load(mNfcReviewWiteData?.acceptanceLetter)
            .into(findViewByIdCached(this, R.id.notice_img, ImageView::class.java))
        // The extra photo is optional. Its divider and image become visible only when a URL is
        // present; otherwise they keep the visibility set in the layout.
        if (null != mNfcReviewWiteData?.otherPhoto) {
            findViewByIdCached(this, R.id.else_view, View::class.java).visibility = View.VISIBLE
            findViewByIdCached(this, R.id.else_img, ImageView::class.java).visibility = View.VISIBLE
            Glide.with(requireContext()).asBitmap().load(mNfcReviewWiteData?.otherPhoto)
                .into(findViewByIdCached(this, R.id.else_img, ImageView::class.java))
        }
    }

    /**
     * Reads mCardType, so it must run after initChildView has settled that field. The code "04"
     * and any unlisted or null code fall to the else branch. That branch shows 其它卡 with the same
     * default picture as "00".
     */
    fun showCardType() {
        // 00:普通卡，01:学生卡，02:寿星卡，03:献血卡，05:优抚卡，06:老年卡，07:爱心卡，其余为其它卡
        when (mCardType) {
            "00" -> {
                findViewByIdCached(this, R.id.nfc_cardType, TextView::class.java).text = "普通卡"
                showImgCardType(R.mipmap.xd_bg_ic_card_default)
            }
            "01" -> {
                findViewByIdCached(this, R.id.nfc_cardType, TextView::class.java).text = "学生卡"
                showImgCardType(R.mipmap.xd_img_student_card_type)
            }
            "02" -> {
                findViewByIdCached(this, R.id.nfc_cardType, TextView::class.java).text = "寿星卡"
                showImgCardType(R.mipmap.xd_img_birthday_card_type)
            }
            "03" -> {
                findViewByIdCached(this, R.id.nfc_cardType, TextView::class.java).text = "献血卡"
                showImgCardType(R.mipmap.xd_img_blood_card_type)
            }
            "05" -> {
                findViewByIdCached(this, R.id.nfc_cardType, TextView::class.java).text = "优抚卡"
                showImgCardType(R.mipmap.xd_img_excellent_card_type)
            }
            "06" -> {
                findViewByIdCached(this, R.id.nfc_cardType, TextView::class.java).text = "老年卡"
                showImgCardType(R.mipmap.xd_img_elderly_card)
            }
            "07" -> {
                findViewByIdCached(this, R.id.nfc_cardType, TextView::class.java).text = "爱心卡"
                showImgCardType(R.mipmap.xd_img_love_card_type)
            }
            else -> {
                findViewByIdCached(this, R.id.nfc_cardType, TextView::class.java).text = "其它卡"
                showImgCardType(R.mipmap.xd_bg_ic_card_default)
            }
        }
    }

    /**
     * The 8 dp radius is turned into whole pixels for the current screen before RoundedCorners
     * applies it through bitmapTransform. The result replaces whatever imageView24 already shows.
     */
    fun showImgCardType(resouerId: Int) {
        Glide.with(requireContext()).asBitmap()
            .apply(
                RequestOptions().apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            requireContext().dp2px(
                                8f
                            ).toInt()
                        )
                    )
                )
            )
            .load(resouerId)
            .into(findViewByIdCached(this, R.id.imageView24, ImageView::class.java))
    }

    override fun initListener() {
        super.initListener()
        // The dialog is non-cancelable, so back presses and outside taps do nothing. Only 确定
        // closes it, and that also finishes the page.
        findViewByIdCached(this, R.id.nfc_btn_complete, Button::class.java).setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle("提示")
                .setMessage("您的卡片正在审核中，请注意查收短信通知！")
                .setPositiveButton("确定") { _, _ ->
                    finishThis()
                }
                .setCancelable(false)
                .show()
        }
    }

    companion object {
        /**
         * Every argument may be null. Passing null for either parcelable makes the fragment show
         * only the waiting tip. The bundle keys must match the strings read in initChildView
         * exactly.
         */
        fun getNewInstance(
            readCard: OReadCard?,
            reviewData: NfcReviewWiteData?,
            cardType: String?,
            cardNo: String?
        ): NfcToBeReviewedFragment =
            NfcToBeReviewedFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("OReadCard", readCard)
                    putParcelable("NfcReviewWiteData", reviewData)
                    putString("cardType", cardType)
                    putString("cardNo", cardNo)
                }
            }
    }
}
