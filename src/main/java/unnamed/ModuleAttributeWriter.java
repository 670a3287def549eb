/*
 * Builds the class-file Module attribute, plus the optional ModulePackages and ModuleMainClass
 * attributes, from ModuleVisitor callbacks. Each visit call appends a fixed-layout entry of u2
 * constant-pool indexes to its section buffer and increments that section's count, so entries keep
 * call order. computeSize and attributeCount report the output size and the number of attributes,
 * and writeAttribute emits the header, counts and buffered bytes. All visits must come before
 * these three calls, since a later visit changes both sizes and counts.
 */
package unnamed;

import org.objectweb.asm.ModuleVisitor;

public final class ModuleAttributeWriter extends ModuleVisitor {
    private final ConstantPool constantPool;
    private final int moduleNameIndex;
    private final int moduleFlags;
    private final int moduleVersionIndex;
    private final ByteWriter requiresBuffer;
    private final ByteWriter exportsBuffer;
    private final ByteWriter opensBuffer;
    private final ByteWriter usesBuffer;
    private final ByteWriter providesBuffer;
    private final ByteWriter packagesBuffer;
    private int requireCount;
    private int exportCount;
    private int openCount;
    private int useCount;
    private int provideCount;
    private int packageCount;
    private int mainClassIndex;

    /**
     * The name, flags and version index are fixed at construction, and all six section buffers
     * start empty.
     */
    public ModuleAttributeWriter(ConstantPool constantPool, int moduleNameIndex, int moduleFlags, int moduleVersionIndex) {
        // ASM API version 7
        super(458752);
        this.constantPool = constantPool;
        this.moduleNameIndex = moduleNameIndex;
        this.moduleFlags = moduleFlags;
        this.moduleVersionIndex = moduleVersionIndex;
        this.requiresBuffer = new ByteWriter();
        this.exportsBuffer = new ByteWriter();
        this.opensBuffer = new ByteWriter();
        this.usesBuffer = new ByteWriter();
        this.providesBuffer = new ByteWriter();
        this.packagesBuffer = new ByteWriter();
    }

    /**
     * The length written after the name excludes the six-byte name-and-length prefix. Example: a
     * single requires entry (6 bytes) and nothing else gives 16 + 6 = 22.
     */
    public void writeAttribute(ByteWriter output) {
        // 16 bytes: the three u2 header values and the five u2 counts
        final int attrSize =
            16 + requiresBuffer.position + exportsBuffer.position + opensBuffer.position + usesBuffer.position + providesBuffer.position;

        output.putShort(constantPool.addConstantUtf8("Module"));
        output.putInt(attrSize);

        // Header
        //<module_name_index>(u2) + <module_flags>(u2) + <module_version_index>(u2)
        output.putShort(moduleNameIndex);
        output.putShort(moduleFlags);
        output.putShort(moduleVersionIndex);

        // Requires
        // requires_count(u2) + requires entries
        output
            .putShort(requireCount)
            .putByteArray(requiresBuffer.buffer, 0, requiresBuffer.position);

        // Exports
        // exports_count(u2) + exports entries
        output
            .putShort(exportCount)
            .putByteArray(exportsBuffer.buffer, 0, exportsBuffer.position);

        // Opens
        // opens_count(u2) + opens entries
        output
            .putShort(openCount)
            .putByteArray(opensBuffer.buffer, 0, opensBuffer.position);

        // Uses
        output
            .putShort(useCount)
            .putByteArray(usesBuffer.buffer, 0, usesBuffer.position);

        // Provides
        output
            .putShort(provideCount)
            .putByteArray(providesBuffer.buffer, 0, providesBuffer.position);

        // ModulePackages_attribute
        if (packageCount > 0) {
            // attr_name_index(u2) + attr_length(u4) + package_count(u2) + package_index*(u2)
            output.putShort(constantPool.addConstantUtf8("ModulePackages"))
                .putInt(packagesBuffer.position + 2)
                .putShort(packageCount)
                .putByteArray(packagesBuffer.buffer, 0, packagesBuffer.position);
        }

        // ModuleMainClass_attribute
        if (mainClassIndex > 0) {
            // mainClassIndex stays 0 until visitMainClass runs, and 0 is never a valid
            // constant-pool index, so 0 means there is no main class.
            output
                .putShort(constantPool.addConstantUtf8("ModuleMainClass"))
                .putInt(2)
                .putShort(mainClassIndex);
        }
    }

