/*
 * Resolves class identifiers to Kotlin class headers by loading classes through one fixed
 * ClassLoader, and opens builtins resource streams from that same loader. Both lookup methods turn
 * their identifier into a string name and share findKotlinClass. That helper returns null when
 * loading or header creation fails.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassLoaderFinder implements DescriptorModule {
    private final ClassLoader classLoader;

    public ClassLoaderFinder(@NotNull ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /**
     * Returns Found only when the class loads and KotlinClassHolder can build a header from it;
     * otherwise it returns null, so callers treat a non-Kotlin class the same as a missing one.
     */
    private final DescriptorModule.ClassResult findKotlinClass(String classFqName) {
        Class kotlinClass = ClassLoading.loadClass(this.classLoader, classFqName);
        if (kotlinClass != null) {
            KotlinClassHolder header = KotlinClassHolder.Companion.create(kotlinClass);
            if (header != null) {
                return new DescriptorModule.ClassResult.Found(header);
            }
        }
        return null;
    }

    @Override
    @Nullable
    public DescriptorModule.ClassResult findClassById(@NotNull ClassStructure classId) {
        FqName fqName = classId.getFqName();
        if (fqName != null) {
            String name = fqName.asString();
            if (name != null) {
                return this.findKotlinClass(name);
            }
        }
        return null;
    }

    @Override
    @Nullable
    public DescriptorModule.ClassResult findClassByJavaClass(@NotNull ClassId classId) {
        // The ClassId is converted with JvmNames.toInternalName before lookup, while findClassById
        // passes FqName.asString() instead.
        return this.findKotlinClass(JvmNames.toInternalName(classId));
    }

    @Override
    @Nullable
    public InputStream openResourceStream(@NotNull FqName fqName) {
        // Only names under the Kotlin builtins package are served; any other name yields null
        // without touching the class loader.
        if (!fqName.startsWith(KotlinBuiltIns.BUILT_INS_PACKAGE_FQ_NAME)) {
            return null;
        }
        return this.classLoader.getResourceAsStream(ResourceNames.INSTANCE.toPath(fqName));
    }
}
