/*
 * Shows a game-result dialog whose image, title and header text depend on flag, with back and
 * restart buttons that each run a caller callback and then close the dialog. Only flag values 1
 * and 2 set any content, and only flag 1 fills timeText.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogTopGeniusGameBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.StringDecoder

class TopGeniusGameDialog(
    private val dialogContext: Context,
    val flag: Int,
    val time: Long,
    val exe: () -> Unit,
    val restart: () -> Unit,
) : BaseDialog<EducationDialogTopGeniusGameBinding>(dialogContext) {

    fun getHostContext(): Context {
        return dialogContext
    }

    override fun createBinding(): EducationDialogTopGeniusGameBinding {
        return EducationDialogTopGeniusGameBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // Any flag other than 1 or 2 matches no branch, so the layout's own default image and text
        // stay in place.
        when (flag) {
            2 -> {
                Glide.with(dialogContext.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(binding.imageView)
                binding.titleText.setText(StringDecoder.decode(""))
                binding.headerText.setText(StringDecoder.decode(""))
            }

            1 -> {
                Glide.with(dialogContext.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(binding.imageView)
                binding.titleText.setText(StringDecoder.decode(""))
                binding.headerText.setText(StringDecoder.decode(""))
                // Displays 30 minus time, for example time 12 shows "18"; nothing clamps the
                // value, so a time above 30 shows a negative number.
                binding.timeText.setText((30 - time).toString())
            }
        }
        binding.backText.setOnClickListener { view ->
            exe()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.restartButton.setOnClickListener { view ->
            restart()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
