/*
 * Shows a tip dialog whose only button closes it. No listener or result is passed back to whoever
 * opened it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyEditTioBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HappyEditTipDialog(
    val dialogContext: Context
) : BaseDialog<EducationDialogHappyEditTioBinding>(dialogContext) {

    override fun createBinding(): EducationDialogHappyEditTioBinding {
        return EducationDialogHappyEditTioBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // 关闭按钮点击
        binding.btn.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

}
