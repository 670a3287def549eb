/*
 * Binary operator over JGit Ref objects that keeps the second argument, so as a merge function it
 * lets the later ref replace the earlier one.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.UploadPack;

public final class RefMerger implements BinaryOperator {
    public static final RefMerger INSTANCE = new RefMerger();

    public RefMerger() {
    }

    @Override
    public final Object apply(Object first, Object second) {
        Ref move = (Ref) first;
        Ref ganged = (Ref) second;
        return ganged;
    }
}
