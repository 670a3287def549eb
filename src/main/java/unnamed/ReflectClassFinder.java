/*
 * Finds classes for the Kotlin reflection runtime by loading them through a given ClassLoader and
 * wrapping each hit in ReflectJavaClass; package lookups are answered without consulting the
 * loader.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReflectClassFinder implements JavaClassFinder {

	private final ClassLoader classLoader;


	@Override
	@Nullable
	public ClassStructure findClass(@NotNull JavaClassFinder.Request request) {
		ClassId classId = request.getClassId();
		final FqName packageFqName = classId.getPackageFqName();
		Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");
		String relativeName = classId.getRelativeClassName().asString();
		Intrinsics.checkNotNullExpressionValue(relativeName, "classId.relativeClassName.asString()");
		// Binary names separate nested classes with '$', so Outer.Inner becomes Outer$Inner before
		// loading.
		final String className = StringUtils3.replace(relativeName, '.', '$', false, 4, null);
		// For package a.b the name becomes a.b.Outer$Inner; the root package adds no prefix and no
		// leading dot.
		final String fullName = !packageFqName.isRoot() ? (packageFqName.asString() + "." + className) : className;
		Class loadedClass = ClassLoading.tryLoadClass(this.classLoader, fullName);
		// A null from tryLoadClass becomes a null result.
		return loadedClass != null ? new ReflectJavaClass(loadedClass) : null;
	}

	@Override
	@Nullable
	public Declaration2 findPackage(@NotNull FqName fqName) {
		return new ReflectPackage(fqName);
	}

	@Override
	@Nullable
	public Set<String> getSubpackageNames(@NotNull FqName packageFqName) {
		// Returns null rather than an empty set, so subpackages cannot be enumerated through this
		// finder.
		return null;
	}

	public ReflectClassFinder(@NotNull ClassLoader classLoader) {
		super();
		this.classLoader = classLoader;

	}
}
