/*
 * Collects a date and a score for the subject passed in, checks them, and hands a DriverScoreData
 * to onCertain before dismissing. setupView clears the stored date, wires the click handlers, then
 * tints the buttons with the theme color, loads an image into the close view and shows the
 * subject. The date picker writes the shared date field, which the submit handler later reads, so
 * a score can only be sent after a valid pick in the same showing.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.DriverScoreData
import com.torrerix.education.databinding.EducationDialogDriverScoreBinding
import unnamed.StringDecoder
import unnamed.StringUtils3
import unnamed.ThrottledToast
import unnamed.TimeUtils2

class DriverScoreDialog(
    context: Context,
    private val sub: String,
    private val data: BaseJsonViewData,
    private val onCertain: (DriverScoreData) -> Unit,
    private val onCancel: () -> Unit,
) : BaseDialog<EducationDialogDriverScoreBinding>(context) {

    private val imageUrl = StringDecoder.unscramble("")

    // Picked date in millis; 0 while no valid date has been chosen
    private var date = 0L

    override fun createBinding(): EducationDialogDriverScoreBinding {
        return EducationDialogDriverScoreBinding.inflate(LayoutInflater.from(context))
    }

    private fun initClicks() {
        // Reset on every setupView so a date from an earlier showing cannot satisfy the submit
        // check.
        date = 0L

        binding.close.setOnClickListener(::onCancelClick)
        binding.cancel.setOnClickListener(::onDismissClick)
        binding.timeEt.setOnClickListener(::onDateClick)
        binding.add.setOnClickListener(::onSubmitClick)

    }

    private fun applyTheme() {
        Glide
            .with(context.applicationContext)
            .load(imageUrl)
            .into(binding.close)

        // themeColor must be a string Color.parseColor accepts, such as "#RRGGBB", or this throws.
        binding.cancelBg.setStrokeColor(Color.parseColor(data.themeColor))
        binding.cancel.setTextColor(Color.parseColor(data.themeColor))

        binding.add.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.subEt.setText(sub)
    }

    override fun setupView() {
        initClicks()
        applyTheme()
    }

    /**
     * Checks run in order (subject, date, score present, score within 0..100 inclusive); the first
     * failure shows a throttled toast and leaves the dialog open, so "100" passes and "101" stops
     * here.
     */
    private fun onSubmitClick(view: View) {
        val score = binding.scoreEt.text.toString().trim()
        if (StringUtils3.isEmpty(sub)) {
            ThrottledToast.showOnce(context, StringDecoder.unscramble(""), 1000L)
            return
        }
        if (date == 0L) {
            ThrottledToast.showOnce(context, StringDecoder.unscramble(""), 1000L)
            return
        }
        if (StringUtils3.isEmpty(score)) {
            ThrottledToast.showOnce(context, StringDecoder.unscramble(""), 1000L)
            return
        }
        if (score.toInt() > 100 || score.toInt() < 0) {
            ThrottledToast.showOnce(context, StringDecoder.unscramble(""), 1000L)
            return
        }
        // The picked date is normalized to the start of its day before it is handed on.
        onCertain.invoke(
            DriverScoreData(
                sub, CalendarUtil.startOfDay(date), score.toInt()
            )
        )
        dismiss()
    }

    /**
     * The cancel button and the close view both call onCancel before dismissing.
     */
    private fun onDismissClick(view: View) {
        onCancel.invoke()
        dismiss()
    }

    /**
     * monthOfYear is zero-based, hence the +1; month and day are padded to two digits, so March 5
     * gives monthOfYear 2, written "03", and day "05".
     */
    private fun onDateClick(view: View) {
        DatePickerDialog(context) {
            val birthay = StringBuilder().append(it.year.toString())
            birthay.append("")
                .append((it.monthOfYear + 1).toString().padStart(2, '0'))
            birthay.append("")
                .append(it.dayOfMonth.toString().padStart(2, '0'))
            birthay.append("")
            date = TimeUtils2.parseDate(birthay.toString())
            // A date in the future is rejected
            if (date > CalendarUtil.startOfDay(System.currentTimeMillis())) {
                ThrottledToast.showOnce(context, StringDecoder.unscramble(""), 1000L)
                date = 0L
                return@DatePickerDialog
            }
            // Reached only for a date not after today, so the field never shows a rejected date.
            binding.timeEt.setText(birthay.toString())
        }.show()
    }

    private fun onCancelClick(view: View) {
        onCancel.invoke()
        dismiss()
    }
}
