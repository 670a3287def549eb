package com.torrerix.component.dialog

import android.content.Context
import com.torrerix.component.data.TimeInfo
import java.util.Calendar

/** Asks for a time of day (now at first, 24-hour) and hands the picked one to [onPicked]. */
class TimePickerDialog(context: Context, onPicked: (TimeInfo) -> Unit) :
    android.app.TimePickerDialog(
        context,
        { _, hour, minute -> onPicked(TimeInfo(hour, minute, 0)) },
        Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
        Calendar.getInstance().get(Calendar.MINUTE),
        true
    )
