package com.torrerix.component.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import com.torrerix.component.data.DateInfo
import java.util.Calendar

/** Asks for a date (today at first) and hands the picked one to [onPicked]. */
class DatePickerDialog(context: Context, onPicked: (DateInfo) -> Unit) :
    android.app.DatePickerDialog(
        context,
        { _, year, month, dayOfMonth -> onPicked(DateInfo(year, month, dayOfMonth)) },
        Calendar.getInstance().get(Calendar.YEAR),
        Calendar.getInstance().get(Calendar.MONTH),
        Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    ) {
    /** The parts a caller colours once the dialog shows: its confirm button and its root view. */
    class Parts(val confirmButton: Button, val root: View)

    val binding: Parts
        get() = Parts(getButton(BUTTON_POSITIVE), window!!.decorView)
}
