/*
 * BinaryOperator for merging two Refs, typed to raw Object.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.UploadPack;

/**
 * Combines two Refs: the second is returned.
 */
public final class RefMerger3 implements BinaryOperator {
	public static final RefMerger3 INSTANCE = new RefMerger3();

	@Override
	public final Object apply(Object obj, Object obj2) {
		// Both casts run, so a non-Ref argument in either position throws ClassCastException.
		Ref first = (Ref) obj;
		Ref second = (Ref) obj2;
		return second;
	}
}
