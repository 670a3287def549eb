package unnamed

import java.io.PrintWriter
import java.io.StringWriter

/**
 * 获取 [Throwable] 的完整堆栈跟踪字符串表示形式。
 *
 * @return 堆栈跟踪的字符串表示形式。
 */
fun Throwable.stackTraceAsString(): String {
    return StringWriter().also { sw -> printStackTrace(PrintWriter(sw)) }.toString()
}
