/*
 * Wraps a SimpleType delegate in a BaseNode that always reports itself as not nullable. wrap
 * builds a fresh ScopeWrapper, so rewrapping keeps that behaviour.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ScopeWrapper extends BaseNode {

   public ScopeWrapper(@NotNull SimpleType delegate) {
      super(delegate);
   }

   @Override
   @NotNull
   public ScopeWrapper wrap(@NotNull SimpleType delegate) {
      return new ScopeWrapper(delegate);
   }

   @Override
   public boolean isMarkedNullable() {
      return false;
   }
}
