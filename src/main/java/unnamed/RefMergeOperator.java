/*
 * A raw BinaryOperator on Ref values that returns its second argument, shared through one INSTANCE
 * built in the static initializer.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.UploadPack;

public final class RefMergeOperator implements BinaryOperator {
   public static final RefMergeOperator INSTANCE;

   // Resolves a pair of refs by keeping the second one.
   @Override
   public final Object apply(Object first, Object second) {
      // The casts throw ClassCastException for non-Ref arguments, even though the first value is
      // never used; null passes both casts.
      Ref firstRef = (Ref)first;
      Ref secondRef = (Ref)second;
      return secondRef;
   }

   static {
      RefMergeOperator instance = new RefMergeOperator();
      INSTANCE = instance;
   }
}
