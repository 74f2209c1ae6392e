/*
 * Builds its view in code instead of from a layout: initRootView returns a bare ImageView, and the
 * later hooks reach it as child 0 of requireView(), which is the FrameLayout that BaseFragment
 * wraps around the page. Glide loads the picture tied to this fragment's lifecycle, and the click
 * handler checks for a parent fragment before closing the host.
 */
package com.vellarex.ibd.base.model.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * One picture on a black page, fitted to the screen. The picture's full URL comes in the
 * "url" argument; a tap closes the page when it is the only content of its activity.
 */
class BigPhotoFragment : BaseFragment() {

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val imageView = ImageView(inflater.context)
        imageView.setBackgroundColor(Color.BLACK)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return imageView
    }

    override fun initChildView() {
        // Child 0 is the ImageView, because BaseFragment adds the content first and status pages
        // only after it.
        val imageView = (requireView() as ViewGroup).getChildAt(0) as ImageView
        val url = arguments?.getString("url")
        // A missing or empty url leaves only the black background.
        if (!url.isNullOrEmpty()) {
            Glide.with(this).load(url).into(imageView)
        }
    }

    override fun initListener() {
        (requireView() as ViewGroup).getChildAt(0).setOnClickListener {
            // Inside a pager (station pictures) the tap does nothing; alone it closes the page.
            if (parentFragment == null) activity?.finish()
        }
    }
}
