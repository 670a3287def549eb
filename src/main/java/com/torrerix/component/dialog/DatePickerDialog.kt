package com.torrerix.component.dialog

import android.content.Context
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
    )
