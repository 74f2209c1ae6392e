/*
 * Shows a bottom-sheet grid of share targets built from the url, title, imageUrl and description
 * arguments. RecyclerViewClickListenerImpl routes a tap to onItemClick, which finds the tapped
 * ShareInfo by position in the same list given to the adapter. The copy-link entry puts the url on
 * the clipboard through copyString. The other entries build a UMWeb and hand it to ShareAction for
 * that entry's platform. Every tap dismisses the sheet right after it starts the action, and
 * outcomes show only as toasts.
 */
package com.vellarex.ibd.base.model.easy

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.vellarex.ibd.base.model.R
import com.vellarex.ibd.base.model.adapter.RecyclerViewClickListenerImpl
import com.vellarex.ibd.base.model.adapter.RecyclerViewOnItemClickListener
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.base.model.util.copyString
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kevin.delegationadapter.DelegationAdapter
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.base_fragment_share.*

class ShareFragment : BottomSheetDialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This layout provides btn_cancel and recyclerView, which the synthetic accessors in
        // onViewCreated look up.
        return inflater.inflate(R.layout.base_fragment_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments; getString gives null for any
        // key that was not put.
        val url = requireArguments().getString("url")
        val title = requireArguments().getString("title")
        val imageUrl = requireArguments().getString("imageUrl")
        val description = requireArguments().getString("description")
        // List order sets grid positions: 0 copies the link, and 1 and 2 share to WEIXIN and
        // WEIXIN_CIRCLE. LINKEDIN only marks the copy entry and is never passed to ShareAction.
        val list = arrayListOf<ShareInfo>(
            ShareInfo("复制链接", R.mipmap.base_share_link, SHARE_MEDIA.LINKEDIN),
            ShareInfo("微信", R.mipmap.icon_wechat_pay, SHARE_MEDIA.WEIXIN),
            ShareInfo("微信朋友圈", R.mipmap.base_icon_wechat_friend, SHARE_MEDIA.WEIXIN_CIRCLE),
            )
        btn_cancel.setOnClickListener {
            dismiss()
        }
        // DelegationAdapter sends every item to the one registered ShareAdapter.
        val adapter = DelegationAdapter()
        adapter.addDelegate(ShareAdapter())
        adapter.setDataItems(list)
        recyclerView.adapter = adapter
        // A span count of 3 puts all three entries on one row.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.addOnItemTouchListener(
            RecyclerViewClickListenerImpl(
                recyclerView,
                object : RecyclerViewOnItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {
                        // position indexes the list given to setDataItems, so the two must stay
                        // the same list in the same order.
                        val info = list[position]
                        // The copy entry never reaches the share SDK; the Boolean from copyString
                        // picks the success or failure toast.
                        if (info.media == SHARE_MEDIA.LINKEDIN) {
                            //复制链接
                            if (copyString(activity!!, url!!)) {
                                ToastUtil.showLongToast(
                                    activity,
                                    "复制成功"
                                )
                            } else {
                                ToastUtil.showLongToast(
                                    activity,
                                    "复制失败"
                                )
                            }
                        } else {
                            val web = UMWeb(url)
                            web.title = title
                            // A thumbnail is attached only for a non-empty imageUrl; otherwise the
                            // link is shared without one.
                            if (!TextUtils.isEmpty(imageUrl)) {
                                web.setThumb(UMImage(activity, imageUrl))
                            }
                            // A null or empty description falls back to the title, so a title
                            // "Route 5" with no description sends "Route 5" as both.
                            if (description.isNullOrEmpty()) {
                                web.description = title
                            } else {
                                web.description = description
                            }
                            // The platform comes from the tapped entry; the callback only shows
                            // toasts, and onStart does nothing.
                            ShareAction(activity)
                                .withMedia(web)
                                .setPlatform(info.media)
                                .setCallback(object : UMShareListener {
                                    override fun onResult(share_media: SHARE_MEDIA) {
                                        ToastUtil.showLongToast(
                                            activity,
                                            "分享完成"
                                        )
                                    }

                                    override fun onCancel(share_media: SHARE_MEDIA) {
                                        ToastUtil.showLongToast(
                                            activity,
                                            "取消分享"
                                        )
                                    }

                                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                                        ToastUtil.showLongToast(
                                            activity,
                                            "分享失败"
                                        )
                                    }

                                    override fun onStart(share_media: SHARE_MEDIA) {

                                    }

                                })
                                .share()
                        }
                        // Runs on both branches just after the copy or share starts, without
                        // waiting for any share callback.
                        dismiss()
                    }

                    // Long presses do nothing.
                    override fun onItemLongClick(view: View?, position: Int) {

                    }

                })
        )
    }
}
