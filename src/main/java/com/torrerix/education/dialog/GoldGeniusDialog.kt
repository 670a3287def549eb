/*
 * Shows a themed notice dialog whose text and buttons depend on code. For codes 1 and 2 only
 * finish1 is left visible. For any other code, finish and next stay visible and finish1 is hidden.
 * Each button dismisses the dialog first and then reports the choice through OnActionListener.
 * data.themeColor colors the text and both filled buttons.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogGoldGeniusBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringDecoder

class GoldGeniusDialog(
    val dialogContext: Context,
    val code: Int,
    val data: BaseJsonViewData,
    val click: OnActionListener
) : BaseDialog<EducationDialogGoldGeniusBinding>(dialogContext) {

    override fun createBinding(): EducationDialogGoldGeniusBinding {
        return EducationDialogGoldGeniusBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // Codes 1 and 2 differ only in the text they set. Any other value, including unexpected
        // ones, takes the else branch.
        when (code) {
            1 -> {
                binding.finish.visibility = View.GONE
                binding.next.visibility = View.GONE
                binding.container.text =
                    StringDecoder.decode("")
            }

            2 -> {
                binding.finish.visibility = View.GONE
                binding.next.visibility = View.GONE
                binding.container.text =
                    StringDecoder.decode("")
            }

            else -> {
                binding.finish1.visibility = View.GONE
                binding.container.text = StringDecoder.decode("")
            }
        }
        // finish1 and finish both end in click.finish(), so the listener cannot tell which of them
        // was pressed.
        binding.finish1.setOnClickListener { view ->
            dismiss()
            click.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.next.setOnClickListener { view ->
            dismiss()
            click.next()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.finish.setOnClickListener { view ->
            dismiss()
            click.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Color.parseColor throws IllegalArgumentException for an unparseable themeColor, which
        // stops initView at this point.
        val mainColor = Color.parseColor(data.themeColor)
        binding.container.setTextColor(mainColor)
        binding.next.setBackgroundColor(mainColor)
        binding.finish1.setBackgroundColor(mainColor)

        // 加载图片
        Glide.with(dialogContext.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.img)
    }

    /**
     * The caller's hooks. Each one runs after dismiss(), once per button press.
     */
    interface OnActionListener {
        fun finish()
        fun next()
    }
}
