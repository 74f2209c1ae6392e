/*
 * Shows the details of one lost-and-found entry, which arrives as JSON in the fragment arguments
 * under the key "object". initChildView decodes that JSON into bean, fills the text views and
 * builds a looping image carousel from the entry's image URLs. initListener makes the phone row
 * open a confirmation dialog that places a call. bean and mViewPager are lateinit, so
 * initListener, onResume and onPause depend on initChildView having run first.
 */
package com.vellarex.user.customerservice

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.LostAndFound
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.callPhone
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.startOpenBigPhotoPage
import com.vellarex.user.R
import com.vellarex.user.databinding.UserFragmentLostDetailsBinding
import com.google.gson.Gson
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.holder.ViewHolder

/**
 * desc   : 失物招领/详情页
 */
class LostAndFoundDetailsFragment : BaseFragment() {

    /**
     * Decoded entry, shared by the view setup, the phone click handler and the carousel click
     * handler.
     */
    private lateinit var bean: LostAndFound
    private lateinit var mViewPager: BannerViewPager<String, NetViewHolder>
    private lateinit var binding: UserFragmentLostDetailsBinding

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserFragmentLostDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        bean = Gson().fromJson(arguments?.getString("object"), LostAndFound::class.java)

        // A lostType of exactly "1" gets the first tag; any other value, including null, gets the
        // other.
        if (bean.lostType.equals("1")) {
            binding.tvLostTag.text = "招领"
        } else {
            binding.tvLostTag.text = "寻物"
        }

        binding.tvLostTime.text = bean.lostCreated
        binding.tvLostAddress.text = bean.lostPlace
        binding.tvLostName.text = "联系人：${bean.contactName}"
        // Renders the label and the phone number in two different colors within one text view.
        binding.tvLostPhone.text =
            Html.fromHtml(
                "<font color='#353535'>联系电话：</font><font color='#24B0FF'>${bean.contactTel}</font>"
            )
        binding.tvContent.text = bean.goodsContent


        mViewPager = binding.root.findViewById(R.id.vpInformation)
        // Starts with one empty entry so the carousel always has a page. It is replaced only when
        // the entry has at least one image, e.g. two relative URLs become two full paths.
        val list: ArrayList<String> = arrayListOf("")
        bean.lostImageUrlArray?.let {
            if (it.isNotEmpty()) {
                list.clear()
                list.addAll(it.map { url -> getFullPath(url) })
            }
        }

        mViewPager.let {
            mViewPager.setCanLoop(true)
                .setIndicatorSlideMode(2) // 滑动模式
                .setIndicatorMargin(0, 0, 60, 20)
                .setIndicatorGravity(4)
                .setIndicatorSliderColor(
                    resources.getColor(R.color.grey_a),
                    resources.getColor(R.color.colorPrimary)
                )
                .setHolderCreator { NetViewHolder() }
                .setPageStyle(8)
                .setRoundCorner(24)
                .setInterval(5000)
                .setScrollDuration(1000)
                .setOnPageClickListener { position ->
                    bean.lostImageUrlArray?.let {
                        // Opens the large photo only when real images exist, so tapping the single
                        // placeholder page does nothing.
                        if (it.isNotEmpty()) {
                            startOpenBigPhotoPage(context!!, getFullPath(list[position]))
                        }
                    }
                }.create(list)
        }


    }

    override fun initListener() {
        binding.tvLostPhone.setOnClickListener {
            // A null or empty number makes the tap do nothing.
            if (bean.contactTel.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // The call is placed only after the user confirms; cancelling just closes the dialog.
            AlertDialog.Builder(context!!)
                .setMessage("是否拨打?")
                .setPositiveButton(
                    "拨打"
                ) { _, _ ->
                    callPhone(context!!, bean.contactTel!!)
                }
                .setNegativeButton(resources.getString(R.string.cancel), null)
                .show()
        }
    }


    class NetViewHolder : ViewHolder<String> {
        override fun getLayoutId(): Int {
            return R.layout.view_user_lost_imgs
        }

        override fun onBind(itemView: View?, data: String?, position: Int, size: Int) {
            // Skips binding when either the page view or its URL is missing.
            if (itemView == null || data == null) return
            val mImage = itemView.findViewById<ImageView>(R.id.banner_image)
            // The default lost-item icon shows while the image loads and stays if the load fails.
            val options = RequestOptions()
                .placeholder(R.mipmap.icon_user_lost_default)
                .error(R.mipmap.icon_user_lost_default)
                .centerCrop()
            Glide.with(itemView.context).load(data)
                .apply(options).into(mImage)
        }
    }

    // 轮播图恢复
    override fun onResume() {
        super.onResume()
        // Restarts automatic paging, which advances every 5000 ms as set in initChildView.
        mViewPager.startLoop()
    }

    // 轮播图停止
    override fun onPause() {
        super.onPause()
        // Stops automatic paging while the fragment is not in the foreground.
        mViewPager.stopLoop()
    }


}
