/*
 * A dialog that offers three playback speeds, highlights the chosen one in the theme color and, on
 * confirmation, passes that speed to the caller's callback. The mutable speed holds the current
 * choice: it starts at the constructor value, each speed button overwrites it, and Yes reads it.
 * The dismiss icon closes without calling the callback.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogPhythmPracticeBinding

/**
 * The starting value of speed decides which button is highlighted when the dialog opens.
 */
class RhythmPracticeDialog(
    val dialogContext: Context,
    var speed: Long,
    val viewData: BaseJsonViewData,
    val clickListener: (Long) -> Unit
) :
    BaseDialog<EducationDialogPhythmPracticeBinding>(dialogContext) {
    override fun inflateBinding(): EducationDialogPhythmPracticeBinding {
        return EducationDialogPhythmPracticeBinding.inflate(LayoutInflater.from(dialogContext))
    }

    /**
     * applyThemeColor runs before the listeners are attached, so the incoming speed is already
     * highlighted before any tap.
     */
    override fun initViews() {
        applyThemeColor()
        binding.dismissIcon.setOnClickListener {
            dismiss()
        }
        // The callback receives speed before the dialog closes.
        binding.yesButton.setOnClickListener {
            clickListener(speed)
            dismiss()
        }
        // Parsed once and shared by the three speed handlers below.
        val themeColor = Color.parseColor(viewData.themeColor)
        // Each speed handler first resets all three buttons so only one stays highlighted. For
        // example, tapping slow after normal clears normal, tints slow and sets speed to 1200.
        binding.fastButton.setOnClickListener {
            resetButtonColors()
            binding.fastButton.setBackgroundColor(themeColor)
            binding.fastButton.setTextColor(Color.parseColor(""))
            speed = 800L
        }
        binding.normalButton.setOnClickListener {
            resetButtonColors()
            binding.normalButton.setBackgroundColor(themeColor)
            binding.normalButton.setTextColor(Color.parseColor(""))
            speed = 1000L
        }
        binding.slowButton.setOnClickListener {
            resetButtonColors()
            binding.slowButton.setBackgroundColor(themeColor)
            binding.slowButton.setTextColor(Color.parseColor(""))
            speed = 1200L
        }
    }

    // Highlights the button matching the current speed and tints the other themed views
    private fun applyThemeColor() {
        val themeColor = Color.parseColor(viewData.themeColor)
        // A speed other than 800, 1000 or 1200 leaves every button unhighlighted, but Yes still
        // reports that value until a button is tapped.
        when (speed) {
            800L -> {
                binding.fastButton.setBackgroundColor(themeColor)
                binding.fastButton.setTextColor(Color.parseColor(""))
            }

            1000L -> {
                binding.normalButton.setBackgroundColor(themeColor)
                binding.normalButton.setTextColor(Color.parseColor(""))
            }

            1200L -> {
                binding.slowButton.setBackgroundColor(themeColor)
                binding.slowButton.setTextColor(Color.parseColor(""))
            }

            else -> {}
        }
        // These views take the theme color whatever the speed is.
        binding.asdText.setTextColor(themeColor)
        binding.dismissIcon.setStrokeColor(themeColor)
        binding.yesButton.setBackgroundColor(themeColor)
    }

    /**
     * Gives all three buttons the same base colors before one is highlighted again.
     */
    private fun resetButtonColors() {
        binding.fastButton.setBackgroundColor(Color.parseColor(""))
        binding.fastButton.setTextColor(Color.parseColor(""))
        binding.normalButton.setBackgroundColor(Color.parseColor(""))
        binding.normalButton.setTextColor(Color.parseColor(""))
        binding.slowButton.setBackgroundColor(Color.parseColor(""))
        binding.slowButton.setTextColor(Color.parseColor(""))
    }
}
