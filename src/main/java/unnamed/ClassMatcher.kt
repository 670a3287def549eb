package unnamed

/** A [Typed] for a class that [loader] could load: answers through the loaded [Class]. */
class ClassMatcher(private val loader: PluginLoader, val clazz: Class<*>) : Typed {

    override val typeName: String
        get() = clazz.name

    /** Whether a value of [type] can be used where this class is expected. */
    override fun matchesType(type: String): Boolean {
        val other = loader.get(type)
        return other is ClassMatcher && clazz.isAssignableFrom(other.clazz)
    }

    override fun isSubtypeOf(klass: Typed): Boolean =
        klass is ClassMatcher && klass.clazz.isAssignableFrom(clazz)

    override fun toString(): String = typeName
}
