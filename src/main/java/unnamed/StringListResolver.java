/*
 * Declares a lookup from a string to a list of strings, plus a singleton implementation that
 * answers every input with an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public interface StringListResolver {
    @NotNull
    List<String> resolve(@NotNull String str);

    final class EmptyStringListResolver implements StringListResolver {

        public static final StringListResolver.EmptyStringListResolver EmptyStringListResolver = new EmptyStringListResolver();

        private EmptyStringListResolver() {
        }

        @Override
        @NotNull
        public List<String> resolve(@NotNull String appName) {
            // appName is ignored, and an empty list comes back for any input.
            return CollectionsKt.emptyList();
        }
    }
}
