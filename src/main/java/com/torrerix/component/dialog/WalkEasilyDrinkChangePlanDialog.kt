/*
 * Dialog for adjusting a drink plan of cups and millilitres with minus and plus buttons, showing
 * each change in the number labels. The final pair goes to callback only when the confirm button
 * is pressed, while tapping the close image dismisses without calling it.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.databinding.WalkEasilyDrinkChangePlanDialogBinding
import unnamed.StringDecoder

class WalkEasilyDrinkChangePlanDialog(
    context: Context,
    var cups: Int,
    var ml: Int,
    val callback: (Int, Int) -> Unit
) : BaseDialog<WalkEasilyDrinkChangePlanDialogBinding>(context) {

    override fun inflateBinding() =
        WalkEasilyDrinkChangePlanDialogBinding.inflate(LayoutInflater.from(context))

    override fun initViews() {
        binding.changePlanCupNumber.text = "$cups"
        binding.changePlanMlNumber.text = "$ml"
        Glide.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.changePlanExist)
        binding.changePlanCupMin.setOnClickListener {
            // Keeps cups within 1..10, so at 1 the minus button is ignored; a starting value
            // outside that range makes both buttons do nothing.
            if (cups > 1 && cups <= 10) {
                cups--
                binding.changePlanCupNumber.text = "$cups"
            }
        }
        binding.changePlanCupPlus.setOnClickListener {
            if (cups >= 1 && cups < 10) {
                cups++
                binding.changePlanCupNumber.text = "$cups"
            }
        }

        binding.changePlanMlMin.setOnClickListener {
            // Steps ml by 50 within 50..1000: 100 becomes 50, then further presses are ignored,
            // and 1000 blocks plus the same way.
            if (ml > 50 && ml <= 1000) {
                ml -= 50
                binding.changePlanMlNumber.text = "$ml"
            }
        }
        binding.changePlanMlPlus.setOnClickListener {
            if (ml >= 50 && ml < 1000) {
                ml += 50
                binding.changePlanMlNumber.text = "$ml"
            }
        }

        binding.changePlanExist.setOnClickListener {
            dismiss()
        }

        binding.changePlanButton.setOnClickListener {
            // Reports the values before dismissing, so the callback gets the numbers last shown.
            callback(cups, ml)
            dismiss()
        }
    }
}
