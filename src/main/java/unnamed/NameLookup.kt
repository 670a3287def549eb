package unnamed

import org.objectweb.asm.tree.AnnotationNode

/**
 * 名称与值成对出现的通用查找。
 *
 * 适用于 [AnnotationNode.values] 这样的列表 ——
 * 偶数下标放"名称"，紧跟在后的奇数下标放"值"。
 *
 * @param name 要查找的名称；缺省为 `"value"`；找不到或列表为 `null` 时返回 `null`。
 */
fun <T> AnnotationNode.findValueByName(name: String = "value"): T? {
    val values = values ?: return null
    var returnVal: Any? = null
    for ((index, any) in values.withIndex()) {
        if (index % 2 != 0) continue
        if (any == name) {
            returnVal = values[index + 1]
            break
        }
    }
    @Suppress("UNCHECKED_CAST")
    return returnVal as T?
}
