/*
 * Classifier wrapping a Java Class with an optional m31 name passed to the base. getType converts
 * the held class through the shared TypeFactory instance on every call rather than caching a
 * result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassClassifier extends ClassifierBase implements TypeHolder {
    private final Class<?> clazz;

    public ClassClassifier(@Nullable m31 name, @NotNull Class<?> clazz) {
        super(name);
        this.clazz = clazz;
    }

    @Override
    @NotNull
    public Type2 getType() {
        return TypeFactory.INSTANCE.fromClass(this.clazz);
    }
}
