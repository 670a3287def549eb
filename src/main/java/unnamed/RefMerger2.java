/*
 * Stateless BinaryOperator that always returns its second argument. It casts both arguments to
 * Ref, so non-Ref input throws ClassCastException.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.UploadPack;

public final class RefMerger2 implements BinaryOperator {
    public static final RefMerger2 INSTANCE = new RefMerger2();

    @Override
    public final Object apply(Object o, Object o1) {
        Ref ref = (Ref) o;
        Ref ref2 = (Ref) o1;
        return ref2;
    }
}
