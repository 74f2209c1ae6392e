/*
 * Spinner listener that copies the selected ClassData entry's classCode into the fragment's
 * classData field and logs it, so the fragment always holds the latest choice.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc.review

import android.view.View
import android.widget.AdapterView

import com.vellarex.customize.bus.http.bean.ClassData
import com.vellarex.ibd.base.model.util.LogUtil

/** 下拉框选择回调，记录选中项的 classCode*/
class ClassSpinnerListener(private val fragment: NfcInformationVerificationFragment, private val classList: ArrayList<ClassData>) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes classList directly, so the spinner adapter must list the same items in
        // the same order.
        fragment.classData=classList[position].classCode
        LogUtil.d("classData->${fragment.classData}")
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
