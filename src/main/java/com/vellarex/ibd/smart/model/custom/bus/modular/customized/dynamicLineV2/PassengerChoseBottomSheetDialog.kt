/*
 * Builds a bottom-sheet dialog where the user picks an adult count and a child count whose sum
 * stays within a maximum, then reports both counts to a caller-supplied callback. The factory
 * stores the settings in the fragment arguments, and the view setup reads them back once the
 * layout has been inflated in onCreateDialog. Changing the adult picker resets the child picker,
 * so children only fill the seats adults leave free. The dialog can be closed only through the
 * confirm or cancel buttons. Each button runs its callback first and then dismisses.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomPassengerChoseDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class PassengerChoseBottomSheetDialog : BottomSheetDialogFragment() , AndroidExtensions by AndroidExtensionsImpl(){

    private lateinit var binding: CustomPassengerChoseDialogBinding

    private var btnAffirmCallback: ((Int, Int) -> Unit)? = null

    private var  closeCallback :(()->Unit)? = null

    companion object {
        /**
         * The argument keys written here must match the keys read in initView. The default child
         * count is stored, but initView starts the child picker at 0.
         */
        fun newInstance(
            maxNumberOfPeople: Int,
            whetherToEnableChildTickets: Boolean = true,
            defaultNumberOfAdultTickets: Int,
            defaultNumberOfChildTickets: Int,
        ): PassengerChoseBottomSheetDialog {
            val dialog = PassengerChoseBottomSheetDialog()
            val args = Bundle()
            args.putInt("maxNumberOfPeople", maxNumberOfPeople)
            args.putBoolean("whetherToEnableChildTickets", whetherToEnableChildTickets)
            args.putInt("defaultNumberOfAdultTickets", defaultNumberOfAdultTickets)
            args.putInt("defaultNumberOfChildTickets", defaultNumberOfChildTickets)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        // The binding must exist before initView runs, because initView reads every view through
        // it.
        binding = CustomPassengerChoseDialogBinding.inflate(inflater,null,false)
        dialog.setContentView(binding.root)
        // Together with the next line, this ignores back presses and outside taps, so only the
        // buttons close the sheet.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        initView()
        return dialog
    }

    private fun initView(){
        // If the factory was not used, the maximum falls back to 0. That leaves the adult picker
        // with a minimum of 1 and a maximum of 0.
        val maxNumberOfPeople = requireArguments().getInt("maxNumberOfPeople",0)
        binding.tvInfo.text = "最多可选" + maxNumberOfPeople + "人，婴幼儿不占用座位，无需购票"
        val whetherToEnableChildTickets = requireArguments().getBoolean("whetherToEnableChildTickets",true)
        // The confirm button still reads the child picker when this group is hidden, and that
        // picker starts at 0.
        binding.group.visibility = if(whetherToEnableChildTickets) View.VISIBLE else View.GONE
        binding.npAdult.minValue = 1
        binding.npAdult.maxValue = maxNumberOfPeople
        binding.npAdult.value = requireArguments().getInt("defaultNumberOfAdultTickets",1)
        binding.npAdult.setOnValueChangedListener { picker, oldVal, newVal ->
            // Children may only fill the seats left over by adults
            binding.npChild.minValue = 0
            binding.npChild.maxValue = maxNumberOfPeople - newVal
            // Any earlier child choice is dropped. For example, with a maximum of 5, moving adults
            // from 2 to 3 gives a child range of 0..2 with the value set to 0.
            binding.npChild.value = 0
        }


        binding.npChild.minValue = 0
        // This range leaves room for the adult count already set above.
        binding.npChild.maxValue = maxNumberOfPeople - binding.npAdult.value
        binding.npChild.value = 0
        binding.npChild.setOnValueChangedListener { picker, oldVal, newVal ->

        }

        binding.btnConfirm.setOnClickListener {
            // Adults are passed first, then children. If no callback has been set, nothing is
            // reported, but the dialog still closes.
            btnAffirmCallback?.invoke(
                binding.npAdult.value,
                binding.npChild.value
            )
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            closeCallback?.invoke()
            dismiss()
        }
    }

    /**
     * Register this before the user can tap confirm, because the click reads the field at that
     * moment.
     */
    fun setOnAffirmClick(callback : (Int,Int)->Unit) {
        btnAffirmCallback = callback
    }

    fun setOnCloseClick(callback : ()->Unit) {
        this.closeCallback = callback
    }

    // Replaces the picker's private selection divider drawable via reflection
    private fun setNumberPickerDividerColor(numberPicker: NumberPicker) {
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            // Only the first field with this name is changed, and the break then stops the scan.
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    // If setting the field fails, the listed exceptions are printed and the picker
                    // keeps its old divider.
                    pf[numberPicker] = ColorDrawable(resources.getColor(android.R.color.white))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                break
            }
        }
    }
}
