/*
 * Stateless TypedResolver singleton for descriptors that must hold no intersection types: naming,
 * simplifying and the terminal check use TypedResolverDefaults, resolve and describe give null,
 * accumulate does nothing, and merge fails.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Intersection types are not expected.
 */
public final class IntersectionFreeDescriptor implements TypedResolver {

	@Nullable
	@Override
	public String nameOf(@NotNull ClassDescriptor2 desc) {
		return TypedResolver.TypedResolverDefaults.resolveDefault(this, desc);
	}

	@Nullable
	@Override
	public AbstractSimpleType simplify(@NotNull AbstractSimpleType type) {
		return TypedResolver.TypedResolverDefaults.simplifyDefault(this, type);
	}

	@NotNull
	@Override
	public AbstractSimpleType merge(@NotNull Collection c) {
		// Any call means an intersection reached here, so it throws an AssertionError listing the
		// elements joined by comma and space; limit -1 turns off truncation, so "..." never
		// appears.
		throw new AssertionError("There should be no intersection type in existing descriptors, but found: " + CollectionsKt.joinToString(c, ", ", "", "", -1, "...", null));
	}

	@Override
	public boolean isTerminal() {
		return TypedResolver.TypedResolverDefaults.isTerminalDefault(this);
	}

	@Nullable
	@Override
	public JvmType resolve(@NotNull ClassDescriptor2 desc) {
		return null;
	}

	@Nullable
	@Override
	public String describe(@NotNull ClassDescriptor2 desc) {
		return null;
	}

	@Override
	public void accumulate(@NotNull AbstractSimpleType acc, @NotNull ClassDescriptor2 desc) {

	}

	/**
	 * Sole instance; the private constructor blocks any other.
	 */
	public static final IntersectionFreeDescriptor INSTANCE = new IntersectionFreeDescriptor();

	private IntersectionFreeDescriptor() {
	}

}
