/*
 * Gives subclasses a way to load an interaction ad by id and show it as soon as it finishes
 * rendering. One manager is created in initView, or later on demand if a request comes first.
 * Every request goes through that one manager, which is released in onDestroy.
 */
package com.vellarex.ibd.model.pandaad

import android.util.Log
import com.vellarex.ibd.model.widget.BaseMainActivity
import com.lanmevik.media.interaction.PandaInteractionManager
import com.lanmevik.media.listener.PandaInterActionListener

abstract class PandaInteractionActivity : BaseMainActivity() {
    private lateinit var manager:PandaInteractionManager

    override fun initView() {
        super.initView()
        manager=PandaInteractionManager(this);
    }

    fun requestInteractionAd(adId:String) {
        // This covers a request made before initView ran. Without it, touching the lateinit
        // manager would throw UninitializedPropertyAccessException.
        if (!this::manager.isInitialized) {
            manager=PandaInteractionManager(this);
        }
        manager.loadInteractionAd(
            this,
            adId,
            object : PandaInterActionListener {
                override fun onRenderSuccess() {
                    Log.e("TAG", "渲染成功: ")
                    // The ad is shown only after rendering succeeds, so the show call never runs
                    // on an ad that failed to load.
                    showInteractionAd()
                }

                override fun onFailed(msg: String) {
                    // A failure is only logged. Nothing is shown and no retry is made.
                    Log.e("TAG", "失败: ${msg}")
                }

                override fun onAdShow() {
                    Log.e("TAG", "展示: ")
                }

                override fun onAdClicked() {
                    Log.e("TAG", "点击: ")
                }

                override fun onAdClosed() {
                    Log.e("TAG", "关闭: ")
                }
            })
    }


    private fun showInteractionAd(){
        manager.showInteractionAd(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        manager.destroy()
    }
}
