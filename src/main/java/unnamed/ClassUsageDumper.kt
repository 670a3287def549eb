/*
 * Logs the method mappings from ClassRegistry and rewrites the matching method invocations in each
 * visited class. transform opens the log writer and must run before transformClass and finish,
 * because both use the lateinit writer; finish writes a timestamp and closes it. Classes that are
 * filtered or listed in classMap are not rewritten.
 */
package unnamed

import java.io.PrintWriter

/**
 * Logs the registered method mappings and rewrites the method invocations they match.
 */
class ClassUsageDumper : ClassFilterTransformer() {

    private lateinit var writer: PrintWriter

    private val records: List<MethodMapping> = ClassRegistry.instance.mappings

    /**
     * Maps each owner to itself, so duplicate owners collapse and the map's size counts distinct
     * owners.
     */
    private val seen: HashMap<String, String> = hashMapOf()

    override fun transform(context: ResourceProvider) {
        super.transform(context)

        writer = context.run {
            FileUtils.resolveFile(FileUtils.resolve(FileUtils.resolve(FileUtils.resolve(tempDir, StringDecoder.decode("")), name), StringDecoder.decode(""))).printWriter()
        }

        writer.println(StringDecoder.decode("") + System.currentTimeMillis())

        ClassRegistry.instance.mappings.forEach {
            seen[it.owner] = it.owner
        }

        writer.print(StringDecoder.decode("") + seen.size + StringDecoder.decode("") + records.size + "\n\n")
        writer.print(StringDecoder.decode("") + seen + " \n\n")
        writer.print(StringDecoder.decode("") + records + " \n\n")

    }

    override fun transformClass(context: ResourceProvider, klass: ClassInfo): ClassInfo {
        // Filtered classes are returned untouched and are not logged.
        if (isFiltered(context, klass)) {
            return klass
        }

        // A class in classMap is only logged by name; its invocations are not rewritten.
        if (ClassRegistry.instance.classMap.containsKey(klass.name)) {
            writer.print(StringDecoder.decode("") + klass.name + '\n')
        } else

            klass.methods.forEach { method ->
            method.instructions?.forEach { insn ->
                if (insn is MethodInvocationNode) {
                    // Every mapping is checked in order. Once one matches, the instruction already
                    // holds the new values, so later mappings compare against the rewritten
                    // opcode, owner, name and descriptor.
                    records.forEach { mapping ->
                        if (mapping.mappedDesc == insn.descriptor
                            && mapping.mappedName == insn.name
                            && insn.opcode == mapping.access
                            && (insn.owner == mapping.pattern
                                    || mapping.pattern == StringDecoder.decode(""))) {
                            this.writer.print(StringDecoder.decode("") + insn.opcode + StringDecoder.decode("") + insn.owner + StringDecoder.decode("") + insn.descriptor + StringDecoder.decode("") + klass.name + '#' + insn.name + StringDecoder.decode("") + mapping.accessMask + StringDecoder.decode("") + mapping.owner + StringDecoder.decode("") + mapping.desc + StringDecoder.decode("") + mapping.name + '\n')
                            // The opcode is replaced by accessMask, so a mapping can change the
                            // kind of invoke as well as its target.
                            insn.opcode = mapping.accessMask
                            insn.descriptor = mapping.desc
                            insn.owner = mapping.owner
                            insn.name = mapping.name
                        }
                    }
                }
            }
        }
        return klass
    }

    override fun finish(context: ResourceProvider) {
        writer.println(StringDecoder.decode("") + System.currentTimeMillis())
        writer.close()
    }
}