    @Override
    public void visitMainClass(String mainClass) {
        // Each call overwrites the index, so only the last main class is kept.
        mainClassIndex = constantPool.addConstantClass(mainClass).index;
    }

    @Override
    public void visitPackage(String packaze) {
        // Each package adds a 2-byte index, so the ModulePackages body is 2 + 2 × packageCount
        // bytes.
        packagesBuffer.putShort(constantPool.addConstantPackage(packaze).index);
        packageCount++;
    }

    @Override
    public void visitRequire(String module, int access, String version) {
        // Each requires entry is 6 bytes: module index, flags, and version index, with 0 written
        // when version is null.
        requiresBuffer
            .putShort(constantPool.addConstantModule(module).index)
            .putShort(access)
            .putShort(version == null ? 0 : constantPool.addConstantUtf8(version));
        requireCount++;
    }

    @Override
    public void visitExport(String packaze, int access, String... modules) {
        exportsBuffer
            .putShort(constantPool.addConstantPackage(packaze).index)
            .putShort(access);
        // A null module list is an unqualified export and writes a target count of 0; otherwise
        // each target module index follows the count. Example: two targets give 2 + 2 + 2 + 2×2 =
        // 10 bytes.
        if (modules == null) {
            exportsBuffer.putShort(0);
        } else {
            exportsBuffer.putShort(modules.length);
            for (String module : modules) {
                exportsBuffer.putShort(constantPool.addConstantModule(module).index);
            }
        }
        exportCount++;
    }

    @Override
    public void visitOpen(String packaze, int access, String... modules) {
        opensBuffer
            .putShort(constantPool.addConstantPackage(packaze).index)
            .putShort(access);
        // Uses the same layout as exports: an unqualified open writes a target count of 0.
        if (modules == null) {
            opensBuffer.putShort(0);
        } else {
            opensBuffer.putShort(modules.length);
            for (String module : modules) {
                opensBuffer.putShort(constantPool.addConstantModule(module).index);
            }
        }
        openCount++;
    }

    @Override
    public void visitUse(String service) {
        // Each uses entry is a single 2-byte class index.
        usesBuffer.putShort(constantPool.addConstantClass(service).index);
        useCount++;
    }

    @Override
    public void visitProvide(String service, String... providers) {
        providesBuffer.putShort(constantPool.addConstantClass(service).index);
        // providers must not be null, since its length is read directly; each provider adds a
        // 2-byte class index after the count.
        providesBuffer.putShort(providers.length);
        for (String provider : providers) {
            providesBuffer.putShort(constantPool.addConstantClass(provider).index);
        }
        provideCount++;
    }

    @Override
    public void visitEnd() {
    }

    /**
     * Returns the total bytes writeAttribute will emit and registers the attribute names in the
     * constant pool. Example: an empty module with no packages or main class gives 6 + 16 = 22,
     * and adding two packages adds 6 + 4 + 2 = 12, for 34.
     */
    public int computeSize() {
        int size = 0;
        constantPool.addConstantUtf8("Module");
        size += 6 /* <attr_name>(2) + <length>(4) */
            + 16 + requiresBuffer.position + exportsBuffer.position + opensBuffer.position + usesBuffer.position + providesBuffer.position;
        if (packageCount > 0) {
            constantPool.addConstantUtf8("ModulePackages");
            size += 6 + packagesBuffer.position + 2;
        }
        if (mainClassIndex > 0) {
            constantPool.addConstantUtf8("ModuleMainClass");
            size += 6 + 2;
        }
        return size;
    }

    public int attributeCount() {
        // Uses the same package and main-class conditions as computeSize and writeAttribute, so
        // the count matches the attributes actually emitted.
        return 1 /* Module */ + (packageCount > 0 ? 1 /* ModulePackages */ : 0) + (mainClassIndex > 0 ? 1 /* MainClass */ : 0);
    }
}
