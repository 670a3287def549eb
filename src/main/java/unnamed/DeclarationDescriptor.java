/*
 * A named, annotated descriptor with an optional parent, a duplicate operation, and visitor
 * dispatch that carries extra data.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeclarationDescriptor extends NamedItem, Annotated {

    @Nullable
    DeclarationDescriptor getParent();

    @NotNull
    DeclarationDescriptor duplicate();

    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);

}
