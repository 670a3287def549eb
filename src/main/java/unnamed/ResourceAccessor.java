/*
 * Declares string lookup by integer resource id plus a check that an id exists.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ResourceAccessor {

    @NotNull
    String getString(int id);

    @NotNull
    String getResourceString(int id);

    boolean hasResource(int id);
}
