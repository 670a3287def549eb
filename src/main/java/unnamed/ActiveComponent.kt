package unnamed

/** Which part of the week plan screen is active ([PlanWeekState], [PlanAction]). */
enum class ActiveComponent {
    DEFAULT
}
