/*
 * Generic response wrapper pairing a numeric code and message with a typed payload.
 */
package unnamed

data class ApiResponse<T>(
    val code: Int,
    val message: String,
    val data: T
)
