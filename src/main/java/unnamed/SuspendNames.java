/*
 * Holds the FqName for kotlin.suspend as a shared static field.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class SuspendNames {
	@JvmField @NotNull public static final FqName suspendFqName = new FqName("kotlin.suspend");
}
