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
        // Shows the fragment followed by only the keys of the map from 〇〇0〇88zycz(), not its
        // values.
        return this.packageFragment + ": " + this.packageFragment.〇〇0〇88zycz().keySet();
    }

    @Override
    @NotNull
    public Named3 getSource() {
        // Always EMPTY; the wrapped fragment is used only by toString.
        Named3 source = Named3.EMPTY;
        return source;
    }
}
