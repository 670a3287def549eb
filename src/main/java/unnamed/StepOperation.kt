/*
 * Holds a step's index, text and operation, each with a default value.
 */
package unnamed

import unnamed.StringDecoder.decode

data class StepOperation(
    val index: Int = 0,
    val step: String = "",
    val operation: String = decode("")
)
