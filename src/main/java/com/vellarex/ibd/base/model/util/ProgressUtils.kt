/*
 * Sets a ProgressBar's drawable and animates its progress from zero up to a target value through
 * static companion helpers. A private reflective helper looks up a ProgressBar method by name and
 * returns null when the lookup or call fails.
 */
package com.vellarex.ibd.base.model.util

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import java.lang.reflect.Method

class ProgressUtils {
    companion object {
        fun setProgressDrawable(progress: ProgressBar, drawable: Drawable?) {
            // A null drawable leaves the bar's current drawable unchanged.
            if (drawable == null) return
            progress.setProgressDrawableTiled(drawable)
        }


        // Calls a hidden ProgressBar method taking (Drawable, boolean) via reflection
        private fun getMethod(methodName: String, o: Any, paras: Array<Any>): Drawable? {
            try {
                // Boolean::class.java is the primitive boolean type, so only a (Drawable, boolean)
                // overload matches.
                val mColorFilterMethod: Method = ProgressBar::class.java.getDeclaredMethod(methodName, Drawable::class.java, Boolean::class.java)
                mColorFilterMethod.setAccessible(true)
                return mColorFilterMethod.invoke(o, paras) as Drawable?
            } catch (ex :Exception) {
                // Any lookup or invocation failure is printed and turned into a null result rather
                // than thrown.
                ex.printStackTrace()
                return null
            }

        }

        fun setProgressBarAnimation(progress :ProgressBar,mProgressBar : Int) {
            // Always starts at 0, whatever the current progress; for a target of 50, progress
            // climbs from 0 to 50 over 1000 ms.
            val animator = ValueAnimator.ofInt(0, mProgressBar).setDuration(1000)
            animator.addUpdateListener { animation -> progress.progress = animation.animatedValue as Int }
            animator.start()
        }
    }


}
