package unnamed

data class StepOperation(
    val index: Int = 0,
    val step: String = "",
    val operation: String = decode("")
)
