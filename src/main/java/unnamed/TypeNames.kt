package unnamed

/** Turns the type names that bytecode uses into the dotted class names that class loaders take. */
object TypeNames {

    /**
     * `Ljava/lang/String;` and `java/lang/String` both become `java.lang.String`; array
     * descriptors keep their element type (`[Ljava/lang/String;` becomes `java.lang.String`).
     */
    @JvmStatic
    fun toClassName(type: String): String {
        val element = type.trimStart('[')
        val name = if (element.startsWith('L') && element.endsWith(';')) {
            element.substring(1, element.length - 1)
        } else {
            element
        }
        return name.replace('/', '.')
    }
}
