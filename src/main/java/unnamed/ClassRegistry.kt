package unnamed

import org.objectweb.asm.tree.ClassNode

/**
 * A class transformer of the privacy-method hook plugin: it keeps the internal name of every class
 * that passes through the transform and hands the class on unchanged.
 */
open class ClassRegistry : ContextLifecycle {
    private val names = linkedSetOf<String>()

    /** The classes seen since the transform started, in the order they came. */
    val classNames: Set<String>
        get() = names

    override fun onAttach(context: ResourceProvider) {
        names.clear()
    }

    open fun transform(context: ResourceProvider, klass: ClassNode): ClassNode {
        names += klass.name
        return klass
    }
}
