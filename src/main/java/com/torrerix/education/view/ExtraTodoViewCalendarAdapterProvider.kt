/*
 * Supplies a fresh CalendarAdapter on each invocation, built from the view's current data and view
 * model, acting as a zero-argument factory.
 */
package com.torrerix.education.view

import com.torrerix.education.adapter.CalendarAdapter
import com.torrerix.education.data.ExtraTodoViewData
import com.torrerix.education.viewmodel.ExtraTodoViewModel

class ExtraTodoViewCalendarAdapterProvider(private val view: ExtraTodoView): () -> CalendarAdapter {
    override fun invoke(): CalendarAdapter {
        return CalendarAdapter(view.getViewDataFrom(), view.getViewModelFrom())
    }
}
