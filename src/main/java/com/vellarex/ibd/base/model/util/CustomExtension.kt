/*
 * Extension helpers for an Android app: progress and alert dialogs, metre-to-distance text,
 * reading Fragment arguments, JSON conversion through the application's shared Gson, string
 * caching in MMKV, and coroutine launching. Every public alert helper passes its arguments to the
 * private showDialog builder, which adds a title, list items, radio choices or buttons only when
 * that argument is non-null. The JSON readers return null or an empty list for null or empty input
 * without calling Gson. The MMKV helpers use the receiver string as the key against the single
 * default instance held in kv.
 */
package com.vellarex.ibd.base.model.util

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.databinding.BaseDialogProgressBinding
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * MMKV has to be initialised before this top-level value is first read, so no KV helper may run
 * before that setup.
 */
val kv: MMKV = MMKV.defaultMMKV()

/**
 * The dialog cannot be cancelled by the user, so the caller must keep the returned dialog and
 * dismiss it, whether or not isShow already displayed it.
 */
fun Context.loadingDialog(title:String,msg:String,isShow:Boolean): AlertDialog{
    val builder = AlertDialog.Builder(this)
    val binding = BaseDialogProgressBinding.inflate(LayoutInflater.from(this), null, false)
    binding.progress.isIndeterminate=true
    binding.tvBaseProgressTitle.text=title
    binding.tvBaseProgressMsg.text=msg
    builder.setView(binding.root)
    val dialog = builder.create()
    dialog.setCancelable(false)
    if (isShow){
        dialog.show()
    }
    return dialog
}
private fun Context.showDialog(
    title:String?="提示",
    message:String?=null,
    item:Pair<Array<String>,()->Unit>?=null,
    ok:Pair<String,(checked:Int)->Unit>?="确认" to {},
    cancel:Pair<String,()->Unit>?=null,
    singleChoiceItems:Triple<Array<String>,Int,(Int)->Unit>?=null,){
    // Both the radio listener and the positive button capture checked, so OK reports the last row
    // tapped. If no row was tapped it reports the preselected index, or 0 when there are no
    // choices; for example, preselected 2 and a tap on row 0 passes 0 to ok.
    var checked = singleChoiceItems?.second ?: 0
    AlertDialog.Builder(this)
        .apply {
            setMessage(message).setCancelable(false)
            if (title!=null)setTitle(title)
            // The item callback takes no index, so every row triggers the same action.
            item?.run { setItems(first){d, w ->second()} }
            singleChoiceItems?.run {
                setSingleChoiceItems(first,second){_,w->
                    checked=w
                }
            }
            ok?.run {
                setPositiveButton(first){d, w ->second(checked)}
            }
            cancel?.run {
                setNegativeButton(first){d, w ->second()}
            }
        }.create().show()
}
/**
 * Fragment的通用对话框
 */
fun Fragment.showAlertDialog(title:String="提示", message:String?= null, ok:Pair<String,(checked:Int)->Unit>?="确认" to {}, cancel:Pair<String,()->Unit>?= null){
    // requireContext throws IllegalStateException when the fragment is not attached.
    requireContext().showDialog(title, message, ok = ok, cancel = cancel)
}
/**
 * 通用对话框
 */
fun Context.showAlertDialog(title:String="提示", message:String?= null, ok:Pair<String,(checked:Int)->Unit>?="确认" to {}, cancel:Pair<String,()->Unit>?= null){
    showDialog(title, message, ok = ok, cancel = cancel)
}
/**
 * 通用选项对话框
 */
fun Fragment.showSingleChoiceDialog(title:String="提示", message:String?= null,ok:Pair<String,(checked:Int)->Unit> ="确认" to {},cancel:Pair<String,()->Unit>?= null,singleChoiceItems:Triple<Array<String>,Int,(Int)->Unit>?= null){
    requireContext().showDialog(title, message, ok = ok, cancel = cancel, singleChoiceItems = singleChoiceItems)
}
fun Fragment.showItemDialog(title:String="提示", message:String?= null,ok:Pair<String,(checked:Int)->Unit> ="确认" to {},cancel:Pair<String,()->Unit>?= null,item:Pair<Array<String>,()->Unit>?){
    // Arguments are passed by position in showDialog's order: title, message, item, ok, cancel.
    requireContext().showDialog(title, message, item, ok, cancel)

}

/**
 * m转km
 */
