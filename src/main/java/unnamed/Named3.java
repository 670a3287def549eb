/*
 * Supplies an optional name, with a shared EMPTY instance whose name is null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface Named3 {

    @Nullable
    String getName();

    Named3 EMPTY = new Named3() {
        @Nullable
        @Override
        public String getName() {
            return null;
        }
    };
}
