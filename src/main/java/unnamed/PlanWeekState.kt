/*
 * Immutable UI state for a week-based plan view: the active component, the selected date, the
 * picker state, and the dates and plans for last, this and next week.
 */
package unnamed

import com.torrerix.component.data.Plan
import com.torrerix.component.data.PlanDate

/**
 * Every field has a default, so PlanWeekState() gives empty week lists.
 */
data class PlanWeekState(
    val activeComponent: ActiveComponent = ActiveComponent.DEFAULT,
    val selectedPlanDate: PlanDate = PlanDate(2024, 1, 1, 1),
    val pickerUiState: Year = Year(),
    val thisWeekDate: List<PlanDate> = listOf(),
    val lastWeekDate: List<PlanDate> = listOf(),
    val nextWeekDate: List<PlanDate> = listOf(),
    val lastWeek: List<Plan> = listOf(),
    val thisWeek: List<Plan> = listOf(),
    val nextWeek: List<Plan> = listOf(),
)
