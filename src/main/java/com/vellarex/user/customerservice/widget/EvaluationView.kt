/*
 * Shows a rating question as a radio group plus a group of reason chips, and turns the user's
 * choice back into UnsatisfiedItem values. setData fills the chips. The radio listener shows the
 * chip area only while the not-satisfied button is checked. getData reads either the radio text or
 * the checked chips, depending on whether that area is hidden.
 */
package com.vellarex.user.customerservice.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.core.view.isGone
import com.vellarex.ibd.base.domain.response.UnsatisfiedItem
import com.vellarex.user.R
import com.vellarex.user.databinding.CustomViewEvaluationBinding
import com.google.android.material.chip.Chip

class EvaluationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child.
     */
    private val binding = CustomViewEvaluationBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setRadioGroupListener()
    }

    fun setData(evaluationName: String, unsatisfiedItems: List<UnsatisfiedItem>) {
        with(binding) {
            tvEvaluationName.text = evaluationName
            // Clears the chips from an earlier call, so repeated setData calls do not stack them.
            cg.removeAllViews()
            if (unsatisfiedItems.isEmpty()) {
                // With no reasons the chip area is hidden, which sends getData down its
                // radio-button branch.
                group.isGone = true
                return
            }
            unsatisfiedItems.forEachIndexed { index, item ->
                val chip = LayoutInflater.from(context).inflate(R.layout.view_chip, cg, false) as Chip
                chip.text = item.typeName
                // The tag carries the item, so getData can return it straight from the chip.
                chip.tag = item
                chip.id = index  // 设置 ID，确保每个 Chip 都有唯一的 ID
                cg.addView(chip)
            }
        }
    }

    private fun setRadioGroupListener() {
        // The reason chips are only shown when "not satisfied" is checked
        binding.rg.setOnCheckedChangeListener { _, checkedId ->
            binding.group.isGone = checkedId != binding.rbNotSatisfied.id
        }
    }

    fun getData(): List<UnsatisfiedItem> {
        // When the chip area is hidden, the result is one item built from the first chip's
        // parentId and a status code taken from the radio text.
        if (binding.group.isGone) {
            val selectedRadioButtonId = binding.rg.checkedRadioButtonId
            val selectedRadioButton = binding.rg.findViewById<RadioButton>(selectedRadioButtonId)
            val status = selectedRadioButton?.let {
                // Text matching neither literal also gives status "0".
                when (it.text) {
                    "满意" -> "0"
                    "基本满意" -> "1"
                    else -> "0"
                }
            }
            // With no button checked, checkedRadioButtonId is -1 and finds no view, so an empty
            // list is returned.
            status ?: return emptyList()
            val chip = binding.cg.getChildAt(0) as? Chip ?: return emptyList()
            val item = chip.tag as? UnsatisfiedItem ?: return emptyList()
            return listOf(UnsatisfiedItem(item.parentId, status, ""))
        } else {
            // Checked chips are found by the index-based ids set in setData.
            val checkedChipIds = binding.cg.checkedChipIds
            val checkedChips = checkedChipIds.mapNotNull {
                val chip = binding.cg.findViewById<Chip>(it)
                chip?.tag as? UnsatisfiedItem
            }
            return checkedChips
        }
    }
}
