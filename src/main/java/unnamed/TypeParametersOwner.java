/*
 * A Described element that exposes a non-null list of TypeParameterEntry values.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TypeParametersOwner extends Described {
   @NotNull
   List<TypeParameterEntry> getTypeParameters();
}
