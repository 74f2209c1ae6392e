// Stand-in for the KACE runtime (com.kanyun.kace), which Maven Central doesn't serve here: the small
// runtime behind the generated kotlinx.android.synthetic view accessors, written from their callers.
package com.kanyun.kace

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment

/** A host of the generated accessors: looks a view up once and keeps it while the host's view stands. */
interface AndroidExtensionsBase {
    fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T

    /** The form that older generated accessors call, with no view class. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int): T =
        findViewByIdCached(owner, id, View::class.java) as T
}

interface AndroidExtensions : AndroidExtensionsBase

/** The cache: views by id, dropped when the owner's root view is another one (a fragment's new view). */
class AndroidExtensionsImpl : AndroidExtensions {
    private val cache = HashMap<Int, View?>()
    private var cachedRoot: Any? = null

    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        val root: Any? = when (owner) {
            is Activity -> owner.window?.decorView
            is Fragment -> owner.view
            is Dialog -> owner.window?.decorView
            is View -> owner
            else -> null
        }
        if (root !== cachedRoot) {
            cache.clear()
            cachedRoot = root
        }
        val view = cache[id] ?: when (owner) {
            is Activity -> owner.findViewById<View>(id)
            is Fragment -> owner.view?.findViewById<View>(id)
            is Dialog -> owner.findViewById<View>(id)
            is View -> owner.findViewById<View>(id)
            else -> null
        }?.also { cache[id] = it }
        @Suppress("UNCHECKED_CAST")
        return view as T
    }
}

object KaceViewUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findViewById(view: View, id: Int): T = view.findViewById<View>(id) as T

    @JvmStatic
    fun <T : View?> findViewById(view: View, id: Int, viewClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return view.findViewById<View>(id) as T
    }
}

fun <T : View?> findViewById(view: View, id: Int, viewClass: Class<T>): T = KaceViewUtils.findViewById(view, id, viewClass)
