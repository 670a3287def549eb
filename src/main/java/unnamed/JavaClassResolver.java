/*
 * Resolves a Java class structure to a class descriptor. Named classes of source origin go
 * straight to the class finder. Nested classes resolve their outer class recursively and look
 * their name up in its inner-class scope. Other top-level classes are looked up in the lazy
 * package fragment for the parent package name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JavaClassResolver {
    @NotNull
    private final LazyJavaPackageFragmentProvider packageFragmentProvider;
    private final ClassFinder classFinder;

   

    public JavaClassResolver(@NotNull LazyJavaPackageFragmentProvider provider, @NotNull ClassFinder coreClassFinder) {
        this.packageFragmentProvider = provider;
        this.classFinder = coreClassFinder;
    }

    

    @NotNull
    public final LazyJavaPackageFragmentProvider getPackageFragmentProvider() {
        return packageFragmentProvider;
    }

    

    @Nullable
    public final ClassDescriptor2 resolveClass(@NotNull ClassStructure javaClass) {
        FqName fqName = javaClass.getFqName();
        // A source-origin class without a qualified name does not take this path; it falls through
        // to the outer-class or null branches.
        if (fqName != null && javaClass.getLightClassOriginKind() == LightClassOriginKind.SOURCE) {
            return classFinder.findClass(fqName);
        }
        ClassStructure outerClass = javaClass.getOuterClass();
        ClassifierDescriptor2 noClassifier = null;
        // Recursion walks outward through enclosing classes. If any step yields null, the scope
        // and classifier become null and the result is null.
        if (outerClass != null) {
            ClassDescriptor2 resolveClass = resolveClass(outerClass);
            ResolutionScope outerScope = resolveClass != null ? resolveClass.getInnerClassesScope() : null;
            ClassifierDescriptor2 contributedClassifier2 = outerScope != null ? outerScope.getContributedClassifier(javaClass.getName(), NoLookupLocation.FROM_JAVA_LOADER) : null;
            // A classifier found in the scope that is not a class descriptor counts as not found.
            return (ClassDescriptor2) (contributedClassifier2 instanceof ClassDescriptor2 ? contributedClassifier2 : noClassifier);
        } else if (fqName == null) {
            return null;
        } else {
            LazyJavaPackageFragmentProvider javaPackageFragmentProvider = packageFragmentProvider;
            // For a.b.C the parent is a.b, the package whose fragment is searched.
            FqName parentName = fqName.parent();
            Intrinsics.checkNotNullExpressionValue(parentName, "fqName.parent()");
            LazyJavaPackageFragment fragment = CollectionsKt.O8〇o0zycz(javaPackageFragmentProvider.O8〇oO8〇88zycz(parentName));
            // When no fragment exists for the package, the class is reported unresolved.
            if (fragment == null) {
                return null;
            }
            ClassDescriptor2 lazyJavaClassDescriptor = fragment.O〇o88O0zycz(javaClass);
            return lazyJavaClassDescriptor;
        }
    }


}
