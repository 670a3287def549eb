/*
 * Integer result codes 10000 through 10007, compile-time constants inlined at every use site.
 */
package unnamed

object ResultCode {
    const val code10000: Int = 10000

    const val code10001: Int = 10001

    const val code10002: Int = 10002

    const val code10003: Int = 10003

    const val code10004: Int = 10004

    const val code10005: Int = 10005

    const val code10006: Int = 10006

    const val code10007: Int = 10007
}
