/*
 * Shows a ShareFragment through the activity's supportFragmentManager under the tag ShareFragment.
 * The url, title, imageUrl and description go in as String arguments under keys of the same names,
 * and description defaults to empty.
 */
package com.vellarex.ibd.base.model.util

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.vellarex.ibd.base.model.easy.ShareFragment

class ShareUtils {
    companion object {
        fun initShare(activity:FragmentActivity,url:String,title:String,imageUrl:String,description: String="") {
            val shareFragment = ShareFragment()
            val args = Bundle()
            args.putString("url", url)
            args.putString("title", title)
            args.putString("imageUrl", imageUrl)
            args.putString("description", description)
            shareFragment.arguments = args
            shareFragment.show(activity.supportFragmentManager, "ShareFragment")
        }
    }
}
