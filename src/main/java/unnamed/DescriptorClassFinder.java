/*
 * Finds a class by id: locates its Kotlin binary in the source module, checks that the binary's id
 * matches the request, and resolves it through the deserializer.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DescriptorClassFinder implements DescriptorBinding {
    @NotNull
    private final DescriptorModule source;
    private final DeserializedDescriptorResolver resolver;

    public DescriptorClassFinder(@NotNull DescriptorModule source, @NotNull DeserializedDescriptorResolver resolver) {
        this.source = source;
        this.resolver = resolver;
    }

    @Override
    @Nullable
    public ResolvedClass findClass(@NotNull ClassIdentifier classId) {
        KotlinClassBinary result = KotlinClassLookup.findBinary(source, classId);
        if (result != null) {
            ClassIdChecks.checkMatchingClassId(result.getClassId(), classId);
            return resolver.resolveClass(result);
        }
        // A class with no binary in the source yields null.
        return null;
    }
}
