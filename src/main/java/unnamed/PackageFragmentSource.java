package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;

import org.jetbrains.annotations.NotNull;

public final class PackageFragmentSource implements SourceElement3 {
    private final LazyJavaPackageFragment packageFragment;

    public PackageFragmentSource(@NotNull LazyJavaPackageFragment fragment) {
        packageFragment = fragment;
    }

    @Override
    @NotNull
    public String toString() {
        // Shows the fragment followed by only the keys of its binary classes map, not its
        // values.
        return this.packageFragment + ": " + this.packageFragment.getBinaryClasses$descriptors_jvm().keySet();
    }

    @Override
    @NotNull
    public Named3 getContainingFile() {
        // Always EMPTY; the wrapped fragment is used only by toString.
        Named3 source = Named3.EMPTY;
        return source;
    }
}
