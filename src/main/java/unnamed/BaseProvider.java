package unnamed;

import org.jetbrains.annotations.Nullable;

/** A descriptor that names the declaration containing it. */
public interface BaseProvider {
    @Nullable
    VisitableNode provideValue();
}
