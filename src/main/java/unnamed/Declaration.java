package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

import org.jetbrains.annotations.NotNull;

/** A declaration with a visibility. */
public interface Declaration {
    @NotNull
    Visibility getVisibility();
}
