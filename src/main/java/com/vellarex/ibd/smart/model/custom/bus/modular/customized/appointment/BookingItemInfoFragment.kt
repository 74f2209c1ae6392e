/*
 * Shows the details of one booking. A BookingListBean arrives as a JSON string in the fragment
 * arguments under "BookingListBean". Its title, submit time, booking time and phone fill the
 * header views. Its dynamicFormData string is parsed into the shared `array` field, which the
 * inner adapter reads as one key/value row per element.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.BookingListBean
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.gson.Gson
import kotlinx.android.synthetic.main.custom_fragment_booking_info.*
import org.json.JSONArray
import org.json.JSONObject

class BookingItemInfoFragment : BaseFragment(),BaseCallback {
    /**
     * Assigned in onViewCreated before the adapter is attached; reading it earlier throws because
     * it is lateinit.
     */
    lateinit var array:JSONArray
    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }

    override fun onFail(presenter: Any?, msg: String?) {
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.custom_fragment_booking_info , container,false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Gson returns null for a null JSON string, so a missing argument gives a null bean and
        // blank header fields.
        val bean = Gson().fromJson(arguments?.getString("BookingListBean"), BookingListBean::class.java)
        booking_info_title.text = bean?.appointmentName//单据标题
        booking_info_subTime.text = bean?.createTime//提交时间
        booking_info_bookingTime.text = bean?.interval//预约时间
        booking_info_phone.text = bean?.mobile//电话
        // A null bean or null dynamicFormData gives an empty array and zero rows; a string that is
        // not a JSON array makes JSONArray throw here, outside any try.
        array = bean?.dynamicFormData?.let { JSONArray(it) } ?: JSONArray()
        booking_info_recyclerView.layoutManager= LinearLayoutManager(context)
        booking_info_recyclerView.adapter = InforAdapter()
    }
    inner class InforAdapter : RecyclerView.Adapter<InforAdapter.MyViewHold>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHold {
            return MyViewHold(LayoutInflater.from(parent.context).inflate(R.layout.custom_booking_info_list_item,parent,false))
        }

        override fun getItemCount(): Int {
            // Counts all elements, including any that are not objects with both fields.
            return array.length()
        }

        override fun onBindViewHolder(holder: MyViewHold, position: Int) {
           // Each element must be an object with string-readable "key" and "value"; otherwise the
           // JSONException is caught and the recycled holder keeps its previous text.
           try {
               val jsonObject: JSONObject = array.getJSONObject(position)
               holder.tvkey.text =jsonObject.getString("key")
               holder.tvValue.text=jsonObject.getString("value")
           }catch (e:Exception){
               e.printStackTrace()
           }
        }
        /**
         * Looks up both text views once per inflated row so binding does not search the view tree
         * again.
         */
        inner class MyViewHold (itemView: View): RecyclerView.ViewHolder(itemView){
            var tvkey: TextView = itemView.findViewById<TextView>(R.id.ingo_booking_list_key)
            var tvValue: TextView = itemView.findViewById<TextView>(R.id.ingo_booking_list_value)
        }
    }

}
