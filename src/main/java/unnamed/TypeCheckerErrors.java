/*
 * Builds the message for a value the type checker context could not handle, naming the value's
 * class and its string form.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TypeCheckerErrors {
   public static final String unhandled(Object value) {
      return describe(value);
   }

   /**
    * The value must be non-null, because getClass is called on it.
    */
   private static final String describe(@NotNull Object value) {
      StringBuilder message = new StringBuilder();
      message.append("ClassicTypeCheckerContext couldn't handle ");
      message.append(ArtifactWrapperFactory.nameOf(value.getClass()));
      message.append(" ");
      message.append(value);
      return message.toString();
   }
}
