/*
 * Declares a member's visibility, modality and its actual, expect and external flags, on top of
 * ValueProvider and Declaration.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;

public interface MemberDescriptor extends ValueProvider, Declaration {
  boolean isActual();

  @Override
  @NotNull
  Visibility getVisibility();

  boolean isExternal();

  boolean isExpect();

  @NotNull
  Modality getModality();
}
