/*
 * Redeclares provideValue from BaseProvider as returning a non-null VisitableNode.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ValueProvider  extends BaseProvider{

    @Override
    @NotNull VisitableNode provideValue();
}
