package unnamed

import org.objectweb.asm.tree.ClassNode as ClassInfo

/**
 * The privacy-method hook registry. As a class transformer of the plugin it registers, in the shared
 * [instance], every annotated method of the classes that pass through as a [MethodMapping] (its
 * annotation names the calls it stands in for) and the class that holds it; the rewriting transform
 * ([ClassUsageDumper]) reads both. Classes pass on unchanged.
 */
open class ClassRegistry : ContextLifecycle {
    /** The hook methods, one mapping per annotated method. */
    val mappings: MutableList<MethodMapping> = mutableListOf()

    /** The classes that hold hook methods, by internal name. */
    val classMap: MutableMap<String, ClassInfo> = linkedMapOf()

    open fun transform(context: ResourceProvider, klass: ClassInfo): ClassInfo {
        klass.methods.forEach { method ->
            (method.visibleAnnotations.orEmpty() + method.invisibleAnnotations.orEmpty())
                .filter { !it.values.isNullOrEmpty() }
                .forEach { annotation ->
                    instance.mappings += MethodMapping(klass.name, method, annotation)
                    instance.classMap[klass.name] = klass
                }
        }
        return klass
    }

    companion object {
        @JvmStatic
        val instance = ClassRegistry()
    }
}
