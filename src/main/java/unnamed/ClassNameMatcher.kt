package unnamed

/** A [Typed] for a class that could not be loaded: only its own name matches. */
class ClassNameMatcher(override val typeName: String) : Typed {

    override fun matchesType(type: String): Boolean = TypeNames.toClassName(type) == typeName

    override fun isSubtypeOf(klass: Typed): Boolean = klass.typeName == typeName

    override fun toString(): String = typeName
}
