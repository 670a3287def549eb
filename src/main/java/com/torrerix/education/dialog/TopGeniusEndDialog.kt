/*
 * Shows an end-of-game dialog with a score and two buttons, each of which closes the dialog and
 * then runs a callback supplied by the caller. The binding is inflated from dialogContext, and
 * initView fills it with a Glide-loaded image, the score and both click handlers.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationTopGeniusEndDialogBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.StringDecoder

class TopGeniusEndDialog(
    private val dialogContext: Context,
    val score: Int,
    val back: () -> Unit,
    val restart: () -> Unit
) : BaseDialog<EducationTopGeniusEndDialogBinding>(dialogContext) {

    fun getHostContext(): Context {
        return dialogContext
    }

    override fun createBinding(): EducationTopGeniusEndDialogBinding {
        return EducationTopGeniusEndDialogBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // Glide is given the application context, so the load is bound to the application
        // lifecycle rather than the host screen.
        Glide.with(dialogContext.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.img)
        binding.score.setText(score.toString())
        binding.back.setOnClickListener { view ->
            dismiss()
            back()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.restart.setOnClickListener { view ->
            dismiss()
            restart()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }
}