fun String?.mToKm():String{
    // isDigitsOnly rejects signs, decimal points and spaces, so "-5" or "1.5" give "". Below 1000
    // the input text is kept as it is, leading zeros included.
    return if(this.isNullOrEmpty()||!TextUtils.isDigitsOnly(this)){
        ""
    }else{
        if(this.toIntSafely()<1000){
            "${this}m"
        }else{
            "${this.toIntSafely()/1000}km"
        }
    }
}
/**
 * m转公里为后缀
 * isUnit：是否需要米后公里
 */
fun String?.mToKmChinese(isUnit:Boolean=true):String{
    return if(this.isNullOrEmpty()||!TextUtils.isDigitsOnly(this)){
        ""
    }else{
        if(this.toIntSafely()<1000){
            // With isUnit false the bare number is returned, for callers that show the unit
            // separately.
            if (isUnit)"${this}米" else this
        }else{
            if (isUnit)"${this.toIntSafely()/1000}公里" else "${this.toIntSafely()/1000}"
        }
    }
}


/**
 * 获取Bundle中的数据，泛型查询
 */
fun <T>Fragment.bundleDataFromJson(key:String,default:String="",classOfT : Class<T>):T?{
    // requireArguments throws if the fragment has no arguments. A missing key yields the empty
    // default, which makes fromJson return null.
    return requireArguments().getString(key,default).fromJson(classOfT)
}
/**
 * 获取Bundle中的List 数据，泛型查询
 */
inline fun <reified T>Fragment.bundleDataFromJsonList(key:String,default:String=""):List<T>{
   return requireArguments().getString(key,default).formJsonList()
}
/**
 * 接受bundle的泛型
 */
fun<T>Fragment.bundleData(key: String, any:T):T{
    // The runtime type of the default value picks the Bundle getter and fixes T. A null default,
    // or any type other than these three, reaches the exception.
    return when{
        // getString returns null when the key is stored with a null value, so the default is used
        // again.
        any is String->(requireArguments().getString(key, any) ?: any) as T
        any is Int-> requireArguments().getInt(key,any) as T
        any is Boolean->requireArguments().getBoolean(key,any) as T
        else-> throw IllegalArgumentException("Unsupported type")
    }
}
/**
 * 字符串转换为本类型
 */
fun <T> String?.fromJson (classOfT: Class<T> ):T?{
    return if(!this.isNullOrEmpty()){
        // Malformed JSON makes Gson throw JsonSyntaxException here, and the exception reaches the
        // caller.
        BaseModelApplication.getGson().fromJson(this,classOfT)
    }else null
}

/**
 * 字符串转换为对应的list
 */
inline fun <reified T> String?.formJsonList():List<T>{
   return if(!this.isNullOrEmpty()){
       try {
           // The reified T inside an anonymous TypeToken subclass keeps the element type at
           // runtime, so Gson builds T objects rather than generic maps.
           BaseModelApplication.getGson().fromJson(this,object :TypeToken<List<T>>(){}.type)
       }catch (e: JsonSyntaxException){
           emptyList()
       }
    }else emptyList()
}

/**
 * 字符串转换为对应的list
 */
inline fun <reified T> String.jsonToList():List<T>{
    // There is no empty-string guard or exception handling here, unlike formJsonList.
    val type = object : TypeToken<List<T>?>() {}.type
    return BaseModelApplication.getGson().fromJson(this, type)
}

/**
 * 转json
 */
fun Any?.toJson()= BaseModelApplication.getGson().toJson(this)!!

/**
 * MMKV 缓存
 */
fun String.putKVString(value:String){
    kv.putString(this,value)
}
/**
 *  删除缓存 key
 */
fun String.removeKVString(){
    kv.remove(this)
}
/**
 * 获取缓存值
 */
fun String.getKVString(defValue:String=""):String{
    // The elvis operator covers a null returned by MMKV.
    return kv.getString(this,defValue)?:defValue
}
/**
 * 在生命周期作用域中启动协程，非LifecycleOwner时返回null
 */
fun Context.launchCoroutineInLifecycleScope(start: CoroutineDispatcher = Dispatchers.IO, block: suspend CoroutineScope.() -> Unit): Job? = (this as? LifecycleOwner)?.lifecycleScope?.launch(start) { block() }

/**
 * The extension mToKm already compiles to a static mToKm(String) in this file's class, so this
 * wrapper needs a distinct JVM name.
 */
@JvmName("mToKmOf")
fun mToKm(value: String?): String = value.mToKm()
