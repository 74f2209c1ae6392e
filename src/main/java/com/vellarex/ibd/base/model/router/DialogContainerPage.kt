/*
 * Shows any Fragment, named by its class in the arguments, inside a dialog. getInstance puts the
 * class name and title into the argument Bundle. onCreateView then creates that class, gives it
 * the same Bundle and places it in the container under a title view, and tapping the title closes
 * the dialog.
 */
package com.vellarex.ibd.base.model.router

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.R
import com.vellarex.ibd.base.model.easy.ErrorInfoFragment

class DialogContainerPage : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.base_dialog_fragment_container, container, false)
        // Falls back to ErrorInfoFragment when no class name is given, or when loading, creating
        // or casting the named class throws.
        val fragment: Fragment = try {
            (Class.forName(arguments?.getString("fragmentClass") ?: ErrorInfoFragment::class.java.name).newInstance() as Fragment)
        } catch (e: Exception) {
            ErrorInfoFragment()
        }
        // The child gets the dialog's whole Bundle, so it also sees the fragmentClass and
        // popupTitle keys.
        fragment.arguments = arguments
        val tr = childFragmentManager.beginTransaction()
        tr.replace(R.id.container,fragment)
        tr.commitAllowingStateLoss()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //透明背景

        view.findViewById<TextView>(R.id.title).apply {
            text =  arguments?.getString("popupTitle")
            setOnClickListener { dismiss() }
        }
        return view
    }


    companion object{
        fun getInstance(fragmentPath:String,popupTitle:String,bundle: Bundle = Bundle()):DialogContainerPage{
            bundle.putString("fragmentClass",fragmentPath)
            bundle.putString("popupTitle",popupTitle)
            return DialogContainerPage().apply {
                arguments = bundle
            }
        }
    }
}
