/*
 * A member element with type parameters that supplies a non-null item list.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemsProvider extends MemberElement, TypeParametersOwner {

    @NotNull
    List<NamedTypedDescriptor> getItems();

}
